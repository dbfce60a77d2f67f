package cn.bramelio.smartposopenapi.sdk.api;

import org.json.JSONObject;

/**
 * 现在收银台请求响应回调监听类
 */

public interface ISmartPosEventHandler {

    /**
     * 绑定服务消息发送成功
     */
    void onLinkServiceSuccess();

    /**
     * 绑定服务消息发送超过规定时间
     */
    void onLinkServiceTimeOut();

    /**
     * 现在收银台响应信息
     */
    void onResp(JSONObject jsonResp);

    /**
     * 现在收银台响应异常捕获
     */
    void onException(Exception e);

}
