/*
 * Screen-side callbacks that MainPresenter calls once a model request succeeds.
 */
package com.MelneRel.five.main.main.mvp;

import org.json.JSONObject;

public interface MainView {

    void MoveT();

    void updateaccName(String accName);

    void successbaseInfo();

    void order_bySuccess(JSONObject object);
}
