/*
 * Holds one shared, lazily created set of card detail strings, which the nested get.get fills from
 * a JSON object. Callers reach the data through WechatDetail(), and get.get obtains the same
 * instance through it, so every reader sees the values from the latest successful fill.
 */
package com.MelneRel.five.main.weixinCard;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatDetail {
	/**
	 * Stays null until the first call to WechatDetail() and is never reset after that.
	 */
	private static WechatDetail _instances;
	
	String logoUrl,brandName,title,accountId;
	
	String cardId,backgroundImgId,backgroundImg,buttonColor;
	
	String phone,description,prerogative,sharePoint,isShowReCreateTip;
	
	/**
	 * Returns the single shared instance, creating it on the first call; every later call returns
	 * that same object.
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
			// getString throws when a key is missing; all values are read first, so then no field is
			// changed and every field keeps its earlier value.
			try {
				String logoUrl=Json.getString("logoUrl");
				String brandName=Json.getString("brandName");
				String title=Json.getString("title");
				String accountId=Json.getString("accountId");
				String cardId=Json.getString("cardId");
				String backgroundImgId=Json.getString("backgroundImgId");
				String backgroundImg=Json.getString("backgroundImg");
				String buttonColor=Json.getString("buttonColor");
				String phone=Json.getString("phone");
				String description=Json.getString("description");
				String prerogative=Json.getString("prerogative");
				String sharePoint=Json.getString("sharePoint");
				String isShowReCreateTip=Json.getString("isShowReCreateTip");

				// The instance is fetched only after every read succeeds, so a failed first fill
				// leaves _instances null.
				WechatDetail d=WechatDetail.WechatDetail();
				d.logoUrl=logoUrl;
				d.brandName=brandName;
				d.title=title;
				d.accountId=accountId;
				d.cardId=cardId;
				d.backgroundImgId=backgroundImgId;
				d.backgroundImg=backgroundImg;
				d.buttonColor=buttonColor;
				d.phone=phone;
				d.description=description;
				d.prerogative=prerogative;
				d.sharePoint=sharePoint;
				d.isShowReCreateTip=isShowReCreateTip;
			} catch (JSONException e) {
			}
		}
	}
}
