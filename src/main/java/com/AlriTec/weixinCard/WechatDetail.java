/*
 * Holds one shared set of card display fields and refills it from a JSON object. The static method
 * WechatDetail() lazily creates and returns a single instance, and the nested get.get(res) reads
 * thirteen string keys from res before copying them all onto that instance, so every part of the
 * code holding it sees the latest values.
 */
package com.AlriTec.weixinCard;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatDetail {
    /**
     * Shared instance; stays null until WechatDetail() is first called.
     */
    private static WechatDetail _instances;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static WechatDetail WechatDetail() {
        if (_instances == null) {
            _instances = new WechatDetail();
        }
        return _instances;
    }
    /**
     * Package-visible fields, each null until a successful get.get copies a value in.
     */
    String logoUrl;
    String brandName;
    String title;
    String accountId;
    String cardId;
    String backgroundImgId;
    String backgroundImg;

    String buttonColor;
    String phone;
    String description;
    String prerogative;
    String sharePoint;
    /**
     * Kept as the raw string read from JSON, not as a boolean.
     */
    String isShowReCreateTip;


    /**
     * Nested class serving only to hold the static get method.
     */
    public static class get {
        /**
         * getString throws JSONException on a missing key; all values are read first, so on
         * failure no field is changed and every field keeps its previous value.
         */
        public static void get(JSONObject res) {
            try {

                String logoUrl = res.getString("logoUrl");
                String brandName = res.getString("brandName");
                String title = res.getString("title");
                String accountId = res.getString("accountId");
                String cardId = res.getString("cardId");
                String backgroundImgId = res.getString("backgroundImgId");
                String backgroundImg = res.getString("backgroundImg");

                String buttonColor = res.getString("buttonColor");
                String phone = res.getString("phone");
                String description = res.getString("description");
                String prerogative = res.getString("prerogative");
                String sharePoint = res.getString("sharePoint");
                String isShowReCreateTip = res.getString("isShowReCreateTip");

                // Fields are assigned only after all thirteen reads succeed, so a partly read
                // object never reaches the shared instance.
                WechatDetail d = WechatDetail.WechatDetail();
                d.logoUrl = logoUrl;
                d.brandName = brandName;
                d.title = title;
                d.accountId = accountId;
                d.cardId = cardId;
                d.backgroundImgId = backgroundImgId;
                d.backgroundImg = backgroundImg;

                d.buttonColor = buttonColor;
                d.phone = phone;
                d.description = description;
                d.prerogative = prerogative;
                d.sharePoint = sharePoint;
                d.isShowReCreateTip = isShowReCreateTip;

            } catch (JSONException e) {
                // Callers get no signal that the copy was skipped; all fields keep their previous values.
                e.printStackTrace();
            }
        }
    }
}
