/*
 * Callbacks for SingleNodeInterface results. Most carry the reply as a JSONObject or JSONArray,
 * and the password, payment-type and Weixin results each also have a no-argument failure callback.
 */
package com.model;

import org.json.JSONArray;
import org.json.JSONObject;

public interface SingleNodeListener {
    void SuccessPassword();
    void failPassword();
    void Successpaytype(JSONObject paymentTypes);
    void SuccessCard(JSONObject jsonObject);
    void onSuccessrole(JSONObject jsonObject);
    void WeixinSuccess(JSONObject jsonObject);
    void WeixinFail();
    void onFailpaytpye();
    void successIntegral(JSONObject jsonObject);
    void successCoupon(JSONArray jsonArray);
    void post_distcounts();
    void get_distcounts(JSONArray data);
    void MoveT(String m,String bm);
}
