/*
 * Starts an Alipay payment from a prepared parameter string and reduces its four outcomes to the
 * two-method PayCallBack. A toast is shown on success and while the payment is still processing.
 */
package com.MelneRel.pay;

import android.content.Context;

import com.MelneRel.five.bridge.PaymentHandle.Alipay;
import com.MelneRel.five.utils.MyToastUtils;

public class PayUtils {
    public static void doAlipay(Context context, String pay_param, final PayCallBack callBack) {
        Alipay.AlipayResultCallBack resultCallBack = new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                //支付成功
                MyToastUtils.showShort("支付成功");
                callBack.onSuccess();
            }

            // No PayCallBack method is called in the dealing state, so the caller is not notified
            // here.
            @Override
            public void onDealing() {
                // 正在处理中
                MyToastUtils.showShort("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // The SDK error code is passed through unchanged, and a cancel below is reported
                // through the same onFail with -1.
                callBack.onFail(error_code);
                // 支付失败
            }

            @Override
            public void onCancel() {
                callBack.onFail(-1);
                // 支付取消
            }
        };


        Alipay alipay = new Alipay(context, pay_param, resultCallBack);
        //调用支付接口，进行支付
        alipay.doPay();
    }

    public interface PayCallBack {

        void onSuccess();

        void onFail(int errorCode);
    }
}
