/*
 * Relays requests from a WeixinCardView to a WeiXinCardModel, passing itself as the listener. It
 * then forwards each model success callback to the view unchanged, so the view sees results only
 * through these five methods.
 */
package com.MelneRel.five.main.weixinCard;

import java.util.List;

import org.json.JSONObject;

public class WeixinCardPresenter implements WeixinCardListener {
    private WeixinCardView messageView;
    private WeiXinCardModel model;

    public WeixinCardPresenter(WeixinCardView messageView) {
        this.messageView = messageView;
        // Each presenter builds its own model; nothing here replaces it afterwards.
        model = new WeiXinCardModel();
    }

    public void getstatus() {
        model.getStatus(this);
    }

    public void creatCard(CreatWeiChatCard code) {
        model.creatCard(code, this);
    }

    /**
     * Sends the given authorization data; a success comes back through SuccessAuthori.
     */
    public void Post(AuthorizationWechat code) {
        model.postAuthorizer(code, this);
    }

    public void getwechatDetail() {
        model.getwechatDetail(this);
    }
    /**
     * Its results reach the view only through whichever of the five callbacks the model invokes
     * for this request.
     */
    public void getypy() {
        model.loadUploadConfig(this);
    }
    public void getColorList() {
        model.getwechatcolor(this);
    }

    @Override
    public void successcolor(List<ColorBack> dataList) {messageView.successcolor(dataList);}
    @Override
    public void SuccessCreatcard() {
        messageView.SuccessCreatcard();
    }
    @Override
    public void SuccessAuthori() {
        messageView.SuccessAuthori();
    }

    @Override
    public void Successwechatdetail(JSONObject jo) {messageView.Successwechatdetail(jo);}

    @Override
    public void SuccessStatus() {
        messageView.SuccessStatus();
    }
}
