/*
 * Holds the web page addresses that HybridUtils opens in BridgeScriptView. Most are built from the
 * backend domain reported by HttpUrl plus a hash route. Being static final, each string is
 * computed once when the class loads, so the domain at that moment stays fixed for the process.
 * Constants ending in "=" or "?" expect the caller to append an id or query, as HybridUtils does.
 */
package com.MelneRel.five.bridge.BridgeScript;

import com.MelneRel.five.network.utils.HttpUrl;

public class HttpHybridUrl {


    /**
     * Declared before the constants that extend it, because static fields initialize in textual
     * order.
     */
    public final static String BASE = "https://hybrid."+getBackendDomain();
    public final static String SALES_SETTING = BASE + "#/setting/sales";
    public final static String BILL = BASE + "#/multiple-sale";//账单报表
    public final static String SALES_ANALY = BASE + "#/analyze-chart";//销售分析
    public final static String PASSENGER_ANALYSIS = BASE + "#/passenger-flow";//客流分析
    public final static String MALL_SHARE = "https://app-mall."+getBackendDomain()+"?redirectUrl=/invite";
    public final static String AGENT = "https://jinshuju.net/f/rQVahd";
    public final static String MallRENEW = "https://app-mall."+getBackendDomain()+"/shop_v5.html?redirectUrl=/rechargeSaas/";
    public final static String Add_Conpon = "https://app-mall."+getBackendDomain()+"/shop_v5.html?redirectUrl=/card-bind";
    /**
     * Selected in place of Add_Conpon when AppConfig.isDebug is true.
     */
    public final static String Add_Conpon_TEST = "https://mall.fe.company.example/shop_v5.html?redirectUrl=/card-bind";
    public final static String STAFF_ADD = "https://hybrid-app-web."+getBackendDomain()+"/permission/working-hours";
    /**
     * The caller appends the staff id, e.g. "42" gives a route ending in "?staffId=42".
     */
    public final static String STAFF_ADD_RECODER = BASE + "/#/permission/working-hours?staffId=";//员工记录
    public final static String STAFF_ADD_WARING = BASE + "/#/monitor";//员工告警
    public final static String STAFF_ADD_POSITION = "https://hybrid-app-web."+getBackendDomain()+"/permission/add-position";
    public final static String STAFF_CONFIG_STAFF = "https://hybrid-app-web."+getBackendDomain()+"/permission/config?userId=";
    public final static String STAFF_CONFIG_POSITION = "https://hybrid-app-web."+getBackendDomain()+"/permission/config?positionId=";
    /**
     * HybridUtils.hybridrenew appends the version number, e.g. 2 gives "versionType=2".
     */
    public final static String RENEW_PAY = "https://biz-renew-test."+getBackendDomain()+"/#/renew/home?versionType=";

    /**
     * Opened with versionType 3, so its address travels under the "mgUrl" extra.
     */
    public final static String WeChatANALY = "https://anlysis-test."+getBackendDomain()+"/pc/analysis-item?tab=membership";
    public final static String WeChatApplet = HttpHybridUrl.BASE + "#/mini-program/index";
    public final static String MINIPROGRAM = BASE + "/#/min-program-goodslist";
    public final static String DERLIVER = BASE + "/#/express?orderId=";
    public final static String MINIPROGRAM_DETAIL = BASE + "/#/miniprogram-goodsshare?";
    public final static String INPUT_STORE_MESSAGE = BASE + "/#/login";

    /**
     * Static so the field initializers above can call it during class loading.
     */
    private static String getBackendDomain(){
        return HttpUrl.getBackendDomain();
    }
}
