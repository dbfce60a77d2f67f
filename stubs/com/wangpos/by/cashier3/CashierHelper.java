// Stand-in for the WangPOS cashier SDK (not served by Maven): there is no WangPOS terminal here, so a payment fails.
package com.wangpos.by.cashier3;

import android.content.Context;

import java.util.Map;

public class CashierHelper {
    public static void consume(Context context, Map<String, String> params, PayCallBack callBack) {
        callBack.failed("WangPOS cashier is not available on this device");
    }

    public interface PayCallBack {
        void success(String payResult);

        void failed(String errorMessage);
    }
}
