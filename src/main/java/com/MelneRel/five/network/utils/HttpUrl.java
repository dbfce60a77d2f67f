package com.MelneRel.five.network.utils;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.EmptyUtils;

/**
 * Every member is static except setLanague, so an instance is only needed to call that one method.
 */
public class HttpUrl {


    //批量添加条码
    public static final String AddBarcode = "https://3.storeapp.example/api/GoodsStore/goods/barcode/batch/add";
    //标签打印
    public static final String PRINT_LABLE_NEW = "https://gateapi.storeapp.example/GoodsStore/goods/label-tpl/generate-tspl-batch?accId=";
    //订单打印
    public static final String PRINT_ORDER_NEW = "https://gateapi.storeapp.example/OrdersMgr/v1/orders/adapter/print-data";
    //快速编辑商品
    public static final String SmallGoodsAdd = "https://3.storeapp.example/api/GoodsStore/v1/goods/adm/speedy/edit-goods";

    /**
     * baseurl and the literal suffix added to it are both compile-time constants, so storckexpri
     * is one too. It is fixed at build time and ignores the stored backend domain.
     */
    static final   String baseurl = "https://3.storeapp.example";
    /**
     * Fallback language code that getLanague returns when no language is stored. It is mutable and
     * only written here by setLanague.
     */
    public static String lanague= "zh";
    /**
     * Read during class initialization by baseUrlMobileApi and LOGIN_BASE. Its initializer runs
     * before theirs and nothing in the class changes it during initialization, so both see "zh"
     * and pick the "mobiapi" and "logate" hosts. Assigning it later changes no URL that has
     * already been built. It must stay declared above those fields so that it holds "zh" when they
     * are computed.
     */
    public static String lanagueAPI= "zh";

