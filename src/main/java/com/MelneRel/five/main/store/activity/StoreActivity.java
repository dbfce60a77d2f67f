/*
 * Runs the screen for topping up a member's stored-value balance. It reads the member and balance
 * from the launching bundle and loads preset recharge rules from the server into a grid. The user
 * either taps a preset or types a custom received amount; typing triggers a delayed promotion
 * lookup through mHandlers, which fills the stored-value field with amount plus bonus. Confirm
 * checks the member and amounts, then opens a payment-type popup that either calls creat2 directly
 * or first opens SalesThirdActivity and resumes in onActivityResult with its code. creat2 binds
 * the payment and hands the returned order number to creat3, which closes the screen on a SUCCESS
 * trade state; memberId, rechargeCostMoney, Collected, operatorIdList and payments carry state
 * across these steps.
 */
package com.MelneRel.five.main.store.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.adapter.MemberBRuleAdapter;
import com.MelneRel.five.main.member.model.BanalceValueRuleModel;
import com.MelneRel.five.main.recharge.adapter.LoginUserAdapter;
import com.MelneRel.five.main.recharge.receiver.ResultReceiver;
import com.MelneRel.five.main.sales.activity.SalesThirdActivity;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.ScavengRespBean;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.main.store.model.Cashier;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.SYHEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 储值
 */
