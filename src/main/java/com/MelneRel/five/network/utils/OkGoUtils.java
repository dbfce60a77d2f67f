/*
 * Wraps the app's backend calls as static methods over the OkGo HTTP client. Each method picks an
 * endpoint (mostly `HttpUrl` constants, a few fixed absolute addresses), registers the caller's
 * tag, and adds the shared headers from `Session.getHeaders()`. It then sends its input as a JSON
 * body built with `GsonUtils.toJson`, as request parameters, or as text joined onto the address,
 * and passes the typed callback to `execute`. Results arrive only asynchronously through that
 * callback. Some requests use OkGo's cache with `FIRST_CACHE_THEN_REQUEST`, so a stored answer can
 * reach the callback before the network one. A few methods read the logged-in account from
 * `shareIns.nsPack` or change the model objects they are given before sending them.
 */
package com.MelneRel.five.network.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.five.main.expense.model.ExpenditureListRespModel;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.main.goods.model.AddSerialNosModel;
import com.MelneRel.five.main.goods.model.AddSkuNewBean;
import com.MelneRel.five.main.goods.model.BrandModel;
import com.MelneRel.five.main.goods.model.FilterLogTypeModel;
import com.MelneRel.five.main.goods.model.GoodsCategoryModel;
import com.MelneRel.five.main.goods.model.GoodsDetailBean;
import com.MelneRel.five.main.goods.model.GoodsFilterModel;
import com.MelneRel.five.main.goods.model.GoodsInfoByScanCodeBean;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.main.goods.model.GoodsListSummaryModel;
import com.MelneRel.five.main.goods.model.GoodsOutOfstorageModel;
import com.MelneRel.five.main.goods.model.GoodsSearchModel;
import com.MelneRel.five.main.goods.model.GoodsShareModel;
import com.MelneRel.five.main.goods.model.GoodsSummaryBean;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.goods.model.InventoryModel;
import com.MelneRel.five.main.goods.model.PhotoAiModel;
import com.MelneRel.five.main.goods.model.PhotoModel;
import com.MelneRel.five.main.goods.model.SearchBarcodeBean;
import com.MelneRel.five.main.goods.model.ShowCostModel;
import com.MelneRel.five.main.goods.model.SkuListModel;
import com.MelneRel.five.main.goods.model.SmalladdProducts;
import com.MelneRel.five.main.goods.model.SpecificationModel;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.MelneRel.five.main.goods.model.StockRecordDescBean;
import com.MelneRel.five.main.goods.model.UnitModel;
import com.MelneRel.five.main.goods.model.addProducts;
import com.MelneRel.five.main.inventory.model.Inventory;
import com.MelneRel.five.main.inventory.model.InventoryDetailPost;
import com.MelneRel.five.main.inventory.model.InventoryGoods;
import com.MelneRel.five.main.inventory.model.InventoryHistory;
import com.MelneRel.five.main.inventory.model.InventoryList;
import com.MelneRel.five.main.inventory.model.InventoryPost;
import com.MelneRel.five.main.inventory.model.InventoryReport;
import com.MelneRel.five.main.inventory.model.InventorySchedule;
import com.MelneRel.five.main.inventory.model.InventorySummary;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetail;
import com.MelneRel.five.main.inventory.model.InventoryTypes;
import com.MelneRel.five.main.inventory.model.InventoryAddWorkingAreaRequest;
import com.MelneRel.five.main.inventory.model.InventoryCategory;
import com.MelneRel.five.main.inventory.model.InventoryDetail;
import com.MelneRel.five.main.inventory.model.InventoryDetailSummary;
import com.MelneRel.five.main.inventory.model.InventoryHistoryV2;
import com.MelneRel.five.main.inventory.model.InventoryHistoryV2Request;
import com.MelneRel.five.main.inventory.model.InventoryMemberActionRequest;
import com.MelneRel.five.main.inventory.model.InventoryMergeRequest;
import com.MelneRel.five.main.inventory.model.InventorySearchRequest;
import com.MelneRel.five.main.inventory.model.InventorySearchResult;
import com.MelneRel.five.main.inventory.model.InventoryStockChangeCheckResult;
import com.MelneRel.five.main.inventory.model.InventoryTaskAddRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskCompleteRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskConverge;
import com.MelneRel.five.main.inventory.model.InventoryTaskConvergeRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskDeleteRequest;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetailV2;
import com.MelneRel.five.main.inventory.model.InventoryTaskDetailV2Request;
import com.MelneRel.five.main.inventory.model.InventoryTaskManage;
import com.MelneRel.five.main.inventory.model.InventoryTaskSummary;
import com.MelneRel.five.main.inventory.model.InventoryTaskSummaryRequest;
import com.MelneRel.five.main.login.model.AccountInfo;
import com.MelneRel.five.main.login.model.AccountModelMoblie;
import com.MelneRel.five.main.login.model.CapCodeResp;
import com.MelneRel.five.main.login.model.ForgetPassModel;
import com.MelneRel.five.main.login.model.SmsCodeResp;
import com.MelneRel.five.main.login.model.SplshPictureModel;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.main.main.model.AdImageModel;
import com.MelneRel.five.main.main.model.AppVersionCheck;
import com.MelneRel.five.main.main.model.FunctionModel;
import com.MelneRel.five.main.main.model.JudgeModel;
import com.MelneRel.five.main.main.model.MainDataModel;
import com.MelneRel.five.main.main.model.MainMeumModel;
import com.MelneRel.five.main.main.model.MainReminderModel;
import com.MelneRel.five.main.main.model.NotificationModel;
import com.MelneRel.five.main.main.model.OnlineShopModel;
import com.MelneRel.five.main.main.model.PromptBean;
import com.MelneRel.five.main.main.model.RenewModel;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.five.main.main.model.ShopDetailModel;
import com.MelneRel.five.main.main.model.ShowAccountModel;
import com.MelneRel.five.main.main.model.StatisticsModel;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.five.main.main.model.unReadModel;
import com.MelneRel.five.main.member.model.BanalceValueRuleModel;
import com.MelneRel.five.main.member.model.BaseResponR_v2;
import com.MelneRel.five.main.member.model.ConditionModel;
import com.MelneRel.five.main.member.model.CouponModel;
import com.MelneRel.five.main.member.model.DepositLogModel;
import com.MelneRel.five.main.member.model.DepositModel;
import com.MelneRel.five.main.member.model.FilterCommon;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.member.model.ImportMember;
import com.MelneRel.five.main.member.model.IntegralExchange;
import com.MelneRel.five.main.member.model.MUserImportModel;
import com.MelneRel.five.main.member.model.MemberCardModel;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.member.model.MemberModel_v2;
import com.MelneRel.five.main.member.model.MemberModifyModel;
import com.MelneRel.five.main.member.model.MemberRepay;
import com.MelneRel.five.main.member.model.MemberTimeCardModel;
import com.MelneRel.five.main.member.model.MemberTipModel;
import com.MelneRel.five.main.member.model.RepayPost;
import com.MelneRel.five.main.member.model.RepayResp;
import com.MelneRel.five.main.member.model.RepayStatus;
import com.MelneRel.five.main.member.model.SendSmsModel;
import com.MelneRel.five.main.member.model.SmsBasicModel;
import com.MelneRel.five.main.member.model.Tag;
import com.MelneRel.five.main.member.model.TimeCardCreatModel;
import com.MelneRel.five.main.member.model.TimesCardServiceModel;
import com.MelneRel.five.main.member.model.UnpaidDetailModel;
import com.MelneRel.five.main.member.model.UserInfoModel;
import com.MelneRel.five.main.member.model.VirasStoreModel;
import com.MelneRel.five.main.member.model.WechatDetailModel;
import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.main.message.model.MessageListBean;
import com.MelneRel.five.main.message.model.MessageUnBindModel;
import com.MelneRel.five.main.mine.model.TelePhoneModel;
import com.MelneRel.five.main.miniprogram.model.MiniOrderListModel;
import com.MelneRel.five.main.miniprogram.model.expressTemplateModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramOrderModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramStoreModel;
import com.MelneRel.five.main.miniprogram.model.MiniProgramVisiterModel;
import com.MelneRel.five.main.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.main.photo.model.ImgUploadInfo;
import com.MelneRel.five.main.photo.model.ProfileInfo;
import com.MelneRel.five.main.query.model.BankCardResp;
import com.MelneRel.five.main.query.model.OnLineSearchModel;
import com.MelneRel.five.main.query.model.OrderShareModel;
import com.MelneRel.five.main.query.model.PrintModel;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.query.model.QuerySummary;
import com.MelneRel.five.main.query.model.RefundPost;
import com.MelneRel.five.main.query.model.RequstDeposit;
import com.MelneRel.five.main.query.model.WifiModel;
import com.MelneRel.five.main.recharge.model.CrCardHisModel;
import com.MelneRel.five.main.recharge.model.RechargeAnalyModel;
import com.MelneRel.five.main.recharge.model.RechargeDetailModel;
import com.MelneRel.five.main.referral.model.RecommandAccountsInfo;
import com.MelneRel.five.main.referral.model.ShareInfoBean;
import com.MelneRel.five.main.sales.model.BankCard;
import com.MelneRel.five.main.sales.model.BasicPay;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.Coupon;
import com.MelneRel.five.main.sales.model.GroupPay;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.PasswordModel;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.Point;
import com.MelneRel.five.main.sales.model.RecordListModel;
import com.MelneRel.five.main.sales.model.RefreshGoodsPost;
import com.MelneRel.five.main.sales.model.RefreshGoodsResp;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.model.Round;
import com.MelneRel.five.main.sales.model.SalesBindSuccess;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.model.SalesGoodsResp;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.sales.model.SalesRecordResp;
import com.MelneRel.five.main.sales.model.SerialModel;
import com.MelneRel.five.main.sales.model.TimeCard;
import com.MelneRel.five.main.sales.model.UpdateRemark;
import com.MelneRel.five.main.sales.model.VerfpwApiResp;
import com.MelneRel.five.main.serviceRecord.model.ServiceAddModel;
import com.MelneRel.five.main.serviceRecord.model.TagModel;
import com.MelneRel.five.main.setting.model.HomeItemSettingModel;
import com.MelneRel.five.main.staff.model.AchievementBean;
import com.MelneRel.five.main.staff.model.CommissionBean;
import com.MelneRel.five.main.staff.model.CommissionListBean;
import com.MelneRel.five.main.staff.model.CommissionStroeListBean;
import com.MelneRel.five.main.staff.model.PwdCheckBean;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.MelneRel.five.main.staff.model.StaffJobBean;
import com.MelneRel.five.main.staff.model.StaffPremStrBean;
import com.MelneRel.five.main.staff.model.SummaryAchievementModel;
import com.MelneRel.five.main.store.model.StoreList;
import com.MelneRel.five.main.store.model.StoreSummary;
import com.MelneRel.five.main.supplier.model.RepayModel;
import com.MelneRel.five.main.supplier.model.RepaymentModel;
import com.MelneRel.five.main.supplier.model.SupplierDetailModel;
import com.MelneRel.five.main.supplier.model.SupplierGoodsBaseResp;
import com.MelneRel.five.main.supplier.model.SupplierListModel;
import com.MelneRel.five.main.supplier.model.SupplierUnpaidModel;
import com.MelneRel.five.main.supplier.model.Supplier_Add;
import com.MelneRel.five.main.ticket.model.TicketAdd;
import com.MelneRel.five.main.ticket.model.TicketList;
import com.MelneRel.five.main.ticket.model.TicketListPost;
import com.MelneRel.five.main.ticket.model.TicketUpdate;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespBeanCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.model.RequestModel;
import com.MelneRel.five.network.model.ResponSuccessString;
import com.MelneRel.five.network.model.Session;
import com.MelneRel.five.printbluetooh.PConfigModel;
import com.MelneRel.five.utils.GsonUtils;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.example.lpc.bluetoothsdk.PrintData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Has no instance state, and every method returns void. A caller keeps the tag it passed in so it
 * can later stop its pending requests with `cancel`.
 */
public class OkGoUtils {
    /**
     * Log tag, used only by the `Log.i` call in `GetGoodsExpi`.
     */
    static String TAG = "thisV2";

