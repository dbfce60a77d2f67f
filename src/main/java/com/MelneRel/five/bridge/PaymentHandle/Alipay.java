/*
 * Runs one Alipay payment. The constructor stores the activity, the order string and a callback.
 * doPay runs the SDK's blocking payV2 on a new thread, then posts the status back to a main-thread
 * Handler, where report turns it into exactly one callback.
 */
package com.MelneRel.five.bridge.PaymentHandle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string through the Alipay SDK off the main thread and reports the outcome on the
 * main thread: 9000 paid, 8000/6004 still being processed, 6001 cancelled, 6002 network error,
 * anything else failed; no status at all is a result that could not be read.
 */
public class Alipay {
    /**
     * Codes handed to onError: no status, an unrecognised status, or 6002.
     */
    public static final int ERROR_RESULT = 1;
    public static final int ERROR_PAY = 2;
    public static final int ERROR_NETWORK = 3;

    private final Context context;
    private final String orderInfo;
    private final AlipayResultCallBack callBack;
    /**
     * Bound to the main looper, so callbacks always run on the UI thread whichever thread called
     * doPay.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    /** The context must be an Activity. */
    public Alipay(Context context, String orderInfo, AlipayResultCallBack callBack) {
        this.context = context;
        this.orderInfo = orderInfo;
        this.callBack = callBack;
    }

    public void doPay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs off the main thread; true
                // asks the SDK to show its loading dialog.
                final Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(result == null ? null : result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    private void report(String status) {
        // Without a callback the result is dropped.
        if (callBack == null) {
            return;
        }
        if (TextUtils.isEmpty(status)) {
            callBack.onError(ERROR_RESULT);
            return;
        }
        switch (status) {
            case "9000":
                callBack.onSuccess();
                break;
            case "8000":
            case "6004":
                callBack.onDealing();
                break;
            case "6001":
                callBack.onCancel();
                break;
            case "6002":
                callBack.onError(ERROR_NETWORK);
                break;
            default:
                callBack.onError(ERROR_PAY);
                break;
        }
    }
}
