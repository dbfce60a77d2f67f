/*
 * Callbacks MainModel calls only after a successful reply. JSON-taking methods get the reply
 * object as received; no-argument ones signal success or follow a write into a shared holder.
 */
package com.model;

import org.json.JSONObject;

public interface MainListener {
    void onSuccess();
    void onSuccessadd();
    void onSuccessAddress();
    void onSuccessupDate(String name);
    void onSuccesbaseInfo();
    void onpopdata(JSONObject jsonObject);
    void order_bySuccess(JSONObject sourceStr);
    void getsnewTools();
    void MoTgetbetaadvance(JSONObject source);
    void successMicroshop(JSONObject source);//获取微店路劲回调
    void success_ad();
    void successMain(JSONObject source);//获取主界面数据回调
    void successWechat();//获取微信激活状态回调
}
