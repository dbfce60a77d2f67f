// Stand-in for Tencent XG push (not served by Maven): no push service here; registration fails with "not available", and no activity was opened by a push click.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) callback.onFail(null, -1, "XG push is not available on this device");
    }

    public static void registerPush(Context context, String account) {
    }

    public static void unregisterPush(Context context) {
    }

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    public static void onActivityStoped(Activity activity) {
    }

    /**
     * The callback is dropped here, while XG push calls it before each notification.
     */
    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
    }
}
