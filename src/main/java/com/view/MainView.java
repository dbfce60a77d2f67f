/*
 * Result callbacks with no return values: five receive a JSONObject, one receives a String, and
 * six take no arguments.
 */
package com.view;

import org.json.JSONObject;

public interface MainView {
    void SuccessData(JSONObject js);
    void updateaccName(String s);
    void MoveT();
    void getsnewTools();
    void successbaseInfo();
    void successWechat();
    void success_ad();
    void cancleSuccess();
    void order_bySuccess(JSONObject js);
    void successMicroshop( JSONObject jo);
    void successMain(JSONObject js);

    void sucgetbetaadvance(JSONObject js);
}
