/*
 * Collects the server endpoint addresses used by network requests. There are three bases. api_host
 * backs the older "api/..." paths, webapi_host backs the "v1/mobile/..." paths, and
 * com.AlriTec.util.HttpUrl backs the two goods lookups. Values that end in "?", "=" or "/" are
 * prefixes, and the caller completes them with a query, an id or a path segment.
 */
package com.MelneRel.five.network;

import com.MelneRel.five.common.AppConfig;

public class HttpUrl {
    /**
     * Both bases are private, so callers see only the finished endpoint strings.
     */
    private static final String BASE = AppConfig.BasePath.api_host;
    private static  final String API_BASE=AppConfig.BasePath.webapi_host;

    //注册登录
    public static final String LOGIN = BASE + "api/login";
    //用户
    //删除卡
    public static final String MEMBER_DELETE = BASE + "api/user?behave=delete";

    //扫码接口
    public static final String GOODSINFO_SCANCODE = BASE + "api/common";
    //商品
    public static final String GOODS = BASE + "api/goods";
    /**
     * The delete endpoints reuse the same path as their non-delete versions and select the action
     * only through the behave=delete query.
     */
    public static final String GOODS_DELETE = BASE + "api/goods?behave=delete";
    //进销存
    public static final String STOCK_LOG = BASE + "api/stocklog";

    //收银
    //通道
    public static final String PAYTYPE_SORT = BASE + "api/sales?id=1&method=getpaytypesort";

    //消息
    public static final String MESSAGE = BASE + "api/message";

    //会员欠款还款
    public static final String MEMBER_REPAYMENT = BASE + "api/sales?returnpay=";
    //会员欠款还款记录
    public static final String MEMBER_REPAYMENT_RECORD=  API_BASE + "v1/mobile/sales/returnpaylog";
//新增供货商还款
    public static final String SUPPLIEREPAY=API_BASE+"v1/mobile/supplier/addgsrepaymentrecord";
    //新增供应商
    public static final String ADD_SUPPLIER=API_BASE+"v1/mobile/supplier/addsupplier";
    //编辑供货商信息
    public static final String EDIT_SUPPLIER=API_BASE+"v1/mobile/supplier/modifysupplier";
    //删除供应商列表
    public static final String SUPPLIER_DELETE=API_BASE+"v1/mobile/supplier/delsupplier/";
    //安卓设备云小票打印
    public  static final String SALEPRINT= API_BASE+"v1/mobile/adapter/mobileprint";
    //给供应商添加欠款
    public static final String SUPPLIER_ARREARS=API_BASE+"v1/mobile/supplier/addgsrepaymentmodel";
    //供货商列表
    public static final String SUPPLIER_LIST=API_BASE+"v1/mobile/supplier/supplierlistnew?id=";
    //收货单- 供应商商品信息
    public static final String SUPPLIER_MESSAGE=API_BASE+"v1/mobile/goods/getsuppliergoods?id=";
    //单个供应商的详情
    public  static final String SUPPLIER_DETAIL=API_BASE+"v1/mobile/supplier/singlesupplier?supplierId=";
    //盘点商品信息
    public static final String INVENTORY=API_BASE+"v1/mobile/stock/goodsinventory";




    /**
     * These two use a different base from com.AlriTec.util.HttpUrl. The trailing "?" or "/" means
     * the caller supplies the query or the rest of the path.
     */
    public static final String FINDGOODS=com.AlriTec.util.HttpUrl.HttpUrl+"goods?";
    public static final String ADD_GOOD_CLASS=com.AlriTec.util.HttpUrl.HttpUrl+"goods/";

    /**
     * This reads webapi_host directly, so it shares a base with the API_BASE endpoints.
     */
    public static final String GOODSCLASS_LIST=AppConfig.BasePath.webapi_host+"v1/mobile/goods/goodsclass";
}
