/*
 * Holds every request URL as a string constant, each built by plain concatenation of a base from
 * AppConfig.BasePath and a path. Most endpoints hang off API_BASE, the device and message-record
 * ones off TENT_BASE, and a handful are absolute addresses. Many strings are templates, not
 * finished URLs: the caller must replace segments in braces such as {userId} or {positionId}.
 * Strings ending in '=', '?' or '/' expect a value, a query or a path segment to be appended. All
 * values are fixed at class initialisation, including ADD_LOG, which embeds shareIns.nsPack.accID
 * as it stands at that moment.
 */
package com.MelneRel.networkapi;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.common.shareIns;

/**
 * description 网络请求的地址
 */
public class HttpApiUrl {


    /**
     * Shared prefix for the main API; MALL_ACCOUNTT reads the same webapi_host directly. Paths are
     * appended with no slash handling, so each URL is exactly this value followed by the path
     * text. Most paths here have no leading slash and some do, and both are sent as written. Being
     * static final, it is taken when HttpApiUrl is first initialised, or inlined if webapi_host is
     * a compile-time constant. A value assigned to webapi_host afterwards never reaches these
     * constants.
     */
    private static final String API_BASE = AppConfig.BasePath.webapi_host;
    /**
     * Prefix for the device and message-record endpoints further down, all of whose paths begin
     * with '/'. Like API_BASE, it is captured once at class initialisation. MESSAGEDETAIL and
     * MESSAGEREFUSE end in '/' and take an id appended by the caller, and MESSAGELIST ends in '?'
     * so a query string can follow.
     */
    private static final String TENT_BASE = AppConfig.BasePath.newApiHost;
    //用户权限查询
    public static final String PERMISSIONS = API_BASE + "v0/mobile/my-permissions";
    //人员管理列表
    public static final String STAFF_LIST = API_BASE + "v0/mobile/passport/list";
    //员工管理 职务列表
    public static final String STAFF_JOBLIST = API_BASE + "v0/mobile/security/user-positions";
    //修改姓名
    public static final String STAFF_MODIFY_NAME = API_BASE + "v0/mobile/passport/name/update";
    //修改员工职务
    public static final String STAFF_MODIFY_JOB = API_BASE + "v0/mobile/security/user/{userId}/position-permissions";
    //删除员工
    public static final String STAFF_DELETE = API_BASE + "v0/mobile/passport/remove_user/{id}";
    //删除职务
    public static final String STAFF_DELETE_JOB = API_BASE + "v0/mobile/security/user-position/{positionId}/remove";
    //个人权限
    public static final String STAFF_PREM_STR = API_BASE + "v0/mobile/security/permissions/user/{userid}";
    //职务权限
    public static final String STAFF_JOB_PREM_STR = API_BASE + "v0/mobile/security/user-position/tree/{positionId}";
    //修改密码
    public static final String STAFF_MODIFY_PWD = API_BASE + "v0/mobile/passport/update_password/{id}";
    //修改密码验证码检测
    public static final String PWD_VERIFY_CHECK = API_BASE + "v0/mobile/passport/update/password/verify/check";
    //修改密码发送验证码
    public static final String PWD_VERIFY_SEND = API_BASE + "v0/mobile/passport/update/password/sendcode";
    //修改密码验证码验证
    public static final String PWD_VERIFY_VALIDATE = API_BASE + "v0/mobile/passport/update/password/verify/validate/{code}";

