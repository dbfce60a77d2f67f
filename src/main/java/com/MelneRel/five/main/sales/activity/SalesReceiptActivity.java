/*
 * Runs the checkout screen for a cart handed over in the launch extras: it shows the items and
 * totals, applies deductions, then records the order and its payment. onCreate binds the views,
 * initVariables reads the cart, member and operators, and bindData sums the cart into tvMoney and
 * queues ROUND and TIME_CARD messages. The ROUND message asks the server to round the total into
 * amount and resets every deduction. Deductions live in shared fields (couponAmount, pointAmount,
 * editAmount, timeCardAmount, costDiscount) and in couponMap, keyed by equity type; updateAmount
 * turns the fields into the payable tvAmount. Payment goes through paymentPop, and most paths end
 * in recordOrder, which posts getSalesRecordPost's snapshot and then createPay.
 */
package com.MelneRel.five.main.sales.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.sales.adapter.SalesCouponAdapter;
import com.MelneRel.five.main.sales.adapter.SalesReceiptAdapter;
import com.MelneRel.five.main.sales.adapter.SalesTimeCardAdapter;
import com.MelneRel.five.main.sales.fragment.SalesGoodsFragment;
import com.MelneRel.five.main.sales.fragment.SalesScanFragment;
import com.MelneRel.five.main.sales.model.BankCard;
import com.MelneRel.five.main.sales.model.BasicPay;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.Coupon;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.Point;
import com.MelneRel.five.main.sales.model.RefreshGoodsPost;
import com.MelneRel.five.main.sales.model.RefreshGoodsResp;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.model.Round;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.model.SalesPromotionsBean;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.sales.model.SalesRecordResp;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.main.sales.model.TimeCard;
import com.MelneRel.five.main.sales.model.VerfpwApiResp;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.MelneRel.five.main.sales.widget.SalesDatePopup;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.main.sales.widget.SalesPromotionsPopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.MemberDetailDialog;
import com.MelneRel.five.widget.MyTextWatcher;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SalesReceiptActivity extends BaseActivity {

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.ptSalesMoney)
    TextView parfoisDecimalTextView;
    @BindView(R.id.tv_sales_receipt_getmoney)
    TextView tv_sales_receipt_getmoney;
    @BindView(R.id.tvMoney)
    ExtraBoldTextView tvMoney;
    @BindView(R.id.etEditPrice)
    EditText etEditPrice;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvAmount)
    ParfoisDecimalEditText tvAmount;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.btnReceipt)
    Button btnReceipt;
    @BindView(R.id.ivMemberDetailIcon)
    AvatarImageView ivMemberDetailIcon;
    @BindView(R.id.tvMemberDetailName)
    TextView tvMemberDetailName;
    @BindView(R.id.tvMemberDetailRank)
    TextView tvMemberDetailRank;
    @BindView(R.id.tvMemberDetailIntegral)
    TextView tvMemberDetailIntegral;
    @BindView(R.id.pdtvMemberDetailBalance)
    TextView pdtvMemberDetailBalance;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvOperator)
    TextView tvOperator;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.rlMember)
    RelativeLayout rlMember;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tvMemberDate)
    TextView tvMemberDate;
    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView(R.id.etDiscountPrice)
    TextView etDiscountPrice;
    @BindView(R.id.tvIntegral)
    ParfoisDecimalTextView tvIntegral;
    @BindView(R.id.tvCouponIntegral)
    TextView tvCouponIntegral;
    @BindView(R.id.tvCouponPrice)
    ParfoisDecimalTextView tvCouponPrice;
    @BindView(R.id.tvCouponPriceTitle)
    TextView tvCouponPriceTitle;
    @BindView(R.id.tvTimeCard)
    TextView tvTimeCard;
    @BindView(R.id.ebTimeCard)
    BrandTextView ebTimeCard;
    @BindView(R.id.tv_sales_receipt_remake)
    TextView tv_sales_receipt_remake;
    @BindView(R.id.tv_sales_receipt_coupon)
    TextView tv_sales_receipt_coupon;
    @BindView(R.id.tv_sales_receipt_Peopel)
    TextView tv_sales_receipt_Peopel;
    @BindView(R.id.tv_sales_receipt_point)
    TextView tv_sales_receipt_point;
    @BindView(R.id.tv_sales_receipt_saledata)
    TextView tv_sales_receipt_saledata;
    @BindView(R.id.tvDiscountTitle)
    TextView tvDiscountTitle;
    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;
    @BindView(R.id.tvMemBalanceTit)
    TextView tvMemBalanceTit;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivDiscountClear)
    ImageView ivDiscountClear;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlptSalesMoney)
    RelativeLayout rlptSalesMoney;
    @BindView(R.id.llMbMsg)
    LinearLayout llMbMsg;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvgrad)
    TextView tvgrad;
    @BindView(R.id.tvdis)
    TextView tvdis;
    /**
     * Filled once in initVariables and handed to receiptAdapter as the same list, so price changes
     * made in updateMember show after notifyDataSetChanged without building a new adapter.
     */
    private List<SalesGoods> buyCartList;
    private SalesReceiptAdapter receiptAdapter;
    /**
     * What codes mHandler's messages carry, dispatched in handleMessage; the values are distinct
     * so each switch case is reached only by its own message.
     */
    private static final int EDIT_PRICE = 10002;
    public static final int ROUND = 10001;
    public static final int ROUND_C = 10006;
    public static final int TIME_CARD = 10003;
    public static final int BANK_CARD = 10004;
    public static final int EDIT_AMOUNT = 10005;
    private SalesDatePopup datePop;
    private List<Integer> operatorIdList;
    private SalesOperatorPopup operatorPop;
    private PopupWindow couponPop, timeCardPop;
    /**
     * memberIsNeedPwd is compared with "1" to decide whether a password dialog comes before
     * ordering; cardOrderNo and cardPassword are kept between the external card-terminal launch
     * and its result in onActivityResult.
     */
    private String ticketId, memberId, memberName, memberIsNeedPwd, cardOrderNo, cardPassword;
    private List<OperatorBean> operatorList;
    //抹零 积分抵扣 优惠券 改价 次卡等权益，下单时作为equities提交
    private Map<String, Object> couponMap;
    /**
     * amount is the server-rounded order total and the others are money taken off it; updateAmount
     * computes (amount - couponAmount - pointAmount - editAmount - timeCardAmount) times
     * costDiscount when costDiscount is above zero. Example: amount 100, couponAmount 10,
     * pointAmount 5, others 0, costDiscount 0.9 gives (100-10-5)*0.9 = 76.5. pointAmountMost is
     * the money cap for the points field in the coupon popup.
     */
    private double costDiscount, couponAmount, pointAmount, editAmount, amount, pointAmountMost, timeCardAmount;//costDiscount 0.85代表优惠15%
    /**
     * The result intent from the card terminal, stored so the BANK_CARD message, queued one second
     * later, can read its referenceNo, date and time extras.
     */
    Intent datas;
    private MemberDetail member;
    private List<TimeCard> timeCardList;
    /**
     * Boxed so it can stay unset; it is assigned only on the smart-terminal path in recordOrder
     * and read again in onActivityResult and the BANK_CARD message.
     */
    private Double cardAmount;
    /**
     * Only getMemberSms sets this, and only to true, so once set it stays true for the screen;
     * getSalesRecordPost copies it into each order post.
     */
    private boolean isSendSms;

    /**
     * Order matters: ButterKnife.bind must run before en writes labels into the bound views, and
     * initVariables must fill buyCartList and build the adapter and popups before bindData uses
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sales_receipt);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        en();
        initVariables();
        bindData();
    }

    /**
     * Puts localized labels and hints from TranslationConfig on the bound views; bindData runs
     * later and sets the title text itself.
     */
    private void en() {
        tvMemBalanceTit.setText(TranslationConfig.recharge());//余额
        tvMemintegralTit.setText(TranslationConfig.points());//积分
        tvDateMember.setText(TranslationConfig.coupon());//优惠券
        tvTimeCard.setText(TranslationConfig.visitCard());//次卡次卡
        tvCouponPriceTitle.setText(TranslationConfig.enable());//可用
        tvCouponPriceTitle.setText("");//可用
        tv_sales_receipt_coupon.setText(TranslationConfig.coupon());//优惠券
        tv_sales_receipt_point.setText(TranslationConfig.Pointsdeduction());//="积分抵扣"
        tvDiscountTitle.setText(TranslationConfig.OrderDiscount());//订单抵扣"
        etDiscountPrice.setHint(TranslationConfig.Nodiscountyet());//="暂无折扣
        tv_sales_receipt_Peopel.setText(TranslationConfig.salesperson());//销售人员
        tv_sales_receipt_saledata.setText(TranslationConfig.Salesdate());//销售日期
        tv_sales_receipt_remake.setText(TranslationConfig.RemakeMessage());//订单备注
        tvRemark.setHint(TranslationConfig.Enternote());//输入备注内容
        tv_sales_receipt_getmoney.setText(TranslationConfig.amountReceived() + "：");//"实收金额:
        btnReceipt.setText(TranslationConfig.processPayment());//进入支付
        tvAll.setText(TranslationConfig.ViewAll());//查看全部
    }

    /**
     * Every exit that goes through finish posts a SalesOrderActivity.MessageEvent tagged
     * "UpdateMember" with the current operatorList, so subscribers get the operator choice made
     * here. This also runs when initVariables fails, in which case operatorList may still be null.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateMember", operatorList));
        super.finish();
    }

    /**
     * One ButterKnife handler for all listed views, switched on view id. Discount, coupon and
     * points actions all check the same order-discount permission string. Coupon and points also
     * need a member, and the date and operator actions use their own permission strings.
     */
    @OnClick({R.id.btnReceipt, R.id.btnTopLeft, R.id.tvAll, R.id.rlOperator, R.id.rlDate, R.id.rlRemark, R.id.rlMember, R.id.rlCoupon
            , R.id.rlDiscount, R.id.rlIntegral, R.id.ivDiscountClear, R.id.etDiscountPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnReceipt://支付
                paymentPop();
                break;
            case R.id.tvAll:
                // The toggle is decided by comparing the current label with the ViewAll text, so
                // the label is the only state. setItemCount(-1) is the value bindData uses for
                // carts of three or fewer lines, so it stands for the unlimited list.
                if (TranslationConfig.ViewAll().equals(tvAll.getText().toString()))//查看更多 收起
                {
                    receiptAdapter.setItemCount(-1);
                    tvAll.setText(TranslationConfig.Hide());//收起
                } else {
                    receiptAdapter.setItemCount(3);
                    tvAll.setText(TranslationConfig.ViewAll());//查看全部
                }
                break;
            case R.id.etDiscountPrice:
            case R.id.rlDiscount://优惠
                if (AppRunCache.containsPermissions("orders.orders.modify-order.order-discount")) {
                    getSalesPromotions();
                } else {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission() + "！");
                }
                break;
            case R.id.ivDiscountClear://清除订单折扣
                clearOrderDiscount();
                break;
            case R.id.rlCoupon://优惠券
                if (AppRunCache.containsPermissions("orders.orders.modify-order.order-discount")) {
                    if (EmptyUtils.isEmpty(memberId)) {
                        MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());//"请选择会员";
                    } else {
                        // The int argument picks which section couponPop opens: 1 for coupons, 2
                        // for points deduction (see the rlIntegral case).
                        getCoupon(1);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.NoPermissionToOperatePleaseContactAdministrator());
                }
                break;
            case R.id.rlDate://订单时间
                if (!AppRunCache.containsPermissions("orders.orders.modify-order.order-time")) {
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");//权限不足
                    return;
                }
                // The date popup is preset to today's date each time it opens, not to the date
                // already shown in tvDate.
                datePop.setSalesDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
                datePop.showPopupWindowWithData();
                // Dims the window; the dismiss listener set on datePop in bindData puts the alpha
                // back to 1.
                backgroundAlpha(0.5f);
                break;
            case R.id.rlIntegral://积分抵扣
                if (AppRunCache.containsPermissions("orders.orders.modify-order.order-discount")) {
                    if (EmptyUtils.isEmpty(memberId)) {
                        MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());//"请选择会员")
                    } else {
                        getCoupon(2);
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.NoPermissionToOperatePleaseContactAdministrator());//"无权限操作请联系管理员");
                }
                break;
            case R.id.rlMember:
                // With no member the row does nothing. Re-selecting opens MemberActivity with
                // request code 101, and onActivityResult then reloads the member and refreshes
                // prices through updateMember.
                if (EmptyUtils.isNotEmpty(memberId)) {
                    MemberDetailDialog dialog1 = new MemberDetailDialog(mContext, memberId);
                    dialog1.setOnReSelectMemberListener(new MemberDetailDialog.OnReSelectMemberListener() {
                        @Override
                        public void onReSelectMember() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromSales", true);
                            intent2ActivityForResult(MemberActivity.class, 101, bundle);
                        }
                    });
                    dialog1.show();
                }
                break;
            case R.id.rlOperator://点击销售人员
                // A config version of "1" blocks changing operators before the permission check is
                // reached.
                if ("1".equals(shareIns.into().getConfigVersion())) {
                    MyToastUtils.showShort(TranslationConfig.Thefreeversiondoesnotsupportchanging());
                    return;
                }
                if (AppRunCache.containsPermissions("orders.orders.modify-order.cashier")) {
                    operatorPop.getSalesOperators(operatorList);
                    backgroundAlpha(0.5f);
                } else {
                    MyToastUtils.showShort(TranslationConfig.Nopermission() + "！");
                }
                break;
            case R.id.rlRemark://订单备注
                // Opens the text editor with request code 102, a 100-character limit and the
                // current remark; onActivityResult writes the returned "ResultStr" back into
                // tvRemark.
                Bundle bundleRemark = new Bundle();
                bundleRemark.putInt("editType", 1);
                bundleRemark.putInt("editMaxLength", 100);
                bundleRemark.putString("editStr", tvRemark.getText().toString());
                bundleRemark.putString("editHintStr", tvRemark.getHint().toString());
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundleRemark);
                break;
        }
    }

    /**
     * Fetches the rate list offered for the current member and shows it in a popup; the passed
     * zeros are fixed arguments of the request.
     */
    private void getSalesPromotions() {
        OkGoUtils.getSalesPromotions(this, memberId, 0, 0,
                new ApiRespCallBack<ApiResp<List<Double>>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<List<Double>>> response) {
                        SalesPromotionsBean promotions = new SalesPromotionsBean();
                        List<Double> list = response.body().getData();
                        promotions.setMemberId(memberId);
                        showSalesPromotionsPopup(list);
                    }
                });
    }

    /**
     * A chosen rate becomes costDiscount, shown as rate times 10 (0.85 shows as 8.5 plus the rate
     * suffix). The popup's create option goes to showCreateDiscountDialog instead.
     */
    private void showSalesPromotionsPopup(List<Double> list) {
        SalesPromotionsPopup promotionsPop = new SalesPromotionsPopup(mContext, list);
        promotionsPop.setOnSalesPromotionsListener(new SalesPromotionsPopup.OnSalesPromotionsListener() {
            @Override
            public void onSalesPromotionsSure(double costDiscountRate) {
                costDiscount = costDiscountRate;
                etDiscountPrice.setText(StringFormatUtils.formatDouble2(costDiscount * 10) + TranslationConfig.rate());
                ivDiscountClear.setVisibility(View.VISIBLE);
                updateAmount();
                // 100 ms after the discounted amount is shown, ROUND_C asks the server to round
                // the new tvAmount and stores the difference under equity "2".
                mHandler.sendEmptyMessageDelayed(ROUND_C, 100);
            }

            @Override
            public void onSalesPromotionsCreateDiscount() {
                showCreateDiscountDialog();
            }
        });
        promotionsPop.showPopupWindow();
        backgroundAlpha(0.5f);
        // Restores the window alpha that was dimmed right after the popup was shown.
        promotionsPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * The dialog limits input to 4 characters. Empty input just closes it. Text that fails to
     * parse becomes 0, and zero or negative values are refused with a toast, so only positive
     * numbers reach createDiscount.
     */
    private void showCreateDiscountDialog() {
        InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.Enterdiscount(), TranslationConfig.Enterdiscount(), 4);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String discountValue = sure_cancel_dialog.dialog_content.getText().toString().trim();
                if (!discountValue.equals("")) {
                    double discount = 0;
                    try {
                        discount = Double.parseDouble(discountValue);
                    } catch (NumberFormatException error) {
                        discount = 0;
                    }
                    if (discount > 0) {
                        createDiscount(discount);
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Pleaseenteravaliddiscountvalue());
                    }
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    private void createDiscount(double discount) {
        // The typed value is on a ten-based scale, and costDiscount is set only after the server
        // accepts it: input 8.5 becomes 0.85. Unlike the popup path, no ROUND_C message is posted
        // here; only updateAmount runs.
        OkGoUtils.createDiscount(this, discount,
                new ApiRespCallBack<ApiResp>() {
                    @Override
                    protected void onStatesSuccess(ApiResp apiResp) {
                        costDiscount = discount / 10;
                        etDiscountPrice.setText(StringFormatUtils.formatDouble2(costDiscount * 10) + TranslationConfig.rate());
                        ivDiscountClear.setVisibility(View.VISIBLE);
                        updateAmount();
                    }

                    @Override
                    protected void onStatesError(ApiResp apiResp) {
                        MyToastUtils.showShort(apiResp.getMessage());
                    }
                });
    }

    /**
     * Sends the member, the rounded amount and a per-line payment list to the coupon service, then
     * chains the points query. The popup opens only if the points response has data, even for
     * coupon mode.
     */
    public void getCoupon(int coupon) {
        //可用优惠券
        List<Coupon> couponList = new ArrayList<>();
        // couponList is created before the request so that both nested callbacks fill and read the
        // same list; it stays empty when the coupon response has no data.
        Map<String, Object> param = new HashMap<>();
        param.put("memberId", memberId);
        param.put("fee", Double.parseDouble(StringFormatUtils.formatDouble(amount)));
        List<SalesGoods> items = new ArrayList<>();
        for (SalesGoods salesGoods : buyCartList) {
            SalesGoods item = new SalesGoods();
            item.setCategorys(salesGoods.getCategorys());
            item.setGoodsId(salesGoods.getGoodsId());
            item.setSkuId(salesGoods.getSkuId());
            item.setName(salesGoods.getName());
            // The line payment is the discounted unit price as a long times the quantity,
            // converted by amountFromFixedScale. Example: a dctprice of 1250 and quantity 2 give
            // 2500 before scaling.
            double payFee = salesGoods.getDctprice().longValue() * salesGoods.getNumber();
            item.setPayments(StringFormatUtils.amountFromFixedScale(payFee));
            items.add(item);
        }
        param.put("items", items);
        OkGoUtils.coupon(this, param, new
                ApiRespCallBack<ApiResp<List<Coupon>>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<List<Coupon>>> response) {
                        if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                            couponList.clear();
                            couponList.addAll(response.body().getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs in onFinish, so the points request follows the coupon request's
                        // completion rather than only its success branch; couponList holds
                        // whatever the coupon success branch added.
                        OkGoUtils.point(this, memberId, Double.parseDouble(StringFormatUtils.formatDouble(amount)), new
                                ApiRespCallBack<ApiResp<Point>>(true) {
                                    @Override
                                    public void onSuccess(Response<ApiResp<Point>> response) {
                                        if (EmptyUtils.isNotEmpty(response.body())
                                                && EmptyUtils.isNotEmpty(response.body().getData())) {
                                            //隐藏键盘
                                            KeyboardUtils.hideSoftInput(SalesReceiptActivity.this);
                                            // The soft keyboard is hidden before the popup opens;
                                            // the coupon list, the Point data and the mode all
                                            // come from the two chained requests.
                                            couponPop(couponList, response.body().getData(), coupon);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * 显示可用优惠券以及积分
     *
     * @param couponList
     * @param point
     * @param coupon
     */
    private void couponPop(List<Coupon> couponList, Point point, int coupon) {
        // A new PopupWindow and view are built on every call, and the couponPop field points to
        // the latest one, which the listeners below dismiss.
        couponPop = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.pop_sales_coupon, null);
        LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        View ivPop = view.findViewById(R.id.ivPop);
        View svCoupon = view.findViewById(R.id.svCoupon);
        RelativeLayout rlCoupon = (RelativeLayout) view.findViewById(R.id.rlCoupon);
        RecyclerView rvCoupon = (RecyclerView) view.findViewById(R.id.rvCoupon);
        RelativeLayout rlPoint = (RelativeLayout) view.findViewById(R.id.rlPoint);
        TextView tvPoint = (TextView) view.findViewById(R.id.tvPoint);
        ParfoisDecimalEditText etPoint = (ParfoisDecimalEditText) view.findViewById(R.id.etPoint);
        ImageView ivClear = (ImageView) view.findViewById(R.id.ivClear);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        View tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvCancelUse = (TextView) view.findViewById(R.id.tvCancelUse);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        tvCancelUse.setText("取消使用");
        tvConfirm.setText(TranslationConfig.confirm());
        TextView tvCoupon = (TextView) view.findViewById(R.id.tvCoupon);
        if (coupon == 2) {
            tvCoupon.setText(TranslationConfig.Pointsdeduction());
        }
        //"积分抵扣数量"
        TextView tvPointTitle = (TextView) view.findViewById(R.id.tvPointTitle);
        // The same translated label is used for the section title and the input hint.
        tvPointTitle.setText(TranslationConfig.Pointsdeductionamount());
        etPoint.setHint(TranslationConfig.Pointsdeductionamount());
        //"此客户暂无可用优惠";
        TextView tvEmptyTitle = (TextView) view.findViewById(R.id.tvEmpty);
        tvEmptyTitle.setText(TranslationConfig.thereNoOffersAvailableForThisCustomer());
        // The mode and the data pick one section: state 1 shows coupons, state 2 shows points, and
        // state 0 shows the empty message. Combinations not matched stay 0. Example: mode 1 with
        // no coupons but 1000 points matches no branch, so the empty message is shown even though
        // points exist. State 3 is checked below but no branch here sets it.
        int state = 0;
        if (EmptyUtils.isEmpty(couponList) && point.getPoints() == 0) {
            state = 0;//两个都没有
        } else if ((EmptyUtils.isNotEmpty(couponList)) && (point.getPoints() == 0) && (coupon == 1)) {
            state = 1;//只有优惠券
        } else if (EmptyUtils.isEmpty(couponList) && (point.getPoints() > 0) && (coupon == 2)) {
            state = 2;//只有积分
        } else if ((EmptyUtils.isNotEmpty(couponList)) && (point.getPoints() > 0)) {
            if (coupon == 1) {
                state = 1;//只有优惠券
            } else {
                state = 2;//只有积分
            }
        }
        if (state == 0) {
            //都没有
            svCoupon.setVisibility(View.GONE);
            // Only the scroll container is hidden in the empty state; the coupon and points rows
            // keep their layout visibility.
            tvEmpty.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            //优惠券
            rlCoupon.setVisibility(View.VISIBLE);
            rlPoint.setVisibility(View.GONE);
        } else if (state == 2) {
            //积分
            rlCoupon.setVisibility(View.GONE);
            rlPoint.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            //两个都有
            rlCoupon.setVisibility(View.VISIBLE);
            rlPoint.setVisibility(View.VISIBLE);
        }
        if (state == 1) {
            //优惠券选中操作
            String currentCouponId = getCurrentCouponId();
            if (EmptyUtils.isNotEmpty(currentCouponId)) {
                for (int i = 0; i < couponList.size(); i++) {
                    couponList.get(i).setSelected(currentCouponId.equals(couponList.get(i).getId()));
                }
            }
            // Before the adapter is set, any coupon whose id matches the kid stored under equity
            // "151" is marked selected, so reopening shows the earlier choice. With no stored
            // coupon, the flags from the server are left as they are.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCoupon.setLayoutManager(linearLayoutManager);
            rvCoupon.setNestedScrollingEnabled(false);
            SalesCouponAdapter couponAdapter = new SalesCouponAdapter(couponList);
            rvCoupon.setAdapter(couponAdapter);
            // Keeps a single selection: every flag is cleared, then the tapped row is set and the
            // whole list is redrawn.
            couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    for (int j = 0; j < couponList.size(); j++) {
                        couponList.get(j).setSelected(false);
                    }
                    couponList.get(i).setSelected(true);
                    couponAdapter.notifyDataSetChanged();
                }
            });
        }
        //优惠券取消使用操作
        tvCancelUse.setVisibility((coupon == 1 && couponAmount > 0) || (coupon == 2 && pointAmount > 0) ? View.VISIBLE : View.GONE);
        // Points cap in money: points divided by ptunit, lowered to amount - couponAmount -
        // editAmount when that is smaller. Example: 1000 points with ptunit 100 gives 10; with
        // amount 100 and couponAmount 95 the cap drops to 5, shown as 500 points.
        if (state == 2) {
            //积分选中操作
            pointAmountMost = point.getPoints() / point.getPtunit();
            if (amount - couponAmount - editAmount < pointAmountMost) {
                pointAmountMost = amount - couponAmount - editAmount;
            }
            tvPoint.setText(getPointAvailableText(pointAmountMost * point.getPtunit()));
            // Input above the cap is reset to the cap. That setText fires this watcher again, but
            // the value then equals the cap, so it does not loop. Every branch refreshes the same
            // "available" text.
            etPoint.addTextChangedListener(new MyTextWatcher(etPoint, ivClear) {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (EmptyUtils.isNotEmpty(s.toString())) {
                        if (etPoint.getDecimalValue() > pointAmountMost) {
                            MyToastUtils.showShort(TranslationConfig.EnteredAmountExceedsMaximumPointsDeduction());//"输入金额超过此单可使用最大积分抵扣");
                            etPoint.setText(pointAmountMost + "");
                            tvPoint.setText(getPointAvailableText(pointAmountMost * point.getPtunit()));
                        } else {
                            tvPoint.setText(getPointAvailableText(pointAmountMost * point.getPtunit()));
                        }
                    } else {
                        tvPoint.setText(getPointAvailableText(pointAmountMost * point.getPtunit()));
                    }
                }
            });
        }
        // Full-screen, focusable popup with a non-null background together with outside touch, so
        // taps outside or the back key can dismiss it.
        couponPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        couponPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        couponPop.setBackgroundDrawable(new BitmapDrawable());
        couponPop.setFocusable(true);
        couponPop.setOutsideTouchable(true);
        couponPop.setContentView(view);

        //在底部显示
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        // Anchored to the goods list and shown at the bottom of the window, with the slide-in
        // animation started on the inner panel just before.
        couponPop.showAtLocation(rvGoods, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponPop.dismiss();
                llPopup.clearAnimation();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponPop.dismiss();
                llPopup.clearAnimation();
            }
        });
        //优惠券取消使用操作
        tvCancelUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel-use button is visible only when the current mode already has a
                // nonzero deduction. Here it clears that deduction through clearCouponDiscount or
                // clearPointDiscount and closes the popup.
                if (coupon == 1) {
                    clearCouponDiscount();
                } else {
                    clearPointDiscount();
                }
                couponPop.dismiss();
                llPopup.clearAnimation();
            }
        });
        // Every way of closing the popup comes back through here to undo the dimming.
        couponPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        //确认选中或积分使用
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择优惠券优惠金额
                if (coupon == 1) {
                    // The current mode's deduction is zeroed first, so confirming with no
                    // selection or an empty point field leaves that deduction at 0 and removes its
                    // map entry.
                    couponAmount = 0;
                } else {
                    pointAmount = 0;
                }
                if (EmptyUtils.isNotEmpty(couponList) && (coupon == 1)) {
                    boolean hasSelect = false;
                    for (int i = 0; i < couponList.size(); i++) {
                        if (couponList.get(i).isSelected()) {
                            // The cap comes from getMaxCouponAmount. If it is 0 or less the coupon
                            // is skipped, hasSelect stays false, and entry "151" is removed below.
                            double currentCouponAmount = getMaxCouponAmount();
                            if (currentCouponAmount <= 0) {
                                MyToastUtils.showShort("当前实收金额为0，无法使用优惠券");
                                continue;
                            }
                            // Example: a coupon worth 30 with a cap of 20 gives couponAmount 20
                            // plus the notice toast. The entry stores the coupon id as kid with
                            // count 1.
                            couponAmount = Math.min(couponList.get(i).getCouponAmount(), currentCouponAmount);//优惠金额不可超过实收金额
                            if (couponList.get(i).getCouponAmount() > currentCouponAmount) {
                                MyToastUtils.showShort("优惠券优惠金额已按当前实收金额计算");
                            }
                            putCouponMap(couponList.get(i).getId(), 1, couponAmount, couponList.get(i).getTailer(), "151");
                            hasSelect = true;
                        }
                    }
                    if (!hasSelect) {
                        couponMap.remove("151");
                    }
                }
                //选择积分抵扣金额
                if (coupon == 2 && EmptyUtils.isNotEmpty(etPoint.getDecimalValue())) {
                    // The entry's count is the points spent and its value is the money: a 5
                    // deduction with ptunit 100 is stored as ct 500, wa 5.
                    pointAmount = etPoint.getDecimalValue();
                    putCouponMap(null, pointAmount * point.getPtunit(), pointAmount, point.getTailer(), "3");
                } else if (coupon == 2) {
                    couponMap.remove("3");
                }
                //选中优惠券显示
                if (coupon == 1) {
                    // A zero deduction shows the section's title text and hides the amount; a
                    // nonzero one shows the amount. Coupon and points modes each toggle their own
                    // pair of views.
                    if (couponAmount == 0) {
                        tvCouponPrice.setVisibility(View.GONE);
                        tvCouponPriceTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvCouponPrice.setVisibility(View.VISIBLE);
                        tvCouponPriceTitle.setVisibility(View.GONE);
                        tvCouponPrice.setDecimalValue(couponAmount);
                    }
                } else {
                    //积分抵扣显示
                    if (pointAmount == 0) {
                        tvIntegral.setVisibility(View.GONE);
                        tvCouponIntegral.setVisibility(View.VISIBLE);
                    } else {
                        tvIntegral.setVisibility(View.VISIBLE);
                        tvCouponIntegral.setVisibility(View.GONE);
                        tvIntegral.setDecimalValue(pointAmount);
                    }
                }
                // The displayed total is recomputed before closing; alpha is also restored here in
                // addition to the dismiss listener.
                updateAmount();
                couponPop.dismiss();
                llPopup.clearAnimation();
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Negative caps are shown as 0, so a cap of -3 shows 0 plus the points label.
     */
    private String getPointAvailableText(double max) {
        return "本单可用"
                + StringFormatUtils.formatDouble2(Math.max(0, max)) + TranslationConfig.points();

    }

    /**
     * Lists the time cards that fit one cart line. A tap applies the change at once; the close and
     * confirm buttons only dismiss, and no dimming is used for this popup.
     */
    private void timeCardPop(SalesGoods salesGoods, List<TimeCard> popList) {
        timeCardPop = new PopupWindow(mContext);
        View view = getLayoutInflater().inflate(R.layout.pop_sales_time_card, null);
        LinearLayout llPopup = (LinearLayout) view.findViewById(R.id.ll_popup);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        ImageView ivPop = (ImageView) view.findViewById(R.id.ivPop);
        RecyclerView rvTimeCard = (RecyclerView) view.findViewById(R.id.rvTimeCard);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTimeCard.setLayoutManager(linearLayoutManager);
        rvTimeCard.setNestedScrollingEnabled(false);
        SalesTimeCardAdapter couponAdapter = new SalesTimeCardAdapter(popList);
        rvTimeCard.setAdapter(couponAdapter);
        timeCardPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        timeCardPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        timeCardPop.setBackgroundDrawable(new BitmapDrawable());
        timeCardPop.setFocusable(true);
        timeCardPop.setOutsideTouchable(true);
        timeCardPop.setContentView(view);
        //在底部显示
        llPopup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
        // The title shows the line name and quantity after the popup is already on screen.
        timeCardPop.showAtLocation(rvGoods, Gravity.BOTTOM, 0, 0);
        tvName.setText(salesGoods.getName() + "   x " + StringFormatUtils.formatDouble(salesGoods.getNumber()));
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Cards marked forbid in bindData's click handler cannot be chosen and leave all
                // state unchanged.
                if (popList.get(i).isForbid()) {
                    MyToastUtils.showShort(TranslationConfig.AvailableTimesForThisTimesCardAreInsufficient());
                    return;
                }
                // Entries under "211" whose kes equals this line's kes are dropped before the
                // toggle, so one line is linked to at most one card entry after the rebuild below.
                if (EmptyUtils.isNotEmpty(couponMap.get("211"))) {
                    List<SalesRecordPost.EquitiesBean> map = (List<SalesRecordPost.EquitiesBean>) couponMap.get("211");
                    for (int j = 0; j < map.size(); j++) {
                        if (EmptyUtils.isNotEmpty(salesGoods.getKes()) && salesGoods.getKes().equals(map.get(j).getKes())) {
                            map.remove(j);
                            couponMap.put("211", map);
                        }
                    }
                }
                // Tapping the selected card unlinks it and gives its times back. Example: a card
                // with 3 times left on a line of quantity 2 returns to 5.
                if (popList.get(i).isSelected()) {
                    popList.get(i).setSelected(false);
                    popList.get(i).setKes("");
                    salesGoods.setKes("");
                    salesGoods.setTimeCardSelect(-1);
                    popList.get(i).setTimes(popList.get(i).getTimes() + salesGoods.getNumber());
                } else {
                    // Choosing another card first unlinks any selected one and gives back its
                    // times. The new card gets a kes from the current millisecond time, shared
                    // with the cart line, and loses the line quantity from its times.
                    for (int j = 0; j < popList.size(); j++) {
                        if (popList.get(j).isSelected()) {
                            popList.get(j).setSelected(false);
                            popList.get(j).setKes("");
                            salesGoods.setKes("");
                            salesGoods.setTimeCardSelect(-1);
                            popList.get(j).setTimes(popList.get(j).getTimes() + salesGoods.getNumber());
                        }
                    }
                    popList.get(i).setSelected(true);
                    popList.get(i).setKes(System.currentTimeMillis() + "");
                    salesGoods.setKes(popList.get(i).getKes());
                    salesGoods.setTimeCardSelect(0);
                    popList.get(i).setTimes(popList.get(i).getTimes() - salesGoods.getNumber());
                }
                couponAdapter.notifyDataSetChanged();
                // For the selected card an entry is added with the card id, the line quantity as
                // count, the line's scaled discounted unit price as value and the shared kes, so
                // later lookups can match line and card.
                for (int k = 0; k < popList.size(); k++) {
                    if (popList.get(k).isSelected()) {
                        List<SalesRecordPost.EquitiesBean> map = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(couponMap.get("211"))) {
                            map = (List<SalesRecordPost.EquitiesBean>) couponMap.get("211");
                        }
                        SalesRecordPost.EquitiesBean equitiesBean = new SalesRecordPost.EquitiesBean();
                        equitiesBean.setKid(popList.get(k).getCardId());
                        equitiesBean.setCt(salesGoods.getNumber());
                        Long payFee = salesGoods.getDctprice();
                        equitiesBean.setWa(StringFormatUtils.amountFromFixedScale(payFee));
                        equitiesBean.setTailer(popList.get(k).getTailer());
                        equitiesBean.setType("211");
                        equitiesBean.setKes(popList.get(k).getKes());
                        map.add(equitiesBean);
                        couponMap.put("211", map);
                    }
                }
                // timeCardAmount is summed over all "211" entries, from every line, as value times
                // count; tvAmount is then set directly to amount minus the four deductions.
                List<SalesRecordPost.EquitiesBean> map = (List<SalesRecordPost.EquitiesBean>) couponMap.get("211");
                if (EmptyUtils.isNotEmpty(map)) {
                    timeCardAmount = 0;
                    for (int j = 0; j < map.size(); j++) {
                        timeCardAmount += map.get(j).getWa() * map.get(j).getCt();
                    }
                    tvAmount.setDecimalValue(amount - couponAmount - pointAmount - editAmount - timeCardAmount);
                } else {
                    // With no card entries left, the time card deduction is cleared and
                    // updateAmount recomputes the total.
                    timeCardAmount = 0;
                    updateAmount();
                }
            }
        });
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeCardPop.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeCardPop.dismiss();
            }
        });
    }

    /**
     * Replaces the whole list under the type key with one entry, so types written here hold one
     * entry each; a second call for the same type overwrites the first.
     */
    private void putCouponMap(String kid, double ct, double wa, String tailer, String type) {
        List<SalesRecordPost.EquitiesBean> couponEquities = new ArrayList<>();
        SalesRecordPost.EquitiesBean equitiesBean = new SalesRecordPost.EquitiesBean();
        equitiesBean.setKid(kid);
        equitiesBean.setCt(ct);
        equitiesBean.setWa(wa);
        equitiesBean.setTailer(tailer);
        equitiesBean.setType(type);
        couponEquities.add(equitiesBean);
        couponMap.put(type, couponEquities);
    }

    /**
     * The result is floored at 0 only for display, so deductions larger than amount show 0.
     * Setting tvAmount fires its text watcher, which queues EDIT_AMOUNT 500 ms later.
     */
    private void updateAmount() {
        double curAmount = amount - couponAmount - pointAmount - editAmount - timeCardAmount;
        if (costDiscount > 0) {
            curAmount = curAmount * costDiscount;
        }
        //面板的实收金额
        tvAmount.setDecimalValue(Math.max(0, curAmount));
    }

    /**
     * 获取优惠券实收金额
     *
     * @return
     */
    private double getMaxCouponAmount() {
        // Adds the applied coupon back to the shown amount, giving what the coupon could cover:
        // tvAmount 80 with couponAmount 20 gives 100. Negative results are raised to 0.
        double maxReceivedAmount = tvAmount.getDecimalValue() + couponAmount;
        return Math.max(0, maxReceivedAmount);
    }

    /**
     * 获取这个单的优惠券单号
     *
     * @return
     */
    private String getCurrentCouponId() {
        // Reads the first entry under "151" as written by putCouponMap; an empty string means no
        // coupon is applied.
        List<SalesRecordPost.EquitiesBean> equitiesBeanList = (List<SalesRecordPost.EquitiesBean>) couponMap.get("151");
        if (EmptyUtils.isNotEmpty(equitiesBeanList) && EmptyUtils.isNotEmpty(equitiesBeanList.get(0))) {
            return equitiesBeanList.get(0).getKid();
        }
        return "";
    }

    /**
     * 清除优惠券抵扣操作
     */
    private void clearCouponDiscount() {
        // Returns the coupon section to its unused state: no amount, no "151" entry, title shown,
        // and total recomputed.
        couponAmount = 0;
        couponMap.remove("151");
        tvCouponPrice.setVisibility(View.GONE);
        tvCouponPriceTitle.setVisibility(View.VISIBLE);
        updateAmount();
    }

    /**
     * 清除积分抵扣操作
     */
    private void clearPointDiscount() {
        // pointAmountMost is reset too, so the next popup works out its cap again.
        pointAmount = 0;
        pointAmountMost = 0;
        couponMap.remove("3");
        tvIntegral.setVisibility(View.GONE);
        tvCouponIntegral.setVisibility(View.VISIBLE);
        updateAmount();
    }

    /**
     * 清除订单抵扣
     */
    private void clearOrderDiscount() {
        // Zero turns off the rate multiply in updateAmount. It also removes entry "1", which
        // EDIT_PRICE and EDIT_AMOUNT use for price edits, and drops any EDIT_AMOUNT still queued.
        costDiscount = 0;
        couponMap.remove("1");
        etDiscountPrice.setText("");
        ivDiscountClear.setVisibility(View.GONE);
        mHandler.removeMessages(EDIT_AMOUNT);
        updateAmount();
    }

    /**
     * 查询会员短信配置，决定下单时是否发送短信
     */
    private void getMemberSms() {
        // The response object is stored in the global AppRunCache.objectSms. isSendSms turns true
        // only when that object has key "10".
        OkGoUtils.getMemberSms(mContext, new ApiRespCallBack<ApiResp<JSONObject>>() {
            @Override
            public void onSuccess(Response<ApiResp<JSONObject>> response) {
                if (EmptyUtils.isNotEmpty(response.body())
                        && EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.objectSms = response.body().getData();
                    if (AppRunCache.objectSms.containsKey("10")) {
                        isSendSms = true;
                    }
                }
            }
        });
    }

    /**
     * Offers payment types for the current tvAmount as a single, non-composite payment; the group
     * option goes to groupPay.
     */
    private void paymentPop() {
        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setAmount(tvAmount.getDecimalValue());
        requestPayBean.setComposite(false);
        requestPayBean.setMemberId(memberId);
        PayTypePopup payTypePopup = new PayTypePopup(mContext);
        payTypePopup.showPopupWindowWithDataAndListener(requestPayBean, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(PaymentType paymentType) {
                // Goes ahead only when Util.isFastClick() returns true; otherwise a repeat warning
                // is shown.
                if (Util.isFastClick()) {
                    // The branch order matters. Third-party types other than "201" come first,
                    // then type "3" with its balance check, then the password check when time card
                    // equities exist. Type "201" and everything else follow.
                    if (paymentType.isThirdParty() & !"201".equals(paymentType.getTypeId())) {
                        //第三方支付
                        thirdPay(paymentType);
                    } else if ("3".equals(paymentType.getTypeId())) {
                        // The balance check runs only when the type has a balance that parses; a
                        // missing or unparsable balance lets the order go ahead.
                        if (EmptyUtils.isNotEmpty(paymentType.getBalance())) {
                            try {
                                double balance = Double.parseDouble(paymentType.getBalance());
                                if (tvAmount.getDecimalValue() > balance) {
                                    MyToastUtils.showShort(TranslationConfig.InsufficientBalanceInStoredValueCard());
                                    return;
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                        if ("1".equals(memberIsNeedPwd)) {
                            showPassDialog(paymentType);
                        } else {
                            recordOrder(paymentType, "");
                        }
                    } else if ("1".equals(memberIsNeedPwd) && couponMap.containsKey("211")) {
                        // Members needing a password must verify it for any remaining type once a
                        // time card entry "211" is in couponMap.
                        showPassDialog(paymentType);
                    } else if ("201".equals(paymentType.getTypeId())) {
                        // Type "201" opens RecordSalesActivity with request code 105 and an order
                        // snapshot. The money is cut to a whole number through
                        // BigDecimal.longValue, so 12.7 is sent as 12.
                        getSalesRecordPost("");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("recordSales", getSalesRecordPost(""));
                        bundle.putLong("money", new BigDecimal(paymentType.getMoney()).longValue());
                        intent2ActivityForResult(RecordSalesActivity.class, 105, bundle);
                    } else {
                        recordOrder(paymentType, "");
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseDoNotRepeatTheOperation());//"请勿重复操作");
                }
            }

            @Override
            public void onPaymentGroupChoose() {
                groupPay();
            }
        });
        backgroundAlpha(0.5f);
        payTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    //弹出密码框
    private void showPassDialog(final PaymentType paymentType) {
        // The input is limited to 6 characters. Cancel just closes. Confirm with empty text keeps
        // the dialog open with a toast; otherwise it starts verification and closes.
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent(TranslationConfig.EnterPassword(), TranslationConfig.EnterPassword(), 6);
        sure_cancel_dialog.setListener(new View.OnClickListener()//取消的点击监听
        {

            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener()//确定的点击监听
        {

            public void onClick(View v) {
                //支付密码验证
                String pass = sure_cancel_dialog.dialog_content.getText().toString().trim();
                if (!pass.equals("")) {
                    qrcodeSalesverfpw(pass, memberId, paymentType);
                    sure_cancel_dialog.dismiss();
                } else {
                    MyToastUtils.showShort(TranslationConfig.Passwordcannotbeblankpleaseenteragain());//密码不能为空,请重新输入
                }
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Status 1 means the password was accepted. The response's pinauth value, not the typed
     * password, goes to recordOrder, or recordTimeCard runs when there is no payment type. On
     * failure the message is shown and the dialog opens again.
     */
    private void qrcodeSalesverfpw(String pass, String memberId, PaymentType paymentType) {
        OkGoUtils.Salesverfpw(this, pass, memberId, new
                ApiRespCallBack<ApiResp<VerfpwApiResp>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<VerfpwApiResp>> response) {
                        if (EmptyUtils.isNotEmpty(response.body())
                                && response.body().getData().getStat() == 1) {
                            //密码通过
                            if (EmptyUtils.isNotEmpty(paymentType)) {
                                recordOrder(paymentType, response.body().getData().getPinauth());
                            } else {
                                recordTimeCard();
                            }
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMsg());
                            showPassDialog(paymentType);
                        }
                    }
                });
    }

    /**
     * The order body is built when this is called, so it reflects the deductions at that moment;
     * pwd becomes the post's pinauth when not empty.
     */
    private void recordOrder(PaymentType paymentType, String pwd) {
        OkGoUtils.recordOrder(this, getSalesRecordPost(pwd), new
                ApiRespCallBack<ApiResp<SalesRecordResp>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<SalesRecordResp>> response) {
                        // A missing body or data stops the flow, and a server message is shown
                        // when present.
                        if (EmptyUtils.isEmpty(response.body()) || EmptyUtils.isEmpty(response.body().getData())) {
                            //创建订单有问题
                            if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getMessage())) {
                                MyToastUtils.showShort(response.body().getMessage());
                            }
                            return;
                        }
                        // Card payments depend on whether the external terminal app, checked by
                        // package name, is installed. If it is not, the card type is paid through
                        // createPay like any other type.
                        if ("2".equals(paymentType.getTypeId())) { //POS刷卡
                            if (AppUtils.isAppInstalled("com.landicorp.android.ebankpay")) {
                                // Only state type 4 launches the terminal. The order number and
                                // returned amount are kept in fields because the result comes back
                                // later in onActivityResult with request code 0.
                                if (shareIns.into().getStateType() == 4) {
                                    //智能POS付款
                                    cardOrderNo = response.body().getData().getOrderNo();
                                    cardAmount = response.body().getData().getAmounts();
                                    if (EmptyUtils.isNotEmpty(pwd)) {
                                        cardPassword = pwd;
                                    }
                                    Intent intent = new Intent();
                                    ComponentName componentName = new ComponentName("com.landicorp.android.ebankpay",
                                            "com.landicorp.android.ebankpay.MainActivity");
                                    intent.setComponent(componentName);
                                    intent.putExtra("transName", TranslationConfig.Consumption());
                                    intent.putExtra("amount", StringFormatUtils.transAmount(cardAmount));
                                    intent.putExtra("orderNo", cardOrderNo);
                                    // The amount goes to the terminal through
                                    // StringFormatUtils.transAmount; the terminal's result is
                                    // handled in onActivityResult, which then calls createPay.
                                    startActivityForResult(intent, 0);
                                } else {
                                    DialogUtils.dialogMsgShow(mContext,
                                            TranslationConfig.IfyouneedtousePOSmachinetoswipethecardpayment);//如需使用POS机刷卡支付请使用智能POS登录
                                }
                            } else {
                                // Installed app but missing terminal state shows a dialog instead;
                                // this branch pays the order directly with the chosen type id and
                                // money.
                                BasicPay pay = new BasicPay();
                                pay.setOrderNo(response.body().getData().getOrderNo());
                                BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                                if (EmptyUtils.isNotEmpty(pwd)) {
                                    pay.setPinauth(pwd);
                                }
                                paysBean.setPt(paymentType.getTypeId());
                                paysBean.setPa(paymentType.getMoney());
                                pay.setPays(paysBean);
                                createPay(pay);
                            }
                        } else {
                            // The plain path for all other types: one payment with the type id and
                            // money, plus pinauth when a password was checked.
                            BasicPay pay = new BasicPay();
                            pay.setOrderNo(response.body().getData().getOrderNo());
                            BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                            if (EmptyUtils.isNotEmpty(pwd)) {
                                pay.setPinauth(pwd);
                            }
                            paysBean.setPt(paymentType.getTypeId());
                            paysBean.setPa(paymentType.getMoney());
                            pay.setPays(paysBean);
                            createPay(pay);
                        }
                    }
                });
    }

    /**
     * Only trade states "SUCCESS" and "FAILED" are handled; any other state, or a missing body or
     * data, leaves the screen as it is with no message.
     */
    private void createPay(BasicPay pay) {
        OkGoUtils.createPay(this, pay, new
                ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                        if (EmptyUtils.isNotEmpty(response.body())) {
                            if (EmptyUtils.isNotEmpty(response.body().getData())) {
                                if ("SUCCESS".equals(response.body().getData().getTradeState())) {
                                    Bundle bundle = new Bundle();
                                    SuccessBean bean = new SuccessBean();
                                    // The success screen gets tvAmount as read at this moment,
                                    // optional ticket and member values, the single payment type
                                    // sent, and the order number from the response.
                                    bean.setAmount(tvAmount.getDecimalValue());
                                    if (EmptyUtils.isNotEmpty(ticketId)) {
                                        bean.setTicketId(ticketId);
                                    }
                                    if (EmptyUtils.isNotEmpty(memberId)) {
                                        bean.setMemberId(memberId);
                                    }
                                    if (EmptyUtils.isNotEmpty(memberName)) {
                                        bean.setMemberName(memberName);
                                    }
                                    List<SuccessBean.payments> paymentTypeList = new ArrayList<>();
                                    SuccessBean.payments paymentType = new SuccessBean.payments();
                                    paymentType.setType(pay.getPays().getPt());
                                    paymentTypeList.add(paymentType);

                                    bean.setPayments(paymentTypeList);
                                    bean.setOrderNo(response.body().getData().getOrderNo());
                                    bundle.putSerializable("successBean", bean);
                                    bundle.putString("from", "1");
                                    intent2Activity(SalesSuccessActivity.class, bundle, true);
                                } else if ("FAILED".equals(response.body().getData().getTradeState())) {
                                    // Shows the server's failure message, or a generic retry text
                                    // when it is empty.
                                    if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                                        MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                                    } else {
                                        MyToastUtils.showShort(response.body().getData().getMessage());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //第三方支付
    private void thirdPay(PaymentType paymentType) {
        // No order is recorded here. The snapshot and payment are passed to SalesThirdActivity
        // with request code 103, and onActivityResult records the order with the type and fee it
        // returns.
        Bundle bundle = new Bundle();
        BasicPay pay = new BasicPay();
        BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
        paysBean.setPt(paymentType.getTypeId());
        paysBean.setPa(paymentType.getMoney());
        pay.setPays(paysBean);
        bundle.putSerializable("salesRecordPost", getSalesRecordPost(""));//没有密码
        bundle.putSerializable("basicPay", pay);
        bundle.putString("from", "1");
        intent2ActivityForResult(SalesThirdActivity.class, 103, bundle);
    }

    //组合支付
    private void groupPay() {
        // Composite payment is left entirely to SalesGroupActivity; it is started without a
        // result, so nothing here waits for its outcome.
        Bundle bundle = new Bundle();
        RequestPayBean bean = new RequestPayBean();
        bean.setAmount(tvAmount.getDecimalValue());
        bean.setComposite(true);
        bean.setMemberId(memberId);
        bundle.putSerializable("requestPayBean", bean);
        bundle.putSerializable("salesRecordPost", getSalesRecordPost(""));//没有密码
        bundle.putString("from", "1");
        intent2Activity(SalesGroupActivity.class, bundle);
    }

    /**
     * Reports a card result to the server; the response is ignored.
     */
    private void bankCard(BankCard bankCard) {
        OkGoUtils.bankCard(this, bankCard, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
            }
        });
    }

    /**
     * Builds the order body from the current screen state. The first operator id is the salesman,
     * or 0 with none. The sale time is sent only when a date was chosen. amounts is the shown
     * tvAmount.
     */
    private SalesRecordPost getSalesRecordPost(String pass) {
        SalesRecordPost recordSales = new SalesRecordPost();
        recordSales.setMemberId(memberId);
        recordSales.setMemberName(memberName);
        recordSales.setRemark(tvRemark.getText().toString());
        recordSales.setSalesman(EmptyUtils.isNotEmpty(operatorIdList) ? operatorIdList.get(0) : 0);
        recordSales.setSaleppls(operatorIdList);
        if (EmptyUtils.isNotEmpty(pass)) {
            recordSales.setPinauth(pass);
        }
        if (EmptyUtils.isNotEmpty(tvDate.getText().toString())) {
            recordSales.setSaleTime(tvDate.getText().toString());
        }
        recordSales.setAmounts(tvAmount.getDecimalValue());
        recordSales.setSendSms(isSendSms);
        List<SalesRecordPost.ItemsBean> itemGoods = new ArrayList<>();
        List<SalesRecordPost.PriceAdjustEquityBean> priceAdjustEquities = new ArrayList<>();
        // Each cart line becomes an item with scaled list price, original line amount and
        // quantity; the price-adjust step may write a new kes back into the cart line, so repeated
        // snapshots reuse it.
        for (int i = 0; i < buyCartList.size(); i++) {
            SalesGoods salesGoods = buyCartList.get(i);
            SalesRecordPost.ItemsBean itemGood = new SalesRecordPost.ItemsBean();
            itemGood.setPrice(StringFormatUtils.amountFromFixedScale(salesGoods.getPrice()));
            double quantity = salesGoods.getNumber();
            double itemAmount = getOriginalItemAmount(salesGoods, quantity);
            itemGood.setAmounts(itemAmount);
            itemGood.setQuantity(quantity);
            itemGood.setItemId(salesGoods.getGoodsId());
            itemGood.setSkuId(salesGoods.getSkuId());
            // An explicit serial number wins; otherwise lines with etype 4 send their SKU name as
            // the serial number.
            if (EmptyUtils.isNotEmpty(salesGoods.getSerialNo())) {
                itemGood.setSerialNo(salesGoods.getSerialNo());
            } else if (salesGoods.getEtype() == 4) {
                itemGood.setSerialNo(salesGoods.getSkuName());
            }
            itemGood.setRemark(salesGoods.getRemark());
            itemGood.setDisplay(salesGoods.getName());
            itemGood.setSpec("");
            itemGood.setIsPoints(salesGoods.getIsPoints());
            //次卡使用记录id
            itemGood.setKes(salesGoods.getKes());
            itemGood.setTimeCardSelect(salesGoods.getTimeCardSelect());
            itemGood.setHolders(salesGoods.getHolders());
            // Adds a type 201 entry for this line when its list price is above its discounted
            // price (see addPriceAdjustEquity).
            addPriceAdjustEquity(priceAdjustEquities, salesGoods, itemGood, quantity);
            itemGoods.add(itemGood);
        }
        recordSales.setItems(itemGoods);
        //销售额外权益
        Map<String, Object> map = new HashMap<>();
        // couponMap is copied into a new map, so adding "201" here leaves couponMap without it.
        if (EmptyUtils.isNotEmpty(couponMap)) {
            map.putAll(couponMap);
        }
        // With any price adjustment, adjustOriginalAmounts is set to the shown tvAmount.
        if (EmptyUtils.isNotEmpty(priceAdjustEquities)) {
            map.put("201", priceAdjustEquities);
            recordSales.setAdjustOriginalAmounts(tvAmount.getDecimalValue());
        }
        // equities is left unset when there are no entries at all.
        if (EmptyUtils.isNotEmpty(map)) {
            recordSales.setEquities(map);
        }
        return recordSales;
    }

    /**
     * A missing list price gives 0; otherwise the raw price times quantity is converted by
     * amountFromFixedScale.
     */
    private double getOriginalItemAmount(SalesGoods salesGoods, double quantity) {
        Long rawPrice = salesGoods.getPrice();
        if (rawPrice == null) {
            return 0;
        }
        double originalAmount = rawPrice * quantity;
        return StringFormatUtils.amountFromFixedScale(originalAmount);
    }

    /**
     * 原价高于现价时，补充201（优惠）权益。
     */
    private void addPriceAdjustEquity(List<SalesRecordPost.PriceAdjustEquityBean> equities, SalesGoods salesGoods, SalesRecordPost.ItemsBean itemBean, double quantity) {
        // Example: list price 1000, discounted 800, quantity 3 gives 600 raw before scaling. A
        // null price, a quantity of 0 or less, no markdown, or a scaled result of 0 or less adds
        // nothing.
        Long originalPrice = salesGoods.getPrice();
        Long displayPrice = salesGoods.getDctprice();
        if (originalPrice == null || displayPrice == null || quantity <= 0 || originalPrice <= displayPrice) {
            return;
        }
        double priceAdjustAmount = (originalPrice - displayPrice) * quantity;
        double priceAdjust = StringFormatUtils.amountFromFixedScale(priceAdjustAmount);
        if (priceAdjust <= 0) {
            return;
        }
        // A line with a kes already, for example from a time card, reuses it so both entries point
        // at the same line. Otherwise it gets a 32-character uppercase hex id from a random UUID
        // without dashes.
        String equityKes = salesGoods.getKes();
        if (EmptyUtils.isEmpty(equityKes)) {
            equityKes = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            salesGoods.setKes(equityKes);
        }
        itemBean.setKes(equityKes);
        SalesRecordPost.PriceAdjustEquityBean equityBean = new SalesRecordPost.PriceAdjustEquityBean();
        equityBean.setKes(equityKes);
        equityBean.setType(201);
        equityBean.setWa(priceAdjust);
        equities.add(equityBean);
    }


    @Override
    protected void initVariables() {
        // The collections are created before the extras are read, so they are non-null even when
        // reading fails.
        couponMap = new HashMap<>();
        buyCartList = new ArrayList<>();
        timeCardList = new ArrayList<>();
        operatorIdList = new ArrayList<>();
        // The cart, member and operator values come from getData(); any exception, such as a
        // missing cart list, shows an error and calls finish.
        try {
            ticketId = getData().getString("ticketId");
            memberId = getData().getString("memberId");
            memberName = getData().getString("memberName");
            operatorList = (List<OperatorBean>) getData().getSerializable("operatorList");
            buyCartList.addAll((List<SalesGoods>) getData().getSerializable("buyCartList"));
            memberIsNeedPwd = getData().getString("memberIsNeedPwd");
        } catch (Exception e) {
            MyToastUtils.showShort(TranslationConfig.ShoppingCartDataError() + "！");
            finish();//购物车数据错误"
        }
        // This still runs after a failed read because finish does not return early. The adapter is
        // then built on an empty cart, and bindData continues.
        receiptAdapter = new SalesReceiptAdapter(buyCartList);
        datePop = new SalesDatePopup(mContext);
        operatorPop = new SalesOperatorPopup(mContext, false);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.processPayment());//进入支付
        txtTitleRightName.setVisibility(View.GONE);
        rlptSalesMoney.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);

        // Member details and SMS settings are loaded only when a member id came in; otherwise the
        // member row is hidden.
        if (EmptyUtils.isNotEmpty(memberId)) {
            getMemberDetail();
            rlMember.setVisibility(View.VISIBLE);
        } else {
            rlMember.setVisibility(View.GONE);
        }
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        Bitmap bitmapCome = BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_mem);
        btnTopLeftImg.setImageBitmap(bitmapCome);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setAdapter(receiptAdapter);
        // Longer carts show three lines and the view-all toggle; three or fewer show all lines
        // with no toggle.
        if (buyCartList.size() > 3) {
            receiptAdapter.setItemCount(3);//默认三个
            tvAll.setVisibility(View.VISIBLE);
        } else {
            receiptAdapter.setItemCount(-1);
            tvAll.setVisibility(View.GONE);
        }
        // The item count sums quantities, so fractional quantities add as they are: 1.5 plus 2
        // shows 3.5.
        double goodsNumber = 0;
        for (SalesGoods salesGoods : buyCartList) {
            goodsNumber += salesGoods.getNumber();
        }
        //"合共 " + 商品数量 + " 件商品，订单总额"
        tvNumber.setText(TranslationConfig.CommonAll() + " " + StringFormatUtils.formatDouble(goodsNumber) + " "
                + TranslationConfig.items() + "，" + TranslationConfig.orderTotal());
        double money = 0;
        //订单总金额：有总金额取总金额，否则单价*数量
        for (int i = 0; i < buyCartList.size(); i++) {
            SalesGoods salesGoods = buyCartList.get(i);
            // A positive line total wins; otherwise the discounted price, formatted to four
            // places, is multiplied by the quantity.
            if (EmptyUtils.isNotEmpty(salesGoods.getTotalAmount()) && salesGoods.getTotalAmount() > 0) {
                money += salesGoods.getTotalAmount();
            } else {
                double displayPrice = StringFormatUtils.formatQuantity4(buyCartList.get(i).getDctprice());
                money += displayPrice * buyCartList.get(i).getNumber();
            }
        }
        tvMoney.setDecimalValue(money);
        // Both messages wait 100 ms. ROUND rounds tvMoney and resets every deduction, and
        // TIME_CARD loads the member's time cards.
        mHandler.sendEmptyMessageDelayed(ROUND, 100);
        mHandler.sendEmptyMessageDelayed(TIME_CARD, 100);
        // With no operators passed in, the current user becomes the only operator, named by the
        // login name unless it is empty or the text "null", else by the store-owner label; the id
        // is parsed as an int.
        if (EmptyUtils.isEmpty(operatorList)) {
            String operator = TranslationConfig.StoreOwner();//"店主";
            if (EmptyUtils.isNotEmpty(shareIns.nsPack.LgUserName) && !"null".equals(shareIns.nsPack.LgUserName)) {
                operator = shareIns.nsPack.LgUserName;
            }
            operatorList = new ArrayList<>();
            operatorList.add(new OperatorBean(Integer.parseInt(shareIns.nsPack.uID), operator, true));
        }
        String operator = "";
        // operatorList has at least one entry here, so the joined text always ends with the
        // separator that the next step cuts off.
        for (int i = 0; i < operatorList.size(); i++) {
            operatorIdList.add(operatorList.get(i).getId());
            operator += operatorList.get(i).getName() + "，";
        }
        operator = operator.substring(0, operator.lastIndexOf("，"));
        tvOperator.setText(operator);
        // Without the fee permission, both the price-edit field and the payable field are disabled
        // and show the no-permission text as a hint.
        if (!AppRunCache.containsPermissions("orders.orders.modify-order.order-effect-fee")) {
            etEditPrice.setHint(TranslationConfig.NoPermissionToOperatePleaseContactAdministrator());
            etEditPrice.setEnabled(false);
        }
        Typeface mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSansExtraBold.ttf");
        tvAmount.setTypeface(mTypeFace);
        if (!AppRunCache.containsPermissions("orders.orders.modify-order.order-effect-fee")) {
            tvAmount.setHint(TranslationConfig.NoPermissionToOperatePleaseContactAdministrator());
            tvAmount.setEnabled(false);
        }
        receiptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only lines marked as time card lines open the picker. It lists cards with gid 0
                // or a gid equal to the line's goods id, and clears every card's selected flag
                // first.
                if (buyCartList.get(i).isTimeCard()) {
                    List<TimeCard> popList = new ArrayList<>();
                    for (int j = 0; j < timeCardList.size(); j++) {
                        timeCardList.get(j).setSelected(false);
                        if (timeCardList.get(j).getGid() == 0) {
                            popList.add(timeCardList.get(j));
                        } else if (buyCartList.get(i).getGoodsId() == timeCardList.get(j).getGid()) {
                            popList.add(timeCardList.get(j));
                        }
                    }
                    // Cards linked to this line through a "211" entry with the same kes are marked
                    // selected again.
                    List<SalesRecordPost.EquitiesBean> map = (List<SalesRecordPost.EquitiesBean>) couponMap.get("211");
                    if (EmptyUtils.isNotEmpty(map)) {
                        for (int j = 0; j < map.size(); j++) {
                            if (EmptyUtils.isNotEmpty(buyCartList.get(i).getKes()) && buyCartList.get(i).getKes().equals(map.get(j).getKes())) {
                                for (int k = 0; k < popList.size(); k++) {
                                    if (map.get(j).getKid().equals(popList.get(k).getCardId())) {
                                        popList.get(k).setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                    // A card is marked forbid when any cart line's quantity is above its times,
                    // not only the tapped line. Example: lines of 1 and 4 with a card of 3 times
                    // forbid that card for both.
                    for (int j = 0; j < buyCartList.size(); j++) {
                        for (int k = 0; k < popList.size(); k++) {
                            if (buyCartList.get(j).getNumber() > popList.get(k).getTimes()) {
                                popList.get(k).setForbid(true);
                            }
                        }
                    }
                    timeCardPop(buyCartList.get(i), popList);
                }
            }
        });
        // Both watchers debounce: each change removes the queued message and queues a new one 500
        // ms later, so only the last edit in a burst is handled.
        etEditPrice.addTextChangedListener(new MyTextWatcher(etEditPrice, ivClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mHandler.removeMessages(EDIT_PRICE);
                mHandler.sendEmptyMessageDelayed(EDIT_PRICE, 500);
            }
        });
        tvAmount.addTextChangedListener(new MyTextWatcher(tvAmount, ivClear) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mHandler.removeMessages(EDIT_AMOUNT);
                mHandler.sendEmptyMessageDelayed(EDIT_AMOUNT, 500);
            }
        });

        datePop.setOnSettingListener(new SalesDatePopup.OnSettingListener() {
            @Override
            public void onDateChangeSure(String date) {
                String date1 = DateUtils.getCurrentDateString("yyyy-MM-dd HH:mm:ss");
                // Compares strings, which works because the current time uses a fixed-width
                // pattern that sorts by time; dates after now are replaced by now with a warning.
                if (date1.compareTo(date) < 0) {
                    //"销售时间不能晚于今天"
                    MyToastUtils.showShort(TranslationConfig.SalesTimeCannotBeLaterThanToday());
                    date = date1;
                }
                tvDate.setText(date);
            }
        });
        datePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(List<OperatorBean> list) {
                // The chosen operators replace operatorList's contents in place, so finish reports
                // the new choice; operatorIdList is rebuilt in the same order.
                operatorIdList.clear();
                operatorList.clear();
                operatorList.addAll(list);
                String operator = "";
                for (int i = 0; i < list.size(); i++) {
                    operatorIdList.add(list.get(i).getId());
                    operator += list.get(i).getName() + "，";
                }
                operator = operator.substring(0, operator.lastIndexOf("，"));
                tvOperator.setText(operator);
            }
        });
        operatorPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // SMS settings are loaded only for a member, so orders without one keep isSendSms false.
        if (EmptyUtils.isNotEmpty(memberId)) {
            getMemberSms();
        }
    }

    /**
     * Runs the deferred work queued on mHandler: server rounding, debounced price edits, the time
     * card load, the payable rounding and the card result report. Every message is then passed on
     * to the base class.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case ROUND:
                //抹零并计算应收
                OkGoUtils.round(this, tvMoney.getDecimalValue(), new
                        ApiRespCallBack<ApiResp<Round>>() {
                            @Override
                            public void onSuccess(Response<ApiResp<Round>> response) {
                                if (EmptyUtils.isNotEmpty(response.body())
                                        && EmptyUtils.isNotEmpty(response.body().getData())) {
                                    //2是抹零
                                    couponMap.clear();
                                    // couponMap was just cleared, so rounding drops every earlier
                                    // equity. The difference between the original and the rounded
                                    // total is stored under "2" when nonzero: 100.37 rounded to
                                    // 100 stores about 0.37.
                                    double roundAmount = response.body().getData().getAmounts()
                                            - response.body().getData().getRounds();
                                    if (roundAmount == 0) {
                                        couponMap.remove("2");
                                    } else {
                                        putCouponMap(null, 0, roundAmount, null, "2");
                                    }
                                    // amount becomes the rounded total and all deductions except
                                    // costDiscount go back to 0, so an order discount already
                                    // chosen is still applied by updateAmount.
                                    amount = response.body().getData().getRounds();
                                    couponAmount = 0;
                                    pointAmount = 0;
                                    pointAmountMost = 0;
                                    editAmount = 0;
                                    timeCardAmount = 0;
                                    // Clearing the edit field fires its watcher, which queues
                                    // another EDIT_PRICE after 500 ms.
                                    etEditPrice.setText("");
                                    updateAmount();
                                    tvCouponPrice.setVisibility(View.GONE);
                                    tvCouponPriceTitle.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                break;
            // Empty input removes the price edit; text that fails to parse counts as 0.
            case EDIT_PRICE:
                //计算改价
                if (EmptyUtils.isEmpty(etEditPrice.getText().toString().trim())) {
                    editAmount = 0;
                    couponMap.remove("1");
                } else {
                    try {
                        editAmount = Double.parseDouble(etEditPrice.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        editAmount = 0;
                    }
                    //改价不能使实收金额小于0
                    if (amount - couponAmount - pointAmount - editAmount < 0) {
                        // The edit is lowered so the total does not go below 0: amount 50, coupon
                        // 10, points 0, edit 60 becomes edit 40.
                        editAmount = amount - couponAmount - pointAmount;
                    }
                    // The edit goes under key "1" after formatPrice, so the stored value carries
                    // that formatting.
                    putCouponMap(null, 0, Double.parseDouble(StringFormatUtils.formatPrice(editAmount)), null, "1");
                }
                updateAmount();
                break;
            case TIME_CARD:
                recordTimeCard();
                break;
            // Rounds the current payable after an order discount. The local couponAmount only
            // holds the rounding difference; the coupon field itself is not changed.
            case ROUND_C:
                OkGoUtils.round(this, tvAmount.getDecimalValue(), new
                        ApiRespCallBack<ApiResp<Round>>() {
                            @Override
                            public void onSuccess(Response<ApiResp<Round>> response) {
                                if (EmptyUtils.isNotEmpty(response.body())
                                        && EmptyUtils.isNotEmpty(response.body().getData())) {
                                    //2是抹零
                                    double couponAmount = response.body().getData().getAmounts()
                                            - response.body().getData().getRounds();
                                    if (couponAmount == 0) {
                                        couponMap.remove("2");
                                    } else {
                                        putCouponMap(null, 0, couponAmount, null, "2");
                                    }
                                    // Setting tvAmount fires its watcher, so EDIT_AMOUNT follows
                                    // 500 ms later and records any gap under "1".
                                    tvAmount.setDecimalValue(response.body().getData().getRounds());
                                }
                            }
                        });
                break;
            // Typing a payable amount records the gap as key "1": amount 100 with no deductions
            // and 95 typed stores 5. Typing more than the total stores a negative value. A zero
            // gap leaves any existing "1" entry as it is.
            case EDIT_AMOUNT:
                //修改实收金额后记录改价差额
                if (EmptyUtils.isNotEmpty(tvAmount.getText().toString().trim())
                        && amount - couponAmount - pointAmount - tvAmount.getDecimalValue() - timeCardAmount != 0) {
                    putCouponMap(null, 0, Double.parseDouble(StringFormatUtils.formatPrice(amount - couponAmount - pointAmount - tvAmount.getDecimalValue() - timeCardAmount)), null, "1");
                }
                break;
            // Sent one second after the terminal's success result; it reports success to the
            // server with the terminal's reference number and the combined date and time extras.
            case BANK_CARD:
                //银行卡消息通知
                BankCard bankCard = new BankCard();
                bankCard.setBizNo(cardOrderNo);
                bankCard.setTradeStatus("SUCCESS");
                bankCard.setPayAmount(StringFormatUtils.ItemOut(cardAmount));
                bankCard.setChannelTradeNo(datas.getStringExtra("referenceNo"));
                bankCard.setPayWayCode("BANKCARD");
                bankCard.setSucceedTime(StringFormatUtils.getDateStr(datas.getStringExtra("date")
                        + datas.getStringExtra("time")));
                bankCard(bankCard);
                break;
        }
        return super.handleMessage(msg);
    }

    private void recordTimeCard() {
        Map<String, Object> param = new HashMap<>();
        param.put("fee", tvMoney.getDecimalValue());
        param.put("memberId", memberId);
        OkGoUtils.salesTimeCard(this, param, new
                ApiRespCallBack<ApiResp<List<TimeCard>>>() {
                    @Override
                    public void onSuccess(Response<ApiResp<List<TimeCard>>> response) {
                        if (EmptyUtils.isNotEmpty(response.body())
                                && EmptyUtils.isNotEmpty(response.body().getData())) {
                            //次卡列表
                            timeCardList.addAll(response.body().getData());
                            receiptAdapter.notifyThis(timeCardList);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                //银联pos.订单结果通知,处理银行卡支付后续
                BasicPay pay = new BasicPay();
                // After the terminal succeeds, the order is paid with type "104", the saved amount
                // and any saved password; the terminal intent is kept for the delayed BANK_CARD
                // report.
                pay.setOrderNo(cardOrderNo);
                BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                paysBean.setPt("104");
                paysBean.setPa(cardAmount);
                if (EmptyUtils.isNotEmpty(cardPassword)) {
                    paysBean.setPwd(cardPassword);
                }
                pay.setPays(paysBean);
                createPay(pay);
                this.datas = data;
                mHandler.sendEmptyMessageDelayed(BANK_CARD, 1000);
            } else if (requestCode == 102) {
                try {
                    // Any failure reading the remark, such as a null result intent, is caught and
                    // the remark is left unchanged.
                    tvRemark.setText(data.getStringExtra("ResultStr"));
                } catch (Exception e) {
                }
            } else if (requestCode == 103) {
                //第三方支付返回
                String payType = data.getStringExtra("payType");
                // The third-party screen's type and fee are used to record the order; a missing
                // fee counts as 0.
                double payFee = data.getDoubleExtra("payFee", 0);
                PaymentType paymentType = new PaymentType();
                paymentType.setTypeId(payType);
                paymentType.setMoney(payFee);
                recordOrder(paymentType, "");
            } else if (requestCode == 101) {
                //修改会员返回
                memberId = data.getStringExtra("memberId");
                // The new member's details are loaded and cart prices refreshed; updateMember's
                // rounding then resets every deduction.
                memberName = data.getStringExtra("memberName");
                memberIsNeedPwd = data.getStringExtra("memberIsNeedPwd");
                getMemberDetail();
                updateMember();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Runs for any canceled result that carries a "reason" extra. It shows the reason,
            // sends a "104" payment of 0.01 with the saved order and password, and reports a
            // FAILED card result with the saved amount.
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("reason")) {
                String reason = data.getStringExtra("reason");
                if (reason != null) {
                    MyToastUtils.showShort(reason);
                }
                //银联断开连接
                BasicPay pay = new BasicPay();
                pay.setOrderNo(cardOrderNo);
                BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                paysBean.setPt("104");
                paysBean.setPa(0.01);
                if (EmptyUtils.isNotEmpty(cardPassword)) {
                    paysBean.setPwd(cardPassword);
                }
                pay.setPays(paysBean);
                createPay(pay);
                //业务通知
                BankCard bankCard = new BankCard();
                bankCard.setBizNo(cardOrderNo);
                bankCard.setTradeStatus("FAILED");
                bankCard.setPayAmount(StringFormatUtils.ItemOut(cardAmount));
                bankCard.setPayWayCode("BANKCARD");
                bankCard(bankCard);
            }
        }
    }

    /**
     * 获取会员详情
     */
    private void getMemberDetail() {
        // The member view is filled from the response; empty data closes the screen through
        // finish.
        OkGoUtils.getMemberDetail(this, memberId, new
                ApiRespCallBack<ApiResp<MemberDetail>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                        //会员信息更新
                        if (EmptyUtils.isNotEmpty(response.body().getData())) {
                            member = response.body().getData();
                            // A portrait URL is loaded as a small image; otherwise the avatar
                            // shows the first character of the name.
                            if (EmptyUtils.isNotEmpty(member.getMemberPortrait())) {
                                GlideUtils.loadImage(mContext,
                                        StringFormatUtils.formatImageUrlSmall(member.getMemberPortrait()),
                                        ivMemberDetailIcon,
                                        null,
                                        R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
                            } else if (EmptyUtils.isNotEmpty(member.getMemberName())) {
                                ivMemberDetailIcon.setTextAndColor(member.getMemberName().substring(0, 1),
                                        AvatarImageView.COLORS[4]);
                            }
                            tvMemberDetailName.setText(member.getMemberName());
                            tvMemberDetailRank.setText("NO." + member.getMemberNo());
                            tvgrad.setText(member.getRankName());

                            pdtvMemberDetailBalance.setText(StringFormatUtils.formatDouble2(member.getMemberStoreMoney()));
                            // The rank discount divided by 1000 is compared with 10 to pick the
                            // no-discount text; any other value is shown with the rate suffix.
                            if (EmptyUtils.isNotEmpty(member.getMemberRankDiscount())) {
                                tvdis.setText(member.getMemberRankDiscount() / 1000 == 10 ? TranslationConfig.Nodiscountyet() : member.getMemberRankDiscount() / 1000 + TranslationConfig.rate());//无折扣，折扣
                            } else {
                                tvdis.setText(TranslationConfig.Nodiscountyet());
                            }

                            tvMemberDetailIntegral.setText(String.valueOf(member.getMemberIntegral()));
                            tvMemberDate.setText(member.getMemberCouponCount() + "");
                            parfoisDecimalTextView.setText(StringFormatUtils.formatDouble2(member.getMemberSalesMoney()));
                            ebTimeCard.setText(member.getMemberTimeCardCount() + "");
                            // The password flag from the detail replaces whatever came from the
                            // extras or the member result.
                            memberIsNeedPwd = response.body().getData().getMemberIsNeedPwd();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Asks the server for member-specific prices for each cart line's item and SKU. The two
     * UpdateGoods events below are posted right away, before that response comes back.
     */
    private void updateMember() {
        //请求购物车内补全商品信息接口
        RefreshGoodsPost refreshGoods = new RefreshGoodsPost();
        refreshGoods.setMemberId(memberId);
        List<RefreshGoodsPost.ItemsBean> items = new ArrayList<>();
        for (int i = 0; i < buyCartList.size(); i++) {
            RefreshGoodsPost.ItemsBean item = new RefreshGoodsPost.ItemsBean();
            item.setItemId(buyCartList.get(i).getGoodsId());
            item.setSkuId(buyCartList.get(i).getSkuId());
            items.add(item);
        }
        refreshGoods.setItems(items);
        OkGoUtils.refreshGoods(this, refreshGoods,
                new ApiRespCallBack<ApiResp<RefreshGoodsResp>>(true) {
                    @Override
                    public void onSuccess(Response<ApiResp<RefreshGoodsResp>> response) {
                        if (EmptyUtils.isNotEmpty(response.body())
                                && EmptyUtils.isNotEmpty(response.body().getData())) {
                            //按返回结果更新购物车商品价格
                            List<RefreshGoodsResp.ItemsBean> list = response.body().getData().getItems();
                            // For each cart line, the first matching item by item id and SKU id
                            // sets the new discounted price; lines marked as ticket lines keep
                            // their price and keep scanning.
                            for (int i = 0; i < buyCartList.size(); i++) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getItemId() == buyCartList.get(i).getGoodsId()
                                            && list.get(j).getSkuId() == buyCartList.get(i).getSkuId()) {
                                        if (!buyCartList.get(i).isTiket()) {
                                            buyCartList.get(i).setDctprice(list.get(j).getDctprice());
                                            break;
                                        }
                                    }
                                }
                            }
                            // The updated cart and member fields are sent to SalesOrderActivity
                            // subscribers; rank name and portrait are added only once member
                            // details have loaded.
                            SalesOrderActivity.MessageEvent messageEvent = new SalesOrderActivity.MessageEvent("UpdateBuyCart");
                            messageEvent.buyCartList = buyCartList;
                            messageEvent.memberId = memberId;
                            messageEvent.memberName = memberName;
                            messageEvent.memberIsNeedPwd = memberIsNeedPwd;
                            if (member != null) {
                                messageEvent.memberRankName = member.getMemberRankName();
                                messageEvent.memberFunctionIcons = member.getMemberPortrait();
                            }
                            EventBus.getDefault().post(messageEvent);
                            receiptAdapter.notifyDataSetChanged();
                            // Recomputes the total with the same rule as bindData, using the
                            // refreshed prices.
                            double money = 0;
                            for (SalesGoods salesGoods : buyCartList) {
                                if (EmptyUtils.isNotEmpty(salesGoods.getTotalAmount()) && salesGoods.getTotalAmount() > 0) {
                                    money += salesGoods.getTotalAmount();
                                } else {
                                    double displayPrice = StringFormatUtils.formatQuantity4(salesGoods.getDctprice());
                                    money += displayPrice * salesGoods.getNumber();
                                }
                            }
                            //订单总金额
                            tvMoney.setDecimalValue(money);
                            // ROUND is sent without delay and resets every deduction, including
                            // coupons, points and time cards chosen earlier.
                            mHandler.sendEmptyMessage(ROUND);
                        }
                    }
                });
        // Both goods fragments are told the member id changed so they can reload their goods.
        EventBus.getDefault().post(new SalesGoodsFragment.MessageEvent("UpdateGoods", memberId));
        EventBus.getDefault().post(new SalesScanFragment.MessageEvent("UpdateGoods", memberId));
    }
}
