/*
 * Wraps each server call as a static method that builds one OkGo request and runs it
 * asynchronously. Every method tags the request with the caller's object, attaches
 * Session.getHeaders(), takes its address from HttpUrl (one from newnetwork.HttpUrl), then adds
 * query or form parameters or a Gson-serialised JSON body before handing the caller's callback to
 * execute. Nothing is returned; results and errors arrive only through the callback. The shared
 * tag lets cancel drop all pending requests issued with that object, and SupplierList alone reads
 * from OkGo's cache.
 */
package com.MelneRel.network;

import android.graphics.Bitmap;

import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.newnetwork.Session;
import com.MelneRel.ui.all.model.PayTypeBean;
import com.MelneRel.ui.all.model.SupplierModeBean;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.ui.inventory.model.InventoryBean;
import com.MelneRel.ui.main.model.AddGoodsTypeBean;
import com.MelneRel.ui.main.model.GoodsClassListBean;
import com.MelneRel.ui.member.model.MemberPayMoreBean;
import com.MelneRel.ui.member.model.MemberRepaymentRecordBean;
import com.MelneRel.ui.supplier.model.SupplierDetailModel;
import com.MelneRel.ui.supplier.model.SupplierGoodsBaseResp;
import com.MelneRel.ui.supplier.model.SupplierListModel;
import com.MelneRel.five.utils.GsonUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.Inventory_Goods;
import com.MelneRel.five.main.supplier.model.Repayment;
import com.MelneRel.five.main.supplier.model.RepaymentModel;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

/**
 * package: com.MelneRel.network
 * description： 网络请求工具类
 */

public class OkGoUtils {

    /**
     * Cancels every pending OkGo request whose tag equals this object; pass the same object given
     * to the request methods.
     */
    public static void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Logs in with form parameters; VerifyCode is always sent empty and deviceId carries the
     * Android ID. Unlike the other methods it takes OkGo's plain StringCallback.
     */
    public static void autoLogin(Object tag, String UserName, String Pwd, StringCallback callback) {
        OkGo.<String>post(HttpUrl.LOGIN)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("UserName", UserName)
                .params("UserPwd", Pwd)
                .params("VerifyCode", "")
                .params("deviceId", DeviceUtils.getAndroidID())//id
                .execute(callback);
    }


