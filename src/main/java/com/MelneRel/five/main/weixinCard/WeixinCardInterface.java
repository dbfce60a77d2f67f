/*
 * Defines the WeChat card requests, each of which reports its result through the given
 * WeixinCardListener, with creation and authorization also taking the data to send.
 */
package com.MelneRel.five.main.weixinCard;

public interface WeixinCardInterface {
    void getStatus(WeixinCardListener weixinCardListener);
    void creatCard(CreatWeiChatCard code, WeixinCardListener weixinCardListener);
    void postAuthorizer(AuthorizationWechat code, WeixinCardListener weixinCardListener);
    void getwechatDetail(WeixinCardListener weixinCardListener);
    void loadUploadConfig(WeixinCardListener weixinCardListener);
    void getwechatcolor(WeixinCardListener weixinCardListener);
}
