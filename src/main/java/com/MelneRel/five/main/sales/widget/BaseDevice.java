/*
 * Base for device wrappers that report to an optional IDeviceView: every helper returns silently
 * while view is null, and runOnUi queues work on the main thread.
 */
package com.MelneRel.five.main.sales.widget;

import android.os.Handler;
import android.os.Looper;

public class BaseDevice {

    protected IDeviceView view;

    /**
     * Bound to the main looper when the object is built, so runnables posted from any thread run
     * on the UI thread.
     */
    protected Handler uiHandler = new Handler(Looper.getMainLooper());

    protected void onDeviceServiceCrash() {
        if (view == null) {
            return;
        }
        view.displayInfo("device service crash");
    }


    /**
     * 界面上动态显示信息
     *
     * @param info
     */
    protected void displayInfo(String info) {
        if (view == null) {
            return;
        }
        view.displayInfo(info);
    }

    /**
     * 弹窗提示信息到界面
     *
     * @param info
     */
    protected void toast(String info) {
        if (view == null) {
            return;
        }
        view.toast(info);
    }

    protected void runOnUi(Runnable action) {
        uiHandler.post(action);
    }
}
