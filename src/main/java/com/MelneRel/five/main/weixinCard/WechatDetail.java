package com.MelneRel.five.main.weixinCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the card detail in one shared instance, so every screen reads the values from the last
 * successful detail fetch.
 */
public class WechatDetail {
	private static WechatDetail _instances;
	
	String logoUrl,brandName,title,accountId;
	
	String cardId,backgroundImgId,backgroundImg,buttonColor;
	
	String phone,description,prerogative,sharePoint,isShowReCreateTip;
	
	/**
	 * Creates the instance on first call; every later call returns the same object.
	 */
	public static WechatDetail WechatDetail() {
        if(_instances == null){
        	_instances = new WechatDetail();
        }
        return _instances;
    }
	
	// Fills the shared instance from the card detail JSON
	public static class get{
		public static void get(JSONObject Json){
			// getString throws when a key is missing, so the fields are filled in order up to the
			// first missing key and later fields keep their earlier values.
			try {
				WechatDetail.WechatDetail().logoUrl=Json.getString("logoUrl");
				
				WechatDetail.WechatDetail().brandName=Json.getString("brandName");
				
				WechatDetail.WechatDetail().title=Json.getString("title");
				
				WechatDetail.WechatDetail().accountId=Json.getString("accountId");
				
				WechatDetail.WechatDetail().cardId=Json.getString("cardId");
				
				WechatDetail.WechatDetail().backgroundImgId=Json.getString("backgroundImgId");
				
				WechatDetail.WechatDetail().backgroundImg=Json.getString("backgroundImg");
				
				WechatDetail.WechatDetail().buttonColor=Json.getString("buttonColor");
				
				WechatDetail.WechatDetail().phone=Json.getString("phone");
				
				WechatDetail.WechatDetail().description=Json.getString("description");
				
				WechatDetail.WechatDetail().prerogative=Json.getString("prerogative");
				
				WechatDetail.WechatDetail().sharePoint=Json.getString("sharePoint");
				
				WechatDetail.WechatDetail().isShowReCreateTip=Json.getString("isShowReCreateTip");
			} catch (JSONException e) {
			}
		}
	}
}