    /**
     * Returns the stored language when EmptyUtils.isNotEmpty accepts it, meaning non-null and
     * non-empty. Otherwise it returns the static lanague field. For example, with nothing stored
     * and setLanague never called, the result is "zh".
     */
    public static String getLanague() {
        // The stored preference is read once for this test and read again on the next line for the
        // return value.
        if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getLanguage())){
            return SharedPrefsUtils.getLanguage();
        }else {
            // Reached when the stored language is null or empty, so the value set by setLanague
            // (or the "zh" default) is what callers get.
            return lanague;
        }

    }

    /**
     * Writes the shared static fallback, so a call through any instance changes what getLanague
     * returns for every caller. It does not touch the stored preference, which still takes
     * priority whenever it is non-empty.
     */
    public void setLanague(String languegs) {
        lanague = languegs;
    }

    /**
     * Picks the host suffix that every backendUrl call uses. A null or empty stored domain falls
     * back to "storeapp.example". It is called while the class initializes, so the stored value at
     * that time decides the hosts of all derived constants.
     */
    public static String getBackendDomain() {
        String domain = SharedPrefsUtils.getBackendApiDomain();
        // EmptyUtils.isNotEmpty rejects both null and "", so either case yields the default
        // domain.
        return EmptyUtils.isNotEmpty(domain) ? domain : "storeapp.example";
    }

    private static String backendUrl(String subdomain) {
        // getBackendDomain is re-read on every call, so constants capture the domain at class
        // load, while getAddLogUrl follows whatever domain is stored when it is called.
        return "https://" + subdomain + "." + getBackendDomain();
    }
    //先获取后端域名
    public static final String   BACKEND_API_DOMAIN = "https://gateapi.storeapp.example/pubapi/acchome/client/config/backend-api-domain";
    //网关服务
    static final   String   baseUrlGetAPi =    "zh".equals("zh") ?   backendUrl("gateapi") :  backendUrl("mengmai-gateapi");
    //移动端服务
    static final   String   baseUrlMobileApi =    lanagueAPI.equals("zh") ?   backendUrl("mobiapi") :  backendUrl("mengmai-mobiapi");


    public static final String storckexpri =  baseurl + "/api/GoodsStore/goods/adm/hierarchical/stock";

    private static final  String      BASE = backendUrl("api") + "/";
    private static final  String      TENT_BASE = backendUrl("gateapi") + "/notifyCenter";



    private static final String      MOBILE_BASE =   backendUrl("mobiapi");

    private static final String      LOGIN_BASE =   lanagueAPI.equals("zh") ?  backendUrl("logate"):   backendUrl("mengmai-logate");

    /**
     * Carries its own trailing slash; each URL built on it is the plain concatenation of this
     * prefix and its suffix.
     */
    private static final String      API_BASE =   backendUrl("webapi") + "/";

    /**
     * The login and password-recovery entries below all hang off LOGIN_BASE, so they share
     * whichever login host was chosen at class load.
     */
    public static final String LOGIN_MOBLIE =   LOGIN_BASE + "/gatentry/apipub/login/mob-login";

    public static final String FORGETPASS =   LOGIN_BASE + "/gatentry/apipub/comm/verify-captcha";

    public static final String FORGETPASS_CAPTCHA =   LOGIN_BASE + "/gatentry/apipub/comm/verify-sms-captcha";

    public static final String FORGETPASS_CAPTCHA_REST =   LOGIN_BASE + "/gatentry/apipub/comm/reset-password";

    /**
     * Account info is fetched from the mobile host, the same host used by most management entries
     * in this class.
     */
    public static final String ACCOUNT_MOBILE =   MOBILE_BASE + "/acchome/accounts/acc-info";
    //商品信息-扫描条码获取商品信息
    public static final String GOODSINFO_SCANCODE =  BASE + "api/common";


    //库存日志
    public static final String STOCK_LOG_SUMMARY =  MOBILE_BASE + "/GoodsStock/v1/stock/log/summary";

    //库存日志--客户类型
    public static final String STOCK_LOG_TYPE =  MOBILE_BASE + "/GoodsStock/v1/stock/log/type/all/list";

    //库存日志列表
    public static final String STOCK_LOG_MOBILE =  MOBILE_BASE + "/GoodsStock/v1/stock/log/list";




    /**
     * SUPPLIER
     */

    //供应商--还款记录列表
    public static final String SUPPLIEREPAY =  MOBILE_BASE + "/SupplierSys/v1/supplier/debt/adm/repay-do";

    //供应商--新增供应商
    public static final String ADD_SUPPLIER =  MOBILE_BASE + "/SupplierSys/supplier/adm/add";

    //供应商--编辑供应商
    public static final String EDIT_SUPPLIER =  MOBILE_BASE + "/SupplierSys/supplier/adm/update";


    //供应商--删除供应商
    public static final String SUPPLIER_DELETE =  MOBILE_BASE + "/SupplierSys/supplier/adm/delete";

    //供应商--新增欠款
    public static final String SUPPLIER_ARREARS =  MOBILE_BASE + "/SupplierSys/v1/supplier/debt/adm/add";


    //供应商列表
    public static final String SUPPLIER_LIST =  MOBILE_BASE + "/SupplierSys/supplier/list";

    //供应商详细信息
    public static final String SUPPLIER_MESSAGE =  API_BASE + "v1/mobile/goods/getsuppliergoods?id=";

    //供应商列表--欠款列表
    public static final String SUPPLIER_PAID =  MOBILE_BASE + "/SupplierSys/v1/supplier/debt/repay-list";

    //供应商列表--详细信息
    public static final String SUPPLIER_DETAIL =  MOBILE_BASE + "/SupplierSys/supplier/detail";

    //供应商列表--未结清
    public static final String SUPPLIER_UNPAID =  MOBILE_BASE + "/SupplierSys/v1/supplier/debt/unpaid-stat-list";


    //商品管理--新增分类
    public static final String ADD_GOOD_CLASS =  MOBILE_BASE + "/GoodsStore/v1/goods/category/create-category";

    //商品管理--删除分类
    public static final String ADD_GOOD_CLASS_DELETE =  MOBILE_BASE + "/GoodsStore/v1/goods/category/del-class/move";

    //商品管理--修改分类
    public static final String EDIT_GOOD_CLASS =  MOBILE_BASE + "/GoodsStore/goods/category/change-category";



    /**
     * 帐号权限
     */

    //获取账号权限
    public static final String PERMISSIONS = MOBILE_BASE + "/accsec/permission/current-granted";

    /**
     * 标签
     */
    //标签查询
    public static final String TAGS =  MOBILE_BASE + "/MemberSys/members/tag/v0/list";

    //标签增加
    public static final String ADDTAGS =  MOBILE_BASE + "/MemberSys/members/tag/v0/setUserTagBatch";

    /**
     * 营销活动
     */


    //营销活动首页
    public static final String SALES_PROMOTIONS =  MOBILE_BASE + "/OrdersMgr/v1/sales-cfg/dct-config/preset-discount";

    //营销折扣
    public static final String SALES_DISCOUNT_CREATE =  MOBILE_BASE + "/OrdersMgr/v1/sales-cfg/dct-config/preset-discount/create";


    /**
     * 员工管理
     */

    public static final String STAFF_LIST_MOBILE =  MOBILE_BASE + "/accsec/employee/list";

    public static final String STAFF_JOBLIST =  API_BASE + "v0/mobile/security/user-positions";

    /**
     * Name update goes to the webapi host, unlike the mobile-host employee list above it.
     */
    public static final String STAFF_MODIFY_NAME =  API_BASE + "v0/mobile/passport/name/update";

    /**
     * The "{userId}" segment is literal text; nothing in this class fills it, so the caller has to
     * replace it before sending the request.
     */
    public static final String STAFF_MODIFY_JOB =  API_BASE + "v0/mobile/security/user/{userId}/position-permissions";

    //删除员工
    public static final String STAFF_DELETE_MOBILE =  MOBILE_BASE + "/accsec/employee/remove_user/{id}";


    /**
     * "{positionId}" is left in the string as is and must be substituted by the caller.
     */
    public static final String STAFF_DELETE_JOB =  API_BASE + "v0/mobile/security/user-position/{positionId}/remove";

    /**
     * Contains the literal placeholder "{userid}" in lowercase, which differs from the "{userId}"
     * spelling used in STAFF_MODIFY_JOB, so replacement code has to match each spelling exactly.
     */
    public static final String STAFF_PREM_STR =  API_BASE + "v0/mobile/security/permissions/user/{userid}";

    /**
     * The caller replaces "{positionId}" here too, with the same spelling as in STAFF_DELETE_JOB.
     */
    public static final String STAFF_JOB_PREM_STR =  API_BASE + "v0/mobile/security/user-position/tree/{positionId}";

    /**
     * The literal "{id}" placeholder must be replaced by the caller.
     */
    public static final String STAFF_MODIFY_PWD =  API_BASE + "v0/mobile/passport/update_password/{id}";

    /**
     * This and the next two entries share the "v0/mobile/passport/update/password" path on the
     * webapi host.
     */
    public static final String PWD_VERIFY_CHECK =  API_BASE + "v0/mobile/passport/update/password/verify/check";

    /**
     * Same passport path prefix as PWD_VERIFY_CHECK; only the last segment differs.
     */
    public static final String PWD_VERIFY_SEND =  API_BASE + "v0/mobile/passport/update/password/sendcode";

    /**
     * Ends in the literal "{code}" segment, which the caller replaces with the value being
     * validated.
     */
    public static final String PWD_VERIFY_VALIDATE =  API_BASE + "v0/mobile/passport/update/password/verify/validate/{code}";


    /**
     * 会员管理
     */
    public static final String MEMBER_TAG =  MOBILE_BASE + "/MemberSys/v1/members-tip/user-filter";
    public static final String MEMBER_LIST_NEW =  baseUrlGetAPi + "/MemberSys/v1/members-tip/page/v2";

    /**
     * Same gateway host and MemberSys service as MEMBER_LIST_NEW.
     */
    public static final String MEMBER_DETAIL_NEW =  baseUrlGetAPi + "/MemberSys/v1/members/member-info";

    /**
     * The member create, delete and edit entries that follow use the mobile host rather than the
     * gateway.
     */
    public static final String MEMBER_CARDID_MOBILE =  MOBILE_BASE + "/MemberSys/members/business/v0/nextMemberNo";

    /**
     * Add-member call on the mobile host, under the same "members/business/v0" path as
     * MEMBER_CARDID_MOBILE above.
     */
    public static final String MEMBER_ADD_MOBILE =  MOBILE_BASE + "/MemberSys/members/business/v0/add";

    /**
     * Deletion uses the "shop-adm" path rather than "business/v0" like its neighbours.
     */
    public static final String MEMBER_DETELE_MOBILE =  MOBILE_BASE + "/MemberSys/members/shop-adm/deleteuser";

    /**
     * Updates through the "business/v0/update/basic" path on the mobile host.
     */
    public static final String MEMBER_EDIT_MOBILE =  MOBILE_BASE + "/MemberSys/members/business/v0/update/basic";

    /**
     * Points-exchange entry under the MemberSys "mobile/v0" path.
     */
    public static final String MEMBER_INTEGRAL_EXCHANGE =  MOBILE_BASE + "/MemberSys/members/mobile/v0/memberbusiness/integraluse";

    /**
     * Built on API_BASE, so the result is API_BASE's trailing slash followed directly by this
     * suffix.
     */
    public static final String MEMBER_IMPORT =  API_BASE + "/v1/mobile/members-adapter/import";


    /**
     * The two SMS configuration entries here sit under "/rocketsms/smsConfig" on the mobile host.
     */
    public static final String MEMBER_SMS_MOBILE =  MOBILE_BASE + "/rocketsms/smsConfig/scene-switch";

    /**
     * Shares the smsConfig prefix with MEMBER_SMS_MOBILE; only the last segment differs.
     */
    public static final String MEMBER_SMS_OPEN_MOBILE =  MOBILE_BASE + "/rocketsms/smsConfig/enableAuto";

    /**
     * Served from the gateway host under the miniapp service, not MemberSys.
     */
    public static final String MEMBER_WECHAT_DETAIL =  baseUrlGetAPi + "/miniapp/wechatCard/detail";

    /**
     * Search goes through the gateway host, like MEMBER_LIST_NEW, rather than the mobile host.
     */
    public static final String MEMBER_SEARCH_NEW =  baseUrlGetAPi + "/MemberSys/members-tip/list";//新的搜索查询


    /**
     * Gateway host with the "/customer/settings" service path.
     */
    public static final String WECHAT_MEMBER_P =  baseUrlGetAPi + "/customer/settings//wxQrMobile/get";//模式轮回图和二维码

    public static final String MEMBER_MODIFY_GET =  backendUrl("mainweb-member") + "/gateapi/MemberSys/members/settings/getSettingsGrade";

    /**
     * Same mainweb-member host and "/gateapi" prefix as MEMBER_MODIFY_GET.
     */
    public static final String MEMBER_MODIFY_EDIT =  backendUrl("mainweb-member") + "/gateapi/MemberSys/members/business/v0/updateInfo";

    /**
     * 短信模版
     */

    public static final String MEMBER_SMS_MODEL_MOBILE =  MOBILE_BASE + "/rocketsms/smsConfig/common-sms-teampltes";



    /**
     * (*订*) 商品相关查询接口
     */

    ////商品新的商品列表查询--1.展示全部商品 2.按条件查询
    public static final String GOODS_LIST = API_BASE + "v1/mobile/goods/search";

    //商品列表——合计
    public static final String  GOODS_SUMMARY = API_BASE + "v0/mobile/goods/search/summary";

    //商品--搜索接口(菜单)
    public static final String GOODS_SEARCH_MENU = API_BASE + "v0/mobile/goods/search/menu";

    //上传商品图片
    public static final String GOODS_ADD_PIC =    MOBILE_BASE + "/GoodsStore/mobile/goods/v0/mobile/goods/add/goodsPic";

    //入库--唯一序列号粘贴或保存数据
    public static final String GOODS_IDENTITYCODE_INPUTSTOCK =  API_BASE + "v0/mobile/goods/identity-code-items/batch-stock-in";

    //新增sku是否存在
    public static final String CHECKSERIALNO =    MOBILE_BASE + "/GoodsStore/goods/serialno/exist";

    //检查微信号是否绑定
    public static final String WECHAT_BIND = API_BASE + "/v0/account/weixin/bind";


    //生成商品条码

    public static final String OUT_CODE =   baseUrlMobileApi + "/GoodsStore/goods/barcode/generate?cnt=";

    /**
     * 批量修改商品
     * api/GoodsStore/goods/adm/edit-barcode
     */
    public static final String BULKBARCODE =  MOBILE_BASE + "/GoodsStore/goods/adm/edit-barcode";

    //预警列表
    public static final String INVENTOTY_WARN = backendUrl("mainweb-goods") + "/gateapi/GoodsStock/stock/warning/list";

    //订货上下架接口
    public static final String GOODS_ONSALES =     backendUrl("msc-api") +"/goods-management/goods/onsale";

    //外卖开通
    public static final String ONMALL_VERSION_NEW =  baseUrlGetAPi + "/shopmall/account/renewal/account-renew-version-type?versionType=";

    /**
     * Resolves to the same string as SHOP_DETAIL, since MOBILE_BASE and baseUrlMobileApi both hold
     * the mobiapi host after initialization.
     */
    public static final String MALL_ACCOUNTT_MOBILE =    MOBILE_BASE + "/acchome/accounts/acc-detail";


    //    升级记录
    public static final String ACCOUNT_USED_MODE_RECORD =  baseUrlGetAPi + "/acchome/account/used-mode/record";
    ///商品列表
    public static final String GOODS_LIST_MOBILE = MOBILE_BASE + "/GoodsStore/v1/goods/manage/list";
    //商品列表--合计
    public static final String GOODS_LIST_MOBILE_SUMMARY = MOBILE_BASE + "/GoodsStore/v1/goods/manage/summary";
    //    广告横幅
    public static final String AD_BANNER = baseUrlGetAPi + "/BizOfficer/account-banner/banners";

    //首页提醒标签
    public static final String REMINDER = MOBILE_BASE + "/acchome/v1/analysis/info-notify/top/label";
    // 0点后APP首页推送指标
    public static final String MAIN_DATA_new = MOBILE_BASE + "/acchome/v1/analysis/app/push/statistics";

    //app消息中心--banner消息
    public static final String BANNER_MESSAGE = MOBILE_BASE + "/message-center/v1/notifications/list";

    //app 设置系统消息分组数量
    public static final String UNREAD_MESSAGE = MOBILE_BASE + "/message-center/v1/notifications/unread-count?type=app_notify";

    /**
     * Device binding sits under the same "/message-center/v1" prefix as the notification list and
     * unread-count entries above.
     */
    public static final String JPUSH_DEVICE_BIND = MOBILE_BASE + "/message-center/v1/jpush/devices/bind";

    /**
     * The "flag=1" query is fixed in the constant, so callers use it as is.
     */
    public static final String FUNCTION_LIST =  baseUrlGetAPi + "/BizOfficer/mobile/home/list?flag=1";//欢迎页显功能列表
    public static final String FUNCTION_EDIT =  baseUrlGetAPi + "/BizOfficer/mobile/home/drag/sort";//修改功能列表
    /**
     * FUNCTION_V2 and FUNCTION_V2_UPDATE share the "/acchome/home/app/quick-access" path; the
     * update variant adds "/update".
     */
    public static final String FUNCTION_V2 =  baseUrlGetAPi + "/acchome/home/app/quick-access";//欢迎页显功能列表
    public static final String FUNCTION_V2_UPDATE =  baseUrlGetAPi + "/acchome/home/app/quick-access/update";//修改功能列表
    /**
     * Updates the tools section through the same "/acchome/home/app" path family as the
     * quick-access entries.
     */
    public static final String TOOLS_UPDATE =  baseUrlGetAPi + "/acchome/home/app/tools/update";//修改常用工具
    /**
     * Read and update of the home item settings differ only by the trailing "/update".
     */
    public static final String HOME_ITEM_SETTINGS =  baseUrlGetAPi + "/acchome/home/item-settings";//首页账户详情及分享配置获取
    public static final String HOME_ITEM_SETTINGS_UPDATE =  baseUrlGetAPi + "/acchome/home/item-settings/update";//首页账户详情及分享配置修改

    //首页数据
    public static final String MAIN_DATA =  baseUrlGetAPi + "/MemberSys/members/business/v0/summary";
    /**
     * Sales summary for the home page comes from OrdersMgr on the gateway host, while MAIN_DATA
     * above comes from MemberSys.
     */
    public static final String MAIN_DATA_SALES =  baseUrlGetAPi + "/OrdersMgr/v1/orders.retail/summary";

