/*
 * Declares the card-related requests that WeiXinCardModel implements. Each takes a
 * WeixinCardListener for its reply, and creatCard and postAuthorizer also take the object to send.
 */
package com.model;

import com.AlriTec.weixinCard.AuthorizationWechat;
import com.AlriTec.weixinCard.CreatWeiChatCard;

public interface WeixinCardInterface {
    void getStatus(WeixinCardListener weixinCardListener);
    void getwechatcolor(WeixinCardListener weixinCardListener);
    void creatCard(CreatWeiChatCard creatWeiChatCard,WeixinCardListener weixinCardListener);
    void postAuthorizer(AuthorizationWechat wechat, WeixinCardListener weixinCardListener);
    void getwechatDetail(WeixinCardListener weixinCardListener);
    void upyun(WeixinCardListener weixinCardListener);
}