    //获取会员标签
    public static final String MEMBER_LIST_TAG = API_BASE + "v0/mobile/membersearch/UserFilters";
    //会员详情新接口
    public static final String MEMBER_DETAIL_NEW = API_BASE + "v0/mobile/membersearch/MemberDetail";
    //取消会员账户绑定的会员卡
    public static final String MEMBER_CARDID = API_BASE + "/v1/mobile/members/flow/create";
    //新增会员接口
    public static final String MEMBER_ADD = API_BASE + "/v1/mobile/members-adapter/create";
    //删除会员
    public static final String MEMBER_DETELE = API_BASE + "/v1/mobile/members/destroy";
    //编辑会员接口
    public static final String MEMBER_EDIT = API_BASE + "/v1/mobile/members-adapter/update/";
    //积分兑换商品
    public static final String MEMBER_INTEGRAL_EXCHANGE = API_BASE + "/v0/memberbusiness/integraluse";
    //会员导入
    public static final String MEMBER_IMPORT = API_BASE + "/v1/mobile/members-adapter/import";
    // 商品列表接口
    public static final String GOODS_LIST = API_BASE + "v1/mobile/goods/search";
    //商品管理库存出入库接口
    public static final String GOODS_LIST_FILTER = API_BASE + "v0/mobile/goods/search";
    //商品界面四个状态总数
    public static final String GOODS_SUMMARY = API_BASE + "v0/mobile/goods/search/summary";
    //获取商品界面几种状态列表
    public static final String GOODS_SEARCH_MENU = API_BASE + "v0/mobile/goods/search/menu";
    //商品分类
    public static final String GOODS_CATEGORY_ALL = API_BASE + "v0/mobile/category/all";
    //更新新增商品图片
    public static final String GOODS_ADD_PIC = API_BASE + "v0/mobile/goods/add/goodsPic";
    //商品管理里搜索条码是否已有商品
    public static final String BULKBARCODE = API_BASE + "v0/albert/goods/bulkbarcode";
    //商品里搜索识码是否已有商品
    public static final String GOODS_CHECK_IDENTITYCODE = API_BASE + "v0/mobile/goods/exists-identity-number";
    //识码 查询识码列表
    public static final String GOODS_GET_IDENTITYCODE_LIST = API_BASE + "v0/mobile/goods/identity-code-items/skus";
    //入库接口
    public static final String GOODS_IDENTITYCODE_INPUTSTOCK = API_BASE + "v0/mobile/goods/identity-code-items/batch-stock-in";
    //出库接口
    public static final String GOODS_IDENTITYCODE_OUTPUTSTOCK = API_BASE + "v0/mobile/goods/identity-code-items/batch-stock-out";
    // 商品管理库存里的出入库数据
    public static final String GOODS_STOCK_CATEGORY = API_BASE + "v0/mobile/goods/stock/Category";
    //商品管理库存记录列表
    public static final String GOODS_STOCK_RECORD = API_BASE + "v0/mobile/goods/stock/GetLogs";
    //退货
    public static final String SALES_REFUND = API_BASE + "/v1/mobile/sales/refund";
    //会员绑定公众号二维码
    public static final String WECHAT_BIND = API_BASE+"/v0/account/weixin/bind";
    // 手机小店
    //手机小店验证是否有账户详情
    public static final String PHONESTORE_ISINIT = API_BASE + "v0/mobilecase/isinit";
    //手机小店订单数量统计
    public static final String PHONESTORE_ANALYSIS = API_BASE + "v0/mobilecase/order/analysis";
    //创建小店账户
    public static final String PHONESTORE_ACCOUNT = API_BASE + "v0/mobilecase/account";
    //小店行号联行号地址
    public static final String PHONESTORE_ACCOUNT_QCODEURL = API_BASE + "v0/mobilecase/account/qcodeurl";
    //修改小店账户信息
    public static final String PHONESTORE_ACCOUNT_UPDATE = API_BASE + "v0/mobilecase/account/update";
    //费用列表
    public static final String PHONESTORE_EXPENSESS = API_BASE + "v0/mobilecase/expensess";
    //修改费用信息
    public static final String PHONESTORE_EXPENSESS_UPDATE = API_BASE + "v0/mobilecase/expensess/update";
    //删除费用
    public static final String PHONESTORE_EXPENSESS_DELETE = API_BASE + "v0/mobilecase/expensess/delete";
    //手机小店分类商品选择
    public static final String PHONESTORE_GOODS_CLASS = API_BASE + "v0/mobilecase/productclass";
    //手机小店获取商品详情
    public static final String PHONESTORE_GOODS = API_BASE + "v0/mobilecase/mobileproducts";
    //手机小店生成商品二维码图片
    public static final String PHONESTORE_GOODS_SHARE_IMAGE = API_BASE + "v0/mobilecase/products-share/shareqcodeurl";
    //获取省级联选择
    public static final String PROVINCES = API_BASE + "v0/mobilecase/provinces";
    //获取市级联选择
    public static final String CITYS = API_BASE + "v0/mobilecase/citys";
    //获取区级联选择
    public static final String COUNTYS = API_BASE + "v0/mobilecase/countys";
    //添加商品或提交上架审核
    public static final String PRODUCTS_GROUND = API_BASE + "v0/mobilecase/products/ground";
    //商品分享二维码
    public static final String PRODUCTS_QCODEURL = API_BASE + "v0/mobilecase/products/qcodeurl";
    //优免创建
    public static final String SALES_DISCOUNT_CREATE = API_BASE + "v0/sales/settings/preset_discounts/create";
    //扫码点
    public static final String QRCODE_SALES = API_BASE + "v0/sales/qrcode_sales?beginTime=&&endTime=&dateType=last_30_days&PageIndex=&PageSize=&salesAmount=";
    //新版扫码点
    public static final String QRCODE_SALES_POST = API_BASE + "v1/mobile/sales/record_goods";
    //暂存单列表
    public static final String TEMPORARY_LIST = API_BASE + "v1/mobile/sales/temporary-carts";
    //暂存单详情
    public static final String TEMPORARY_LIST_DETAIL = API_BASE + "/v0/sales/temporary-cart?id=";
    //删除暂存单
    public static final String DELETE_TEMPORARY = API_BASE + "v1/mobile/sales/temporary-cart?id=";
    //暂存单名称
    public static final String TEMPORARY_CARTNAME = API_BASE + "v1/mobile/sales/check-temporary-cart-name";
    //开暂存单
    public static final String TEMPORARY_CART = API_BASE + "v1/mobile/sales/temporary-cart";

