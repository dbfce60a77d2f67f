/*
 * Holds the addresses of the web pages that the hybrid page screen loads. Most are BASE followed
 * by a hash route, so one host setting moves all of them together. Constants that end in "=" or
 * "?" are prefixes, and the caller appends an id or a query. The last few are full addresses that
 * do not depend on BASE. HybridUtils reads these values and opens them.
 */
package com.MelneRel.five.hybrid;

import com.MelneRel.five.common.AppConfig;

public class HttpHybridUrl {

    /**
     * BASE is read from AppConfig.BasePath.hybird_host once, when this class is initialized, and
     * each concatenation below is fixed at that moment too.
     */
    public static final String BASE =
            AppConfig.BasePath.hybird_host;

    //客单区间查询
    public static final String SALES_SETTING = BASE + "#/setting/sales";
    //    上次交易清单
    public static final String BILL = BASE + "#/multiple-sale";

    //销售数据分析
    public static final String SALES_ANALY = BASE + "#/analyze-chart";
    public static final String PASSENGER_ANALYSIS = BASE + "#/passenger-flow";

    //    添加员工
    public static final String STAFF_ADD = BASE
            + "#/permission/add-staff";
    /**
     * This is a prefix that ends in "staffId=". For example, HybridUtils.RecoderList("7") opens
     * BASE + "/#/permission/working-hours?staffId=7".
     */
    public static final String STAFF_ADD_RECODER = BASE
            + "/#/permission/working-hours?staffId=";
    public static final String STAFF_ADD_WARING = BASE
            + "/#/monitor";

    //    添加岗位
    public static final String STAFF_ADD_POSITION = BASE
            + "#/permission/add-staff/select-position/add-position";

    //    员工权限设置
    public static final String STAFF_CONFIG_STAFF = BASE
            + "#/permission/config?userId=";

    //    岗位权限设置
    public static final String STAFF_CONFIG_POSITION = BASE
            + "#/permission/config?positionId=";

    public static final String WeChatANALY = BASE
            + "#/wechat-card";

    public static final String WeChatApplet = BASE
            + "#/mini-program/index";

    public static final String MINIPROGRAM = BASE
            + "/#/min-program-goodslist";
    public static final String DERLIVER = BASE
            + "/#/express?orderId=";
    public static final String MINIPROGRAM_DETAIL = BASE
            + "/#/miniprogram-goodsshare?";
    public static final String INPUT_STORE_MESSAGE = BASE
            + "/#/login";

    /**
     * This and the addresses below are absolute, so a change to hybird_host does not affect them.
     */
    public static final String AGENT= "https://jinshuju.net/f/rQVahd";

    public static final String MALL_SHARE= "https://app-mall.store.example?redirectUrl=/invite";

    public static final String Add_Conpon= "https://app-mall.store.example/shop_v5.html?redirectUrl=/card-bind";
    /**
     * HybridUtils.hybridCoupon uses this address instead of Add_Conpon when AppConfig.isDebug is
     * true.
     */
    public static final String Add_Conpon_TEST= "https://mall.staging.example/shop_v5.html?redirectUrl=/card-bind";
    public static final String RENEW_PAY= "https://app-mall.store.example/shop_v5.html?redirectUrl=/newrenew";
    public static final String MallRENEW= "https://app-mall.store.example/shop_v5.html?redirectUrl=/rechargeSaas/";
}
