/*
 * Static helpers that build OkGo requests: each one sets an endpoint constant, attaches the
 * caller's tag and the headers from Session.getHeaders(), adds query or form parameters or a JSON
 * body made by GsonUtils, and passes the request to the supplied callback. The class holds no
 * state of its own, and execute runs asynchronously, so the only link between a request and later
 * code is the tag, which cancel matches. Most methods take a RespBeanCallBack, which parses the
 * body into a BaseResp subtype and splits business success from failure; autoLogin takes a plain
 * StringCallback and memberRepaymentmore takes an ApiRespCallBack.
 */
package com.MelneRel.five.network;

import com.MelneRel.five.network.model.BaseResp;

import android.graphics.Bitmap;

import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.newnetwork.Session;
import com.MelneRel.ui.all.model.PayTypeBean;
import com.MelneRel.ui.all.model.SupplierModeBean;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.five.ui.inventory.model.InventoryBean;
import com.MelneRel.ui.main.model.AddGoodsTypeBean;
import com.MelneRel.ui.main.model.GoodsClassListBean;
import com.MelneRel.five.ui.main.model.SupplierDetailModel;
import com.MelneRel.ui.supplier.model.SupplierGoodsBaseResp;
import com.MelneRel.five.ui.main.model.SupplierListModel;
import com.MelneRel.five.ui.member.model.MemberPayMoreBean;
import com.MelneRel.ui.member.model.MemberRepaymentRecordBean;
import com.MelneRel.five.ui.msg.model.MessageDetailBean;
import com.MelneRel.five.ui.msg.model.MessageListBean;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;

/**
 * 业务、网络请求工具
 */
@SuppressWarnings("rawtypes")
public class OkGoUtils {

    /**
     * Aborts every in-flight OkGo request registered under this tag; it only matches requests that
     * were given the same tag object by the methods below.
     */
    public static void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 自动登录
     *
     * @param tag
     * @param username
     * @param pwd
     * @param callback
     */
    public static void autoLogin(Object tag, String username, String pwd, StringCallback callback) {
        // Sends the login as form fields on a POST, with VerifyCode always empty and deviceId
        // taken from the Android ID; the raw response string goes to the StringCallback unparsed,
        // so the caller must decide whether the login succeeded.
        OkGo.<String>post(HttpUrl.LOGIN)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("UserName", username)// 账号
            .params("UserPwd", pwd)// 密码
            .params("VerifyCode", "")// 验证码
            .params("deviceId", DeviceUtils.getAndroidID()) // 设备唯一码
            .execute(callback);
    }

    /**
     * 变价 根据扫码获取商品信息
     *
     * @param tag
     * @param code
     * @param callback
     */
    public static void getGoodsInfoByCode(Object tag, String code, RespBeanCallBack<GoodsInfoByScanCodeBean> callback) {
        // The generic type only records the expected bean; the actual parsing happens in the
        // callback's convertResponse, using the class that callback was constructed with.
        OkGo.<GoodsInfoByScanCodeBean>get(HttpUrl.GOODSINFO_SCANCODE)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("code", code)
            .params("method", "barcode")
            .execute(callback);
    }

