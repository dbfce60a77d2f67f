/*
 * Sets the status bar to a colour resource on API 21 and later. On older devices, or with a null
 * activity, it does nothing.
 */
package com.MelneRel.five.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours of the window's system bars.
 */
public class StatusBarUtils {

    /** Gives the status bar the colour resource (the window's "primary dark" colour). */
    public static void setWindowPrimaryDaryColor(Activity activity, int colorResId) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar would override the colour. The flag is therefore cleared, and
        // the window is told to draw the bar backgrounds itself, so that setStatusBarColor takes
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
