/*
 * Thin static helpers that forward to Util and StringFormatUtils, plus a bit-mask test for user
 * permissions.
 */
package com.MelneRel.five.utils;

import android.graphics.Bitmap;

/**
 * Permission bits of the logged-in user and loading of network images.
 */
public class STURL {
    /** True when the user's permission bits contain every bit of the mask (PermissionStore). */
    public static boolean getPersition(int userPower, int mask) {
        // Example: power 0b1011 with mask 0b0011 gives 0b0011, so true; with mask 0b0100 it gives
        // 0, so false.
        return (userPower & mask) == mask;
    }

    /** The image at the address, or null when it cannot be loaded (call off the main thread). */
    public static Bitmap getHttpBitmap(String url) {
        return Util.GetLocalOrNetBitmap(url);
    }

    /** A quantity as text: whole numbers without ".0" (3.0 gives "3", 2.5 gives "2.5"). */
    public static String getString(double value) {
        return StringFormatUtils.formatDouble(value);
    }
}
