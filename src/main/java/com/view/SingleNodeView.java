/*
 * Declares the callbacks through which the presenter delivers model outcomes: JSON payloads for
 * lookups, and argument-free methods for failures or completed posts.
 */
package com.view;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callbacks the presenter uses to deliver results to the view.
 */
public interface SingleNodeView {

    void SuccessRole(JSONObject jsonObject);

    void SuccessPassword();

    void failPassword();

    /**
     * Called positionally by the presenter with a name first and a sales id second.
     */
    void MoveT(String item,String role);

    void WeixinSuccess(JSONObject jsonObject);

    void WeixinFail();

    void Successpaytype(JSONObject jsonObject);

    void onFailpaytype();

    void get_distcounts(JSONArray jsonArray);

    void post_distcounts();

    void successCoupon(JSONArray jsonArray);

    void successIntegral(JSONObject jsonObject);

    void SuccessCard(JSONObject jsonObject);


}