public class StoreActivity extends BaseActivity {
    @BindView(R.id.tvTit)
    TextView tvTit;
    @BindView(R.id.tvSalesDate)
    ExtraBoldTextView tvSalesDate;

    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvConfirminput)
    TextView tvConfirminput;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.cbMessage)
    TextView cbMessage;
    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.rlAmount)
    RelativeLayout rlAmount;
    @BindView(R.id.etReceive)
    SYHEditText etReceive;
    @BindView(R.id.tvReceive)
    TextView tvReceive;
    @BindView(R.id.etStore)
    SYHEditText etStore;
    @BindView(R.id.tvPresets)
    TextView tvPresets;
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.rlTitN)
    LinearLayout rlTitN;
    @BindView(R.id.llCustom)
    LinearLayout llCustom;
    @BindView(R.id.MgvSet)
    MyGridView MgvSet;
    @BindView(R.id.rlMgvSet)
    RelativeLayout rlMgvSet;
    @BindView(R.id.ivMemberDeselect)
    ImageView ivMemberDeselect;
    @BindView(R.id.avImage)
    ImageType avImage;
    /**
     * Preset rules shown in MgvSet; it starts empty in bindData and is replaced by the server list
     * in getValueRule, and the same list object goes to the adapter, so grid positions index
     * straight into it.
     */
    List<BanalceValueRuleModel.RuleModel> modelList;
    @BindView(R.id.llMember)
    RelativeLayout llMember;
    @BindView(R.id.tvCashierTitle)
    TextView tvCashierTitle;
    @BindView(R.id.tvCashier)
    TextView tvCashier;
    @BindView(R.id.swPoint)
    SwitchCompat swPoint;
    @BindView(R.id.tvAmount)
    TextView tvAmount;


    /**
     * Built in initVariables with a single entry for the logged-in user (man ID "0"); it backs the
     * list in cashierPop.
     */
    private List<Cashier> cashierList;
    private PopupWindow cashierPop;
    private LinearLayout ll_popup;
    private View parentView;

    private String memberId;
    private String memberName;
    /**
     * CashierName and CashierId default to the logged-in user and are overwritten by the operator
     * popup (first selected ID) or by a cashier list tap.
     */
    private String CashierName = shareIns.nsPack.LgUserName;
    private String CashierId = shareIns.nsPack.uID;
    /**
     * Auth code returned by the third-party payment screen (request 104), passed to creat2 as
     * auths.
     */
    String code;
    MemberBRuleAdapter memberBRuleAdapter;

    private static final int REQ_ID = 161;
    /**
     * rechargeCostMoney is sent as "amounts" and Collected as "value"; in preset mode they come
     * from a rule's key and value, in custom mode from etReceive and etStore.
     */
    String rechargeCostMoney;//充值金额（实收金额）
    String Collected;//入账
    private PaymentType paymentType;
    private String payType;
    private ResultReceiver resultReceiver;

    /**
     * Mirrors the etReceive text, falling back to "0" when it is empty; the promotion lookup and
     * the etStore sum both read it.
     */
    private String amount = "0";//充值金额
    /**
     * Bonus from the last successful promotion lookup; a failed lookup leaves the previous value
     * in place.
     */
    private double promotionAmount;//赠送金额
    /**
     * Payment type chosen in the popup, kept so the request-104 path in onActivityResult can reuse
     * its type ID.
     */
    PaymentType payments=new PaymentType();

    /**
     * 翻译
     */
    private void applyTranslations() {
        // Called in onCreate before initVariables, so the selectMember label set here is replaced
        // whenever a member name arrives in the bundle.
        etStore.setHint(TranslationConfig.    Enteramountthisdeposit());
        tvStore.setText(TranslationConfig.    storedValueAmount());
        etReceive.setHint(TranslationConfig.  Enteractualpaymentamount());
        tvPresets.setText(TranslationConfig.  Presetamounts());
        tvCustom.setText(TranslationConfig.   Customamounts());
        tvTit.setText(TranslationConfig.      recharge());
        tvMemberName.setText(TranslationConfig. selectMember());
        tvDate.setText(TranslationConfig.     Currentbalance());
        tvCashierTitle.setText(TranslationConfig.     Performancedistribution());
        tvRemark.setText(TranslationConfig.   remark());
        etRemark.setHint(TranslationConfig.   EnterRemake());
        cbMessage.setText(TranslationConfig.   smsReminder());
        tvConfirminput.setText(TranslationConfig.changehistory());
        tvConfirm.setText(TranslationConfig.      Topup());
        tvReceive.setText(TranslationConfig.      actualAmount());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in parentView rather than passing a layout ID to
        // setContentView.
        parentView = getLayoutInflater().inflate(R.layout.act_store, null);
        setContentView(parentView);
        // Must run before applyTranslations, initVariables and bindData, since they all use the
        // bound views.
        ButterKnife.bind(this);
        //添加Activity堆栈管理
        AllApplication.getInstance().addActivity2(this);
        // The activity is registered in both of the application's activity lists.
        AllApplication.getInstance().addActivity(this);
        Util.setWindowStatusBarColor(this, R.color.color_F84418);
        applyTranslations();
        initVariables();
        bindData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initVariables() {
        // getData() is the bundle supplied by the launching screen.
        memberId = getData().getString("memberId");
        String amout=getData().getString("amount");
        // A balance string such as "12.5" is shown through formatPrice2(12.5); an empty value or
        // the literal text "null" shows "--".
        if (EmptyUtils.isNotEmpty(amout) && !"null".equals(amout)){
            tvSalesDate.setText(StringFormatUtils.formatPrice2(Double.parseDouble(amout)));
        }else {
            tvSalesDate.setText("--");
        }
        // If reading the name or loading the avatar throws, the member label falls back to the
        // selectMember text.
        try {
            memberName = getData().getString("memberName");
            String imageUrl = getData().getString("memberPortrait");
            tvMemberName.setText(EmptyUtils.isNotEmpty(memberName) ? memberName : TranslationConfig.selectMember());
            GlideUtils.loadImage(this, StringFormatUtils.formatImageUrlSmall(imageUrl), avImage, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
        } catch (Exception e) {
            tvMemberName.setText(TranslationConfig.selectMember());
        }

        // The cashier list and the cashier label both start from the logged-in user.
        cashierList = new ArrayList<>();
        Cashier cashier = new Cashier();
        cashier.setManName(shareIns.nsPack.LgUserName);
        cashier.setManID("0");
        cashierList.add(0, cashier);
        tvCashier.setText(shareIns.nsPack.LgUserName);
        CashierName = shareIns.nsPack.LgUserName;
        CashierId = shareIns.nsPack.uID;
    }

    @Override
    protected void bindData() {
        etReceive.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change queues its own lookup 500 ms later and none are cancelled; each
                // lookup reads amount when it runs, not when it was queued, so fast typing sends
                // several lookups with the latest text.
                mHandlers.sendEmptyMessageDelayed(2, 500);
                if (EmptyUtils.isEmpty(charSequence) || "".equals(String.valueOf(charSequence))) {
                    amount = "0";
                } else {
                    amount = String.valueOf(charSequence);
                }
            }

        });
        modelList = new ArrayList<>();

        getValueRule();

        MgvSet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                memberBRuleAdapter.touchId(i);
                // The rule key becomes the paid amount and the value the credited amount, with
                // null mapped to "0.0"; key 100 and value 120 give "100.0" and "120.0", and
                // touchId marks the tapped tile.
                rechargeCostMoney = modelList.get(i).getKey() == null ? 0.0 + "" : modelList.get(i).getKey().doubleValue() + "";
                Collected = modelList.get(i).getValue() == null ? 0.0 + "" : modelList.get(i).getValue().doubleValue() + "";


            }
        });
