/*
 * Keeps payment settings as mutable public static fields, so one assignment anywhere changes the
 * value every later reader in the process sees.
 */
package com.MelneRel.five.main.recharge.model;

//POS机支付参数配置类
public class POSConfig {
    //子渠道号APPFROM
    public static String AppFrom = "";
    //POS充值回调接口
    public static String bgRetUrl = "https://app.shop.example/Sales/MerchantPayNotify.aspx?type=chinapnrpos";
    //中国银行充值回调接口
    public static String bgRetUrl_bankofChina="https://webapi.shop.example/v0/mobile/china-pay/notify";

    public static int channel = 2;
}
