/*
 * Turns each backend call of the point-of-sale app into one static method. The method opens an
 * OkGo request of the needed HTTP verb, sets the caller's tag and copies in the session headers
 * from Session.getHeaders(). It then adds query parameters or a JSON body produced by
 * GsonUtils.toJson, and calls execute, which runs the request asynchronously and reports the
 * parsed result to the given callback. URLs come from HttpUrl or HttpApiUrl constants or from
 * literal strings, with ids and query strings joined by plain concatenation. A few read calls use
 * FIRST_CACHE_THEN_REQUEST under a fixed or per-key cache entry. The shared tag is what lets
 * cancel(tag) stop every pending request a screen started.
 */
package com.MelneRel.newnetwork;

import com.MelneRel.five.network.model.ResponSuccessString;
import android.content.Context;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.HttpApiUrl;
import com.MelneRel.thirdPay.JFPalSuccessModel;
import com.MelneRel.thirdPay.JfPalModel;
import com.MelneRel.thirdPay.PayRecordModel;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.ui.all.model.FaceRecognitonModel;
import com.MelneRel.ui.all.model.IntrodModelRespon;
import com.MelneRel.ui.all.model.SunmiModel;
import com.MelneRel.ui.desk.model.DeskConfigModel;
import com.MelneRel.ui.desk.model.DeskGroupRequestModel;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.desk.model.GroupListModel;
import com.MelneRel.ui.desk.model.PostDeskGroupModel;
import com.MelneRel.ui.expenditure.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.ui.expenditure.model.CategoryListBean;
import com.MelneRel.ui.expenditure.model.ExpenditureListRespModel;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.ui.goods.model.AddSkuBean;
import com.MelneRel.ui.goods.model.GoodUnit;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsInfoBean;
import com.MelneRel.ui.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.ui.goods.model.SupplierAddResp;
import com.MelneRel.ui.goods.model.SupplierList;
import com.MelneRel.ui.guadan.model.TemporaryCartBean;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;
import com.MelneRel.ui.guadan.model.TemporaryResponBean;
import com.MelneRel.five.main.inventory.model.Inventory;
import com.MelneRel.ui.inventory.model.InventoryDetailPost;
import com.MelneRel.five.main.inventory.model.InventoryGoods;
import com.MelneRel.five.main.inventory.model.InventoryHistory;
import com.MelneRel.five.main.inventory.model.InventoryList;
import com.MelneRel.five.main.inventory.model.InventoryPost;
import com.MelneRel.ui.inventory.model.InventoryReport;
import com.MelneRel.ui.inventory.model.InventorySchedule;
import com.MelneRel.ui.inventory.model.InventorySummary;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.five.main.login.model.CapCodeResp;
import com.MelneRel.ui.login.model.RegisterRespBean;
import com.MelneRel.ui.login.model.RegisterSend;
import com.MelneRel.five.main.login.model.SmsCodeResp;
import com.MelneRel.ui.main.model.FaceModel;
import com.MelneRel.ui.main.model.FaceStuaModel;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.ui.main.model.SalesRecordRespModel;
import com.MelneRel.ui.main.model.UpdateRemark;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.ui.member.model.BaseResponR;
import com.MelneRel.five.main.member.model.BaseResponR_v2;
import com.MelneRel.ui.member.model.CardModelBean;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.ui.member.model.ImportMemberRespon;
import com.MelneRel.ui.member.model.IntegralExchangeBean;
import com.MelneRel.ui.member.model.RechargePostBean;
import com.MelneRel.ui.member.model.RechargeResultBean;
import com.MelneRel.ui.minemenu.MenuRequstModel;
import com.MelneRel.ui.miniprogram.model.MiniOrderListModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramOrderModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.ui.miniprogram.model.MiniProgramVisiterModel;
import com.MelneRel.ui.miniprogram.model.MiniShopDetailModel;
import com.MelneRel.ui.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.main.miniprogram.model.expressTemplateModel;
import com.MelneRel.ui.mobilepayment.model.PaymentBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.ui.mobilepayment.model.RequestPayBean;
import com.MelneRel.ui.mobilepayment.model.ScavengRespBean;
import com.MelneRel.five.main.referral.model.RecommandAccountsInfo;
import com.MelneRel.ui.referral.model.ReferralSummaryBean;
import com.MelneRel.five.main.referral.model.ShareInfoBean;
import com.MelneRel.ui.sales.model.BasicPayBean;
import com.MelneRel.ui.sales.model.BuyCartCheckResultBean;
import com.MelneRel.five.main.sales.model.CalculatePromotionBean;
import com.MelneRel.ui.sales.model.CheckPassBean;
import com.MelneRel.ui.sales.model.ChinaUmsBean;
import com.MelneRel.ui.sales.model.DeskCreateBean;
import com.MelneRel.ui.sales.model.EquipmentModel;
import com.MelneRel.ui.sales.model.GoodsBarcodeBean;
import com.MelneRel.ui.sales.model.LastConsumeBean;
import com.MelneRel.ui.sales.model.LastPriceResponModel;
import com.MelneRel.ui.sales.model.MemberCouponsRespBean;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.ui.sales.model.PasswordBean;
import com.MelneRel.five.main.sales.model.PasswordModel;
import com.MelneRel.ui.sales.model.RecordListModel;
import com.MelneRel.ui.sales.model.RecordPayModel;
import com.MelneRel.ui.sales.model.SaleNoBean;
import com.MelneRel.ui.sales.model.SalesDiscountBean;
import com.MelneRel.five.main.sales.model.SalesPromotionsBean;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.ui.signin.model.BooleanResultBean;
import com.MelneRel.ui.signin.model.SignInInfoBean;
import com.MelneRel.ui.staff.model.FaceRecordModel;
import com.MelneRel.five.main.staff.model.StaffPerformanceBean;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.wifiprint.model.CheckPrintModel;
import com.MelneRel.wifiprint.model.PrintDetailModel;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.MelneRel.wifiprint.model.PrintModel;
import com.AlriTec.model.DhReponModel;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.main.member.model.MUserImportModel;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.com.AlriTec.Dev.Helper.UserInfo;
import com.com.AlriTec.Dev.Helper.UserSubmitModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.MelneRel.five.main.main.model.AdImageModel;
import com.model.RenewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields. Every method is static and independent, and the only state they share is OkGo's
 * global client, its response cache and the headers Session supplies. Session.getHeaders() is read
 * anew each time a request is built, so a header change affects only requests built after it. No
 * method returns anything: success, failure and cached data arrive only through the callback.
 * Builder calls such as tag, headers, params and upJson only record settings on the request, so
 * their order inside a chain makes no difference to what execute finally sends.
 */
public class OkGoUtils {

