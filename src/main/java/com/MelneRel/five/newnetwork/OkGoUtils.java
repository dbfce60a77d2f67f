/*
 * Static wrappers that turn each backend operation of a retail point-of-sale client into one
 * asynchronous OkGo HTTP request. Sales, held carts, payments, recharges, members, expenses,
 * printers, mini-program orders, tables and face data are all covered. Almost every method picks a
 * URL from the HttpUrl or HttpApiUrl constants or a fixed address, tags the request, adds
 * Session.getHeaders(), and for POST or PUT sends a body that GsonUtils has turned into JSON. The
 * RespCallBack passed in is typed with the expected model, and parsing and delivery happen there.
 * The class keeps no state of its own. The caller's tag is the only thing linking requests, so
 * cancel can drop a whole group. A few reads use FIRST_CACHE_THEN_REQUEST with a cache key, so
 * their callback can see cached data before the network result.
 */
package com.MelneRel.five.newnetwork;

import com.MelneRel.five.network.model.ResponSuccessString;

import com.MelneRel.five.network.callback.RespCallBack;

import android.content.Context;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.HttpApiUrl;
import com.MelneRel.newnetwork.HttpUrl;
import com.MelneRel.newnetwork.Session;
import com.MelneRel.five.thirdPay.JFPalSuccessModel;
import com.MelneRel.thirdPay.JfPalModel;
import com.MelneRel.thirdPay.PayRecordModel;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.ui.all.model.FaceRecognitonModel;
import com.MelneRel.ui.all.model.IntrodModelRespon;
import com.MelneRel.five.ui.all.model.SunmiModel;
import com.MelneRel.ui.desk.model.DeskConfigModel;
import com.MelneRel.five.ui.deskmanagement.model.DeskGroupRequestModel;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.five.ui.deskmanagement.model.DeskResponeModel;
import com.MelneRel.ui.desk.model.GroupListModel;
import com.MelneRel.five.ui.deskmanagement.model.PostDeskGroupModel;
import com.MelneRel.ui.expenditure.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.ui.expenditure.model.CategoryListBean;
import com.MelneRel.five.main.expense.model.ExpenditureListRespModel;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.ui.goods.model.AddSkuBean;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsInfoBean;
import com.MelneRel.ui.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.five.ui.guadan.model.TemporaryCartBean;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;
import com.MelneRel.five.ui.guadan.model.TemporaryResponBean;
import com.MelneRel.five.ui.login.model.RegisterRespBean;
import com.MelneRel.ui.login.model.RegisterSend;
import com.MelneRel.five.ui.main.model.FaceModel;
import com.MelneRel.five.ui.main.model.FaceStuaModel;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.ui.main.model.SalesRecordRespModel;
import com.MelneRel.five.ui.main.model.UpdateRemark;
import com.MelneRel.five.ui.member.model.BaseResponR;
import com.MelneRel.five.main.member.model.BaseResponR_v2;
import com.MelneRel.ui.member.model.CardModelBean;
import com.MelneRel.five.ui.member.model.FilterCommonBean;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.ui.member.model.ImportMemberRespon;
import com.MelneRel.five.ui.member.model.IntegralExchangeBean;
import com.MelneRel.five.ui.member.model.RechargePostBean;
import com.MelneRel.ui.member.model.RechargeResultBean;
import com.MelneRel.five.ui.minemenu.MenuRequstModel;
import com.MelneRel.ui.miniprogram.model.MiniOrderListModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramOrderModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramVisiterModel;
import com.MelneRel.five.ui.miniprogram.model.MiniShopDetailModel;
import com.MelneRel.ui.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.main.miniprogram.model.expressTemplateModel;
import com.MelneRel.five.ui.mobilepayment.model.PaymentBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.ui.mobilepayment.model.RequestPayBean;
import com.MelneRel.five.main.sales.model.ScavengRespBean;
import com.MelneRel.five.main.referral.model.RecommandAccountsInfo;
import com.MelneRel.ui.referral.model.ReferralSummaryBean;
import com.MelneRel.five.main.referral.model.ShareInfoBean;
import com.MelneRel.ui.sales.model.BasicPayBean;
import com.MelneRel.five.ui.sales.model.BuyCartCheckResultBean;
import com.MelneRel.five.main.sales.model.CalculatePromotionBean;
import com.MelneRel.ui.sales.model.CheckPassBean;
import com.MelneRel.five.main.sales.model.ChinaUmsBean;
import com.MelneRel.five.ui.sales.model.DeskCreateBean;
import com.MelneRel.five.ui.sales.model.EquipmentModel;
import com.MelneRel.five.ui.sales.model.GoodsBarcodeBean;
import com.MelneRel.five.ui.sales.model.LastConsumeBean;
import com.MelneRel.five.ui.sales.model.LastPriceResponModel;
import com.MelneRel.five.ui.sales.model.MemberCouponsRespBean;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.ui.sales.model.PasswordBean;
import com.MelneRel.five.main.sales.model.PasswordModel;
import com.MelneRel.ui.sales.model.RecordListModel;
import com.MelneRel.ui.sales.model.RecordPayModel;
import com.MelneRel.five.ui.sales.model.SaleNoBean;
import com.MelneRel.five.ui.sales.model.SalesDiscountBean;
import com.MelneRel.five.main.sales.model.SalesPromotionsBean;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.ui.signin.model.BooleanResultBean;
import com.MelneRel.ui.signin.model.SignInInfoBean;
import com.MelneRel.five.ui.staff.model.FaceRecordModel;
import com.MelneRel.five.main.staff.model.StaffPerformanceBean;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.wifiprint.model.CheckPrintModel;
import com.MelneRel.wifiprint.model.PrintDetailModel;
import com.MelneRel.five.wifiprint.model.PrintMachineModel;
import com.MelneRel.wifiprint.model.PrintModel;
import com.AlriTec.model.DhReponModel;
import com.AlriTec.model.GoodUnit;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.main.member.model.MUserImportModel;
import com.com.AlriTec.Dev.Helper.UserInfo;
import com.com.AlriTec.Dev.Helper.UserSubmitModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and keeps no fields. Every method returns at once and reports its
 * outcome only through the callback it is given.
 */
public class OkGoUtils {
    /**
     * 根据tag取消请求
     *
     * @param tag
     */
    public static void cancel(Object tag) {
        // Cancels every pending request that was sent with this tag. Each method below passes its
        // tag argument straight to OkGo. If a caller uses one object as the tag for all of its
        // requests, this single call stops all of them.
        OkGo.getInstance().cancelTag(tag);
    }

    /*********************
     * 销售
     ****************/

    /**
     * 获取销售流水号
     */
    public static void getSaleNo(Object tag, RespCallBack<SaleNoBean> callBack) {
        // Plain GET with session headers and no parameters. The callback turns the response into a
        // SaleNoBean.
        OkGo.<SaleNoBean>get(HttpUrl.SALES_SALE_NO)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 获取商品分类
     */
    public static void getGoodsCategory(Object tag, RespCallBack<List<GoodsCategoryModel>> callBack) {
        // All calls share the fixed key "getGoodsCategory". Under FIRST_CACHE_THEN_REQUEST, OkGo
        // first hands the callback any cached copy and then the fresh network result. The callback
        // can therefore run with data twice for one call.
        OkGo.<List<GoodsCategoryModel>>get(HttpUrl.GOODS_CATEGORY)
                .tag(tag)
                .headers(Session.getHeaders())
                .cacheKey("getGoodsCategory")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }


    /**
     * 获取商品
     */
    public static void getGoodsQuery(Object tag, Map<String, Object> paramsMap, RespCallBack<List<GoodsDetailBean>> callBack) {
        // The filter map is sent as the JSON body. Only the categoryId entry goes into the cache
        // key. For example, categoryId 12 gives "getGoodsQuery_12", and a missing entry gives
        // "getGoodsQuery_null". Queries that differ only in other map entries read the same cached
        // entry before their own network result arrives.
        OkGo.<List<GoodsDetailBean>>post(HttpUrl.GOODS_QUERY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(paramsMap))
                .cacheKey("getGoodsQuery_" + paramsMap.get("categoryId"))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }


    /**
     * 删除商品
     */
    public static void deteleGoods(Object tag, int id, RespCallBack<BaseResponR> callBack) {
        // The numeric id is appended directly to the constant with no separator added here. For
        // example, id 5 becomes DELECT_GOODS_WEB followed by "5".
        OkGo.<BaseResponR>delete(HttpUrl.DELECT_GOODS_WEB + id).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }

    /**
     * 商品入库/出库
     *
     * @param tag
     * @param paramMap  出入库商品Model
     * @param callback
     */
    public static void inOutStock(Object tag, boolean isInput, GoodsOutOfstorageModel paramMap, RespCallBack<BaseResponR> callback) {
        // The path ends in "/input" when isInput is true and "/output" otherwise. Both directions
        // send the same GoodsOutOfstorageModel as the JSON body.
        OkGo.<BaseResponR>post(HttpUrl.DELECT_GOODS_INPUT + "/" + (isInput ? "input" : "output")).tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(paramMap))
                .execute(callback);
    }

