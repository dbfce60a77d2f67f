/*
 * Sells a new timed card from a template, or tops up an existing one, for a chosen member. Card
 * details come from either an itemModel (new card) or a RechargeItemModel (existing card), and the
 * form collects amount, times, expiry date, staff and remark. Confirming opens a payment popup. A
 * third-party payment first detours through SalesThirdActivity (request 104) to get a payment
 * code, and other payments start the order chain at once. The chain is creat1, which binds a card
 * from the template and returns its id, then creat2, which creates the charge order, then creat3,
 * which pays that order. The callbacks read shared fields such as payments, code, memberId and
 * operatorIdList at the moment they run.
 */
package com.MelneRel.five.main.recharge.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.main.sales.activity.SalesThirdActivity;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.MelneRel.five.main.sales.widget.SalesDatePopup;
import com.MelneRel.five.main.sales.widget.SalesOperatorPopup;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyClearEditText;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 买卡
 */

public class CustomerCardActivity extends BaseActivity {


    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleName)
    TextView   txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView   txtTopTitleCenterName;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.txtTitleRightName)
    TextView   txtTitleRightName;
    @BindView(R.id.IvCustTop)
    ImageView  IvCustTop;
    @BindView(R.id.tvCardName)
    TextView   tvCardName;
    @BindView(R.id.tvCardGoods)
    TextView   tvCardGoods;
    @BindView(R.id.tvbtn)
    TextView   tvbtn;
    @BindView(R.id.tvColltop)
    TextView   tvColltop;

    @BindView(R.id.etCollection)
    ParfoisDecimalEditText etCollection;

    @BindView(R.id.etTimes)
    MyClearEditText etTimes;
    @BindView(R.id.etDate)
    TextView        etDate;
    @BindView(R.id.etRemark)
    MyClearEditText etRemark;

    @BindView(R.id.tvCashier)
    TextView tvCashier;
    @BindView(R.id.btnSureCard)
    Button   btnSureCard;

    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    /**
     * Filled from the launch extras in initVariables or from the member picker result (request
     * 101); an empty memberId blocks the confirm button.
     */
    String memberName;
    String memberId;

    @BindView(R.id.avImage)
    ImageType imageView;

    @BindView(R.id.swPoint)
    SwitchCompat  switchCompat;
    @BindView(R.id.tvCashierTitle)
    TextView      tvCashierTitle;

    @BindView(R.id.tvRechargeDate)
    TextView      tvRechargeDate;
    @BindView(R.id.tvRechargeTimes)
    TextView      tvRechargeTimes;
    @BindView(R.id.tvRechargeRemark)
    TextView      tvRechargeRemark;
    /**
     * Both popups are built in initVariables, so onViewClicked depends on initVariables having run
     * first.
     */
    private SalesDatePopup     datePop;
    private SalesOperatorPopup operatorPop;
    /**
     * Template for a brand-new card; when it is empty, bindData and both ordering paths read
     * rechargeItemModel instead.
     */
    itemModel model;
    private List<OperatorBean> operatorList;     //当前设置员工列表总数据
    /**
     * Ids of the staff picked in operatorPop; sent to the server as "holders" in every creat2
     * request.
     */
    private List<Integer>      operatorIdList;  //当前设置员工id列表

    /**
     * When present, both payment paths skip creat1 and go straight to creat2, using this card's
     * union id as cardId.
     */
    RechargeItemModel rechargeItemModel;
    /**
     * Last payment code returned by the third-party screen; stays null until a request-104 result
     * arrives.
     */
    String code;
    /**
     * Replaced by the popup's choice before any request is built, so a request-104 result still
     * has the type and amount chosen before the third-party screen opened.
     */
    PaymentType payments = new PaymentType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllApplication.getInstance().addActivity(CustomerCardActivity.this);
        AllApplication.getInstance().addActivity2(this);
        setContentView(R.layout.act_customercard_layout);
        Util.setWindowStatusBarColor(CustomerCardActivity.this, R.color.white);
        // Views must be bound before en() and bindData() write text into them.
        ButterKnife.bind(CustomerCardActivity.this);
        en();
        // Must run before bindData, which reads model and rechargeItemModel loaded here.
        initVariables();
        bindData();

    }

    private void en() {
        // Writes the localized labels and hints from TranslationConfig into the bound views.
        tvMemberName.setText(TranslationConfig.selectMember());
        tvColltop.setText(TranslationConfig.aReceived());
        etTimes.setHint(TranslationConfig.Entertopuptimes());
        tvRechargeDate.setText(TranslationConfig.Validuntil());
        tvCashierTitle.setText(TranslationConfig.Performancedistribution());
        tvRechargeRemark.setText(TranslationConfig.RemakeMessage());
        btnSureCard.setText(TranslationConfig.Activatecard());
        etDate.setHint(TranslationConfig.ValidforOneToSixmonths());
        tvRechargeTimes.setText(TranslationConfig.Rechargetimes());
        etRemark.setHint(TranslationConfig.EnterRemake());
        etCollection.setHint(TranslationConfig.Pleaseenteramount());
    }

    @OnClick({R.id.rlTimeSelect, R.id.btnSureCard, R.id.rlCashier, R.id.btnTopLeft, R.id.etDate, R.id.avImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.btnSureCard:
                // Checks run in order (member, amount, times); the first missing value shows its
                // prompt and stops, so the payment popup opens only when all three are filled.
                if (EmptyUtils.isEmpty(memberId)) {
                    MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());
                    return;
                }
                if (!EmptyUtils.isNotEmpty(etCollection.getDecimalValue())) {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenteramount());
                    return;
                }
                if (!EmptyUtils.isNotEmpty(etTimes.getText().toString())) {
                    MyToastUtils.showShort(TranslationConfig.Entertopuptimes());
                    return;
                }
                // The amount typed here becomes the popup's amount; the PaymentType it returns
                // carries the money actually sent.
                showPaymentPopup(etCollection.getDecimalValue());
                break;
            case R.id.etDate:
            case R.id.rlTimeSelect:
                // The date popup is always seeded with today, not with the date currently shown in
                // etDate.
                datePop.setSalesDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
                datePop.showPopupWindowWithData();
                // Dims the window; each popup's dismiss listener restores the alpha to 1.
                backgroundAlpha(0.5f);
                break;
            case R.id.rlCashier:
                operatorPop.getSalesOperators(operatorList);
                backgroundAlpha(0.5f);
                break;
            case R.id.avImage:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSales", true);
                // 101: 选择会员
                intent2ActivityForResult(MemberActivity.class, 101, bundle);
                break;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        try {
            // Each extra is read in its own try block, so a missing or mistyped one leaves only
            // that field null and does not stop the others from loading.
            model = (itemModel) getData().getSerializable("itemModel");
        } catch (Exception e) {

        }
        try {
            rechargeItemModel = (RechargeItemModel) getData().getSerializable("RechargeItemModel");
        } catch (Exception e) {

        }
        try {
            memberId = getData().getString("memberId");
            memberName = getData().getString("memberName");
            tvMemberName.setText(memberName);
        } catch (Exception e) {

        }
        datePop = new SalesDatePopup(mContext);
        operatorList = new ArrayList<>();

        operatorPop = new SalesOperatorPopup(mContext, true);
        operatorIdList = new ArrayList<>();
        operatorPop.setOnSettingListener(new SalesOperatorPopup.OnSettingListener() {

            @Override
            public void onOperatorSelect(List<OperatorBean> data) {
                // Clearing first makes a new selection replace the previous ids rather than append
                // to them.
                if (EmptyUtils.isNotEmpty(operatorIdList)) {
                    operatorIdList.clear();
                }
                // Joins the names with full-width commas and then cuts off the trailing one; for
                // names A and B it builds "A，B，" and shows "A，B".
                String str = "";
                for (int i = 0; i < data.size(); i++) {
                    operatorIdList.add(data.get(i).getId());
                    str += data.get(i).getName() + "，";
                }

                String str1 = str.substring(0, str.lastIndexOf("，"));
                tvCashier.setText(str1);
            }
        });

        datePop.setOnSettingListener(new SalesDatePopup.OnSettingListener() {
            @Override
            public void onDateChangeSure(String date) {
                // Both strings are zero-padded yyyy-MM-dd, so comparing them as text orders them
                // by date. A chosen date before today shows a warning and leaves today in the
                // field. Otherwise the chosen date is reformatted by DateUtils.getDateTime.
                String now = DateUtils.getCurrentDateString("yyyy-MM-dd");
                if (now.compareTo(date) > 0) {

                    MyToastUtils.showShort(TranslationConfig.Theexpirationdatecannotbelaterthantoday());
                } else {
                    now = DateUtils.getDateTime(date);
                }
                etDate.setText(now);

            }
        });
        datePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        operatorPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The template image is preferred, then the existing card's image, each shown with the
        // same placeholder drawable; if neither has a URL, the header keeps its layout image.
        if (EmptyUtils.isNotEmpty(model) && EmptyUtils.isNotEmpty(model.getImgUrl())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(model.getImgUrl()), IvCustTop, null, R.drawable.bg_addtimes_top_small);
        } else if (EmptyUtils.isNotEmpty(rechargeItemModel) && EmptyUtils.isNotEmpty(rechargeItemModel.getImgUrl())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrl(rechargeItemModel.getImgUrl()), IvCustTop, null, R.drawable.bg_addtimes_top_small);
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.Getcard());
        // Each card field reads model when it is present and rechargeItemModel otherwise, so one
        // of the two must have been passed in.
        tvCardName.setText(EmptyUtils.isNotEmpty(model) ? model.getTemplateName() : rechargeItemModel.getTemplateName());
        tvCardGoods.setText(EmptyUtils.isNotEmpty(model) ? model.getBindGoodsName() : rechargeItemModel.getBindGoodsName());
        // A new card shows its default times followed by the times label, and an existing card
        // shows the remaining label followed by its stored times.
        tvbtn.setText(EmptyUtils.isNotEmpty(model) ? model.getDefaultTimes() + TranslationConfig.times() : TranslationConfig.Remaining() + rechargeItemModel.getStoreTimes());
        // Prefills the amount and times from the template's defaults; a top-up starts with both
        // fields blank.
        etCollection.setText(EmptyUtils.isNotEmpty(model) ? StringFormatUtils.formatDouble2(model.getDefaultAmount()) : "");
        etTimes.setText(EmptyUtils.isNotEmpty(model) ? "" + model.getDefaultTimes() : "");
        // The next year's number is written into the pattern itself, so only month and day come
        // from today; in year N the default expiry is the same month and day in year N+1.
        int year = Integer.parseInt(DateUtils.getCurrentYear()) + 1;
        etDate.setText(DateUtils.getCurrentDateString(year + "-MM-dd"));
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.sure_new_bg));
        btnTopLeftImg.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_left_mem));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results are ignored.
        if (-1 == resultCode) {
            if (requestCode == 101) {
                memberId = data.getStringExtra("memberId");
                memberName = data.getStringExtra("memberName");
                String memberImg = data.getStringExtra("memberFunctionIcons");
                tvMemberName.setText(memberName);
                if (EmptyUtils.isNotEmpty(memberImg)) {
                    // The member avatar is replaced only when the picker returned an image path;
                    // otherwise the previous image stays.
                    GlideUtils.loadImage(this, StringFormatUtils.formatImageUrlSmall(memberImg), imageView, null, R.drawable.title_people, R.drawable.title_people);
                }
            } else if (requestCode == 104) {
                // 第三方支付返回的支付码

                code = data.getStringExtra("code");
                // Rebuilds the same request that onPaymentChoose builds for non-third-party
                // payments, now with the returned code as the auth code. The form values are read
                // again at this point, so edits made while the third-party screen was open are
                // included.
                if (EmptyUtils.isNotEmpty(rechargeItemModel)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("cardId", rechargeItemModel.getUnionId());
                    map.put("memberId", memberId);
                    map.put("payType", payments.getTypeId());
                    map.put("amounts", payments.getMoney());
                    map.put("value", etTimes.getText().toString());
                    map.put("holders", operatorIdList);
                    map.put("remark", etRemark.getText().toString());
                    map.put("isSendSms", switchCompat.isChecked());
                    creat2(map, code, payments);
                } else {
                    // A new card must first be bound from its template by creat1 before an order
                    // can be created for it.
                    Map<String, Object> map = new HashMap<>();
                    map.put("memberId", memberId);
                    map.put("templateId", model.getTemplateId());
                    map.put("templateName", model.getTemplateName());
                    map.put("bindGoodsId", model.getBindGoodsId());
                    map.put("storeType", payments.getTypeId());
                    map.put("closeDate", etDate.getText().toString());
                    map.put("remark", etRemark.getText().toString());
                    creat1(map, code, payments);
                }
            }
        }
    }

    /**
     * 弹出支付popup
     */
    private void showPaymentPopup(double amounts) {
        // A fresh popup is built on every confirm, so no earlier choice carries over into it.
        PayTypePopup payTypePopup = new PayTypePopup(mContext);
        payTypePopup.showPopupWindowWithDataAndListener2
                (
                        amounts, memberId,
                        true,
                        new PayTypePopup.OnPaymentChooseListener() {

                            @Override
                            public void onPaymentChoose(PaymentType types) {
                                // Saved in the field because a third-party payment finishes later
                                // in onActivityResult, where this choice is needed again.
                                payments = types;

                                // A third-party payment sends no request yet; the order chain
                                // starts only after the payment code returns with request code
                                // 104.
                                if (types.isThirdParty()) {
                                    //第三方支付-类型
                                    thirdPay(types);
                                } else {
                                    if (EmptyUtils.isNotEmpty(rechargeItemModel)) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("cardId", rechargeItemModel.getUnionId());
                                        map.put("memberId", memberId);
                                        map.put("payType", payments.getTypeId());
                                        map.put("amounts", payments.getMoney());
                                        map.put("value", etTimes.getText().toString());
                                        map.put("holders", operatorIdList);
                                        map.put("remark", etRemark.getText().toString());
                                        map.put("isSendSms", switchCompat.isChecked());
                                        // For a top-up the card already exists, so ordering starts
                                        // at creat2 with the current value of the code field as
                                        // the auth code.
                                        creat2(map, code, payments);
                                    } else {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("memberId", memberId);
                                        map.put("templateId", model.getTemplateId());
                                        map.put("templateName", model.getTemplateName());
                                        map.put("bindGoodsId", model.getBindGoodsId());
                                        map.put("storeType", payments.getTypeId());
                                        map.put("closeDate", etDate.getText().toString());
                                        map.put("remark", etRemark.getText().toString());
                                        // A new card paid without a third party carries an empty
                                        // auth code through creat1 and creat2 into creat3.
                                        creat1(map, "", payments);
                                    }
                                }
                            }

                            @Override
                            public void onPaymentGroupChoose() {
                            }
                        }
                );
        // Dims the window while the payment popup is open; the listener below restores full
        // opacity when it closes.
        backgroundAlpha(0.5f);
        payTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    /**
     * 买卡1
     */
    public void creat1(Object map, String authcode, PaymentType paymentType) {

        // Binds a card from the template via timeCardPaybind; the response data is the new card's
        // id. That id, together with the current form values, builds the creat2 request, so the
        // card is bound before it is charged. The authcode and paymentType from the caller are
        // passed through unchanged.
        OkGoUtils.timeCardPaybind(CustomerCardActivity.this, map, new RespCallBack<ApiResp<String>>() {

            @Override
            public void onSuccess(Response<ApiResp<String>> response) {

                // With no data the chain stops here: the server message is shown if there is one,
                // and otherwise nothing happens.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("cardId", response.body().getData());
                    map.put("memberId", memberId);
                    map.put("payType", paymentType.getTypeId());
                    map.put("amounts", paymentType.getMoney());
                    map.put("value", etTimes.getText().toString());
                    map.put("holders", operatorIdList);
                    map.put("remark", etRemark.getText().toString());
                    map.put("isSendSms", switchCompat.isChecked());
                    creat2(map, authcode, paymentType);

                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 买卡2
     */
    public void creat2(Object map, String authcode, PaymentType paymentType) {

        // Creates the charge order through timeCardPaybindV2; the response gives the order number
        // and the amount. The creat3 payload nests a "pays" map of type, amount and auth code
        // under the order number.
        OkGoUtils.timeCardPaybindV2(CustomerCardActivity.this, map, new RespCallBack<ApiResp<BasicPayResp>>() {

            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {

                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderNo", response.body().getData().getOrderNo());
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("pt", paymentType.getTypeId());//支付类型
                    // The amount paid is the one the server returned for the order, not the amount
                    // held in paymentType.
                    map1.put("pa", response.body().getData().getAmounts());//支付金额
                    map1.put("auth", authcode);//支付码
                    map.put("pays", map1);//支付方式
                    creat3(map);


                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 买卡3
     */
    public void creat3(Object request) {

        // Pays the order created by creat2, and only reports success and closes the screen when
        // the trade state is exactly "SUCCESS".
        OkGoUtils.timeCardPaybindCreat(CustomerCardActivity.this, request, new RespCallBack<ApiResp<BasicPayResp>>(true) {

            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {

                if (EmptyUtils.isNotEmpty(response.body().getData())
                        && "SUCCESS".equals(response.body().getData().getTradeState())) {

                    MyToastUtils.showShort(TranslationConfig.Cardactivatedsuccessfully());
                    finish();

                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    // Any other state with a server message shows that message and keeps the
                    // screen open, so the form stays filled.
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 第三方支付-类型
     *
     * @param payType 支付类型
     */
    private void thirdPay(PaymentType payType) {
        // Opens the third-party payment screen with "from" set to "4"; its payment code comes back
        // to onActivityResult under request code 104, where the order chain continues with the
        // saved payments.
        Bundle bundle = new Bundle();
        bundle.putString("from", "4");
        intent2ActivityForResult(SalesThirdActivity.class, 104, bundle);
    }
}
