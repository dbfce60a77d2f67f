/*
 * Holds process-wide static settings: build-mode flags, a shared list of activities, the selected
 * server host set, and checks that classify the running hardware as a handheld by matching
 * prefixes of the manufacturer and model strings cached in AppRunCache. The host set is picked
 * once, when the class initializes. Because isDebug is declared above BasePath, it is already set
 * at that point, so with isDebug false BasePath becomes apihttp. Changing isDebug at run time
 * afterwards leaves BasePath unchanged.
 */
package com.MelneRel.five.common;

import android.app.Activity;

import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    /**
     * Static and mutable, so every caller shares this one list, and entries stay referenced until
     * code elsewhere removes them.
     */
    public static List<Activity> activityList = new ArrayList<>();

    /**
     * 是否调试模式,false为线上模式
     */
    public static boolean isDebug = false;

    /**
     * 开发环境
     */
    public static boolean isTest = true;

    /**
     * sunmi p1, inner Pos, 非外接
     */
    public static boolean isSunmiP1 = false;

    /**
     * 信码
     */
    public static boolean isXinMa = false;

    /**
     * 双德
     */
    public static boolean isShanDe = false;

    /**
     * 商米pack
     */

    public static String SunMiPack = "com.sunmi.payment";

    public static final String MARKER_NAME = "market_";

    /**
     * 基础网络配置，可切换
     */
    public static ServerHost BasePath = isDebug ? ServerHost.pre_api3 : ServerHost.apihttp;

    public static boolean isPDA() {
        // Short-circuits left to right, so later checks run only when earlier ones return false;
        // if both cached device strings are still empty, every check returns false.
        return isSunmiPDA() || isIdataPDA() || isUbxPDA();
    }

    public static boolean isSunmiPDA() {
        // A null or empty manufacturer yields false before startsWith runs, so no
        // NullPointerException occurs; the prefix match is case-sensitive.
        return EmptyUtils.isNotEmpty(AppRunCache.deviceManufacturer) && AppRunCache.deviceManufacturer.startsWith("SUNMI");
    }

    public static boolean isIdataPDA() {
        boolean result;
        // The model takes precedence: when any model is known, the manufacturer is never
        // consulted, so a non-matching model is rejected even if its manufacturer would match
        // below.
        if (EmptyUtils.isNotEmpty(AppRunCache.deviceModel)) {
            // Only the start of the string is compared, so a model "T1000" matches through the
            // "T1" prefix.
            result = AppRunCache.deviceModel.startsWith("95WSeries") || AppRunCache.deviceModel.startsWith("50Series") || AppRunCache.deviceModel.startsWith("XT-GZ1008") || AppRunCache.deviceModel.startsWith("T1");
        } else {
            // without a model, fall back to the manufacturer
            result = EmptyUtils.isNotEmpty(AppRunCache.deviceManufacturer) && AppRunCache.deviceManufacturer.startsWith("alps");
        }
        return result;
    }

    public static boolean isUbxPDA() {
        // Both strings must be non-empty even though a single matching prefix on either one
        // suffices afterwards; for example, a manufacturer starting with "UBX" with an empty model
        // still gives false.
        return EmptyUtils.isNotEmpty(AppRunCache.deviceModel) && EmptyUtils.isNotEmpty(AppRunCache.deviceManufacturer) &&
                (AppRunCache.deviceModel.startsWith("i6310") || AppRunCache.deviceModel.startsWith("i6300") || AppRunCache.deviceModel.startsWith("i6298") || AppRunCache.deviceManufacturer.startsWith("UBX"));
    }


    /**
     * Each constant bundles a display label with the base URLs of one backend environment, and
     * several constants carry identical values.
     */
    public enum ServerHost {


        api("线上正式环境", "http://api.shop-one.example/",
                "http://webapi.shop-one.example/", "http://hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        apihttp("线上正式环境", "http://api.shop-one.example/",
                "http://webapi.shop-one.example/", "http://hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        staging("staging测试环境", "http://staging-api.dev-three.example/",
                "http://staging-webapi.dev-three.example/", "http://hybird.fe.dev-three.example/", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        re_staging("re_staging测试环境", "http://test-api.dev-three.example/",
                "http://re-staging-webapi.dev-three.example/", "http://hybird.fe.dev-three.example/", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre_api("预发布环境", "http://api-b.shop-one.example/",
                "http://webapi-c.shop-one.example/", "http://pre-hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre_api4("预发布环境", "http://api.shop-one.example/",
                "http://pre-webapi4.shop-one.example/", "http://pre-hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre_api3("预发布环境", "http://api.shop-one.example/",
                "http://pre-webapi3.shop-one.example/", "http://pre-hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre_api2("预发布环境", "http://api.shop-one.example/",
                "http://pre-webapi3.shop-one.example/", "http://pre-hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre("预发布环境", "http://pre-api.shop-one.example/",
                "http://pre-webapi.shop-one.example/", "http://pre-hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre_api8018("预发布环境", "http://192.168.20.19:8018/",
                "http://192.168.20.19:11149/", "http://pre-hybrid.shop-one.example", "http://gateapi.biz-two.example/notifyCenter", "http://mobiapi.biz-two.example"),
        pre_api5("预发布环境", "http://192.168.20.19:8018/",
                "http://192.168.20.19:11149/", "http://pre-hybrid.shop-one.example","http://gateapi.biz-two.example/notifyCenter" , "http://mobiapi.biz-two.example"),
        pre5("pre-webapi5测试环境", "http://api.shop-one.example/",
                "http://pre-webapi5.shop-one.example/", "http://pre-hybrid.shop-one.example","http://gateapi.biz-two.example/notifyCenter" , "http://mobiapi.biz-two.example"),
        pre5_hybrid("H5测试环境", "http://api.shop-one.example/",
                "http://webapi.shop-one.example/", "http://pre-hybrid.shop-one.example","http://gateapi.biz-two.example/notifyCenter" , "http://mobiapi.biz-two.example");

        /**
         * These fields are public and non-final, so any code can change a constant's URLs at run
         * time, and every user of that constant sees the change.
         */
        public String name, hybird_host, webapi_host, api_host;
        public String newApiHost;

        public String gateapiHost;

        /**
         * The argument order (api, webapi, hybrid, newApi, gateapi) differs from the field
         * declaration order, so in a new constant the fourth value lands in hybird_host and the
         * sixth in gateapiHost.
         */
        ServerHost(String name, String api_host, String webapi_host, String hybird_host,String newApiHost,String gateapiHost) {
            this.name = name;
            this.api_host = api_host;
            this.webapi_host = webapi_host;
            this.hybird_host = hybird_host;
            this.newApiHost = newApiHost;
            this.gateapiHost = gateapiHost;
        }
    }

}
