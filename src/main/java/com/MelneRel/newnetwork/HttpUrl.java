/*
 * Holds the URL strings the app's network calls use, as constants with no methods or state. The
 * first group is absolute addresses fixed in the class. The second is built once, at class
 * initialization, by appending a path to the host read from AppConfig. Entries ending in "=", "?"
 * or "/" are prefixes: the caller must append a value, a query string or a path segment before
 * sending. Entries without a modifier can be read only inside com.MelneRel.newnetwork; the public
 * ones are used from other packages too.
 */
package com.MelneRel.newnetwork;

import com.MelneRel.common.AppConfig;

public class HttpUrl {
    /**
     * The constants down to WECHAT_ORDER are absolute and never read AppConfig, so changing the
     * configured host does not redirect them; this one ends in "deviceId=" and is incomplete until
     * the caller appends the device id.
     */
    static final String ACCOUNT_CANCEL = "http://gateapi.retail-cloud.example/gatentry/apipub/login/mob-cancel?deviceId=";
    /**
     * Public, unlike its neighbours with no modifier, which only classes in this package can
     * reach.
     */
    public static final String ACCOUNT_RENEW = "http://gateapi.retail-cloud.example/shopmall/account/renewal/account-renew-badge";
    public static final String AD_BANNER = "http://gateapi.retail-cloud.example/BizOfficer/account-banner/banners";
    static final String INTRODUCTION = "http://cloud.fe.retail-cloud.example/cloud/5a8e6af24710cdd4b0399201/mobile/invite/status";
    /**
     * Every INVENTORY_ constant repeats the same literal prefix instead of sharing a base, so
     * moving that service means editing each one.
     */
    static final String INVENTORY_ACCESS = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/access";
    static final String INVENTORY_ADD = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/add";
    static final String INVENTORY_AREA_ADD = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/add/working/area";
    static final String INVENTORY_AREA_DELETE = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/del/working/area";
    static final String INVENTORY_AREA_UPDATE = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/update/working/area";
    static final String INVENTORY_COMPLETE = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/complete";
    static final String INVENTORY_CONVERGE = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/converge";
    static final String INVENTORY_DELETE = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/del";
    static final String INVENTORY_DETAIL = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/detail";
    static final String INVENTORY_EXIT = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/exit";
    static final String INVENTORY_HISTORY = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/history/list";
    static final String INVENTORY_LIST = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/list";
    static final String INVENTORY_QUERY = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/search/by";
    static final String INVENTORY_REPORT = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/report";
    static final String INVENTORY_RESET = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/reset";
    static final String INVENTORY_SCHEDULE = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/schedule";
    /**
     * Ends in "infoId=", so the caller appends the value; for example, appending 7 makes the URL
     * end in "soldout?infoId=7".
     */
    static final String INVENTORY_SOLDOUT = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/soldout?infoId=";
    static final String INVENTORY_SUMMARY = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/summary/info";
    static final String INVENTORY_TASK_DETAIL = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/task/detail";
    static final String INVENTORY_TYPES = "http://mobiapi.retail-cloud.example/GoodsStock/inventory/tab/types";
    public static final String MEMBERCOUPONS = "http://liansuo.retail-cloud.example/member-coupons";
    static final String MEMBERCOUPONSSALES = "http://liansuo.retail-cloud.example/member-coupons/sales";
    /**
     * Ends in "versionType=" and needs the version type appended before use.
     */
    public static final String ONMALL_VERSION_NEW = "http://gateapi.retail-cloud.example/shopmall/account/renewal/account-renew-version-type?versionType=";
    /**
     * Ends in "cnt="; appending 5 makes the URL end in "generate?cnt=5".
     */
    static final String OUT_CODE = "http://mobiapi.retail-cloud.example/GoodsStore/goods/barcode/generate?cnt=";
    /**
     * The three REG_ entries share one secure host and path prefix and take no appended value.
     */
    static final String REG_CAPCODE = "https://logate.retail-cloud.example/gatentry/apipub/reg/mob/capcode";
    static final String REG_SMSCODE = "https://logate.retail-cloud.example/gatentry/apipub/reg/mob/smscode";
    static final String REG_UNIREG = "https://logate.retail-cloud.example/gatentry/apipub/reg/mob/unireg";
    /**
     * Absolute address on an external host; it is package-private, like most of this first group.
     */
    static final String SUNMI_POSTTRADE = "http://webapi.engine.sunmi.com/software/postTrade";
    static final String SUNMI_POSTTRADE_STORE = "http://webapi.engine.sunmi.com/software/postStore";
    public static final String VERSION_CHECK = "http://gateapi.retail-cloud.example/BizOfficer/appVersion/versionCheck";
    /**
     * Ends in "?", so the caller appends a whole query string such as "a=1&b=2" without another
     * "?".
     */
    static final String WECHAT_ORDER = "http://msc-api.retail-cloud.example/orders-management/orders/miniapp-successorder-count?";

