/*
 * The screen sets one ResultCallback. Each broadcast passes the intent's "response" string extra
 * to it, and the broadcast is dropped when no callback is set.
 */
package com.MelneRel.five.main.recharge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the payment result the Sunmi payment app broadcasts ("sunmi.payment.action.result")
 * and hands its JSON text to the screen's callback; the screens register it for that action.
 */
public class ResultReceiver extends BroadcastReceiver {

    private ResultCallback callback;

    public interface ResultCallback {
        void callback(String result);
    }

    public void setCallbackListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            // getStringExtra returns null when the extra is missing, so the callback must accept a
            // null result.
            callback.callback(intent.getStringExtra("response"));
        }
    }
}
