package com.MelneRel.five.utils;

import android.graphics.Bitmap;

/**
 * Permission bits of the logged-in user and loading of network images.
 */
public class STURL {
    /** True when the user's permission bits contain every bit of the mask (PermissionStore). */
    public static boolean getPersition(int userPower, int mask) {
        return (userPower & mask) == mask;
    }

    /** The image at the address, or null when it cannot be loaded (call off the main thread). */
    public static Bitmap getHttpBitmap(String url) {
        return Util.GetLocalOrNetBitmap(url);
    }
}