    //统一下单
    public static final String PAYMENT_UNIFIED = API_BASE + "v1/mobile/sales/payment/unified";
    //支付渠道——对账调用
    public static final String PAYMENT_ORDERQUERY = API_BASE + "v1/mobile/sales/payment/order-query";
    //旧版本 静态二维码
    public static final String PAYMENT_NATIVE = API_BASE + "v1/mobile/sales/payment/native";
    //收款方式获取
    public static final String PAYMENT_TYPE = API_BASE + "v1/mobile/sales/payment/pay-types?";
    //帅收银 支付渠道——对账调用
    public static final String PAYMENT_ORDERQUERY_POS = API_BASE + "/v1/mobile/sales/payment/pos-order-query";
    //预览二次验证
    public static final String CHECK_PASS = API_BASE + "v1/mobile/sales/payment/verify-password";

    //注册页banner
    public static final String MAIN_ADBANNER = API_BASE + "v0/wumao/newregister";
    //注册页优惠券列表接口
    public static final String MAIN_COUPON = API_BASE + "v0/wumao/couponlist";

    //判断是否显示线上商城获取步骤状态
    public static final String ONMALL_VERSION = API_BASE + "v0/onlinemall/version1";

    //判断店铺渠道
    public static final String MALL_ACCOUNTT = AppConfig.BasePath.webapi_host + "v2/mobile/accounts/accountinfo";

    //打印日志
    public static final String ADD_LOG = "http://app.service-four.example/Function/LogAction.ashx?type=weblog&accid=" + shareIns.nsPack.accID + "&pid=";
    //获取功能菜单列表
    public static final String MINE_MENU = API_BASE + "v0/mobile/menu-config";
    //新增支出
    public static final String ADD_EXPENDITURE = API_BASE + "v1/mobile/expenditure/add";
    //修改支出
    public static final String EDIT_EXPENDITURE = API_BASE + "v1/mobile/expenditure/update";
    //删除支出
    public static final String DELETE_EXPENDITURE = API_BASE + "v1/mobile/expenditure/delete";
    //支出列表
    public static final String LIST_EXPENDITURE = API_BASE + "v1/mobile/expenditure/list";
    //筛选出支出的分类
    public static final String SEARCH_EXPENDITURE = API_BASE + "v1/mobile/expenditure/category/list";
    //新增分类
    public static final String ADD_CATEGORY = API_BASE + "/v1/mobile/expenditure/category/add";
    //双11提示
    public static final String DIALOG_PROMPT = API_BASE + "/v1/mobile/double-11/prompt";
    //双11提示阅读接口
    public static final String DIALOG_PROMPT_VIEW = API_BASE + "/v1/mobile/double-11/report-prompt-viewed";

    //帅微信编辑接口
    public static final String EDIT_WECHAT = API_BASE + "/v0/wechat-cards";

