/*
 * Lists the server endpoints in one place. Each static SessionDescriber pairs a readable label, a
 * full URL and an HTTP method, grouped in nested classes by feature. Every URL is built from
 * AppConfig.BasePath prefixes when the class is first loaded.
 */
package com.MelneRel.five.session;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.main.recharge.model.POSConfig;

public class SessionUrl {

    /**
     * These strings are built once at class load, so changes to AppConfig.BasePath after that
     * point do not reach them.
     */
    public static String _HOST_ = AppConfig.BasePath.api_host;
    public static String TEST = AppConfig.BasePath.webapi_host + "v0/";
    public static String _WEBAPI_V1_ = AppConfig.BasePath.webapi_host + "v1/";
    /**
     * The channel is fixed into the query string at class load, and deviceType is always 1.
     */
    public static String Version = "https://version.shop.example/v0/mobile/versions?Channel=" + POSConfig.channel + "&deviceType=1";

    public static class Supplier{
        /**
         * The _HOST_ paths add a leading slash, so the result depends on _HOST_ having no trailing
         * slash.
         */
        public static SessionDescriber supplier_add = new SessionDescriber("新增供应商", _HOST_.concat("/api/supplier"), SessionMethod.Post);
    }

    public static class Main {
        public static SessionDescriber main_common = new SessionDescriber("主页广告获取、签到", _HOST_.concat("/api/common"), SessionMethod.Get);
        public static SessionDescriber main_message = new SessionDescriber("主页判断消息", _HOST_.concat("/api/message"), SessionMethod.Get);
        /**
         * This endpoint uses the raw webapi_host with a v2 path, not one of the v0 or v1 prefixes
         * above.
         */
        public static SessionDescriber main_store = new SessionDescriber("店铺信息修改", AppConfig.BasePath.webapi_host.concat("v2/mobile/accounts/modifyacc"), SessionMethod.Post);
    }

    public static class Member {
        public static SessionDescriber member = new SessionDescriber("会员列表", _HOST_.concat("/api/user"), SessionMethod.Get);
        /**
         * This shares its URL with member and differs only by Post. The label says it serves both
         * adding and deleting.
         */
        public static SessionDescriber member_add = new SessionDescriber("新增会员|会员删除", _HOST_.concat("/api/user"), SessionMethod.Post);
        public static SessionDescriber member_sms = new SessionDescriber("发送短信", _WEBAPI_V1_.concat("mobile/adapter/sendsms"), SessionMethod.Post);
    }

    public static class Account {
        public static SessionDescriber UpdatePassword = new SessionDescriber("修改密码", _HOST_.concat("/api/UpdatePassword"), SessionMethod.Post);
    }

    public static class extend {
        /**
         * This path has no leading slash and ends in "?", ready for a query string to be appended.
         */
        public static SessionDescriber banner = new SessionDescriber("首页banner", _HOST_.concat("api/resource/banner?"), SessionMethod.Get);
    }

    public static class Sales{
        public static SessionDescriber sales_detail = new SessionDescriber("获取会员所有相关的消费信息", AppConfig.BasePath.webapi_host + "v1/mobile/member/getuserinfoforandroidsale", SessionMethod.Get);
    }
}