    /**
     * 获取商品详情
     *
     * @param tag
     * @param gid
     * @param callback
     */
    public static void goodsInfo(Object tag, String gid, String gsId, RespBeanCallBack callback) {
        String url;
        // Picks the URL shape from gsId: a null, empty or "0" gsId puts the goods id in the path,
        // e.g. gid 12 gives GOODS/12; otherwise both ids go in the query, e.g. gid 12 and gsId 5
        // give GOODS?gid=12&gsId=5. Neither value is URL-encoded.
        if (StringUtils.isEmpty(gsId) || gsId.equals("0")) {
            url = HttpUrl.GOODS + "/" + gid;
        } else {
            url = HttpUrl.GOODS + "?gid=" + gid + "&gsId=" + gsId;
        }
        OkGo.<String>get(url)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 获取商品扩展属性
     *
     * @param keyword
     * @param callback
     */
    public static void goodExtendInfo(Object tag, int keyword, RespBeanCallBack callback) {
        // Shares the GOODS endpoint with costPricePwd and inOutStock; the method parameter selects
        // the server operation, here skulist with an int keyword.
        OkGo.<String>get(HttpUrl.GOODS)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("method", "skulist")
            .params("keyword", keyword)
            .execute(callback);
    }

    /**
     * 删除商品
     *
     * @param gid
     * @param callback
     */
    public static void goodsDelete(Object tag, int gid, RespBeanCallBack callback) {
        // The goods id travels as a POST form field named val, the same field name memberDelete
        // uses for a member id.
        OkGo.<String>post(HttpUrl.GOODS_DELETE)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("val", gid)
            .execute(callback);
    }

    /**
     * 成本价密码
     *
     * @param keyword 密码
     * @param callback
     */
    public static void costPricePwd(Object tag, String keyword, RespBeanCallBack callback) {
        // The password goes out as the query parameter keyword on a GET, with
        // method=isshowcostpricebypwd selecting the operation.
        OkGo.<String>get(HttpUrl.GOODS)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("method", "isshowcostpricebypwd")
            .params("keyword", keyword)
            .execute(callback);
    }

    /**
     * 出入库-操作
     *
     * @param isInput  入库
     * @param paramMap 参数集合
     */
    public static void inOutStock(Object tag, boolean isInput, Map<String, Object> paramMap, RespBeanCallBack callback) {
        // The operation is chosen in the query string, stockin when isInput is true and stockout
        // otherwise, while the whole paramMap is serialized into the JSON body of the POST.
        String url = HttpUrl.GOODS + "?method=" + (isInput ? "stockin" : "stockout");
        OkGo.<String>post(url)
            .tag(tag)
            .headers(Session.getHeaders())
            .upJson(GsonUtils.toJson(paramMap))
            .execute(callback);
    }

    /**
     * 出入库-记录-byDay
     *
     * @param gid     商品ID
     * @param bgDate  开始时间
     * @param edDate  结束时间
     * @param callback
     */
    public static void inOutStockRecordDesc(Object tag, String gid, String bgDate, String edDate, RespBeanCallBack callback) {
        // Sends the same query as inOutStockRecord except that logType and iPage are left out; the
        // name filters are fixed empty and dateType is fixed to oth.
        String dateType = "oth";
        String diffday = "1";// 开始日期减1
        String gName = "";
        String minName = "";
        String maxName = "";
        OkGo.<String>get(HttpUrl.STOCK_LOG)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("gName", gName)
            .params("minName", minName)
            .params("maxName", maxName)
            .params("dateType", dateType)
            .params("diffday", diffday)
            .params("gid", gid)
            .params("bgDate", bgDate)
            .params("edDate", edDate)
            .execute(callback);
    }

    /**
     * 出入库-记录
     *
     * @param gid     商品ID
     * @param bgDate  开始时间
     * @param edDate  结束时间
     * @param ipage   页码
     * @param callback
     */
    public static void inOutStockRecord(Object tag, String gid, String bgDate, String edDate, int ipage, RespBeanCallBack callback) {
        // Adds logType 0 and the page number iPage to the query used by inOutStockRecordDesc;
        // every other filter except gid and the two dates is fixed.
        String logType = "0";
        String dateType = "oth";
        String diffday = "1";// 开始日期减1
        String gName = "";
        String minName = "";
        String maxName = "";
        OkGo.<String>get(HttpUrl.STOCK_LOG)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("logType", logType)
            .params("iPage", ipage)
            .params("gName", gName)
            .params("minName", minName)
            .params("maxName", maxName)
            .params("dateType", dateType)
            .params("diffday", diffday)
            .params("gid", gid)
            .params("bgDate", bgDate)
            .params("edDate", edDate)
            .execute(callback);
    }

    /**
     * 获取支付方式+自定义
     *
     * @param tag
     * @param callback
     */
    public static void getPayTypeSort(Object tag, RespBeanCallBack<PayTypeBean> callback) {
        // Takes no parameters; the session headers are the only input to this request.
        OkGo.<PayTypeBean>get(HttpUrl.PAYTYPE_SORT)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 获取消息列表
     *
     * @param tag
     * @param callback
     */
    public static void getMessageList(Object tag, RespBeanCallBack<MessageListBean> callback) {
        // method=list selects the operation on the MESSAGE endpoint, which getMessageDetail also
        // calls, with method=setread.
        OkGo.<MessageListBean>get(HttpUrl.MESSAGE)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("method", "list")
            .execute(callback);
    }

    /**
     * 获取消息详情
     *
     * @param msgId
     * @param callback
     */
    public static void getMessageDetail(Object tag, String msgId, String ReceiveType, RespBeanCallBack<MessageDetailBean> callback) {
        // Sends method=setread together with msgid and receivetype to the MESSAGE endpoint shared
        // with getMessageList.
        OkGo.<MessageDetailBean>get(HttpUrl.MESSAGE)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("method", "setread")
            .params("msgid", msgId)
            .params("receivetype", ReceiveType)
            .execute(callback);
    }

    /**
     * 删除会员
     *
     * @param memberId
     * @param callback
     */
    public static void memberDelete(Object tag, String memberId, RespBeanCallBack callback) {
        // Posts the member id in the form field val.
        OkGo.<BaseResp>post(HttpUrl.MEMBER_DELETE)
            .tag(tag)
            .headers(Session.getHeaders())
            .params("val", memberId)
            .execute(callback);
    }

    /**
     * 还款
     *
     * @param paramMap
     * @param callback
     */
    public static void memberRepayment(Object tag, Map<String, Object> paramMap, RespBeanCallBack callback) {
        // paramMap is sent as the JSON body as it is, so its keys must match the field names this
        // endpoint reads.
        OkGo.<String>post(HttpUrl.MEMBER_REPAYMENT)
            .tag(tag)
            .headers(Session.getHeaders())
            .upJson(GsonUtils.toJson(paramMap))
            .execute(callback);
    }


    /**
     * 会员挂账 还款
     *
     * @param paramMap
     * @param callback
     */
    public static void memberRepaymentmore(Object tag, MemberPayMoreBean paramMap, ApiRespCallBack callback) {
        // Uses the HttpUrl from the newnetwork package instead of this package's, and an
        // ApiRespCallBack instead of a RespBeanCallBack; the whole MemberPayMoreBean is serialized
        // as the JSON body.
        OkGo.<String>post(com.MelneRel.newnetwork.HttpUrl.MEMBER_REPAYMENT_RECORD_MORE)
            .tag(tag)
            .headers(Session.getHeaders())
            .upJson(GsonUtils.toJson(paramMap))
            .execute(callback);
    }

    /**
     * 获取会员欠款还款记录
     *
     * @param id
     * @param callback
     */
    public static void memberRepaymentRecord(Object tag, String id, RespBeanCallBack<MemberRepaymentRecordBean> callback) {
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
                    Bitmap bitmap = response.body();
                }
            });
    }

    /**
     * 获取销售单详情 打印小票需要用
     *
     * @param tag
     * @param saleID
     * @param callback
     */
    public static void salePrint(Object tag, String saleID, RespBeanCallBack callback) {
        // The sale id is appended as a path segment without encoding, e.g. saleID 88 gives
        // SALEPRINT/88.
        OkGo.<String>get(HttpUrl.SALEPRINT + "/" + saleID)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 还款
     *
     * @param tag
     * @param model
     * @param callback
     */
    public static void supplierRepay(Object tag, Repayment model, RespBeanCallBack<SupplierModeBean> callback) {
        // The Repayment model becomes the JSON body, and the reply is parsed into SupplierModeBean
        // by the callback.
        OkGo.<SupplierModeBean>post(HttpUrl.SUPPLIEREPAY)
            .tag(tag)
            .upJson(GsonUtils.toJson(model))
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 添加供应商
     *
     * @param tag
     * @param mode
     * @param callback
     */
    public static void addSupplier(Object tag, Supplier_Add mode, RespBeanCallBack callback) {
        // addSupplier and EddSupplier post the same Supplier_Add JSON shape and differ only in
        // endpoint, so a field added to Supplier_Add reaches both.
        OkGo.<String>post(HttpUrl.ADD_SUPPLIER)
            .tag(tag)
            .upJson(GsonUtils.toJson(mode))
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 供应商欠款
     *
     * @param tag
     * @param mode
     * @param callback
     */
    public static void SupplierArrears(Object tag, RepaymentModel mode, RespBeanCallBack callback) {
        // The RepaymentModel is posted as JSON to SUPPLIER_ARREARS, and the response is left to
        // the callback's own parsing.
        OkGo.<String>post(HttpUrl.SUPPLIER_ARREARS)
            .tag(tag)
            .upJson(GsonUtils.toJson(mode))
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 编辑供应商
     *
     * @param tag
     * @param mode
     * @param callback
     */
    public static void EddSupplier(Object tag, Supplier_Add mode, RespBeanCallBack callback) {
        OkGo.<String>post(HttpUrl.EDIT_SUPPLIER)
            .tag(tag)
            .upJson(GsonUtils.toJson(mode))
            .headers(Session.getHeaders())
            .execute(callback);
    }


    /**
     * 盘点商品
     *
     * @param tag
     * @param mode
     * @param callback
     */
    public static void upInventory(Object tag, List<Inventory_Goods> mode, RespBeanCallBack callback) {
        // The list is serialized as a JSON array body with one element per Inventory_Goods; an
        // empty list is still sent, as an empty array.
        OkGo.<String>post(HttpUrl.INVENTORY)
            .tag(tag)
            .upJson(GsonUtils.toJson(mode))
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 获取商品列表
     *
     * @param tag
     * @param callback
     */
    public static void getGoodsInventory(Object tag,String keyWord, RespBeanCallBack<InventoryBean> callback) {
        // Only keyWord varies: the page is fixed at 1 and the value range, sort and class filters
        // are fixed at "0" or empty, so only the first page of matches is ever requested.
        OkGo.<InventoryBean>get(HttpUrl.FINDGOODS)
            .params("keyWord", keyWord)
            .params("Page", "1")
            .params("MinVal", "0")
            .params("MaxVal", "0")
            .params("SortName", "")
            .params("SortType", "")
            .params("ClassType", "0")
            .params("ClassVal", "0")
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }



    /**
     * 获取供应商列表
     *
     * @param tag
     * @param callback
     */
    public static void SupplierList(Object tag, String searchKey, RespBeanCallBack<SupplierListModel> callback) {
        // accID is appended straight after SUPPLIER_LIST, then page 1 and the raw searchKey.
        // FIRST_CACHE_THEN_REQUEST can call back twice, first with cached data and then with the
        // network result. The cache key holds the account id and the search term, so each term has
        // its own cache entry.
        OkGo.<SupplierListModel>get(HttpUrl.SUPPLIER_LIST + shareIns.nsPack.accID + "&pageIndex=1&searchkey=" + searchKey)
            .tag(tag)
            .headers(Session.getHeaders())
            .cacheKey("supplierList_" + shareIns.nsPack.accID + "_" + searchKey)
            .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
            .execute(callback);
    }


    /**
     * 删除供应商
     *
     * @param tag
     * @param callback
     */
    public static void deleteSupplier(Object tag, String id, RespBeanCallBack callback) {
        // The id is concatenated directly onto SUPPLIER_DELETE, so the constant has to supply
        // whatever separator comes before the id.
        OkGo.<String>get(HttpUrl.SUPPLIER_DELETE + id)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }


    /**
     * 获取供应商详情
     *
     * @param tag
     * @param callback
     */
    public static void supplierDetail(Object tag, String id, RespBeanCallBack<SupplierDetailModel> callback) {
        // As in deleteSupplier, the id is appended raw to SUPPLIER_DETAIL, and the constant
        // provides the prefix it belongs to.
        OkGo.<SupplierDetailModel>get(HttpUrl.SUPPLIER_DETAIL + id)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * 获取供应商详情 供货记录 供货商品
     *
     * @param tag
     * @param callback
     */
    public static void supplierMessage(Object tag, String id, String page, RespBeanCallBack<SupplierGoodsBaseResp> callback) {
        // Both id and page are appended without encoding, e.g. id 7 and page 2 give
        // SUPPLIER_MESSAGE followed by 7&pageIndex=2.
        OkGo.<SupplierGoodsBaseResp>get(HttpUrl.SUPPLIER_MESSAGE + id + "&pageIndex=" + page)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }

    /**
     * Sends method=addmaxclass with the given key as keyword on a GET to ADD_GOOD_CLASS.
     */
    public static void addGoodsClass(Object tag,String key ,RespBeanCallBack<AddGoodsTypeBean> callback){
        OkGo.<AddGoodsTypeBean>get(HttpUrl.ADD_GOOD_CLASS)
            .params("method", "addmaxclass")
            .params("keyword", key)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }
    /**
     * Plain GET carrying only the session headers; the callback parses the reply into
     * GoodsClassListBean.
     */
    public static void goodsclassList(Object tag,RespBeanCallBack<GoodsClassListBean> callback){
        OkGo.<GoodsClassListBean>get(HttpUrl.GOODSCLASS_LIST)
            .tag(tag)
            .headers(Session.getHeaders())
            .execute(callback);
    }

}