//    会员卡
public static final String SHOP_TIME_CARD_LIST =  baseUrlGetAPi + "/MemberSys/members/times-business/template-page";
    /**
     * Ends with "?", so the caller appends the query parameters directly.
     */
    public static final String SHOP_TIME_CARD_SUMMARY =  baseUrlGetAPi + "/MemberSys/members/times-business/times-template-summary?";

    //    服务项目配置（获取可选择商品）
    public static final String SHOP_TIME_SERVICE_GOODS =  baseUrlGetAPi + "/MemberSys/members/times-business/service-goods-extend";
    /**
     * The time-card entries from here on all use the gateway host; the MemberSys "times-operate"
     * paths are used for creating and binding.
     */
    public  static final String TIMECARD_CREAT = baseUrlGetAPi + "/MemberSys/members/times-operate/template-create";
    /**
     * Ends in "templateId=", so the caller appends the id value to form the query.
     */
    public static final String TIMECARD_CREAT_DETAIL =  baseUrlGetAPi + "/MemberSys/members/times-business/times-template-summary?templateId=";
    /**
     * Paged member list for a time-card template, under the "times-business" path.
     */
    public static final String TIMECARD_CREAT_DETAIL_MEMBER =  baseUrlGetAPi + "/MemberSys/members/times-business/template-member/page";
    /**
     * Binding a member to a template goes through "times-operate", like TIMECARD_CREAT.
     */
    public  static final String TIMECARD_CREAT_PAY_BIND = baseUrlGetAPi + "/MemberSys/members/times-operate/template-member/bind";

    /**
     * These two entries switch from MemberSys to the OrdersMgr "virasset" paths.
     */
    public  static final String TIMECARD_CREAT_PAY_BIND_2 = baseUrlGetAPi + "/OrdersMgr/v1/orders/virasset/timecard-in";
    /**
     * Same string as VALUE_PAY further down; both point at
     * "/OrdersMgr/v1/orders/virasset/pay/create" on the gateway host.
     */
    public  static final String TIMECARD_CREAT_PAY_BIND_3 = baseUrlGetAPi + "/OrdersMgr/v1/orders/virasset/pay/create";

    /**
     * Time-card usage goes through MemberSys.
     */
    public static final String TIMECARD_USE =  baseUrlGetAPi + "/MemberSys/members/times/use";
    /**
     * Ends with "memberId=", so the member id is appended by the caller.
     */
    public  static final String TIME_HIS_SALES = baseUrlGetAPi + "/MemberSys/v1/members/times-business/record-his?memberId=";


    /**
     * Usage-with-payment is handled by OrdersMgr's retail path, separate from TIMECARD_USE.
     */
    public  static final String TIMECARD_USE_NEW = baseUrlGetAPi + "/OrdersMgr/orders.retail/times-record-pay";
    /**
     * Stored-value top-up entry under OrdersMgr "virasset".
     */
    public static final String VALUE_V2 =  baseUrlGetAPi + "/OrdersMgr/v1/orders/virasset/stored-in";
    /**
     * Identical to TIMECARD_CREAT_PAY_BIND_3, so both names send requests to one endpoint.
     */
    public static final String VALUE_PAY =  baseUrlGetAPi + "/OrdersMgr/v1/orders/virasset/pay/create";

    //  官网商城
    public static final String SHOP_DETAIL =  baseUrlMobileApi + "/acchome/accounts/acc-detail";

    // 管理 店员配送
    public static final String PERFOR_DISTRIBUTION =   backendUrl("cashier-web") + "/gateapi/OrdersMgr/order-post/handle";
    // 管理 店员联系电话
    public static final String PHONE_SERVICE =           backendUrl("bizofficer") + "/BizOfficer/pubapi/business/service/telphone";
    //小程序商品分享
    public static final String GOODS_SHARE =            baseUrlGetAPi + "/GoodsStore/goods/manage/generate-share";
    //小程序获取分享图片
    public static final String GOODS_SHARE_URL =            baseUrlGetAPi + "/customer/settings/shortUrl/app/goods/get";



    //  批量下架
    public static final String GOODS_LOWER_SHELF =  MOBILE_BASE + "/GoodsStore/v1/goods/manage/state";

    //  营销/基础短信 优惠券--短信应用场景列表
    public static final String SMS_BASIC_COUPON =  baseUrlGetAPi + "/rocketsms/sms/prom/sms-scene";

    //  营销/基础短信 优惠券--发送短信接口
    public static final String SMS_BASIC_SEND =             baseUrlGetAPi + "/rocketsms/sms/prom/sms-send";



    //  订单 - 网店、零售等列表接口
    public static final String ONLINE_ORDER_LIST =         baseUrlGetAPi + "/OrdersMgr/orders.eshop/list";

    //  订单 - 概览
    public static final String ONLIN_SUMMARY =         baseUrlGetAPi + "/OrdersMgr/orders.eshop/online/order/dashboard";



    //    批量上下架
    public static final String ONLIN_SHOW =  MOBILE_BASE + "/GoodsStore/v1/goods/manage/state";
    //   规格列表查询 (商品编辑)
    public static final String SPECIFICATION_LIST =  MOBILE_BASE + "/GoodsStore/goods/attr/list/comp";
    // 规格（商品编辑）批量口-无规格商品，同时添加规格和规格值，有规格商品，只添加规格值
    public static final String SPECIFICATION_ATTR =  MOBILE_BASE + "/GoodsStore/goods/attr/add";
    //    规格名称下添加规格值
    public static final String SPECIFICATION_ATTRNAME =  MOBILE_BASE + "/GoodsStore/goods/attr/add/attr-val";
    //根据规格值删除本地库商品
    public static final String DELETESPECI =  MOBILE_BASE + "/GoodsStore/goods/attr/del/attr-val";
    //删除规格
    public static final String DELETE_ATTR_ALL =  MOBILE_BASE + "/GoodsStore/goods/attr/del";
    //批量修改库存预警
    public static final String WARN_GOODS =  MOBILE_BASE + "/GoodsStore/v1/goods/adm/change/inventory/warning";
    //  商品全部调整分类
    public static final String CLASS_CHANGE_GOODS =  MOBILE_BASE + "/GoodsStore/goods/category/move/good";
    //    品牌-页面数据
    public static final String CLASS_BRAND =  MOBILE_BASE + "/GoodsStore/goods/brand/get";
    //品牌--批量修改
    public static final String BRAND_GOODS =  MOBILE_BASE + "/GoodsStore/goods/brand/update/batch-brand";

    //    新增支出
    public static final String ADD_EXPENDITURE_MOBILE =  MOBILE_BASE + "/appexs/expenses/create";

    //    编辑支出
    public static final String EDIT_EXPENDITURE_MOBILE =  MOBILE_BASE + "/appexs/expenses/update";

    //   删除支出
    public static final String DELETE_EXPENDITURE_MOBILE =  MOBILE_BASE + "/appexs/expenses/deleteNews";

    //   列表接口
    public static final String LIST_EXPENDITURE_MOBILE =  MOBILE_BASE + "/acchome/v1/appexs/expenses/list";

    //    搜索
    public static final String SEARCH_EXPENDITURE_MOBILE =  MOBILE_BASE + "/appexs/categories/list";

    //   新增分类
    public static final String ADD_CATEGORY_MOBILE =  MOBILE_BASE + "/appexs/categories/create";


    //开屏
    public static final String SPLOADING =  MOBILE_BASE + "/BizOfficer/pubapi/business/startup-page";

    //添加双十一商家活动参与记录
    public static final String DIALOG_PROMPT =  MOBILE_BASE + "/shopmall/shop/config/activity";
    //标记活动弹窗已查看
    public static final String DIALOG_PROMPT_VIEW =  API_BASE + "/v1/mobile/double-11/report-prompt-viewed";
    //编辑微信营销链接
    public static final String EDIT_WECHAT =  API_BASE + "/v0/wechat-cards";


    //设置是否显示小程序外卖
    public static final String SHOWMALL =  MOBILE_BASE + "/shopmall/shop/config/show-shop";

    //小程序订单查询
    public static final String MINIPROGEAM_ORDER =    backendUrl("msc-api")+"/orders-management/orders/query/orderId?code=";

    /**
     * push 消息
     */
    public static final String UNBIND =  TENT_BASE + "/device/unbind";
    /**
     * Ends with "?" for caller-supplied paging parameters. The host is TENT_BASE on the gateway.
     */
    public static final String MESSAGELIST =  TENT_BASE + "/messageRecord/page?";
    /**
     * Unlike the other message entries, this one is on the mobile host's message-center path and
     * also ends with "?".
     */
    public static final String MESSAGEREADLL =  MOBILE_BASE + "/message-center/v1/notifications/set-read?";
    /**
     * Ends with "/", so the caller appends the record's path segment.
     */
    public static final String MESSAGEDETAIL =  TENT_BASE + "/messageRecord/";
    /**
     * Marks a record as read under the same "/messageRecord" prefix as MESSAGEDETAIL.
     */
    public static final String MESSAGEDETAILREAD =  TENT_BASE + "/messageRecord/read";

    /**
     * Same notifyCenter prefix as the other message-record entries.
     */
    public static final String MESSAGEPUSH =  TENT_BASE + "/messageRecord/push";
    /**
     * Device configuration goes under "/device", next to UNBIND.
     */
    public static final String MESSAGECONFIG =  TENT_BASE + "/device/config";
    /**
     * Ends with "/" so a path segment can be appended.
     */
    public static final String MESSAGEREFUSE =  TENT_BASE + "/messageRecord/refuse/";

    /**
     * Deletion uses the mobile host's message-center path, not TENT_BASE.
     */
    public static final String MESSAGEREFUSE_DELETE =    MOBILE_BASE + "/message-center/v1/notifications/delete";

    public static final String getAddLogUrl() {
      // Starts empty so that a null accID or an exception while reading it still leaves a usable
      // string.
      String accid="";
        try {
            // A null accID is turned into "". Any exception thrown while reaching it is caught
            // below and leaves accid as "".
            accid=shareIns.nsPack.accID!=null?shareIns.nsPack.accID:"";
        }catch (Exception ex){
            // 账号信息不可用时使用空值
        }
        // accid is concatenated into the query unmodified.
        return   backendUrl("app") + "/Function/LogAction.ashx?type=weblog&accid=" + accid + "&pid=";
    }


    //辅助新增商品
    public static final String GOODS_PICTURE =    backendUrl("mobiapi") + "/GoodsStore/product/recognize";
    // AI智能识别
    public static final String ADD_GOODS_PHOTO =    "https://openai." + getBackendDomain() + "/ai/create-goods";
    // AI图片列表
    public static final String GOODS_PICTURE_LIST =    backendUrl("mobiapi") + "/acchome/picture/batch/upload";

    // 商品马上开单  检测条码存在不存在
    public static final String GOODS_CODE_DETECT =    MOBILE_BASE + "/GoodsStore/goods/barcode/exist";
    ////获取商品分类列表，带前归属于某个分类的商品及子分类数量统计----销售服务
    public static final String GOODS_CATEGORY_MOBILE =    MOBILE_BASE + "/OrdersMgr/sales/goods/categorys";

    // 库存管理---查询周转天数---查看商品周转天数查询
    public static final String GOODS_QUERY =    API_BASE + "v1/mobile/goods/query";

    //营业员列表
    public static final String SALES_OPERATORS_MOBILE =   MOBILE_BASE + "/OrdersMgr/v1/orders-shop-misc/badge-holders";
    //扫码查询快递信息
    public static final String QRCODE_SALES =  baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/bind-fetch";
    //扫码查询快递信息--确定
    public static final String QRCODE_SALES_POST =  baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/bind-do";

    //验证优惠券密码
    public static final String SALES_VERFPW =  baseUrlMobileApi + "/OrdersMgr/orders/equity/verfpw";
    //新会员
    public static final String SALES_MEMBER =  baseUrlMobileApi + "/OrdersMgr/sales/member/mem-add?phone=";
    //订单归属会员
    public static final String SALES_MEMBER_ORDER =   backendUrl("cashier-web") + "/gateapi/OrdersMgr/sales/member/mem-append";
    //积值-充值-支付方式
    public static final String RECHARGE_PAY_TYPE_MOBILE =    MOBILE_BASE + "/OrdersMgr/v1/orders/virasset/pay/asset-pay-types";
    /**
     * Same string as RECHARGE_PAY_TYPE_MOBILE; the two names are interchangeable.
     */
    public static final String RECHARGE_PAY_TYPE_VIRASSET =   MOBILE_BASE + "/OrdersMgr/v1/orders/virasset/pay/asset-pay-types";

    //充值设置支付密码
    public static final String ADD_SETTING_PASSWORD_MOBILE =    MOBILE_BASE + "/MemberSys/members/business/v0/update/pwd";

    //员工业绩
    public static final String STAFF_PERFORMANCE_NEW =    baseUrlMobileApi + "/orders-mod/order-achieve/achieve-item?";
    //员工业绩--员工统计
    public static final String STAFF_PERFORMANCE_BRIEF =    baseUrlMobileApi + "/orders-mod/order-achieve/achieve-brief?";

    //员工业绩--重新计算
    public static final String STAFF_PERFORMANCE_CALCULATE =    baseUrlMobileApi + "/orders-mod/commission/rule-apply/calculate";
    //员工业绩--提成总览
    public static final String STAFF_PERFORMANCE_RETRIVE =    baseUrlMobileApi + "/orders-mod/commission/rule-apply/retrive?holder=";

    //员工业绩--提成记录
    public static final String STARR_PERFORMANCE_CALCULATE_LIST =   baseUrlMobileApi + "/orders-mod/commission/rule-apply/detail?holder=";
    //员工业绩--储值服务明细
    public static final String STARR_PERFORMANCE_STORE_LIST =   baseUrlMobileApi + "/orders-mod/commission/rule-apply/asset-svs-store-detail?holder=";
    //员工业绩--服务明细
    public static final String STARR_PERFORMANCE_SERVICE_LIST =   baseUrlMobileApi + "/orders-mod/commission/rule-apply/svs-detail?holder=";



    //证书
    public static final String  APPAUC = baseUrlMobileApi + "/accexpert/appauc/got-cert?dom=0";



    /**
     * Goods creation uses the "adm/v1" path order, while editing below uses "v1/goods/adm".
     */
    public static final String GOODSADD_MOBILE =    MOBILE_BASE + "/GoodsStore/goods/adm/v1/create-goods";

    /**
     * Same string as EDIT_SKU_NEW, so goods editing and SKU editing hit one endpoint.
     */
    public static final String GOODSEDIT_MOBILE =   MOBILE_BASE + "/GoodsStore/v1/goods/adm/edit-goods";

    //查看进价
    public static final String INPUT_PRICE =    MOBILE_BASE + "/GoodsStore/goods-cfg/bus/show-cost";
    //查看进价验证密码
    public static final String CHECK_PASSWORD =    MOBILE_BASE + "/GoodsStore/goods-cfg/show-cost/check-password";


    /**
     * SKU creation on the mobile host. ADD_SKU_NEW further down has the same path on the gateway
     * host.
     */
    public static final String ADD_SKU_NEWs =    MOBILE_BASE + "/GoodsStore/v1/goods/adm/create-sku";
    //添加序列号
    public static final String  ADD_SKU_SERIAL = MOBILE_BASE +  "/GoodsStore/goods/adm/add/serialNos";

    /**
     * Identical to GOODSEDIT_MOBILE.
     */
    public static final String  EDIT_SKU_NEW = MOBILE_BASE +  "/GoodsStore/v1/goods/adm/edit-goods";

    //    账户设置--接单配置
    public static final String  SALES_ORDER = baseUrlGetAPi +  "/acchome/acc-bus-cfg/get?type=";
    //    接单开启
    public static final String  OPEN_FUNCTION = baseUrlGetAPi +  "/acchome/acc-bus-cfg/set?type=501&version=2";

    //    首页分享
    public static final String  RECOMMEND_SHARE = API_BASE +  "v0/mobile/recommend/share/info";
    /**
     * The "key" query value is fixed in the constant, so callers send it as is.
     */
    public static final String  RECOMMEND_REGISTER = API_BASE + "v0/wumao/keyget?key=commonkeyset:recommandregister-v2";

    //    首页推荐有礼
    public static final String  RECOMMEND_ACCOUNTS_INFO = API_BASE + "v1/mobile/recommand/recommand-accounts-info";

    //销售--支付方式
    public static final String SALES_CATEGORY =    MOBILE_BASE + "/trading/payment/config/simple-pay-type";

    //销售--修改备注
    public static final String SALES_EDIT_REMARK =    API_BASE + "v1/mobile/sales/update-remark";
    //销售--整单备注
    public static final String SALES_EDIT_WHOLE_REMARK =    API_BASE + "v1/mobile/sales/update-whole-remark";

    /**
     * 序列号移动端删除商品
     */

    public static final String DELECT_GOODS_WEB_MOBILE =   MOBILE_BASE + "/GoodsStore/v1/goods/adm/del-goods";
    /**
     * Ends with "/", so the caller appends the rest of the GoodsStock admin path.
     */
    public static final String DELECT_GOODS_INPUT_MOBILE =   MOBILE_BASE + "/GoodsStock/v1/stock/adm/";

    //批量出库
    public static final String OUTGoods =   MOBILE_BASE + "/GoodsStock/v1/stock/batch/adm/stock/out";


    //    批量获取商品单位
    public static final String GOODS_UNIT_MOBILE =   MOBILE_BASE + "/GoodsStore/goods/units/get";


    //    根据条码查询商品
    public static final String SEARCH_BY_BARCODE_MOBILE =   MOBILE_BASE + "/GoodsStore/goods/barcode/search";

