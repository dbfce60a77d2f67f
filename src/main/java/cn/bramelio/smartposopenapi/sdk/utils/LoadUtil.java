/*
 * Keeps at most one modal progress dialog, shown with a fixed message and closed on demand.
 */
package cn.bramelio.smartposopenapi.sdk.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** The waiting dialog shown while the SmartPos service is being bound. */
public class LoadUtil {
    /**
     * Shared by all callers; show closes any earlier dialog before opening a new one.
     */
    private static ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // The user cannot cancel it, so only dismiss closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
