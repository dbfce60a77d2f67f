// Stand-in for Tencent XG push (not served by Maven): no push service here; hook for notifications before they are shown.
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {
    void handleNotify(XGNotifaction notifaction);
}
