package cn.bramelio.smartposopenapi.sdk.api;

/**
 * API接口
 */

public interface IPOSAPI {

    /**
     * 绑定现在收银台服务
     */
    void registerApp();

    /**
     * 配置应用监听器
     *
     * @param handler 监听器
     */
    void setCallBack(ISmartPosEventHandler handler);

    /**
     * 设备是否安装了现在收银台
     */
    boolean isIPaySmartPosInstalled();

    /**
     * 现在收银台是否支持API
     */
    boolean isIPaySmartPosSupportAPI();

    /**
     * 获取现在收银台支持的API版本
     */
    int getIPaySmartPosAPI();

    /**
     * 获取插件版本
     */
    String getPluginVersion();

    /**
     * 支付请求发送
     *
     * @param payReqJson 请求JSON
     */
    void sendReq(String payReqJson);

    /**
     * 释放上下文引用
     */
    void onDestroy();
}
