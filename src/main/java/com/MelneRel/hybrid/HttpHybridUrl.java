/*
 * Collects the web page addresses the app opens in its hybrid web view, most built by appending a
 * hash route to the configured hybrid host. Entries ending in '=' or '?' are prefixes: HybridUtils
 * appends an id or query text before handing them to hybrid2. A few entries are absolute addresses
 * on other hosts rather than routes under BASE.
 */
package com.MelneRel.hybrid;

import com.MelneRel.common.AppConfig;

/**
 * package: com.MelneRel.hybrid
 * description：hybrid地址类
 */

public class HttpHybridUrl {
    public static final String AGENT = "https://jinshuju.net/f/rQVahd";
    /**
     * Read from AppConfig when this class initialises, so every BASE-derived constant below is
     * fixed at that moment.
     */
    public static final String BASE = AppConfig.BasePath.hybird_host;
    public static final String SALES_SETTING = BASE + "#/setting/sales";
    public static final String BILL = BASE + "#/multiple-sale";
    public static final String SALES_ANALY = BASE + "#/analyze-chart";
    public static final String PASSENGER_ANALYSIS = BASE + "#/passenger-flow";
    public static final String STAFF_ADD = "http://hybrid-app-web.vendor.example/permission/working-hours";
    public static final String STAFF_ADD_POSITION = "http://hybrid-app-web.vendor.example/permission/add-position";
    /**
     * Ends in 'userId='; hybrid2StaffConfigPrem appends the staff id here, or to the positionId
     * variant on the next line when isJob is true.
     */
    public static final String STAFF_CONFIG_STAFF = "http://hybrid-app-web.vendor.example/permission/config?userId=";
    public static final String STAFF_CONFIG_POSITION = "http://hybrid-app-web.vendor.example/permission/config?positionId=";
    public static final String STAFF_ADD_RECODER = BASE + "/#/permission/working-hours?staffId=";
    public static final String STAFF_ADD_WARING =  BASE + "/#/monitor";
    public static final String WeChatANALY= BASE + "#/wechat-card";
    public static final String WeChatApplet= BASE + "#/mini-program/index";
    public static final String MINIPROGRAM= BASE + "/#/min-program-goodslist";
    public static final String DERLIVER = BASE + "/#/express?orderId=";
    public static final String MINIPROGRAM_DETAIL= BASE + "/#/miniprogram-goodsshare?";
    public static final String MALL_SHARE = "https://app-mall.vendor.example?redirectUrl=/invite";
    /**
     * Production card-bind page; hybridCoupon uses the test variant on the next line instead when
     * AppConfig.isDebug is true.
     */
    public static final String Add_Conpon = "https://app-mall.vendor.example/shop_v5.html?redirectUrl=/card-bind";
    public static final String Add_Conpon_TEST = "https://mall.fe.vendor-test.example/shop_v5.html?redirectUrl=/card-bind";
    public static final String RENEW_PAY="https://biz-renew.vendor.example/#/renew/home?versionType=";
    public static final String MallRENEW="https://app-mall.vendor.example/shop_v5.html?redirectUrl=/rechargeSaas/";
    public static final String INPUT_STORE_MESSAGE=BASE + "/#/login";
}
