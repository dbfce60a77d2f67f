/*
 * Callbacks the model calls: three carry results, and startDialog and endDialog bracket its work.
 */
package com.model;

import org.json.JSONObject;

/**
 * Callbacks HurryPaymentModle uses to hand its results (payment id, polling, sale saved) to the
 * presenter.
 */
public interface HurryModleListener {

    void Success(JSONObject jsonObject);

    void Successpoling(JSONObject jsonObject);

    void SuccessSales();

    void startDialog();

    void endDialog();
}
