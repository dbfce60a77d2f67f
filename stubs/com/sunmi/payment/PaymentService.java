// Stand-in for the Sunmi payment SDK (not served by Maven): there is no Sunmi payment terminal here, so a payment call goes nowhere.
package com.sunmi.payment;

public class PaymentService {
    private static final PaymentService INSTANCE = new PaymentService();

    public static PaymentService getInstance() {
        return INSTANCE;
    }

    public void callPayment(String json) {
    }
}