    /**
     * Read once when the class initializes, and every constant below concatenates this value at
     * that moment, so later changes to webapi_host are not seen. Each path is appended exactly as
     * written, with no slash added or removed.
     */
    private static final String API_BASE = AppConfig.BasePath.webapi_host;
    public static final String SALES_SALE_NO = API_BASE + "v1/mobile/sales/saleno";
    public static final String GOODS_CATEGORY = API_BASE + "v1/mobile/goods/categories"; //商品分类
    public static final String GOODS_QUERY = API_BASE + "v1/mobile/goods/query"; //商品库搜索
    public static final String GOODS_QUERY_SKUS = API_BASE + "v1/mobile/goods/skus"; //分页商品
    static final String GOODS_QUERY_BARCODE = API_BASE + "v1/mobile/goods/barcodes"; //分页商品--条码
    /**
     * Ends in "code="; appending the scanned code, e.g. 123, gives a URL ending
     * "identitycodes?code=123".
     */
    public static final String GOODS_QUERY_CODE = API_BASE + "v1/mobile/goods/barcodes-identitycodes?code=";
    public static final String GOODS_SALES_ADD = API_BASE + "v1/mobile/sales/goods-add"; //开单商品
    public static final String SALES_BATCH_DISCOUNTS = API_BASE + "v1/mobile/sales/batch-discounts"; //批量折扣
    public static final String SALES_PROMOTIONS = API_BASE + "v1/mobile/sales/promotions/available-promotions"; //可用优惠
    public static final String SALES_CALCULATE_PROMOTIONS = API_BASE + "v1/mobile/sales/calculate-promotions"; //计算优惠
    public static final String SALES_OPERATORS = API_BASE + "v1/mobile/sales/operators";
    public static final String SALES_ROUND_MONEY = API_BASE + "v1/mobile/sales/round"; //抹零
    public static final String SALES_CHECK_CART = API_BASE + "v1/mobile/sales/check-cart";//改变商品以后接口

    public static final String SALES_BASIC_PAY = API_BASE + "v1/mobile/sales/payment/basic-pay";
    public static final String SALES_CHINAUMS_PAY = API_BASE + "v1/mobile/sales/payment/unionpay-record";

    public static final String SALES_RECORD = API_BASE + "v1/mobile/sales/record";

    public static final String CREATECARTLOG = API_BASE + "v1/catering/cart/log/create";
    public static final String CREATECARPUSH = API_BASE + "v1/catering/push/mobile";

    public static final String SALES_CHINAUMS_PAY_NEW = API_BASE + "v0/mobile/pos-begin-trade";
    /**
     * Ends in "flowId=", so the flow id must be appended before the request is sent.
     */
    public static final String COMPLETE_JF = API_BASE + "v0/mobile/pos-end-trade?flowId=";
    public static final String SALES_PAY_RECORD = API_BASE + "v1/mobile/sales/payment/pos-payment-update";

    /**
     * This entry and the next end in "?" and need their query parameters appended by the caller.
     */
    public static final String SALES_BATCH_INTEGRAL_MAX = API_BASE + "v1/mobile/sales/promotions/max-fee-for-points?";
    public static final String SALES_BATCH_INTEGRAL = API_BASE + "v1/mobile/sales/promotions/fee-to-points?";
    public static final String SALES_BATCH_INTEGRAL_OPEN = API_BASE + "v1/mobile/sales/promotions/points-discount-enabled";

    /**
     * The "{flowId}" segment is literal text here; nothing in this class replaces it, so the
     * caller must substitute the real id.
     */
    public static final String SALES_FLOW_FILL = API_BASE + "v1/mobile/sales/sale-flow/{flowId}/fill";

    /**
     * Unlike SALES_FLOW_FILL, it has no "{flowId}" segment and can be used unchanged.
     */
    public static final String SALES_FLOW_FILL_V2 = API_BASE + "v2/mobile/sales/sale-flow/fill";

    public static final String SALES_LASTPRICE = API_BASE + "v0/mobile/sales/last-consume-price";

    public static final String SIGN_IN_JUDGE = API_BASE + "v1/mood/judge/dailySign";
    public static final String SIGN_IN_DAILY = API_BASE + "v1/mood/dailySign/3";
    public static final String RECHARGE_FLOW_ID = API_BASE + "v1/mobile/member/getflowid";
    public static final String RECHARGE_PAY_TYPE = API_BASE + "v1/mobile/member/rechargetypes";