    //小程序提交发货
    public static final String MINIPROGEAM_ORDER_SEND = API_BASE + "/v0/mobilecase/delivery";
    /**
     * From here on, most addresses are absolute and built from no base, so changing the AppConfig
     * base paths leaves them as they are. Each of these strings carries its own host.
     */
    public static final String SOTRE_STATUS = "http://face.service-one.example/api/Shop/face/status";
    /**
     * Query template: the caller appends the order code after 'code='. Nothing here encodes it, so
     * any reserved characters in the code must be encoded before appending.
     */
    public static final String MINIPROGEAM_ORDER = "http://msc-api.service-three.example/orders-management/orders/query/orderId?code=";
    /**
     * Ends with '/', so the caller appends the next path segment; the string on its own names no
     * record.
     */
    public static final String FACE_ID = "http://face.service-one.example/api/FaceData/newest/";
    /**
     * A complete path with no trailing separator and no brace placeholder, so nothing has to be
     * appended to it.
     */
    public static final String FACE_STAFF = "http://face.service-one.example/api/Staff/bind";
    /**
     * Path prefix ending in '/' that expects one segment appended by the caller, the same pattern
     * as FACE_ID on the same host.
     */
    public static final String FACE_TIME = "http://face.service-one.example/api/Staff/workingtime/";
    //人脸识别绑定会员
    public static final String BIND_FACE = "http://face.service-one.example/api/FaceData/memberbind";
    //线下订单跳转到小程序报告生成的url
    public static final String DH_MESSAG = "https://www.fair-partner.example/exposale/order/getSYGJOrderData";
    /**
     * A base ending in '/', not a single endpoint: callers append the rest of the path to it.
     */
    public static final String DHURL = "http://einvoice.service-two.example/einv/kptService/";
    /**
     * Absolute address, complete as written. It shares its host and prefix with
     * SUNM_KA_SETTING_CUSTOM below, so if that prefix changes, both strings must be edited
     * together.
     */
    public static final String MOBILE_ACTIVE = "http://cloud.fe.service-four.example/cloud/YOUR_CLOUD_APP_ID/mobile/main/active";
    //商米卡配置参数
    public static final String SUNM_KA_SETTING_CUSTOM ="http://cloud.fe.service-four.example/cloud/YOUR_CLOUD_APP_ID/v0/sunmi/matching";
    /**
     * The trailing '1' segment is part of the constant, so callers send this path as it is and
     * append no id, unlike the brace templates above.
     */
    public static final String GET_SUNMI_PARTNERID = API_BASE+"v0/account/partnerId/1";
    /**
     * Has no leading slash, so API_BASE must end in '/' for it to form its own path segment. The
     * same holds for every API_BASE path written without one.
     */
    public static final String POST_SUNMI_PARTNERID = API_BASE+"v0/account/reportpartner";
    //自助收银商品录入-商品列表
    public static final String BARCODE_LIST = API_BASE + "v0/albert/goods/barcode-list";
    //注册时验证店铺名称
    public static final String CHECK_STORENAME = API_BASE+"/v0/albert/security/checkstorename?storeName=";
    //新版本对接系统
    //屏幕绑定
    public static final String BINDTENTCENT = TENT_BASE+"/device/bind";
    //屏幕解绑
    public static final String UNBIND = TENT_BASE+"/device/unbind";
    //获取消息列表
    public static final String MESSAGELIST = TENT_BASE+"/messageRecord/page?";
    //一键已读
    public static final String MESSAGEREADLL = TENT_BASE+"/messageRecord/readAll";
    //消息详情
    public static final String MESSAGEDETAIL = TENT_BASE+"/messageRecord/";
    //消息详情已读
    public static final String MESSAGEDETAILREAD = TENT_BASE+"/messageRecord/read";
    //消息推送已读
    public static final String MESSAGEDETAILPUSHREAD = TENT_BASE+"/open/messageRecord/app";
    //推送
    public static final String MESSAGEPUSH = TENT_BASE+"/messageRecord/push";
    //模拟指定消息配置
    public static final String MESSAGECONFIG = TENT_BASE+"/device/config";
    //打烊
    public static final String MESSAGEREFUSE = TENT_BASE + "/messageRecord/refuse/";
}
