/*
 * Exposes the app's server endpoints as static calls on the OkGo HTTP library. Each method builds
 * one GET, POST or PUT request, sends it asynchronously and hands the parsed reply to the caller's
 * callback. All requests except getBitmap attach the headers that Session.getHeaders() returns at
 * call time. Every request carries the caller's tag, so cancel(tag) stops all pending calls made
 * with that tag. Bodies are serialized to JSON through GsonUtils, path placeholders such as {id}
 * are filled with String.replace, and query values go through params; a few list calls also use
 * OkGo's cache.
 */
package com.MelneRel.networkapi;

import com.MelneRel.five.network.model.ApiResp;
import android.graphics.Bitmap;

import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.newnetwork.Session;
import com.MelneRel.ui.all.model.MobileActiveBean;
import com.MelneRel.ui.all.model.OnMallVersionBean_v2;
import com.MelneRel.ui.all.model.ShowAccountModel;
import com.MelneRel.ui.goods.model.BarCodeModel;
import com.MelneRel.ui.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.ui.goods.model.GoodsSummaryBean;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.goods.model.StockIdentityCodeBean;
import com.MelneRel.ui.inoutstock.model.BatchStockDailyRecordBean;
import com.MelneRel.five.main.main.model.PromptBean;
import com.MelneRel.ui.main.model.RefundRsponModel;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.member.model.MemberListBean;
import com.MelneRel.ui.message.model.MessageBindModel;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.main.message.model.MessageListBean;
import com.MelneRel.five.main.message.model.MessageUnBindModel;
import com.MelneRel.ui.miniprogram.model.DeliverGoodsModel;
import com.MelneRel.ui.mobilepayment.model.ScavengRespBean;
import com.MelneRel.ui.phonestore.model.AccountInfoBean;
import com.MelneRel.ui.phonestore.model.AddressBean;
import com.MelneRel.ui.phonestore.model.AnalysisBean;
import com.MelneRel.ui.phonestore.model.ExpensessInfoBean;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsClassBean;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsListBean;
import com.MelneRel.ui.phonestore.model.PhoneStoreGoodsShareImgBean;
import com.MelneRel.ui.phonestore.model.QcodeUrlBean;
import com.MelneRel.five.main.staff.model.PwdCheckBean;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.MelneRel.five.main.staff.model.StaffPremStrBean;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.widget.model.BannerBean;
import com.MelneRel.five.widget.model.CouponbeanBaseBean;
import com.AlriTec.model.SunmIDModel;
import com.com.AlriTec.Dev.Helper.PiBatchReturnGoods;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so calls share no state here. Requests are independent, and their replies may
 * arrive in any order relative to one another.
 */
public class OkGoApiUtils {

