/*
 * Asks the PackageManager for the named package's info. A missing package surfaces as
 * NameNotFoundException, which is turned into false.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for the payment terminal apps on the device.
 */
public class JfUtil {

    /** True when the app with that package name is installed. */
    public static boolean isAppInstallen(Context context, String packageName) {
        // A null context or package name returns false instead of throwing.
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
