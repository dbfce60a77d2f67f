/*
 * Wraps an Alipay payment so callers see only success or a numeric failure. Success and the
 * pending state show toasts, the pending state does not notify the caller, and cancellation is
 * passed on as error code -1.
 */
package com.MelneRel.five.bridge.PaymentHandle;

import android.content.Context;

import com.MelneRel.five.utils.MyToastUtils;

public class PayUtils {

    public static void doAlipay(final Context context, String OrderInfo, final PayCallBack callBack) {
        Alipay alipay = new Alipay(context, OrderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                MyToastUtils.showShort("支付成功");
                callBack.onSuccess();
            }

            @Override
            public void onDealing() {
                MyToastUtils.showShort("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                callBack.onFail(error_code);
            }

            @Override
            public void onCancel() {
                // PaymentHandle maps -1 to its cancel-payment message.
                callBack.onFail(-1);
            }
        });
        alipay.doPay();
    }



    public interface PayCallBack {
        void onSuccess();

        void onFail(int error_code);
    }
}
