/*
 * Static fields and accessors for run-time state that lives only as long as the process. Nothing
 * here is saved, so every value returns to its default of false or null after a restart. The desk
 * settings are created empty on first read, so getDeskConfigModel never returns null, even before
 * any setUserCacheData call.
 */
package com.MelneRel.common;

import com.MelneRel.five.utils.StorePlace;
import com.MelneRel.ui.desk.model.DeskConfigModel;

/**
 * The older version's run-time cache: that of the current
 * {@link com.MelneRel.five.common.AppRunCache}, plus what only the older screens keep.
 */
public class AppRunCache extends com.MelneRel.five.common.AppRunCache {

    /** Store code at Sunmi, for the Sunmi pay and store-data services. */
    public static String SunmiID;
    /** Address of the ticket QR code printed on Bank of China receipts. */
    public static String TicktUrl;
    /** Whether saved Wi-Fi printers are to be checked before printing. */
    public static boolean isCheckPrint;
    public static boolean isInitPhoneStore;
    /** Whether the Sunmi introduction was already shown. */
    public static boolean isIntrodution_SUNM;
    public static boolean isOpenFace;
    /** Last known location of the device, sent once and then cleared. */
    public static StorePlace storePlace;

    private static boolean enabled;
    private static DeskConfigModel deskConfigModel;

    /** Whether the table (desk) service is open for this store. */
    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /** Table (desk) settings of this store. */
    public static DeskConfigModel getDeskConfigModel() {
        if (deskConfigModel == null) {
            deskConfigModel = new DeskConfigModel();
        }
        return deskConfigModel;
    }

    /**
     * Passing null makes the next getDeskConfigModel call build a fresh, empty model.
     */
    public static void setUserCacheData(DeskConfigModel model) {
        deskConfigModel = model;
    }
}
