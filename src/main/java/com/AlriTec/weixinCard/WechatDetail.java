package com.AlriTec.weixinCard;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatDetail {
    private static WechatDetail _instances;

    /**
     * Static accessor, not a constructor; creates the shared instance on first call, so all
     * callers read and write one set of fields.
     */
    public static WechatDetail WechatDetail() {
        if (_instances == null) {
            _instances = new WechatDetail();
        }
        return _instances;
    }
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
    String isShowReCreateTip;


    public static class get {
        /**
         * getString throws JSONException on a missing key, ending the copy there: earlier fields
         * hold new values, later ones keep old.
         */
        public static void get(JSONObject res) {
            try {

                WechatDetail.WechatDetail().logoUrl = res.getString("logoUrl");
                WechatDetail.WechatDetail().brandName = res.getString("brandName");
                WechatDetail.WechatDetail().title = res.getString("title");
                WechatDetail.WechatDetail().accountId = res.getString("accountId");
                WechatDetail.WechatDetail().cardId = res.getString("cardId");
                WechatDetail.WechatDetail().backgroundImgId = res.getString("backgroundImgId");
                WechatDetail.WechatDetail().backgroundImg = res.getString("backgroundImg");

                WechatDetail.WechatDetail().buttonColor = res.getString("buttonColor");
                WechatDetail.WechatDetail().phone = res.getString("phone");
                WechatDetail.WechatDetail().description = res.getString("description");
                WechatDetail.WechatDetail().prerogative = res.getString("prerogative");
                WechatDetail.WechatDetail().sharePoint = res.getString("sharePoint");
                WechatDetail.WechatDetail().isShowReCreateTip = res.getString("isShowReCreateTip");

            } catch (JSONException e) {
                // Callers get no signal that the copy stopped partway.
                e.printStackTrace();
            }
        }
    }
}