    /**
     * 通过barcode搜索
     */
    public static void searchByBarcode(Object tag, String code, RespCallBack<SearchBarcodeBean> callback) {
        // The scanned code is appended directly to the path rather than sent as a query parameter.
        OkGo.<SearchBarcodeBean>get(HttpUrl.SEARCH_BY_BARCODE + code).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取goodsSkus
     */
    public static void getGoodsSkus(Object tag, int goodsId, RespCallBack<List<GoodsSkuBean>> callBack) {
        // goodsId goes out as a query parameter. The reply is a list with one GoodsSkuBean per SKU
        // of that goods item.
        OkGo.<List<GoodsSkuBean>>get(HttpUrl.GOODS_QUERY_SKUS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("goodsId", goodsId)
                .execute(callBack);
    }


    /**
     * 查询商品条码
     */
    public static void getGoodsBarcode(Object tag, String barcode, RespCallBack<GoodsBarcodeBean> callBack) {
        // Same pattern as searchByBarcode: the barcode becomes the last path segment of a GET, but
        // the reply is typed as a GoodsBarcodeBean.
        OkGo.<GoodsBarcodeBean>get(HttpUrl.GOODS_QUERY_CODE + barcode)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 添加销售商品
     */
    public static void salesGoodsAdd(Object tag, Map<String, Object> paramsMap, RespCallBack<GoodsDetailBean> callBack) {
        // The caller's map goes out as the JSON body. The created or matched goods item comes back
        // as a single GoodsDetailBean.
        OkGo.<GoodsDetailBean>post(HttpUrl.GOODS_SALES_ADD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(paramsMap))
                .execute(callBack);
    }

    /**
     * 获取商品批量折扣
     */
    public static void getSalesBatchDiscounts(Object tag, Map<String, Object> paramsMap, RespCallBack<List<SalesDiscountBean>> callBack) {
        // The whole parameter map is serialized as the body. The reply holds one SalesDiscountBean
        // per discounted entry.
        OkGo.<List<SalesDiscountBean>>post(HttpUrl.SALES_BATCH_DISCOUNTS)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(paramsMap))
                .execute(callBack);
    }

    /**
     * 可用优惠券和优惠活动
     */
    public static void getSalesPromotions(Object tag, String memberId, double fee, double quantity, RespCallBack<SalesPromotionsBean> callBack) {
        // A null memberId is replaced with "0", so the memberId parameter is always present. fee
        // and quantity go out as query parameters in their double form, for example 3.0 for a
        // whole quantity.
        OkGo.<SalesPromotionsBean>get(HttpUrl.SALES_PROMOTIONS)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("memberId", memberId == null ? "0" : memberId)
                .params("fee", fee)
                .params("quantity", quantity)
                .execute(callBack);
    }
    /**
     * 会员优惠券销售
     */
    public static void memberCouponsSales(Object tag, Object memberCouponsBean, RespCallBack<MemberCouponsRespBean> callBack) {
        // The address is written inline rather than taken from HttpUrl. Any object can be passed
        // as the body because it is only run through GsonUtils.toJson.
        OkGo.<MemberCouponsRespBean>post("http://chain.retail-api.example/member-coupons/sales").headers(Session.getHeaders()).upJson(GsonUtils.toJson(memberCouponsBean)).tag(tag)
                .execute(callBack);
    }

    /**
     * 会员优惠券重置数据
     */
    public static void memberCoupons(Object tag,String memberId, String couponId, RespCallBack<BaseResponR> callBack) {
        // PUT with no body. memberId and couponId are concatenated into the query string of an
        // inline address, so a null argument becomes the text "null".
        OkGo.<BaseResponR>put("http://chain.retail-api.example/member-coupons?memberId=" + memberId + "&couponId=" + couponId).headers(Session.getHeaders()).tag(tag)
                .execute(callBack);
    }
    /**
     * 计算优惠活动价格
     */
    public static void calculatePromotions(Object tag, Map<String, Object> paramsMap, RespCallBack<CalculatePromotionBean> callBack) {
        // The map usually built for the promotion lookup is posted as JSON. The reply is a
        // CalculatePromotionBean carrying the computed result.
        OkGo.<CalculatePromotionBean>post(HttpUrl.SALES_CALCULATE_PROMOTIONS)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(paramsMap))
                .execute(callBack);
    }

    /**
     * 获取营业员列表
     */
    public static void getSalesOperators(Object tag, RespCallBack<List<OperatorBean>> callBack) {
        // GET with only session headers. The reply lists the operators the caller can attribute a
        // sale to.
        OkGo.<List<OperatorBean>>get(HttpUrl.SALES_OPERATORS)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    /**
     * 抹零/舍入/约
     */
    public static void getSalesRoundMoney(Object tag, double input, RespCallBack<Double> callBack) {
        // The raw amount is sent as the "input" parameter. The reply is a single Double, the
        // adjusted amount, which the callback receives already unboxed from the JSON number.
        OkGo.<Double>get(HttpUrl.SALES_ROUND_MONEY)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("input", input)
                .execute(callBack);
    }


    /**************
     * 挂单
     ***/
    /**
     * 挂单列表
     */
    public static void getTemporary(Object tag, RespCallBack<TemporaryCartRespBean> callback) {
        // Held carts use the HttpApiUrl constants rather than HttpUrl. This call lists them all at
        // once, with no paging parameters.
        OkGo.<TemporaryCartRespBean>get(HttpApiUrl.TEMPORARY_LIST).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取挂单内容
     */
    public static void getTemporaryDetail(Object tag, String id, RespCallBack<TemporaryCartRespBean.TemPoraryItem> callback) {
        // The id string becomes the last path segment. The reply is a single TemPoraryItem, the
        // same type salesCheckCart posts.
        OkGo.<TemporaryCartRespBean.TemPoraryItem>get(HttpApiUrl.TEMPORARY_LIST_DETAIL + id).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 删除挂单
     */
    public static void delectTemporary(Object tag, int id, RespCallBack<TemporaryResponBean> callback) {
        // The int id is appended to the delete constant. DELETE carries no body.
        OkGo.<TemporaryResponBean>delete(HttpApiUrl.DELETE_TEMPORARY + id).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 新增挂单
     */
    public static void addTemorarycart(Object tag, TemporaryCartBean cartBean, RespCallBack<TemporaryResponBean> callback) {
        // Adding and editing a held cart share TEMPORARY_CART and the TemporaryCartBean body. Only
        // the HTTP method differs: POST here and PUT in upTemorarycart.
        OkGo.<TemporaryResponBean>post(HttpApiUrl.TEMPORARY_CART).tag(tag).upJson(GsonUtils.toJson(cartBean))
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 修改挂单
     */
    public static void upTemorarycart(Object tag, TemporaryCartBean cartBean, RespCallBack<TemporaryResponBean> callback) {
        // PUT on the same URL as addTemorarycart updates an existing held cart. Any identifier the
        // server needs must be inside the bean.
        OkGo.<TemporaryResponBean>put(HttpApiUrl.TEMPORARY_CART).tag(tag).upJson(GsonUtils.toJson(cartBean))
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 检查重复挂单名称
     */
    public static void checkTemporaryName(Object tag, String temporaryCartName, String memberId, RespCallBack<TemporaryResponBean> callback) {
        // The proposed cart name and memberId go out as query parameters. The server's verdict on
        // the duplicate comes back in a TemporaryResponBean.
        OkGo.<TemporaryResponBean>get(HttpApiUrl.TEMPORARY_CARTNAME).tag(tag).params("temporaryCartName", temporaryCartName)
                .params("memberId", memberId)
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 检查购物车
     */
    public static void salesCheckCart(Object tag, TemporaryCartRespBean.TemPoraryItem bean, RespCallBack<BuyCartCheckResultBean> callback) {
        // Posts the cart item as JSON before payment. The BuyCartCheckResultBean reply is what the
        // caller inspects to decide whether to go on.
        OkGo.<BuyCartCheckResultBean>post(HttpUrl.SALES_CHECK_CART).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }

    /**
     * 单品+提交
     */
    public static void salesBasicPay(Object tag, BasicPayBean bean, RespCallBack<BasicPayBean> callback) {
        // BasicPayBean is both the request and the reply type, so the callback receives the same
        // shape it sent, filled in by the server.
        OkGo.<BasicPayBean>post(HttpUrl.SALES_BASIC_PAY).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }

    /**
     * 微信/支付宝
     */
    public static void salesChinaUmsPay(Object tag, ChinaUmsBean bean, RespCallBack<BooleanResultBean> callback) {
        // Posts a ChinaUmsBean. The reply is reduced to a BooleanResultBean.
        OkGo.<BooleanResultBean>post(HttpUrl.SALES_CHINAUMS_PAY).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }

    /**
     * 便捷销售
     */
    public static void salesRecord(Object tag, SalesRecordPostBean bean, RespCallBack<SuccessBean> callback) {
        // Main sale submission. The SalesRecordPostBean is posted and a SuccessBean is returned.
        OkGo.<SuccessBean>post(HttpUrl.SALES_RECORD).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }
    /**
     * 销售新增异常修复
     */
    public static void salesFlowFill(Object tag, String flowId, SalesRecordPostBean bean, RespCallBack<Object> callback) {
        // Replaces the literal "{flowId}" text in the constant with the given id. For example,
        // ".../{flowId}/fill" with "A1" becomes ".../A1/fill". flowId must not be null, because
        // String.replace throws NullPointerException for a null replacement. The reply type is
        // Object, so the callback decides how to read it.
        OkGo.<Object>post(HttpUrl.SALES_FLOW_FILL.replace("{flowId}",flowId)).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }
    /**
     * 销售新增异常修复   v2
     */
    public static void newsalesFlowFill(Object tag,  SalesRecordPostBean bean, RespCallBack<SaleNoBean> callback) {
        // The v2 repair posts the same SalesRecordPostBean but puts nothing in the URL. The flow
        // number comes back as a SaleNoBean instead.
        OkGo.<SaleNoBean>post(HttpUrl.SALES_FLOW_FILL_V2).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }
    /**
     * 扫码枪/----支付   第三方支付（系统/银联/支付宝/微信）
     */
    public static void postPayment(Object tag, PaymentBean paymentBean, RespCallBack<ScavengRespBean> callback) {
        // A single unified endpoint takes every third-party payment channel. The channel details
        // live inside the PaymentBean.
        OkGo.<ScavengRespBean>post(HttpApiUrl.PAYMENT_UNIFIED).tag(tag)
                .upJson(GsonUtils.toJson(paymentBean))
                .headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 轮询查询
     */
    public static void orderQuery(Object tag,String orderNo,RespCallBack<ScavengRespBean> callback) {
        // Sends one query per call with orderNo as a parameter. Any polling comes from the caller
        // calling this repeatedly until the ScavengRespBean shows a final state.
        OkGo.<ScavengRespBean>get(HttpApiUrl.PAYMENT_ORDERQUERY).tag(tag)
                .params("orderNo",orderNo)
                .headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 二次获取二維嗎
      */
    public static void orderNative(Object tag,PaymentBean paymentBean,RespCallBack<ScavengRespBean> callback) {
        // Posts the same PaymentBean as postPayment, to the native endpoint, to get a payment code
        // again. The reply type ScavengRespBean is also the same.
        OkGo.<ScavengRespBean>post(HttpApiUrl.PAYMENT_NATIVE).tag(tag)
                .upJson(GsonUtils.toJson(paymentBean))
                .headers(Session.getHeaders()).execute(callback);
    }
    /****联动第三方 查询*****/
    /**
     * 订单查询
     */
    public static void jforderQuery(Object tag,String orderNo,RespCallBack<ScavengRespBean> callback) {
        // Same shape as orderQuery but aimed at PAYMENT_ORDERQUERY_POS, for orders placed through
        // the third-party terminal.
        OkGo.<ScavengRespBean>get(HttpApiUrl.PAYMENT_ORDERQUERY_POS).tag(tag)
                .params("orderNo",orderNo)
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取支付方式
     * @param tag
     * @param payMentBean
     * @param callback
     */
    public static void getPayment(Object tag, Context context, RequestPayBean payMentBean, RespCallBack<List<PaymentType>> callback) {
        // The only method that builds headers from a Context through Session.getHeaders(context).
        // payMentBean must not be null, since four getters are called on it to fill the amount,
        // isCompositeMode, memberId and cartId parameters.
        OkGo.<List<PaymentType>>get(HttpApiUrl.PAYMENT_TYPE).tag(tag)
                .params("amount", payMentBean.getAmount())
                .params("isCompositeMode", payMentBean.isCompositeMode())
                .params("memberId", payMentBean.getMemberId())
                .params("cartId", payMentBean.getCartId())
                .headers(Session.getHeaders(context)).execute(callback);
    }


    /*****************
     权限
     ********/
    /**
     * 权限密码验证
     */
    public static void checkPassword(Object tag, PasswordBean passwordBean, RespCallBack<CheckPassBean> callback) {
        // The entered password bean is posted. The CheckPassBean reply says whether the permission
        // check passed.
        OkGo.<CheckPassBean>post(HttpApiUrl.CHECK_PASS).tag(tag).upJson(GsonUtils.toJson(passwordBean))
                .headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 员工签到
     */

    public static void signInJudge(Object tag, RespCallBack<BooleanResultBean> callback) {
        // POST with no body or parameters. The identity comes only from the session headers, and
        // the reply is a yes or no result.
        OkGo.<BooleanResultBean>post(HttpUrl.SIGN_IN_JUDGE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * Daily sign-in record for the current session user. Like signInJudge, it sends no body.
     */
    public static void signInDaily(Object tag, RespCallBack<SignInInfoBean> callback) {
        // Posts with only session headers. The sign-in details come back as a SignInInfoBean.
        OkGo.<SignInInfoBean>post(HttpUrl.SIGN_IN_DAILY).tag(tag).headers(Session.getHeaders()).execute(callback);
    }


    /********
     * 充值
     *************/

    /**
     * 获取充值流水号
     *
     * @param tag
     * @param callback
     */
    public static void getRechargeFlowId(Object tag, RespCallBack<SaleNoBean> callback) {
        // Fetches a recharge flow number, returned in the same SaleNoBean type used for sale
        // numbers.
        OkGo.<SaleNoBean>get(HttpUrl.RECHARGE_FLOW_ID).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取支付方式
     *
     * @param tag
     * @param callback
     */
    public static void getPayment2(Object tag, RespCallBack<List<PaymentType>> callback) {
        // Unlike getPayment, this takes no amount, member or cart. It reads the fixed list of
        // payment types for recharges.
        OkGo.<List<PaymentType>>get(HttpUrl.RECHARGE_PAY_TYPE).tag(tag)
                .headers(Session.getHeaders()).execute(callback);
    }

    /*******储值充值流水号异常修复*********/
    public static void fillRechargeStoredAmount(Object tag, RechargePostBean bean, RespCallBack<Object> callback) {
        // Each recharge call below has a fill counterpart. The fill call posts the same
        // RechargePostBean to a repair endpoint and gets back an untyped Object, while the normal
        // call gets a RechargeResultBean.
        OkGo.<Object>post(HttpUrl.FILL_STORED_AMOUNT_RECHARGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }
    /********储值充值****/

    public static void rechargeStoredAmount(Object tag, RechargePostBean bean, RespCallBack<RechargeResultBean> callback) {
        // Stored-value recharge. The result, a RechargeResultBean, is what the caller shows or
        // prints.
        OkGo.<RechargeResultBean>post(HttpUrl.STORED_AMOUNT_RECHARGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    /**
     * 计时储值充值流水号异常修复
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void fillRechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<Object> callback) {
        // Repair counterpart of rechargeTimeCard, taking the same bean.
        OkGo.<Object>post(HttpUrl.FILL_TIME_CARD_RECHARGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    /**
     * 计时充值
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void rechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<RechargeResultBean> callback) {
        // Timed-card recharge, with the same body and reply types as rechargeStoredAmount.
        OkGo.<RechargeResultBean>post(HttpUrl.TIME_CARD_RECHARGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    /**
     * 新增计时储值充值流水号异常修复
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void fillAddRechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<Object> callback) {
        // Repair counterpart of addRechargeTimeCard.
        OkGo.<Object>post(HttpUrl.FILL_TIME_CARD_ADD_RECHARGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    /**
     * 新增计时充值
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void addRechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<RechargeResultBean> callback) {
        // Timed-card recharge for a new card, on a separate constant from rechargeTimeCard.
        OkGo.<RechargeResultBean>post(HttpUrl.TIME_CARD_ADD_RECHARGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    /**********营业*************/
    public static void staffPerformance(Object tag, Map<String, Object> paramMap, RespCallBack<List<StaffPerformanceBean>> callback) {
        // The filter map is posted as JSON. The reply is one StaffPerformanceBean per staff entry.
        OkGo.<List<StaffPerformanceBean>>post(HttpUrl.STAFF_PERFORMANCE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(paramMap)).execute(callback);
    }
    /*****************推荐有奖******************/

    public static void recommendSummary(Object tag, RespCallBack<ReferralSummaryBean> callback) {
        // Summary of the referral programme for the session's account, fetched with GET and no
        // parameters.
        OkGo.<ReferralSummaryBean>get(HttpUrl.RECOMMEND_SUMMARY).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取分享信息
     */
    public static void recommendShareInfo(Object tag, RespCallBack<ShareInfoBean> callback) {
        // Returns the content the caller uses to share an invitation.
        OkGo.<ShareInfoBean>get(HttpUrl.RECOMMEND_SHARE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 商家注册
     */
    public static void recommendRegister(Object tag, RespCallBack<ApiResp> callback) {
        // The reply is a raw ApiResp without a type argument, so only the shared envelope fields
        // are typed.
        OkGo.<ApiResp>get(HttpUrl.RECOMMEND_REGISTER).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 我的账户
     */
    public static void recommendAccountsInfo(Object tag, RespCallBack<RecommandAccountsInfo> callback) {
        // Account details of the referral programme, returned as RecommandAccountsInfo.
        OkGo.<RecommandAccountsInfo>get(HttpUrl.RECOMMEND_ACCOUNTS_INFO).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /*********************
     * 销售记录
     **********************/
    public static void salesListCategory(Object tag, RespCallBack<FilterCommonBean> callback) {
        // Reads the filter categories for the sales-record list as a FilterCommonBean.
        OkGo.<FilterCommonBean>get(HttpUrl.SALES_CATEGORY).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /*********************
     * 支出记录
     **********************/
    public static void addExpenditure(Object tag, AddExpenditureModel cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        // Adding, editing and deleting an expense all post an AddExpenditureModel to different
        // HttpApiUrl constants and all get an ExpenditureModelRespon back.
        OkGo.<ExpenditureModelRespon>post(HttpApiUrl.ADD_EXPENDITURE).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(cartBean))
                .execute(callback);
    }

    /**
     * Sales records for one member or for all, with filters in the body.
     */
    public static void getSalesList(Object tag, String memberId, FilterCommonModel filterModel, RespCallBack<SalesRecordRespModel> callback) {

        // Copied into a local only so that the member query can be appended to it on the next
        // statement.
        String url = HttpUrl.SALES_LIST;
        // memberId is put in the query string of a POST whose body is the filter model. A null
        // memberId is concatenated as the text "null".
        OkGo.<SalesRecordRespModel>post(url + "?memberId=" + memberId).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(filterModel))
                .execute(callback);
    }

    /**
     * Same body type as addExpenditure, sent to EDIT_EXPENDITURE. The model must carry the
     * record's identity.
     */
    public static void editExpenditure(Object tag, AddExpenditureModel cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        // POST rather than PUT, so the server tells edit from add only by the URL.
        OkGo.<ExpenditureModelRespon>post(HttpApiUrl.EDIT_EXPENDITURE).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(cartBean))
                .execute(callback);
    }

    /**
     * 获取销售详情
     */
    public static void getSalesDetail(Object tag, String saleId, RespCallBack<SalesRecordModel> callback) {
        // saleId goes out as a query parameter. The full record comes back as a SalesRecordModel.
        OkGo.<SalesRecordModel>get(HttpUrl.SALES_DETAIL).tag(tag).headers(Session.getHeaders()).params("saleId", saleId).execute(callback);
    }

    /**
     * 删除销售单
     *
     * @param tag
     * @param saleItem
     * @param callback
     */
    public static void deleteSalesItem(Object tag, SalesRecordModel.SaleDetailsBean saleItem, RespCallBack<BooleanResultBean> callback) {
        // Posts one SaleDetailsBean, a nested type of SalesRecordModel, as the deletion request.
        // The record is sent, not just an id.
        OkGo.<BooleanResultBean>post(HttpUrl.SALES_ITEM_DELETE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(saleItem)).execute(callback);
    }

    /**
     * Deletion posts the whole AddExpenditureModel rather than an id.
     */
    public static void deteleExpenditure(Object tag, AddExpenditureModel cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        // Uses POST to DELETE_EXPENDITURE instead of an HTTP DELETE.
        OkGo.<ExpenditureModelRespon>post(HttpApiUrl.DELETE_EXPENDITURE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(cartBean))
                .execute(callback);
    }

    /**
     * Creates an expense category from an AddCategoryBean. The reply type is shared with the
     * expense calls above.
     */
    public static void addCategory(Object tag, AddCategoryBean cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        // Posts the bean as JSON. Its reply is an ExpenditureModelRespon, like the expense calls.
        OkGo.<ExpenditureModelRespon>post(HttpApiUrl.ADD_CATEGORY).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(cartBean))
                .execute(callback);
    }

    /**
     * Lists expense categories. The name is generic, but the call is specific to expenses.
     */
    public static void getCategory(Object tag, RespCallBack<CategoryListBean> callback) {
        // GET with no parameters to SEARCH_EXPENDITURE.
        OkGo.<CategoryListBean>get(HttpApiUrl.SEARCH_EXPENDITURE).tag(tag).headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * 支出记录主页面
     *
     * @param tag
     * @param callback
     */
    public static void getExpenditureList(Object tag, FilterCommonModel model, RespCallBack<ExpenditureListRespModel> callback) {
        // The cache key is the fixed string "getExpenditureList". Every filter shares one cache
        // entry, so the cached first callback can show the previous filter's list before the
        // network reply replaces it.
        OkGo.<ExpenditureListRespModel>post(HttpApiUrl.LIST_EXPENDITURE).tag(tag).headers(Session.getHeaders()).
                upJson(GsonUtils.toJson(model))
                .cacheKey("getExpenditureList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    /****************
     * 会员
     ***********************/
    public static void getcardID(Object tag, RespCallBack<CardModelBean> callback) {
        // Asks the server for a member card number before a member is created.
        OkGo.<CardModelBean>get(HttpApiUrl.MEMBER_CARDID).tag(tag)
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * New member data is sent as a UserInfo.
     */
    public static void addMember(Object tag, UserInfo userInfo, RespCallBack<BaseResponR> callback) {
        // Serializes the whole UserInfo. The reply is the generic BaseResponR.
        OkGo.<BaseResponR>post(HttpApiUrl.MEMBER_ADD).tag(tag)
                .upJson(GsonUtils.toJson(userInfo))
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * Bulk import. The list is serialized as one JSON array.
     */
    public static void importMember(Object tag, List<MUserImportModel> userInfo, RespCallBack<List<ImportMemberRespon>> callback) {
        // The reply holds one ImportMemberRespon per entry, which the caller can match against its
        // input list.
        OkGo.<List<ImportMemberRespon>>post(HttpApiUrl.MEMBER_IMPORT).tag(tag)
                .upJson(GsonUtils.toJson(userInfo))
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * Edits use a different model, UserSubmitModel, than addMember does.
     */
    public static void editMember(Object tag, String memberId, UserSubmitModel userInfo, RespCallBack<BaseResponR> callback) {
        // memberId is appended directly to MEMBER_EDIT and the changes go in the body.
        OkGo.<BaseResponR>post(HttpApiUrl.MEMBER_EDIT + memberId).tag(tag)
                .upJson(GsonUtils.toJson(userInfo))
                .headers(Session.getHeaders()).execute(callback);
    }

    /**
     * Removes a member through POST.
     */
    public static void memberDelete(Object tag, String memberId, RespCallBack<BaseResponR> callback) {
        // The id appears twice: as a path segment after "/" and as the "val" form parameter. For
        // example, memberId "m1" gives ".../m1" with val=m1.
        OkGo.<BaseResponR>post(HttpApiUrl.MEMBER_DETELE + "/" + memberId).tag(tag)
                .headers(Session.getHeaders()).params("val", memberId).execute(callback);
    }


    /**
     * Posts an exchange of member points. The reply uses the BaseResponR_v2 envelope rather than
     * BaseResponR.
     */
    public static void memberIntegral(Object tag, IntegralExchangeBean bean, RespCallBack<BaseResponR_v2> callback) {
        // The IntegralExchangeBean goes out as the JSON body.
        OkGo.<BaseResponR_v2>post(HttpApiUrl.MEMBER_INTEGRAL_EXCHANGE).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    /****************
     * 销售设置密码
     ***********************/
    public static void setPassword(Object tag, PasswordModel passwordBean, String membID, String isUpdate, RespCallBack<BooleanResultBean> callback) {
        // Chooses between two endpoints that take the same body and reply.
        String url;
        //如果已经设置密码则是修改密码
        if ("1".equals(isUpdate)) {
            // Only the exact string "1" selects the update endpoint. "1".equals also treats a null
            // isUpdate as "not set".
            url = HttpUrl.UP_SETTING_PASSWORD;
        } else {
            // Any other value, including null, "0" or "true", falls through to creating a new
            // password.
            url = HttpUrl.ADD_SETTING_PASSWORD;
        }
        // membID is appended to whichever constant was chosen. The PasswordModel is the JSON body.
        OkGo.<BooleanResultBean>post(url + membID).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(passwordBean)).execute(callback);
    }

    /****************
     * 扫码类型
     ***********************/
    /**
     * 获取二维码
     */
    public static void qrcodeSales(Object tag, double money, RespCallBack<RecordListModel> callback) {
        // The double is appended to the path in Java's default text form. For example, 12.5 gives
        // "12.5", 10 gives "10.0", and values of ten million and above give forms like "1.0E7".
        OkGo.<RecordListModel>get(HttpApiUrl.QRCODE_SALES + money).tag(tag).headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 二维码销售
     */
    public static void postRecorSales(Object tag, RecordPayModel payModel, RespCallBack<SuccessBean> callback) {
        // Completes a code-based sale by posting the RecordPayModel. The reply is a SuccessBean,
        // like salesRecord.
        OkGo.<SuccessBean>post(HttpApiUrl.QRCODE_SALES_POST).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(payModel)).execute(callback);
    }
    /****************************************
    * wiff打印
     ***********************************/
    /**
     * 检测打印机型号
     */
    public static  void checkPrintstate(Object tag,RespCallBack<CheckPrintModel> callback){
        // GET that reports which printer setup the account has, as a CheckPrintModel.
        OkGo.<CheckPrintModel>get(HttpUrl.CHECKPRINT).tag(tag).headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 打印机列表
     */
    public static  void getmultiportprint(Object tag, PrintModel printModel,RespCallBack<List<PrintDetailModel>> callback){
        // The PrintModel is posted and the reply is one PrintDetailModel per printer.
        OkGo.<List<PrintDetailModel>>post(HttpUrl.PRINTDETAIL).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(printModel)).execute(callback);
    }
    /**
     * 机器列表
     */
    public static  void getmachine(Object tag,RespCallBack<List<PrintMachineModel>> callback){
        // GET list of machines, returned as PrintMachineModel entries.
        OkGo.<List<PrintMachineModel>>get(HttpUrl.MULTIPORTLIST).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

/**
 * 菜单设置
 */
public static  void getMenuList(Object tag,MenuRequstModel payModel,RespCallBack<SuccessBean> callback){
    // Posts the menu settings from MenuRequstModel. The reply is a SuccessBean even though the
    // name says get.
    OkGo.<SuccessBean>post(HttpApiUrl.MINE_MENU).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(payModel)).execute(callback);
}
    /**
     * 支出分类编辑 删除 增加
     */
    public static  void updateExpendCategory(Object tag,expendRequestModel payModel,RespCallBack<SuccessBean> callback){
        // Update, delete and add of expense categories all post an expendRequestModel to their own
        // constant. The caller decides which operation by which method it calls, not by a field.
        OkGo.<SuccessBean>post(HttpUrl.EXPEND_CAREGORY_UPDATE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(payModel)).execute(callback);
    }
    /**
     * Same body and reply as updateExpendCategory, on the delete constant.
     */
    public static  void deleteExpendCategory(Object tag,expendRequestModel payModel,RespCallBack<SuccessBean> callback){
        OkGo.<SuccessBean>post(HttpUrl.EXPEND_CAREGORY_DELETE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(payModel)).execute(callback);
    }

    /**
     * Same body and reply as updateExpendCategory, on the add constant.
     */
    public static  void addExpendCategory(Object tag,expendRequestModel payModel,RespCallBack<SuccessBean> callback){
        OkGo.<SuccessBean>post(HttpUrl.EXPEND_CAREGORY_ADD).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(payModel)).execute(callback);
    }

/**
 * 多物品 使用积分 包括散件转换获取
 * @param tag
 * @param memberId
 * @param fee
 * @param callBack
 */
    public static void getSalesMaxintegralAmount(Object tag, String memberId, double fee, RespCallBack<Double> callBack) {
        // As in getSalesPromotions, a null memberId is sent as "0". The Double reply is the
        // largest amount points can cover for this fee.
        OkGo.<Double>get(HttpUrl.SALES_BATCH_INTEGRAL_MAX)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("memberId", memberId == null ? "0" : memberId)
                .params("fee", fee)
                .execute(callBack);
    }
    /**
     * 单物品 散装转换获取
     * @param tag
     * @param fee
     * @param callBack
     */
    public static void getSalesintegralAmount(Object tag, double fee, RespCallBack<Double> callBack) {
        // No member is involved, so only the fee is sent. The reply is a Double.
        OkGo.<Double>get(HttpUrl.SALES_BATCH_INTEGRAL)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("fee", fee)
                .execute(callBack);
    }

    /**
     * 单物品 打开积分状态  即是否开启积分冲抵
     * @param tag
     * @param memberId
     * @param callBack
     */
    public static void isOpenpoints(Object tag, String memberId, RespCallBack<Boolean> callBack) {
        // memberId is passed as given. Unlike the point-amount calls, it is not replaced with "0"
        // when null.
        OkGo.<Boolean>get(HttpUrl.SALES_BATCH_INTEGRAL_OPEN)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("memberId", memberId)
                .execute(callBack);
    }
    /**********
     * 小程序
     *********/

    /**
     * 获取店家信息 当前状态
     */
    public static void getMiniProgramOrder(Object tag, RespCallBack<MiniProgramOrderModel> callBack) {
        // Mini-program calls use the HttpUrl constants and session headers. This one reads the
        // store's current state.
        OkGo.<MiniProgramOrderModel>get(HttpUrl.MINIPROGRAM_OEDERDETAIL).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }

    /**
     * 店铺店家
     */
    public static void getMiniProgramStore(Object tag, RespCallBack<MiniProgramStoreModel> callBack) {
        // GET of the store details as a MiniProgramStoreModel.
        OkGo.<MiniProgramStoreModel>get(HttpUrl.MINIPROGRAM_STORE).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }

    /**
     * Filter categories for the mini-program order list. They later come back as FilterCommonModel
     * items into getMiniProgramOrderlist.
     */
    public static void getMiniProgramFilters(Object tag, RespCallBack<FilterCommonBean> callBack) {
        // GET to HttpUrl.MINIPROGRAM_, whose name stands as it is.
        OkGo.<FilterCommonBean>get(HttpUrl.MINIPROGRAM_).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
/**
 * 小程序首页订单统计
 * @param tag
 */
public static void getMiniProgramSaleInfo(Object tag, RespCallBack<MiniTotalModel> callBack) {
    // Order totals for the mini-program home screen, as a MiniTotalModel.
    OkGo.<MiniTotalModel>get(HttpUrl.MINIPROGEAM_ORDER_SALESINFO).tag(tag).headers(Session.getHeaders()).execute(callBack);
}
/**
 * 小程序订单列表
 * @param tag
 */
public static void getMiniProgramOrderlist(Object tag, FilterCommonModel filterModel, RespCallBack<MiniOrderListModel> callBack) {
    // Both stay null unless a matching filter item sets them. A null is handed to params
    // unchanged.
    String orderStatus = null;
    String payType = null;
    // EmptyUtils.isNotEmpty skips the loop for a null or empty item list. Both filters then stay
    // null.
    if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {

        // Later items overwrite earlier ones. If two items share a kind, the last one wins.
        for (int i = 0; i < filterModel.getFilterItems().size(); i++) {
            // Filter key "1" is treated as the pay type, and any other key as the order status.
            // Only the first value of each item is read, and an item with an empty value list
            // throws IndexOutOfBoundsException. Example: items {key "1", values ["2"]} and {key
            // "5", values ["3"]} give payType "2" and orderStatus "3".
            if ("1".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                // Takes only the first value of the item's list.
                payType = filterModel.getFilterItems().get(i).getFilterValues().get(0);

            } else {
                // Any key other than "1" lands here, not only a status key.
                orderStatus = filterModel.getFilterItems().get(i).getFilterValues().get(0);
            }
        }
    }
        // The time of day is joined straight onto the date strings with no separator added here.
        // For example, a begin date ending in a space gives "...␠00:00:00". The page size is fixed
        // at "20" and currentPage comes from filterModel.getPageIndex().
        OkGo.<MiniOrderListModel>get(HttpUrl.MINIPROGRAM_ORDERLIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("orderBeginDate", filterModel.getBeginDate() + "00:00:00")
                .params("orderEndDate", filterModel.getEndDate() + "23:59:59")
                .params("orderStatus", orderStatus)
                .params("currentPage", filterModel.getPageIndex())
                .params("pageSize", "20")
                .params("payType", payType)
                .execute(callBack);
    }
    /**
     * 小程序访问统计
     * @param tag
     */
    public static void getMiniProgramVisiter(Object tag, RespCallBack<MiniProgramVisiterModel> callBack) {
        // Visit statistics for the mini-program, as a MiniProgramVisiterModel.
        OkGo.<MiniProgramVisiterModel>get(HttpUrl.MINIPROGRAM_VISITER).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
/**
 * 小程序订单详情
 * @param tag
 */
    public static void getMiniProgramDetail(Object tag,String ordId, RespCallBack<MiniProgramDetailModel> callBack) {
    // The order id is appended directly to the detail constant.
    OkGo.<MiniProgramDetailModel>get(HttpUrl.MINIPROGRAM_ORDER_DETAIL+ordId).tag(tag).headers(Session.getHeaders()).execute(callBack);
}
    /**
     * Variant of salesChinaUmsPay that posts a JfPalModel to SALES_CHINAUMS_PAY_NEW and also
     * returns a BooleanResultBean.
     */
    public static void salesChinaUmsPayNew(Object tag, JfPalModel bean, RespCallBack<BooleanResultBean> callback) {
        // The JfPalModel goes out as the JSON body.
        OkGo.<BooleanResultBean>post(HttpUrl.SALES_CHINAUMS_PAY_NEW).tag(tag)
                .headers(Session.getHeaders()).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }

    /**
     * Completes a third-party transaction identified by follow.
     */
    public static void endTtransaction(Object tag, String follow, RespCallBack<JFPalSuccessModel> callback) {
        // follow is appended to COMPLETE_JF and the POST carries no body. The JFPalSuccessModel
        // reply reports the result.
        OkGo.<JFPalSuccessModel>post(HttpUrl.COMPLETE_JF + follow).tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * 记录队列   支付
     *
     * @param tag
     * @param recordModel
     * @param callback
     */
    public static void addPayRecord(Object tag, PayRecordModel recordModel, RespCallBack<ResponSuccess> callback) {
        // Posts a PayRecordModel so a payment is logged. The reply is a ResponSuccess.
        OkGo.<ResponSuccess>post(HttpUrl.SALES_PAY_RECORD).tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(recordModel))
                .execute(callback);
    }

    /**
     * Reads face-recognition settings for the session account.
     */
    public static void faceRecognition(Object tag, RespCallBack<FaceRecognitonModel> callBack) {
        // GET with only session headers.
        OkGo.<FaceRecognitonModel>get(HttpUrl.FACE_RECOGNITION).tag(tag).headers(Session.getHeaders()).execute(callBack);

    }
/**
 * 商品详情
 * @param tag
 */
public static void getGoodsDetail(Object tag,String gid,String skuId, RespCallBack<GoodsInfoBean> callBack) {
    // gid and skuId are concatenated into the query string, so a null becomes the text "null".
    OkGo.<GoodsInfoBean>get(HttpUrl.GOODS_DETAIL+"?gid="+gid+"&skuId="+skuId).tag(tag).headers(Session.getHeaders()).execute(callBack);
}
    /**
     * 商品单位列表
     */
    public static void getGoodsUnits(Object tag, RespCallBack<ApiResp<List<GoodUnit>>> callBack) {
        // The reply type wraps the list in ApiResp, so the callback unwraps the envelope itself.
        // Most calls here type the payload directly.
        OkGo.<ApiResp<List<GoodUnit>>>get(HttpUrl.GOODS_UNIT).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
    /**
     * Posts a new SKU built in an AddSkuBean. The reply is a raw ApiResp.
     */
    public static void addSku(Object tag,AddSkuBean addSkuBean,RespCallBack<ApiResp> callBack) {
        // The AddSkuBean goes out as the JSON body.
        OkGo.<ApiResp>post(HttpUrl.ADD_SKU).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addSkuBean)).execute(callBack);
    }
    /**
     * Removes one SKU of a goods item.
     */
    public static void deleteSku(Object tag,String gid, String skuId, RespCallBack<ApiResp> callBack) {
        // gid and skuId are placed in the query string and skuName is always sent empty. The POST
        // has no body.
        OkGo.<ApiResp>post(HttpUrl.DELETE_SKU+"?gid="+gid+"&skuId="+skuId+"&skuName=").tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
    /**
     * One method for two remark kinds, chosen by type.
     */
    public static void updateRemark(Object tag, UpdateRemark remark,int type, RespCallBack<BaseModel> callback){
        // type 0 selects SALES_EDIT_REMARK and any other value selects SALES_EDIT_WHOLE_REMARK.
        // The same UpdateRemark body is sent either way.
        OkGo.<BaseModel>post(type==0? HttpUrl.SALES_EDIT_REMARK: HttpUrl.SALES_EDIT_WHOLE_REMARK).tag(tag).headers(Session
                .getHeaders()).upJson(GsonUtils.toJson(remark)).execute(callback);
    }

    /**
     * 下架
     *
     * @param tag
     * @param stringList
     * @param callBack
     */
    public static void offSales(Object tag, List<String> stringList, RespCallBack< ResponSuccessString> callBack) {
        // The ids are sent as a JSON array body of a PUT. For example, ["a","b"] takes both
        // listings down in one request.
        OkGo.<ResponSuccessString>put(HttpUrl.MINIPROGEAM_DOWN).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(stringList)).execute(callBack);

    }
    /**
     * 上架
     * @param tag
     * @param stringList
     * @param callBack
     */
    public static void onSales(Object tag, List<String> stringList, RespCallBack<ResponSuccessString> callBack) {
        // Mirror of offSales on MINIPROGEAM_UP with the same array body.
        OkGo.<ResponSuccessString>put(HttpUrl.MINIPROGEAM_UP).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(stringList)).execute(callBack);
    }
    /****
     * 删除
     ********/
    public static void MiniOrderDelect(Object tag, String id, RespCallBack<ResponSuccessString> callBack) {
        // HTTP DELETE with the order id appended to the constant.
        OkGo.<ResponSuccessString>delete(HttpUrl.MINI_ORDER_DELETCT+id).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
    /****
     * 取消
     ********/
    public static void MiniOrderCancle(Object tag, String id, RespCallBack<ResponSuccessString> callBack) {
        // Cancelling is a PUT with the id appended and no body.
        OkGo.<ResponSuccessString>put(HttpUrl.MINI_ORDER_CANCLE+ id).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
    /****
     * 自提确认
     ********/
    public static void MiniOrderPickUp(Object tag, String id, RespCallBack<ResponSuccessString> callBack) {
        // Pick-up confirmation is a POST with the id appended and no body.
        OkGo.<ResponSuccessString>post(HttpUrl.MINI_ORDER_PICKUP+ id).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
    /****
     * 快递公司获取
     ********/
    public static void getTemplate(Object tag, RespCallBack<List<expressTemplateModel>> callBack) {
        // List of delivery templates used for shipping.
        OkGo.<List<expressTemplateModel>>get(HttpUrl.MINI_TEMPLATES).tag(tag).headers(Session.getHeaders()).execute(callBack);

    }
    /****
     * 小程序商品详情获取
     ********/
    public static void MiniDetail(Object tag,String id,RespCallBack<MiniShopDetailModel> callBack) {
        // The product id is appended to MINI_DETAIL.
        OkGo.<MiniShopDetailModel>get(HttpUrl.MINI_DETAIL+id).tag(tag).headers(Session.getHeaders()).execute(callBack);

    }

    /****
     *   小程序商品详情修改
     ********/
    public static void MiniDetailPut(Object tag,MiniShopDetailModel miniShopDetailModel,RespCallBack<ResponSuccessString> callBack) {
        // The same MiniShopDetailModel read by MiniDetail is sent back with PUT as the edit. The
        // caller can load, change and resubmit one object.
        OkGo.<ResponSuccessString>put(HttpUrl.MINI_PUT).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(miniShopDetailModel)).execute(callBack);

    }
    /****
     *   获取最后一次价格
     ********/
    public static void getLastPrice(Object tag,LastConsumeBean lastConsumeBean,RespCallBack<LastPriceResponModel> callback) {
        // Posts a LastConsumeBean and gets back the last price charged, as a LastPriceResponModel.
        OkGo.<LastPriceResponModel>post(HttpUrl.SALES_LASTPRICE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(lastConsumeBean)).execute(callback);

    }
    /****
     *   扫描sn
     ********/
    public static void postSN(Object tag,EquipmentModel model,RespCallBack<ResponSuccess>callBack){
        // Posts the scanned device serial inside an EquipmentModel.
        OkGo.<ResponSuccess>post(HttpUrl.POST_SN).headers(Session.getHeaders()).tag(tag).upJson(GsonUtils.toJson(model)).execute(callBack);

    }

    /*******
     * 邀请状态查询
     ***/
    public static void getInroduction(Object tag, RespCallBack<IntrodModelRespon> callBack) {
        // Fixed inline address rather than a constant. Session headers are still sent.
        OkGo.<IntrodModelRespon>get("http://cloud.retail-api.example/cloud/YOUR_CLOUD_APP_ID/mobile/invite/status")
                .headers(Session.getHeaders()).tag(tag)
                .execute(callBack);
    }
    /*******
     * sunmi 销售
     ******/
    public static void postTrade(Object tag, Map<String,Object> obj, RespCallBack callback) {
        // No session headers are added, and the callback is a raw RespCallBack, so the
        // DhReponModel type argument does not fix how the reply is parsed. The map is posted to an
        // external inline address.
        OkGo.<DhReponModel>post("http://webapi.engine.sunmi.com/software/postTrade")
                .tag(tag)
                .upJson(GsonUtils.toJson(obj))
                .execute(callback);
    }
    /*******
     * sunmi 查询
     ******/
    public static void postStore(Object tag, Map<String,Object> obj, RespCallBack<SunmiModel> callback) {
        // Like postTrade, this goes to an external inline address without session headers. The
        // reply is typed as SunmiModel.
        OkGo.<SunmiModel>post("http://webapi.engine.sunmi.com/software/postStore")
                .tag(tag)
                .upJson(GsonUtils.toJson(obj))
                .execute(callback);
    }
    /*******
     * sunmi
     ******/
    public static void issunmi(Object tag,RespCallBack<ResponSuccess> callBack){
        // GET that reports whether the account is on that device family, as a ResponSuccess.
        OkGo.<ResponSuccess>get(HttpUrl.IS_SUNMI).headers(Session.getHeaders()).tag(tag).execute(callBack);

    }

    /***
     * 桌台打印
     */
    /**
     * 新增桌台组
     */
    public static  void addDeskGroup(Object tag, PostDeskGroupModel postDeskGroupModel, RespCallBack<DeskResponeModel> callBack){
        // Posts the group model. Table calls all return a DeskResponeModel or a list model.
        OkGo.<DeskResponeModel>post(HttpUrl.DESK_GROUP).headers(Session.getHeaders()).upJson(GsonUtils.toJson(postDeskGroupModel))
                .tag(tag).execute(callBack);
    }
    /**
     * 桌台组列表查询
     */
    public static  void DeskGroupList(Object tag, DeskGroupRequestModel model, RespCallBack<GroupListModel> callBack){
        // Paging comes from the request model's pageIndex and pageSize, sent as query parameters.
        OkGo.<GroupListModel>get(HttpUrl.DESK_GROUP_LIST).headers(Session.getHeaders())
                .params("pageIndex",model.getPageIndex())
                .params("pageSize",model.getPageSize())
                .tag(tag).execute(callBack);
    }
    /**
     * Unpaged variant of DeskGroupList.
     */
    public static  void DeskGroupListall(Object tag,RespCallBack<GroupListModel> callBack){
        // Same reply type as DeskGroupList but on DESK_GROUP_LIST_ALL, with no paging parameters.
        OkGo.<GroupListModel>get(HttpUrl.DESK_GROUP_LIST_ALL).headers(Session.getHeaders())
                .tag(tag).execute(callBack);
    }
    /**
     * 删除桌台组
     */
    public static  void DeleteGroup(Object tag,int id, RespCallBack<DeskResponeModel> callBack){
        Map<String,Object> model=new HashMap<>();
        model.put("id",id);
        // The id goes only into the path after "/". The POST is sent without a body.
        OkGo.<DeskResponeModel>post(HttpUrl.DESK_GROUP_Delete+"/"+id).headers(Session.getHeaders())
          .tag(tag).execute(callBack);
    }
    /**
     * 修改桌台组
     */
    public static  void EditGroup(Object tag,int id,String name, RespCallBack<DeskResponeModel> callBack){
        // Builds the body by hand rather than from a model class.
        Map<String,Object> model=new HashMap<>();
        model.put("groupName",name);
        model.put("id",id);
        // Gson writes the map as {"groupName":..., "id":...}. HashMap does not fix key order, but
        // a JSON object does not depend on it.
        OkGo.<DeskResponeModel>post(HttpUrl.DESK_GROUP_Edit).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .tag(tag).execute(callBack);
    }
    /**
     * 添加桌台
     */
    public static  void AddDesk(Object tag,Map<String,Object> objectMap, RespCallBack<DeskResponeModel> callBack){
        // The caller's map is sent unchanged as the new table's JSON.
        OkGo.<DeskResponeModel>post(HttpUrl.DESK_ADD).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(objectMap))
                .tag(tag).execute(callBack);
    }
    /**
     * 编辑桌台
     */
    public static  void EditDesk(Object tag,Map<String,Object> objectMap, RespCallBack<DeskResponeModel> callBack){
        // Editing uses PUT on its own constant with the same map-shaped body.
        OkGo.<DeskResponeModel>put(HttpUrl.DESK_ADD_EDIT).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(objectMap))
                .tag(tag).execute(callBack);
    }
    /**
     * 桌台列表查询
     */
    public static void getDeskList(Object tag,int state,int groupid,String keyword, RespCallBack<DeskListModel> callBack) {
        // The window is fixed at start 0 and limit 200. The cache key uses only groupid, for
        // example "getDeskList_4". Calls for the same group with a different state or keyword read
        // the same cached entry before their network reply.
        OkGo.<DeskListModel>get(HttpUrl.DESK_ADD_LIST)
                .params("groupId",groupid)
                .params("state",state  )
                .params("start",0)
                .params("limit",200)
                .params("keyword",keyword)
                .headers(Session.getHeaders())
                .tag(tag)
                .cacheKey("getDeskList_"+groupid)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }
    /**
     * 创建开桌单
     */
    public static  void OpenDesk(Object tag,Map<String,Object> objectMap, RespCallBack<DeskResponeModel> callBack){
        // Creates an opened-table order from the caller's map.
        OkGo.<DeskResponeModel>post(HttpUrl.OPEN_DESK).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(objectMap))
                .tag(tag).execute(callBack);
    }
    /**
     * 修改开桌单
     */
    public static  void OpenDeskUp(Object tag,Map<String,Object> objectMap, RespCallBack<DeskResponeModel> callBack){
        // PUT update of an opened-table order.
        OkGo.<DeskResponeModel>put(HttpUrl.OPEN_DESK_UP).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(objectMap))
                .tag(tag).execute(callBack);
    }
    /**
     * 获取桌台配置
     */
    public static  void getConfig(Object tag, RespCallBack<DeskConfigModel> callBack){
        // Table configuration, read as a DeskConfigModel.
        OkGo.<DeskConfigModel>get(HttpUrl.CONFIG_DESK).headers(Session.getHeaders())
                .tag(tag).execute(callBack);
    }
    /**
     * 清台
     */
    public static  void getConfigClear(Object tag,String spaceId, RespCallBack<DeskResponeModel> callBack){
        // Clearing a table is a PUT with spaceId in the query string and no body.
        OkGo.<DeskResponeModel>put(HttpUrl.CLEAR_DESK+"?spaceId="+spaceId)
                .headers(Session.getHeaders())
                .tag(tag).execute(callBack);
    }
    /**
     * 删除桌台
     */
    public static  void delectDesk(Object tag,String spaceId, RespCallBack<DeskResponeModel> callBack){
        // HTTP DELETE with spaceId in the query string.
        OkGo.<DeskResponeModel>delete(HttpUrl.DELECT_DESK+"?spaceId="+spaceId)
                .headers(Session.getHeaders())
                .tag(tag).execute(callBack);
    }
    /**
     * 挂单上传后创建订单取消
     */
    public static  void createCartLog(Object tag,TemporaryCartBean bean, RespCallBack<DeskCreateBean> callback){
        // Posts a TemporaryCartBean and gets back a DeskCreateBean.
        OkGo.<DeskCreateBean>post(HttpUrl.CREATECARTLOG).headers(Session.getHeaders())
                .tag(tag).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }

    /**
     * Pushes a cart map.
     */
    public static void createCartPush(Object tag, Map<String,Object> bean, RespCallBack<ResponSuccess> callback){
        // The map goes out as JSON. The reply is a ResponSuccess.
        OkGo.<ResponSuccess>post(HttpUrl.CREATECARPUSH).headers(Session.getHeaders())
                .tag(tag).upJson(GsonUtils.toJson(bean))
                .execute(callback);
    }
    /**
     * 是否开启桌台
     * @param tag
     * @param callBack
     */
    public static void isOpen(Object tag,RespCallBack<DeskResponeModel> callBack){
        // Tells whether the table feature is on. It reuses DeskResponeModel as the reply.
        OkGo.<DeskResponeModel>get(HttpUrl.ISOPEN_DESK).headers(Session.getHeaders())
                .tag(tag).execute(callBack);
    }

    /**
     * 抓取新人脸图片
     */
    public static void getFaceList(Object tag,int size, RespCallBack<FaceModel> callback){
        // size is appended to an inline address as the last path segment. For example, 10 asks for
        // the newest 10 entries.
        OkGo.<FaceModel>get("http://face.retail-api.example/api/FaceData/newest/"+size).tag(tag).headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 刷脸开启状态查询
      */
    public static void getFaceStau(Object tag, RespCallBack<FaceStuaModel> callback){
        // Reads whether face payment or sign-in is switched on, from an inline address.
        OkGo.<FaceStuaModel>get("http://face.retail-api.example/api/Shop/face/status").tag(tag).headers(Session.getHeaders()).execute(callback);
    }
    /**
     *刷脸绑定会员
      */
    public static void bindFace(Object tag, Object o, RespCallBack<FaceStuaModel> callback){
        // Any object can be the body because it only passes through GsonUtils.toJson.
        OkGo.<FaceStuaModel>post("http://face.retail-api.example/api/FaceData/memberbind").upJson(GsonUtils.toJson(o))
                .tag(tag).headers(Session.getHeaders()).execute(callback);
    }
    /**
     *查询是否绑定员工
     */
    public static void getbindStff(Object tag, String id, RespCallBack<FaceRecordModel> callback){
        // The staff id is appended to the inline address.
        OkGo.<FaceRecordModel>get("http://face.retail-api.example/api/Staff/workingtime/"+id).tag(tag).headers(Session.getHeaders()).execute(callback);
    }


    /**
     *员工考勤绑定
     */
    public static void getbindFaceTime(Object tag, Object o, RespCallBack<ApiResp> callback){
        // Posts the binding object as JSON. The reply is a raw ApiResp.
        OkGo.<ApiResp>post("http://face.retail-api.example/api/Staff/bind").upJson(GsonUtils.toJson(o))
                .tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 大华扫码
     */
    public static void postDHTick(Object tag, String t, Object o,RespCallBack<DhReponModel> callback){
        // Only o is serialized as the body. The headers sent to this external inline address are
        // the same session headers as for internal calls.
        OkGo.<DhReponModel>post("http://open2.datarj.com/webService/kptService").upJson(GsonUtils.toJson(o))
                .tag(tag).headers(Session.getHeaders()).execute(callback);
    }
    /**
     * 大华扫码
     */
    public static void postDHOrder(Object tag, Object o, RespCallBack<ApiResp> callback){
        // Another external inline address. The body is o serialized by Gson.
        OkGo.<ApiResp>post("https://www.expo-partner.example/exposale/order/getSYGJOrderData").upJson(GsonUtils.toJson(o))
                .tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 小程序成功订单数
     */
    public static void getWechtOrder(Object tag,String beg,String end, RespCallBack<BaseResponR> callBack) {
        // beg and end are concatenated into the query string of an inline address. The count comes
        // back inside a BaseResponR.
        OkGo.<BaseResponR>get("http://msc.retail-api.example/orders-management/orders/miniapp-successorder-count?begin="+beg+"&end="+end).headers(Session.getHeaders())
                .tag(tag)
                .execute(callBack);
    }
    /**
     * Member count over a range.
     */
    public static void getWechatMembers(Object tag, String beg, String end, RespCallBack<BaseResponR> callBack) {
        // The constant is joined directly with "start=", so any "?" or "&" before it must already
        // end WECHAT_MEMBER. The parameter is called start here but begin in getWechtOrder.
        OkGo.<BaseResponR>get(HttpUrl.WECHAT_MEMBER+"start="+beg+"&end="+end).headers(Session.getHeaders())
                .tag(tag)
                .execute(callBack);
    }

    /*****注册登录地址*****/
    public static void getRegCode(Object tag, String phone, RespBeanCallBack callback) {
        // Uses RespBeanCallBack instead of RespCallBack. The phone number goes out as a query
        // parameter to the path REG followed by "/getregcode".
        OkGo.<BaseResponR>get(HttpUrl.REG+"/getregcode").tag(tag)
                .headers(Session.getHeaders())
                .params("phone",phone)
                .execute(callback);
    }

    /**
     * Checks the code received for a phone number.
     */
    public static void verifyCode(Object tag, String phone, String regcode,RespBeanCallBack callback) {
        // Sends phone and regcode as query parameters. The callback type matches getRegCode.
        OkGo.<BaseResponR>get(HttpUrl.REG+"/verifyregcode").tag(tag)
                .headers(Session.getHeaders())
                .params("phone",phone)
                .params("regcode",regcode)
                .execute(callback);
    }

    /**
     * Final registration step after the code has been checked.
     */
    public static void doReg(Object tag, RegisterSend register, RespCallBack<RegisterRespBean> callback) {
        // Posts the RegisterSend model. The reply is a RegisterRespBean.
        OkGo.<RegisterRespBean>post(HttpUrl.REG+"/accountregex").tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(register))
                .execute(callback);
    }
    /**
     * 是否完成问卷调查
     */
    public static void surveyIsComplete(Object tag, RespCallBack<ApiResp> callBack) {
        // GET that reports whether the survey has been completed. The reply is a raw ApiResp.
        OkGo.<ApiResp>get(HttpUrl.SURVEY_ISCOMPLETE).tag(tag).headers(Session.getHeaders()).execute(callBack);
    }
}
