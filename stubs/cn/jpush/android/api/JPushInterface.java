// Stand-in for JPush (not served by Maven): no push service here; there is no registration id, and stop/resume only keep the flag.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setThirdPushEnable(Context context, boolean enable) {
    }

    public static void setNotificationCallBackEnable(Context context, boolean enable) {
    }

    public static void setPowerSaveMode(Context context, boolean enable) {
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
