/*
 * Runs a quick-sale checkout: the user keys an amount on a keypad, may pick a member, then pays.
 * Pressing pay turns the shown amount into a one-line cart and opens a payment-type popup. The
 * choice leads to a stored-value balance and password check, a third-party screen, a
 * composite-payment screen, or straight to recordOrder. recordOrder posts the order built by
 * getSalesRecordPost, then either launches an external card-payment app or calls createPay.
 * Results return through onActivityResult and handleMessage, which report card outcomes through
 * bankCard, while the member and card fields carry state between these asynchronous steps.
 */
package com.MelneRel.five.main.sales.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.sales.model.BankCard;
import com.MelneRel.five.main.sales.model.BasicPay;
import com.MelneRel.five.main.sales.model.BasicPayResp;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.sales.model.SalesRecordResp;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.main.sales.model.VerfpwApiResp;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.widget.KeyboardView;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity hooks: onCreate calls initVariables and bindData, and handleMessage
 * receives the delayed messages that this class posts to mHandler.
 */
public class ReceivablesActivity extends BaseActivity {


    @BindView(R.id.sure_pay)
    Button surePay;

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;

    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.llSalesCheckOutSelectUser)
    LinearLayout llSalesCheckOutSelectUser;
    @BindView(R.id.tvSalesCheckOutUserName)
    TextView tvSalesCheckOutUserName;
    @BindView(R.id.tvSalesCheckOutUserDeselect)
    ImageView tvSalesCheckOutUserDeselect;
    @BindView(R.id.tvSalesCheckOutUserArrow)
    ImageView tvSalesCheckOutUserArrow;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    /**
     * Holds the sale amount as text. Every later step (cart price, popup amount, order total,
     * composite request) parses it again, so it must stay a plain decimal string such as "12.50".
     */
    @BindView(R.id.textView_calulator)
    BrandTextView textViewCalulator;


    /**
     * Its listener, set in bindData, writes the running total into textViewCalulator.
     */
    @BindView(R.id.keyboardSalesQuick)
    KeyboardView keyboardSalesQuick;

    /**
     * Null while no member is chosen. It is set from the member screen's result (request 101) and
     * cleared by the deselect button.
     */
    private String memberId;
    private String memberName;
    /**
     * Only getMemberSms sets this to true, and the deselect button sets it back to false; its
     * value is sent with the order as the SMS flag.
     */
    private boolean isSendSms;
    /**
     * Holds the current user's id when shareIns.nsPack.uID parses as an integer, otherwise stays
     * empty. The same list instance is attached as holders to every order item.
     */
    private List<Integer> operatorIdList;
    /**
     * Refilled on each pay press with a single quick-sale line; getSalesRecordPost turns its
     * entries into order items.
     */
    private List<SalesGoods> buyCartList;
    /**
     * Latest order response from recordOrder; the non-card branch takes the order number for the
     * payment from it.
     */
    private SalesRecordResp salesRecordResp;


    /**
     * Message code that handleMessage uses to send the card-success report after a one-second
     * delay.
     */
    public static final int BANK_CARD = 10004;
    /**
     * Together with cardOrderNo and cardPassword, saved when the external card app is launched, so
     * that onActivityResult and handleMessage can build the payment and report after it returns.
     */
    private Double cardAmount;
    private String cardOrderNo;
    private String cardPassword;//临时密码

    /**
     * The orientation is set before super.onCreate. ButterKnife.bind must run before initVariables
     * and bindData because both touch bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //activity实始化时强制屏幕竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receivables);
        //状态栏
        Util.setWindowStatusBarColor(this,R.color.top_color);
        //拿到BindView
        ButterKnife.bind(this);
        this.initVariables();
        this.bindData();
    }

    /**
     * Dismisses any loading dialog when the screen loses focus, for example when the card app or
     * another screen opens; any exception from the dismissal is ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            DialogUtils.dismissLoading();
        } catch (Exception e) {
        }
    }

    /**
     * Hides the right title, clears the left title and shows the receivables title in the centre.
     */
    @Override
    protected void initVariables() {
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setText("");
        txtTopTitleCenterName.setText(getText(R.string.Open_bill_btn_Receivables));
    }

    /**
     * Creates the operator and cart lists and wires the keypad. onClickKeyAdd shows the keypad's
     * current total formatted, and onClickKeyClear empties the cart and resets the display to
     * "0.00".
     */
    @Override
    protected void bindData() {
        operatorIdList = new ArrayList<>();
        try {
            operatorIdList.add(Integer.parseInt(shareIns.nsPack.uID));
        } catch (Exception e) {
        }
        buyCartList = new ArrayList<>();
        keyboardSalesQuick.setKeyboardValueDescVisible(true);
        keyboardSalesQuick.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickKeyAdd(double price) {
                textViewCalulator.setText(StringFormatUtils.formatDouble2(price));
            }

            @Override
            public void onClickKeyClear() {
                buyCartList.clear();
                textViewCalulator.setText("0.00");
            }
        });
    }


    /**
     * Single handler for back, member select, member deselect and pay, dispatched on the clicked
     * view's id.
     */
    @OnClick({R.id.btnTopLeft, R.id.llSalesCheckOutSelectUser, R.id.tvSalesCheckOutUserDeselect,
            R.id.sure_pay
    })
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.llSalesCheckOutSelectUser: // 选择会员
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSales", true);
                // Request code 101 is matched in onActivityResult, which stores the returned
                // member and fetches its SMS setting.
                intent2ActivityForResult(MemberActivity.class, 101, bundle);
                break;
            case R.id.tvSalesCheckOutUserDeselect: // 取消选择会员
                // Clears the member and the SMS flag and restores the placeholder text and arrow,
                // so the next order is posted without a member.
                memberId = null;
                memberName = null;
                tvSalesCheckOutUserName.setText(TranslationConfig.selectMember());
                tvSalesCheckOutUserArrow.setVisibility(View.VISIBLE);
                tvSalesCheckOutUserDeselect.setVisibility(View.GONE);
                isSendSms = false;
                break;

            case R.id.sure_pay: // 继续支付
                // Each press replaces buyCartList with a single quick-sale line for the displayed
                // amount, so pressing again posts only one line.
                keyboardSalesQuick.isHaveMoney();
                try {
                    SalesGoods salesGoods = new SalesGoods();
                    salesGoods.setName(TranslationConfig.quickSale());
                    // new BigDecimal throws on text that is not a number; the catch below then
                    // swallows it, and the press does nothing.
                    salesGoods.setPrice(StringFormatUtils.ItemOut(new BigDecimal(textViewCalulator.getText().toString())));
                    salesGoods.setNumber(1.0);
                    salesGoods.setIsPoints(1);
                    buyCartList.clear();
                    buyCartList.add(salesGoods);
                    // The cart always holds one line here, so the decision rests on the amount.
                    // "0.00" gives the enter-amount toast, while "25.00" opens the payment popup.
                    if (buyCartList.size() > 0 && EmptyUtils.isNotEmpty(textViewCalulator.getText().toString()) && Double.parseDouble(textViewCalulator.getText().toString()) > 0) {
                        showPaymentPopup(); // 开始支付
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Pleaseenteramount());
                    }
                } catch (Exception ignored) {
                }

                break;

        }
    }


    /**
     * 是否以短信通知客户
     */
    private void getMemberSms() {
        // Stores the response data in the shared AppRunCache.objectSms and sets isSendSms to true
        // when it contains key "10". A missing key or an empty response leaves the flag as it was.
        OkGoUtils.getMemberSms(mContext, new ApiRespCallBack<ApiResp<JSONObject>>() {
            @Override
            public void onSuccess(Response<ApiResp<JSONObject>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    AppRunCache.objectSms = response.body().getData();
                    if (AppRunCache.objectSms.containsKey("10"))
                        isSendSms = true;
                }
            }
        });
    }
    /**
     * Set from the member screen's result. The value "1" makes a type-"3" payment ask for a
     * password before the order is recorded.
     */
    String memberIsNeedPwd;//卡是否需要校验密码
    /**
     * 付款方式选择弹框
     */
    private void showPaymentPopup() {
        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setAmount(Double.parseDouble(textViewCalulator.getText().toString()));
        requestPayBean.setComposite(false);
        requestPayBean.setMemberId(memberId);
        PayTypePopup p = new PayTypePopup(mContext);
        p.showPopupWindowWithDataAndListener(requestPayBean, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(PaymentType paymentType) {
                // Proceeds only when Util.isFastClick() returns true; otherwise it shows the
                // do-not-repeat toast and nothing is paid.
                if (Util.isFastClick()) {
                    if (paymentType.isThirdParty()) { // 第三方支付
                        thirdPay(paymentType);
                    } else if ("3".equals(paymentType.getTypeId())) {
                        // Balance check for type "3": an amount of 50.00 against balance "30"
                        // shows the insufficient-balance toast and stops. A missing or unparsable
                        // balance skips the check.
                        if(EmptyUtils.isNotEmpty(paymentType.getBalance())){
                            try {
                                double balance = Double.parseDouble(paymentType.getBalance());
                                if (Double.parseDouble(textViewCalulator.getText().toString()) > balance) {
                                    MyToastUtils.showShort(TranslationConfig.InsufficientBalanceInStoredValueCard());
                                    return;
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                        if ("1".equals(memberIsNeedPwd)) {
                            // 显示密码输入框
                            showPassDialog(paymentType);
                        } else {
                            recordOrder(paymentType, "");
                        }

                    } else {
                        recordOrder(paymentType, "");
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseDoNotRepeatTheOperation());
                }


            }

            @Override
            public void onPaymentGroupChoose() {
                // Composite payment skips the single-type logic and hands the whole amount to the
                // group screen.
                groupPay();
            }
        });
    }

    /**
     * 密码对话框
     */
    private void showPassDialog(PaymentType payment) {
        // Cancel only dismisses the dialog. Confirm with non-blank text sends it for verification
        // and closes the dialog, while blank text toasts and keeps it open.
        InputDiscountDialog passDialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        passDialog.setcontent(TranslationConfig.EnterPassword(), TranslationConfig.EnterPassword(), 6);
        passDialog.setListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       passDialog.dismiss();
                                   }
                               }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = passDialog.dialog_content.getText().toString().trim();
                        if (!content.equals("")) {
                            qrcodeSalesverfpw(content, memberId, payment);
                            passDialog.dismiss();
                        } else {
                            MyToastUtils.showShort(TranslationConfig.Passwordcannotbeblankpleaseenteragain());
                        }
                    }
                });
        passDialog.show();

    }

    /**
     * 调用接口Salesverfpw验证密码
     */
    private void qrcodeSalesverfpw(String pwd, String memberId, PaymentType payment) {
        // On stat 1, recordOrder receives the returned pinauth, not the typed password. Any other
        // result shows the server message and reopens the password dialog, so the user can retry
        // until cancelling.
        OkGoUtils.Salesverfpw(ReceivablesActivity.this, pwd, memberId, new ApiRespCallBack<ApiResp<VerfpwApiResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<VerfpwApiResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getData().getStat() == 1) {
                    recordOrder(payment, response.body().getData().getPinauth());
                } else {
                    MyToastUtils.showShort(response.body().getData().getMsg());
                    showPassDialog(payment);
                }
            }
        });
    }

    /**
     * 确认支付 设置支付方式
     */
    private void recordOrder(PaymentType payment, String pwd) {
        // pwd is either a pinauth from verification or "". It goes into the order post and, in the
        // non-card branch, into the payment.
        OkGoUtils.recordOrder(ReceivablesActivity.this, getSalesRecordPost(pwd), new ApiRespCallBack<ApiResp<SalesRecordResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<SalesRecordResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    salesRecordResp = response.body().getData();
                    // The card branch needs type "2" and the card app installed. Type "2" without
                    // the app falls to the other-payment branch. With the app installed but a
                    // state type other than 4, it only shows a dialog.
                    if ("2".equals(payment.getTypeId())&&AppUtils.isAppInstalled("com.landicorp.android.ebankpay")) {// 刷卡支付 检查软件是否安装了收银宝
                        if (shareIns.into().getStateType() == 4) {
                            cardOrderNo = response.body().getData().getOrderNo();
                            cardAmount = response.body().getData().getAmounts();
                            if (EmptyUtils.isNotEmpty(pwd)) {
                                cardPassword = pwd;
                            }
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.landicorp.android.ebankpay",
                                    "com.landicorp.android.ebankpay.MainActivity"));
                            intent.putExtra("transName", "消费");
                            intent.putExtra("amount", StringFormatUtils.transAmount(cardAmount));
                            intent.putExtra("orderNo", cardOrderNo);
                            // Request code 0 is matched in onActivityResult, which pays and
                            // reports using the fields saved just above.
                            startActivityForResult(intent, 0);
                        } else {
                            DialogUtils.dialogMsgShow(mContext, TranslationConfig.IfyouneedtousePOSmachinetoswipethecardpayment);
                        }
                    } else { // 其他支付
                        // Pays the recorded order with the chosen type id and its money value in
                        // one call to createPay.
                        BasicPay basicPay = new BasicPay();
                        basicPay.setOrderNo(salesRecordResp.getOrderNo());
                        BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                        paysBean.setPt(payment.getTypeId());
                        paysBean.setPa(payment.getMoney());
                        if (EmptyUtils.isNotEmpty(pwd)) {
                            basicPay.setPinauth(pwd);
                        }
                        basicPay.setPays(paysBean);
                        createPay(basicPay);
                    }
                } else {
                    if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getMessage()))
                        MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 支付成功后返回的界面
     */
    private void createPay(BasicPay basicPay) {
        // On "SUCCESS", it builds a SuccessBean with the paid amount, the member when present, and
        // one payment entry holding the type id, then opens the success screen. On "FAILED", it
        // toasts the server message or a default retry text. Any other state, or an empty body,
        // does nothing.
        OkGoUtils.createPay(ReceivablesActivity.this, basicPay, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if ("SUCCESS".equals(response.body().getData().getTradeState())) {
                        Bundle bundle = new Bundle();

                        SuccessBean successBean = new SuccessBean();
                        successBean.setAmount(response.body().getData().getAmount());
                        if (EmptyUtils.isNotEmpty(memberId))
                            successBean.setMemberId(memberId);
                        if (EmptyUtils.isNotEmpty(memberName))
                            successBean.setMemberName(memberName);
                        List<SuccessBean.payments> paymentsList = new ArrayList<>();
                        SuccessBean.payments payments = new SuccessBean.payments();
                        payments.setType(basicPay.getPays().getPt());
                        paymentsList.add(payments);
                        successBean.setPayments(paymentsList);
                        bundle.putSerializable("successBean", successBean);
                        bundle.putString("from", "0");

                        intent2Activity(SalesSuccessActivity.class, bundle, true);
                    } else if ("FAILED".equals(response.body().getData().getTradeState())) {
                        if (EmptyUtils.isEmpty(response.body().getData().getMessage())) {
                            MyToastUtils.showShort(TranslationConfig.PayfailedRetryPlease());
                        } else {
                            MyToastUtils.showShort(response.body().getData().getMessage());
                        }

                    }
                }

            }
        });
    }


    //第三方支付
    private void thirdPay(PaymentType payment) {
        // Records no order here. It passes the draft order and the chosen payment to the
        // third-party screen under request 103, and onActivityResult records the order when that
        // screen returns OK.
        Bundle bundle = new Bundle();

        BasicPay basicPay = new BasicPay();
        BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
        paysBean.setPt(payment.getTypeId());
        paysBean.setPa(payment.getMoney());
        basicPay.setPays(paysBean);

        bundle.putSerializable("salesRecordPost", getSalesRecordPost(""));
        bundle.putSerializable("basicPay", basicPay);
        bundle.putString("from", "0");
        intent2ActivityForResult(SalesThirdActivity.class, 103, bundle);
    }

    //组合支付
    private void groupPay() {
        // Sends a composite request for the full amount, together with the draft order, to the
        // group-payment screen under request 104.
        Bundle bundle = new Bundle();

        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setAmount(Double.parseDouble(textViewCalulator.getText().toString()));
        requestPayBean.setComposite(true);
        requestPayBean.setMemberId(memberId);

        bundle.putSerializable("requestPayBean", requestPayBean);
        bundle.putSerializable("salesRecordPost", getSalesRecordPost(""));
        bundle.putString("from", "0");
        intent2ActivityForResult(SalesGroupActivity.class, 104, bundle);
    }

    /**
     * 编单信息
     */
    private SalesRecordPost getSalesRecordPost(String pwd) {
        SalesRecordPost salesRecordPost = new SalesRecordPost();
        salesRecordPost.setMemberId(memberId);
        salesRecordPost.setMemberName(memberName);
        salesRecordPost.setAmounts(Double.parseDouble(textViewCalulator.getText().toString()));
        salesRecordPost.setSendSms(isSendSms);
        if (EmptyUtils.isNotEmpty(pwd)) {
            salesRecordPost.setPinauth(pwd);
        }
        List<SalesRecordPost.ItemsBean> itemsBeans = new ArrayList<>();
        for (int i = 0; i < buyCartList.size(); i++) {
            SalesRecordPost.ItemsBean itemsBean = new SalesRecordPost.ItemsBean();
            itemsBean.setPrice(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getPrice()));
            itemsBean.setAmounts(StringFormatUtils.amountFromFixedScale(buyCartList.get(i).getPrice() * buyCartList.get(i).getNumber()));
            itemsBean.setQuantity(buyCartList.get(i).getNumber());
            itemsBean.setItemId(buyCartList.get(i).getGoodsId());
            itemsBean.setSkuId(buyCartList.get(i).getSkuId());
            itemsBean.setRemark("");
            itemsBean.setDisplay(buyCartList.get(i).getName());
            itemsBean.setSpec("");
            itemsBean.setIsPoints(buyCartList.get(i).getIsPoints());
            itemsBean.setHolders(operatorIdList);
            itemsBeans.add(itemsBean);
        }
        salesRecordPost.setItems(itemsBeans);
        return salesRecordPost;
    }

    /**
     * Dispatches on the request code when the result is OK; a cancelled result is handled further
     * down whatever its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The card app approved the sale: the saved card amount is paid under type "104", then
            // the success report is queued one second later.
            if (requestCode == 0) {
                BasicPay basicPay = new BasicPay();
                basicPay.setOrderNo(cardOrderNo);
                BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                paysBean.setPt("104");
                paysBean.setPa(cardAmount);
                if (EmptyUtils.isNotEmpty(cardPassword)) {
                    paysBean.setPwd(cardPassword);
                }
                basicPay.setPays(paysBean);
                createPay(basicPay);
                // Kept so that handleMessage can read the reference number, date and time that the
                // card app returned.
                datas = data;
                mHandler.sendEmptyMessageDelayed(BANK_CARD, 1000);
            }else if (requestCode == 101) { // 设置人员
                // Stores the chosen member and whether its card needs a password, swaps the arrow
                // for the deselect icon and fetches the SMS setting.
                memberId = data.getStringExtra("memberId");
                memberName = data.getStringExtra("memberName");
                memberIsNeedPwd = data.getStringExtra("memberIsNeedPwd");
                tvSalesCheckOutUserName.setText(memberName);
                tvSalesCheckOutUserArrow.setVisibility(View.GONE);
                tvSalesCheckOutUserDeselect.setVisibility(View.VISIBLE);
                getMemberSms();
            }else if (requestCode == 103) {
                String payType = data.getStringExtra("payType");
                // A missing payFee extra gives 0, which is then recorded as the payment money.
                double payFee = data.getDoubleExtra("payFee", 0);
                PaymentType paymentType = new PaymentType();
                paymentType.setTypeId(payType);
                paymentType.setMoney(payFee);
                recordOrder(paymentType, "");
        }
        } else if (resultCode == RESULT_CANCELED) {
            // Only a result that carries a "reason" extra is acted on. It shows the reason, sends
            // a type-"104" payment for the saved card order and reports the card payment as FAILED
            // with the saved amount.
            if (EmptyUtils.isNotEmpty(data)) {
                if (data.hasExtra("reason")) {
                    String errCode = data.getStringExtra("reason");
                    if (errCode != null) {
                        MyToastUtils.showShort(errCode);
                    }
                    BasicPay basicPay = new BasicPay();
                    basicPay.setOrderNo(cardOrderNo);
                    BasicPay.PaysBean paysBean = new BasicPay.PaysBean();
                    paysBean.setPt("104");
                    paysBean.setPa(0.01);
                    if (EmptyUtils.isNotEmpty(cardPassword)) {
                        paysBean.setPwd(cardPassword);
                    }
                    basicPay.setPays(paysBean);
                    createPay(basicPay);
                    BankCard bankCard = new BankCard();
                    bankCard.setBizNo(cardOrderNo);
                    bankCard.setTradeStatus("FAILED");
                    bankCard.setPayAmount(StringFormatUtils.ItemOut(cardAmount));
                    bankCard.setPayWayCode("BANKCARD");
                    bankCard(bankCard);
                }
            }
        }
    }

    /**
     * Result intent from the card app, read later by handleMessage.
     */
    Intent datas;

    /**
     * Sends the SUCCESS card report built from the saved order and amount and the card app's
     * reference number. Date and time are joined before getDateStr parses them, and every message
     * is still passed to super.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == BANK_CARD) {
            BankCard bankCard = new BankCard();
            bankCard.setBizNo(cardOrderNo);
            bankCard.setTradeStatus("SUCCESS");
            bankCard.setPayAmount(StringFormatUtils.ItemOut(cardAmount));
            bankCard.setChannelTradeNo(datas.getStringExtra("referenceNo"));
            bankCard.setPayWayCode("BANKCARD");
            final String date = datas.getStringExtra("date") + datas.getStringExtra("time");//补充具体时间
            bankCard.setSucceedTime(StringFormatUtils.getDateStr(date));
            bankCard(bankCard);

        }
        return super.handleMessage(msg);
    }

    /**
     * Posts a card outcome to the server; the response is not used.
     */
    private void bankCard(BankCard bankCard) {
        OkGoUtils.bankCard(ReceivablesActivity.this, bankCard, new ApiRespCallBack<ApiResp<BasicPayResp>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<BasicPayResp>> response) {
            }
        });
    }
}
