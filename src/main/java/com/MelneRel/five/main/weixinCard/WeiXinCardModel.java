/*
 * Sends the card-related requests to paths under SessionUrl.TEST and turns each successful reply
 * into a WeixinCardListener callback. Each method builds a Session, may attach a request body, and
 * handles the reply in ReviceJSON. When result.isSuccess is false nothing is called, so a listener
 * only hears of successes. Two replies also update shared state: the status code goes into
 * shareIns and the card detail into WechatDetail.
 */
package com.MelneRel.five.main.weixinCard;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.UploadConfigStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinCardModel implements WeixinCardInterface {

	@Override
	public void creatCard(CreatWeiChatCard creatCard,
			final WeixinCardListener weixinCardListener) {
		// Uses a raw handler because the reply body is not read; only isSuccess decides whether
		// the listener is called.
		new Session(SessionUrl.TEST+"wechat-cards",SessionMethod.Post).setContent(creatCard).send(new SessionHandleInterface() {
			
			@Override
			public void ReviceJSON(SessionResult result) throws JSONException {
				if (result.isSuccess) {
					weixinCardListener.SuccessCreatcard();
				}
			}
		});
	}

	@Override
	public void getStatus(final WeixinCardListener weixinCardListener) {
		new Session(SessionUrl.TEST+"status",SessionMethod.Get).send(new SessionHandleInterface<String>() {
			
			@Override
			public void ReviceJSON(SessionResult<String> result) throws JSONException {
				if (result.isSuccess) {
					// Integer.parseInt throws NumberFormatException on a non-numeric body, and
					// nothing here catches it, so SuccessStatus is skipped in that case.
					shareIns.into().setWechatStatus(Integer.parseInt(result.JSON));
					weixinCardListener.SuccessStatus();
				}
			}
		});
	}

	@Override
	public void getwechatcolor(final WeixinCardListener weixinCardListener) {
		new Session(SessionUrl.TEST+"colors",SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
			
			@Override
			public void ReviceJSON(SessionResult<JSONArray> result)
					throws JSONException {
				if (result.isSuccess) {
					 weixinCardListener.successcolor(ColorBack.get.getlist(result.JSON));
				}
			}
		});
	}

	@Override
	public void postAuthorizer(AuthorizationWechat authorization,
			final WeixinCardListener weixinCardListener) {
		new Session(SessionUrl.TEST+"authorization-letters/to-checkinfo",SessionMethod.Post).setContent(authorization).send(new SessionHandleInterface() {
			
			@Override
			public void ReviceJSON(SessionResult result) throws JSONException {
				if (result.isSuccess) {
					weixinCardListener.SuccessAuthori();
				}
			}
		});
	}

	@Override
	public void getwechatDetail(final WeixinCardListener weixinCardListener) {
		new Session(SessionUrl.TEST+"wechat-cards/detail",SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
			
			@Override
			public void ReviceJSON(SessionResult<JSONObject> result)
					throws JSONException {
				if (result.isSuccess) {
					// Fills WechatDetail before notifying the listener, so the callback can read
					// the new values; if a key is missing, the old values stay.
					WechatDetail.get.get(result.JSON);
					weixinCardListener.Successwechatdetail(result.JSON);
				}
			}
		});
	}

	@Override
	public void loadUploadConfig(final WeixinCardListener listener) {
		new Session(SessionUrl.TEST + "upload/config", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
			@Override
			public void ReviceJSON(SessionResult<JSONObject> result)
					throws JSONException {
				if (result.isSuccess){
					// No listener callback follows; the config is only stored in
					// UploadConfigStore.
					UploadConfigStore.getInstance().getObjecet(result.JSON);
				}
			}
		});
	}
}
