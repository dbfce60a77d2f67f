/*
 * Callbacks through which the payment logic hands results and loading-dialog show and hide calls
 * to the collect-payment screen.
 */
package com.view;

import org.json.JSONObject;

/**
 * Callbacks the payment presenter uses to deliver results to the collect-payment screen.
 */
public interface HurryPaymentView {

    void MoveT(JSONObject jsonObject);

    void successpoling(JSONObject jsonObject);

    void successSaels();

    void startDialog();

    void endDialog();
}