    public static final String STORED_AMOUNT_RECHARGE = API_BASE + "v1/mobile/member/storedamount-recharge";
    public static final String FILL_STORED_AMOUNT_RECHARGE = API_BASE + "v1/mobile/member/storedamount-recharge-flow/fill";

    public static final String TIME_CARD_RECHARGE = API_BASE + "v1/mobile/member/timecard-recharge";
    public static final String FILL_TIME_CARD_RECHARGE = API_BASE + "v1/mobile/member/timecard-recharge-flow/fill";

    public static final String TIME_CARD_ADD_RECHARGE = API_BASE + "v1/mobile/member/timecard-add-recharge";
    public static final String FILL_TIME_CARD_ADD_RECHARGE = API_BASE + "v1/mobile/member/timecard-add-recharge-flow/fill";

    /**
     * Ends in "/", so the target is appended as a final path segment.
     */
    public static final String ADD_SETTING_PASSWORD = API_BASE + "v1/mobile/members/password/";
    public static final String UP_SETTING_PASSWORD = API_BASE + "/v1/mobile/members/password/modify/";

    public static final String STAFF_PERFORMANCE = API_BASE + "v1/mobile/salescommmission/single-list";


    public static final String RECOMMEND_SUMMARY = API_BASE + "v0/mobile/recommend/summary";
    public static final String RECOMMEND_SHARE = API_BASE + "v0/mobile/recommend/share/info";
    /**
     * Complete as written: its query key is fixed in the string, so nothing is appended.
     */
    public static final String RECOMMEND_REGISTER = API_BASE + "v0/wumao/keyget?key=commonkeyset:recommandregister-v2";
    public static final String RECOMMEND_ACCOUNTS_INFO = API_BASE + "v1/mobile/recommand/recommand-accounts-info";

    public static final String SALES_CATEGORY = API_BASE + "v1/mobile/sales/category";
    public static final String SALES_LIST = API_BASE + "v1/mobile/sales/list";
    public static final String SALES_DETAIL = API_BASE + "v1/mobile/sales/detail";
    public static final String SALES_ITEM_DELETE = API_BASE + "v1/mobile/sales/delete";
    public static final String SALES_EDIT_REMARK = API_BASE + "v1/mobile/sales/update-remark";
    public static final String SALES_EDIT_WHOLE_REMARK = API_BASE + "v1/mobile/sales/update-whole-remark";

    //商品删除
    public static final String DELECT_GOODS_WEB = API_BASE + "v1/mobile/adapters/goods/goods/";
    /**
     * Both goods-deletion entries end in "/" and expect the target appended as the last path
     * segment.
     */
    public static final String DELECT_GOODS_INPUT = API_BASE + "v1/mobile/adapters/goods/skus/";

    //会员--收款记录（批销）
    public static final String MEMBER_REPAYMENT_RECORD_MORE = API_BASE + "/v0/debts/batch-return";

    /**
     * Ends in "barcode=", and the barcode value is appended directly after it.
     */
    public static final String SEARCH_BY_BARCODE = API_BASE + "v1/mobile/goods/search-by-barcode?barcode=";

    public static final String MULTIPORTLIST = API_BASE + "v1/industry/multiportprint-printer";
    public static final String CHECKPRINT = API_BASE + "v1/industry/multiportprint/check";
    public static final String PRINTDETAIL = API_BASE + "v1/industry/multiportprint/print";

    public static final String EXPEND_CAREGORY_UPDATE = API_BASE + "v1/mobile/expenditure/category/update"; //开支分类编辑
    public static final String EXPEND_CAREGORY_DELETE = API_BASE + "v1/mobile/expenditure/category/delete";
    public static final String EXPEND_CAREGORY_ADD = API_BASE + "v1/mobile/expenditure/category/add";

    public static final String MINIPROGRAM_OEDERDETAIL = API_BASE + "/v0/mobilecase/order-summary";
    public static final String MINIPROGRAM_VISITER = API_BASE + "/v0/mobilecase/daily/visit-data";
    public static final String MINIPROGRAM_STORE = API_BASE + "/v0/mobilecase/miniapp-account";