    /**
     * Cancels every request still pending under this tag. Each method in this class passes its own
     * tag argument to its request, so calling this with the same object stops all of them at once.
     * A typical tag is the screen that started the calls. Requests made with a different tag
     * object are not touched, and a tag with nothing pending leaves nothing to cancel.
     */
    public static void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 生成一个销售单号
     *
     * @param tag
     * @param callBack
     */
    public static void getSaleNo(Object tag, RespCallBack<SaleNoBean> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<SaleNoBean>get(HttpUrl.SALES_SALE_NO).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 商品分类列表
     *
     * @param tag
     * @param callBack
     */
    public static void getGoodsCategory(Object tag, RespCallBack<List<GoodsCategoryModel>> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<List<GoodsCategoryModel>>get(HttpUrl.GOODS_CATEGORY)
                .tag(tag))
                .headers(Session.getHeaders()))
                .cacheKey("getGoodsCategory"))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }

    /**
     * 查询分类下的商品
     *
     * @param tag
     * @param paramsMap
     * @param callBack
     */
    public static void getGoodsQuery(Object tag, Map<String, Object> paramsMap, RespCallBack<List<GoodsDetailBean>> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<List<GoodsDetailBean>>post(HttpUrl.GOODS_QUERY)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(paramsMap)))
                .cacheKey("getGoodsQuery_" + paramsMap.get("categoryId")))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }



    /**
     * 删除商品详情
     *
     * @param tag
     * @param id
     * @param callBack
     */
    public static void deteleGoods(Object tag, int id, RespCallBack<BaseResponR> callBack) {
        ((DeleteRequest) ((DeleteRequest) OkGo.<BaseResponR>delete(HttpUrl.DELECT_GOODS_WEB + id)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 商品出入库
     *
     * @param tag
     * @param isInput    true 入库 false 出库
     * @param paramMap   商品参数
     * @param callback
     */
    public static void inOutStock(Object tag, boolean isInput, GoodsOutOfstorageModel paramMap, RespCallBack<BaseResponR> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BaseResponR>post(HttpUrl.DELECT_GOODS_INPUT + "/" + (isInput ? "input" : "output"))
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(paramMap)))
                .execute(callback);
    }

    /**
     * 根据条码查询商品信息
     *
     * @param tag
     * @param code
     * @param callback
     */
    public static void searchByBarcode(Object tag, String code, RespCallBack<SearchBarcodeBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<SearchBarcodeBean>get(HttpUrl.SEARCH_BY_BARCODE + code)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 根据商品ID查询商品规格
     *
     * @param tag
     * @param goodsId
     * @param callBack
     */
    public static void getGoodsSkus(Object tag, int goodsId, RespCallBack<List<GoodsSkuBean>> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<List<GoodsSkuBean>>get(HttpUrl.GOODS_QUERY_SKUS)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("goodsId", goodsId))
                .execute(callBack);
    }

    /**
     * 根据条码查询商品规格
     *
     * @param tag
     * @param barcode
     * @param callBack
     */
    public static void getGoodsBarcode(Object tag, String barcode, RespCallBack<GoodsBarcodeBean> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<GoodsBarcodeBean>get(HttpUrl.GOODS_QUERY_CODE + barcode)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }



    /**
     * 销售选品后添加商品
     * @param tag
     * @param paramsMap
     * @param callBack
     */
    public static void salesGoodsAdd(Object tag, Map<String,Object> paramsMap, RespCallBack<GoodsDetailBean> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<GoodsDetailBean>post(HttpUrl.GOODS_SALES_ADD)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(paramsMap)))
                .execute(callBack);
    }


    /**
     * 选中商品后查询商品折扣
     *
     * @param tag
     * @param paramsMap
     * @param callBack
     */
    public static void getSalesBatchDiscounts(Object tag, Map<String,Object> paramsMap, RespCallBack<List<SalesDiscountBean>> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<List<SalesDiscountBean>>post(HttpUrl.SALES_BATCH_DISCOUNTS)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(paramsMap)))
                .execute(callBack);
    }

    /**
     * 查询会员和加购时可以参与的优惠
     *
     * @param tag
     * @param memberId
     * @param fee
     * @param quantity
     * @param callBack
     */
    public static void getSalesPromotions(Object tag, String memberId, double fee, double quantity, RespCallBack<SalesPromotionsBean> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<SalesPromotionsBean>get(HttpUrl.SALES_PROMOTIONS)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("memberId", memberId == null ? "0" : memberId))
                .params("fee", fee))
                .params("quantity", quantity))
                .execute(callBack);
    }

    /**
     * 查询此商品可以参与的活动列表
     * @param tag
     * @param memberCouponsBean
     * @param callBack
     */
    public static void memberCouponsSales(Object tag, Object memberCouponsBean, RespCallBack<MemberCouponsRespBean> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<MemberCouponsRespBean>post("http://chain.shop-backend.example/member-coupons/sales")
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(memberCouponsBean)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Sends a PUT with no body for a member's coupon. Both ids travel only in the query string,
     * which is built by concatenation on a literal host, so they are inserted exactly as given and
     * are not URL-encoded. For memberId 12 and couponId 7 the URL ends in ?memberId=12&couponId=7.
     * The reply is parsed as BaseResponR, the same type used by deteleGoods, addMember and
     * memberDelete.
     */
    public static void memberCoupons(Object tag, String memberId, String couponId, RespCallBack<BaseResponR> callBack) {
        ((PutRequest) ((PutRequest) OkGo.<BaseResponR>put("http://chain.shop-backend.example/member-coupons?memberId="+memberId+"&couponId="+couponId)
                .headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * 查询选中商品能参与的优惠列表
     * @param tag
     * @param paramsMap
     * @param callBack
     */
    public static void calculatePromotions(Object tag, Map<String,Object> paramsMap, RespCallBack<CalculatePromotionBean> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<CalculatePromotionBean>post(HttpUrl.SALES_CALCULATE_PROMOTIONS)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(paramsMap)))
                .execute(callBack);
    }

    /**
     * 获取店员列表
     *
     * @param tag
     * @param callBack
     */
    public static void getSalesOperators(Object tag, RespCallBack<List<OperatorBean>> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<List<OperatorBean>>get(HttpUrl.SALES_OPERATORS)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }


    /**
     * 抹零功能
     *
     * @param tag
     * @param input
     * @param callBack
     */
    public static void getSalesRoundMoney(Object tag, double input, RespCallBack<Double> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<Double>get(HttpUrl.SALES_ROUND_MONEY)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("input", input))
                .execute(callBack);
    }


    /**
     * 获取暂存列表
     *
     * @param tag
     * @param callback
     */
    public static void getTemporary(Object tag, RespCallBack<TemporaryCartRespBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<TemporaryCartRespBean>get(HttpApiUrl.TEMPORARY_LIST)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 获取暂存详情列表
     *
     * @param tag
     * @param id       暂存单ID
     * @param callback
     */
    public static void getTemporaryDetail(Object tag, String id, RespCallBack<TemporaryCartRespBean.TemPoraryItem> callback) {
        ((GetRequest) ((GetRequest) OkGo.<TemporaryCartRespBean.TemPoraryItem>get(HttpApiUrl.TEMPORARY_LIST_DETAIL + id)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 删除暂存单
     */
    public static void delectTemporary(Object tag, int id, RespCallBack<TemporaryResponBean> callback) {
        ((DeleteRequest) ((DeleteRequest) OkGo.<TemporaryResponBean>delete(HttpApiUrl.DELETE_TEMPORARY + id).tag(tag))
                .headers(Session.getHeaders())).execute(callback);
    }


    /**
     * 保存暂存单
     *
     * @param tag
     * @param cartBean
     * @param callback
     */
    public static void addTemorarycart(Object tag, TemporaryCartBean cartBean, RespCallBack<TemporaryResponBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<TemporaryResponBean>post(HttpApiUrl.TEMPORARY_CART).tag(tag))
                .upJson(GsonUtils.toJson(cartBean))).headers(Session.getHeaders()))
                .execute(callback);

    }


    /**
     * 更新暂存单
     *
     * @param tag
     * @param cartBean
     * @param callback
     */
    public static void upTemorarycart(Object tag, TemporaryCartBean cartBean, RespCallBack<TemporaryResponBean> callback) {
        ((PutRequest) ((PutRequest) ((PutRequest) OkGo.<TemporaryResponBean>put(HttpApiUrl.TEMPORARY_CART).tag(tag))
                .upJson(GsonUtils.toJson(cartBean))).headers(Session.getHeaders()))
                .execute(callback);

    }

    /**
     * 检查暂存单名是否可用
     *
     * @param tag
     * @param temporaryCartName 暂存单单名
     * @param memberId          会员id
     * @param callback
     */
    public static void checkTemporaryName(Object tag, String temporaryCartName, String memberId, RespCallBack<TemporaryResponBean> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<TemporaryResponBean>get(HttpApiUrl.TEMPORARY_CARTNAME).tag(tag))
                .params("temporaryCartName", temporaryCartName))
                .params("memberId", memberId))
                .headers(Session.getHeaders()))
                .execute(callback);
    }


    /**
     * 销售列表的购物车信息检查
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void salesCheckCart(Object tag, TemporaryCartRespBean.TemPoraryItem bean, RespCallBack<BuyCartCheckResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BuyCartCheckResultBean>post(HttpUrl.SALES_CHECK_CART).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }




    /**
     * Posts the payment bean as JSON to SALES_BASIC_PAY. The reply is parsed into the same
     * BasicPayBean class that was sent, so a caller reads the server's answer through the same
     * fields it filled in for the request. The reply arrives in the callback as its own object.
     */
    public static void salesBasicPay(Object tag, BasicPayBean bean, RespCallBack<BasicPayBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BasicPayBean>post(HttpUrl.SALES_BASIC_PAY).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 提交参考号刷卡支付
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void salesChinaUmsPay(Object tag, ChinaUmsBean bean, RespCallBack<BooleanResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BooleanResultBean>post(HttpUrl.SALES_CHINAUMS_PAY).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * Posts the finished sale record as JSON to SALES_RECORD and reads the reply as SuccessBean.
     * The same SalesRecordPostBean type also feeds salesFlowFill and newsalesFlowFill, so one bean
     * built at checkout can be sent to any of the three; only the endpoint and the reply type
     * differ.
     */
    public static void salesRecord(Object tag, SalesRecordPostBean bean, RespCallBack<SuccessBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SuccessBean>post(HttpUrl.SALES_RECORD).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * Puts the flow id inside the URL: String.replace swaps every literal {flowId} in
     * SALES_FLOW_FILL for the given id. A template ending /flow/{flowId}/fill with id A17 becomes
     * /flow/A17/fill. If the constant holds no placeholder, the URL is left as it is and the id is
     * not sent at all. A null flowId makes replace throw NullPointerException before any request
     * starts. The callback is typed Object, so the reply is not bound to a model class here.
     */
    public static void salesFlowFill(Object tag, String flowId, SalesRecordPostBean bean, RespCallBack<Object> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<Object>post(HttpUrl.SALES_FLOW_FILL.replace("{flowId}", flowId))
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * Sends the same SalesRecordPostBean as salesFlowFill, but to SALES_FLOW_FILL_V2, and no flow
     * id is placed in the URL. The reply is parsed as SaleNoBean, the same type getSaleNo and
     * getRechargeFlowId deliver, so those callbacks and this one read the same fields.
     */
    public static void newsalesFlowFill(Object tag, SalesRecordPostBean bean, RespCallBack<SaleNoBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SaleNoBean>post(HttpUrl.SALES_FLOW_FILL_V2)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }




    /**
     * Posts the PaymentBean as JSON to PAYMENT_UNIFIED. The body is attached before the headers
     * here, unlike most methods in this class, but both calls only set fields on the request, so
     * the order has no effect on what is sent. The reply type ScavengRespBean is shared with
     * orderNative, orderQuery and jforderQuery, letting one callback class handle all four calls.
     */
    public static void postPayment(Object tag, PaymentBean paymentBean, RespCallBack<ScavengRespBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ScavengRespBean>post(HttpApiUrl.PAYMENT_UNIFIED)
                .tag(tag))
                .upJson(GsonUtils.toJson(paymentBean)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * Looks up an order by number with a GET. orderNo goes in through params, which OkGo encodes
     * into the query string, unlike the ids concatenated into URLs elsewhere in this class.
     * jforderQuery differs only in the endpoint PAYMENT_ORDERQUERY_POS and returns the same
     * ScavengRespBean.
     */
    public static void orderQuery(Object tag, String orderNo, RespCallBack<ScavengRespBean> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<ScavengRespBean>get(HttpApiUrl.PAYMENT_ORDERQUERY)
                .tag(tag))
                .params("orderNo", orderNo))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * Builds the same request as postPayment, a PaymentBean body plus session headers, but sends
     * it to PAYMENT_NATIVE. The two share a reply type, so a caller can switch between them
     * without changing its callback.
     */
    public static void orderNative(Object tag, PaymentBean paymentBean, RespCallBack<ScavengRespBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ScavengRespBean>post(HttpApiUrl.PAYMENT_NATIVE)
                .tag(tag))
                .upJson(GsonUtils.toJson(paymentBean)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * Twin of orderQuery aimed at PAYMENT_ORDERQUERY_POS. It sends the same orderNo query
     * parameter and reads the same ScavengRespBean reply, so the caller only chooses the endpoint
     * and keeps its callback.
     */
    public static void jforderQuery(Object tag, String orderNo, RespCallBack<ScavengRespBean> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<ScavengRespBean>get(HttpApiUrl.PAYMENT_ORDERQUERY_POS)
                .tag(tag))
                .params("orderNo", orderNo))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 获得支付方式列表
     *
     * @param tag
     * @param context
     * @param payMentBean
     * @param callback
     */
    public static void getPayment(Object tag, Context context, RequestPayBean payMentBean, RespCallBack<List<PaymentType>> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<List<PaymentType>>get(HttpApiUrl.PAYMENT_TYPE)
                .tag(tag))
                .params("amount", payMentBean.getAmount()))
                .params("isCompositeMode", payMentBean.isCompositeMode()))
                .params("memberId", payMentBean.getMemberId()))
                .params("cartId", payMentBean.getCartId()))
                .headers(Session.getHeaders(context)))
                .execute(callback);
    }

    /**
     * Posts the PasswordBean as JSON to CHECK_PASS and returns the result as CheckPassBean.
     * Nothing is compared or validated locally; the outcome comes entirely from the server reply.
     */
    public static void checkPassword(Object tag, PasswordBean passwordBean, RespCallBack<CheckPassBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<CheckPassBean>post(HttpApiUrl.CHECK_PASS).tag(tag))
                .upJson(GsonUtils.toJson(passwordBean)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 签到判断
     *
     * @param tag
     * @param callback
     */
    public static void signInJudge(Object tag, RespCallBack<BooleanResultBean> callback) {
        ((PostRequest) ((PostRequest) OkGo.<BooleanResultBean>post(HttpUrl.SIGN_IN_JUDGE).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 每日签到
     *
     * @param tag
     * @param callback
     */
    public static void signInDaily(Object tag, RespCallBack<SignInInfoBean> callback) {
        ((PostRequest) ((PostRequest) OkGo.<SignInInfoBean>post(HttpUrl.SIGN_IN_DAILY).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 获取充值流水号
     *
     * @param tag
     * @param callback
     */
    public static void getRechargeFlowId(Object tag, RespCallBack<SaleNoBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<SaleNoBean>get(HttpUrl.RECHARGE_FLOW_ID).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 获得充值支付方式列表
     *
     * @param tag
     * @param callback
     */
    public static void getPayment2(Object tag, RespCallBack<List<PaymentType>> callback) {
        ((GetRequest) ((GetRequest) OkGo.<List<PaymentType>>get(HttpUrl.RECHARGE_PAY_TYPE).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 填充充值储值金额
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void fillRechargeStoredAmount(Object tag, RechargePostBean bean, RespCallBack<Object> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<Object>post(HttpUrl.FILL_STORED_AMOUNT_RECHARGE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 充值储值金额
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void rechargeStoredAmount(Object tag, RechargePostBean bean, RespCallBack<RechargeResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<RechargeResultBean>post(HttpUrl.STORED_AMOUNT_RECHARGE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 填充充值计时卡
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void fillRechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<Object> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<Object>post(HttpUrl.FILL_TIME_CARD_RECHARGE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 充值计时卡
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void rechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<RechargeResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<RechargeResultBean>post(HttpUrl.TIME_CARD_RECHARGE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 填充添加充值计时卡
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void fillAddRechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<Object> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<Object>post(HttpUrl.FILL_TIME_CARD_ADD_RECHARGE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 添加充值计时卡
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void addRechargeTimeCard(Object tag, RechargePostBean bean, RespCallBack<RechargeResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<RechargeResultBean>post(HttpUrl.TIME_CARD_ADD_RECHARGE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 员工绩效
     *
     * @param tag
     * @param paramMap
     * @param callback
     */
    public static void staffPerformance(Object tag, Map<String, Object> paramMap, RespCallBack<List<StaffPerformanceBean>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<List<StaffPerformanceBean>>post(HttpUrl.STAFF_PERFORMANCE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(paramMap)))
                .execute(callback);
    }

    /**
     * 推荐得款统计
     *
     * @param tag
     * @param callback
     */
    public static void recommendSummary(Object tag, RespCallBack<ReferralSummaryBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<ReferralSummaryBean>get(HttpUrl.RECOMMEND_SUMMARY).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 推荐链接内容信息
     *
     * @param tag
     * @param callback
     */
    public static void recommendShareInfo(Object tag, RespCallBack<ShareInfoBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<ShareInfoBean>get(HttpUrl.RECOMMEND_SHARE).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 推荐链接注册
     *
     * @param tag
     * @param callback
     */
    public static void recommendRegister(Object tag, RespCallBack<ApiResp> callback) {
        ((GetRequest) ((GetRequest) OkGo.<ApiResp>get(HttpUrl.RECOMMEND_REGISTER).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 推荐账户信息
     *
     * @param tag
     * @param callback
     */
    public static void recommendAccountsInfo(Object tag, RespCallBack<RecommandAccountsInfo> callback) {
        ((GetRequest) ((GetRequest) OkGo.<RecommandAccountsInfo>get(HttpUrl.RECOMMEND_ACCOUNTS_INFO).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 销售单据分类列表
     *
     * @param tag
     * @param callback
     */
    public static void salesListCategory(Object tag, RespCallBack<FilterCommonBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<FilterCommonBean>get(HttpUrl.SALES_CATEGORY)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }



    /**
     * 新增账单
     *
     * @param tag
     * @param cartBean
     * @param callback
     */
    public static void addExpenditure(Object tag, AddExpenditureModel cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ExpenditureModelRespon>post(HttpApiUrl.ADD_EXPENDITURE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(cartBean))).execute(callback);

    }

    /**
     * 销售单据列表
     *
     * @param tag
     * @param memberId
     * @param filterModel
     * @param callback
     */
    public static void getSalesList(Object tag, String memberId, FilterCommonModel filterModel, RespCallBack<SalesRecordRespModel> callback) {
        // Holds the list endpoint so the member id can be appended as a query string while the
        // FilterCommonModel goes in the JSON body. A memberId of 88 gives SALES_LIST followed by
        // ?memberId=88. The id is concatenated rather than passed through params, so it is sent
        // without URL encoding.
        String url = HttpUrl.SALES_LIST;
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SalesRecordRespModel>post(url + "?memberId=" + memberId).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(filterModel))).execute(callback);
    }


    /**
     * Sends the edited AddExpenditureModel to EDIT_EXPENDITURE. addExpenditure, this method and
     * deteleExpenditure all post the same model type and read the same ExpenditureModelRespon;
     * only the endpoint differs. The same form object can therefore drive adding, editing and
     * deleting an entry.
     */
    public static void editExpenditure(Object tag, AddExpenditureModel cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ExpenditureModelRespon>post(HttpApiUrl.EDIT_EXPENDITURE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(cartBean))).execute(callback);

    }

    /**
     * 销售单详情
     *
     * @param tag
     * @param saleId
     * @param callback
     */
    public static void getSalesDetail(Object tag, String saleId, RespCallBack<SalesRecordModel> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<SalesRecordModel>get(HttpUrl.SALES_DETAIL)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("saleId", saleId))
                .execute(callback);
    }

    /**
     * 删除销售单商品
     *
     * @param tag
     * @param saleItem
     * @param callback
     */
    public static void deleteSalesItem(Object tag, SalesRecordModel.SaleDetailsBean saleItem, RespCallBack<BooleanResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BooleanResultBean>post(HttpUrl.SALES_ITEM_DELETE)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(saleItem)))
                .execute(callback);
    }


    /**
     * Deletes an entry by POSTing the whole AddExpenditureModel to DELETE_EXPENDITURE rather than
     * issuing an HTTP DELETE. The URL carries no id, so the entry to delete is identified only by
     * what the JSON body holds.
     */
    public static void deteleExpenditure(Object tag, AddExpenditureModel cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ExpenditureModelRespon>post(HttpApiUrl.DELETE_EXPENDITURE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(cartBean))).execute(callback);

    }

    /**
     * 添加支出(收入)科目
     *
     * @param tag
     * @param cartBean
     * @param callback
     */
    public static void addCategory(Object tag, AddCategoryBean cartBean, RespCallBack<ExpenditureModelRespon> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ExpenditureModelRespon>post(HttpApiUrl.ADD_CATEGORY).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(cartBean))).execute(callback);

    }

    /**
     * 查询所有的分类
     *
     * @param tag
     * @param callback
     */
    public static void getCategory(Object tag, RespCallBack<CategoryListBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<CategoryListBean>get(HttpApiUrl.SEARCH_EXPENDITURE).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 记账列表
     *
     * @param tag
     * @param model
     * @param callback
     */
    public static void getExpenditureList(Object tag, FilterCommonModel model, RespCallBack<ExpenditureListRespModel> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ExpenditureListRespModel>post(HttpApiUrl.LIST_EXPENDITURE).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(model)))
                .cacheKey("getExpenditureList"))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .execute(callback);
    }



    /**
     * Requests a member card id with a plain GET to MEMBER_CARDID. No parameters are sent, so the
     * request carries only the session headers, and the reply arrives as CardModelBean.
     */
    public static void getcardID(Object tag, RespCallBack<CardModelBean> callback) {
        ((GetRequest) ((GetRequest) OkGo.<CardModelBean>get(HttpApiUrl.MEMBER_CARDID)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 添加会员
     *
     * @param tag
     * @param userInfo
     * @param callback
     */
    public static void addMember(Object tag, UserInfo userInfo, RespCallBack<BaseResponR> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BaseResponR>post(HttpApiUrl.MEMBER_ADD)
                .tag(tag))
                .upJson(GsonUtils.toJson(userInfo)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 导入会员
     *
     * @param tag
     * @param userInfo
     * @param callback
     */
    public static void importMember(Object tag, List<MUserImportModel> userInfo, RespCallBack<List<ImportMemberRespon>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<List<ImportMemberRespon>>post(HttpApiUrl.MEMBER_IMPORT)
                .tag(tag))
                .upJson(GsonUtils.toJson(userInfo)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * Sends the member's changes as JSON, with memberId appended directly after MEMBER_EDIT. No
     * separator is added here, unlike memberDelete, which inserts a slash, so the constant alone
     * decides the path shape. If MEMBER_EDIT ends in a slash, id 305 gives a path ending in /305.
     */
    public static void editMember(Object tag, String memberId, UserSubmitModel userInfo, RespCallBack<BaseResponR> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BaseResponR>post(HttpApiUrl.MEMBER_EDIT + memberId)
                .tag(tag))
                .upJson(GsonUtils.toJson(userInfo)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }


    /**
     * 会员-根据会员ID删除会员
     *
     * @param tag
     * @param memberId
     * @param callback
     */
    public static void memberDelete(Object tag, String memberId, RespCallBack<BaseResponR> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BaseResponR>post(HttpApiUrl.MEMBER_DETELE + "/" + memberId)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("val", memberId))
                .execute(callback);
    }
    /**
     * 会员-积分兑换
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void memberIntegral(Object tag, IntegralExchangeBean bean, RespCallBack<BaseResponR_v2> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BaseResponR_v2>post(HttpApiUrl.MEMBER_INTEGRAL_EXCHANGE)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean)))
                .execute(callback);
    }

    /**
     * 设置或修改会员密码
     *
     * @param tag
     */
    public static void setPassword(Object tag, PasswordModel passwordBean, String membID, String isUpdate, RespCallBack<BooleanResultBean> callback) {
        // Chosen below from isUpdate; membID is then appended to whichever endpoint is picked,
        // with no separator in between.
        String url;
        // Only the exact string 1 selects the update endpoint. Comparing from the literal side
        // means a null isUpdate falls to the add branch instead of throwing. An isUpdate of 1
        // gives UP_SETTING_PASSWORD + membID, while 0, an empty string or null give
        // ADD_SETTING_PASSWORD + membID.
        if ("1".equals(isUpdate)) {
            // Update endpoint, taken only when isUpdate equals 1.
            url = HttpUrl.UP_SETTING_PASSWORD;
        } else {
            // Add endpoint, the fallback for every other isUpdate value, including null.
            url = HttpUrl.ADD_SETTING_PASSWORD;
        }
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BooleanResultBean>post(url+membID)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(passwordBean)))
                .execute(callback);
    }

    /**
     * 扫码销售
     *
     * @param tag
     */
    public static void qrcodeSales(Object tag, double money, RespCallBack<RecordListModel> callback) {
        ((GetRequest) ((GetRequest) OkGo.<RecordListModel>get(HttpApiUrl.QRCODE_SALES+money)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 扫码销售提交
     *
     * @param tag
     * @param payModel
     * @param callback
     */
    public static void postRecorSales(Object tag, RecordPayModel payModel, RespCallBack<SuccessBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SuccessBean>post(HttpApiUrl.QRCODE_SALES_POST)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(payModel)))
                .execute(callback);
    }


    /**
     * 查询是否开启多端打印
     *
     * @param tag
     * @param callback
     */
    public static void checkPrintstate(Object tag, RespCallBack<CheckPrintModel> callback) {
        ((GetRequest) ((GetRequest) OkGo.<CheckPrintModel>get(HttpUrl.CHECKPRINT)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * Posts the PrintModel as JSON to PRINTDETAIL and receives a list of PrintDetailModel.
     * checkPrintstate and getmachine are the related GET calls. Nothing in this class makes one of
     * them run before another, so any ordering is up to the caller.
     */
    public static void getmultiportprint(Object tag, PrintModel printModel, RespCallBack<List<PrintDetailModel>> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<List<PrintDetailModel>>post(HttpUrl.PRINTDETAIL)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(printModel)))
                .execute(callback);
    }

    /**
     * Fetches the printing machine list from MULTIPORTLIST with a GET and no parameters. The reply
     * is parsed as a list of PrintMachineModel.
     */
    public static void getmachine(Object tag, RespCallBack<List<PrintMachineModel>> callback) {
        ((GetRequest) ((GetRequest) OkGo.<List<PrintMachineModel>>get(HttpUrl.MULTIPORTLIST)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 提交我的菜单
     *
     * @param tag
     * @param payModel
     * @param callback
     */
    public static void getMenuList(Object tag, MenuRequstModel payModel, RespCallBack<SuccessBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SuccessBean>post(HttpApiUrl.MINE_MENU)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(payModel)))
                .execute(callback);
    }



    /**
     * 更新支出 收入分类
     *
     * @param tag
     * @param payModel
     * @param callback
     */
    public static void updateExpendCategory(Object tag, expendRequestModel payModel, RespCallBack<SuccessBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SuccessBean>post(HttpUrl.EXPEND_CAREGORY_UPDATE)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(payModel)))
                .execute(callback);
    }
    /**
     * 删除支出 收入分类
     *
     * @param tag
     * @param payModel
     * @param callback
     */
    public static void deleteExpendCategory(Object tag, expendRequestModel payModel, RespCallBack<SuccessBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SuccessBean>post(HttpUrl.EXPEND_CAREGORY_DELETE)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(payModel)))
                .execute(callback);
    }

    /**
     * 添加支出 收入分类
     *
     * @param tag
     * @param payModel
     * @param callback
     */
    public static void addExpendCategory(Object tag, expendRequestModel payModel, RespCallBack<SuccessBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SuccessBean>post(HttpUrl.EXPEND_CAREGORY_ADD)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(payModel)))
                .execute(callback);
    }

    /**
     * 查询结算金额时最多能用的积分
     *
     * @param tag
     */
    public static void getSalesMaxintegralAmount(Object tag,String memberId, double fee, RespCallBack<Double> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<Double>get(HttpUrl.SALES_BATCH_INTEGRAL_MAX)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("memberId", memberId == null ? "0" : memberId))
                .params("fee", fee))
                .execute(callBack);
    }

    /**
     * 查询结算金额对应的积分
     *
     * @param tag
     */
    public static void getSalesintegralAmount(Object tag,double fee, RespCallBack<Double> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<Double>get(HttpUrl.SALES_BATCH_INTEGRAL)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("fee", fee))
                .execute(callBack);
    }
    /**
     * 查询积分是否开启
     *
     * @param tag
     */
    public static void isOpenpoints(Object tag, String memberId, RespCallBack<Boolean> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<Boolean>get(HttpUrl.SALES_BATCH_INTEGRAL_OPEN)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("memberId", memberId))
                .execute(callBack);
    }

    /**
     * 小程序订单概况
     *
     * @param tag
     * @param callBack
     */
    public static void getMiniProgramOrder(Object tag, RespCallBack<MiniProgramOrderModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<MiniProgramOrderModel>get(HttpUrl.MINIPROGRAM_OEDERDETAIL)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * Plain GET of MINIPROGRAM_STORE with the session headers and no parameters. The reply is
     * parsed as MiniProgramStoreModel.
     */
    public static void getMiniProgramStore(Object tag, RespCallBack<MiniProgramStoreModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<MiniProgramStoreModel>get(HttpUrl.MINIPROGRAM_STORE)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * Fetches a FilterCommonBean from MINIPROGRAM_ with a GET and no parameters. salesListCategory
     * uses the same reply type, so both can be shown by the same filter handling.
     */
    public static void getMiniProgramFilters(Object tag, RespCallBack<FilterCommonBean> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<FilterCommonBean>get(HttpUrl.MINIPROGRAM_)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }


    /**
     * GET of MINIPROGEAM_ORDER_SALESINFO with no parameters. The reply is parsed as
     * MiniTotalModel.
     */
    public static void getMiniProgramSaleInfo(Object tag, RespCallBack<MiniTotalModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<MiniTotalModel>get(HttpUrl.MINIPROGEAM_ORDER_SALESINFO)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 小程序订单列表
     *
     * @param tag
     * @param filterModel
     * @param callBack
     */
    public static void getMiniProgramOrderlist(Object tag, FilterCommonModel filterModel, RespCallBack<MiniOrderListModel> callBack) {
        // Turns the generic filter items into the two query values the order list endpoint takes.
        // Both start null and stay null when no item of their kind is present. The request below
        // also passes the page index as currentPage and fixes pageSize at 20, so paging always
        // assumes twenty rows per page.
        String mStatus = null,mPayType=null;
        // isNotEmpty skips the loop for both a null and an empty item list, so an unfiltered call
        // leaves both the pay type and the status null.
        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {
            // Items are read in order, and a later item of the same kind overwrites an earlier
            // one. Items with keys 1, 2 and 3 leave mPayType set from the first item and mStatus
            // from the third.
            for (int i = 0; i < filterModel.getFilterItems().size(); i++) {
                // 筛选键为 "1" 的是支付方式，其余是订单状态
                if ("1".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    // Only the first value of a pay-type item is used, and any further values,
                    // such as a second selected pay type, are dropped. An item whose value list is
                    // empty makes get(0) throw IndexOutOfBoundsException before the request is
                    // built.
                    mPayType = filterModel.getFilterItems().get(i).getFilterValues().get(0);
                } else {
                    // Every key other than 1, including a null key, is taken as the order status.
                    // The same first-value rule applies, and so does the exception on an empty
                    // value list.
                    mStatus = filterModel.getFilterItems().get(i).getFilterValues().get(0);
                }
            }
        }
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<MiniOrderListModel>get(HttpUrl.MINIPROGRAM_ORDERLIST)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("orderBeginDate", filterModel.getBeginDate() + "00:00:00"))
                .params("orderEndDate", filterModel.getEndDate() + "23:59:59"))
                .params("orderStatus", mStatus))
                .params("currentPage", filterModel.getPageIndex()))
                .params("pageSize", "20"))
                .params("payType", mPayType))
                .execute(callBack);
    }

    /**
     * GET of MINIPROGRAM_VISITER with the session headers and no parameters. The reply is parsed
     * as MiniProgramVisiterModel.
     */
    public static void getMiniProgramVisiter(Object tag, RespCallBack<MiniProgramVisiterModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<MiniProgramVisiterModel>get(HttpUrl.MINIPROGRAM_VISITER)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }


    /**
     * 小程序订单详情
     *
     * @param tag
     * @param ordId
     * @param callBack
     */
    public static void getMiniProgramDetail(Object tag, String ordId, RespCallBack<MiniProgramDetailModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<MiniProgramDetailModel>get(HttpUrl.MINIPROGRAM_ORDER_DETAIL + ordId)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 提交参考号刷卡支付
     *
     * @param tag
     * @param bean
     * @param callback
     */
    public static void salesChinaUmsPayNew(Object tag, JfPalModel bean, RespCallBack<BooleanResultBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BooleanResultBean>post(HttpUrl.SALES_CHINAUMS_PAY_NEW).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * 刷卡交易完成
     *
     * @param tag
     * @param follow
     * @param callback
     */
    public static void endTtransaction(Object tag, String follow, RespCallBack<JFPalSuccessModel> callback) {
        ((PostRequest) ((PostRequest) OkGo.<JFPalSuccessModel>post(HttpUrl.COMPLETE_JF+follow).tag(tag))
                .headers(Session.getHeaders()))
              .execute(callback);
    }


    /**
     * 提交支付记录
     *
     * @param tag
     * @param recordModel
     * @param callback
     */
    public static void addPayRecord(Object tag, PayRecordModel recordModel, RespCallBack<ResponSuccess> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ResponSuccess>post(HttpUrl.SALES_PAY_RECORD).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(recordModel))).execute(callback);
    }

    /**
     * 获取人脸识别配置
     * @param tag
     * @param callBack
     */
    public static void faceRecognition(Object tag, RespCallBack<FaceRecognitonModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<FaceRecognitonModel>get(HttpUrl.FACE_RECOGNITION)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 更新订单备注
     *
     * @param tag
     * @param remark
     * @param type     0 为商品备注，其余为整单备注
     * @param callback
     */
    public static void updateRemark(Object tag, UpdateRemark remark,int type, RespCallBack<BaseModel> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<BaseModel>post(type==0?HttpUrl.SALES_EDIT_REMARK:HttpUrl.SALES_EDIT_WHOLE_REMARK).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(remark))).execute(callback);
    }


    /**
     * 商品下架
     * @param tag
     * @param stringList
     * @param callBack
     */
    public static void offSales(Object tag, List<String> stringList, RespCallBack<ResponSuccessString> callBack) {
        ((PutRequest) ((PutRequest) ((PutRequest) OkGo.<ResponSuccessString>put(HttpUrl.MINIPROGEAM_DOWN).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(stringList))).execute(callBack);
    }

    /**
     * 商品上架
     * @param tag
     * @param stringList
     * @param callBack
     */
    public static void onSales(Object tag, List<String> stringList, RespCallBack<ResponSuccessString> callBack) {
        ((PutRequest) ((PutRequest) ((PutRequest) OkGo.<ResponSuccessString>put(HttpUrl.MINIPROGEAM_UP).tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(stringList))).execute(callBack);
    }

    /**
     * 删除小程序订单
     * @param tag
     * @param id
     * @param callBack
     */
    public static void MiniOrderDelect(Object tag, String id, RespCallBack<ResponSuccessString> callBack) {
        ((DeleteRequest) ((DeleteRequest) OkGo.<ResponSuccessString>delete(HttpUrl.MINI_ORDER_DELETCT+id).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 获取续费版本
     * @param tag
     * @param type
     * @param callback
     */
    public static void getContinueNew(Object tag, int type, ApiRespCallBack<ApiResp<RenewModel>> callback) {
        ((GetRequest) ((GetRequest) OkGo.<ApiResp<RenewModel>>get("http://gate.shop-backend.example/shopmall/account/renewal/account-renew-version-type?versionType="+type)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 角标
     * @param tag
     * @param callback
     */
    public static void getAccountRenew(Object tag,  ApiRespCallBack<ApiResp<RenewModel>> callback) {
        ((GetRequest) ((GetRequest) OkGo.<ApiResp<RenewModel>>get("http://gate.shop-backend.example/shopmall/account/renewal/account-renew-badge")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 取消小程序订单
     * @param tag
     * @param id
     * @param callBack
     */
    public static void MiniOrderCancle(Object tag, String id, RespCallBack<ResponSuccessString> callBack) {
        ((PutRequest) ((PutRequest) OkGo.<ResponSuccessString>put(HttpUrl.MINI_ORDER_CANCLE+id).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }
    /**
     * 小程序自提订单已完成
     * @param tag
     * @param id
     * @param callBack
     */
    public static void MiniOrderPickUp(Object tag, String id, RespCallBack<ResponSuccessString> callBack) {
        ((PostRequest) ((PostRequest) OkGo.<ResponSuccessString>post(HttpUrl.MINI_ORDER_PICKUP+id).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 微信小程序详情
     * @param tag
     * @param callBack
     */
    public static void MiniDetail(Object tag, String id, RespCallBack<MiniShopDetailModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<MiniShopDetailModel>get(HttpUrl.MINI_DETAIL+id)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 修改小程序详情
     * @param tag
     * @param miniShopDetailModel
     * @param callBack
     */
    public static void MiniDetailPut(Object tag, MiniShopDetailModel miniShopDetailModel,RespCallBack<ResponSuccessString> callBack) {
        ((PutRequest) ((PutRequest) ((PutRequest) OkGo.<ResponSuccessString>put(HttpUrl.MINI_PUT).tag(tag))
                .upJson(GsonUtils.toJson(miniShopDetailModel)))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }
    /**
     * 获取小程序配送模板
     * @param tag
     * @param callBack
     */
    public static void getTemplate(Object tag, RespCallBack<List<expressTemplateModel>> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<List<expressTemplateModel>>get(HttpUrl.MINI_TEMPLATES)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 上次价格
     * @param tag
     * @param callback
     */
    public static void getLastPrice(Object tag, LastConsumeBean lastConsumeBean, RespCallBack<LastPriceResponModel> callback) {
        ((PostRequest) ((PostRequest)
                ((PostRequest) OkGo.<LastPriceResponModel>post(HttpUrl.SALES_LASTPRICE)
                        .tag(tag))
                        .headers(Session.getHeaders()))
                        .upJson(GsonUtils.toJson(lastConsumeBean)))
                .execute(callback);
    }

    /**
     * 上传sn号
     * @param tag
     * @param model
     * @param callBack
     */
    public static void postSN(Object tag, EquipmentModel model, RespCallBack<ResponSuccess> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ResponSuccess>post(HttpUrl.POST_SN)
                .headers(Session.getHeaders()))
                .tag(tag))
                .upJson(GsonUtils.toJson(model)))
                .execute(callBack);
    }


    /**
     * 邀請信息
     */
    public static void getInroduction(Object tag,RespCallBack<IntrodModelRespon> callBack){

        ((GetRequest) ((GetRequest) OkGo.<IntrodModelRespon>get("http://cloud.fe.shop-backend.example/cloud/YOUR_CLOUD_APP_ID/mobile/invite/status")
                .headers(Session.getHeaders()))
                .tag(tag))
         .execute(callBack);
    }



    /**
     * 查询是否支持MINIsunmi
     * @param tag
     * @param obj
     * @param callback
     */
    public static void postTrade(Object tag, Map<String, Object> obj, RespCallBack  callback) {
        ((PostRequest) (  (PostRequest)  OkGo.post("http://webapi.engine.sunmi.com/software/postTrade")
                .tag(tag))
                .upJson(GsonUtils.toJson(obj)))
                .execute(callback);
    }

    /**
     * 查询是否支持MINIsunmi
     * @param tag
     * @param obj
     * @param callback
     */
    public static void postStore(Object tag, Map<String, Object> obj, RespCallBack<SunmiModel> callback) {
        ((PostRequest) (  (PostRequest)  OkGo.post("http://webapi.engine.sunmi.com/software/postStore")
                .tag(tag))
                .upJson(GsonUtils.toJson(obj)))
                .execute(callback);
    }


    /**
     * 是否为MINI  sunmi
     *
     * @param tag
     * @param callBack
     */
    public static void issunmi(Object tag, RespCallBack<ResponSuccess> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<ResponSuccess>get(HttpUrl.IS_SUNMI).headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * 新增分组
     *
     * @param tag
     * @param postDeskGroupModel
     * @param callBack
     */
    public static void addDeskGroup(Object tag, PostDeskGroupModel postDeskGroupModel, RespCallBack<DeskResponeModel> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<DeskResponeModel>post(HttpUrl.DESK_GROUP).headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(postDeskGroupModel)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Requests one page of desk groups. The page index and page size are read from the request
     * model and sent as query parameters. Headers are set before the tag here, which changes
     * nothing, since both calls only record settings. DeskGroupListall is the unpaged counterpart
     * and has the same GroupListModel reply.
     */
    public static void DeskGroupList(Object tag, DeskGroupRequestModel model, RespCallBack<GroupListModel> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<GroupListModel>get(HttpUrl.DESK_GROUP_LIST)
                .headers(Session.getHeaders()))
                .params("pageIndex", model.getPageIndex()))
                .params("pageSize", model.getPageSize()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Fetches every desk group from DESK_GROUP_LIST_ALL with no paging parameters. The reply type
     * matches DeskGroupList, so both calls can share one callback type.
     */
    public static void DeskGroupListall(Object tag, RespCallBack<GroupListModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<GroupListModel>get(HttpUrl.DESK_GROUP_LIST_ALL)
                .headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Removes a group by POST, with the id placed in the path after a slash. A group id of 9
     * targets DESK_GROUP_Delete followed by /9. The reply is parsed as DeskResponeModel, like the
     * other desk calls.
     */
    public static void DeleteGroup(Object tag, int id, RespCallBack<DeskResponeModel> callBack) {
        Map<String, Object> model = new HashMap<>();
        model.put("id", id);
        ((PostRequest) ((PostRequest) OkGo.<DeskResponeModel>post(HttpUrl.DESK_GROUP_Delete + "/" + id).headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * 分组重命名
     *
     * @param tag
     * @param id
     * @param name
     * @param callBack
     */
    public static void EditGroup(Object tag, int id, String name, RespCallBack<DeskResponeModel> callBack) {
        // Builds the rename payload as a map, so Gson writes it as a JSON object with groupName
        // and id keys. The order of keys in a HashMap is not fixed, which does not matter for a
        // JSON object.
        Map<String, Object> model = new HashMap<>();
        // The name is passed through unchanged; it is not trimmed or checked for emptiness before
        // it is sent.
        model.put("groupName", name);
        // The group id travels only in this body. DeleteGroup, by contrast, puts the id in the URL
        // path.
        model.put("id", id);
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<DeskResponeModel>post(HttpUrl.DESK_GROUP_Edit).headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(model)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * 新增桌位
     *
     * @param tag
     * @param objectMap
     * @param callBack
     */
    public static void AddDesk(Object tag, Map<String, Object> objectMap, RespCallBack<DeskResponeModel> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<DeskResponeModel>post(HttpUrl.DESK_ADD).headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(objectMap)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * 编辑桌位
     *
     * @param tag
     * @param objectMap
     * @param callBack
     */
    public static void EditDesk(Object tag, Map<String, Object> objectMap, RespCallBack<DeskResponeModel> callBack) {
        ((PutRequest) ((PutRequest) ((PutRequest) OkGo.<DeskResponeModel>put(HttpUrl.DESK_ADD_EDIT).headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(objectMap)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Lists the desks of one group in one state, filtered by keyword, with start fixed at 0 and
     * limit at 200. Each call therefore asks for at most the first 200 desks. The cache key holds
     * only the group id. With FIRST_CACHE_THEN_REQUEST, a call for group 3 may first deliver the
     * cached reply of an earlier group-3 call made with a different state or keyword, and then
     * deliver the fresh reply.
     */
    public static void getDeskList(Object tag, int state, int groupid, String keyword, RespCallBack<DeskListModel> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<DeskListModel>get(HttpUrl.DESK_ADD_LIST)
                .params("groupId", groupid))
                .params("state", state))
                .params("start", 0))
                .params("limit", 200))
                .params("keyword", keyword))
                .headers(Session.getHeaders()))
                .tag(tag))
                .cacheKey("getDeskList_"+groupid))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callBack);
    }

    /**
     * Posts the caller's map as a JSON object to OPEN_DESK. The keys are exactly what the caller
     * put in, since nothing here adds or checks fields. OpenDeskUp sends the same kind of map with
     * a PUT.
     */
    public static void OpenDesk(Object tag, Map<String, Object> objectMap, RespCallBack<DeskResponeModel> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<DeskResponeModel>post(HttpUrl.OPEN_DESK).headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(objectMap)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * PUT twin of OpenDesk: it sends the same kind of map body to OPEN_DESK_UP and reads the same
     * DeskResponeModel reply.
     */
    public static void OpenDeskUp(Object tag, Map<String, Object> objectMap, RespCallBack<DeskResponeModel> callBack) {
        ((PutRequest) ((PutRequest) ((PutRequest) OkGo.<DeskResponeModel>put(HttpUrl.OPEN_DESK_UP).headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(objectMap)))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * GET of CONFIG_DESK with no parameters. The reply is parsed as DeskConfigModel.
     */
    public static void getConfig(Object tag, RespCallBack<DeskConfigModel> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<DeskConfigModel>get(HttpUrl.CONFIG_DESK).headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Sends a PUT with no body. spaceId is appended as a query string by concatenation, so space
     * id 41 gives CLEAR_DESK followed by ?spaceId=41, sent without URL encoding.
     */
    public static void getConfigClear(Object tag, String spaceId, RespCallBack<DeskResponeModel> callBack) {
        ((PutRequest) ((PutRequest) OkGo.<DeskResponeModel>put(HttpUrl.CLEAR_DESK + "?spaceId=" + spaceId).headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Issues an HTTP DELETE with the space id in the query string, built the same way as in
     * getConfigClear. The reply type is also DeskResponeModel.
     */
    public static void delectDesk(Object tag, String spaceId, RespCallBack<DeskResponeModel> callBack) {
        ((DeleteRequest) ((DeleteRequest) OkGo.<DeskResponeModel>delete(HttpUrl.DELECT_DESK + "?spaceId=" + spaceId).headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }

    /**
     * Posts a TemporaryCartBean, the same type addTemorarycart and upTemorarycart send, to
     * CREATECARTLOG. The reply is parsed as DeskCreateBean.
     */
    public static void createCartLog(Object tag, TemporaryCartBean bean, RespCallBack<DeskCreateBean> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<DeskCreateBean>post(HttpUrl.CREATECARTLOG)
                .headers(Session.getHeaders()))
                .tag(tag))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }

    /**
     * Posts the caller's map as JSON to CREATECARPUSH. The reply is ResponSuccess, the type also
     * used by postSN, issunmi and addPayRecord.
     */
    public static void createCartPush(Object tag, Map<String, Object> bean, RespCallBack<ResponSuccess> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ResponSuccess>post(HttpUrl.CREATECARPUSH)
                .headers(Session.getHeaders()))
                .tag(tag))
                .upJson(GsonUtils.toJson(bean))).execute(callback);
    }


    /**
     * 判断桌位是否开启
     *
     * @param tag
     * @param callBack
     */
    public static void isOpen(Object tag, RespCallBack<DeskResponeModel> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<DeskResponeModel>get(HttpUrl.ISOPEN_DESK).headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }


    /**
     * 获取用户人脸信息
     *
     * @param tag
     * @param size
     * @param callback
     */
    public static void getFaceList(Object tag, int size, RespCallBack<FaceModel> callback) {

        ((GetRequest) ((GetRequest) OkGo.<FaceModel>get("http://face.pos-vendor.example/api/FaceData/newest/"+size).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }


    /**
     *  获取人脸功能状态
     *
     * @param tag
     * @param callback
     */
    public static void getFaceStau(Object tag, RespCallBack<FaceStuaModel> callback) {

        ((GetRequest) ((GetRequest) OkGo.<FaceStuaModel>get("http://face.pos-vendor.example/api/Shop/face/status").tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 人脸绑定会员
     *
     * @param tag
     * @param o
     * @param callback
     */
    public static void bindFace(Object tag, Object o, RespCallBack<FaceStuaModel> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<FaceStuaModel>post("http://face.pos-vendor.example/api/FaceData/memberbind").tag(tag)).upJson(GsonUtils.toJson(o)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 员工考勤记录
     *
     * @param tag
     * @param id
     * @param callback
     */
    public static void getbindStff(Object tag, String id, RespCallBack<FaceRecordModel> callback) {

        ((GetRequest) ((GetRequest) OkGo.<FaceRecordModel>get("http://face.pos-vendor.example/api/Staff/workingtime/" + id).tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }


    /**
     * 人脸绑定员工
     *
     * @param tag
     * @param o
     * @param callback
     */
    public static void getbindFaceTime(Object tag, Object o, RespCallBack<ApiResp> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://face.pos-vendor.example/api/Staff/bind").tag(tag)).upJson(GsonUtils.toJson(o)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 大华token
     *
     * @param tag
     * @param callback
     */
    public static void postDHTick(Object tag, String  t,Object o, RespCallBack<DhReponModel> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<DhReponModel>post("http://open.invoice-partner.example/webService/kptService").tag(tag))
                .upJson(GsonUtils.toJson(o)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }


    /**
     * 上传销售数据去大华
     *
     * @param tag
     * @param o
     * @param callback
     */
    public static void postDHOrder(Object tag, Object o, RespCallBack<ApiResp> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("https://www.expo-partner.example/exposale/order/getSYGJOrderData").tag(tag))
                .upJson(GsonUtils.toJson(o)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }


    /**
     * 小程序成功订单数
     *
     * @param tag
     * @param callBack
     */
    public static void getWechtOrder(Object tag, String beg, String end, RespCallBack<BaseResponR> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<BaseResponR>get("http://msc.shop-backend.example/orders-management/orders/miniapp-successorder-count?begin="+beg+"&end="+end)
                .headers(Session.getHeaders())).tag(tag))
                .execute(callBack);
    }

    /**
     * 微信会员数
     *
     * @param tag
     * @param callBack
     */
    public static void getWechatMembers(Object tag, String beg, String end, RespCallBack<BaseResponR> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<BaseResponR>get(HttpUrl.WECHAT_MEMBER+"start="+beg+"&end="+end)
                .headers(Session.getHeaders())).tag(tag))
                .execute(callBack);
    }


    /**
     * 商品详情
     *  gid: 商品Id
     *  skuId: 规格skuId
     * @param tag
     * @param callBack
     */
    public static void getGoodsDetail(Object tag, String gid, String skuId, RespCallBack<GoodsInfoBean> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<GoodsInfoBean>get(HttpUrl.GOODS_DETAIL+"?gid="+gid+"&skuId="+skuId)
                .headers(Session.getHeaders())).tag(tag))
                .execute(callBack);
    }

    /**
     * 获取单位列表
     *
     * @param tag
     * @param callBack
     */
    public static void getGoodsUnits(Object tag, RespCallBack<ApiResp<List<GoodUnit>>> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<ApiResp<List<GoodUnit>>>get(HttpUrl.GOODS_UNIT)
                .headers(Session.getHeaders())).tag(tag))
                .execute(callBack);
    }



    /**
     *  新增规格
     * @param tag
     * @param addSkuBean
     * @param callBack
     */
    public static void addSku(Object tag, AddSkuBean addSkuBean, RespCallBack<ApiResp> callBack) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post(HttpUrl.ADD_SKU).headers(Session.getHeaders())).tag(tag))
                .upJson(GsonUtils.toJson(addSkuBean)))
                .execute(callBack);
    }

    /**
     * 删除规格
     *
     * @param tag
     * @param gid
     * @param skuId
     * @param callBack
     */
    public static void deleteSku(Object tag, String gid, String skuId, RespCallBack<ApiResp> callBack) {

        ((PostRequest) ((PostRequest) OkGo.<ApiResp>post(HttpUrl.DELETE_SKU+"?gid="+gid+"&skuId="+skuId+"&skuName=")
                .headers(Session.getHeaders())).tag(tag))
                .execute(callBack);
    }





    /**
     * 获取注册验证码
     *
     * @param tag
     * @param phone
     * @param callback
     */
    public static void getRegCode(Object tag, String phone, RespBeanCallBack callback) {

        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<ApiResp>get(HttpUrl.REG + "/getregcode")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("phone", phone))
                .execute(callback);
    }

    /**
     * 验证注册验证码
     *
     * @param tag
     * @param phone
     * @param regcode
     * @param callback
     */
    public static void verifyCode(Object tag, String phone, String regcode, RespBeanCallBack callback) {

        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<ApiResp>get(HttpUrl.REG + "/verifyregcode")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("phone", phone))
                .params("regcode", regcode))
                .execute(callback);
    }

    /**
     * 提交注册
     *
     * @param tag
     * @param register
     * @param callback
     */
    public static void doReg(Object tag, RegisterSend register, RespCallBack<RegisterRespBean> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<RegisterRespBean>post(HttpUrl.REG + "/accountregex")
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(register)))
                .execute(callback);
    }

    /**
     * 注册获取图片验证码
     * @param tag
     */
    public static void getRegCapCode(Object tag,RespCallBack<ApiResp<CapCodeResp>> callback){
        ((GetRequest) ((GetRequest) OkGo.<ApiResp<CapCodeResp>>get("http://login-gate.shop-backend.example/gatentry/apipub/reg/mob/capcode")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * 注册发送短信验证码
     * @param tag
     * @param object
     */
    public static void getRegSmsCode(Object tag,Object object,RespCallBack<ApiResp<SmsCodeResp>> callback){

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp<SmsCodeResp>>post("http://login-gate.shop-backend.example/gatentry/apipub/reg/mob/smscode")
                .tag(tag))
                .upJson(GsonUtils.toJson(object)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * Posts any object as JSON to the unireg endpoint, on the same literal host as getRegCapCode
     * and getRegSmsCode. Its reply is declared with the same ApiResp<SmsCodeResp> type as
     * getRegSmsCode, so both calls share one callback shape.
     */
    public static void doUniReg(Object tag,Object object,RespCallBack<ApiResp<SmsCodeResp>> callback){
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp<SmsCodeResp>>post("http://login-gate.shop-backend.example/gatentry/apipub/reg/mob/unireg")
                .tag(tag))
                .upJson(GsonUtils.toJson(object)))
                .headers(Session.getHeaders()))
                .execute(callback);
    }

    /**
     * GET of SURVEY_ISCOMPLETE with no parameters. The reply is an untyped ApiResp, so reading any
     * payload is left to the caller.
     */
    public static void surveyIsComplete(Object tag, RespCallBack<ApiResp> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<ApiResp>get(HttpUrl.SURVEY_ISCOMPLETE)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }


    //=================库存盘点
    public static void inventoryList(Object tag, RespCallBack<ApiResp<InventoryList>> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<ApiResp<InventoryList>>get("http://mobile.shop-backend.example/GoodsStock/inventory/task/list")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }
    /**
     * 进入盘点单
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventoryAccess(Object tag, String taskId, RespCallBack<ApiResp> callBack){
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/access")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId", taskId))
                .execute(callBack);
    }
    /**
     * Sends a POST with no body and no parameters, only the session headers. The reply is a raw
     * ApiResp with no payload type bound.
     */
    public static void inventoryAdd(Object tag, RespCallBack<ApiResp> callBack){
        ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/add")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 盘点商品查询
     * @param tag
     * @param callBack
     */
    public static void inventoryQuery(Object tag, String taskId, Object object, boolean isBarCode, RespCallBack<ApiResp<List<InventoryGoods>>> callBack) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp<List<InventoryGoods>>>post("http://mobile.shop-backend.example/GoodsStock/inventory/search/by?taskId="+taskId+"&isBarCode="+isBarCode)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(object)))
                .execute(callBack);
    }
    /**
     * 库存类型
     * @param tag
     * @param callBack
     */
    public static void inventoryTypes(Object tag,  RespCallBack<ApiResp<List<InventoryTypes>>> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<ApiResp<List<InventoryTypes>>>get("http://mobile.shop-backend.example/GoodsStock/inventory/tab/types")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }
    /**
     * 新增工作区域表格
     * @param tag
     * @param bean
     * @param callBack
     */
    public static void inventoryAreaAdd(Object tag, InventoryPost bean,String taskId, RespCallBack<ApiResp> callBack) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/add/working/area?taskId="+taskId)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean)))
                .execute(callBack);
    }

    /**
     * 更新工作区域表格
     * @param tag
     * @param bean
     * @param callBack
     */
    public static void inventoryAreaUpdate(Object tag, InventoryPost bean,String taskId, RespCallBack<ApiResp> callBack) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/update/working/area?taskId="+taskId)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(bean)))
                .execute(callBack);
    }
    /**
     * 删除工作区域表格
     * @param tag
     * @param taskItemId
     * @param taskId
     * @param callBack
     */
    public static void inventoryAreaDelete(Object tag, String  taskItemId, String taskId, RespCallBack<ApiResp> callBack) {

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/del/working/area")
                .tag(tag))
                .params("taskItemId",taskItemId))
                .params("taskId", taskId))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 获取盘点流水单盘点信息
     * @param tag
     * @param bean
     * @param callBack
     */
    public static void inventoryTaskDetail(Object tag, InventoryDetailPost bean, RespCallBack<ApiResp<InventoryTaskDetail>> callBack) {

        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.<ApiResp<InventoryTaskDetail>>get("http://mobile.shop-backend.example/GoodsStock/inventory/task/detail")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("pageIndex", bean.getPageIndex()))
                .params("pageSize", bean.getPageSize()))
                .params("taskId", bean.getTaskId()))
                .params("state", bean.getState()))
                .params("type", bean.getType()))
                .params("noZero", bean.getNoZero()))
                .execute(callBack);
    }

    /**
     * 盘点汇总
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventoryConverge(Object tag, String taskId, RespCallBack<ApiResp<InventorySummary>> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.<ApiResp<InventorySummary>>get("http://mobile.shop-backend.example/GoodsStock/inventory/task/converge")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId",taskId))
                .execute(callBack);

    }

    /**
     * 盘点详情
     * @param tag
     * @param bean
     * @param callBack
     */
    public static void inventoryDetail(Object tag, InventoryDetailPost bean, RespCallBack<ApiResp<InventoryTaskDetail>> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.<ApiResp<InventoryTaskDetail>>get("http://mobile.shop-backend.example/GoodsStock/inventory/detail")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("pageIndex", bean.getPageIndex()))
                .params("pageSize", bean.getPageSize()))
                .params("infoId",bean.getInfoId()))
                .params("type",bean.getType()))
                .params("noZero",bean.getNoZero()))
                .execute(callBack);

    }

    /**
     * 完成盘点
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventoryComplete(Object tag, String taskId, RespCallBack<ApiResp> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/complete")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId",taskId))
                .execute(callBack);

    }

    /**
     * 盘点报告
     * @param tag
     * @param infoId
     * @param callBack
     */
    public static void inventoryReport(Object tag, String infoId, RespCallBack<ApiResp<InventoryReport>> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.<ApiResp<InventoryReport>>get("http://mobile.shop-backend.example/GoodsStock/inventory/report")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("infoId",infoId))
                .execute(callBack);

    }

    /**
     * 删除流水单
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventoryDel(Object tag, String taskId, RespCallBack<ApiResp> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/del")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId",taskId))
                .execute(callBack);
    }

    /**
     * 退出盘点
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventoryExit(Object tag, String taskId, RespCallBack<ApiResp> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/exit")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId",taskId))
                .execute(callBack);
    }


    /**
     * 盘点进度扫码页面
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventorySchedule(Object tag, String taskId, RespCallBack<ApiResp<InventorySchedule>> callBack) {
        ((GetRequest) ((GetRequest) ((GetRequest)
                OkGo.<ApiResp<InventorySchedule>>get("http://mobile.shop-backend.example/GoodsStock/inventory/task/schedule")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId",taskId))
                .execute(callBack);
    }

    /**
     * 重置盘点表
     * @param tag
     * @param taskId
     * @param callBack
     */
    public static void inventoryReset(Object tag, String taskId, RespCallBack<ApiResp> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/task/reset")
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("taskId",taskId))
                .execute(callBack);
    }

    /**
     * 盘点商品下架
     * @param tag
     * @param isall
     * @param gid
     * @param infoId
     * @param callBack
     */
    public static void inventorysoldout(Object tag, boolean isall, List<String> gid, String infoId, RespCallBack<ApiResp> callBack) {
        // Builds the JSON body for the sold-out call, while infoId goes in the query string. The
        // request is therefore a POST to .../soldout?infoId=X whose body holds isall and gids.
        Map<String, Object> map = new HashMap<>();
        // The flag is sent as a JSON boolean. Both keys are always present, whatever the flag's
        // value, so how the flag and the list combine is decided by the server.
        map.put("isall",isall);
        // The gid parameter is sent under the key gids. For isall false and ids A and B the body
        // reads {"isall":false,"gids":["A","B"]}, though the key order depends on the HashMap.
        map.put("gids",gid);
        ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStock/inventory/soldout?infoId="+infoId)
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(map)))
                .execute(callBack);
    }


    /**
     * 注销账号
     * @param tag
     * @param callBack
     */
    public static void accountCancel(Object tag, RespCallBack<ApiResp> callBack) {
        ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("https://gate.shop-backend.example/gatentry/apipub/login/mob-cancel?deviceId=")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }

    /**
     * 生成条码
     * @param tag
     * @param callBack
     */
    public static void outputCode(Object tag, RespCallBack<ApiResp> callBack) {
        ((PostRequest) ((PostRequest) OkGo.<ApiResp>post("http://mobile.shop-backend.example/GoodsStore/goods/barcode/generate?cnt=")
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }


    /**
     * 盘点首页库存汇总
     * @param tag
     * @param callBack
     */
    public static void inventorySummary(Object tag, RespCallBack<ApiResp<Inventory>> callBack) {

        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<ApiResp<Inventory>>get("http://mobile.shop-backend.example/GoodsStock/inventory/summary/info")
                .tag(tag))
                .headers(Session.getHeaders()))
                .cacheKey("inventorySummary"))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .execute(callBack);
    }

    /**
     * 盘点流水列表
     * @param tag
     * @param callBack
     */
    public static void inventoryHistory(Object tag, RespCallBack<ApiResp<List<InventoryHistory>>> callBack) {

        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<ApiResp<List<InventoryHistory>>>get("http://mobile.shop-backend.example/GoodsStock/inventory/history/list")
                .tag(tag))
                .headers(Session.getHeaders()))
                .cacheKey("inventoryHistory"))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .execute(callBack);
    }

    /**
     * 供货商--获取供应商列表
     * @param tag
     * @param callBack
     */
    public static void getSupplierList(Object tag, RespCallBack<SupplierList> callBack) {
        ((GetRequest) ((GetRequest) OkGo.<SupplierList>get(HttpUrl.SUPPLIER_LIST)
                .tag(tag))
                .headers(Session.getHeaders()))
                .execute(callBack);
    }


    /**
     * 供货商--新增
     *
     * @param object
     * @param callBack
     */
    public static void addSupplier(Object tag, Supplier_Add object, RespCallBack<SupplierAddResp> callBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<SupplierAddResp>post(HttpUrl.SUPPLIER_ADD)
                .tag(tag))
                .headers(Session.getHeaders()))
                .params("method","add"))
                .upJson(GsonUtils.toJson(object)))
                .execute(callBack);
    }
    /**
     * 检查版本
     * @param tag
     * @param callback
     */
    public static void versionCheck(Object tag,Object object, ApiRespCallBack<ApiResp<Version>> callback) {

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ApiResp<Version>>post("http://gate.shop-backend.example/BizOfficer/appVersion/versionCheck")
                .tag(tag))
                .headers(Session.getHeaders()))
                .upJson(GsonUtils.toJson(object)))
                .execute(callback);
    }

    /**
     * 获取广告位信息
     * @param tag
     * @param callBack
     */
    public static void getadImages(Object tag, RespCallBack<ApiResp<List<AdImageModel>>> callBack) {

        ((GetRequest) ((GetRequest) OkGo.<ApiResp<List<AdImageModel>>>get("http://gate.shop-backend.example/BizOfficer/account-banner/banners")
                .headers(Session.getHeaders()))
                .tag(tag))
                .execute(callBack);
    }
}
