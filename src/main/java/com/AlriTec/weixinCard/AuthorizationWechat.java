/*
 * Keeps one shared object with a merchant's authorization details and fills it from a JSON object.
 * The nested get.get method reads fixed keys from the JSON and writes each into the instance
 * returned by _instances(), so every reader of that instance sees the last values copied. Copying
 * stops at the first key that cannot be read, so a bad payload can leave a mix of old and new
 * values. The media ID fields and protocol are never set by this copy.
 */
package com.AlriTec.weixinCard;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationWechat {
    private static AuthorizationWechat _instances;
    public String authorizer;//	商家品牌名称
    public String agreement;//协议状态
    public String manager;//	管理员姓名
    public String phone;//	管理员联系电话
    public String email;//	管理员邮箱
    public String address;//	商家地址
    public String service_phone;//	客服电话
    public String primary_category_id;//	主营类目ID
    public String secondary_category_id;//副营类目ID
    public String app_id;//	小程序的appid
    public String agreement_media_id; //协议媒体文件ID
    public String operator_media_id; //运营者媒体文件ID
    public String agreement_media_url; //协议媒体文件url
    public String operator_media_url; //运营者媒体文件url
    public String protocol_url;//协议文件url
    public String bind_wechat;//绑定的微信
    public String protocol;
    public String protocol_type;//协议类型

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AuthorizationWechat _instances() {
        if (_instances == null)
            _instances = new AuthorizationWechat();
        return _instances;
    }
    public static class get{
        /**
         * Copies the keys one after another into the shared instance; getString throws
         * JSONException for a missing key, so every field after that key keeps its previous value.
         */
        public static void get(JSONObject data){

                try {
                    _instances().authorizer = data.getString("authorizer");
                    // The agreement field is read from the key act_agreement, not from a key named
                    // agreement.
                    _instances().agreement = data.getString("act_agreement");
                    _instances().manager = data.getString("manager");
                    _instances().phone = data.getString("phone");
                    _instances().service_phone = data.getString("service_phone");
                    _instances().address = data.getString("address");
                    _instances().email = data.getString("email");
                    _instances().primary_category_id = data.getString("primary_category_id");
                    _instances().secondary_category_id = data.getString("secondary_category_id");
                    _instances().app_id = data.getString("app_id");
                    _instances().agreement_media_url = data.getString("agreement_media_url");
                    _instances().operator_media_url = data.getString("operator_media_url");
                    _instances().protocol_url = data.getString("protocol_url");
                    _instances().bind_wechat = data.getString("bind_wechat");
                    _instances().protocol_type = data.getString("protocol_type");

                } catch (JSONException e) {
                    // The failure is only printed; the caller gets no signal that the copy stopped
                    // partway.
                    e.printStackTrace();
                }
        }
    }
}
