/*
 * Callbacks a model uses to report finished requests to MainPresenter, which implements them.
 */
package com.MelneRel.five.main.main.mvp;

import org.json.JSONObject;

public interface MainListener {
    void onSuccess();

    void onSuccessupDate(String name);

    void onSuccesbaseInfo();

    void order_bySuccess(JSONObject object);
}
