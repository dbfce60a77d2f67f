// Stand-in for the wkvideoplayer library (not served by Maven): screen size and dp conversion.
package com.wkvideoplayer.util;

import android.content.Context;

public class DensityUtil {
    public static int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