    /**
     * 取消请求
     */
    public static void cancel(Object tag) {
        // Cancels queued and running requests carrying this tag. Requests that have already
        // finished are untouched, and a tag with nothing pending does nothing, so calling this
        // more than once is harmless.
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Plain GET with no parameters; the payload is parsed as a list of strings inside ApiResp.
     */
    public static void permissions(Object tag, ApiRespCallBack<ApiResp<List<String>>> callback) {
        OkGo.<ApiResp<List<String>>>get(HttpApiUrl.PERMISSIONS)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void staffList(Object tag, String keyword, ApiRespCallBack<ApiResp<List<StaffBean>>> callback) {
        // keyword goes into the query string. FIRST_CACHE_THEN_REQUEST makes OkGo first deliver
        // any reply stored under "staffList" and then the network reply, so the callback can fire
        // twice. The key is fixed, so one stored entry is shared by every keyword.
        OkGo.<ApiResp<List<StaffBean>>>get(HttpApiUrl.STAFF_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("keyword", keyword)
                .cacheKey("staffList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void staffJobList(Object tag, ApiRespCallBack<ApiResp<List<StaffJobBean>>> callback) {
        OkGo.<ApiResp<List<StaffJobBean>>>get(HttpApiUrl.STAFF_JOBLIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void staffModifyName(Object tag, int id, String name, ApiRespCallBack<ApiResp<String>> callback) {
        // The map holds an Integer, so Gson writes id as a JSON number beside the name string, for
        // example {"id":7,"name":"..."}.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        OkGo.<ApiResp<String>>post(HttpApiUrl.STAFF_MODIFY_NAME)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void staffModifyJob(Object tag, String userId, String positionId, ApiRespCallBack<ApiResp<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("positionId", positionId);
        // userId fills the {userId} placeholder in the path, while positionId travels in the JSON
        // body. String.replace throws NullPointerException on a null userId before any request is
        // made.
        OkGo.<ApiResp<String>>post(HttpApiUrl.STAFF_MODIFY_JOB.replace("{userId}", userId))
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void staffDelete(Object tag, String id, ApiRespCallBack<ApiResp<String>> callback) {
        // No body is sent: the id exists only in the path, in place of {id}.
        OkGo.<ApiResp<String>>post(HttpApiUrl.STAFF_DELETE.replace("{id}", id))
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void staffJobDelete(Object tag, String positionId, ApiRespCallBack<ApiResp<String>> callback) {
        // Same pattern as staffDelete, but the {positionId} placeholder is filled instead.
        OkGo.<ApiResp<String>>post(HttpApiUrl.STAFF_DELETE_JOB.replace("{positionId}", positionId))
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void staffPremStr(Object tag, String userId, ApiRespCallBack<ApiResp<List<StaffPremStrBean>>> callback) {
        // The placeholder here is spelled in lowercase as {userid}. replace matches it exactly, so
        // if the template spelled it otherwise the address would be sent unchanged.
        OkGo.<ApiResp<List<StaffPremStrBean>>>get(HttpApiUrl.STAFF_PREM_STR.replace("{userid}", userId))
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void staffJobPremStr(Object tag, String positionId, ApiRespCallBack<ApiResp<List<StaffPremStrBean>>> callback) {
        OkGo.<ApiResp<List<StaffPremStrBean>>>get(HttpApiUrl.STAFF_JOB_PREM_STR.replace("{positionId}", positionId))
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void staffModifyPwd(Object tag, int id, String newPwd, String rePwd, ApiRespCallBack<ApiResp<Boolean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("password", newPwd);
        map.put("passwordRepeat", rePwd);
        // id is sent twice: as text in the path, where "" + id turns 7 into "7", and as a number
        // in the body next to both password fields.
        OkGo.<ApiResp<Boolean>>post(HttpApiUrl.STAFF_MODIFY_PWD.replace("{id}", "" + id))
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }


    public static void pwdVerifyCheck(Object tag, ApiRespCallBack<ApiResp<PwdCheckBean>> callback) {
        // GET with no parameters whose reply is parsed into PwdCheckBean.
        OkGo.<ApiResp<PwdCheckBean>>get(HttpApiUrl.PWD_VERIFY_CHECK)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void pwdVerifySend(Object tag, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // GET with no parameters; the reply payload is a Boolean.
        OkGo.<ApiResp<Boolean>>get(HttpApiUrl.PWD_VERIFY_SEND)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void pwdVerifyValidate(Object tag, String code, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // The code goes into the path in place of {code}, not into the query, so any character
        // with meaning in a path reaches the address unescaped.
        OkGo.<ApiResp<Boolean>>get(HttpApiUrl.PWD_VERIFY_VALIDATE.replace("{code}", code))
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void phoneStoreIsInit(Object tag, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // GET whose payload is a Boolean; no parameters besides the session headers.
        OkGo.<ApiResp<Boolean>>get(HttpApiUrl.PHONESTORE_ISINIT)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void phoneStoreAnalysis(Object tag, ApiRespCallBack<ApiResp<AnalysisBean>> callback) {
        OkGo.<ApiResp<AnalysisBean>>get(HttpApiUrl.PHONESTORE_ANALYSIS)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void phoneStoreAccount(Object tag, ApiRespCallBack<ApiResp<AccountInfoBean>> callback) {
        OkGo.<ApiResp<AccountInfoBean>>get(HttpApiUrl.PHONESTORE_ACCOUNT)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void phoneStoreAccountQcodeurl(Object tag, ApiRespCallBack<ApiResp<QcodeUrlBean>> callback) {
        // Returns a QcodeUrlBean; unlike productsQcodeurl it sends no product id.
        OkGo.<ApiResp<QcodeUrlBean>>get(HttpApiUrl.PHONESTORE_ACCOUNT_QCODEURL)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void phoneStoreAccountPut(Object tag, AccountInfoBean bean, ApiRespCallBack<ApiResp> callback) {
        // Sends the whole bean as JSON. The callback is typed with a raw ApiResp, so the reply
        // payload has no declared type.
        OkGo.<ApiResp>post(HttpApiUrl.PHONESTORE_ACCOUNT_UPDATE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }

    public static void phoneStoreExpensess(Object tag, ApiRespCallBack<ApiResp<ExpensessInfoBean>> callback) {
        // Always requests the first page of 20 items. The values are passed as strings, which
        // produce the same query text as numbers would.
        OkGo.<ApiResp<ExpensessInfoBean>>get(HttpApiUrl.PHONESTORE_EXPENSESS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("currentPage", "1")
                .params("pageSize", "20")
                .execute(callback);
    }

    public static void phoneStoreExpensessAdd(Object tag, ExpensessInfoBean.ItemsBean costInfo, ApiRespCallBack<ApiResp<ExpensessInfoBean.ItemsBean>> callback) {
        // Posts to the same address that phoneStoreExpensess reads with GET; only the HTTP method
        // differs. The reply is parsed back into an ItemsBean.
        OkGo.<ApiResp<ExpensessInfoBean.ItemsBean>>post(HttpApiUrl.PHONESTORE_EXPENSESS)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(costInfo))
                .execute(callback);
    }

    public static void phoneStoreExpensessModify(Object tag, ExpensessInfoBean.ItemsBean costInfo, ApiRespCallBack<ApiResp> callback) {
        OkGo.<ApiResp>post(HttpApiUrl.PHONESTORE_EXPENSESS_UPDATE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(costInfo))
                .execute(callback);
    }

    public static void phoneStoreExpensessDelete(Object tag, int id, ApiRespCallBack<ApiResp> callback) {
        // The map is typed Integer, so Gson emits the id as a number: id 5 gives {"id":5}.
        Map<String, Integer> map = new HashMap<>();
        map.put("id", id);
        OkGo.<ApiResp>post(HttpApiUrl.PHONESTORE_EXPENSESS_DELETE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void phoneStoreGoodsClass(Object tag, ApiRespCallBack<ApiResp<List<PhoneStoreGoodsClassBean>>> callback) {
        // Plain GET whose payload is a list of PhoneStoreGoodsClassBean.
        OkGo.<ApiResp<List<PhoneStoreGoodsClassBean>>>get(HttpApiUrl.PHONESTORE_GOODS_CLASS)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void phoneStoreGoods(Object tag, int classId, int page, ApiRespCallBack<ApiResp<PhoneStoreGoodsListBean>> callback) {
        // page becomes currentPage. The page size is fixed at 20 and status at 1, so only classId
        // and page vary between calls.
        OkGo.<ApiResp<PhoneStoreGoodsListBean>>get(HttpApiUrl.PHONESTORE_GOODS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("classId", classId)
                .params("currentPage", page)
                .params("pageSize", 20)
                .params("status", 1)
                .execute(callback);
    }

    public static void phoneStoreGoodsShareImage(Object tag, int productId, String imgUrl, ApiRespCallBack<ApiResp<PhoneStoreGoodsShareImgBean>> callback) {
        // Both values go into the query string, so the image address travels as a query parameter
        // rather than in a body.
        OkGo.<ApiResp<PhoneStoreGoodsShareImgBean>>get(HttpApiUrl.PHONESTORE_GOODS_SHARE_IMAGE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("productId", productId)
                .params("imgUrl", imgUrl)
                .execute(callback);
    }

    public static void provinces(Object tag, ApiRespCallBack<ApiResp<List<AddressBean>>> callback) {
        // GET with no parameters; the payload is a list of AddressBean, the same type that citys
        // and countys return.
        OkGo.<ApiResp<List<AddressBean>>>get(HttpApiUrl.PROVINCES)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * @param parentId 省份id
     */
    public static void citys(Object tag, String parentId, ApiRespCallBack<ApiResp<List<AddressBean>>> callback) {
        OkGo.<ApiResp<List<AddressBean>>>get(HttpApiUrl.CITYS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("parentId", parentId)
                .execute(callback);
    }

    public static void countys(Object tag, String parentId, ApiRespCallBack<ApiResp<List<AddressBean>>> callback) {
        // Same shape as citys, with parentId in the query string and a list of AddressBean in
        // reply.
        OkGo.<ApiResp<List<AddressBean>>>get(HttpApiUrl.COUNTYS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("parentId", parentId)
                .execute(callback);
    }

    public static void productsGround(Object tag, String productId, ApiRespCallBack<ApiResp<Boolean>> callback) {
        Map<String, String> map = new HashMap<>();
        // A single-entry string map, so the body is {"productId":"..."} with the id as a JSON
        // string.
        map.put("productId", productId);
        OkGo.<ApiResp<Boolean>>post(HttpApiUrl.PRODUCTS_GROUND)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void goodsList(Object tag, int querytype, int pageindex, int maxClassId, int minClassId, ApiRespCallBack<ApiResp<GoodsListBean>> callback) {
        // Query names are lowercase here (pagesize, pageindex, maxclassid, minclassid) and the
        // page size is fixed at 20. goodsFilter posts to the same address with a JSON body
        // instead.
        OkGo.<ApiResp<GoodsListBean>>get(HttpApiUrl.GOODS_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("pagesize", 20)
                .params("pageindex", pageindex)
                .params("querytype", querytype)
                .params("maxclassid", maxClassId)
                .params("minclassid", minClassId)
                .execute(callback);
    }

    public static void getOrderDetailBycode(Object tag, String code, ApiRespCallBack<ApiResp<Long>> callBack) {
        // Uses a full address written in place rather than an HttpApiUrl constant, so edits to
        // those constants do not reach this call. The code goes in the query string and the
        // payload is a Long.
        OkGo.<ApiResp<Long>>get("https://msc-api.shop.example/orders-management/orders/query/orderId")
                .tag(tag)
                .headers(Session.getHeaders())
                .params("code", code)
                .execute(callBack);
    }

    public static void goodsFilter(Object tag, GoodsFilterModel model, ApiRespCallBack<ApiResp<GoodsListBean>> callback) {
        // Posts the filter model as JSON to the address goodsList queries with GET. Replies are
        // cached under the single key "goodsFilter", so with FIRST_CACHE_THEN_REQUEST the last
        // stored result for any filter may arrive before the fresh one.
        OkGo.<ApiResp<GoodsListBean>>post(HttpApiUrl.GOODS_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .cacheKey("goodsFilter")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }


    public static void goodsTag(Object tag, ApiRespCallBack<ApiResp<GoodsTagBean>> callback) {
        OkGo.<ApiResp<GoodsTagBean>>get(HttpApiUrl.GOODS_SEARCH_MENU)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void goodsSummary(Object tag, int maxId, ApiRespCallBack<ApiResp<GoodsSummaryBean>> callback) {
        // maxId is sent in the query string; the payload is a GoodsSummaryBean.
        OkGo.<ApiResp<GoodsSummaryBean>>get(HttpApiUrl.GOODS_SUMMARY)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("maxId", maxId)
                .execute(callback);
    }

    public static void goodsCategory(Object tag, ApiRespCallBack<ApiResp<GoodsCategoryBean>> callback) {
        OkGo.<ApiResp<GoodsCategoryBean>>get(HttpApiUrl.GOODS_CATEGORY_ALL)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void goodsAddPics(Object tag, Map<String, Object> map, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // The caller's map is serialized as it is, so its keys must already match the field names
        // the server reads; nothing is checked here.
        OkGo.<ApiResp<Boolean>>post(HttpApiUrl.GOODS_ADD_PIC)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void checkIdentityCode(Object tag, String identityNumber, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // identityNumber goes into the query string; the reply payload is a Boolean.
        OkGo.<ApiResp<Boolean>>get(HttpApiUrl.GOODS_CHECK_IDENTITYCODE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("identityNumber", identityNumber)
                .execute(callback);
    }

    public static void getIdentityCodeList(Object tag, String gid, ApiRespCallBack<ApiResp<List<StockIdentityCodeBean>>> callback) {
        // gid is sent under the query name itemId.
        OkGo.<ApiResp<List<StockIdentityCodeBean>>>get(HttpApiUrl.GOODS_GET_IDENTITYCODE_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("itemId", gid)
                .execute(callback);
    }

    public static void identityCodeInputStock(Object tag, Map<String, Object> map, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Like goodsAddPics, the caller's map is serialized unchanged into the JSON body.
        OkGo.<ApiResp<Boolean>>post(HttpApiUrl.GOODS_IDENTITYCODE_INPUTSTOCK)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void identityCodeOutputStock(Object tag, Map<String, Object> map, ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Mirrors identityCodeInputStock with a different address; the body is again the caller's
        // map.
        OkGo.<ApiResp<Boolean>>post(HttpApiUrl.GOODS_IDENTITYCODE_OUTPUTSTOCK)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getStockRecordLogs(Object tag, FilterCommonModel model, ApiRespCallBack<ApiResp<BatchStockDailyRecordBean>> callback) {
        // Cached under the fixed key "getStockRecordLogs" with FIRST_CACHE_THEN_REQUEST, so a
        // stored page can reach the callback before the network reply, whatever the filter.
        OkGo.<ApiResp<BatchStockDailyRecordBean>>post(HttpApiUrl.GOODS_STOCK_RECORD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .cacheKey("getStockRecordLogs")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getStockRecordCategory(Object tag, ApiRespCallBack<ApiResp<FilterCommonBean>> callback) {
        // GET with no parameters; the payload is parsed into FilterCommonBean.
        OkGo.<ApiResp<FilterCommonBean>>get(HttpApiUrl.GOODS_STOCK_CATEGORY)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void productsQcodeurl(Object tag, String productId, ApiRespCallBack<ApiResp<QcodeUrlBean>> callback) {
        // Unlike phoneStoreAccountQcodeurl, this passes a productId in the query string.
        OkGo.<ApiResp<QcodeUrlBean>>get(HttpApiUrl.PRODUCTS_QCODEURL)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("productId", productId)
                .execute(callback);
    }

    public static void getMemberListNew(Object tag, FilterCommonModel model, ApiRespCallBack<ApiResp<MemberListBean>> callback) {
        // POSTs the filter model to MEMBER_LIST_TAG, the same address getMemberFilterNew reads
        // with GET. It is cached under "getMemberListNew", so two deliveries are possible.
        OkGo.<ApiResp<MemberListBean>>post(HttpApiUrl.MEMBER_LIST_TAG)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .cacheKey("getMemberListNew")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getMemberFilterNew(Object tag, ApiRespCallBack<ApiResp<FilterCommonBean>> callback) {
        // A GET to the address that getMemberListNew POSTs to; the reply here is parsed as
        // FilterCommonBean.
        OkGo.<ApiResp<FilterCommonBean>>get(HttpApiUrl.MEMBER_LIST_TAG)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getMemberDetailNew(Object tag, String memberId, ApiRespCallBack<ApiResp<MemberDetailBean>> callback) {
        // memberId is sent under the query name uid.
        OkGo.<ApiResp<MemberDetailBean>>get(HttpApiUrl.MEMBER_DETAIL_NEW)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("uid", memberId)
                .execute(callback);
    }

    public static void createDiscount(Object tag, double discount, ApiRespCallBack<ApiResp> callback) {
        Map<String, Object> map = new HashMap<>();
        // Gson writes the double as a JSON number, so 8.5 becomes {"discount":8.5} and 9 becomes
        // {"discount":9.0}.
        map.put("discount", discount);
        OkGo.<ApiResp>post(HttpApiUrl.SALES_DISCOUNT_CREATE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getBitmap(Object tag, String url, BitmapCallback callback) {
        try {
            // No session headers are attached. BitmapCallback decodes the response body into a
            // Bitmap instead of parsing JSON.
            OkGo.<Bitmap>get(url)
                    .tag(tag)
                    .execute(callback);
        } catch (Exception e) {
            // Any exception thrown while building or starting the request, such as one from a
            // malformed url, is caught here.
            e.printStackTrace();
            // The caught failure is reported through onError with an empty Response, so callers
            // handle a single error path instead of a crash.
            callback.onError(new Response<Bitmap>());
        }
    }

    public static void upScavengingCode(Object tag, String code, String orderNumber, String money, ApiRespCallBack<ApiResp<ScavengRespBean>> callback) {
        // The JSON keys are capitalized (AuthCode, OrderNo, Amount), and the amount stays a
        // string, so it is sent exactly as the caller formatted it, for example "12.50".
        Map<String, Object> map = new HashMap<>();
        map.put("AuthCode", code);
        map.put("OrderNo", orderNumber);
        map.put("Amount", money);
        OkGo.<ApiResp<ScavengRespBean>>post(HttpApiUrl.PAYMENT_UNIFIED)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getFirstBanner(Object tag, ApiRespCallBack<ApiResp<BannerBean>> callback) {
        // Plain GET; the payload is a BannerBean.
        OkGo.<ApiResp<BannerBean>>get(HttpApiUrl.MAIN_ADBANNER)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getCoupon(Object tag, ApiRespCallBack<ApiResp<CouponbeanBaseBean>> callback) {
        // Plain GET; the payload is a CouponbeanBaseBean.
        OkGo.<ApiResp<CouponbeanBaseBean>>get(HttpApiUrl.MAIN_COUPON)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getactive(Object tag, ApiRespCallBack<ApiResp<MobileActiveBean>> callback) {
        // Uses a full address written in place rather than an HttpApiUrl constant.
        OkGo.<ApiResp<MobileActiveBean>>get("http://cloud.fe.shop.example/cloud/YOUR_CLOUD_APP_ID/mobile/main/active")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getonMallversion(Object tag, ApiRespCallBack<ApiResp<OnMallVersionBean_v2>> callback) {
        // Plain GET; the payload is an OnMallVersionBean_v2.
        OkGo.<ApiResp<OnMallVersionBean_v2>>get(HttpApiUrl.ONMALL_VERSION)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * OkGo.get is called without a type argument, so the chain is raw. The cast restores
     * GetRequest so that execute accepts the RespBeanCallBack.
     */
    public static void storeAccount(Object tag, RespBeanCallBack callback) {
        ((GetRequest) OkGo.get(HttpApiUrl.MALL_ACCOUNTT)
                .tag(tag)
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    public static void addLog(Object tag, String pid, ApiRespCallBack<ApiResp> callback) {
        // pid is appended directly to ADD_LOG with no separator or encoding, so ADD_LOG must
        // already end where the id begins.
        OkGo.<ApiResp>get(HttpApiUrl.ADD_LOG + pid)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * 寄件人发货
     */
    public static void PostSendGoods(Object tag, DeliverGoodsModel model, ApiRespCallBack<ApiResp> callBack) {
        // The DeliverGoodsModel is serialized whole into the JSON body; the reply is a raw
        // ApiResp.
        OkGo.<ApiResp>post(HttpApiUrl.MINIPROGEAM_ORDER_SEND)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callBack);
    }

    /**
     * 获取弹窗提示
     */
    public static void getprompt(Object tag, ApiRespCallBack<ApiResp<PromptBean>> callBack) {
        // Plain GET; the payload is parsed into PromptBean.
        OkGo.<ApiResp<PromptBean>>get(HttpApiUrl.DIALOG_PROMPT)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 上报弹窗已查看
     */
    public static void Postprompt(Object tag, ApiRespCallBack<ApiResp> callBack) {
        // POST with no body; only the session headers and the address go out.
        OkGo.<ApiResp>post(HttpApiUrl.DIALOG_PROMPT_VIEW)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    public static void editWechat(Object tag, Object model, ApiRespCallBack<ApiResp<String>> callback) {
        // Uses PUT rather than POST. model is typed Object, so any object Gson can serialize is
        // accepted and sent as JSON.
        OkGo.<ApiResp<String>>put(HttpApiUrl.EDIT_WECHAT)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callback);
    }

    public static void getListId(Object tag, ApiRespCallBack<ApiResp<SunmIDModel>> callback) {
        // Another full address written in place; the payload is parsed into SunmIDModel.
        OkGo.<ApiResp<SunmIDModel>>get("http://cloud.fe.shop.example/cloud/YOUR_CLOUD_APP_ID/v0/sunmi/matching")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }


    public static void isShowMall(Object tag, ApiRespCallBack<ApiResp<ShowAccountModel>> callback) {
        // Takes its address from com.MelneRel.five.network.utils.HttpUrl rather than HttpApiUrl.
        OkGo.<ApiResp<ShowAccountModel>>get(com.MelneRel.five.network.utils.HttpUrl.SHOWMALL)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }


    public static void getpartnerid(Object tag, ApiRespCallBack<ApiResp> callBack) {
        // GET with a raw ApiResp callback, so the payload has no declared type.
        OkGo.<ApiResp>get(HttpApiUrl.GET_SUNMI_PARTNERID)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }


    public static void reportPartner(Object tag, Map<String, Object> map, ApiRespCallBack<ApiResp> callback) {
        // The caller's map becomes the JSON body without change.
        OkGo.<ApiResp>post(HttpApiUrl.POST_SUNMI_PARTNERID)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }


    public static void refund(Object tag, PiBatchReturnGoods model, RespCallBack<RefundRsponModel> callBack) {
        // Unlike most calls here, the reply is parsed straight into RefundRsponModel through
        // RespCallBack, without an ApiResp wrapper.
        OkGo.<RefundRsponModel>post(HttpApiUrl.SALES_REFUND)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callBack);
    }

    public static void getbarcodeList(Object tag, Map<String, Object> paramsMap, ApiRespCallBack<ApiResp<BarCodeModel>> callBack) {
        // paramsMap must not be null, since get is called on it for the cache key. The key
        // includes the MaxClassId entry: 12 gives "getbarcodeList_12", and a missing entry gives
        // "getbarcodeList_null".
        OkGo.<ApiResp<BarCodeModel>>post(HttpApiUrl.BARCODE_LIST)
                .tag(tag)
                .upJson(GsonUtils.toJson(paramsMap))
                .headers(Session.getHeaders())
                .cacheKey("getbarcodeList_" + paramsMap.get("MaxClassId"))
                .headers(Session.getHeaders())
                .execute(callBack);

    }

    public static void wechatBind(Object tag, String code, ApiRespCallBack<ApiResp> callback) {
        // The one-time code is sent as authCode in a JSON body.
        Map<String, String> map = new HashMap<>();
        map.put("authCode", code);
        OkGo.<ApiResp>post(HttpApiUrl.WECHAT_BIND)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }


    public static void addBarcode(Object tag, Object model, RespCallBack<ApiResp<Boolean>> callback) {
        // PUT with the model as JSON. The callback is a RespCallBack over ApiResp<Boolean> rather
        // than an ApiRespCallBack.
        OkGo.<ApiResp<Boolean>>put(HttpApiUrl.BULKBARCODE)
                .tag(tag)
                .upJson(GsonUtils.toJson(model))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentBind(Object tag, MessageBindModel model, ApiRespCallBack<ApiResp> callback) {
        // Serializes the MessageBindModel as JSON; the reply is a raw ApiResp.
        OkGo.<ApiResp>post(HttpApiUrl.BINDTENTCENT)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callback);
    }

    public static void tencentUnBind(Object tag, MessageUnBindModel model, ApiRespCallBack<ApiResp> callback) {
        // Same pattern as tencentBind, with a MessageUnBindModel and a different address.
        OkGo.<ApiResp>post(HttpApiUrl.UNBIND)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callback);
    }


    public static void tencentMessList(Object tag, boolean isread, int currentPage, int pageSize, ApiRespCallBack<ApiResp<MessageListBean>> callback){
        // When isread is false, "&read=false" is glued onto MESSAGELIST before OkGo adds the other
        // params. When it is true, no read filter is sent at all.
        String read="";
        if (!isread){
            read="&read="+false;
        }
        // channelId is fixed at 3. regTime is read from shareIns.into().getRegTime() each time the
        // request is built, so it reflects the current stored value.
        OkGo.<ApiResp<MessageListBean>>get(HttpApiUrl.MESSAGELIST+read)
                .tag(tag)
                .params("currentPage",currentPage)
                .params("size",pageSize)
                .params("channelId", 3)
                .params("regTime", shareIns.into().getRegTime())
                 .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentReadAll(Object tag,ApiRespCallBack<ApiResp> callback){
        // channelId=3 is written into the address itself rather than passed through params. The
        // PUT carries no body.
        OkGo.<ApiResp>put(HttpApiUrl.MESSAGEREADLL+"?channelId=3")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);

    }

    public static void tencentMessDetail(Object tag,String id,ApiRespCallBack<ApiResp<MessageDetailModel>> callback){
        // id is appended to MESSAGEDETAIL with no separator, while tencentMessDetailXG inserts "/"
        // before the id.
        OkGo.<ApiResp<MessageDetailModel>>get(HttpApiUrl.MESSAGEDETAIL+id)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentMessDetailXG(Object tag,String id,ApiRespCallBack<ApiResp<MessageDetailModel>> callback){
        // Builds MESSAGEPUSH + "/" + id, so id "42" gives MESSAGEPUSH followed by "/42".
        OkGo.<ApiResp<MessageDetailModel>>get(HttpApiUrl.MESSAGEPUSH+"/"+id)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }



    public static void tencentMessDetailRead(Object tag,String id,ApiRespCallBack<ApiResp> callback){
        // The id and the fixed channel go into the address: id "42" gives MESSAGEDETAILREAD +
        // "/42?channelId=3".
        OkGo.<ApiResp>put(HttpApiUrl.MESSAGEDETAILREAD+"/"+id+"?channelId=3")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);

    }


    public static void tencentMessPushRead(Object tag,String id,int type,ApiRespCallBack<ApiResp> callback){
        // id goes into the path and type into the JSON body, so type 2 sends {"type":2}.
        Map<String, Integer> map = new HashMap<>();
        map.put("type",type);
        OkGo.<ApiResp>put(HttpApiUrl.MESSAGEDETAILPUSHREAD+"/"+id)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);

    }


    public static void tencentConfig(Object tag,ApiRespCallBack<ApiResp<MessageConfigModel>> callback){
        // Plain GET; the payload is parsed into MessageConfigModel.
        OkGo.<ApiResp<MessageConfigModel>>get(HttpApiUrl.MESSAGECONFIG)
                .tag(tag)
                 .headers(Session.getHeaders())
                .execute(callback);
    }


    public static void tencentRefuse(Object tag,String id,ApiRespCallBack<ApiResp> callback){
        // id is appended with no separator, followed by the fixed channel: id "42" gives
        // MESSAGEREFUSE + "42?channelId=3".
        OkGo.<ApiResp>put(HttpApiUrl.MESSAGEREFUSE+id+"?channelId=3")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);

    }
}