    /**
     * cancel network request
     */
    public static void cancel(Object tag) {
        // Stops every pending OkGo request registered under this tag. The request builders in this
        // class attach the caller's tag with `.tag(tag)`, so an owner can cancel all its in-flight
        // calls, for example when a screen closes. Passing a tag that no request uses has no
        // effect.
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * login
     */
    public static void autoLogin(Object tag, String account, String pas, final ApiRespCallBack<ApiResp<AccountModelMoblie>> callback) {
        // Builds the login body from the two credentials. It adds an empty `verifycode`, the
        // device's Android ID from `DeviceUtils` as `deviceId`, and the fixed `deviceType` 2, then
        // posts it as JSON to `LOGIN_MOBLIE`.
        Map<String, Object> body = new HashMap<>();
        body.put("username", account);
        body.put("password", pas);
        body.put("verifycode", "");
        body.put("deviceId", DeviceUtils.getAndroidID());
        body.put("deviceType", 2);
        // The session headers are attached even on login, so whatever `Session` holds before
        // authentication goes out with this request too.
        OkGo.<ApiResp<AccountModelMoblie>>post(HttpUrl.LOGIN_MOBLIE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    /**
     * 忘记密码
     */
    public static void forgetPass(Object tag, String account, final ApiRespCallBack<ApiResp<ForgetPassModel>> callback) {
        // Wraps the single account string as `{"account": ...}` and posts it as JSON; the reply is
        // parsed as a `ForgetPassModel`.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        OkGo.<ApiResp<ForgetPassModel>>post(HttpUrl.FORGETPASS).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    /**
     * Sends the caller's object as the JSON body unchanged. The caller must build the field layout
     * `FORGETPASS_CAPTCHA` expects.
     */
    public static void forgetPassCaptcha(Object tag, Object object, final ApiRespCallBack<ApiResp<ForgetPassModel>> callback) {
        OkGo.<ApiResp<ForgetPassModel>>post(HttpUrl.FORGETPASS_CAPTCHA).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(object)).execute(callback);
    }

    /**
     * Same shape as `forgetPassCaptcha`, but posts to `FORGETPASS_CAPTCHA_REST`. The body comes
     * entirely from the caller.
     */
    public static void forgetPassCaptchaRest(Object tag, Object object, final ApiRespCallBack<ApiResp<ForgetPassModel>> callback) {
        OkGo.<ApiResp<ForgetPassModel>>post(HttpUrl.FORGETPASS_CAPTCHA_REST).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(object)).execute(callback);
    }

    /**
     * account info
     */
    public static void accountInfo(Object tag, final ApiRespCallBack<ApiResp<AccountInfo>> callback) {
        // GET with no parameters; the account is identified only through the session headers.
        OkGo.<ApiResp<AccountInfo>>get(HttpUrl.ACCOUNT_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void bindJPushDevice(Object tag, String deviceId, Map<String, Object> body, StringCallback callback) {
        // Sends the session headers and then an extra `accId` header whose value is the `deviceId`
        // argument. The body map is serialized as given, and the reply is handed back as a raw
        // string through the `StringCallback`.
        OkGo.<String>post(HttpUrl.JPUSH_DEVICE_BIND).tag(tag)
                .headers(Session.getHeaders())
                .headers("accId", deviceId)
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getGoodsInfoByCode(Object tag, String code, final RespBeanCallBack<GoodsInfoByScanCodeBean> callback) {
        // GET with the scanned `code` and a fixed `method` of `barcode` as query parameters.
        // `RespBeanCallBack` parses the reply straight into `GoodsInfoByScanCodeBean`, with no
        // `ApiResp` wrapper.
        OkGo.<GoodsInfoByScanCodeBean>get(HttpUrl.GOODSINFO_SCANCODE).tag(tag).headers(Session.getHeaders())
                .params("code", code)
                .params("method", "barcode")
                .execute(callback);
    }

    /**
     * Posts an `AddGoods` to `GOODSADD_MOBILE`. `addProductsNew` uses the same endpoint with an
     * `addProducts` body and reads the reply as a string instead of an `Object`.
     */
    public static void addGoodsNew(Object tag, AddGoods addGoods, final ApiRespCallBack<ApiResp<Object>> callback) {
        OkGo.<ApiResp<Object>>post(HttpUrl.GOODSADD_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addGoods)).execute(callback);
    }

    /**
     * Shares the `GOODSADD_MOBILE` endpoint with `addGoodsNew`. The body type and the
     * `ApiResp<String>` result type are what set the two apart.
     */
    public static void addProductsNew(Object tag, addProducts addGoods, final ApiRespCallBack<ApiResp<String>> callback) {
        OkGo.<ApiResp<String>>post(HttpUrl.GOODSADD_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addGoods)).execute(callback);
    }

    /**
     * Posts an `addProducts` to `EDIT_SKU_NEW`. `addProductsSku` sends the same body type to
     * `ADD_SKU_NEWs`.
     */
    public static void editProductsNew(Object tag, addProducts addGoods, final ApiRespCallBack<ApiResp<Object>> callback) {
        OkGo.<ApiResp<Object>>post(HttpUrl.EDIT_SKU_NEW).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addGoods)).execute(callback);
    }

    /**
     * Posts the `addProducts` body to `ADD_SKU_NEWs`. The path spelling differs from
     * `ADD_SKU_NEW`, which `addSku` uses.
     */
    public static void addProductsSku(Object tag, addProducts addGoods, final ApiRespCallBack<ApiResp<Object>> callback) {
        OkGo.<ApiResp<Object>>post(HttpUrl.ADD_SKU_NEWs).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addGoods)).execute(callback);
    }

    /**
     * Posts the serial-number model to `ADD_SKU_SERIAL` as JSON.
     */
    public static void addProductsSeri(Object tag, AddSerialNosModel addGoods, final ApiRespCallBack<ApiResp<Object>> callback) {
        OkGo.<ApiResp<Object>>post(HttpUrl.ADD_SKU_SERIAL).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addGoods)).execute(callback);
    }

    /**
     * Posts an `AddGoods` to `GOODSEDIT_MOBILE`, the edit counterpart of `addGoodsNew`.
     */
    public static void EditGoodsNew(Object tag, AddGoods goodsInfoModel, final ApiRespCallBack<ApiResp<Object>> callback) {
        OkGo.<ApiResp<Object>>post(HttpUrl.GOODSEDIT_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(goodsInfoModel)).execute(callback);
    }

    /**
     * GET with no parameters; the reply's `ShowCostModel` is delivered through the callback named
     * `resp`.
     */
    public static void isShowCostPrice(Object tag, final ApiRespCallBack<ApiResp<ShowCostModel>> resp) {
        OkGo.<ApiResp<ShowCostModel>>get(HttpUrl.INPUT_PRICE).tag(tag).headers(Session.getHeaders()).execute(resp);
    }

    /**
     * 验证密码
     */
    public static void CheckPassword(Object tag, String key, final ApiRespCallBack<ApiResp<Object>> resp) {
        // Wraps the key as `{"password": ...}`. Calling `upJson` before `headers` does not change
        // the request, because OkGo collects both before `execute`.
        Map<String, Object> body = new HashMap<>();
        body.put("password", key);
        OkGo.<ApiResp<Object>>post(HttpUrl.CHECK_PASSWORD).tag(tag).upJson(GsonUtils.toJson(body)).headers(Session.getHeaders())
                .execute(resp);
    }

    /**
     * 出入库记录
     *
     * @param selectType 出入库类型
     */
    public static void inOutStockRecordDesc(Object tag, String gid, FilterCommonModel selectType, String startTime, String endTime, ApiRespCallBack<ApiResp<StockRecordDescBean>> callback) {
        // Collects the goods id and time range, adding the log type filter only when one is
        // chosen. The reply is a summary (`StockRecordDescBean`) for `STOCK_LOG_SUMMARY`, while
        // `inOutStockRecord` fetches the paged list.
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // The filter is applied only when both the model and its item list are non-empty. With a
        // null or empty `selectType`, the body carries no `logType` or `logsubType` keys at all.
        if (EmptyUtils.isNotEmpty(selectType)
                && EmptyUtils.isNotEmpty(selectType.getFilterItems())
        ) {
            // Only the first filter item is read; any further items are ignored.
            map.put("logType", selectType.getFilterItems().get(0).getFilterKey());
            // Unlike `inOutStockRecord`, this sends the whole `filterValues` list as `logsubType`.
            // A list with two values becomes a JSON array of both.
            map.put("logsubType", selectType.getFilterItems().get(0).getFilterValues());
        }
        OkGo.<ApiResp<StockRecordDescBean>>post(HttpUrl.STOCK_LOG_SUMMARY).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    /**
     * 出入库类型/子项
     */
    public static void GoodsStock(Object tag, final ApiRespCallBack<ApiResp<List<FilterLogTypeModel>>> callback) {
        // GET of the stock log types and their sub-items. This is the list the `FilterCommonModel`
        // filters used by the two stock-record methods are built from.
        OkGo.<ApiResp<List<FilterLogTypeModel>>>get(HttpUrl.STOCK_LOG_TYPE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void supplierUnpaid(Object tag, String supplierId, int pageIndex, final ApiRespCallBack<ApiResp<SupplierUnpaidModel>> callback) {
        // Pages the unpaid records of one supplier with a fixed page size of 20. So `pageIndex` 3
        // asks for the third block of 20.
        Map<String, Object> body = new HashMap<>();
        body.put("supplierId", supplierId);
        body.put("pageIndex", pageIndex);
        body.put("pageSize", 20);
        OkGo.<ApiResp<SupplierUnpaidModel>>post(HttpUrl.SUPPLIER_UNPAID).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    /**
     * 出入库记录
     *
     * @param gid:         商品id
     * @param selectType:  出入库类型
     * @param currentPage: 当前页
     */
    public static void inOutStockRecord(Object tag, String gid, FilterCommonModel selectType, String startTime, String endTime, int currentPage, String keyword, ApiRespCallBack<ApiResp<StockRecordBean>> callback) {
        // Builds the paged stock-log query. It holds goods id, time range, page index and the
        // `gname` keyword, plus the optional type filter below.
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("pageIndex", currentPage);
        map.put("gname", keyword);
        // Same guard as in `inOutStockRecordDesc`. Without a filter, no `logType` or `logsubType`
        // is sent.
        if (EmptyUtils.isNotEmpty(selectType)
                && EmptyUtils.isNotEmpty(selectType.getFilterItems())
        ) {
            map.put("logType", selectType.getFilterItems().get(0).getFilterKey());
            // Only the first value of the first filter item is sent, as a single scalar. When
            // filter items exist, their first entry's `filterValues` must hold at least one
            // element, or `get(0)` throws before any request is made.
            map.put("logsubType", selectType.getFilterItems().get(0).getFilterValues().get(0));
        }


        // Posts to `STOCK_LOG_MOBILE`, the list endpoint, whereas the summary variant posts to
        // `STOCK_LOG_SUMMARY`.
        OkGo.<ApiResp<StockRecordBean>>post(HttpUrl.STOCK_LOG_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void supplierRepay(Object tag, Object o, final ApiRespCallBack<ApiResp> callback) {
        // Posts the caller's repayment object as JSON. The raw `ApiResp` type means the reply's
        // data part is not bound to a model.
        OkGo.<ApiResp>post(HttpUrl.SUPPLIEREPAY).tag(tag).upJson(GsonUtils.toJson(o)).headers(Session.getHeaders()).execute(callback);
    }

    public static void supplierPayList(Object tag, Object o, final ApiRespCallBack<ApiResp<RepayModel>> callback) {
        // Posts the caller's query object and reads the paid list as a `RepayModel`.
        OkGo.<ApiResp<RepayModel>>post(HttpUrl.SUPPLIER_PAID).tag(tag).upJson(GsonUtils.toJson(o)).headers(Session.getHeaders()).execute(callback);
    }

    public static void addSupplier(Object tag, Supplier_Add add, final ApiRespCallBack<ApiResp> callback) {
        // Posts a new `Supplier_Add`. `editSupplier` sends the same type to `EDIT_SUPPLIER`, so
        // the model's own fields must tell the server which supplier is meant.
        OkGo.<ApiResp>post(HttpUrl.ADD_SUPPLIER).tag(tag).upJson(GsonUtils.toJson(add)).headers(Session.getHeaders()).execute(callback);
    }

    public static void supplierArrears(Object tag, RepaymentModel repaymentModel, final ApiRespCallBack<ApiResp> callback) {
        // Posts the repayment model to `SUPPLIER_ARREARS`, with no typed result.
        OkGo.<ApiResp>post(HttpUrl.SUPPLIER_ARREARS).tag(tag).upJson(GsonUtils.toJson(repaymentModel)).headers(Session.getHeaders()).execute(callback);
    }

    public static void editSupplier(Object tag, Supplier_Add add, final ApiRespCallBack<ApiResp> callback) {
        // Same body type as `addSupplier`, but aimed at `EDIT_SUPPLIER`.
        OkGo.<ApiResp>post(HttpUrl.EDIT_SUPPLIER).tag(tag).upJson(GsonUtils.toJson(add)).headers(Session.getHeaders()).execute(callback);
    }

    public static void SupplierList(Object tag, String supplierKey, int pageIndex, final ApiRespCallBack<ApiResp<SupplierListModel>> callback) {
        // Sends the search key and page index with a fixed page size of 200. That is ten times the
        // 20 used by `supplierUnpaid`, so one page usually covers a short list whole.
        Map<String, Object> map = new HashMap<>();
        map.put("supplierKey", supplierKey);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 200);
        OkGo.<ApiResp<SupplierListModel>>post(HttpUrl.SUPPLIER_LIST).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void deleteSupplier(Object tag, String supplierId, final ApiRespCallBack<ApiResp> callback) {
        // The id travels as an OkGo request parameter, not a JSON body. This is one of the few
        // POSTs here that uses `params` instead of `upJson`.
        OkGo.<ApiResp>post(HttpUrl.SUPPLIER_DELETE).tag(tag).params("supplierId", supplierId).headers(Session.getHeaders()).execute(callback);
    }

    public static void supplierDetail(Object tag, String supplierId, final ApiRespCallBack<ApiResp<SupplierDetailModel>> callback) {
        // GET with `supplierId` as a query parameter.
        OkGo.<ApiResp<SupplierDetailModel>>get(HttpUrl.SUPPLIER_DETAIL).tag(tag).params("supplierId", supplierId).headers(Session.getHeaders()).execute(callback);
    }

    public static void supplierMessage(Object tag, String supplierId, String pageIndex, final RespBeanCallBack<SupplierGoodsBaseResp> callback) {
        // Builds the address by joining strings: `SUPPLIER_MESSAGE`, then the raw supplier id,
        // then `&pageIndex=` and the page. With id `"8"` and page `"2"`, the suffix is
        // `8&pageIndex=2`. The constant must therefore end where a query value is expected, and
        // neither value is encoded.
        OkGo.<SupplierGoodsBaseResp>get(HttpUrl.SUPPLIER_MESSAGE + supplierId + "&pageIndex=" + pageIndex).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void addGoodsClass(Object tag, Object goodsClass, final ApiRespCallBack<ApiResp<String>> callback) {
        // Posts the caller's category object and reads back a string, such as a created id.
        OkGo.<ApiResp<String>>post(HttpUrl.ADD_GOOD_CLASS).upJson(GsonUtils.toJson(goodsClass)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void deleteGoods(Object tag, Object body, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's body to `ADD_GOOD_CLASS_DELETE`. Despite the method's name, the
        // target is the category-delete endpoint.
        OkGo.<ApiResp<Object>>post(HttpUrl.ADD_GOOD_CLASS_DELETE).upJson(GsonUtils.toJson(body)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void editGoodsCategory(Object tag, Map<String, Object> map, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's map to `EDIT_GOOD_CLASS` as JSON.
        OkGo.<ApiResp<Object>>post(HttpUrl.EDIT_GOOD_CLASS).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void permissions(Object tag, final ApiRespCallBack<ApiResp<List<String>>> callback) {
        // GET returning the account's permission strings.
        OkGo.<ApiResp<List<String>>>get(HttpUrl.PERMISSIONS).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getTagList(Object tag, ApiRespCallBack<ApiResp<List<Tag>>> callback) {
        // GET of all member tags, parsed as a list of `Tag`.
        OkGo.<ApiResp<List<Tag>>>get(HttpUrl.TAGS).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void submitTags(Object tag, List<Integer> tagList, List<Integer> memberList, final ApiRespCallBack<ApiResp> callback) {
        // Sends two id lists: every tag in `tagIds` is applied to every member in `memberIds`.
        // Empty lists are still sent, as empty JSON arrays.
        Map<String, Object> body = new HashMap<>();
        body.put("tagIds", tagList);
        body.put("memberIds", memberList);
        OkGo.<ApiResp>post(HttpUrl.ADDTAGS).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    public static void staffList(Object tag, String key, final ApiRespCallBack<ApiResp<StaffBean>> callback) {
        // Searches staff by keyword and caches under the fixed key `staffList`. With
        // `FIRST_CACHE_THEN_REQUEST` the callback can first receive the stored reply of the last
        // search, whatever its keyword, and then the fresh one.
        OkGo.<ApiResp<StaffBean>>get(HttpUrl.STAFF_LIST_MOBILE).tag(tag)
                .headers(Session.getHeaders())
                .params("keyword", key)
                .cacheKey("staffList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void staffJobList(Object tag, final ApiRespCallBack<ApiResp<List<StaffJobBean>>> callback) {
        // GET of the job positions, used with `staffModifyJob` and `staffJobPremStr`.
        OkGo.<ApiResp<List<StaffJobBean>>>get(HttpUrl.STAFF_JOBLIST).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffModifyName(Object tag, int userId, String name, final ApiRespCallBack<ApiResp<String>> callback) {
        // Sends the staff id and new name together in the JSON body. The address carries no id.
        Map<String, Object> body = new HashMap<>();
        body.put("id", userId);
        body.put("name", name);
        OkGo.<ApiResp<String>>post(HttpUrl.STAFF_MODIFY_NAME).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    public static void staffModifyJob(Object tag, String userId, String id, final ApiRespCallBack<ApiResp<String>> callback) {
        // The user id goes into the address by replacing `{userId}`, and the position id goes in
        // the body as `positionId`. A null `userId` makes `replace` throw before any request.
        Map<String, Object> body = new HashMap<>();
        body.put("positionId", id);
        OkGo.<ApiResp<String>>post(HttpUrl.STAFF_MODIFY_JOB.replace("{userId}", userId)).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    public static void staffDelete(Object tag, String userId, final ApiRespCallBack<ApiResp<String>> callback) {
        // POST with no body; the staff id replaces `{id}` in the address.
        OkGo.<ApiResp<String>>post(HttpUrl.STAFF_DELETE_MOBILE.replace("{id}", userId)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffJobDelete(Object tag, String id, final ApiRespCallBack<ApiResp<String>> callback) {
        // Deletes a position by replacing `{positionId}` in the address; no body is sent.
        OkGo.<ApiResp<String>>post(HttpUrl.STAFF_DELETE_JOB.replace("{positionId}", id)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffPremStr(Object tag, String userId, final ApiRespCallBack<ApiResp<List<StaffPremStrBean>>> callback) {
        // GET of one staff member's permission list, with the id in place of `{userid}` in lower
        // case. The placeholder's case must match the constant for the swap to happen.
        OkGo.<ApiResp<List<StaffPremStrBean>>>get(HttpUrl.STAFF_PREM_STR.replace("{userid}", userId)).tag(tag).headers(Session.getHeaders()).execute(callback);

    }

    public static void staffJobPremStr(Object tag, String positionId, final ApiRespCallBack<ApiResp<List<StaffPremStrBean>>> callback) {
        // GET of a position's permission list, with `{positionId}` replaced by the given id.
        OkGo.<ApiResp<List<StaffPremStrBean>>>get(HttpUrl.STAFF_JOB_PREM_STR.replace("{positionId}", positionId)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffModifyPwd(Object tag, int userId, String password, String passwordConfirm, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // The id appears twice, in the body and, after conversion to text with `"" + userId`, in
        // the address's `{id}`. The password and its repeat are both sent as given.
        Map<String, Object> body = new HashMap<>();
        body.put("id", userId);
        body.put("password", password);
        body.put("passwordRepeat", passwordConfirm);
        OkGo.<ApiResp<Boolean>>post(HttpUrl.STAFF_MODIFY_PWD.replace("{id}", "" + userId)).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    public static void pwdVerifyCheck(Object tag, final ApiRespCallBack<ApiResp<PwdCheckBean>> callback) {
        // GET whose `PwdCheckBean` reply reports the state of password verification.
        OkGo.<ApiResp<PwdCheckBean>>get(HttpUrl.PWD_VERIFY_CHECK).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void pwdVerifySend(Object tag, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // GET with no parameters; the `Boolean` reply reports whether the send succeeded.
        OkGo.<ApiResp<Boolean>>get(HttpUrl.PWD_VERIFY_SEND).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void pwdVerifyValidate(Object tag, String key, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // The entered code replaces `{code}` in the address, so it travels in the path rather than
        // in a body.
        OkGo.<ApiResp<Boolean>>get(HttpUrl.PWD_VERIFY_VALIDATE.replace("{code}", key)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * goods list
     */
    public static void getGoodsListMobile(Object tag, GoodsSearchModel searchModel, int type, int currentPage,
                                          boolean orderType, int params, int subParams, final ApiRespCallBack<ApiResp<GoodsListBean>> callback) {
        // Turns the sort choice into an `orderBy` map, then writes it and the class filter into
        // `searchModel` before sending. The caller's model is changed in place and keeps these
        // values after the call.
        Map<String, Object> map = new HashMap<>();
        // Sort choice: `type` 7 sorts by quantity, ascending when `orderType` is false and
        // descending when true. Types 2 and 3 both sort by sales descending, and type 4 by sales
        // ascending. Any other type, for example 1, leaves the map empty, so an empty `orderBy` is
        // sent.
        if (type == 7 && !orderType) {
            map.put("quantity", "asc");
        } else if (type == 7 && orderType) {
            map.put("quantity", "desc");
        } else if (type == 2) {
            map.put("sales", "desc");
        } else if (type == 3) {
            map.put("sales", "desc");
        } else if (type == 4) {
            map.put("sales", "asc");
        }

        searchModel.setOrderBy(map);
        // A non-zero `params` becomes a one-element `maxClassId` list and `subParams` a
        // one-element `minClassId` list. For example, 5 and 12 give `[5]` and `[12]`. When
        // `params` is 0, any earlier class filter on the model is cleared to null, even if
        // `subParams` is set.
        if (params != 0) {
            List<Integer> max = new ArrayList<>();
            max.add(params);
            List<Integer> min = new ArrayList<>();
            min.add(subParams);
            GoodsSearchModel.ParamsModel paramsMmodel = new GoodsSearchModel.ParamsModel();
            paramsMmodel.setMaxClassId(max);
            paramsMmodel.setMinClassId(min);
            searchModel.setParams(paramsMmodel);
        } else {
            searchModel.setParams(null);
        }

        // Defaults `formType` and, below, `goodsType` to 0 only when they are empty. Values the
        // caller set are kept.
        if (EmptyUtils.isEmpty(searchModel.getFormType())) {
            searchModel.setFormType(0);
        }

        if (EmptyUtils.isEmpty(searchModel.getGoodsType())) {
            searchModel.setGoodsType(0);
        }
        // Caches under the fixed key `getGoodsListnew`, so the first answer shown can belong to an
        // earlier search with other filters, before the network reply replaces it.
        OkGo.<ApiResp<GoodsListBean>>post(HttpUrl.GOODS_LIST_MOBILE).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(searchModel))
                .cacheKey("getGoodsListnew")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getGoodsSummaryMobile(Object tag, GoodsSearchModel searchModel, int type, int currentPage, boolean orderType,
                                             int params, int subParams, final ApiRespCallBack<ApiResp<GoodsListSummaryModel>> callback) {
        // Repeats `getGoodsListMobile`'s sort mapping, class filter and defaults step for step. A
        // change to one of the two methods usually has to be made in both.
        Map<String, Object> map = new HashMap<>();
        if (type == 7 && !orderType) {
            map.put("quantity", "asc");
        } else if (type == 7 && orderType) {
            map.put("quantity", "desc");
        } else if (type == 2) {
            map.put("sales", "desc");
        } else if (type == 3) {
            map.put("sales", "desc");
        } else if (type == 4) {
            map.put("sales", "asc");
        }

        // Writes the sort map into the caller's model, which stays changed after the call.
        searchModel.setOrderBy(map);
        // Same class-filter rule: zero clears the filter, any other value becomes one-element max
        // and min lists.
        if (params != 0) {
            List<Integer> max = new ArrayList<>();
            max.add(params);
            List<Integer> min = new ArrayList<>();
            min.add(subParams);
            GoodsSearchModel.ParamsModel paramsMmodel = new GoodsSearchModel.ParamsModel();
            paramsMmodel.setMaxClassId(max);
            paramsMmodel.setMinClassId(min);
            searchModel.setParams(paramsMmodel);
        } else {
            searchModel.setParams(null);
        }

        if (EmptyUtils.isEmpty(searchModel.getFormType())) {
            searchModel.setFormType(0);
        }

        if (EmptyUtils.isEmpty(searchModel.getGoodsType())) {
            searchModel.setGoodsType(0);
        }
        // Posts to the summary endpoint and caches under its own fixed key, `getGoodsListdetail`.
        // List and summary therefore never serve each other's stored replies.
        OkGo.<ApiResp<GoodsListSummaryModel>>post(HttpUrl.GOODS_LIST_MOBILE_SUMMARY).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(searchModel))
                .cacheKey("getGoodsListdetail")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }


    public static void getPhonePicture(Object tag, final ApiRespCallBack<ApiResp<SplshPictureModel>> callback) {
        // GET returning the splash picture model, with no parameters.
        OkGo.<ApiResp<SplshPictureModel>>get(HttpUrl.SPLOADING).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getInventory(Object tag, int pageindext, final ApiRespCallBack<ApiResp<InventoryModel>> callback) {
        // Pages the stock-warning list with a fixed page size of 20. All pages share the cache key
        // `getgoodsinventoty`, so the stored first answer may be for a different page than the one
        // asked.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageindext);
        map.put("pageSize", 20);
        OkGo.<ApiResp<InventoryModel>>post(HttpUrl.INVENTOTY_WARN).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map))
                .cacheKey("getgoodsinventoty")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }


    public static void onAccount(Object tag, final ApiRespCallBack<ApiResp<AccDetailModel>> callback) {
        // GET of the account detail model, with no parameters.
        OkGo.<ApiResp<AccDetailModel>>get(HttpUrl.MALL_ACCOUNTT_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void recordAccountUsedMode(Object tag, String usedMode) {
        // Maps the mode text to a code: exactly `employee` gives 2, and anything else, null
        // included, gives 1. The anonymous callback overrides nothing, so the result of this call
        // is not used.
        recordAccountUsedMode(tag, "employee".equals(usedMode) ? 2 : 1, new ApiRespCallBack<ApiResp<Integer>>() {
        });
    }

    public static void recordAccountUsedMode(Object tag, int usedMode, final ApiRespCallBack<ApiResp<Integer>> callback) {
        // Codes other than 1 and 2 end the method before any request. The callback is then never
        // called, so a caller waiting on it gets no answer.
        if (usedMode != 1 && usedMode != 2) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("usedMode", usedMode);
        // Besides the session headers, an `accId` header is set from `getCurrentAccId`. When no
        // account is loaded, that header carries an empty string.
        OkGo.<ApiResp<Integer>>post(HttpUrl.ACCOUNT_USED_MODE_RECORD).tag(tag)
                .headers(Session.getHeaders())
                .headers("accId", getCurrentAccId())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    private static String getCurrentAccId() {
        // Reads the account id from the shared `shareIns.nsPack`. If the pack or its id is null,
        // or reading it throws, it returns `""` instead. Callers can thus always put the result
        // into a header without a null check.
        try {
            if (shareIns.nsPack != null && shareIns.nsPack.accID != null) {
                return shareIns.nsPack.accID;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void onMobileSales(Object tag, String id, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Wraps the single id in a list, so the PUT body is a JSON array with one element.
        List<String> list = new ArrayList<>();
        list.add(id);
        OkGo.<ApiResp<Boolean>>put(HttpUrl.GOODS_ONSALES).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(list)).execute(callback);
    }

    public static void goodsFilter(Object tag, GoodsFilterModel goodsFilterModel, final ApiRespCallBack<ApiResp<GoodsListBean>> callback) {
        // Posts the filter model to `GOODS_LIST` and caches under the fixed key `goodsFilter`,
        // shared by all filter combinations.
        OkGo.<ApiResp<GoodsListBean>>post(HttpUrl.GOODS_LIST).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(goodsFilterModel))
                .cacheKey("goodsFilter")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    /**
     * `Uri.encode` escapes characters that would break the address. For example `A B/1` becomes
     * `A%20B%2F1`, so spaces and slashes in an order number cannot change the path.
     */
    public static void getOrderDetailBycode(Object tag, String orderNo, final ApiRespCallBack<ApiResp<Long>> callback) {
        // orderNo is appended to the address, encoded.
        OkGo.<ApiResp<Long>>get(HttpUrl.MINIPROGEAM_ORDER + Uri.encode(orderNo)).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void goodsTag(Object tag, final ApiRespCallBack<ApiResp<GoodsTagBean>> callback) {
        // GET of the goods search menu tags.
        OkGo.<ApiResp<GoodsTagBean>>get(HttpUrl.GOODS_SEARCH_MENU).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void goodsSummary(Object tag, int id, final ApiRespCallBack<ApiResp<GoodsSummaryBean>> callback) {
        // Sends the class id as the `maxId` query parameter.
        OkGo.<ApiResp<GoodsSummaryBean>>get(HttpUrl.GOODS_SUMMARY).tag(tag).headers(Session.getHeaders()).params("maxId", id).execute(callback);
    }

    public static void goodsAddPics(Object tag, Map<String, Object> body, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Posts the caller's picture map as JSON. The `Boolean` reply reports success.
        OkGo.<ApiResp<Boolean>>post(HttpUrl.GOODS_ADD_PIC).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    public static void identityCodeInputStock(Object tag, Map<String, Object> body, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Posts the caller's map to the identity-code stock-in endpoint.
        OkGo.<ApiResp<Boolean>>post(HttpUrl.GOODS_IDENTITYCODE_INPUTSTOCK).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(body)).execute(callback);
    }

    public static void checkSerialno(Object tag, Object map, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Posts the caller's object to `CHECKSERIALNO`. The `Boolean` reply carries the check
        // result.
        OkGo.<ApiResp<Boolean>>post(HttpUrl.CHECKSERIALNO).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    //  会员标签筛选项
    public static void memberFilter(Object tag, final ApiRespCallBack<ApiResp<FilterCommon>> callback) {
        // Caches the member tag filter options under `memberFilter`. A returning screen can then
        // show stored options at once, before the fresh ones arrive.
        OkGo.<ApiResp<FilterCommon>>get(HttpUrl.MEMBER_TAG).tag(tag).headers(Session.getHeaders())
                .cacheKey("memberFilter")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getMemberListV2(Object tag, ConditionModel conditionModel, final ApiRespCallBack<ApiResp<MemberTipModel>> callback) {
        // Posts the member list conditions and caches under the fixed key `getMemberListNew`.
        // Stored replies from other conditions can arrive first.
        OkGo.<ApiResp<MemberTipModel>>post(HttpUrl.MEMBER_LIST_NEW).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(conditionModel))
                .cacheKey("getMemberListNew")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getMemberdebtType(Object tag, FilterCommonModel filterCommon, final ApiRespCallBack<ApiResp<List<MemberModel_v2>>> callback) {
        // Turns on `FIRST_CACHE_THEN_REQUEST` without setting a cache key, unlike the other cached
        // calls here.
        OkGo.<ApiResp<List<MemberModel_v2>>>post(HttpUrl.MEMBER_SEARCH_NEW).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(filterCommon))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getBitmap(Object tag, String url, BitmapCallback callback) {
        // Fetches the image with no session headers. If building or starting the request throws,
        // for example on an address OkGo cannot parse, the `catch` hands the callback an empty
        // `Response` through `onError`. The caller therefore gets an error callback instead of a
        // crash.
        try {
            OkGo.<Bitmap>get(url).tag(tag).execute(callback);
        } catch (Exception e) {
            callback.onError(new Response<Bitmap>());
        }
    }

    public static void getContinueNew(Object tag, int time, final ApiRespCallBack<ApiResp<RenewModel>> callback) {
        // Appends the integer `time` straight after `ONMALL_VERSION_NEW`. For example 12 adds the
        // text `12`.
        OkGo.<ApiResp<RenewModel>>get(HttpUrl.ONMALL_VERSION_NEW + time).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void addLog(Object tag, String logJson, final ApiRespCallBack<ApiResp> callback) {
        // Joins the log text onto the address as is. Unlike `getOrderDetailBycode`, nothing is
        // encoded here, so callers must pass text that is already fit for an address.
        OkGo.<ApiResp>get(HttpUrl.getAddLogUrl() + logJson).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getPrompt(Object tag, final ApiRespCallBack<ApiResp<PromptBean>> callback) {
        // GET of the prompt dialog content. `postPrompt` posts to the matching
        // `DIALOG_PROMPT_VIEW` endpoint.
        OkGo.<ApiResp<PromptBean>>get(HttpUrl.DIALOG_PROMPT).tag(tag).headers(Session.getHeaders()).execute(callback);
    }


    public static void postPrompt(Object tag, final ApiRespCallBack<ApiResp> callback) {
        // POST with no body to `DIALOG_PROMPT_VIEW`; it pairs with `getPrompt`.
        OkGo.<ApiResp>post(HttpUrl.DIALOG_PROMPT_VIEW).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getBackendApiDomain(Object tag, final ApiRespCallBack<ApiResp<String>> callback) {
        // Uses a fixed absolute address instead of an `HttpUrl` constant and sends no session
        // headers. The request goes out with only the tag and whatever headers OkGo is set up to
        // add globally.
        OkGo.<ApiResp<String>>get("https://gw.example/pubapi/acchome/client/config/backend-api-domain").tag(tag).execute(callback);
    }

    public static void editWechat(Object tag, Object order, final ApiRespCallBack<ApiResp<String>> callback) {
        // Sends the caller's object as the JSON body of a PUT, not a POST.
        OkGo.<ApiResp<String>>put(HttpUrl.EDIT_WECHAT).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(order)).execute(callback);
    }

    public static void isShowMall(Object tag, final ApiRespCallBack<ApiResp<ShowAccountModel>> callback) {
        // GET returning a `ShowAccountModel`.
        OkGo.<ApiResp<ShowAccountModel>>get(HttpUrl.SHOWMALL).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void wechatBind(Object tag, String authCode, final ApiRespCallBack<ApiResp> callback) {
        // Wraps the auth code as `{"authCode": ...}` and posts it.
        Map<String, Object> map = new HashMap<>();
        map.put("authCode", authCode);
        OkGo.<ApiResp>post(HttpUrl.WECHAT_BIND).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void outputCode(Object tag, RespCallBack<ApiResp> callback) {
        // POST with no body. The result goes through a plain `RespCallBack` typed on `ApiResp`,
        // not an `ApiRespCallBack`.
        OkGo.<ApiResp>post(HttpUrl.OUT_CODE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void tencentUnBind(Object tag, MessageUnBindModel messageUnBindModel, final ApiRespCallBack<ApiResp> callback) {
        // Posts the unbind model as JSON to `UNBIND`.
        OkGo.<ApiResp>post(HttpUrl.UNBIND)
                .tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(messageUnBindModel))
                .execute(callback);
    }

    public static void tencentMessList(Object tag, boolean isReadAll, int currentPage, int pageSize, final ApiRespCallBack<ApiResp<MessageListBean>> callback) {
        // When only unread messages are wanted, `&read=false` is joined onto `MESSAGELIST`. When
        // `isReadAll` is true nothing is added. The leading `&` only works if the constant already
        // ends in a query part.
        String isRead = isReadAll ? "" : "&read=false";
        // Besides paging, it sends the fixed `channelId` 3 and `regTime` from `shareIns.into()`.
        // `tencentMessDetailRead` and `tencentRefuse` add the same channel id to their addresses.
        OkGo.<ApiResp<MessageListBean>>get(HttpUrl.MESSAGELIST + isRead)
                .tag(tag)
                .params("currentPage", currentPage)
                .params("size", pageSize)
                .params("channelId", 3)
                .params("regTime", shareIns.into().getRegTime())
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentReadAll(Object tag, Object messageUnBindModel, final ApiRespCallBack<ApiResp> callback) {
        // Posts the caller's object as the body for marking messages read.
        OkGo.<ApiResp>post(HttpUrl.MESSAGEREADLL)
                .tag(tag)
                .upJson(GsonUtils.toJson(messageUnBindModel))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentMessDetail(Object tag, String id, final ApiRespCallBack<ApiResp<MessageDetailModel>> callback) {
        // Joins the message id straight onto `MESSAGEDETAIL`, without a separator.
        OkGo.<ApiResp<MessageDetailModel>>get(HttpUrl.MESSAGEDETAIL + id)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentMessDetailXG(Object tag, String id, final ApiRespCallBack<ApiResp<MessageDetailModel>> callback) {
        // Unlike `tencentMessDetail`, this adds a `/` between `MESSAGEPUSH` and the id. With id
        // `7` the address ends in `/7`.
        OkGo.<ApiResp<MessageDetailModel>>get(HttpUrl.MESSAGEPUSH + "/" + id)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentMessDetailRead(Object tag, String id, final ApiRespCallBack<ApiResp> callback) {
        // PUT with no body to `MESSAGEDETAILREAD/{id}?channelId=3`. The query part is written into
        // the address by hand rather than set through `params`.
        OkGo.<ApiResp>put(HttpUrl.MESSAGEDETAILREAD + "/" + id + "?channelId=3")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentConfig(Object tag, final ApiRespCallBack<ApiResp<MessageConfigModel>> callback) {
        // GET of the message configuration model.
        OkGo.<ApiResp<MessageConfigModel>>get(HttpUrl.MESSAGECONFIG)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentRefuse(Object tag, String id, final ApiRespCallBack<ApiResp> callback) {
        // PUT to `MESSAGEREFUSE` followed by the id and `?channelId=3`. No `/` is added, so the
        // constant must end where the id belongs.
        OkGo.<ApiResp>put(HttpUrl.MESSAGEREFUSE + id + "?channelId=3")
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void tencentDelete(Object tag, String id, final ApiRespCallBack<ApiResp> callback) {
        // Wraps one id as `{"ids": [id]}`, so the server receives a list even for a single
        // message.
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(id);
        map.put("ids", list);
        OkGo.<ApiResp>post(HttpUrl.MESSAGEREFUSE_DELETE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getGoodsCategory(Object tag, final ApiRespCallBack<ApiResp<List<GoodsCategoryModel>>> callback) {
        // GET of the goods category tree for the mobile screens.
        OkGo.<ApiResp<List<GoodsCategoryModel>>>get(HttpUrl.GOODS_CATEGORY_MOBILE).tag(tag).headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getGoodsQuery(Object tag, Map<String, Object> body, final RespCallBack<List<GoodsDetailBean>> callback) {
        // The cache key includes the body's `categoryId`, so each category keeps its own stored
        // list. A body without that key yields `getGoodsQuery_null`, shared by all such calls.
        OkGo.<List<GoodsDetailBean>>post(HttpUrl.GOODS_QUERY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .cacheKey("getGoodsQuery_" + body.get("categoryId"))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void deteleGoods(Object tag, int goodsId, String skuId, final ApiRespCallBack<ApiResp> callback) {
        // Sends both goods id and SKU id in the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("skuId", skuId);
        OkGo.<ApiResp>post(HttpUrl.DELECT_GOODS_WEB_MOBILE).tag(tag).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders()).execute(callback);
    }

    public static void inOutStock(Object tag, boolean isInput, GoodsOutOfstorageModel goodsOutOfstorageModel, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Builds the operation time. The model's date gets its slashes turned into dashes and the
        // current local time appended, so `yyyy/MM/dd` becomes `yyyy-MM-dd HH:mm:ss`.
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String times = time.format(new Date());
        // Writes back into the caller's model. A second call with the same object would append
        // another time, so each call needs a fresh date. A null `opDate` throws here before any
        // request.
        goodsOutOfstorageModel.setOpDate(goodsOutOfstorageModel.getOpDate().replace("/", "-") + " " + times);
        // `isInput` selects the address suffix: true appends `into`, false appends `out`, after
        // `DELECT_GOODS_INPUT_MOBILE`.
        OkGo.<ApiResp<Object>>post(HttpUrl.DELECT_GOODS_INPUT_MOBILE + (isInput ? "into" : "out"))
                .tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(goodsOutOfstorageModel)).execute(callback);
    }

    public static void outStock(Object tag, Object goodsOutOfstorageModel, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's object to `OUTGoods` as is, with none of the date rewriting that
        // `inOutStock` does.
        OkGo.<ApiResp<Object>>post(HttpUrl.OUTGoods)
                .tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(goodsOutOfstorageModel)).execute(callback);
    }

    public static void searchByBarcode(Object tag, String code, final ApiRespCallBack<ApiResp<SearchBarcodeBean>> callback) {
        // Wraps the code as `{"barcode": ...}` and posts it.
        Map<String, Object> map = new HashMap<>();
        map.put("barcode", code);
        OkGo.<ApiResp<SearchBarcodeBean>>post(HttpUrl.SEARCH_BY_BARCODE_MOBILE)
                .tag(tag).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getgoodunit(Object tag, final ApiRespCallBack<ApiResp<List<UnitModel>>> callback) {
        // POST with no body that returns the unit list.
        OkGo.<ApiResp<List<UnitModel>>>post(HttpUrl.GOODS_UNIT_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 销售员列表
     */
    public static void getSalesOperators(Object tag, final ApiRespCallBack<ApiResp<List<OperatorBean>>> callback) {
        // GET of the salesperson list.
        OkGo.<ApiResp<List<OperatorBean>>>get(HttpUrl.SALES_OPERATORS_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取支付方式
     */
    public static void getPayment2(Object tag, String money, String memberId, final ApiRespCallBack<ApiResp<List<PaymentType>>> callback) {
        // Delegates with `virasAsset` false, which selects `RECHARGE_PAY_TYPE_MOBILE`.
        getPayment2(tag, money, memberId, false, callback);
    }

    public static void getPayment2(Object tag, String money, String memberId, boolean virasAsset, final ApiRespCallBack<ApiResp<List<PaymentType>>> callback) {
        // Parses the amount text to a double before building the body. For example `12.50` becomes
        // 12.5. Non-numeric text throws `NumberFormatException` and null throws
        // `NullPointerException`, both before any request.
        Map<String, Object> map = new HashMap<>();
        map.put("amounts", Double.parseDouble(money));
        map.put("memberId", memberId);
        // `virasAsset` picks the endpoint: true uses `RECHARGE_PAY_TYPE_VIRASSET` and false uses
        // `RECHARGE_PAY_TYPE_MOBILE`. The body is the same for both.
        OkGo.<ApiResp<List<PaymentType>>>post(virasAsset ? HttpUrl.RECHARGE_PAY_TYPE_VIRASSET : HttpUrl.RECHARGE_PAY_TYPE_MOBILE).tag(tag).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders()).execute(callback);
    }

    public static void getValueRule(Object tag, final ApiRespCallBack<ApiResp<BanalceValueRuleModel>> callback) {
        // GET of the stored-value rule.
        OkGo.<ApiResp<BanalceValueRuleModel>>get(HttpUrl.STORE_RULE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getValueRulenew(Object tag, final ApiRespCallBack<ApiResp<BanalceValueRuleModel>> callback) {
        // Asks for rules with the fixed `ruleType` of `full_stored` through a JSON POST, not the
        // plain GET of `getValueRule`.
        Map<String, Object> map = new HashMap<>();
        map.put("ruleType", "full_stored");
        OkGo.<ApiResp<BanalceValueRuleModel>>post(HttpUrl.STORE_RULE_NEW).tag(tag).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffPerformancenew(Object tag, String startTime, String endTime, int userId, int pageIndex, final ApiRespCallBack<ApiResp<AchievementBean>> callback) {
        // Builds the whole query by joining strings, with a fixed page size of 20. For example
        // user 7 and page 2 give `startDate=...&endDate=...&holder=7&pageSize=20&pageIndex=2`. The
        // constant must end in `?` or `&`, and the dates go unencoded.
        OkGo.<ApiResp<AchievementBean>>get(HttpUrl.STAFF_PERFORMANCE_NEW + "startDate=" + startTime + "&endDate=" + endTime + "&holder=" + userId + "&pageSize=20&pageIndex=" + pageIndex)
                .tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffCommission(Object tag, String startTime, String endTime, long userId, final ApiRespCallBack<ApiResp<List<CommissionBean>>> callback) {
        // Sends the date range and the `long` user id as `holder` in a JSON body, unlike the
        // joined query of `staffPerformancenew`.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        map.put("holder", userId);
        OkGo.<ApiResp<List<CommissionBean>>>post(HttpUrl.STAFF_PERFORMANCE_CALCULATE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void staffRetrive(Object tag, long userId, final ApiRespCallBack<ApiResp<List<CommissionBean>>> callback) {
        // Appends the user id straight onto `STAFF_PERFORMANCE_RETRIVE`.
        OkGo.<ApiResp<List<CommissionBean>>>get(HttpUrl.STAFF_PERFORMANCE_RETRIVE + userId).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffCommissionList(Object tag, long userId, final ApiRespCallBack<ApiResp<CommissionListBean>> callback) {
        // GET with the user id joined onto the address.
        OkGo.<ApiResp<CommissionListBean>>get(HttpUrl.STARR_PERFORMANCE_CALCULATE_LIST + userId).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffPerformancebrief(Object tag, String startTime, String endTime, int id, final ApiRespCallBack<ApiResp<SummaryAchievementModel>> callback) {
        // Like `staffPerformancenew`, but with a fixed page size of 10 and page 1, so only the
        // first block is fetched.
        OkGo.<ApiResp<SummaryAchievementModel>>get(HttpUrl.STAFF_PERFORMANCE_BRIEF + "startDate=" + startTime + "&endDate=" + endTime + "&holder=" + id + "&pageSize=10&pageIndex=1")
                .tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffstoreList(Object tag, int userId, final ApiRespCallBack<ApiResp<CommissionStroeListBean>> callback) {
        // GET with the user id appended to `STARR_PERFORMANCE_STORE_LIST`.
        OkGo.<ApiResp<CommissionStroeListBean>>get(HttpUrl.STARR_PERFORMANCE_STORE_LIST + userId).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void staffserList(Object tag, int userId, final ApiRespCallBack<ApiResp<CommissionStroeListBean>> callback) {
        // GET with the user id appended to `STARR_PERFORMANCE_SERVICE_LIST`.
        OkGo.<ApiResp<CommissionStroeListBean>>get(HttpUrl.STARR_PERFORMANCE_SERVICE_LIST + userId).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 删除订单
     *
     * @param code     单号
     */
    public static void deleteOrder(Object tag, String code, String authKey, final ApiRespCallBack<ApiResp<ResponSuccess>> callback) {
        // Posts the order number together with the authorization key as `actkey`.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", code);
        map.put("actkey", authKey);
        OkGo.<ApiResp<ResponSuccess>>post(HttpUrl.QUERY_DELETE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void SaveRemark(Object tag, String code, String remark, final ApiRespCallBack<ApiResp<ResponSuccess>> callback) {
        // Posts order number and new remark as JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", code);
        map.put("remark", remark);
        OkGo.<ApiResp<ResponSuccess>>post(HttpUrl.QUERY_REMARK_EDIT).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    //app显示标识
    public static void appuc(Object tag, final ApiRespCallBack<ApiResp<Object>> callback) {
        // GET whose result is left as an untyped `Object`.
        OkGo.<ApiResp<Object>>get(HttpUrl.APPAUC).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    //判断功能是否开启
    public static void judgeFuction(Object tag, final ApiRespCallBack<ApiResp<JudgeModel>> callback) {
        // Appends the fixed code `501` to `SALES_ORDER`. `OpenFuction` posts to `OPEN_FUNCTION`
        // and returns the same `JudgeModel`.
        OkGo.<ApiResp<JudgeModel>>get(HttpUrl.SALES_ORDER + "501").tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    //开启功能
    public static void OpenFuction(Object tag, final ApiRespCallBack<ApiResp<JudgeModel>> callback) {
        // POST with no body, returning the same `JudgeModel` as `judgeFuction`.
        OkGo.<ApiResp<JudgeModel>>post(HttpUrl.OPEN_FUNCTION).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    //分享得现金信息
    public static void recommendShareInfo(Object tag, final RespCallBack<ShareInfoBean> callback) {
        // GET parsed straight into `ShareInfoBean` through `RespCallBack`, with no `ApiResp`
        // wrapper.
        OkGo.<ShareInfoBean>get(HttpUrl.RECOMMEND_SHARE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    //分享得现金推荐注册
    public static void recommendRegister(Object tag, final RespCallBack<ApiResp> callback) {
        // GET with no parameters, replying with a plain `ApiResp`.
        OkGo.<ApiResp>get(HttpUrl.RECOMMEND_REGISTER).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    //分享得现金账户明细
    public static void recommendAccountsInfo(Object tag, final RespCallBack<RecommandAccountsInfo> callback) {
        // GET parsed straight into `RecommandAccountsInfo`.
        OkGo.<RecommandAccountsInfo>get(HttpUrl.RECOMMEND_ACCOUNTS_INFO).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 获取商品分类
     */
    public static void getQueryCategory(Object tag, final ApiRespCallBack<ApiResp<List<FilterCommon.payTypeModel>>> callback) {
        // GET returning the list of `FilterCommon.payTypeModel`.
        OkGo.<ApiResp<List<FilterCommon.payTypeModel>>>get(HttpUrl.SALES_CATEGORY).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 新增支出记录
     */
    public static void addExpenditure(Object tag, AddExpenditureModel addExpenditureModel, final ApiRespCallBack<ApiResp<ExpenditureModelRespon>> callback) {
        // Posts the new expense record; the reply model is `ExpenditureModelRespon`.
        OkGo.<ApiResp<ExpenditureModelRespon>>post(HttpUrl.ADD_EXPENDITURE_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addExpenditureModel)).execute(callback);
    }

    /**
     * 编辑支出记录
     */
    public static void editExpenditure(Object tag, AddExpenditureModel addExpenditureModel, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Posts the same model type as `addExpenditure` to the edit endpoint; the reply is a
        // `Boolean`.
        OkGo.<ApiResp<Boolean>>post(HttpUrl.EDIT_EXPENDITURE_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addExpenditureModel)).execute(callback);
    }

    /**
     * 删除支出记录
     */
    public static void deteleExpenditure(Object tag, String recoderId, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // Uses an HTTP DELETE with the record id as the `id` request parameter.
        OkGo.<ApiResp<Boolean>>delete(HttpUrl.DELETE_EXPENDITURE_MOBILE).tag(tag).params("id", recoderId).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 新增支出分类
     */
    public static void addCategory(Object tag, AddCategoryBean addCategoryBean, final ApiRespCallBack<ApiResp> callback) {
        // Posts the new category bean as JSON.
        OkGo.<ApiResp>post(HttpUrl.ADD_CATEGORY_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(addCategoryBean)).execute(callback);
    }

    /**
     * 大小分类
     */
    public static void getCategory(Object tag, final ApiRespCallBack<ApiResp<List<LargeCategoryBean>>> callback) {
        // GET of the large categories with their small ones.
        OkGo.<ApiResp<List<LargeCategoryBean>>>get(HttpUrl.SEARCH_EXPENDITURE_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 支出列表
     */
    public static void getExpenditureList(Object tag, FilterCommonModel filterCommonModel, final ApiRespCallBack<ApiResp<ExpenditureListRespModel>> callback) {
        // Posts the filter model and caches under the fixed key `getExpenditureList`, shared by
        // every filter choice.
        OkGo.<ApiResp<ExpenditureListRespModel>>post(HttpUrl.LIST_EXPENDITURE_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(filterCommonModel))
                .cacheKey("getExpenditureList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    /**
     * 会员卡号
     */
    public static void getcardID(Object tag, final ApiRespCallBack<ApiResp<String>> callback) {
        // GET that returns a card number as a string.
        OkGo.<ApiResp<String>>get(HttpUrl.MEMBER_CARDID_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 添加会员
     */
    public static void addMember(Object tag, UserInfoModel userInfoModel, final ApiRespCallBack<ApiResp<String>> callback) {
        // Posts the member model as JSON; the reply is a string.
        OkGo.<ApiResp<String>>post(HttpUrl.MEMBER_ADD_MOBILE).tag(tag).upJson(GsonUtils.toJson(userInfoModel)).headers(Session.getHeaders()).execute(callback);
    }

    public static void importMember(Object tag, List<MUserImportModel> list, final RespCallBack<List<ImportMember>> callback) {
        // Posts the whole list as one JSON array. Per-row results come back as a list of
        // `ImportMember`.
        OkGo.<List<ImportMember>>post(HttpUrl.MEMBER_IMPORT).tag(tag).upJson(GsonUtils.toJson(list)).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 编辑会员
     */
    public static void editMember(Object tag, UserInfoModel userInfoModel, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the same model type as `addMember` to `MEMBER_EDIT_MOBILE`.
        OkGo.<ApiResp<Object>>post(HttpUrl.MEMBER_EDIT_MOBILE).tag(tag).upJson(GsonUtils.toJson(userInfoModel)).headers(Session.getHeaders()).execute(callback);
    }

    public static void memberDelete(Object tag, String memberId, final ApiRespCallBack<ApiResp> callback) {
        // Parses the id as an int and wraps it as `{"memberIds": [id]}`. For example `"42"`
        // becomes `[42]`. Non-numeric text throws `NumberFormatException` before the request.
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(Integer.parseInt(memberId));
        map.put("memberIds", list);
        OkGo.<ApiResp>post(HttpUrl.MEMBER_DETELE_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void memberIntegral(Object tag, IntegralExchange integralExchange, final RespCallBack<BaseResponR_v2> callback) {
        // Posts the exchange model; the reply is parsed straight into `BaseResponR_v2`.
        OkGo.<BaseResponR_v2>post(HttpUrl.MEMBER_INTEGRAL_EXCHANGE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(integralExchange)).execute(callback);
    }

    public static void getMemberSms(Object tag, final ApiRespCallBack<ApiResp<JSONObject>> callback) {
        // GET whose data part stays a `JSONObject`, so callers read fields by name.
        OkGo.<ApiResp<JSONObject>>get(HttpUrl.MEMBER_SMS_MOBILE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void memberSmsOpen(Object tag, String type, final ApiRespCallBack<ApiResp> callback) {
        // Posts `check` true with the given SMS type. `memberSmsClose` sends the same body to the
        // same endpoint with `check` false.
        Map<String, Object> map = new HashMap<>();
        map.put("check", true);
        map.put("type", type);
        OkGo.<ApiResp>post(HttpUrl.MEMBER_SMS_OPEN_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void memberSmsClose(Object tag, String type, final ApiRespCallBack<ApiResp> callback) {
        // Same endpoint as `memberSmsOpen`; only the `check` flag is false.
        Map<String, Object> map = new HashMap<>();
        map.put("check", false);
        map.put("type", type);
        OkGo.<ApiResp>post(HttpUrl.MEMBER_SMS_OPEN_MOBILE).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    public static void setPassword(Object tag, PasswordModel passwordModel, String oldPass, String newPass, final ApiRespCallBack<ApiResp> callback) {
        // The address is always `ADD_SETTING_PASSWORD_MOBILE`.
        String url;
        url = HttpUrl.ADD_SETTING_PASSWORD_MOBILE;

        // The body takes `memberId` from the `oldPass` argument, and `oldPwd` and `pwd` from
        // `passwordModel`.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", oldPass);
        map.put("oldPwd", passwordModel.getOldPassword());
        map.put("pwd", passwordModel.getPassword());

        OkGo.<ApiResp>post(url).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }

    /**
     * 修改支出类别
     */
    public static void updateExpendCategory(Object tag, expendRequestModel expendrequestmodel, final ApiRespCallBack<ApiResp<Boolean>> callback) {
        // The new name goes in the body, and the category id, turned into text, replaces `{id}` in
        // the address.
        Map<String, Object> map = new HashMap<>();
        map.put("name", expendrequestmodel.getCategoryName());
        OkGo.<ApiResp<Boolean>>post(HttpUrl.EXPEND_CAREGORY_UPDATE_MOBILE.replace("{id}", "" + expendrequestmodel.getCategoryId())).tag(tag).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 删除支出类别
     * 'id':支出类别Id
     */
    public static void deleteExpendCategory(Object tag, expendRequestModel expendrequestmodel, final ApiRespCallBack<ApiResp<Object>> callback) {
        // HTTP DELETE with the category id in place of `{id}`; no body is sent.
        OkGo.<ApiResp<Object>>delete(HttpUrl.EXPEND_CAREGORY_DELETE_MOBILE.replace("{id}", "" + expendrequestmodel.getCategoryId())).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getMiniProgramOrder(Object tag, RespCallBack<MiniProgramOrderModel> callback) {
        // GET parsed straight into `MiniProgramOrderModel`.
        OkGo.<MiniProgramOrderModel>get(HttpUrl.MINIPROGRAM_OEDERDETAIL).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getMiniProgramStore(Object tag, RespCallBack<MiniProgramStoreModel> callback) {
        // GET parsed straight into `MiniProgramStoreModel`.
        OkGo.<MiniProgramStoreModel>get(HttpUrl.MINIPROGRAM_STORE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 筛选项列表
     */
    public static void getMiniProgramFilters(Object tag, RespCallBack<FilterCommon> callback) {
        // GET of the filter options, parsed as `FilterCommon`.
        OkGo.<FilterCommon>get(HttpUrl.MINIPROGRAM_).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getMiniProgramSaleInfo(Object tag, RespCallBack<MiniTotalModel> callback) {
        // GET of the sales totals, parsed into `MiniTotalModel`.
        OkGo.<MiniTotalModel>get(HttpUrl.MINIPROGEAM_ORDER_SALESINFO).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getMiniProgramOrderlist(Object tag, FilterCommonModel filterCommon, RespCallBack<MiniOrderListModel> callback) {
        // Both filters start as null and stay null unless a matching filter item is found.
        String orderStatus = null;
        String payType = null;
        if (EmptyUtils.isNotEmpty(filterCommon.getFilterItems())) {
            // Reads each filter item in order. An item whose key is `1` supplies `payType`, and
            // any other key supplies `orderStatus`. Only the first value of each is used, and a
            // later item of the same kind overwrites an earlier one. Every item's `filterValues`
            // must be non-empty.
            for (int i = 0; i < filterCommon.getFilterItems().size(); i++) {
                if ("1".equals(filterCommon.getFilterItems().get(i).getFilterKey())) {
                    payType = filterCommon.getFilterItems().get(i).getFilterValues().get(0);
                } else {
                    orderStatus = filterCommon.getFilterItems().get(i).getFilterValues().get(0);
                }
            }
        }
        // Pads the dates to whole days, `beginDate` with ` 00:00:00` and `endDate` with `
        // 23:59:59`, so a single date covers that full day. The page size is fixed at the text
        // `20`.
        OkGo.<MiniOrderListModel>get(HttpUrl.MINIPROGRAM_ORDERLIST)
                .tag(tag).headers(Session.getHeaders())
                .params("orderBeginDate", filterCommon.getBeginDate() + " 00:00:00")
                .params("orderEndDate", filterCommon.getEndDate() + " 23:59:59")
                .params("orderStatus", orderStatus)
                .params("currentPage", filterCommon.getPageIndex())
                .params("pageSize", "20")
                .params("payType", payType)
                .execute(callback);
    }

    public static void getMiniProgramVisiter(Object tag, RespCallBack<MiniProgramVisiterModel> callback) {
        // GET of the visitor model.
        OkGo.<MiniProgramVisiterModel>get(HttpUrl.MINIPROGRAM_VISITER).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getMiniProgramDetail(Object tag, String orderNo, RespCallBack<MiniProgramDetailModel> callback) {
        // Joins the order number straight onto the detail address, without encoding.
        OkGo.<MiniProgramDetailModel>get(HttpUrl.MINIPROGRAM_ORDER_DETAIL + orderNo).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void updateRemark(Object tag, UpdateRemark model, int lab, RespCallBack<BaseModel> callback) {
        String url;
        // `lab` 0 edits a single remark through `SALES_EDIT_REMARK`. Any other value uses
        // `SALES_EDIT_WHOLE_REMARK`.
        if (lab == 0) {
            url = HttpUrl.SALES_EDIT_REMARK;
        } else {
            url = HttpUrl.SALES_EDIT_WHOLE_REMARK;

        }
        OkGo.<BaseModel>post(url)
                .tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callback);
    }

    public static void MiniOrderDelect(Object tag, String orderNo, RespCallBack<ResponSuccessString> callback) {
        // HTTP DELETE with the order number joined onto the address.
        OkGo.<ResponSuccessString>delete(HttpUrl.MINI_ORDER_DELETCT + orderNo).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void MiniOrderCancle(Object tag, String orderNo, RespCallBack<ResponSuccessString> callback) {
        // HTTP PUT with the order number joined onto the address.
        OkGo.<ResponSuccessString>put(HttpUrl.MINI_ORDER_CANCLE + orderNo).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void MiniOrderPickUp(Object tag, String orderNo, RespCallBack<ResponSuccessString> callback) {
        // HTTP POST with no body; the order number is joined onto the address.
        OkGo.<ResponSuccessString>post(HttpUrl.MINI_ORDER_PICKUP + orderNo).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * goods detail
     */
    public static void getGoodsDetail(Object tag, String goodsId, String unusedType, final ApiRespCallBack<ApiResp<GoodsInfoModel>> callback) {
        // Sends only `goodsId` in the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        OkGo.<ApiResp<GoodsInfoModel>>post(HttpUrl.GOODS_DETAIL_MOBILE).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders()).tag(tag).execute(callback);
    }

    public static void addSku(Object tag, AddSkuNewBean bean, RespCallBack<ApiResp> callback) {
        // Posts the new SKU bean to `ADD_SKU_NEW`.
        OkGo.<ApiResp>post(HttpUrl.ADD_SKU_NEW).headers(Session.getHeaders()).tag(tag).upJson(GsonUtils.toJson(bean)).execute(callback);
    }

    public static void getSku(Object tag, final ApiRespCallBack<ApiResp<List<SkuListModel>>> callback) {
        // POST with no body, returning the list of `SkuListModel`.
        OkGo.<ApiResp<List<SkuListModel>>>post(HttpUrl.GOODS_DETAIL_SKU).headers(Session.getHeaders()).tag(tag).execute(callback);
    }

    public static void deleteSku(Object tag, String gid, String id, RespCallBack<ApiResp> callback) {
        // Builds the query by joining strings: `?gid=`, `&skuId=`, and an empty `skuName`. For
        // example gid `5` and id `9` give `?gid=5&skuId=9&skuName=`.
        OkGo.<ApiResp>post(HttpUrl.DELETE_SKU + "?gid=" + gid + "&skuId=" + id + "&skuName=").headers(Session.getHeaders()).tag(tag).execute(callback);
    }

    public static void getRegCapCode(Object tag, RespCallBack<ApiResp<CapCodeResp>> callback) {
        // GET of the registration captcha.
        OkGo.<ApiResp<CapCodeResp>>get(HttpUrl.REG_CAPCODE).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getRegSmsCode(Object tag, Object o, RespCallBack<ApiResp<SmsCodeResp>> callback) {
        // Posts the caller's object to request the SMS code. The reply shape, `SmsCodeResp`, is
        // shared with `doUniReg`.
        OkGo.<ApiResp<SmsCodeResp>>post(HttpUrl.REG_SMSCODE).tag(tag).upJson(GsonUtils.toJson(o)).headers(Session.getHeaders()).execute(callback);
    }

    public static void doUniReg(Object tag, Object o, RespCallBack<ApiResp<SmsCodeResp>> callback) {
        // Posts the registration object; the reply is parsed into `SmsCodeResp`.
        OkGo.<ApiResp<SmsCodeResp>>post(HttpUrl.REG_UNIREG).tag(tag).upJson(GsonUtils.toJson(o)).headers(Session.getHeaders()).execute(callback);
    }

    /**
     * 盘点单摘要
     */
    public static void inventorySummary(Object tag, String infoId, final RespCallBack<ApiResp<InventoryDetailSummary>> callback) {
        // Wraps `infoId` as JSON and posts it to a fixed absolute address, not an `HttpUrl`
        // constant. It is an overload of the parameterless `inventorySummary`, which reads the
        // older task summary.
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        OkGo.<ApiResp<InventoryDetailSummary>>post("https://gw.example/GoodsStock/v1/inventory/summary")
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }


    /**
     * 盘点详情
     */
    public static void inventoryDetail(Object tag, String infoId, int scanState, int pageIndex, int pageSize, final RespCallBack<ApiResp<InventoryDetail>> callback) {
        // Sends id, scan state, page index and page size as JSON to a fixed absolute address. The
        // caller chooses the page size.
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        map.put("state", scanState);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        OkGo.<ApiResp<InventoryDetail>>post("https://gw.example/GoodsStock/v1/inventory/detail")
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryHistoryV2(Object tag, InventoryHistoryV2Request request,
                                          final RespCallBack<ApiResp<InventoryHistoryV2>> callback) {
        // Caches under the fixed key `inventoryHistoryV2`, so stored history from an earlier
        // request can reach the callback before the fresh reply.
        OkGo.<ApiResp<InventoryHistoryV2>>post(HttpUrl.INVENTORY_HISTORY_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .cacheKey("inventoryHistoryV2")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void inventoryTaskDetailV2(Object tag, InventoryTaskDetailV2Request request,
                                             final RespCallBack<ApiResp<InventoryTaskDetailV2>> callback) {
        // Posts the request object unchanged to `INVENTORY_TASK_DETAIL_V2`.
        OkGo.<ApiResp<InventoryTaskDetailV2>>post(HttpUrl.INVENTORY_TASK_DETAIL_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskSummaryV2(Object tag, InventoryTaskSummaryRequest request,
                                              final RespCallBack<ApiResp<InventoryTaskSummary>> callback) {
        // Posts the summary request object to `INVENTORY_TASK_SUMMARY_V2`.
        OkGo.<ApiResp<InventoryTaskSummary>>post(HttpUrl.INVENTORY_TASK_SUMMARY_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventorySearchBy(Object tag, InventorySearchRequest request,
                                         final RespCallBack<ApiResp<List<InventorySearchResult>>> callback) {
        // Posts the search request and gets back a list of matches.
        OkGo.<ApiResp<List<InventorySearchResult>>>post(HttpUrl.INVENTORY_QUERY_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryAddWorkingArea(Object tag, InventoryAddWorkingAreaRequest request,
                                               final RespCallBack<ApiResp<Object>> callback) {
        // Posts the new working area request; the reply is left as `Object`.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_AREA_ADD_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskConvergeV2(Object tag, InventoryTaskConvergeRequest request,
                                               final RespCallBack<ApiResp<InventoryTaskConverge>> callback) {
        // Posts the converge request and returns an `InventoryTaskConverge`, the same type that
        // `inventoryTaskMergePreviewV2` returns.
        OkGo.<ApiResp<InventoryTaskConverge>>post(HttpUrl.INVENTORY_TASK_CONVERGE_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskCompleteV2(Object tag, InventoryTaskCompleteRequest request,
                                               final RespCallBack<ApiResp<Object>> callback) {
        // Posts the complete request; the reply is left untyped.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_COMPLETE_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryCategoryList(Object tag,
                                             final RespCallBack<ApiResp<List<InventoryCategory>>> callback) {
        // GET of the categories that can be chosen for a task.
        OkGo.<ApiResp<List<InventoryCategory>>>get(HttpUrl.INVENTORY_CATEGORY_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void inventoryTaskAddV2(Object tag, InventoryTaskAddRequest request,
                                          final RespCallBack<ApiResp<String>> callback) {
        // Posts the new task request; the reply is a string.
        OkGo.<ApiResp<String>>post(HttpUrl.INVENTORY_TASK_ADD_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskDeleteV2(Object tag, InventoryTaskDeleteRequest request,
                                             final RespCallBack<ApiResp<Object>> callback) {
        // Posts an `InventoryTaskDeleteRequest`. The access, exit and submit calls below reuse
        // this request type for their bodies.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_DELETE_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskListV2(Object tag,
                                           final RespCallBack<ApiResp<InventoryTaskManage>> callback) {
        // GET of the task management list.
        OkGo.<ApiResp<InventoryTaskManage>>get(HttpUrl.INVENTORY_TASK_LIST_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void inventoryTaskAccessV2(Object tag, InventoryTaskDeleteRequest request,
                                             final RespCallBack<ApiResp<Object>> callback) {
        // Reuses `InventoryTaskDeleteRequest` as the body to enter a task.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_ACCESS_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskExitV2(Object tag, InventoryTaskDeleteRequest request,
                                           final RespCallBack<ApiResp<Object>> callback) {
        // Reuses `InventoryTaskDeleteRequest` as the body to leave a task.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_EXIT_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskSubmitV2(Object tag, InventoryTaskDeleteRequest request,
                                             final RespCallBack<ApiResp<Object>> callback) {
        // Reuses `InventoryTaskDeleteRequest` as the body to submit a task.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_SUBMIT_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskMemberAbandonV2(Object tag, InventoryMemberActionRequest request,
                                                    final RespCallBack<ApiResp<Object>> callback) {
        // Posts the member action request to the abandon endpoint.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_MEMBER_ABANDON_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskMergePreviewV2(Object tag, InventoryMergeRequest request,
                                                   final RespCallBack<ApiResp<InventoryTaskConverge>> callback) {
        // Posts the merge request to the preview endpoint and gets an `InventoryTaskConverge`.
        // `inventoryTaskMergeConfirmV2` sends the same request type to carry out the merge.
        OkGo.<ApiResp<InventoryTaskConverge>>post(HttpUrl.INVENTORY_TASK_MERGE_PREVIEW_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskMergeConfirmV2(Object tag, InventoryMergeRequest request,
                                                   final RespCallBack<ApiResp<Object>> callback) {
        // Same `InventoryMergeRequest` as the preview, sent to the confirm endpoint; the reply is
        // untyped.
        OkGo.<ApiResp<Object>>post(HttpUrl.INVENTORY_TASK_MERGE_CONFIRM_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    public static void inventoryTaskStockChangeCheckV2(Object tag, InventoryTaskConvergeRequest request,
                                                       final RespCallBack<ApiResp<InventoryStockChangeCheckResult>> callback) {
        // Reuses `InventoryTaskConvergeRequest` as the body and returns the stock-change check
        // result.
        OkGo.<ApiResp<InventoryStockChangeCheckResult>>post(HttpUrl.INVENTORY_TASK_STOCK_CHANGE_CHECK_V2)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(request))
                .execute(callback);
    }

    /****************************** 盘点（旧版单任务流程） ******************************/

    public static void inventorySummary(Object tag, final RespCallBack<ApiResp<Inventory>> callback) {
        // GET with no parameters, unlike the overload above that posts an `infoId`.
        OkGo.<ApiResp<Inventory>>get(HttpUrl.INVENTORY_SUMMARY)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void inventoryList(Object tag, final RespCallBack<ApiResp<InventoryList>> callback) {
        // GET of the task list for the single-task flow.
        OkGo.<ApiResp<InventoryList>>get(HttpUrl.INVENTORY_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void inventoryAdd(Object tag, final RespCallBack<ApiResp> callback) {
        // Builds an empty map, so the POST carries the serialized form of an empty map as its
        // body.
        Map<String, Object> map = new HashMap<>();
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_ADD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryAccess(Object tag, String taskId, final RespCallBack<ApiResp> callback) {
        // Wraps the task id as `{"taskId": ...}`. `inventoryDel`, `inventoryExit`,
        // `inventoryReset`, `inventoryComplete` and `inventoryConverge` build the same body for
        // their own endpoints.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_ACCESS)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryDel(Object tag, String taskId, final RespCallBack<ApiResp> callback) {
        // Same single `taskId` body as `inventoryAccess`, sent to `INVENTORY_DEL`.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_DEL)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryExit(Object tag, String taskId, final RespCallBack<ApiResp> callback) {
        // Same single `taskId` body, sent to `INVENTORY_EXIT`.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_EXIT)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryReset(Object tag, String taskId, final RespCallBack<ApiResp> callback) {
        // Same single `taskId` body, sent to `INVENTORY_RESET`.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_RESET)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryComplete(Object tag, String taskId, final RespCallBack<ApiResp> callback) {
        // Same single `taskId` body, sent to `INVENTORY_COMPLETE`.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_COMPLETE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryConverge(Object tag, String taskId, final RespCallBack<ApiResp<InventorySummary>> callback) {
        // Same single `taskId` body; here the reply is an `InventorySummary`.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        OkGo.<ApiResp<InventorySummary>>post(HttpUrl.INVENTORY_CONVERGE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryReport(Object tag, String infoId, final RespCallBack<ApiResp<InventoryReport>> callback) {
        // Keyed by `infoId`, not `taskId`; it returns an `InventoryReport`.
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        OkGo.<ApiResp<InventoryReport>>post(HttpUrl.INVENTORY_REPORT)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryTypes(Object tag, final RespCallBack<ApiResp<List<InventoryTypes>>> callback) {
        // GET of the inventory type list.
        OkGo.<ApiResp<List<InventoryTypes>>>get(HttpUrl.INVENTORY_TYPES)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void inventorySchedule(Object tag, String taskId, final RespCallBack<ApiResp<InventorySchedule>> callback) {
        // GET with `taskId` as a query parameter, not a JSON body.
        OkGo.<ApiResp<InventorySchedule>>get(HttpUrl.INVENTORY_SCHEDULE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("taskId", taskId)
                .execute(callback);
    }

    public static void inventoryQuery(Object tag, String taskId, Map<String, Object> map, boolean isBarCode, final RespCallBack<ApiResp<List<InventoryGoods>>> callback) {
        // Writes `taskId` and `isBarCode` into the caller's map before sending. Existing keys with
        // those names are overwritten, and the map keeps them after the call.
        map.put("taskId", taskId);
        map.put("isBarCode", isBarCode);
        OkGo.<ApiResp<List<InventoryGoods>>>post(HttpUrl.INVENTORY_QUERY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryAreaAdd(Object tag, InventoryPost post, String taskId, final RespCallBack<ApiResp> callback) {
        // Nests the area post under `item` next to `taskId`, giving `{"item": {...}, "taskId":
        // ...}`. `inventoryAreaUpdate` uses the same layout.
        Map<String, Object> map = new HashMap<>();
        map.put("item", post);
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_AREA_ADD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryAreaUpdate(Object tag, InventoryPost post, String taskId, final RespCallBack<ApiResp> callback) {
        // Same `item` and `taskId` layout as `inventoryAreaAdd`, sent to `INVENTORY_AREA_UPDATE`.
        Map<String, Object> map = new HashMap<>();
        map.put("item", post);
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_AREA_UPDATE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryAreaDelete(Object tag, String taskItemId, String taskId, final RespCallBack<ApiResp> callback) {
        // Identifies the area by `taskItemId` together with its `taskId`.
        Map<String, Object> map = new HashMap<>();
        map.put("taskItemId", taskItemId);
        map.put("taskId", taskId);
        OkGo.<ApiResp>post(HttpUrl.INVENTORY_AREA_DELETE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryTaskDetail(Object tag, InventoryDetailPost map, final RespCallBack<ApiResp<InventoryTaskDetail>> callback) {
        // Posts the detail post object unchanged as the body.
        OkGo.<ApiResp<InventoryTaskDetail>>post(HttpUrl.INVENTORY_TASK_DETAIL)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void inventoryHistory(Object tag, final RespCallBack<ApiResp<List<InventoryHistory>>> callback) {
        // GET of the single-task history list.
        OkGo.<ApiResp<List<InventoryHistory>>>get(HttpUrl.INVENTORY_HISTORY)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    /**
     * 获取支付方式
     */
    public static void getPaymentType(Object tag, RequestPayBean bean, final ApiRespCallBack<ApiResp<List<PaymentType>>> callback) {
        // Sends the amount, the member id, and the composite flag turned into a number: true gives
        // 1 and false gives 0.
        Map<String, Object> map = new HashMap<>();
        map.put("amounts", bean.getAmount());
        map.put("isComposite", bean.isComposite() ? 1 : 0);
        map.put("memberId", bean.getMemberId());
        OkGo.<ApiResp<List<PaymentType>>>post(HttpUrl.PAYMENT_TYPE_NEW)
                .tag(tag).upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void recordOrder(Object tag, SalesRecordPost salesRecordPost, final ApiRespCallBack<ApiResp<SalesRecordResp>> callback) {
        // Posts the sale record and returns a `SalesRecordResp`.
        OkGo.<ApiResp<SalesRecordResp>>post(HttpUrl.RECORD_ORDER)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(salesRecordPost))
                .execute(callback);
    }

    public static void createPay(Object tag, BasicPay basicPay, final ApiRespCallBack<ApiResp<BasicPayResp>> callback) {
        // Posts a `BasicPay` to `CREATE_PAY`. `createGroupPay` uses the same endpoint with a
        // `GroupPay` body.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.CREATE_PAY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(basicPay))
                .execute(callback);
    }

    public static void createStoredPay(Object tag, BasicPay basicPay, final ApiRespCallBack<ApiResp<BasicPayResp>> callback) {
        // Same `BasicPay` body as `createPay`, posted to `STORE_PAY`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.STORE_PAY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(basicPay))
                .execute(callback);
    }

    public static void createStoredOrder(Object tag, VirasStoreModel virasStoreModel, final ApiRespCallBack<ApiResp<BasicPayResp>> callback) {
        // Posts the stored-value model to `CREAT_STORE`; the reply is a `BasicPayResp`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.CREAT_STORE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(virasStoreModel))
                .execute(callback);
    }

    public static void createGroupPay(Object tag, GroupPay groupPay, final ApiRespCallBack<ApiResp<BasicPayResp>> callback) {
        // Shares `CREATE_PAY` with `createPay`; only the body type, `GroupPay`, differs.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.CREATE_PAY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(groupPay))
                .execute(callback);
    }

    public static void bankCard(Object tag, BankCard bankCard, final ApiRespCallBack<ApiResp<BasicPayResp>> callback) {
        // Posts the bank card model; the reply is a `BasicPayResp` like the other pay calls.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.BANK_CARD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(bankCard))
                .execute(callback);
    }

    public static void refreshGoods(Object tag, RefreshGoodsPost refreshGoodsPost, final ApiRespCallBack<ApiResp<RefreshGoodsResp>> callback) {
        // Posts the refresh request and returns the refreshed goods.
        OkGo.<ApiResp<RefreshGoodsResp>>post(HttpUrl.REFRESH_GOODS)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(refreshGoodsPost))
                .execute(callback);
    }

    public static void ticketAdd(Object tag, TicketAdd addTicket, final RespCallBack<ApiResp> callback) {
        // Posts the new ticket model as JSON.
        OkGo.<ApiResp>post(HttpUrl.NEW_TICKET)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(addTicket))
                .execute(callback);
    }

    public static void getTicketList(Object tag, TicketListPost ticketListPost, final RespCallBack<ApiResp<TicketList>> callback) {
        // GET carrying only the page index and page size from the post object as query parameters.
        OkGo.<ApiResp<TicketList>>get(HttpUrl.TICKET_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("pageIndex", ticketListPost.getPageIndex())
                .params("pageSize", ticketListPost.getPageSize())
                .execute(callback);
    }

    public static void ticketDelete(Object tag, Map<String, String> map, final RespCallBack<ApiResp> callback) {
        // Posts the caller's string map as the JSON body.
        OkGo.<ApiResp>post(HttpUrl.DROP_TICKET)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void ticketUpdate(Object tag, TicketUpdate setTicket, final RespCallBack<ApiResp> callback) {
        // Posts the ticket update model.
        OkGo.<ApiResp>post(HttpUrl.SET_TICKET)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(setTicket))
                .execute(callback);
    }

    public static void getQueryList(Object tag, QueryListPost queryListPost, final ApiRespCallBack<ApiResp<QueryListResp>> callback) {
        // Caches under the fixed key `getQueryList`, so a stored list from different filters can
        // arrive first.
        OkGo.<ApiResp<QueryListResp>>post(HttpUrl.QUERY_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(queryListPost))
                .cacheKey("getQueryList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getDepositList(Object tag, RequestModel requestModel, final ApiRespCallBack<ApiResp<DepositModel>> callback) {
        // Caches under the fixed key `getDepositList`.
        OkGo.<ApiResp<DepositModel>>post(HttpUrl.DEPOSIT_LIST)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(requestModel))
                .cacheKey("getDepositList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getDepositSum(Object tag, String json, Object requestModel, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Serializes `requestModel` as the body and caches under `getDepositSum`.
        OkGo.<ApiResp<Object>>post(HttpUrl.DEPOSIR_RECEIVE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(requestModel))
                .cacheKey("getDepositSum")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getDepositAdd(Object tag, Object requestModel, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Caches this POST under the fixed key `DepositAdd` with `FIRST_CACHE_THEN_REQUEST`, so
        // the callback can get a stored reply before the real one.
        OkGo.<ApiResp<Object>>post(HttpUrl.DEPOSIR_RECEIVE_DETAIL_ADD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(requestModel))
                .cacheKey("DepositAdd")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getDepositDetailList(Object tag, String deposteId, final ApiRespCallBack<ApiResp<List<DepositLogModel>>> callback) {
        // Joins `?id=` and the id onto the address and caches under `getDepositDetail`, one key
        // shared by every id.
        OkGo.<ApiResp<List<DepositLogModel>>>get(HttpUrl.DEPOSIR_RECEIVE_DETAIL_RECEIVE + "?id=" + deposteId)
                .tag(tag)
                .headers(Session.getHeaders())
                .cacheKey("getDepositDetail")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getQueryDetail(Object tag, String orderNo, final ApiRespCallBack<ApiResp<QueryDetailResp>> callback) {
        // The cache key includes the order number, so each order keeps its own stored detail.
        OkGo.<ApiResp<QueryDetailResp>>get(HttpUrl.QUERY_DETAIL)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("orderNo", orderNo)
                .cacheKey("getQueryDetail_" + orderNo)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getDepositDetail(Object tag, String orderNo, final ApiRespCallBack<ApiResp<QueryDetailResp>> callback) {
        // Same `orderNo` parameter as `getQueryDetail`, sent to the deposit endpoint, and not
        // cached.
        OkGo.<ApiResp<QueryDetailResp>>get(HttpUrl.QUERY_DETAIL_DEPOSIT)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("orderNo", orderNo)
                .execute(callback);
    }

    public static void getQueryDetailBankCard(Object tag, String bixNo, final ApiRespCallBack<ApiResp<BankCardResp>> callback) {
        // Joins `accId=` from `shareIns.nsPack` and `&bizNo=` onto the address. It needs
        // `shareIns.nsPack` to be non-null, since its field is read directly. The cache key
        // includes the biz number, so each record has its own entry.
        OkGo.<ApiResp<BankCardResp>>get(HttpUrl.QUERY_DETAIL_BANKCARD + "accId=" + shareIns.nsPack.accID + "&bizNo=" + bixNo)
                .tag(tag)
                .headers(Session.getHeaders())
                .cacheKey("getQueryDetail_bankcard" + bixNo)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getQuerySummary(Object tag, QueryListPost queryListPost, final ApiRespCallBack<ApiResp<QuerySummary>> callback) {
        // Posts the same query model as `getQueryList` to the summary endpoint, without caching.
        OkGo.<ApiResp<QuerySummary>>post(HttpUrl.QUERY_SUMMARY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(queryListPost))
                .execute(callback);
    }

    public static void getQuerySummaryOnline(Object tag, QueryListPost queryListPost, final ApiRespCallBack<ApiResp<QuerySummary>> callback) {
        // Same query model, sent to the online summary endpoint.
        OkGo.<ApiResp<QuerySummary>>post(HttpUrl.QUERY_SUMMARY_ONLINE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(queryListPost))
                .execute(callback);
    }

    public static void getQueryOnlineCancle(Object tag, Object body, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's body to the online cancel endpoint.
        OkGo.<ApiResp<Object>>post(HttpUrl.QUERY_ONLINE_CANCLE)
                .tag(tag)
                .upJson(GsonUtils.toJson(body))
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getQueryOnlineDelete(Object tag, Object body, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's body to the online delete endpoint.
        OkGo.<ApiResp<Object>>post(HttpUrl.QUERY_ONLINE_DELETE)
                .tag(tag)
                .upJson(GsonUtils.toJson(body))
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getQueryOnlineEditRemark(Object tag, Object body, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's body once to the remark endpoint.
        OkGo.<ApiResp<Object>>post(HttpUrl.QUERY_ONLINE_DELETE_REMARK)
                .tag(tag)
                .upJson(GsonUtils.toJson(body))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getQueryOnlineSearch(Object tag, final ApiRespCallBack<ApiResp<List<OnLineSearchModel>>> callback) {
        // GET of the online search options.
        OkGo.<ApiResp<List<OnLineSearchModel>>>get(HttpUrl.QUERY_ONLINE_SEARCH)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void postDeliver(Object tag, Object body, final ApiRespCallBack<ApiResp<Object>> callback) {
        // Posts the caller's delivery body.
        OkGo.<ApiResp<Object>>post(HttpUrl.QUERY_ONLINE_DELIVER)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getMemberDetail(Object tag, String memberId, final ApiRespCallBack<ApiResp<MemberDetail>> callback) {
        // The cache key includes the member id, so each member's detail is stored on its own.
        OkGo.<ApiResp<MemberDetail>>get(HttpUrl.MEMBER_DETAIL_NEW)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("memberId", memberId)
                .cacheKey("getMemberDetail_" + memberId)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }

    public static void getRepayPaymentType(Object tag, RequestPayBean bean, final ApiRespCallBack<ApiResp<List<PaymentType>>> callback) {
        // Sends the amount with `isComposite` always 0 and no member id, unlike `getPaymentType`.
        Map<String, Object> map = new HashMap<>();
        map.put("amounts", bean.getAmount());
        map.put("isComposite", 0);
        OkGo.<ApiResp<List<PaymentType>>>post(HttpUrl.REPAY_PAYMENT_TYPE)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void unpaidStat(Object tag, String memberId, final ApiRespCallBack<ApiResp<RepayStatus>> callback) {
        // Joins `?memberId=` and the id onto the address.
        OkGo.<ApiResp<RepayStatus>>get(HttpUrl.UNPAID_STAT + "?memberId=" + memberId)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void repayList(Object tag, int currentPage, int pageSize, String memberId, final ApiRespCallBack<ApiResp<MemberRepay>> callback) {
        // Sends member id and paging in a JSON body; the caller picks the page size.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("pageIndex", currentPage);
        map.put("pageSize", pageSize);
        OkGo.<ApiResp<MemberRepay>>post(HttpUrl.REPAY_LIST)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void repay(Object tag, RepayPost repayPost, final ApiRespCallBack<ApiResp<RepayResp>> callback) {
        // Posts the repayment and returns a `RepayResp`.
        OkGo.<ApiResp<RepayResp>>post(HttpUrl.REPAY)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(repayPost))
                .execute(callback);
    }

    public static void repayChange(Object tag, String memberId, String orderNo, final ApiRespCallBack<ApiResp<UnpaidDetailModel>> callback) {
        // Joins `memberId=` and `&orderNo=` onto `REPAY_Change` without encoding, so the constant
        // must end where a query begins.
        OkGo.<ApiResp<UnpaidDetailModel>>get(HttpUrl.REPAY_Change + "memberId=" + memberId + "&orderNo=" + orderNo)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getRefundPaymentType(Object tag, RequestPayBean bean, final ApiRespCallBack<ApiResp<List<PaymentType>>> callback) {
        // Like `getRepayPaymentType` with `isComposite` 0, but this one also sends the member id.
        Map<String, Object> map = new HashMap<>();
        map.put("amounts", bean.getAmount());
        map.put("isComposite", 0);
        map.put("memberId",bean.getMemberId());
        OkGo.<ApiResp<List<PaymentType>>>post(HttpUrl.REFUND_PAYMENT_TYPE)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void refund(Object tag, RefundPost refundPost, final ApiRespCallBack<ApiResp> callback) {
        // Posts the refund model.
        OkGo.<ApiResp>post(HttpUrl.REFUND)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(refundPost))
                .execute(callback);
    }

    public static void Deposit(Object tag, RequstDeposit requstDeposit, final ApiRespCallBack<ApiResp> callback) {
        // Posts the deposit model.
        OkGo.<ApiResp>post(HttpUrl.DEPOSIT)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(requstDeposit))
                .execute(callback);
    }

    public static void refundCode(Object tag, String codes, final ApiRespCallBack<ApiResp> callback) {
        // Sends `orderNo` as an OkGo request parameter on a POST, not as JSON.
        OkGo.<ApiResp>post(HttpUrl.REFUND_CODE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("orderNo", codes)
                .execute(callback);
    }

    public static void refundCodew(Object tag, String codes, final ApiRespCallBack<ApiResp> callback) {
        // Builds the same request as `refundCode`: `orderNo` posted to `REFUND_CODE`.
        OkGo.<ApiResp>post(HttpUrl.REFUND_CODE)
                .tag(tag)
                .headers(Session.getHeaders())
                .params("orderNo", codes)
                .execute(callback);
    }

    public static void storeList(Object tag, int pageIndex, int pageSize, String memberid, final ApiRespCallBack<ApiResp<StoreList>> callback) {
        // GET with member id and paging as query parameters.
        OkGo.<ApiResp<StoreList>>get(HttpUrl.STORE_LIST)
                .tag(tag)
                .params("memberId", memberid)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void couponList(Object tag, int pageIndex, int pageSize, String memberid, final ApiRespCallBack<ApiResp<CouponModel>> callback) {
        // Sends member id, page as `currentPage`, and a fixed `state` of -1 in the body.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberid);
        map.put("currentPage", pageIndex);
        map.put("state", -1);
        OkGo.<ApiResp<CouponModel>>post(HttpUrl.COUPON_LIST)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void storeListall(Object tag, QueryListPost queryListPost, final ApiRespCallBack<ApiResp<StoreList>> callback) {
        // GET with the date range and paging from the post model. `itemType` is always sent as an
        // empty string.
        OkGo.<ApiResp<StoreList>>get(HttpUrl.STORE_LIST_ALL)
                .tag(tag)
                .params("startDate", queryListPost.getStartDate())
                .params("endDate", queryListPost.getEndDate())
                .params("itemType", "")
                .params("pageIndex", queryListPost.getPageIndex())
                .params("pageSize", queryListPost.getPageSize())
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void storeAll(Object tag, QueryListPost queryListPost, final ApiRespCallBack<ApiResp<StoreSummary>> callback) {
        // Copies the query fields into a flat map. The start and end dates are widened to full-day
        // bounds by the helpers below.
        Map<String, Object> map = new HashMap<>();
        map.put("afterSales", queryListPost.isAfterSales());
        map.put("domain", queryListPost.getDomain());
        map.put("endTime", appendDateEndTime(queryListPost.getEndDate()));
        map.put("orderStatus", queryListPost.getOrderStatus());
        map.put("pageIndex", queryListPost.getPageIndex());
        map.put("pageSize", queryListPost.getPageSize());
        map.put("searchType", queryListPost.getSearchType());
        map.put("startTime", appendDateStartTime(queryListPost.getStartDate()));
        map.put("templateId", queryListPost.getTemplateId());
        OkGo.<ApiResp<StoreSummary>>post(HttpUrl.STORE_ALL)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    private static String appendDateStartTime(String date) {
        // Pads a bare date to the start of its day.
        return appendDateTime(date, " 00:00:00");
    }

    private static String appendDateEndTime(String date) {
        // Pads a bare date to the end of its day.
        return appendDateTime(date, " 23:59:59");
    }

    private static String appendDateTime(String date, String time) {
        // Leaves null, empty, or already-timed values as they are. Any value with a space counts
        // as timed, so `d 10:00:00` stays put while a bare `d` gains the suffix. This stops a
        // second time part being added.
        if (EmptyUtils.isEmpty(date) || date.contains(" ")) {
            return date;
        }
        return date + time;
    }

    /**
     * 抹零
     */
    public static void round(Object tag, double fee, final ApiRespCallBack<ApiResp<Round>> callback) {
        // GET with the fee as a double query parameter. The reply `Round` carries the rounded
        // amount.
        OkGo.<ApiResp<Round>>get(HttpUrl.ROUND)
                .tag(tag)
                .params("fee", fee)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void coupon(Object tag, Map<String, Object> map, final ApiRespCallBack<ApiResp<List<Coupon>>> callback) {
        // Posts the caller's map and returns the matching coupons.
        OkGo.<ApiResp<List<Coupon>>>post(HttpUrl.COUPON)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getcouponSend(Object tag, final ApiRespCallBack<ApiResp<List<com.MelneRel.five.main.sales.model.CouponModel>>> callback) {
        // Uses the sales package's `CouponModel`, spelled out in full because the member package's
        // `CouponModel` is the one imported.
        OkGo.<ApiResp<List<com.MelneRel.five.main.sales.model.CouponModel>>>get(HttpUrl.COUPON_SEND)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void couponSend(Object tag, Map<String, Object> map, final ApiRespCallBack<ApiResp<List<Object>>> callback) {
        // Posts the caller's map to send coupons to members.
        OkGo.<ApiResp<List<Object>>>post(HttpUrl.COUPON_SEND_MEMBER)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getSalesPromotions(Object tag, String unused1, double unused2, double unused3, final ApiRespCallBack<ApiResp<List<Double>>> callback) {
        // GET with no parameters to `SALES_PROMOTIONS`; the reply is a list of doubles.
        OkGo.<ApiResp<List<Double>>>get(HttpUrl.SALES_PROMOTIONS).tag(tag).headers(Session.getHeaders())
                .execute(callback);
    }

    public static void addServiceRecord(Object tag, ServiceAddModel model, final ApiRespCallBack<ApiResp<String>> callback) {
        // Posts the service record model; the reply is a string.
        OkGo.<ApiResp<String>>post(HttpUrl.ADD_SERVICE_RECORD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(model))
                .execute(callback);
    }

    public static void ServiceRecordList(Object tag, String memberId, final ApiRespCallBack<ApiResp<List<ServiceAddModel>>> callback) {
        // Joins the member id straight onto `ADD_SERVICE_RECORD_LISR`.
        OkGo.<ApiResp<List<ServiceAddModel>>>get(HttpUrl.ADD_SERVICE_RECORD_LISR + memberId)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void ServiceRecordListMermber(Object tag, String memberId, final ApiRespCallBack<ApiResp<List<ServiceAddModel>>> callback) {
        // Same shape, appending the member id to the member-specific list address.
        OkGo.<ApiResp<List<ServiceAddModel>>>get(HttpUrl.ADD_SERVICE_RECORD_LISR_MEMBER + memberId)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void ServiceRecordDetail(Object tag, String id, final ApiRespCallBack<ApiResp<List<ServiceAddModel>>> callback) {
        // Joins the record id onto the detail address; the reply is a list.
        OkGo.<ApiResp<List<ServiceAddModel>>>get(HttpUrl.ADD_SERVICE_RECORD_Detail + id)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void createDiscount(Object tag, double discount, final ApiRespCallBack<ApiResp> callback) {
        // Wraps the discount value as `{"discount": ...}`.
        Map<String, Object> map = new HashMap<>();
        map.put("discount", discount);
        OkGo.<ApiResp>post(HttpUrl.SALES_DISCOUNT_CREATE).tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void creatTag(Object tag, String name, final ApiRespCallBack<ApiResp> callback) {
        // Sends the tag name as a POST request parameter, not as JSON.
        OkGo.<ApiResp>post(HttpUrl.ADD_TAG).tag(tag).params("name", name).headers(Session.getHeaders()).execute(callback);
    }

    public static void getTag(Object tag, final ApiRespCallBack<ApiResp<List<TagModel>>> callback) {
        // GET of the service tag list.
        OkGo.<ApiResp<List<TagModel>>>get(HttpUrl.TAG_LIST).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void deleteService(Object tag, String id, final ApiRespCallBack<ApiResp> callback) {
        // HTTP DELETE with the record id joined onto the address.
        OkGo.<ApiResp>delete(HttpUrl.DELETE_SERVICE_RECORD + id).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void point(Object tag, String memberid, Double fee, final ApiRespCallBack<ApiResp<Point>> callback) {
        // `fee.doubleValue()` unboxes the fee, so a null `fee` throws before the request. The
        // member id and fee go as query parameters.
        OkGo.<ApiResp<Point>>get(HttpUrl.POINT)
                .tag(tag)
                .params("memberId",memberid)
                .params("fee",fee.doubleValue())
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getPrintOrder(Object tag, Object body, final ApiRespCallBack<ApiResp<PrintData>> callback) {
        // Posts the print request and gets print data for the printing SDK.
        OkGo.<ApiResp<PrintData>>post(HttpUrl.PRINT_ORDER)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getPrintOrdernew(Object tag, Object body, final ApiRespCallBack<ApiResp<PrintModel>> callback) {
        // Posts to a fixed absolute address and returns a `PrintModel`, unlike `getPrintOrder`.
        OkGo.<ApiResp<PrintModel>>post("https://gw.example/OrdersMgr/v1/orders/adapter/print-data")
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getPrintLablenew(Object tag, Object body, final ApiRespCallBack<ApiResp<PrintModel>> callback) {
        // Builds a fixed absolute address with `accId` taken from `shareIns.nsPack`, which must be
        // non-null.
        OkGo.<ApiResp<PrintModel>>post("https://gw.example/GoodsStore/goods/label-tpl/generate-tspl-batch?accId=" + shareIns.nsPack.accID)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getPrintOrderLine(Object tag, Object body, final ApiRespCallBack<ApiResp<OrderShareModel>> callback) {
        // Joins `body` onto `ORDER_SHARE` through its `toString`. A null body adds the text
        // `null`.
        OkGo.<ApiResp<OrderShareModel>>get(HttpUrl.ORDER_SHARE + body)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getPrintTicket(Object tag, Object body, final ApiRespCallBack<ApiResp<PrintData>> callback) {
        // Posts the ticket print request; the reply is `PrintData`.
        OkGo.<ApiResp<PrintData>>post(HttpUrl.PRINT_TICKET)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void sendMsg(Object tag, Object body, final ApiRespCallBack<ApiResp> callback) {
        // Posts the caller's message body.
        OkGo.<ApiResp>post(HttpUrl.SEND_MESSAGE)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    public static void getPrintConfig(Object tag, int type, final ApiRespCallBack<ApiResp<PConfigModel>> callback) {
        // GET with the integer `type` as the `itemKey` parameter.
        OkGo.<ApiResp<PConfigModel>>get(HttpUrl.SEND_MESSAGE_COFIG)
                .tag(tag)
                .params("itemKey", type)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void salesGoods(Object tag, String uniqueId, String subUniqueId, String memberId, int pageIndex, int pageSize, String search, final ApiRespCallBack<ApiResp<SalesGoodsResp>> callback) {
        // Maps the argument names to the server's: `uniqueId` becomes `categoryId`, `subUniqueId`
        // becomes `subCategoryId`, and `search` becomes `query`, alongside member id and paging.
        OkGo.<ApiResp<SalesGoodsResp>>get(HttpUrl.SALES_GOODS)
                .tag(tag)
                .params("categoryId", uniqueId)
                .params("memberId", memberId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .params("subCategoryId", subUniqueId)
                .params("query", search)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void salesGoodsDetail(Object tag, int id, String memberId, final ApiRespCallBack<ApiResp<SalesGoods>> callback) {
        // Sends the goods id as `value` with the member id.
        OkGo.<ApiResp<SalesGoods>>get(HttpUrl.SALES_GOODS_DETAIL)
                .tag(tag)
                .params("value", id)
                .params("memberId", memberId)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void salesGoodsSerial(Object tag, Map<String, Object> map, ApiRespCallBack<ApiResp<SerialModel>> callback) {
        // Posts the caller's map to look up serial numbers.
        OkGo.<ApiResp<SerialModel>>post(HttpUrl.SERIAL_GOODS)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getMemberModify(Object tag, ApiRespCallBack<ApiResp<List<MemberModifyModel>>> callback) {
        // GET of the member fields the user may change.
        OkGo.<ApiResp<List<MemberModifyModel>>>get(HttpUrl.MEMBER_MODIFY_GET).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void editMemberModify(Object tag, Map<String, Object> list, ApiRespCallBack<ApiResp> callback) {
        // Posts the caller's map of changed field settings.
        OkGo.<ApiResp>post(HttpUrl.MEMBER_MODIFY_EDIT).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(list)).execute(callback);
    }

    public static void getSmsModel(Object tag, ApiRespCallBack<ApiResp<List<SendSmsModel>>> callback) {
        // Sets a cache key without choosing a cache mode here, so caching follows the mode OkGo is
        // set up with globally.
        OkGo.<ApiResp<List<SendSmsModel>>>get(HttpUrl.MEMBER_SMS_MODEL_MOBILE)
                .tag(tag)
                .headers(Session.getHeaders())
                .cacheKey("smsTeampltes")
                .execute(callback);
    }

    public static void salesScanDetail(Object tag, String id, String memberId, final ApiRespCallBack<ApiResp<SalesGoods>> callback) {
        // Same `value` and `memberId` parameters as `salesGoodsDetail`, but with a string id and
        // the scan endpoint.
        OkGo.<ApiResp<SalesGoods>>get(HttpUrl.SALES_SCAN_DETAIL)
                .tag(tag)
                .params("memberId", memberId)
                .params("value", id)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void salesSearch(Object tag, String s, String memberId, final ApiRespCallBack<ApiResp<List<SalesGoods>>> callback) {
        // GET with the search text as `query`; the reply is a list of goods.
        OkGo.<ApiResp<List<SalesGoods>>>get(HttpUrl.SALES_SEARCH)
                .tag(tag)
                .params("memberId", memberId)
                .params("query", s)
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void versionCheck(Object tag, Object obj, final ApiRespCallBack<ApiResp<Version>> callback) {
        // Posts the caller's object to `VERSION_CHECK`.
        OkGo.<ApiResp<Version>>post(HttpUrl.VERSION_CHECK)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(obj))
                .execute(callback);
    }

    public static void appVersionCheck(Object tag, Object obj, final ApiRespCallBack<ApiResp<AppVersionCheck>> callback) {
        // Posts the caller's object to `APP_VERSION_CHECK`; the reply is an `AppVersionCheck`.
        OkGo.<ApiResp<AppVersionCheck>>post(HttpUrl.APP_VERSION_CHECK)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(obj))
                .execute(callback);
    }

    public static void salesTimeCard(Object tag, Object obj, final ApiRespCallBack<ApiResp<List<TimeCard>>> callback) {
        // Posts the caller's object and returns the usable time cards.
        OkGo.<ApiResp<List<TimeCard>>>post(HttpUrl.SALES_TIME_CARD)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(obj))
                .execute(callback);
    }

    public static void addBarcode(Object tag, Object obj, final ApiRespCallBack<ApiResp> callback) {
        // Posts the caller's barcode batch to `BULKBARCODE`.
        OkGo.<ApiResp>post(HttpUrl.BULKBARCODE)
                .tag(tag)
                .upJson(GsonUtils.toJson(obj))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void addBarcodeV2(Object tag, Object obj, final ApiRespCallBack<ApiResp> callback) {
        // Same kind of batch as `addBarcode`, but posted to a fixed absolute address.
        OkGo.<ApiResp>post("https://app.example/api/GoodsStore/goods/barcode/batch/add")
                .tag(tag)
                .upJson(GsonUtils.toJson(obj))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void getGoodsPictureDetail(Object tag, Object obj, final RespCallBack<ApiResp<PhotoModel>> resp) {
        // Posts the caller's object and returns a `PhotoModel`.
        OkGo.<ApiResp<PhotoModel>>post(HttpUrl.GOODS_PICTURE)
                .tag(tag)
                .upJson(GsonUtils.toJson(obj))
                .headers(Session.getHeaders())
                .execute(resp);
    }

    public static void getGoodsPhoto(Object tag, String imgUrl, String type, final RespCallBack<ApiResp<List<PhotoAiModel>>> respCallBack) {
        // Sends `imgUrl` and `type` as JSON; the reply is a list of `PhotoAiModel`.
        Map<String, Object> map = new HashMap<>();
        map.put("imgUrl", imgUrl);
        map.put("type", type);
        OkGo.<ApiResp<List<PhotoAiModel>>>post(HttpUrl.ADD_GOODS_PHOTO).tag(tag).upJson(GsonUtils.toJson(map)).headers(Session.getHeaders()).execute(respCallBack);
    }

    public static void AddGoodsPhoto(Object tag, Object unusedObj, final RespCallBack<ApiResp<Object>> respCallBack) {
        // Posts the `unusedObj` argument as the JSON body.
        OkGo.<ApiResp<Object>>post(HttpUrl.ADD_PHOTO_GOODS).tag(tag).upJson(GsonUtils.toJson(unusedObj)).headers(Session.getHeaders()).execute(respCallBack);
    }

    public static void GoodsPicturelist(Object tag, Object intPictureId, final RespCallBack<ApiResp<List<String>>> resp) {
        // Posts the `intPictureId` argument as the body; the reply is a list of strings.
        OkGo.<ApiResp<List<String>>>post(HttpUrl.GOODS_PICTURE_LIST).tag(tag).upJson(GsonUtils.toJson(intPictureId)).headers(Session.getHeaders()).execute(resp);
    }

    public static void GoodsCodeCheck(Object tag, String unusedStr, final ApiRespCallBack<ApiResp<String>> resp) {
        // Sends the `unusedStr` argument as the `barcode` query parameter.
        OkGo.<ApiResp<String>>get(HttpUrl.GOODS_CODE_DETECT).tag(tag).params("barcode", unusedStr).headers(Session.getHeaders()).execute(resp);
    }

    public static void postRecorSales(Object tag, SalesRecordPost unusedPost, final ApiRespCallBack<ApiResp<SalesBindSuccess>> resp) {
        // Posts the `unusedPost` argument as the JSON body.
        OkGo.<ApiResp<SalesBindSuccess>>post(HttpUrl.QRCODE_SALES_POST)
                .tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(unusedPost))
                .execute(resp);
    }

    public static void qrcodeSales(Object tag, double amount, final ApiRespCallBack<ApiResp<List<RecordListModel>>> callback) {
        // Wraps the amount as `{"payments": amount}`.
        HashMap<String, Object> map = new HashMap<>();
        map.put("payments", amount);
        OkGo.<ApiResp<List<RecordListModel>>>post(HttpUrl.QRCODE_SALES)
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .headers(Session.getHeaders())
                .execute(callback);
    }

    public static void Salesverfpw(Object tag, String salesPersonId, String pas, final ApiRespCallBack<ApiResp<VerfpwApiResp>> callback) {
        // The body takes `memberId` from `pas` and `pwd` from `salesPersonId`.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", pas);
        map.put("pwd", salesPersonId);
        OkGo.<ApiResp<VerfpwApiResp>>post(HttpUrl.SALES_VERFPW)
                .tag(tag)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void SalesMemberAdd(Object tag, String unusedId, final ApiRespCallBack<ApiResp<MemberDetail>> callback) {
        // POST with no body; the `unusedId` argument is joined onto `SALES_MEMBER`.
        OkGo.<ApiResp<MemberDetail>>post(HttpUrl.SALES_MEMBER + unusedId).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void SalesMemberAddOrder(Object tag, Object obj, final ApiRespCallBack<ApiResp<String>> callback) {
        // Posts the caller's object and returns an order string.
        OkGo.<ApiResp<String>>post(HttpUrl.SALES_MEMBER_ORDER).tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(obj)).execute(callback);
    }

    public static void getwechatCard(Object tag, final ApiRespCallBack<ApiResp<WechatDetailModel>> callback) {
        // GET of the card detail model.
        OkGo.<ApiResp<WechatDetailModel>>get(HttpUrl.MEMBER_WECHAT_DETAIL).tag(tag).headers(Session.getHeaders()).execute(callback);
    }

    public static void getMemberCard(Object tag, final ApiRespCallBack<ApiResp<MemberCardModel>> callback) {
        // The cache key includes `accID`, so each account keeps its own stored card. It needs
        // `shareIns.nsPack` to be non-null, and sets no cache mode here.
        OkGo.<ApiResp<MemberCardModel>>get(HttpUrl.WECHAT_MEMBER_P)
                .tag(tag).headers(Session.getHeaders())
                .cacheKey("Membercards" + shareIns.nsPack.accID)
                .execute(callback);
    }

    public static void submitFeedback(Object tag, String content, final ApiRespCallBack<ApiResp> callback) {
        // Wraps the text as `{"content": ...}` and posts it to a fixed absolute address.
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        OkGo.<ApiResp>post("https://gw.example/BizOfficer/account/feedback")
                .tag(tag).headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(body))
                .execute(callback);
    }

    /**
     * 广告轮播图
     */
    public static void getadImages(Object tag, final RespCallBack<ApiResp<List<AdImageModel>>> callback) {
        // GET of the banner images, with no parameters.
        OkGo.<ApiResp<List<AdImageModel>>>get(HttpUrl.AD_BANNER).headers(Session.getHeaders()).tag(tag).execute(callback);
    }


    /**
     * 轮播图
     */
    public static void getadImagesNew(Object tag, Object object, final RespCallBack<ApiResp<NotificationModel>> callback) {
        // Posts the caller's object to `BANNER_MESSAGE` and returns a `NotificationModel`.
        OkGo.<ApiResp<NotificationModel>>post(HttpUrl.BANNER_MESSAGE).headers(Session.getHeaders()).tag(tag).upJson(GsonUtils.toJson(object)).execute(callback);
    }

    /**
     * home 主要数据
     */
    public static void getmaindata(Object tag, final RespCallBack<ApiResp<StatisticsModel>> callback) {
        // POST with no body; the reply is a `StatisticsModel`.
        OkGo.<ApiResp<StatisticsModel>>post(HttpUrl.MAIN_DATA_new).headers(Session.getHeaders()).tag(tag).execute(callback);
    }

    /**
     * 消息未读数
     */
    public static void getunRead(Object tag, final RespCallBack<ApiResp<unReadModel>> callback) {
        // GET of the unread message count.
        OkGo.<ApiResp<unReadModel>>get(HttpUrl.UNREAD_MESSAGE).headers(Session.getHeaders()).tag(tag).execute(callback);
    }

    /**
     * 首页数量提醒
     */
    public static void getReminer(Object tag, final RespCallBack<ApiResp<MainReminderModel>> callback) {
        // GET of the home reminder counts.
        OkGo.<ApiResp<MainReminderModel>>get(HttpUrl.REMINDER).headers(Session.getHeaders()).tag(tag).execute(callback);
    }

    /**
     * 获取账户功能列表
     */
    public static void getFunctionList(Object tag, final RespCallBack<ApiResp<List<FunctionModel>>> callback) {
        // Sets the cache key `mainfunction` without a cache mode, so the global OkGo mode decides
        // whether it is used.
        OkGo.<ApiResp<List<FunctionModel>>>post(HttpUrl.FUNCTION_LIST)
                .headers(Session.getHeaders())
                .cacheKey("mainfunction")
                .tag(tag)
                .execute(callback);
    }

    /**
     * Edit function list
     */
    public static void PostFunction(Object tag, Object object, String accId, final RespCallBack<ApiResp<List<FunctionModel>>> callback) {
        // Sends `accId` as a request parameter and the caller's object as the JSON body.
        OkGo.<ApiResp<List<FunctionModel>>>post(HttpUrl.FUNCTION_EDIT)
                .headers(Session.getHeaders())
                .params("accId", accId)
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(callback);
    }


    public static void PostFunctionV2(Object tag, String accId, final RespCallBack<ApiResp<MainMeumModel>> callback) {
        // GET with `accId` and `userId` from `shareIns.nsPack.uID`, which must be loaded first.
        OkGo.<ApiResp<MainMeumModel>>get(HttpUrl.FUNCTION_V2)
                .headers(Session.getHeaders())
                .params("accId", accId)
                .params("userId", shareIns.nsPack.uID)
                .tag(tag)
                .execute(callback);
    }

    public static void PostFunctionUpdate(Object tag, Object object, String accId, final RespCallBack<ApiResp> callback) {
        // Same `accId` and `userId` parameters as `PostFunctionV2`, with the caller's object as
        // the JSON body.
        OkGo.<ApiResp>post(HttpUrl.FUNCTION_V2_UPDATE)
                .headers(Session.getHeaders())
                .params("accId", accId)
                .params("userId", shareIns.nsPack.uID)
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(callback);
    }

    public static void postTools(Object tag, Object object, final ApiRespCallBack<ApiResp> callback) {
        // Posts the caller's object to `TOOLS_UPDATE`.
        OkGo.<ApiResp>post(HttpUrl.TOOLS_UPDATE)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(callback);
    }

    public static void getTemplate(Object tag, final RespCallBack<List<expressTemplateModel>> callback) {
        // GET parsed straight into a list of `expressTemplateModel`, with no `ApiResp` wrapper.
        OkGo.<List<expressTemplateModel>>get(HttpUrl.MINI_EXPRESS_TEMPLATE)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(callback);
    }

    public static void getHomeItemSettings(Object tag, final RespCallBack<ApiResp<List<HomeItemSettingModel>>> callback) {
        // Adds the current time in milliseconds as `timestamp`, so each request's address differs
        // from the previous one.
        OkGo.<ApiResp<List<HomeItemSettingModel>>>get(HttpUrl.HOME_ITEM_SETTINGS)
                .headers(Session.getHeaders())
                .params("timestamp", System.currentTimeMillis())
                .tag(tag)
                .execute(callback);
    }

    public static void updateHomeItemSettings(Object tag, Object object, final RespCallBack<ApiResp> callback) {
        // Adds the same `timestamp` parameter as the getter, alongside the JSON body.
        OkGo.<ApiResp>post(HttpUrl.HOME_ITEM_SETTINGS_UPDATE)
                .headers(Session.getHeaders())
                .params("timestamp", System.currentTimeMillis())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(callback);
    }

    public static void getMainData(Object tag, QueryListPost queryListPost, final ApiRespCallBack<ApiResp<MainDataModel>> callback) {
        // GET with the bare start and end dates as query parameters.
        OkGo.<ApiResp<MainDataModel>>get(HttpUrl.MAIN_DATA)
                .headers(Session.getHeaders())
                .params("startDate", queryListPost.getStartDate())
                .params("endDate", queryListPost.getEndDate())
                .tag(tag)
                .execute(callback);
    }

    public static void getMainDataSales(Object tag, QueryListPost queryListPost, final RespCallBack<ApiResp<MainDataModel>> listRespCallBack) {
        // Pads the dates to full days and fixes `domain` at the text `2`. Unlike `storeAll`, there
        // is no check for an existing time part, so the dates must be date-only.
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", queryListPost.getStartDate() + " 00:00:00");
        map.put("endTime", queryListPost.getEndDate() + " 23:59:59");
        map.put("domain", "2");
        // Sets the cache key `mainorder` without a cache mode.
        OkGo.<ApiResp<MainDataModel>>post(HttpUrl.MAIN_DATA_SALES)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .cacheKey("mainorder")
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getShopTimeCardList(Object tag, QueryListPost queryListPost, final RespCallBack<ApiResp<MemberTimeCardModel>> listRespCallBack) {
        // Sends only page index and page size from the post model.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", queryListPost.getPageIndex());
        map.put("pageSize", queryListPost.getPageSize());
        OkGo.<ApiResp<MemberTimeCardModel>>post(HttpUrl.SHOP_TIME_CARD_LIST)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .execute(listRespCallBack);
    }

    public static void getShopTimeCardSummary(Object tag, QueryListPost queryListPost, final RespCallBack<ApiResp<MemberTimeCardModel>> listRespCallBack) {
        // GET with the date range as query parameters.
        OkGo.<ApiResp<MemberTimeCardModel>>get(HttpUrl.SHOP_TIME_CARD_SUMMARY)
                .headers(Session.getHeaders())
                .tag(tag)
                .params("startDate", queryListPost.getStartDate())
                .params("endDate", queryListPost.getEndDate())
                .execute(listRespCallBack);
    }

    public static void getShopTimeCardServiceGoods(Object tag, final RespCallBack<ApiResp<List<TimesCardServiceModel>>> listRespCallBack) {
        // GET of the service goods, with no template filter.
        OkGo.<ApiResp<List<TimesCardServiceModel>>>get(HttpUrl.SHOP_TIME_SERVICE_GOODS)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getShopTimeCardUnionidGoods(Object tag, String templateId, final RespCallBack<ApiResp<List<TimesCardServiceModel>>> listRespCallBack) {
        // Same endpoint as `getShopTimeCardServiceGoods`, narrowed by the `templateId` parameter.
        OkGo.<ApiResp<List<TimesCardServiceModel>>>get(HttpUrl.SHOP_TIME_SERVICE_GOODS)
                .headers(Session.getHeaders())
                .params("templateId", templateId)
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getShopTimeCardCreat(Object tag, TimeCardCreatModel creatModel, final RespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts the new time card model; the reply is a string.
        OkGo.<ApiResp<String>>post(HttpUrl.TIMECARD_CREAT)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(creatModel))
                .execute(listRespCallBack);
    }

    public static void getShopTimeCardDetail(Object tag, long cardId, final RespCallBack<ApiResp<RechargeAnalyModel>> listRespCallBack) {
        // Joins the `long` card id straight onto the detail address.
        OkGo.<ApiResp<RechargeAnalyModel>>get(HttpUrl.TIMECARD_CREAT_DETAIL + cardId)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getTimeCardMemberList(Object tag, QueryListPost queryListPost, final RespCallBack<ApiResp<RechargeDetailModel>> listRespCallBack) {
        // Sends the page size as the text `20`, not a number, along with page index, template id
        // and member id.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", queryListPost.getPageIndex());
        map.put("pageSize", "20");
        map.put("templateId", queryListPost.getTemplateId());
        map.put("memberId", queryListPost.getMemberId());
        OkGo.<ApiResp<RechargeDetailModel>>post(HttpUrl.TIMECARD_CREAT_DETAIL_MEMBER)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(map))
                .execute(listRespCallBack);
    }

    public static void getTimeCardMemberHis(Object tag, String templateId, String cardId, String pageIndex, final RespCallBack<ApiResp<CrCardHisModel>> listRespCallBack) {
        // The card id part is added only when it is non-empty. For example template `T`, page `2`
        // and an empty card id give `T&currentPage=2`, and card `C` adds `&bindCardId=C`.
        OkGo.<ApiResp<CrCardHisModel>>get(HttpUrl.TIME_HIS_SALES + templateId + "&currentPage=" + pageIndex + (EmptyUtils.isNotEmpty(cardId) ? "&bindCardId=" + cardId : ""))
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void timeCardPaybind(Object tag, Object object, final RespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts the caller's object to the first bind endpoint; the reply is a string.
        OkGo.<ApiResp<String>>post(HttpUrl.TIMECARD_CREAT_PAY_BIND)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void timeCardPaybindV2(Object tag, Object object, final RespCallBack<ApiResp<BasicPayResp>> listRespCallBack) {
        // Same kind of call, sent to `TIMECARD_CREAT_PAY_BIND_2`, and returns a `BasicPayResp`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.TIMECARD_CREAT_PAY_BIND_2)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void timeCardPaybindCreat(Object tag, Object object, final RespCallBack<ApiResp<BasicPayResp>> listRespCallBack) {
        // Posts to `TIMECARD_CREAT_PAY_BIND_3`; the reply is a `BasicPayResp`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.TIMECARD_CREAT_PAY_BIND_3)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void StorePaybindV2(Object tag, Object object, final ApiRespCallBack<ApiResp<BasicPayResp>> listRespCallBack) {
        // Posts the caller's object to `VALUE_V2` through an `ApiRespCallBack`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.VALUE_V2)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void StorePaybindCreat(Object tag, Object object, final RespCallBack<ApiResp<BasicPayResp>> listRespCallBack) {
        // Posts to `VALUE_PAY` through a plain `RespCallBack`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.VALUE_PAY)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void timeCardUseNew(Object tag, Object object, final RespCallBack<ApiResp<BasicPayResp>> listRespCallBack) {
        // Posts the caller's object to `TIMECARD_USE_NEW`.
        OkGo.<ApiResp<BasicPayResp>>post(HttpUrl.TIMECARD_USE_NEW)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void extendCard(Object tag, Object object, final RespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts the caller's object to a fixed absolute address.
        OkGo.<ApiResp<String>>post("https://gw.example/MemberSys/members/times/extend")
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void shopDetail(Object tag, final RespCallBack<ApiResp<ShopDetailModel>> listRespCallBack) {
        // GET of the shop detail model.
        OkGo.<ApiResp<ShopDetailModel>>get(HttpUrl.SHOP_DETAIL)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void PerDistriution(Object tag, Object body, final RespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts the caller's body to `PERFOR_DISTRIBUTION`.
        OkGo.<ApiResp<String>>post(HttpUrl.PERFOR_DISTRIBUTION)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(body))
                .execute(listRespCallBack);
    }

    public static void sendOrderSmsBill(Object tag, Object obj, final RespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts to the same `PERFOR_DISTRIBUTION` endpoint as `PerDistriution`, with the caller's
        // object as the body.
        OkGo.<ApiResp<String>>post(HttpUrl.PERFOR_DISTRIBUTION)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(obj))
                .execute(listRespCallBack);
    }

    public static void getPhoneService(Object tag, final RespCallBack<ApiResp<List<TelePhoneModel>>> listRespCallBack) {
        // GET of the service phone numbers.
        OkGo.<ApiResp<List<TelePhoneModel>>>get(HttpUrl.PHONE_SERVICE)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void goodsShare(Object tag, Object object, final RespCallBack<ApiResp<GoodsShareModel>> listRespCallBack) {
        // Posts the caller's object and returns a `GoodsShareModel`.
        OkGo.<ApiResp<GoodsShareModel>>post(HttpUrl.GOODS_SHARE)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void goodsShareUrl(Object tag, String url, final RespCallBack<ApiResp<GoodsShareModel>> listRespCallBack) {
        // Sends the `url` argument as the `shareNo` parameter.
        OkGo.<ApiResp<GoodsShareModel>>get(HttpUrl.GOODS_SHARE_URL)
                .headers(Session.getHeaders())
                .tag(tag)
                .params("shareNo", url)
                .execute(listRespCallBack);
    }

    public static void goodsLowershelf(Object tag, Object object, final RespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts the caller's object to `GOODS_LOWER_SHELF`.
        OkGo.<ApiResp<String>>post(HttpUrl.GOODS_LOWER_SHELF)
                .headers(Session.getHeaders())
                .tag(tag)
                .upJson(GsonUtils.toJson(object))
                .execute(listRespCallBack);
    }

    public static void getSmsBasic(Object tag, int type, final RespCallBack<ApiResp<SmsBasicModel>> listRespCallBack) {
        // GET with the integer `type` as a query parameter.
        OkGo.<ApiResp<SmsBasicModel>>get(HttpUrl.SMS_BASIC_COUPON)
                .params("type", type)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void sendSms(Object tag, Object object, final RespCallBack<ApiResp<Object>> listRespCallBack) {
        // Posts the caller's object to `SMS_BASIC_SEND`.
        OkGo.<ApiResp<Object>>post(HttpUrl.SMS_BASIC_SEND)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getOnlineOrderList(Object tag, QueryListPost queryListPost, final RespCallBack<ApiResp<QueryListResp>> listRespCallBack) {
        // Posts the query model without caching, unlike `getQueryList`.
        OkGo.<ApiResp<QueryListResp>>post(HttpUrl.ONLINE_ORDER_LIST)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(queryListPost))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getOnlineOrderSummary(Object tag, QueryListPost queryListPost, final RespCallBack<ApiResp<OnlineShopModel>> listRespCallBack) {
        // Posts the query model to `ONLIN_SUMMARY`; the reply is an `OnlineShopModel`.
        OkGo.<ApiResp<OnlineShopModel>>post(HttpUrl.ONLIN_SUMMARY)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(queryListPost))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void showOnline(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `ONLIN_SHOW`.
        OkGo.<ApiResp>post(HttpUrl.ONLIN_SHOW)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getSpecification(Object tag, Object object, final ApiRespCallBack<ApiResp<List<SpecificationModel>>> listRespCallBack) {
        // POST with no body to `SPECIFICATION_LIST`.
        OkGo.<ApiResp<List<SpecificationModel>>>post(HttpUrl.SPECIFICATION_LIST)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void addSpecification(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `SPECIFICATION_ATTR`.
        OkGo.<ApiResp>post(HttpUrl.SPECIFICATION_ATTR)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void addSpecificationAttr(Object tag, Object object, final ApiRespCallBack<ApiResp<String>> listRespCallBack) {
        // Posts the caller's object to `SPECIFICATION_ATTRNAME`; the reply is a string.
        OkGo.<ApiResp<String>>post(HttpUrl.SPECIFICATION_ATTRNAME)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void deleteSpeci(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `DELETESPECI`.
        OkGo.<ApiResp>post(HttpUrl.DELETESPECI)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void deleteSpeciall(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `DELETE_ATTR_ALL`.
        OkGo.<ApiResp>post(HttpUrl.DELETE_ATTR_ALL)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void MobLogout(Object tag, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // POST with no body to `ACCLOGOUT`; only the session headers identify the user.
        OkGo.<ApiResp>post(HttpUrl.ACCLOGOUT)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void wifiPrint(Object tag, final ApiRespCallBack<ApiResp<WifiModel>> listRespCallBack) {
        // Sends a fixed `status` of 1 in the body.
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        OkGo.<ApiResp<WifiModel>>post(HttpUrl.WIFI_PRINT)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(map))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void setWarn(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `WARN_GOODS`.
        OkGo.<ApiResp>post(HttpUrl.WARN_GOODS)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void changeClass(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `CLASS_CHANGE_GOODS`.
        OkGo.<ApiResp>post(HttpUrl.CLASS_CHANGE_GOODS)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getBrand(Object tag, final ApiRespCallBack<ApiResp<List<BrandModel>>> listRespCallBack) {
        // POST with no body, returning the brand list.
        OkGo.<ApiResp<List<BrandModel>>>post(HttpUrl.CLASS_BRAND)
                .headers(Session.getHeaders())
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void setBrand(Object tag, Object object, final ApiRespCallBack<ApiResp> listRespCallBack) {
        // Posts the caller's object to `BRAND_GOODS`.
        OkGo.<ApiResp>post(HttpUrl.BRAND_GOODS)
                .headers(Session.getHeaders())
                .upJson(GsonUtils.toJson(object))
                .tag(tag)
                .execute(listRespCallBack);
    }

    public static void getTranslations(Object tag, String language, final ApiRespCallBack<ApiResp<Object>> callBack) {
        // Joins the language code straight onto `TRANSLATIONS`; the data part stays untyped.
        OkGo.<ApiResp<Object>>get(HttpUrl.TRANSLATIONS + language)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    public static void GetTxUpload(Object tag, final ApiRespCallBack<ApiResp<ImgUploadInfo>> callBack) {
        // GET of the upload settings, parsed as `ImgUploadInfo`.
        OkGo.<ApiResp<ImgUploadInfo>>get(HttpUrl.TXUploadGet)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }


    public static void GetTxUploadInfo(Object tag, final ApiRespCallBack<ApiResp<ProfileInfo>> callBack) {
        // GET of the profile upload info, parsed as `ProfileInfo`.
        OkGo.<ApiResp<ProfileInfo>>get(HttpUrl.TXUploadGetInfo)
                .tag(tag)
                .headers(Session.getHeaders())
                .execute(callBack);
    }

    public static void AddSmallGoods(Object tag, SmalladdProducts goodsSpecsModel, ApiRespCallBack<ApiResp> callback) {
        // Posts the small-goods model to a fixed absolute address as JSON.
        OkGo.<ApiResp>post("https://app.example/api/GoodsStore/v1/goods/adm/speedy/edit-goods").tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(goodsSpecsModel)).execute(callback);
    }

    public static void GetGoodsExpi(Object tag, String getpid, ApiRespCallBack<ApiResp<List<addProducts>>> callback) {
        // Wraps `getpid` as `goodsId`, logs it under `TAG`, and posts it to a fixed absolute
        // address. The reply is a list of `addProducts`.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", getpid);
        Log.i(TAG, "GetGoodsExpi: " + getpid);
        OkGo.<ApiResp<List<addProducts>>>post("https://app.example/api/GoodsStore/goods/adm/hierarchical/stock").tag(tag).headers(Session.getHeaders()).upJson(GsonUtils.toJson(map)).execute(callback);
    }
}