//选择经办人
        operatorPop = new SalesOperatorPopup(mContext, true);
        // Selected operator IDs are sent as "holders" in the recharge request.
        operatorIdList = new ArrayList<>();
        operatorList = new ArrayList<>();
        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {
            @Override
            public void onOperatorSelect(List<OperatorBean> selectList) {
                // A new selection replaces the previous one; IDs are parsed to integers.
                if (EmptyUtils.isNotEmpty(operatorIdList))
                    operatorIdList.clear();
                String operator = "";
                for (int i = 0; i < selectList.size(); i++) {
                    operatorIdList.add(Integer.valueOf(selectList.get(i).getId()));
                    operator += selectList.get(i).getName() + "，";
                }
                // Drops the trailing full-width comma: names A and B build "A，B，" and end as
                // "A，B"; CashierId then takes the first selected ID.
                operator = operator.substring(0, operator.lastIndexOf("，"));
                tvCashier.setText(operator);
                CashierName = operator;
                CashierId = "" + operatorIdList.get(0);
            }

        });
        operatorPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after the operator popup dims the window.
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * One click handler for every bound button; the view ID picks the action.
     */
    @OnClick({R.id.tvTit, R.id.ivMemberDeselect, R.id.tvMemberName, R.id.tvPresets, R.id.tvCustom, R.id.tvConfirm, R.id.rlCashier, R.id.tvConfirminput})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTit:
                //返回
                finish();
                break;
            case R.id.ivMemberDeselect:
                //取消会员
                memberId = null;
                memberName = null;
                tvMemberName.setText(TranslationConfig.selectMember());
                break;
            case R.id.tvMemberName:
                //选择会员
                Bundle data = new Bundle();
                data.putBoolean("isFromSales", true);
                // The result comes back in onActivityResult under request code 101.
                intent2ActivityForResult(MemberActivity.class, 101, data);
                break;
            case R.id.tvPresets:
                //预设
                if (rlMgvSet.getVisibility() == View.GONE) {
                    rechargeCostMoney = null;
                    Collected = null;
                    if (memberBRuleAdapter != null) {
                        memberBRuleAdapter.touchId(-1);
                    }
                }
                rlMgvSet.setVisibility(View.VISIBLE);
                llCustom.setVisibility(View.GONE);
                rlTitN.setBackgroundResource(R.drawable.bg_mem_left);
                tvPresets.setTextSize(16);
                tvCustom.setTextSize(13);
                break;
            case R.id.tvCustom:
                //自定义
                rlMgvSet.setVisibility(View.GONE);
                llCustom.setVisibility(View.VISIBLE);
                tvPresets.setTextSize(13);
                tvCustom.setTextSize(16);
                rlTitN.setBackgroundResource(R.drawable.bg_mem_right);
                break;
            case R.id.rlCashier:
                // Hides the keyboard, fills the operator popup from operatorList and dims the
                // window until the popup's dismiss listener restores it.
                KeyboardUtils.hideSoftInput(this);
                operatorPop.getSalesOperators(operatorList);
                backgroundAlpha(0.5f);
                break;
            case R.id.tvConfirm:
                // A member is required before any amount checks.
                if (EmptyUtils.isEmpty(memberId)) {
                    MyToastUtils.showShort(TranslationConfig.     pleaseSelectMember());
                    return;
                }
                // Custom mode is recognised by the preset grid being hidden.
                if (rlMgvSet.getVisibility() == View.GONE) {//如果是自定义编辑框兼容
                    String value = etStore.getText().toString();

                    // ".", "null" and empty text are rejected; etStore supplies the credited
                    // amount and etReceive the paid amount.
                    if (value.equals(".") || value.equals("null") || value.equals("")){
                        MyToastUtils.showShort(TranslationConfig.Storedvalueamountcannotbeempty()+"！");
                        return;
                    }else {
                        Collected = value;
                    }
                    value = etReceive.getText().toString();

                    if (value.equals(".") || value.equals("null") || value.equals("")){

                        MyToastUtils.showShort(TranslationConfig.Theamountreceivedcannotbe());
                        return;
                    }else {
                        rechargeCostMoney = value;
                    }

                } else {
                    // In preset mode a tile must have been tapped first, because switching to
                    // presets clears custom amounts and only the grid click sets rechargeCostMoney.
                    if (EmptyUtils.isEmpty(rechargeCostMoney)) {
                        MyToastUtils.showShort(TranslationConfig.  Pleaseselecttherechargeamount());
                        return;

                    }
                }
                    // The paid amount is parsed for the popup; text that is not a number, such as
                    // "1.2.3", ends the click without a message.
                    try {
                        double value = Double.parseDouble(rechargeCostMoney);
                        showPaymentPopup(value);
                    } catch (NumberFormatException e) {
                        break;
                    }
                break;
            case R.id.tvConfirminput:
                // Opens the change history for the current memberId.
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                intent2Activity(MemberStoreActivity.class, bundle);

                break;
        }
    }
    /**
     * Turns an amount string into a double: empty or "null" gives 0.0, "120.0" gives 120.0, and
     * other non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private double parseStoreAmount(String value) {
        if (EmptyUtils.isEmpty(value) || "null".equals(value)) {
            return 0.0D;
        }
        return Double.parseDouble(value);
    }

    /**
     * Shows the payment-type popup for the paid amount. A third-party choice goes through thirdPay
     * and resumes in onActivityResult; any other choice builds the request map and calls creat2
     * with an empty auth.
     */
    private void showPaymentPopup(double value) {
        PayTypePopup payTypePopup = new PayTypePopup(mContext);
        payTypePopup.showPopupWindowWithDataAndListener2(value, memberId, new PayTypePopup.OnPaymentChooseListener() {
            public void onPaymentChoose(PaymentType payments) {
                // Saved on the activity because the third-party path reads its type ID later in
                // onActivityResult.
                StoreActivity.this.payments = payments;
                if (payments.isThirdParty()) {
                    thirdPay();
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("payType", payments.getTypeId());
                    map.put("amounts", parseStoreAmount(rechargeCostMoney));
                    map.put("value", parseStoreAmount(Collected));
                    map.put("holders", operatorIdList);
                    map.put("remark", etRemark.getText().toString());
                    map.put("isSendSms", swPoint.isChecked());
                    creat2(map,"", payments);
                }
            }

            public void onPaymentGroupChoose() {
            }
        });
        // The window stays dimmed while the popup is open; the dismiss listener below restores it.
        backgroundAlpha(0.5f);
        payTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sends a GET with the typed amount as the charge query, using "0" when it is empty. On
     * success it stores the returned bonus and posts message 3 so the stored-value field is
     * updated through mHandlers; on failure nothing changes.
     */
    private void calculatePromotion(String charge) {
        if (EmptyUtils.isEmpty(charge)) {
            charge = "0";
        }
        new Session(SessionUrl.TEST + "mobile/sale-promotions/charging/calculate-promotion?charge=" + charge, SessionMethod.Get).send(new SessionHandleInterface<Double>() {
            public void ReviceJSON(SessionResult<Double> result) {
                if (result.isSuccess) {
                    try {
                        promotionAmount = result.JSON;
                    } catch (Exception e) {
                    }
                    mHandlers.sendEmptyMessage(3);

                }

            }
        });
    }

    /**
     * Built without a Looper argument, so it runs messages on the thread that creates the activity
     * field; message 2 starts a lookup and message 3 writes its result.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    calculatePromotion(amount);
                    break;
                case 3:
                    try {
                        // Writes amount plus bonus with two decimals: amount "100" and bonus 20.0
                        // give "120.00"; an amount like "." throws and the field is left as it
                        // was.
                        etStore.setText(String.format("%.2f", Double.parseDouble(amount) + promotionAmount));
                    } catch (NumberFormatException e) {
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /////////////////////储值付款信息//////////////////////

    private ScavengRespBean respBean;

    private List<OperatorBean> operatorList;
    private List<Integer> operatorIdList;
    private SalesOperatorPopup operatorPop;

    /**
     * First payment step: binds the stored-value payment with params. When data comes back, it
     * builds orderParams with the order number and a pays map (pt is the type ID, pa the
     * server-returned amount, auth the given code) and passes it to creat3; otherwise it shows the
     * response code and message in a dialog.
     */
    public void creat2(Object params, String auths, PaymentType paymentType) {
        //储值账户支付绑定
        OkGoUtils.StorePaybindV2(this, params, new ApiRespCallBack<ApiResp<BasicPayResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    Map<String, Object> orderParams = new HashMap<>();
                    orderParams.put("orderNo", response.body().getData().getOrderNo());
                    Map<String, Object> pays = new HashMap<>();
                    pays.put("pt", paymentType.getTypeId());
                    pays.put("pa", response.body().getData().getAmounts());
                    pays.put("auth", auths);
                    orderParams.put("pays", pays);
                    creat3(orderParams);

                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Second payment step: submits the order built by creat2 and closes the screen only when the
     * trade state equals "SUCCESS"; any other state leaves the screen open with no message from
     * this callback.
     */
    public void creat3(Object Map) {
        //储值账户充值
        OkGoUtils.StorePaybindCreat(this, Map, new RespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData()) && "SUCCESS".equals(response.body().getData().getTradeState())) {
                    MyToastUtils.showShort(TranslationConfig.Storedvaluesuccessful());
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private String flowId;

    private void thirdPay() {
        Bundle bundle = new Bundle();
        // The "from" value "4" goes to SalesThirdActivity, and its result returns under request
        // code 104.
        bundle.putString("from", "4");
        intent2ActivityForResult(SalesThirdActivity.class, 104, bundle);
    }
    /**
     * Builds a bottom popup listing cashierList. Tapping the parent area dismisses it; tapping a
     * row sets CashierName, CashierId and the cashier label before dismissing.
     */
    private void cashierPop() {

        cashierPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_salesman, null);
        ll_popup = view.findViewById(R.id.ll_popup);
        RelativeLayout parent = view.findViewById(R.id.parent);
        ListView list_loginuser = view.findViewById(R.id.list_loginuser);
        LoginUserAdapter adapter = new LoginUserAdapter(mContext, cashierList);
        list_loginuser.setAdapter(adapter);

        cashierPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        cashierPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        cashierPop.setBackgroundDrawable(new BitmapDrawable());
        // Focusable with a background and outside-touchable, so a touch outside the popup
        // dismisses it.
        cashierPop.setFocusable(true);
        cashierPop.setOutsideTouchable(true);
        cashierPop.setContentView(view);


        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashierPop.dismiss();
                ll_popup.clearAnimation();

            }
        });

        list_loginuser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                CashierName = cashierList.get(position).getManName();
                CashierId = cashierList.get(position).getManID();

                tvCashier.setText(CashierName);
                cashierPop.dismiss();
                ll_popup.clearAnimation();

            }
        });
    }

    private void sendMsg2Poll(ScavengRespBean respBean) {
        mHandlers.sendEmptyMessage(4);
        this.respBean = respBean;
    }
    //储值规则
    private void getValueRule() {
        // Only a non-empty rule list replaces modelList and sets the adapter; otherwise
        // memberBRuleAdapter stays null, which is why the preset click checks it before use.
        OkGoUtils.getValueRule(this, new ApiRespCallBack<ApiResp<BanalceValueRuleModel>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<BanalceValueRuleModel> response) {
                super.onStatesSuccess(response);
                if (EmptyUtils.isNotEmpty(response.getData().getList())) {
                    modelList = response.getData().getList();
                    memberBRuleAdapter = new MemberBRuleAdapter(mContext, modelList);
                    MgvSet.setAdapter(memberBRuleAdapter);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers leave the state unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // Request 101 replaces the member ID, name, balance text and avatar with the
                // picker's result.
                memberId = data.getStringExtra("memberId");
                memberName = data.getStringExtra("memberName");
                String imageUrl = data.getStringExtra("memberFunctionIcons");
               String amouts = data.getStringExtra("memberBalance");
                // An empty balance shows "--"; otherwise it is parsed and formatted like the
                // launch value.
                if (EmptyUtils.isNotEmpty(amouts)){
                    tvSalesDate.setText(StringFormatUtils.formatPrice2(Double.parseDouble(amouts)));
                }else {
                    tvSalesDate.setText("--");
                }
                tvMemberName.setText(memberName);
                GlideUtils.loadImage(this, StringFormatUtils.formatImageUrlSmall(imageUrl), avImage, null, R.drawable.icon_avatar_bg, R.drawable.icon_avatar_bg);
            }else if (requestCode == 104) {
                // Request 104 rebuilds the same map as showPaymentPopup, using the returned code
                // as auth and the payments saved there.
                code = data.getStringExtra("code");
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", memberId);
                map.put("payType", payments.getTypeId());
                map.put("amounts", parseStoreAmount(rechargeCostMoney));
                map.put("value", parseStoreAmount(Collected));
                map.put("holders", operatorIdList);
                map.put("remark", etRemark.getText().toString());
                map.put("isSendSms", swPoint.isChecked());
                creat2(map, code, payments);
            }
        }
    }
}