    public static final String MINIPROGRAM_ = API_BASE + "/v0/mobilecase/miniapp-order-filters";
    public static final String MINIPROGRAM_ORDERLIST = API_BASE + "/v0/mobilecase/orders";
    /**
     * Ends in "/", so the order is given as an appended path segment rather than a query
     * parameter.
     */
    public static final String MINIPROGRAM_ORDER_DETAIL = API_BASE + "/v0/mobilecase/order/";
    public static final String MINIPROGEAM_ORDER_SALESINFO = API_BASE + "/v0/mobilecase/order/saleinfo";
    public static final String MINIPROGEAM_UP = API_BASE + "/v0/mobile/miniapp-goods/onsale";
    public static final String MINIPROGEAM_DOWN = API_BASE + "/v0/mobile/miniapp-goods/offsale";
    /**
     * These three MINI_ORDER_ entries end in "orderId="; appending 42 gives a URL ending
     * "?orderId=42".
     */
    public static final String MINI_ORDER_DELETCT = API_BASE + "/v0/mobile/miniapp-orders?orderId=";
    public static final String MINI_ORDER_CANCLE = API_BASE + "/v0/mobile/miniapp-orders/cancel-order?orderId=";
    public static final String MINI_ORDER_PICKUP = API_BASE + "/v0/mobile/miniapp-orders/pickup?orderId=";

    /**
     * Ends in "goodsId="; the goods id is appended to form the request URL.
     */
    public static final String MINI_DETAIL = API_BASE + "/v0/mobile/miniapp-goods/detail?goodsId=";

    public static final String MINI_PUT = API_BASE + "/v0/mobile/miniapp-goods";

    //模板列表
    public static final String MINI_TEMPLATES = API_BASE + "/v0/mobile/miniapp-goods/goods-express-templates";

    //人脸识别
    public static final String FACE_RECOGNITION = API_BASE + "/v0/face_recognition/mobile/account_status";

    //设备SN上报
    public static final String POST_SN = API_BASE + "v0/account/reportdevice";

    public static final String IS_SUNMI = API_BASE + "/v0/sunmi/merchant/check-sunmi-account";

    public static final String DESK_GROUP = API_BASE + "/v1/catering/spacegroup/add";
    public static final String DESK_GROUP_LIST = API_BASE + "/v1/catering/spacegroup/list";//桌位组列表
    public static final String DESK_GROUP_LIST_ALL = API_BASE + "/v1/catering/spacegroup/all";//所有桌位组
    public static final String DESK_GROUP_Edit = API_BASE + "/v1/catering/spacegroup/update";
    public static final String DESK_GROUP_Delete = API_BASE + "/v1/catering/spacegroup/delete";

    public static final String DESK_ADD = API_BASE + "/v1/catering/space/create";
    public static final String DESK_ADD_EDIT = API_BASE + "/v1/catering/space/update";
    public static final String DESK_ADD_LIST = API_BASE + "/v1/catering/space/list";

    public static final String OPEN_DESK = API_BASE + "/v1/catering/space/active"; //开台
    public static final String OPEN_DESK_UP = API_BASE + "/v1/catering/active-space/update"; //合/分桌

    public static final String CONFIG_DESK = API_BASE + "/v1/catering/space-config"; //桌台和桌位配置信息
    public static final String CLEAR_DESK = API_BASE + "/v1/catering/space/clear";   //桌台结账
    public static final String DELECT_DESK = API_BASE + "/v1/catering/space/delete";   //删除桌台
    public static final String ISOPEN_DESK = API_BASE + "/v1/catering/is-enabled";  //判断是否开单都是否使用桌台

    /**
     * Ends in "?", so the caller supplies the full query string after it.
     */
    public static final String WECHAT_MEMBER = API_BASE + "/v0/wechat-cards/active-mamber-count?";

    public static final String GOODS_DETAIL = API_BASE + "v1/mobile/goods/goodsdetail"; //商品详情
    public static final String GOODS_UNIT = API_BASE + "v0/settings/goods-units"; //商品销售单位
    public static final String ADD_SKU = API_BASE + "v0/albert/goods/addsku-adapter"; //新增商品SKU
    public static final String DELETE_SKU = API_BASE + "v0/albert/goods/removeex"; //删除商品SKU

    public static final String REG = API_BASE + "v1/mobile/adapter"; //注册用户信息

    public static final String SURVEY_ISCOMPLETE = API_BASE + "v0/reg/survey/iscomplete"; //是否填写完善用户信息

    /**
     * Package-private, so only classes in this package can use the supplier list address.
     */
    static final String SUPPLIER_LIST = API_BASE + "/v1/mobile/supplier/supplierlist"; //供应商列表
    /**
     * Built from AppConfig.BasePath.api_host instead of API_BASE, read once at class
     * initialization; its "method=add" query is fixed, so nothing is appended.
     */
    static final String SUPPLIER_ADD = AppConfig.BasePath.api_host + "/api/supplier?method=add"; //供货商新增

}
