/*
 * Holds one shared set of merchant authorization fields for WeChat, filled from a JSON object by
 * the nested get.get method. _instances() creates the object lazily, and every assignment in get
 * goes through that same object. Any later caller of _instances() therefore sees the most recently
 * parsed values.
 */
package com.MelneRel.five.main.weixinCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家信息
 */

public class AuthorizationWechat {
    private static AuthorizationWechat _instances;

    /**
     * Creates the instance on the first call and returns that same one afterwards; nothing here
     * resets it.
     */
    public static AuthorizationWechat _instances() {
        if (_instances == null) {
            _instances = new AuthorizationWechat();
        }
        return _instances;
    }

    public String app_id;
    public String authorizer;
    public String wechat;
    public String agreement;
    public String bind_wechat;
    public String protocol;
    public String protocol_type;
    public String protocol_url;
    public String primary_category_id;
    public String secondary_category_id;
    public String manager;
    public String phone;
    public String service_phone;
    public String address;
    public String email;
    public String agreement_media_id;    //资质数据id
    public String operator_media_id;     //运营者说明数据id
    public String agreement_media_url;  //资质url
    public String operator_media_url;    //运营者说明url

    public static class get {
        /**
         * Each getString throws JSONException when its key is absent, which jumps to the empty
         * catch. Fields assigned before that key hold the new values, and the rest keep their
         * earlier ones. wechat, protocol and the two media id fields are not assigned here.
         */
        public static void get(JSONObject object) {
            try {
                AuthorizationWechat._instances().authorizer = object.getString("authorizer");
                // The agreement field is read from the key act_agreement, not agreement.
                AuthorizationWechat._instances().agreement = object.getString("act_agreement");
                AuthorizationWechat._instances().manager = object.getString("manager");
                AuthorizationWechat._instances().phone = object.getString("phone");
                AuthorizationWechat._instances().service_phone = object.getString("service_phone");
                AuthorizationWechat._instances().address = object.getString("address");
                AuthorizationWechat._instances().email = object.getString("email");
                AuthorizationWechat._instances().primary_category_id = object.getString("primary_category_id");
                AuthorizationWechat._instances().secondary_category_id = object.getString("secondary_category_id");
                AuthorizationWechat._instances().app_id = object.getString("app_id");
                AuthorizationWechat._instances().agreement_media_url = object.getString("agreement_media_url");
                AuthorizationWechat._instances().operator_media_url = object.getString("operator_media_url");
                AuthorizationWechat._instances().protocol_url = object.getString("protocol_url");
                AuthorizationWechat._instances().bind_wechat = object.getString("bind_wechat");
                AuthorizationWechat._instances().protocol_type = object.getString("protocol_type");
            } catch (JSONException e) {
            }
        }
    }
}
