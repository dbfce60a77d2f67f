/*
 * Implements WeixinCardInterface with one Session request per method, handling each reply in a
 * callback that acts only on success. Status, color and detail replies are parsed or stored before
 * the listener is told. The upyun config reply goes only into the YPYun.YPYun() holder. creatCard
 * and postAuthorizer send a model object as content, use an untyped SessionResult, and do not read
 * the reply body.
 */
package com.model;

import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.weixinCard.AuthorizationWechat;
import com.AlriTec.weixinCard.ColorBack;
import com.AlriTec.weixinCard.CreatWeiChatCard;
import com.AlriTec.weixinCard.WechatDetail;
import com.MelneRel.five.common.shareIns;
import com.upyun.YPYun;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinCardModel implements WeixinCardInterface {

    @Override
    public void getStatus(final WeixinCardListener weixinCardListener) {
        // Uses the same path and parsing as MainModel.getWechatStatus, but afterwards calls
        // SuccessStatus. A non-numeric body throws NumberFormatException before the listener
        // fires.
        new Session(SessionUrl.TEST+"status", SessionMethod.Get).send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> session) throws JSONException {
                if(session.isSuccess){
                    shareIns.into().setWechatStatus(Integer.parseInt(session.JSON));
                    weixinCardListener.SuccessStatus();
                }
            }
        });

    }

    @Override
    public void getwechatcolor(final WeixinCardListener weixinCardListener) {
        // The reply is a JSONArray, and ColorBack.get.getlist converts it into the List<ColorBack>
        // that successcolor receives.
        new Session(SessionUrl.TEST+"colors", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if(session.isSuccess){
                    weixinCardListener.successcolor(ColorBack.get.getlist(session.JSON));
                }
            }
        });

    }

    @Override
    public void creatCard(CreatWeiChatCard creatWeiChatCard, final WeixinCardListener weixinCardListener) {
        new Session(SessionUrl.TEST + "wechat-cards", SessionMethod.Post).setContent(creatWeiChatCard).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {
                if (session.isSuccess) {
                    weixinCardListener.SuccessCreatcard();
                }
            }
        });
    }

    @Override
    public void postAuthorizer(AuthorizationWechat wechat, final WeixinCardListener weixinCardListener) {
        new Session(SessionUrl.TEST + "authorization-letters/to-checkinfo", SessionMethod.Post).setContent(wechat).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {
                if (session.isSuccess) {
                    weixinCardListener.SuccessAuthori();
                }
            }
        });
    }

    @Override
    public void getwechatDetail(final WeixinCardListener weixinCardListener) {
        // WechatDetail.get.get takes the reply into its holder first. The same raw object is then
        // passed to Successwechatdetail, so the listener can use either source.
        new Session(SessionUrl.TEST + "wechat-cards/detail", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    WechatDetail.get.get(session.JSON);
                    weixinCardListener.Successwechatdetail(session.JSON);
                }
            }
        });

    }

    @Override
    public void upyun(final WeixinCardListener weixinCardListener) {
        // On success, the whole config object goes to YPYun.YPYun().getObjecet.
        new Session(SessionUrl.TEST + "upyun/config", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    YPYun.YPYun().getObjecet(session.JSON);
                }
            }
        });
    }
}