//    修改支出分类
public static final String EXPEND_CAREGORY_UPDATE_MOBILE =  MOBILE_BASE + "/appexs/categories/update/{id}";
//    删除支出分类
public static final String EXPEND_CAREGORY_DELETE_MOBILE =  MOBILE_BASE + "/appexs/gate/categories/delete/{id}";




    //小程序订单
    public static final String MINIPROGRAM_OEDERDETAIL =  API_BASE + "/v0/mobilecase/order-summary";
    //小程序访客数
    public static final String MINIPROGRAM_VISITER =  API_BASE + "/v0/mobilecase/daily/visit-data";
    //小程序对应账号
    public static final String MINIPROGRAM_STORE =  API_BASE + "/v0/mobilecase/miniapp-account";

    //小程序日期
    public static final String MINIPROGRAM_ =  API_BASE + "/v0/mobilecase/miniapp-order-filters";
    //小程序日订单列表
    public static final String MINIPROGRAM_ORDERLIST =  API_BASE + "/v0/mobilecase/orders";
    //小程序日订单商品列表
    public static final String MINIPROGRAM_ORDER_DETAIL =  API_BASE + "/v0/mobilecase/order/";
    //小程序订单导电商商品列表
    public static final String MINIPROGEAM_ORDER_SALESINFO =  API_BASE + "/v0/mobilecase/order/saleinfo";


    //小程序多选商品确认验收
    public static final String MINI_ORDER_DELETCT =  API_BASE + "/v0/mobile/miniapp-orders?orderId=";

    //小程序多选商品点击取消按钮
    public static final String MINI_ORDER_CANCLE =  API_BASE + "/v0/mobile/miniapp-orders/cancel-order?orderId=";


    //小程序全选商品点击按钮
    public static final String MINI_ORDER_PICKUP =  API_BASE + "/v0/mobile/miniapp-orders/pickup?orderId=";
    //运费模板
    public static final String MINI_EXPRESS_TEMPLATE =  API_BASE + "/v0/mobile/miniapp-express/templates";


    //添加SKU
    public static final String  ADD_SKU_NEW = backendUrl("gateapi") +  "/GoodsStore/v1/goods/adm/create-sku";


    //删除SKU
    public static final String  DELETE_SKU = API_BASE +  "v0/albert/goods/removeex";

    //拍照开单 新增商品
    public static final String  ADD_PHOTO_GOODS = baseUrlGetAPi +  "/GoodsStore/goods/adm/v1/quick-create";


    //任意数量商品编辑查询
    public static final String  GOODS_DETAIL_MOBILE = MOBILE_BASE +  "/GoodsStore/v2/goods/manage/detail/get";


    /**
     * Same string as SPECIFICATION_LIST.
     */
    public static final String  GOODS_DETAIL_SKU = MOBILE_BASE +  "/GoodsStore/goods/attr/list/comp";
    /**
     * 注册和改签码
     */
    //获取注册验证码
    public static final String  REG_CAPCODE= backendUrl("logate") +  "/gatentry/apipub/v1/reg/capcode";

    //获取短信验证码
    public static final String  REG_SMSCODE= backendUrl("logate") +  "/gatentry/apipub/v1/reg/smscode";
    //注册接口
    public static final String  REG_UNIREG= backendUrl("logate") +  "/gatentry/apipub/v1/reg/unireg";


    /**
     * Unlike the other "gatentry" entries, which use the login host, this one is built on the
     * gateway host.
     */
    public static final String ACCLOGOUT =     baseUrlGetAPi + "/gatentry/apipub/login/mob-cancel";


    /**
     * Paged printer-device list under the PrintCloud service on the mobile host.
     */
    public static final String  WIFI_PRINT = MOBILE_BASE +  "/PrintCloud/print/device/page";






    /****************************************库存盘点合并版本***************************************/

    public static final String INVENTORY_HISTORY_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/history/listPage";

    /**
     * The V2 inventory entries all share "/GoodsStock/v1/inventory/task" on the mobile host,
     * separate from the single-task "/current" entries further down.
     */
    public static final String INVENTORY_TASK_DETAIL_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/detail";

    /**
     * Task summary in the V2 "task" flow.
     */
    public static final String INVENTORY_TASK_SUMMARY_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/summary";

    /**
     * Converge step of the V2 task flow; the "/current" flow has its own INVENTORY_CONVERGE.
     */
    public static final String INVENTORY_TASK_CONVERGE_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/converge";

    /**
     * Completion for V2 tasks; INVENTORY_COMPLETE covers the "/current" flow.
     */
    public static final String INVENTORY_TASK_COMPLETE_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/complete";

    /**
     * Creates a V2 task; tasks are removed through INVENTORY_TASK_DELETE_V2.
     */
    public static final String INVENTORY_TASK_ADD_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/add";

    /**
     * Task deletion uses the short "del" segment.
     */
    public static final String INVENTORY_TASK_DELETE_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/del";

    /**
     * Lists V2 tasks.
     */
    public static final String INVENTORY_TASK_LIST_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/list";

    public static final String INVENTORY_TASK_ACCESS_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/access"; // 进入盘点（领取）GET

    public static final String INVENTORY_TASK_EXIT_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/exit"; // 退出盘点 GET

    public static final String INVENTORY_TASK_SUBMIT_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/submit"; // 提交审核 POST

    public static final String INVENTORY_TASK_MEMBER_ABANDON_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/member/abandon"; // 放弃任务 POST

    public static final String INVENTORY_TASK_MERGE_PREVIEW_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/merge/preview"; // 合并盘点预览 GET

    public static final String INVENTORY_TASK_MERGE_CONFIRM_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/merge/confirm"; // 标记确认完成 GET

    public static final String INVENTORY_TASK_STOCK_CHANGE_CHECK_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/stock-change/check"; // 检查库存变化 GET

    /**
     * This category list is served by GoodsStore on the gateway host, not by the GoodsStock
     * inventory service the entries around it use.
     */
    public static final String INVENTORY_CATEGORY_LIST = backendUrl("gateapi") + "/GoodsStore/goods/category/list";

    /**
     * Goods lookup inside a V2 task, at "task/search/by".
     */
    public static final String INVENTORY_QUERY_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/search/by";

    public static final String INVENTORY_AREA_ADD_V2 = MOBILE_BASE +  "/GoodsStock/v1/inventory/task/add/working/area"; // 添加任务工作地点 POST

    // 盘点（旧版单任务流程）
    public static final String INVENTORY_SUMMARY = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/summary"; // 当前盘点概况 GET
    /**
     * The legacy inventory entries share the "/GoodsStock/v1/inventory/current" prefix on the
     * mobile host.
     */
    public static final String INVENTORY_LIST = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/list"; // 进行中的盘点 GET
    public static final String INVENTORY_ADD = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/add"; // 发起盘点 POST
    public static final String INVENTORY_ACCESS = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/access"; // 加入盘点 POST
    public static final String INVENTORY_DEL = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/del"; // 删除盘点 POST
    public static final String INVENTORY_EXIT = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/exit"; // 退出盘点 POST
    public static final String INVENTORY_RESET = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/reset"; // 重新盘点 POST
    public static final String INVENTORY_CONVERGE = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/converge"; // 汇总 POST
    public static final String INVENTORY_COMPLETE = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/complete"; // 完成盘点 POST
    public static final String INVENTORY_REPORT = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/report"; // 盘点报告 POST
    public static final String INVENTORY_TYPES = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/types"; // 盘点区域类型 GET
    public static final String INVENTORY_SCHEDULE = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/schedule"; // 盘点进度 GET
    public static final String INVENTORY_QUERY = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/query"; // 查询商品 POST
    public static final String INVENTORY_AREA_ADD = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/area/add"; // 录入数量 POST
    public static final String INVENTORY_AREA_UPDATE = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/area/update"; // 修改数量 POST
    public static final String INVENTORY_AREA_DELETE = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/area/delete"; // 删除录入 POST
    /**
     * Despite "TASK" in its name, this points at the legacy "/current/detail" path;
     * INVENTORY_TASK_DETAIL_V2 is the "/task/detail" variant.
     */
    public static final String INVENTORY_TASK_DETAIL = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/detail"; // 盘点明细 POST
    public static final String INVENTORY_HISTORY = MOBILE_BASE +  "/GoodsStock/v1/inventory/current/history"; // 盘点历史 GET

    /****************************************************移动开单*******************************************************/
    //支付方式--
    public static final String PAYMENT_TYPE_NEW =  baseUrlGetAPi + "/OrdersMgr/v1/orders.retail/pay/cashier-types";
    //导入明细
    public static final String RECORD_ORDER =   baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/record";

    /**
     * Retail payment creation on the mobile host.
     */
    public static final String CREATE_PAY = baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/pay/create";

      /**
       * Stored-value record entry under OrdersMgr "orders/virasset", without the "v1" segment.
       */
      public static final String CREAT_STORE =  baseUrlMobileApi + "/OrdersMgr/orders/virasset/record";
    /**
     * Uses "virasset-pay/create" on the mobile host, a different path from VALUE_PAY's
     * "virasset/pay/create" on the gateway host.
     */
    public static final String STORE_PAY = baseUrlMobileApi + "/OrdersMgr/v1/orders/virasset-pay/create";

    //银行卡支付通知

    public static final String BANK_CARD =  backendUrl("paygate")+"/paygate/inside-notify/bankcard";

    //更新销售页面--成本统计

    public static final  String REFRESH_GOODS   = baseUrlMobileApi+"/OrdersMgr/sales/goods/refresh" ;




    //挂单接口

    public static final String NEW_TICKET =   baseUrlMobileApi + "/tabmore/v1/sales-pending/ticket-new";
    //----------挂单列表
    public static final String TICKET_LIST =  baseUrlMobileApi + "/tabmore/v1/sales-pending/ticket-list";
    //----------删除挂单
    public static final String DROP_TICKET =  baseUrlMobileApi + "/tabmore/sales-pending/ticket-drop";
    //----------手动开单
    public static final String SET_TICKET =  baseUrlMobileApi + "/tabmore/v1/sales-pending/ticket-set";

    //流水

    public static final String QUERY_LIST =   baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/list";
    //押金
    public static final String  DEPOSIT_LIST = baseUrlGetAPi+"/tabmore/v1/ndeposit/list";
    /**
     * The deposit entries use the gateway host with the tabmore "ndeposit" paths.
     */
    public static final String  DEPOSIR_RECEIVE = baseUrlGetAPi+"/tabmore/v1/ndeposit/receive";
    /**
     * Deposit log under the same ndeposit prefix.
     */
    public static final String  DEPOSIR_RECEIVE_DETAIL_RECEIVE = baseUrlGetAPi+"/tabmore/v1/ndeposit/log";
    /**
     * Adding a deposit on the gateway host; DEPOSIT further down targets the same path on the
     * mobile host with a trailing "?".
     */
    public static final String  DEPOSIR_RECEIVE_DETAIL_ADD = baseUrlGetAPi+"/tabmore/v1/ndeposit/add";

    /**
     * Retail order detail on the mobile host.
     */
    public static final String QUERY_DETAIL =   baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/detail";

    /**
     * Ends with "?" so the caller appends the query string.
     */
    public static final String QUERY_DETAIL_DEPOSIT =   baseUrlMobileApi + "/tabmore/v1/ndeposit/add/deposit/list?";

    /**
     * Uses the "paygate" subdomain and ends with "?" for the caller's query parameters.
     */
    public static final String QUERY_DETAIL_BANKCARD =  backendUrl("paygate")+ "/paygate/trade/result?";

    /**
     * Retail summary on the mobile host; MAIN_DATA_SALES uses the same OrdersMgr path on the
     * gateway host.
     */
    public static final String QUERY_SUMMARY =   baseUrlMobileApi + "/OrdersMgr/v1/orders.retail/summary";

    //删除与恢复

    public static final String QUERY_DELETE =  baseUrlMobileApi +"/OrdersMgr/orders/postsale/revert-do";
    //编辑

    public static final String QUERY_REMARK_EDIT =  baseUrlMobileApi + "/OrdersMgr/orders-info/shop-adm/info-update-remark";




    ///----流水--线上

    public static final String QUERY_SUMMARY_ONLINE = baseUrlGetAPi+ "/OrdersMgr/orders.eshop/summary";

    /**
     * The online-order actions below all use the gateway host under "/OrdersMgr/orders.eshop".
     */
    public static final String QUERY_ONLINE_DELIVER = baseUrlGetAPi+ "/OrdersMgr/orders.eshop/give-out";
    /**
     * Cancel action for online orders.
     */
    public static final String QUERY_ONLINE_CANCLE = baseUrlGetAPi+ "/OrdersMgr/orders.eshop/cancel";
    /**
     * Delete action for online orders.
     */
    public static final String QUERY_ONLINE_DELETE = baseUrlGetAPi+"/OrdersMgr/orders.eshop/del-order";

    /**
     * Same path as QUERY_REMARK_EDIT, but on the gateway host instead of the mobile host.
     */
    public static final String QUERY_ONLINE_DELETE_REMARK = baseUrlGetAPi+"/OrdersMgr/orders-info/shop-adm/info-update-remark";


    /**
     * Ends with "?" so the caller appends the query string.
     */
    public static final String QUERY_ONLINE_SEARCH = baseUrlGetAPi+"/OrdersMgr/orders.eshop/shop/order/status/get?";









    /**
     * The repayment entries share "/OrdersMgr/v1/orders/repay" on the mobile host.
     */
    public static final String REPAY_PAYMENT_TYPE =   baseUrlMobileApi + "/OrdersMgr/v1/orders/repay/repay-pay-types";

    /**
     * Unpaid statistics under the repay path.
     */
    public static final String UNPAID_STAT =   baseUrlMobileApi + "/OrdersMgr/v1/orders/repay/unpaid-stat";

    /**
     * Repayment list under the same repay prefix.
     */
    public static final String REPAY_LIST =   baseUrlMobileApi + "/OrdersMgr/v1/orders/repay/repay-list";


    /**
     * Submits a repayment.
     */
    public static final String REPAY =  baseUrlMobileApi + "/OrdersMgr/v1/orders/repay/repay-do";

    /**
     * Uses the "orders/repay" path without "v1" and ends with "?".
     */
    public static final String REPAY_Change =  baseUrlMobileApi + "/OrdersMgr/orders/repay/unpaid-detail?";


    //退货

    public static final String REFUND_PAYMENT_TYPE =   baseUrlMobileApi + "/OrdersMgr/v1/orders/postsale/return-pay-types";

    /**
     * Refund request; refund payment types come from REFUND_PAYMENT_TYPE under "v1".
     */
    public static final String REFUND = baseUrlMobileApi + "/OrdersMgr/orders/postsale/refund";

    //押金

    public static final String DEPOSIT = baseUrlMobileApi + "/tabmore/v1/ndeposit/add?";

    //查询退款是否已经扫码成功

    public static final String REFUND_CODE =   baseUrlMobileApi + "/OrdersMgr/orders/postsale/refund-code";
    // 门店储值


    ////----------储值记录
    public static final String STORE_LIST =  baseUrlMobileApi + "/MemberSys/v1/members/stored/record-his";
    /**
     * Same path as STORE_LIST, but on the gateway host and with a trailing "?" for appended query
     * parameters.
     */
    public static final String STORE_LIST_ALL =  baseUrlGetAPi + "/MemberSys/v1/members/stored/record-his?";

    /**
     * Stored-value summary under MemberSys on the gateway host.
     */
    public static final String STORE_ALL =  baseUrlGetAPi + "/MemberSys/v1/members/stored/record-summary-new";
    /**
     * The "type=1" query is fixed in the constant.
     */
    public static final String STORE_RULE =  baseUrlGetAPi + "/miniapp/v1/storeConfig/getStoreConfig?type=1";
    /**
     * Ends with "?" for the caller's query parameters; served by ActCenter rather than miniapp.
     */
    public static final String STORE_RULE_NEW =  baseUrlGetAPi + "/ActCenter/v1/activity/stored/list?";

    //优惠券------记录
    public static final String COUPON_LIST =  baseUrlGetAPi + "/ActCenter/memberCoupon/expiration/page";

    //--------分摊
    public static final String ROUND =  baseUrlMobileApi + "/OrdersMgr/v1/orders/equity/round";
    //分摊优惠券
    public static final String COUPON =  baseUrlMobileApi + "/OrdersMgr/v1/orders/equity/coupons";
    //积分
    public static final String POINT =  baseUrlMobileApi + "/OrdersMgr/v1/orders/equity/points";


    //发送--优惠券---发送的优惠券列表
    public static final String COUPON_SEND =  baseUrlMobileApi + "/ActCenter/couponRule/sendCouponList";
    //发送--优惠券---会员

    public static final String COUPON_SEND_MEMBER =  baseUrlMobileApi + "/ActCenter/memberCoupon/sendCoupon";

    //增加服务跟踪
    public static final String ADD_SERVICE_RECORD =  baseUrlMobileApi + "/MemberSys/v1/salescomments";
    //增加服务跟踪列表
    public static final String ADD_SERVICE_RECORD_LISR =  baseUrlMobileApi + "/MemberSys/v1/salescomments/getcommentsidbysaleId/";
    //增加服务跟踪列表--会员
    public static final String ADD_SERVICE_RECORD_LISR_MEMBER =  baseUrlMobileApi + "/MemberSys/v1/salescomments/getbymemberId/";

    //增加服务跟踪详情
    public static final String ADD_SERVICE_RECORD_Detail =  baseUrlMobileApi + "/MemberSys/v1/salescomments/getbycommentsid/";

    /**
     * Service-tracking tag entry; TAG_LIST below adds "/list" to the same path.
     */
    public static final String ADD_TAG =  baseUrlMobileApi + "/MemberSys/v1/salescomments/tag";

    //服务跟踪标签列表
    public static final String TAG_LIST =  baseUrlMobileApi + "/MemberSys/v1/salescomments/tag/list";

    //删除服务跟踪
    public static final String DELETE_SERVICE_RECORD =  baseUrlMobileApi + "/MemberSys/v1/salescomments/";

    //打印
    public static final String PRINT_ORDER =  baseUrlGetAPi + "/OrdersMgr/orders/adapter/print-data";

    //打印配置
    public static final String SEND_MESSAGE_COFIG =  baseUrlGetAPi + "/PrintCloud/printer/setting/print/config";

    //到货通知
    public static final String SEND_MESSAGE =  baseUrlGetAPi + "/customer/settings/sendToGoodsArrival";

    //挂单打印
    public static final String PRINT_TICKET =  baseUrlGetAPi + "/tabmore/v1/sales-pending/ticket-print";

    //销售商品列表
    public static final String SALES_GOODS =  baseUrlMobileApi + "/OrdersMgr/sales/goods/list";
    //商品详情
    public static final String SALES_GOODS_DETAIL =  baseUrlMobileApi + "/OrdersMgr/sales/goods/detail/gid";

    //商品详情——条码添加
    public static final String SERIAL_GOODS =  baseUrlMobileApi + "/OrdersMgr/sales/goods/goods-serialno";

    //收集条码精确查询
    public static final String SALES_SCAN_DETAIL =  baseUrlMobileApi + "/OrdersMgr/sales/goods/detail/barcode";


    //普通关键字搜索——
    public static final String SALES_SEARCH =  baseUrlMobileApi + "/OrdersMgr/sales/goods/search";

    //计次购买--
    public static final String SALES_TIME_CARD =  baseUrlMobileApi + "/OrdersMgr/v1/orders/equity/timecard";


    /**
     * Two version-check entries exist on the gateway host, this one under BizOfficer and
     * APP_VERSION_CHECK under "/pubapi/acchome".
     */
    public static final String VERSION_CHECK =  baseUrlGetAPi + "/BizOfficer/appVersion/versionCheck";

    /**
     * Public version check on the gateway host.
     */
    public static final String APP_VERSION_CHECK =  baseUrlGetAPi + "/pubapi/acchome/app/version/check";

    /**
     * Ends with "orderNo=", so the caller appends the order number.
     */
    public static final String ORDER_SHARE =  baseUrlGetAPi + "/OrdersMgr/orders/share?orderNo=";

    /**
     * Package-private, so only classes in this package can read it. It ends with "/" so the final
     * path segment can be appended.
     */
    static final String TRANSLATIONS = baseUrlGetAPi+"/pubapi/configsystem/language/translations/mobile/";



    /**
     * Package-private, unlike TXUploadGetInfo below, which is public.
     */
    static final String TXUploadGet =  baseUrlGetAPi + "/GoodsStore/tencent/cos/info";
      /**
       * Shares the "/GoodsStore/tencent/cos" path with TXUploadGet and ends in "credential".
       */
      public static final String TXUploadGetInfo =  baseUrlGetAPi + "/GoodsStore/tencent/cos/credential";

}