    /**
     * Barcode lookup: a GET to api/common with method=barcode and the scanned code, parsed into
     * GoodsInfoByScanCodeBean by the callback.
     */
    public static void getGoodsInfoByCode(Object tag, String scancode, RespBeanCallBack<GoodsInfoByScanCodeBean> callback) {
        OkGo.<GoodsInfoByScanCodeBean>get(HttpUrl.GOODSINFO_SCANCODE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("code", scancode)
                .params("method", "barcode")
                .execute(callback);
    }

    public static void goodsInfo(Object tag, String gid, String gsid, RespBeanCallBack callback) {
        String url;
        // A missing or "0" gsid selects the path form, otherwise gid and gsId go in the query;
        // e.g. gid "12", gsid "0" gives GOODS + "/12", while gsid "5" gives GOODS +
        // "?gid=12&gsId=5". isEmpty runs first, so a null gsid never reaches equals.
        if (StringUtils.isEmpty(gsid) || gsid.equals("0")) {
            url = HttpUrl.GOODS + "/" + gid;
        } else {
            url = HttpUrl.GOODS + "?gid=" + gid + "&gsId=" + gsid;
        }

        OkGo.<String>get(url)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * Requests the SKU list for one goods id, sent as keyword with method=skulist.
     */
    public static void goodExtendInfo(Object tag, int gid, RespBeanCallBack callback) {
        OkGo.<String>get(HttpUrl.GOODS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("method", "skulist")
                .params("keyword", gid)
                .execute(callback);
    }

    public static void goodsDelete(Object tag, int id, RespBeanCallBack callback) {
        // behave=delete is already in the URL; the goods id travels as the form field val.
        OkGo.<String>post(HttpUrl.GOODS_DELETE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("val", id)
                .execute(callback);
    }

    public static void costPricePwd(Object tag, String pwd, RespBeanCallBack callback) {
        // Sends the entered password as keyword with method isshowcostpricebypwd.
        OkGo.<String>get(HttpUrl.GOODS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("method", "isshowcostpricebypwd")
                .params("keyword", pwd)
                .execute(callback);
    }

    public static void inOutStock(Object tag, boolean isInput, Map<String, Object> param, RespBeanCallBack callback) {
        // isInput picks the method in the URL: true gives GOODS + "?method=stockin", false
        // "?method=stockout"; the param map becomes the JSON body.
        OkGo.<String>post(HttpUrl.GOODS + "?method=" + (isInput ? "stockin" : "stockout"))
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(param))//json
                .execute(callback);
    }

    public static void inOutStockRecordDesc(Object tag, String gid, String bgdate, String enddate, RespBeanCallBack callback) {
        // Unpaged stock log for one goods item: name filters empty, dateType oth and diffday 1,
        // with the range running from bgdate to enddate.
        OkGo.<String>get(HttpUrl.STOCK_LOG)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("gName", "")
                .params("minName", "")
                .params("maxName", "")
                .params("dateType", "oth")
                .params("diffday", "1")
                .params("gid", gid)
                .params("bgDate", bgdate)
                .params("edDate", enddate)
                .execute(callback);
    }

    public static void inOutStockRecord(Object tag, String gid, String bgdate, String enddate, int ipage, RespBeanCallBack callback) {
        // Same query as inOutStockRecordDesc plus logType 0 and the page number as iPage, for
        // paging through the log.
        OkGo.<String>get(HttpUrl.STOCK_LOG)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("logType", "0")
                .params("iPage", ipage)
                .params("gName", "")
                .params("minName", "")
                .params("maxName", "")
                .params("dateType", "oth")
                .params("diffday", "1")
                .params("gid", gid)
                .params("bgDate", bgdate)
                .params("edDate", enddate)
                .execute(callback);
    }

    public static void getPayTypeSort(Object tag, RespBeanCallBack<PayTypeBean> callback) {
        OkGo.<PayTypeBean>get(HttpUrl.PAYTYPE_SORT)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * Deletes a member by posting its id as val to the behave=delete address.
     */
    public static void memberDelete(Object tag, String mid, RespBeanCallBack callback) {
        OkGo.<String>post(HttpUrl.MEMBER_DELETE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("val", mid)
                .execute(callback);
    }

    /**
     * 会员支付 还款 计算 老的
     */
    public static void memberRepayment(Object tag, Map<String, Object> param, RespBeanCallBack callback) {
        // Posts the whole param map as JSON to the older returnpay address.
        OkGo.<String>post(HttpUrl.MEMBER_REPAYMENT)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(param))//json
                .execute(callback);
    }

    /**
     * 会员支付 还款 计算
     */
    public static void memberRepaymentmore(Object tag, MemberPayMoreBean more, ApiRespCallBack callback) {
        // Targets newnetwork.HttpUrl rather than this package's HttpUrl, and reports through
        // ApiRespCallBack instead of RespBeanCallBack.
        OkGo.<String>post(com.MelneRel.newnetwork.HttpUrl.MEMBER_REPAYMENT_RECORD_MORE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(more))//json
                .execute(callback);
    }

    /**
     * 会员还款记录
     */
    public static void memberRepaymentRecord(Object tag, String id, RespBeanCallBack<MemberRepaymentRecordBean> callback) {
        // Repayment history for one id, parsed into MemberRepaymentRecordBean.
        OkGo.<MemberRepaymentRecordBean>get(HttpUrl.MEMBER_REPAYMENT_RECORD)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("id", id)
                .execute(callback);
    }

    public static void test(Object tag) {
        OkGo.<Bitmap>get("")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        response.body();
                    }
                });
    }


    /**
     * 小票打印接口
     */
    public static void salePrint(Object tag, String mid, RespBeanCallBack callback) {
        // SALEPRINT has no trailing slash, so "/" is added before mid; e.g. mid "30" gives
        // SALEPRINT + "/30".
        OkGo.<String>get(HttpUrl.SALEPRINT + "/" + mid)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * 快速录入还款
     */
    public static void supplierRepay(Object object, Repayment model, RespBeanCallBack<SupplierModeBean> callBack) {
        // Posts the Repayment model as JSON; the reply is parsed into SupplierModeBean.
        OkGo.<SupplierModeBean>post(HttpUrl.SUPPLIEREPAY)
                .tag(object)
                .upJson(GsonUtils.toJson(model))
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 快速录入新供应商
     */
    public static void addSupplier(Object object, Supplier_Add mode, RespBeanCallBack callBack) {
        // New supplier: the Supplier_Add object is serialised by Gson as the JSON body.
        OkGo.<String>post(HttpUrl.ADD_SUPPLIER)
                .tag(object)
                .upJson(GsonUtils.toJson(mode))
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 快速录入欠款
     */
    public static void SupplierArrears(Object object, RepaymentModel mode, RespBeanCallBack callBack) {
        // Posts a RepaymentModel as JSON to record an amount owed to a supplier.
        OkGo.<String>post(HttpUrl.SUPPLIER_ARREARS)
                .tag(object)
                .upJson(GsonUtils.toJson(mode))
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 编辑供应商
     */
    public static void EddSupplier(Object object, Supplier_Add mode, RespBeanCallBack callBack) {
        // Uses the same Supplier_Add shape as addSupplier, posted to the modify address.
        OkGo.<String>post(HttpUrl.EDIT_SUPPLIER)
                .tag(object)
                .upJson(GsonUtils.toJson(mode))
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 商品盘点
     */

    public static void upInventory(Object object, List<Inventory_Goods> mode, RespBeanCallBack callBack) {
        // The whole list is serialised into one JSON array and sent in a single request.
        OkGo.<String>post(HttpUrl.INVENTORY)
                .tag(object)
                .upJson(GsonUtils.toJson(mode))
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 盘点查询商品
     * @param s
     * @param callBack
     */

    public static void getGoodsInventory(Object object, String s, RespBeanCallBack<InventoryBean> callBack) {
        // Always asks for page 1 with zero value bounds, empty sort fields and class 0, so only
        // the keyword s narrows the search.
        OkGo.<InventoryBean>get(HttpUrl.FINDGOODS)
                .params("keyWord", s)
                .params("Page", "1")
                .params("MinVal", "0")
                .params("MaxVal", "0")
                .params("SortName", "")
                .params("SortType", "")
                .params("ClassType", "0")
                .params("ClassVal", "0")
                .tag(object)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 供应商列表
     */

    public static void SupplierList(Object object, String s, RespBeanCallBack<SupplierListModel> callBack) {
        // accID is read from shareIns.nsPack and must be set before this call. The cache entry is
        // per account and search text. With FIRST_CACHE_THEN_REQUEST, a cached result is
        // delivered before the network one.
        OkGo.<SupplierListModel>get(HttpUrl.SUPPLIER_LIST + shareIns.nsPack.accID + "&pageIndex=1&searchkey=" + s)
                .tag(object)
                .headers(Session.getHeaders())
                .cacheKey("supplierList_" + shareIns.nsPack.accID + "_" + s)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }


    /**
     * 删除供应商
     */

    public static void deleteSupplier(Object object, String id, RespBeanCallBack callBack) {
        // Deletion is a GET with the id appended after the trailing '/' of SUPPLIER_DELETE.
        OkGo.<String>get(HttpUrl.SUPPLIER_DELETE + id)
                .tag(object)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 供应商详情
     */

    public static void supplierDetail(Object object, String id, RespBeanCallBack<SupplierDetailModel> callBack) {
        // id is appended after supplierId=; e.g. id "7" ends the address in 'supplierId=7'.
        OkGo.<SupplierDetailModel>get(HttpUrl.SUPPLIER_DETAIL + id)
                .tag(object)
                .headers(Session.getHeaders())
                .execute(callBack);
    }


    /**
     * 供应商商品信息
     */

    public static void supplierMessage(Object object, String id, String page, RespBeanCallBack<SupplierGoodsBaseResp> callBack) {
        // id follows the id= prefix and page is added as pageIndex, both as strings; e.g. id "7"
        // with page "2" ends in 'id=7&pageIndex=2'.
        OkGo.<SupplierGoodsBaseResp>get(HttpUrl.SUPPLIER_MESSAGE + id + "&pageIndex=" + page)
                .tag(object)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 增加商品类别
     */

    public static void addGoodsClass(Object object, String key, RespBeanCallBack<AddGoodsTypeBean> callBack) {
        // Sends method addmaxclass with key as keyword to ADD_GOOD_CLASS; the reply is parsed into
        // AddGoodsTypeBean.
        OkGo.<AddGoodsTypeBean>get(HttpUrl.ADD_GOOD_CLASS)
                .params("method","addmaxclass")
                .params("keyword",key)
                .tag(object)
                .headers(Session.getHeaders())
                .execute(callBack);
    }
    /**
    * 获取商品类别列表
    *
    * @param object
    */
    public static void goodsclassList(Object object, RespBeanCallBack<GoodsClassListBean> callBack) {
        // Fetches the goods class list with no parameters, parsed into GoodsClassListBean.
        OkGo.<GoodsClassListBean>get(HttpUrl.GOODSCLASS_LIST)
                .tag(object)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

}
