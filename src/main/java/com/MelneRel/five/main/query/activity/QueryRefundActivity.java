/*
 * Lets a user return items from a sale, or, in deposit mode, deposit them. The sale and the mode
 * come from the launch bundle. The user picks per-item quantities, a reason, a refund method, a
 * time and a remark, and the request is then posted to the server. initVariables loads the order,
 * builds the item list and adapter, and may fetch the original card trade number. bindData wires
 * the refund-all checkbox and the per-row quantity callbacks; each of them recomputes the total
 * through updateAmount and clears the chosen method. Confirm goes to Deposit, or to check. check
 * either confirms and calls refund directly, or asks for a verification code and may hand off to
 * an external card app, whose result in onActivityResult triggers refund. The order items inside
 * queryDetail are shared state: they are changed in place by the callbacks and read by every
 * request builder.
 */
package com.MelneRel.five.main.query.activity;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.adapter.QueryReasonAdapter;
import com.MelneRel.five.main.query.adapter.QueryRefundAdapter;
import com.MelneRel.five.main.query.fragment.QueryFragment;
import com.MelneRel.five.main.query.model.BankCardResp;
import com.MelneRel.five.main.query.model.NdePositModel;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.main.query.model.RefundPost;
import com.MelneRel.five.main.query.model.RequstDeposit;
import com.MelneRel.five.main.query.widget.SalesDiscountDialog;
import com.MelneRel.five.main.sales.activity.EditTextAreaActivity;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.widget.SalesDatePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class QueryRefundActivity extends BaseActivity {

    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvPaymode)
    TextView tvPaymode;
    @BindView(R.id.tvAmount)
    ParfoisDecimalEditText tvAmount;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvReasonDate)
    TextView tvReasonDate;
    @BindView(R.id.cbRefundAll)
    CheckBox cbRefundAll;
    @BindView(R.id.rlRefundList)
    RelativeLayout rlRefundList;
    @BindView(R.id.rvRefund)
    RecyclerView rvRefund;

    /**
     * The sale passed in under the "queryDetail" key; its items carry the selected flag and chosen
     * quantity that updateAmount, refund and Deposit all read.
     */
    private QueryDetailResp queryDetail;
    private List<String> reasonList ;
    /**
     * Filled in initVariables with the order's items and handed to the adapter; the checkbox
     * handler edits the items through queryDetail.getItems() and then notifies the adapter.
     */
    private List<QueryDetailResp.ItemsBean> refundList;
    private QueryRefundAdapter refundAdapter;
    /**
     * Type id chosen in the method pop-up, where "0" is the locally added original-method entry.
     * It keeps its last value when tvPaymode is cleared, so check relies on tvPaymode being
     * non-empty to force a fresh choice.
     */
    private String payType;
    private PopupWindow reasonPop;
    private List<PaymentType> payTypeList ;
    private PopupWindow modePop;
    private SalesDatePopup datePop;
    /**
     * True hides the refund-all checkbox and the bottom bar, and sends confirm to Deposit instead
     * of check.
     */
    private boolean deposit;
    /**
     * Mirrors the checkbox state; payTypePop offers the original-method entry only while it is
     * true.
     */
    private boolean isRefundAll;
    /**
     * Channel trade number of the original card payment, set asynchronously by
     * getQueryDetailBankCard and still null until that call returns or when it is never made.
     */
    private String oldReferenceNo;
    /**
     * Verification code held across the round trip to the external card app so onActivityResult
     * can pass it to refund.
     */
    private String pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_query_refund);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        initVariables();
        // initVariables finishes when no order was passed, and in that case the adapter is never
        // created, so bindData must not run.
        if (isFinishing()) return;
        en();
        bindData();
    }

    private void en() {
        cbRefundAll.setVisibility(deposit ? View.GONE : View.VISIBLE);
        // Must follow the visibility change above, because the margin is chosen from the
        // checkbox's current visibility.
        updateRefundListTopMargin();
        cbRefundAll.setText(TranslationConfig.Fullorderreturn());
        ((TextView) findViewById(R.id.tvAmountTitle)).setText(TranslationConfig.refundAmount());
        ((TextView) findViewById(R.id.tvAmountDesc)).setText(TranslationConfig.SelectedToOriginACcount());
        ((TextView) findViewById(R.id.tvPaymodeTitle)).setText(TranslationConfig.Refundpaymentmethod());
        ((TextView) findViewById(R.id.tvPaymode)).setHint(TranslationConfig.Selectrefundmethod());
        ((TextView) findViewById(R.id.tvReasonTitle)).setText(TranslationConfig.Reasonforreturn());
        ((TextView) findViewById(R.id.tvReason)).setHint(TranslationConfig.Choosereason());
        ((TextView) findViewById(R.id.tvReasonTimes)).setText(TranslationConfig.ReturnTime());
        ((TextView) findViewById(R.id.tvReasonDate)).setHint(TranslationConfig.SelectReturnTime());
        ((TextView) findViewById(R.id.iamge_icon)).setText(TranslationConfig.RemakeMessage());
        ((TextView) findViewById(R.id.tvRemark)).setHint(TranslationConfig.Withinwords());
        ((TextView) findViewById(R.id.tvConfirm)).setText(TranslationConfig.confirm());
    }

    private void updateRefundListTopMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRefundList.getLayoutParams();
        // A 15dp gap is added above the list only when the checkbox is hidden, as in deposit mode;
        // otherwise the margin is zero.
        layoutParams.topMargin = cbRefundAll.getVisibility() == View.GONE ? Util.dip2px(mContext, 15) : 0;
        rlRefundList.setLayoutParams(layoutParams);
    }

    @Override
    protected void initVariables() {
        queryDetail = (QueryDetailResp) getData().getSerializable("queryDetail");
        deposit = getData().getBoolean("deposit");
        // Set before the empty check, so the bar state is already decided even when the screen
        // finishes right away.
        llBottom.setVisibility(deposit ? View.GONE : View.VISIBLE);
        // An empty order ends the screen here; onCreate checks isFinishing to stop before binding.
        if(EmptyUtils.isEmpty(queryDetail)){
            finish();
            return;
        }
        payTypeList = new ArrayList<>();
        refundList = new ArrayList<>();
        refundList.addAll(queryDetail.getItems());
        refundAdapter = new QueryRefundAdapter(refundList, deposit);
        rvRefund.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvRefund.setNestedScrollingEnabled(false);
        rvRefund.setAdapter(refundAdapter);
        // Fixed list of three reasons; reasonPop maps a clicked row index straight into this list.
        reasonList = Arrays.asList(TranslationConfig.Productissues(), TranslationConfig.discrepancygoods(),
                TranslationConfig.OtherReasons());
        //判断是否安装了银行卡收单应用
        if (AppUtils.isAppInstalled("com.landicorp.android.ebankpay")) {
            // The original trade number is only needed by the external card app, so it is fetched
            // only when that package is installed.
            getQueryDetailBankCard();
        }
        datePop = new SalesDatePopup(mContext);
        datePop.setOnSettingListener(new SalesDatePopup.OnSettingListener() {
            @Override
            public void onDateChangeSure(String dateSet) {
                String currentTime = DateUtils.getCurrentDateString("yyyy-MM-dd HH:mm:ss");
                // Plain string comparison orders correctly only because both values use the same
                // zero-padded "yyyy-MM-dd HH:mm:ss" layout. A chosen time later than now is
                // replaced by the current time.
                if (currentTime.compareTo(dateSet) < 0) {
                    MyToastUtils.showShort(TranslationConfig.Returntimecannotbelaterthantoday());
                    dateSet = currentTime;
                }
                tvReasonDate.setText(dateSet);
            }
        });
        datePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the date pop-up was opened.
                backgroundAlpha(1f);
            }

        });
    }

    @Override
    protected void bindData() {
        txtTitleRightName.setTextColor(getResources().getColor(R.color.black));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        txtTopTitleCenterName.setText(deposit ? TranslationConfig.deposit() : TranslationConfig.returngoods());
        txtTitleRightName.setVisibility(View.GONE);
        // Fires for user taps and also for the setChecked calls in updateAmount, so isRefundAll
        // always tracks the box. The method is cleared because the available methods depend on
        // that flag.
        cbRefundAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isRefundAll = true;
                } else {
                    isRefundAll = false;
                }
                tvPaymode.setText("");
            }
        });
        // Runs only on user taps, after the box has toggled, and applies the new state to every
        // item not yet refunded: either its full refundable quantity or zero.
        cbRefundAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes focus off any quantity field being edited in a row before the rows are
                // rebound and the total is recomputed.
                clearRefundInputFocus();
                if (((CheckBox) v).isChecked()) {
                    isRefundAll = true;
                    for (int i = 0; i < queryDetail.getItems().size(); i++) {
                        if (!queryDetail.getItems().get(i).isRefunded()) {
                            queryDetail.getItems().get(i).setSelected(true);
                            queryDetail.getItems().get(i).setHasRefundQuantity(queryDetail.getItems().get(i).getWillRefundQuantity());
                        }
                    }
                } else {
                    isRefundAll = false;
                    for (int i = 0; i < queryDetail.getItems().size(); i++) {
                        if (!queryDetail.getItems().get(i).isRefunded()) {
                            queryDetail.getItems().get(i).setSelected(false);
                            queryDetail.getItems().get(i).setHasRefundQuantity(0);
                        }
                    }
                }
                refundAdapter.notifyDataSetChanged();
                updateAmount();
                // The chosen method is cleared because payTypePop requests methods for the current
                // amount, so any change to the selection forces a new choice.
                tvPaymode.setText("");
            }
        });
        refundAdapter.setOnRefundQuantityActionListener(new QueryRefundAdapter.OnRefundQuantityActionListener() {
            @Override
            public void onAdd(QueryDetailResp.ItemsBean item) {
                clearRefundInputFocus();
                // An unselected item starts from 0, ignoring any quantity left on it, so the first
                // tap selects one unit.
                double baseQuantity = item.isSelected() ? item.getHasRefundQuantity() : 0;
                double nextQuantity = baseQuantity + 1;
                // Clamps to the refundable quantity. For example, with 2.5 refundable and 2
                // chosen, adding gives 3, which is cut back to 2.5.
                if (nextQuantity > item.getWillRefundQuantity()) {
                    nextQuantity = item.getWillRefundQuantity();
                }
                nextQuantity = formatRefundQuantity(nextQuantity);
                // A result of 0, as when nothing is refundable, leaves the item unselected and
                // changes nothing.
                if (nextQuantity <= 0) {
                    return;
                }
                item.setSelected(true);
                item.setHasRefundQuantity(nextQuantity);
                refundAdapter.notifyDataSetChanged();
                updateAmount();
                tvPaymode.setText("");
            }

            @Override
            public void onSubtract(QueryDetailResp.ItemsBean item) {
                clearRefundInputFocus();
                // Above 1 the quantity drops by one unit, so 1.5 becomes 0.5. At 1 or below, such
                // as 0.5, the item is deselected and zeroed.
                if (item.getHasRefundQuantity() > 1) {
                    item.setHasRefundQuantity(formatRefundQuantity(item.getHasRefundQuantity() - 1));
                } else {
                    item.setSelected(false);
                    item.setHasRefundQuantity(0);
                }
                refundAdapter.notifyDataSetChanged();
                updateAmount();
                tvPaymode.setText("");
            }
        });
        // Called when a quantity is typed into a row rather than changed with the buttons.
        refundAdapter.setOnRefundQuantityChangedListener(new QueryRefundAdapter.OnRefundQuantityChangedListener() {
            @Override
            public void onRefundQuantityChanged() {
                updateAmount();
                tvPaymode.setText("");
            }
        });
    }


    @OnClick({R.id.btnTopLeft, R.id.rlReason, R.id.rlPaymode, R.id.tvReasonDate, R.id.rlRemark, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlReason:
                reasonPop();
                break;
            case R.id.rlPaymode:
                payTypePop();
                break;
            case R.id.tvReasonDate:
                // The pop-up always opens preset to today's date, whatever time was chosen before.
                datePop.setSalesDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
                datePop.showPopupWindow();
                backgroundAlpha(0.5f);
                break;
            case R.id.rlRemark:
                Bundle bundle = new Bundle();
                // The remark editor is capped at 50 characters; its text comes back under request
                // code 102 in onActivityResult.
                bundle.putInt("editType", 1);
                bundle.putInt("editMaxLength", 50);
                bundle.putString("editStr", tvRemark.getText().toString());
                bundle.putString("editHintStr", tvRemark.getHint().toString());
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle);
                break;
            case R.id.tvConfirm:
                // Deposit mode skips method checks and verification and posts at once.
                if(deposit){
                    Deposit();
                }else {
                    check();
                }

                break;
        }
    }

    /**
     * A missing real money value counts as zero, so that item adds nothing to any total.
     */
    private double amountValue(Double amount) {
        return amount == null ? 0 : amount;
    }

    /**
     * Works out the unit price as realMoney divided by quantity and multiplies it by the chosen
     * quantity to get the shown total. It also computes the total for refunding every unrefunded
     * item in full. For example, realMoney 30 over quantity 3 with 2 chosen gives 20 against a
     * full 30, so the box is unchecked.
     */
    private void updateAmount() {
        double amount = 0;
        double submitAmount = 0;
        for (int i = 0; i < queryDetail.getItems().size(); i++) {
            if (!queryDetail.getItems().get(i).isRefunded()) {
                amount += amountValue(queryDetail.getItems().get(i).getRealMoney()) / queryDetail.getItems().get(i).getQuantity()
                        * formatRefundQuantity(queryDetail.getItems().get(i).getHasRefundQuantity());
                submitAmount += amountValue(queryDetail.getItems().get(i).getRealMoney()) / queryDetail.getItems().get(i).getQuantity()
                        * queryDetail.getItems().get(i).getWillRefundQuantity();
            }
        }
        tvAmount.setDecimalValue(amount);
        // The tolerance absorbs double rounding. The nonzero test keeps the box unchecked when
        // nothing is refundable, since 0 would otherwise equal 0.
        if (Math.abs(amount - submitAmount) < 0.000001d && amount != 0) {
            cbRefundAll.setChecked(true);
        } else {
            cbRefundAll.setChecked(false);
        }
    }

    private void check() {
        // A refund method must be chosen first.
        if (EmptyUtils.isEmpty(tvPaymode.getText().toString().trim())) {
            MyToastUtils.showShort(TranslationConfig.Selectrefundmethod());
            return;
        }
        List<String> bbposPay = new ArrayList<>();
        bbposPay.add("101");
        bbposPay.add("102");
        bbposPay.add("103");
        bbposPay.add("104");
        bbposPay.add("1204");
        bbposPay.add("1304");
        // This local shadows the field. It becomes non-empty only when the original method ("0")
        // was chosen and the order has exactly one payment whose type is in the list above, and
        // that case takes the verification path.
        String payType = "";
        if ("0".equals(this.payType)) {
            if (queryDetail.getPayinfos().size() == 1 && bbposPay.contains(queryDetail.getPayinfos().get(0).getPayType())) {
                payType = bbposPay.get(0);
            }
        }

        // Every other case only asks the user to confirm the amount, then refunds without a code.
        if ("".equals(payType)) {
            DialogUtils.dialogBuilder(mContext).title(TranslationConfig.Reminder)
                    .content(TranslationConfig.refundAmount() + StringFormatUtils.formatPrice2(tvAmount.getDecimalValue()))
                    .positiveText(TranslationConfig.confirm()).negativeText(TranslationConfig.cancel())
                    .onPositive(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            refund(null);
                        }
                    }).show();
            return;
        }
        // Requests a verification code for the order; the dialog to enter it opens only once the
        // request succeeds.
        OkGoUtils.refundCode(mContext, queryDetail.getOrderNo(), new ApiRespCallBack<ApiResp>() {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                SalesDiscountDialog dialog = new SalesDiscountDialog(mContext);
                dialog.setOnSureListener(new SalesDiscountDialog.OnSureListener() {
                    @Override
                    public void onSure(String code) {
                        // Checks the installed card app and the first payment's type. Only when
                        // both match is the code stored in pin and the refund deferred to the
                        // external app's result.
                        if (AppUtils.isAppInstalled("com.landicorp.android.ebankpay") &&
                                EmptyUtils.isNotEmpty(queryDetail.getPayinfos())
                                && "104".equals(queryDetail.getPayinfos().get(0).getPayType())) {
                            pin = code;
                            Intent intent = new Intent();
                            ComponentName componentName = new ComponentName("com.landicorp.android.ebankpay",
                                    "com.landicorp.android.ebankpay.MainActivity");
                            intent.setComponent(componentName);
                            intent.putExtra("transName", "退货");//交易类型
                            // The external app receives the formatted amount, the original trade
                            // number and the converted sale time. It reports back under request
                            // code 0.
                            intent.putExtra("amount", StringFormatUtils.transAmount(tvAmount.getDecimalValue().doubleValue())); //交易金额
                            intent.putExtra("oldReferenceNo", oldReferenceNo);
                            intent.putExtra("oldDate", StringFormatUtils.strToDateLong(queryDetail.getSaleTime()));
                            startActivityForResult(intent, 0);
                        } else {
                            // Any other payment refunds directly with the entered code.
                            refund(code);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(Response<ApiResp> response) {
                MyToastUtils.showShort(TranslationConfig.CaptchaSendingFailed());
            }
        });

    }

    /**
     * Builds the refund request from the shown total and every unrefunded item with a quantity
     * above zero, then posts it. On a success code it notifies listeners and closes the screen.
     */
    private void refund(String pin) {
        RefundPost refundPost = new RefundPost();
        refundPost.setRefundAmount(StringFormatUtils.ItemOut(tvAmount.getDecimalValue().doubleValue()));
        List<RefundPost.ItemsBean> itemsBeans = new ArrayList<>();
        for (int i = 0; i < queryDetail.getItems().size(); i++) {
            // Rounded to two places, the same way updateAmount rounds, so the per-item amounts
            // here match the shown total.
            double refundQuantity = formatRefundQuantity(queryDetail.getItems().get(i).getHasRefundQuantity());
            if (!queryDetail.getItems().get(i).isRefunded() && refundQuantity > 0) {
                RefundPost.ItemsBean itemsBean = new RefundPost.ItemsBean();
                itemsBean.setItemId(queryDetail.getItems().get(i).getId());
                itemsBean.setRefundAmount(StringFormatUtils.ItemOut(amountValue(queryDetail.getItems().get(i).getRealMoney()) / queryDetail.getItems().get(i).getQuantity()
                        * refundQuantity));
                itemsBean.setRefundNumber(refundQuantity);
                itemsBeans.add(itemsBean);
            }
        }
        refundPost.setItems(itemsBeans);
        // The request is built first, but it is sent only if at least one item was selected.
        if (itemsBeans.size() == 0) {
            MyToastUtils.showShort(TranslationConfig.PleaseSelectReturnProductFirst());
            return;
        }
        // The original method is sent as paymode "1" with no type; any other choice is sent as "3"
        // together with the chosen type id.
        if ("0".equals(payType)) {
            refundPost.setPaymode("1");
        } else {
            refundPost.setPaymode("3");
            refundPost.setPayType(payType);
        }
        refundPost.setOrderNo(queryDetail.getOrderNo());
        // Joined with "-" even when the reason or the remark is empty.
        refundPost.setRemark(tvReason.getText().toString() + "-" + tvRemark.getText().toString());
        // Null when reached from the plain confirm dialog.
        refundPost.setPin(pin);

        // Uses the chosen return time, or the current time when none was picked.
        refundPost.setSaleTime(EmptyUtils.isNotEmpty(tvReasonDate.getText().toString()) ? tvReasonDate.getText().toString() : DateUtils.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
        OkGoUtils.refund(mContext, refundPost, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // Only a non-null body with code 0 or 200 counts as success; other codes show the
                // server's message. A missing body or code shows nothing.
                if (EmptyUtils.isNotEmpty(response.body())&&EmptyUtils.isNotEmpty(response.body().getCode())){
                    if (response.body().getCode() == 0 || response.body().getCode() == 200) {
                        MyToastUtils.showShort(TranslationConfig.ReturnSuccessful());
                        // Tells the query screen, which listens for "RefundComplete", that the
                        // order changed.
                        EventBus.getDefault().post(new QueryFragment.MessageEvent("RefundComplete"));
                        finish();
                    }else {
                        MyToastUtils.showShort(response.body().getMessage());
                    }
                }
            }
        });
    }
    /**
     * Sends the selected quantities of unrefunded items for the order's member. Items are chosen
     * by the same rounding and selection rules as refund, and results are handled the same way.
     */
    public void Deposit(){
        RequstDeposit requstDeposit = new RequstDeposit();
        List<RequstDeposit.itemsModel> list = new ArrayList<>();
        for (int i = 0; i < queryDetail.getItems().size(); i++) {
            double refundQuantity = formatRefundQuantity(queryDetail.getItems().get(i).getHasRefundQuantity());
            if (!queryDetail.getItems().get(i).isRefunded() && refundQuantity > 0) {
                RequstDeposit.itemsModel itemsBean = new RequstDeposit.itemsModel();
                // The item id goes in as the flag, and retQuantity below is sent as the sale total
                // quantity.
                itemsBean.setFlag(queryDetail.getItems().get(i).getId());
                   itemsBean.setName(queryDetail.getItems().get(i).getDisplay());
                   itemsBean.setGoodId(queryDetail.getItems().get(i).getItemData().getProductId());
                   itemsBean.setSkuId(queryDetail.getItems().get(i).getItemData().getSkuId());
                   itemsBean.setQuantity(refundQuantity);
                   itemsBean.setSaleTotalQuantity(queryDetail.getItems().get(i).getRetQuantity());
                list.add(itemsBean);
            }
        }
        requstDeposit.setItems(list);
        requstDeposit.setUid(queryDetail.getMemberId());
        requstDeposit.setName(queryDetail.getMemberName());
        OkGoUtils.Deposit(mContext, requstDeposit, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body())&&EmptyUtils.isNotEmpty(response.body().getCode())){
                    if (response.body().getCode() == 0 || response.body().getCode() == 200) {
                        MyToastUtils.showShort(TranslationConfig.operationSuccessful());
                        EventBus.getDefault().post(new QueryFragment.MessageEvent("RefundComplete"));
                        finish();
                    }else {
                        MyToastUtils.showShort(response.body().getMessage());
                    }
                }
            }
        });
    }
    /**
     * Rounds to two decimals with HALF_UP. BigDecimal.valueOf starts from the double's shortest
     * decimal string, so 1.005 becomes 1.01 and 0.1 + 0.2 becomes 0.3.
     */
    private double formatRefundQuantity(double quantity) {
        return BigDecimal.valueOf(quantity)
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * Clears focus both from the window's focused view and from the list itself.
     */
    private void clearRefundInputFocus() {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            focusView.clearFocus();
        }
        rvRefund.clearFocus();
    }

    /**
     * Asks the server for refund methods valid for the current total and member, then shows them
     * in a bottom pop-up. The pop-up is rebuilt on every open, and nothing opens if no methods are
     * returned.
     */
    private void payTypePop() {
        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setAmount(tvAmount.getDecimalValue());
        requestPayBean.setMemberId(queryDetail.getMemberId());
        OkGoUtils.getRefundPaymentType(this, requestPayBean, new ApiRespCallBack<ApiResp<List<PaymentType>>>(true) {

            @Override
            public void onSuccess(Response<ApiResp<List<PaymentType>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    payTypeList.clear();
                    // The original-method entry, id "0", is placed first only for a full refund
                    // and only when the ship state is not -33.
                    if (isRefundAll && queryDetail.getShipState() != -33) {
                        PaymentType paymentType = new PaymentType();
                        paymentType.setTypeId("0");
                        paymentType.setTypeDescription(TranslationConfig.Refundoriginalmethod());
                        payTypeList.add(paymentType);
                    }
                    // Server methods follow it, so row indexes in payTypeDescList and payTypeList
                    // line up.
                    payTypeList.addAll(response.body().getData());
                    final List<String> payTypeDescList = new ArrayList<>();
                    for (int i = 0; i < payTypeList.size(); i++) {
                        payTypeDescList.add(payTypeList.get(i).getTypeDescription());
                    }
                    modePop = new PopupWindow(mContext);
                    View popuView = getLayoutInflater().inflate(R.layout.pop_refund_reason, null);
                    final LinearLayout llPopup = popuView.findViewById(R.id.llPopup);
                    ImageView ivPop = popuView.findViewById(R.id.ivPop);
                    TextView tvCancel = popuView.findViewById(R.id.tvCancel);
                    TextView tvTitle = popuView.findViewById(R.id.tvTitle);
                    ListView lvRefund = popuView.findViewById(R.id.lvRefund);
                    tvTitle.setText(TranslationConfig.Selectrefundmethod());
                    lvRefund.setAdapter(new QueryReasonAdapter(mContext, payTypeDescList));
                    modePop.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
                    modePop.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
                    // A background plus outside-touchable lets a tap outside the content dismiss
                    // the window.
                    modePop.setBackgroundDrawable(new BitmapDrawable());
                    modePop.setFocusable(true);
                    modePop.setOutsideTouchable(true);
                    modePop.setContentView(popuView);
                    Animation animation =
                            AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
                    llPopup.startAnimation(animation);
                    modePop.showAtLocation(rvRefund, Gravity.BOTTOM, 0, 0);
                    lvRefund.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            tvPaymode.setText(payTypeDescList.get(arg2));
                            // The shown text and the stored type id come from the same row index.
                            payType = payTypeList.get(arg2).getTypeId();
                            modePop.dismiss();
                            llPopup.clearAnimation();
                        }
                    });
                    ivPop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modePop.dismiss();
                            llPopup.clearAnimation();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modePop.dismiss();
                            llPopup.clearAnimation();
                        }
                    });
                }
            }
        });

    }

    /**
     * Builds a new full-screen bottom pop-up on each open, listing the fixed reasons, and writes
     * the tapped one into tvReason.
     */
    private void reasonPop() {
        reasonPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_refund_reason, null);
        final LinearLayout llPopup = view.findViewById(R.id.llPopup);
        ImageView ivPop = view.findViewById(R.id.ivPop);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ListView lvRefund = view.findViewById(R.id.lvRefund);
        tvTitle.setText(TranslationConfig.Choosereason());
        lvRefund.setAdapter(new QueryReasonAdapter(mContext, reasonList));
        reasonPop.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        reasonPop.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        reasonPop.setBackgroundDrawable(new BitmapDrawable());
        reasonPop.setFocusable(true);
        reasonPop.setOutsideTouchable(true);
        reasonPop.setContentView(view);
        Animation animation =
                AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        llPopup.startAnimation(animation);
        reasonPop.showAtLocation(rvRefund, Gravity.BOTTOM, 0, 0);
        lvRefund.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                reasonPop.dismiss();
                llPopup.clearAnimation();
                tvReason.setText(reasonList.get(arg2));
            }
        });
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonPop.dismiss();
                llPopup.clearAnimation();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonPop.dismiss();
                llPopup.clearAnimation();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the external card app: success refunds with the code saved in pin. Request
        // 102 is the remark editor.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                refund(pin);
            } else if (requestCode == 102) {
                // Any failure reading the returned text is ignored, and the remark keeps its old
                // value.
                try {
                    tvRemark.setText(data.getStringExtra("ResultStr"));
                } catch (Exception e) {

                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result may carry a "reason" extra, which is shown as a toast when
            // present.
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("reason")) {
                String reason = data.getStringExtra("reason");
                if (reason != null) {
                    MyToastUtils.showShort(reason);
                }
            }
        }
    }

    /**
     * Asynchronous; oldReferenceNo stays null until it succeeds with data.
     */
    private void getQueryDetailBankCard() {
        OkGoUtils.getQueryDetailBankCard(this, queryDetail.getOrderNo(), new ApiRespCallBack<ApiResp<BankCardResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BankCardResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    oldReferenceNo = response.body().getData().getChannelTradeNo();
                }
            }

        });
    }
    /**
     * Parses the order number as a long, which throws NumberFormatException if it is not numeric.
     * Items are gathered by the same rules as refund, while the request posts the given object and
     * ignores the reply.
     */
    private void getReceive(Object object){
        NdePositModel ndePositModel = new NdePositModel();
        long saleId = Long.parseLong(queryDetail.getOrderNo());
        ndePositModel.setSaleId(saleId);
        List<RefundPost.ItemsBean> itemsBeans = new ArrayList<>();
        for (int i = 0; i < queryDetail.getItems().size(); i++) {
            double refundQuantity = formatRefundQuantity(queryDetail.getItems().get(i).getHasRefundQuantity());
            if (!queryDetail.getItems().get(i).isRefunded() && refundQuantity > 0) {
                RefundPost.ItemsBean itemsBean = new RefundPost.ItemsBean();
                itemsBean.setItemId(queryDetail.getItems().get(i).getId());
                itemsBean.setRefundAmount(StringFormatUtils.ItemOut(amountValue(queryDetail.getItems().get(i).getRealMoney()) / queryDetail.getItems().get(i).getQuantity()
                        * refundQuantity));
                itemsBean.setRefundNumber(refundQuantity);
                itemsBeans.add(itemsBean);
            }
        }
        OkGoUtils.getDepositAdd(this, object, new ApiRespCallBack<ApiResp<Object>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
            }
        });
    }
}
