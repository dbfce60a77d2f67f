/*
 * Runs a quick-receipt checkout screen: the cashier keys an amount on a keypad, can pick a member,
 * and collects the amount through one payment route chosen from device flags and installed payment
 * apps. A sale number is fetched on start. The pay button wraps the keyed amount in a one-item
 * cart. A payment-type popup then dispatches to member-balance payment, password-checked payment,
 * a scan activity, a group (split) payment, or an external terminal SDK. External results come
 * back through onActivityResult, onResp, the CashierHelper callback or a broadcast receiver, and
 * each ends in one of two recording calls that open the success screen. Shared state is the cart,
 * the collected payment entries, the sale-number bean, the server order id in JfFellowId and the
 * last launched PaymentType.
 */
package com.MelneRel.ui.sales.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bramelio.smartposopenapi.sdk.api.ISmartPosEventHandler;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.recharge.receiver.ResultReceiver;
import com.MelneRel.thirdPay.JFPalSuccessModel;
import com.MelneRel.thirdPay.JfPalModel;
import com.MelneRel.thirdPay.PayRecordModel;
import com.MelneRel.five.main.main.model.ResponSuccess;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.ui.mobilepayment.activity.ScavengingActivty;
import com.MelneRel.ui.mobilepayment.model.PaymentBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.ui.mobilepayment.model.RequestPayBean;
import com.MelneRel.ui.mobilepayment.model.ScavengRespBean;
import com.MelneRel.ui.sales.model.BasicPayBean;
import com.MelneRel.ui.sales.model.BuyCartBean;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.ui.sales.model.CheckPassBean;
import com.MelneRel.ui.sales.model.ChinaUmsBean;
import com.MelneRel.ui.sales.model.PasswordBean;
import com.MelneRel.ui.sales.model.SaleNoBean;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.ui.signin.model.BooleanResultBean;
import com.MelneRel.ui.sunmi.model.ResultSunmi;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.KeyboardView;
import com.MelneRel.widget.dialog.LoadingDialog;
import com.MelneRel.widget.popup.PayTypePopup;
import com.MelneRel.five.session.Session;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.model.Config;
import com.AlriTec.model.RequestModel;
import com.AlriTec.util.POSConfig;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.sunmi.payment.PaymentService;
import com.umeng.analytics.MobclickAgent;
import com.ums.AppHelper;
import com.wangpos.by.cashier3.CashierHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ISmartPosEventHandler so the iPaynow SDK can deliver payment results to onResp;
 * onCreate registers this activity as that callback only when AppConfig.isiPaynow is set.
 */
public class ReceivablesActivity extends BaseActivity implements ISmartPosEventHandler {
    /**
     * Listens for the "sunmi.payment.action.result" broadcast; registerResultReceiver creates and
     * registers it from onCreate, and results of payFace arrive through it.
     */
    ResultReceiver resultReceiver;
    /**
     * Cart sent with every sale record and terminal order. bindData creates it empty, and each
     * press of the pay button replaces its contents with exactly one synthetic item.
     * formatChinaUmsBean, forSunmi and doThirdPartyPay read get(0), so it must hold an item before
     * any payment starts.
     */
    private List<BuyCartGoodsBean> buyCartList;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;

    @BindView(R.id.tvSalesCheckOutUserArrow)
    ImageView tvSalesCheckOutUserArrow;
    @BindView(R.id.tvSalesCheckOutUserDeselect)
    ImageView tvSalesCheckOutUserDeselect;
    /**
     * Starts empty, then takes the "MemberId" extra in initVariables and the member picker's
     * result. Deselecting sets it to null, and every request carries it as it stands.
     */
    String memberId = "";
    @BindView(R.id.tvSalesCheckOutUserName)
    TextView tvSalesCheckOutUserName;
    @BindView(R.id.llSalesCheckOutSelectUser)
    LinearLayout llSalesCheckOutSelectUser;
    @BindView(R.id.sure_pay)
    Button surePay;
    @BindView(R.id.textView_calulator)
    BrandTextView textViewCalulator;
    @BindView(R.id.keyboardSalesQuick)
    KeyboardView keyboardSalesQuick;
    /**
     * Filled only by the group-payment result (request 104). For a single payment it stays empty,
     * which makes checkGroupPayThenRecord record the sale after the first completed payment.
     */
    private List<PaymentType> paymentList;//组合支付
    /**
     * Counts completed parts of the current payment. initVariables is the only place that resets
     * it to zero.
     */
    private int groupPayFinishCount;//组合支付完成数
    /**
     * Entries sent as the payments of the sale record. forSunmi2 replaces the list with a fresh
     * one holding a single entry, so anything gathered before a terminal payment is dropped.
     */
    private List<SalesRecordPostBean.PaymentsBean> recordPaymentList;//用于记录sales
    /**
     * Read only in onResume and onStop. In onStop it decides whether the loading dialog is
     * dismissed.
     */
    private boolean isSunmiPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate and setContentView, so it is in force before
        // the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_receivables_activity);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come before initVariables and bindData, because both touch bound views;
        // called earlier, those fields would still be null.
        ButterKnife.bind(this);

        //现在支付回调
        if (AppConfig.isiPaynow) {
            // payNow sends its request through this same api object, and its result reaches onResp
            // only after this registration.
            api.setCallBack(this);
        }
        // The receiver is registered before any payment can start, so a Sunmi result broadcast has
        // a listener waiting for it.
        registerResultReceiver();

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // Starts the asynchronous sale-number request early. saleNoBean stays null until the reply
        // arrives, and the pay button refuses to continue and asks again if it is still null.
        getFlowId();
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setText("");
        txtTopTitleCenterName.setText(getText(R.string.Open_bill_btn_Receivables));
        // Takes a member preselected by the caller; memberId keeps this value until the picker or
        // the deselect button changes it.
        memberId = getData().getString("MemberId");

        groupPayFinishCount = 0;
        paymentList = new ArrayList<>();
        recordPaymentList = new ArrayList<>();
    }

    @Override
    protected void bindData() {
        // The cart is created here, and bindData runs after initVariables in onCreate, so the list
        // exists before any click handler can use it.
        buyCartList = new ArrayList<>();
        keyboardSalesQuick.setKeyboardValueDescVisible(true);
        keyboardSalesQuick.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickKeyAdd(double totalFee) {
                // The keypad reports its running total, and the formatted text becomes the only
                // source of the amount: every later step reads it back with Double.parseDouble.
                textViewCalulator.setText(StringFormatUtils.formatDouble2(totalFee));
            }

            @Override
            public void onClickKeyClear() {
                // Clearing empties the cart and shows "0.00", which the pay button then rejects
                // because the amount is not above zero.
                buyCartList.clear();
                textViewCalulator.setText("0.00");
            }

        });
    }

    @OnClick({R.id.llSalesCheckOutSelectUser, R.id.tvSalesCheckOutUserDeselect, R.id.sure_pay, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSalesCheckOutSelectUser:
                // Opens the member picker; its result comes back under request code 101 and fills
                // memberId and the label.
                Bundle bundleMember = new Bundle();
                bundleMember.putBoolean("fromSales", true);
                intent2ActivityForResult(MemberActivity.class, 101, bundleMember);
                break;
            case R.id.tvSalesCheckOutUserDeselect:
                // Deselect stores null rather than an empty string, so later requests carry a null
                // member id. salesRecord and complete copy the label as the member name only when
                // it differs from the literal "选择会员".
                memberId = null;
                tvSalesCheckOutUserName.setText(getText(R.string.Open_bill_txt_SelectMember));
                tvSalesCheckOutUserArrow.setVisibility(View.VISIBLE);
                tvSalesCheckOutUserDeselect.setVisibility(View.GONE);
                break;
            case R.id.sure_pay:
                MobclickAgent.onEvent(mContext, "shoukuan_jiezhang");
                keyboardSalesQuick.isHaveMoney();
                try {
                    // Each press rebuilds the cart as one item whose price, effect fee and
                    // temporary discount price are all the keyed amount, with quantity 1; a
                    // display of "25.00" gives an item priced 25.0 with quantity 1.
                    BuyCartGoodsBean event = new BuyCartGoodsBean();
                    event.setCartItemName("快捷销售");
                    event.setPrice(Double.parseDouble(textViewCalulator.getText().toString()));
                    event.setQuantity(1);
                    event.setEffectFee(Double.parseDouble(textViewCalulator.getText().toString()));
                    event.setTempDisPrice(Double.parseDouble(textViewCalulator.getText().toString()));
                    event.setProductPoint(true);
                    buyCartList.clear();
                    buyCartList.add(event);
                    // The list has just been given one item, so this check comes down to a
                    // non-empty display above zero. For example, "0.00" stops here with a toast.
                    if (!(buyCartList.size() > 0 && EmptyUtils.isNotEmpty(textViewCalulator.getText().toString())
                            && Double.parseDouble(textViewCalulator.getText().toString()) > 0)) {
                        MyToastUtils.showShort("请输入收款金额");
                        return;
                    }
                    // While the sale number has not arrived, or its request failed, the number is
                    // requested again and the user must press pay once more. Every payment route
                    // reads saleNoBean, so none may start while it is null.
                    if (saleNoBean == null) {
                        getFlowId();
                        MyToastUtils.showShort("正在获取单号，请稍后重试");
                        return;
                    }
                    // Any exception here, including a failed parse of the displayed amount or one
                    // thrown by showPaymentPopup, ends in the empty catch below, so the press then
                    // has no visible effect.
                    showPaymentPopup();
                } catch (Exception e) {

                }
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    private void showPaymentPopup() throws Exception {
        final RequestPayBean requestPayBean = new RequestPayBean();
        // The displayed amount is parsed, passed through formatPrice3 and parsed again. The
        // terminal routes hand this value to forSunmi2, while basicPay, password payment and the
        // scan activity use payment.getMoney() from the popup.
        requestPayBean.setAmount(Double.parseDouble(StringFormatUtils.formatPrice3(Double.parseDouble(textViewCalulator.getText().toString()))));

        requestPayBean.setCompositeMode(false);
        requestPayBean.setMemberId(memberId);
        new PayTypePopup(mContext, 1).showPopupWindowWithDataAndListener(requestPayBean, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(final PaymentType payment) {
                // Type "201" collects no money. It packs the sale, with the payment entries
                // gathered so far, into a SalesRecordPostBean and passes it to
                // RecordSalesActivity.
                if ("201".equals(payment.getTypeId())) {
                    // 挂单
                    Bundle bundle = new Bundle();
                    SalesRecordPostBean recordPostBean = new SalesRecordPostBean();
                    recordPostBean.setMemberId(memberId);
                    recordPostBean.setSerialNo(saleNoBean.getSerialNo());
                    recordPostBean.setFlowId(saleNoBean.getFlowId());
                    recordPostBean.setEffectFee(Double.parseDouble(textViewCalulator.getText().toString()));
                    recordPostBean.setSaleTime(DateUtils.getCurrentDateString("yyyy/MM/dd"));
                    recordPostBean.setCart(new BuyCartBean(buyCartList));
                    recordPostBean.setPayments(recordPaymentList);
                    recordPostBean.setPromotions(null);
                    recordPostBean.setPromotionResult(null);
                    recordPostBean.setTimesCardsCost(null);
                    bundle.putSerializable("recordSales", recordPostBean);
                    intent2Activity(RecordSalesActivity.class, bundle);
                } else {
                    // Device routing takes the first condition that matches, in this order: the
                    // ChinaUms flag, the Wangpos flag on a model not starting with "WISENET", the
                    // sft package installed, the HuiFu flag, the BankOfChina flag, an installed
                    // iPay smart POS, the SunMi package installed, and otherwise the generic
                    // route. A device that matches several uses only the earliest.
                    if (AppConfig.isChinaUms) {
                        // On China UMS, type "2" opens the bank-card app and other third-party
                        // types open the scan app, both through chinaUmsPay. Types that are not
                        // third-party go through the password dialog or straight to basicPay.
                        if ("2".equals(payment.getTypeId())) {
                            chinaUmsPay(true, payment);
                        } else {
                            if (payment.isThirdParty()) {
                                chinaUmsPay(false, payment);
                            } else {
                                if (payment.isNeedPassword()) {
                                    showPassDialog(payment);
                                } else {
                                    basicPay(payment);
                                }
                            }

                        }
                    } else if (AppConfig.isWangpos && !DeviceUtils.getModel().startsWith("WISENET")) {
                        // Type "2" and third-party types create a server order through forSunmi2
                        // and doChinaUmsPay with channel "wangpos"; that call then launches
                        // payWangpos with the whole displayed amount.
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi2(payment.getTypeId(), requestPayBean.getAmount(), "wangpos"));
                        } else {
                            if (payment.isNeedPassword()) {
                                showPassDialog(payment);
                            } else {
                                if (payment.isNeedPassword()) {
                                    showPassDialog(payment);
                                } else {
                                    basicPay(payment);
                                }
                            }
                        }
                    } else if (JfUtil.isAppInstallen(mContext, AppConfig.sftPackage)) {
                        // With the sft package present, the "shengfutong" channel leads to shFt
                        // after the server order is created, and the result returns under
                        // REQ_IDSYT.
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi2(payment.getTypeId(), requestPayBean.getAmount(), "shengfutong"));
                        } else {
                            if (payment.isNeedPassword()) {
                                showPassDialog(payment);
                            } else {
                                if (payment.isNeedPassword()) {
                                    showPassDialog(payment);
                                } else {
                                    basicPay(payment);
                                }
                            }
                        }

                    } else if (AppConfig.isHuiFU) {
                        // The "huifu" channel leads to doPayToSDKNew, whose result comes back
                        // under request code 170.
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi2(payment.getTypeId(), requestPayBean.getAmount(), "huifu"));
                        } else {
                            if (payment.isNeedPassword()) {
                                showPassDialog(payment);
                            } else {
                                basicPay(payment);
                            }
                        }

                    } else if (AppConfig.isBankOfChina) {
                        // The "chinaPay" channel is handled only by the JfPalModel overload of
                        // doChinaUmsPay, which is the one forSunmi2 feeds; it leads on to
                        // PayBankofChina.
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi2(payment.getTypeId(), requestPayBean.getAmount(), "chinaPay"));
                        } else {
                            if (payment.isNeedPassword()) {
                                showPassDialog(payment);
                            } else {
                                basicPay(payment);
                            }
                        }
                    } else if (EmptyUtils.isNotEmpty(api) && api.isIPaySmartPosInstalled()) {
                        // An installed iPay smart POS also uses the "shengfutong" channel, so it
                        // continues into shFt exactly as the sft branch does.
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi2(payment.getTypeId(), requestPayBean.getAmount(), "shengfutong"));
                        } else {
                            if (payment.isNeedPassword()) {
                                showPassDialog(payment);
                            } else {
                                basicPay(payment);
                            }
                        }
                    } else if (JfUtil.isAppInstallen(mContext, AppConfig.SunMiPack)) {//商米支付已安装
                        // On Sunmi, only type "107", or type "2" on a model not starting with
                        // "V2", goes to payFace through "sunmipay". Type "2" on a "V2" model and
                        // every other type continue to the third-party and password checks below.
                        if ("107".equals(payment.getTypeId()) || ("2".equals(payment.getTypeId()) && !AppRunCache.deviceModel.startsWith("V2"))) {
                            doChinaUmsPay(forSunmi2(payment.getTypeId(), requestPayBean.getAmount(), "sunmipay"));
                        } else {
                            if (payment.isThirdParty()) {
                                doThirdPartyPay(payment);
                            } else {
                                if (payment.isNeedPassword()) {
                                    showPassDialog(payment);
                                } else {
                                    basicPay(payment);
                                }
                            }
                        }
                    } else {
                        // Generic route: third-party types open the scan activity under request
                        // 103; other types use the password dialog or basicPay.
                        if (payment.isThirdParty()) {
                            doThirdPartyPay(payment);
                        } else {
                            if (payment.isNeedPassword()) {
                                showPassDialog(payment);
                            } else {
                                basicPay(payment);
                            }
                        }
                    }


                }
            }

            @Override
            public void onPaymentGroupChoose() {
                // Group payment parses the display directly, without the formatPrice3 round trip,
                // and sets composite mode. The parts the user picks return under request 104 and
                // are started by doGroupPay.
                Bundle bundle = new Bundle();
                RequestPayBean requestPayBean = new RequestPayBean();
                requestPayBean.setAmount(Double.parseDouble(textViewCalulator.getText().toString()));
                requestPayBean.setCompositeMode(true);
                requestPayBean.setMemberId(memberId);
                bundle.putSerializable("RequestPayBean", requestPayBean);
                intent2ActivityForResult(PaymentGroupChooseActivity.class, 104, bundle);
            }
        });
    }

    private void showPassDialog(final PaymentType paymentType) {
        // Cancel only dismisses the dialog, so nothing is charged and the popup must be opened
        // again.
        final InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(mContext, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("输入密码", "请输入密码", 6);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry shows a toast. The dialog is dismissed in both cases, so after an
                // empty entry the user has to choose the payment type again.
                String discount = sure_cancel_dialog.dialog_content.getText().toString().trim();
                if (!discount.equals("")) {
                    checkPassword(paymentType, discount);
                } else {
                    MyToastUtils.showShort("密码不能为空");
                }
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    private void checkPassword(final PaymentType paymentType, String pass) {
        PasswordBean bean = new PasswordBean();
        bean.setMemberId(memberId);
        bean.setPassword(pass);
        bean.setPayTypeId(paymentType.getTypeId());
        // The server checks the password for this member and payment type. A failed check reopens
        // the dialog, which repeats until the password passes or the user cancels, and a pass goes
        // on to basicPay.
        OkGoUtils.checkPassword(this, bean, new RespCallBack<CheckPassBean>() {
            @Override
            public void onSuccess(Response<CheckPassBean> response) {
                if (!response.body().isVerifyStatus()) {
                    showPassDialog(paymentType);
                } else {
                    basicPay(paymentType);
                }
            }
        });
    }

    /**
     * Posts the type, member, payment.getMoney() and the sale flow id as order number. The cart is
     * attached only when isNeedCartInfo is true; the scan-result path in onActivityResult clears
     * that flag. Success is counted through checkGroupPayThenRecord.
     */
    private void basicPay(final PaymentType payment) {
        BasicPayBean payBean = new BasicPayBean();
        payBean.setPayTypeId(payment.getTypeId());
        payBean.setMemberId(memberId);
        payBean.setAmount(payment.getMoney());
        payBean.setOrderNo(saleNoBean.getFlowId());
        if (payment.isNeedCartInfo()) {
            payBean.setCart(new BuyCartBean(buyCartList));
        }
        OkGoUtils.salesBasicPay(this, payBean, new RespCallBack<BasicPayBean>() {
            @Override
            public void onSuccess(Response<BasicPayBean> response) {
                checkGroupPayThenRecord(payment.getTypeId(), payment.getMoney());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSunmiPos) {
        }
    }

    /**
     * 结算返回记录销售
     */
    private void salesRecord() {
        // Builds the final sale from the displayed amount, the cart and every payment entry
        // collected so far, with promotions and times-card cost left null. It posts the sale, and
        // a non-empty reply opens the success screen with the returned SuccessBean.
        SalesRecordPostBean recordPostBean = new SalesRecordPostBean();
        recordPostBean.setMemberId(memberId);
        recordPostBean.setSerialNo(saleNoBean.getSerialNo());
        recordPostBean.setFlowId(saleNoBean.getFlowId());
        recordPostBean.setEffectFee(Double.parseDouble(textViewCalulator.getText().toString()));
        recordPostBean.setSaleTime(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        recordPostBean.setCart(new BuyCartBean(buyCartList));
        recordPostBean.setPayments(recordPaymentList);
        recordPostBean.setPromotions(null);
        recordPostBean.setPromotionResult(null);
        recordPostBean.setTimesCardsCost(null);
        OkGoUtils.salesRecord(this, recordPostBean, new RespCallBack<SuccessBean>(true) {
            @Override
            public void onSuccess(Response<SuccessBean> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    Bundle bundle = new Bundle();
                    SuccessBean successBean = response.body();
                    // The label is copied as the member name only when it is not the literal
                    // select-member text, so a sale with no member keeps the name the server
                    // returned.
                    if (!tvSalesCheckOutUserName.getText().toString().equals("选择会员")) {
                        successBean.setMemberName(tvSalesCheckOutUserName.getText().toString());
                    }
                    bundle.putSerializable("successbody", successBean);
                    intent2Activity(SuccessSalesActivity.class, bundle, true);
                }
            }
        });
    }

    /**
     * Holds the serial number and flow id of the current sale; it is null until getSaleNo answers
     * with a non-empty body. The flow id is the order number for basicPay, the scan activity, the
     * China UMS bean, payNow, and the fallback business id in payFace.
     */
    SaleNoBean saleNoBean;

    private void getFlowId() {
        OkGoUtils.getSaleNo(this, new RespCallBack<SaleNoBean>(false) {
            @Override
            public void onSuccess(Response<SaleNoBean> response) {
                // Only a non-empty body replaces the bean; an empty reply or a failure leaves it
                // null, so the next press of the pay button requests it again.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    saleNoBean = response.body();
                }
            }
        });
    }

    /**
     * isOther is true for type "2": it opens the bank-card app name with receipt printing off;
     * otherwise the scan app is opened with printing on. The JSON is built by concatenation, so
     * the amount is the double's toString; 12.5 gives {"amt":"12.5","isNeedPrintReceipt":"false"}.
     * A launch exception is only printed.
     */
    private void chinaUmsPay(boolean isOther, PaymentType payment) {
        String appname;
        String transId;
        String transData;
        if (isOther) {
            appname = "银行卡收款";
            transId = "消费";
            transData = "{\"amt\":\"" + payment.getMoney() + "\",\"isNeedPrintReceipt\":\"false\"}";
        } else {
            appname = "POS 通";
            transId = "扫一扫";
            transData = "{\"amt\":\"" + payment.getMoney() + "\",\"isNeedPrintReceipt\":\"true\"}";
        }
        try {
            AppHelper.callTrans(this, appname, transId, new JSONObject(transData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows loading and resets the ResultSunmi flag to 0 before asking the server to accept the
     * payment. Only a true result continues, where the channel picks the next step. Channel
     * "yinlian", which formatChinaUmsBean always sets, falls to the last branch and records the
     * sale straight away. Exceptions are silently caught.
     */
    private void doChinaUmsPay(final ChinaUmsBean chinaUms) {
        DialogUtils.showLoading();
        ResultSunmi.ResultSunmi().setIsresult(0);
        OkGoUtils.salesChinaUmsPay(this, chinaUms, new RespCallBack<BooleanResultBean>(false) {
            @Override
            public void onSuccess(Response<BooleanResultBean> response) {
                try {
                    if (response.body().isResult()) {
                        PaymentType paymentType = new PaymentType();
                        paymentType.setTypeId(chinaUms.getPayType());
                        paymentType.setMoney(chinaUms.getAmount());
                        if ("huifu".equals(chinaUms.getChannel())) {
                            doPayToSDKNew(paymentType);
                        } else if ("shengfutong".equals(chinaUms.getChannel())) {
                            shFt(paymentType);
                        } else if ("wangpos".equals(chinaUms.getChannel())) {
                            payWangpos(paymentType);
                        } else if ("Paynow".equals(chinaUms.getChannel())) {
                            try {
                                payNow(paymentType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The entry is added only when the list does not already contain one
                            // equal to it, so a repeated callback for the same payment does not
                            // record it twice.
                            SalesRecordPostBean.PaymentsBean bean = new SalesRecordPostBean.PaymentsBean(chinaUms.getPayType(), chinaUms.getAmount());
                            if (!recordPaymentList.contains(bean)) {
                                recordPaymentList.add(bean);
                            }
                            salesRecord();
                        }

                    } else {
                        MyToastUtils.showShort("记录异常！");
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Creates the server order for a terminal payment. A non-empty reply's flow id becomes
     * JfFellowId, the order number every terminal SDK and the final complete call use, so it is
     * set here before any SDK is launched. The amount passed on is the model's effect fee.
     */
    private void doChinaUmsPay(final JfPalModel chinaUms) {
        DialogUtils.showLoading();
        ResultSunmi.ResultSunmi().setIsresult(0);
        OkGoUtils.salesChinaUmsPayNew(this, chinaUms, new RespCallBack<BooleanResultBean>(false) {
            @Override
            public void onSuccess(Response<BooleanResultBean> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        JfFellowId = response.body().getFlowId();
                        PaymentType paymentType = new PaymentType();
                        paymentType.setTypeId(chinaUms.getPayType());
                        paymentType.setMoney(chinaUms.getEffectFee());
                        if ("huifu".equals(chinaUms.getChannel())) {
                            doPayToSDKNew(paymentType);
                        } else if ("chinaPay".equals(chinaUms.getChannel())) {
                            PayBankofChina(paymentType);
                        } else if ("shengfutong".equals(chinaUms.getChannel())) {
                            shFt(paymentType);
                        } else if ("wangpos".equals(chinaUms.getChannel())) {
                            payWangpos(paymentType);
                        } else if ("Paynow".equals(chinaUms.getChannel())) {
                            try {
                                payNow(paymentType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("sunmipay".equals(chinaUms.getChannel())) {
                            // "sunmipay" leads to payFace, whose outcome arrives later through the
                            // broadcast receiver and not through this callback.
                            payFace(paymentType);
                        } else {
                            SalesRecordPostBean.PaymentsBean bean = new SalesRecordPostBean.PaymentsBean(chinaUms.getPayType(), chinaUms.getEffectFee());
                            if (!recordPaymentList.contains(bean)) {
                                recordPaymentList.add(bean);
                            }
                            salesRecord();
                        }

                    } else {
                        MyToastUtils.showShort("记录异常！");
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Posts the third-party transaction record. Only a non-empty reply whose result is true goes
     * on to complete; any other reply stops the flow here.
     */
    private void getSalesRecordData(PayRecordModel recordModel) {
        OkGoUtils.addPayRecord(this, recordModel, new RespCallBack<ResponSuccess>(true) {
            @Override
            public void onSuccess(Response<ResponSuccess> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().isResult()) {
                    complete();
                }
            }
        });
    }

    /**
     * Closes the server transaction for JfFellowId. On success it opens the success screen with
     * "from" set to "1", which the salesRecord path does not set; otherwise it shows a toast.
     */
    public void complete() {
        OkGoUtils.endTtransaction(this, JfFellowId, new RespCallBack<JFPalSuccessModel>(true) {
            @Override
            public void onSuccess(Response<JFPalSuccessModel> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body()) && response.body().isSuccess()) {
                        Bundle bundle = new Bundle();
                        SuccessBean successBean = response.body().getResult();
                        if (!tvSalesCheckOutUserName.getText().toString().equals("选择会员")) {
                            successBean.setMemberName(tvSalesCheckOutUserName.getText().toString());
                        }
                        bundle.putSerializable("successbody", successBean);
                        bundle.putString("from", "1");
                        intent2Activity(SuccessSalesActivity.class, bundle, true);
                    } else {
                        MyToastUtils.showShort("记录异常！");
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    /**
     * Turns a payment choice into a JfPalModel order from the cart, member and serial number, and
     * resets recordPaymentList to one entry for the whole amount. Type "104" is mapped to "0" for
     * both the entry and the order, so ("104", 30.0, "huifu") gives pay type "0" and the single
     * entry ("0", 30.0).
     */
    private JfPalModel forSunmi2(String payType, double amount, String chinaUmss) {
        recordPaymentList = new ArrayList<>();
        SalesRecordPostBean.PaymentsBean paymentsBean = new SalesRecordPostBean.PaymentsBean();
        String typeId = payType;
        if ("104".equals(payType)) {
            typeId = "0";
        }
        paymentsBean.setType(typeId);
        paymentsBean.setFee(amount);
        recordPaymentList.add(paymentsBean);
        JfPalModel jfpalPayDto = new JfPalModel();
        jfpalPayDto.setCart(new BuyCartBean(buyCartList));
        jfpalPayDto.setChannel(chinaUmss);
        jfpalPayDto.setEffectFee(amount);
        jfpalPayDto.setMemberId(memberId);
        jfpalPayDto.setSerialNo(saleNoBean.getSerialNo());
        jfpalPayDto.setPayType(typeId);
        jfpalPayDto.setSaleTime(DateUtils.getCurrentDateString("yyyy/MM/dd"));
        jfpalPayDto.setCart(new BuyCartBean(buyCartList));
        jfpalPayDto.setPayments(recordPaymentList);
        jfpalPayDto.setPromotions(null);
        jfpalPayDto.setPromotionResult(null);
        jfpalPayDto.setTimesCardsCost(null);
        return jfpalPayDto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch in this block needs RESULT_OK. When the result is not OK, only the Bank of
        // China request code is handled, in the else block at the end.
        if (RESULT_OK == resultCode) {
            if (101 == requestCode) { //选择会员
                // The picker returns the member id and name. The arrow is hidden and the deselect
                // icon shown, so the next tap can clear the choice.
                memberId = data.getStringExtra("MemberId");
                tvSalesCheckOutUserName.setText(data.getStringExtra("MemberName"));
                tvSalesCheckOutUserArrow.setVisibility(View.GONE);
                tvSalesCheckOutUserDeselect.setVisibility(View.VISIBLE);
            } else if (103 == requestCode) { //第三方二维码返回
                // The scan activity reports the type, the fee and whether it was one part of a
                // group payment. A group part is only counted; a single payment is confirmed
                // through basicPay without cart info.
                String payType = data.getStringExtra("payType");
                double payFee = data.getDoubleExtra("payFee", 0);
                boolean state = data.getBooleanExtra("state", false);
                if (state) { //是组合支付
                    checkGroupPayThenRecord(payType, payFee);
                } else {
                    PaymentType type = new PaymentType();
                    type.setTypeId(payType);
                    type.setMoney(payFee);
                    type.setNeedCartInfo(false);
                    basicPay(type);
                }
            } else if (104 == requestCode) { //组合支付
                try {
                    // The cast is unchecked. If the extra is missing or of the wrong type, the
                    // exception is printed, the previous list is kept, and doGroupPay still runs.
                    paymentList = (List<PaymentType>) data.getSerializableExtra("PaymentTypeList");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                doGroupPay();
            } else if (100 == requestCode) {
                if (data.hasExtra("success")) {
                    // The returned amount is in cents and is divided by 100, so "1250" becomes
                    // 12.5 before it is added as a payment entry.
                    SalesRecordPostBean.PaymentsBean bean = new SalesRecordPostBean.PaymentsBean("" + data.getStringExtra("payId"), Double.parseDouble(data.getStringExtra("amount")) / 100);
                    if (!recordPaymentList.contains(bean)) {
                        recordPaymentList.add(bean);
                    }
                    salesRecord();
                } else {
                    try {
                        DialogUtils.dismissLoading();
                        MyToastUtils.showShort("支付失败");
                    } catch (Exception e) {
                    }
                    MyToastUtils.showShort("支付失败");
                }
            } else if (1000 == requestCode) { //银联商务处理结果
                try {
                    // The filtered result map is turned into a ChinaUmsBean and sent to the
                    // server. Any parse failure clears the cart and shows a cancel toast, so the
                    // user must press pay again to rebuild the cart.
                    doChinaUmsPay(formatChinaUmsBean(AppHelper.filterTransResult(data)));
                } catch (Exception e) {
                    e.printStackTrace();
                    buyCartList.clear();
                    MyToastUtils.showShort("取消支付");
                }
            } else if (REQ_ID == requestCode) {
                switch (resultCode) {
                    case RESULT_OK:
                        // The payResult JSON comes from doPayToSDK. getString on "orderAmt" throws
                        // when the key is absent, which skips recording. tradeType is mapped back
                        // as "02"→"2", "03"→"101", "04"→"102", and anything else stays "2".
                        if (data.hasExtra("payResult")) {
                            String str = data.getStringExtra("payResult");
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                // 校验金额字段存在
                                jsonObject.getString("orderAmt");
                                String payment = jsonObject.getString("tradeType");
                                String patrade = "2";
                                if ("02".equals(payment)) {
                                    patrade = "2";
                                } else if ("03".equals(payment)) {
                                    patrade = "101";
                                } else if ("04".equals(payment)) {
                                    patrade = "102";
                                }
                                PayRecordModel payRecordModel = new PayRecordModel();
                                payRecordModel.setOrderNo(JfFellowId);
                                payRecordModel.setTradeNo(jsonObject.getString("orderId"));
                                payRecordModel.setPayType(Integer.parseInt(patrade));
                                payRecordModel.setPaymentCertificate(jsonObject.getString("voucherNo"));
                                payRecordModel.setTradeState("1");
                                getSalesRecordData(payRecordModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case RESULT_CANCELED:
                        try {
                            DialogUtils.dismissLoading();
                            MyToastUtils.showShort("取消支付");
                        } catch (Exception e) {
                        }
                        break;
                    case -2:
                        try {
                            DialogUtils.dismissLoading();
                            MyToastUtils.showShort("支付失败");
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
            } else if (REQ_IDSYT == requestCode) {
                try {
                    // Only the literal success state is recorded. barcodeType maps back the
                    // reverse of shFt ("2"→101, "1"→102), plus "5"→103, and any other value stays
                    // 2. Other states only dismiss the loading dialog.
                    String datas = data.getStringExtra("payState");
                    String payType = "2";
                    if ("交易成功".equals(datas)) {
                        if ("0".equals(data.getStringExtra("barcodeType"))) {
                            payType = "2";
                        } else if ("1".equals(data.getStringExtra("barcodeType"))) {
                            payType = "102";
                        } else if ("2".equals(data.getStringExtra("barcodeType"))) {
                            payType = "101";
                        } else if ("5".equals(data.getStringExtra("barcodeType"))) {
                            payType = "103";
                        }
                        String money = data.getStringExtra("amount");
                        StringFormatUtils.changeF2Y(money);
                        PayRecordModel payRecordModel = new PayRecordModel();
                        payRecordModel.setOrderNo(JfFellowId);
                        payRecordModel.setTradeNo(data.getStringExtra("traceNo"));
                        payRecordModel.setPayType(Integer.parseInt(payType));
                        payRecordModel.setPaymentCertificate(data.getStringExtra("terminalId"));
                        payRecordModel.setTradeState("1");
                        getSalesRecordData(payRecordModel);
                    } else {
                        DialogUtils.dismissLoading();
                    }
                } catch (Exception e) {
                }
            } else if (REQ_IDSYTNEW == requestCode) {
                try {
                    // Response code "00" means success. Channel "acquire" is type 2 whatever
                    // mobilePayType says; otherwise "W", "A" and "U" give 102, 101 and 103,
                    // mirroring doPayToSDKNew. Any other response shows the returned message.
                    String responseCode = data.getStringExtra("responseCode");
                    if ("00".equals(responseCode)) {
                        String mobilePayType = data.getStringExtra("mobilePayType");
                        String channelId = data.getStringExtra("channelId");
                        String payType = "2";
                        if ("acquire".equals(channelId)) {
                            payType = "2";
                        } else if ("W".equals(mobilePayType)) {
                            payType = "102";
                        } else if ("A".equals(mobilePayType)) {
                            payType = "101";
                        } else if ("U".equals(mobilePayType)) {
                            payType = "103";
                        }
                        PayRecordModel payRecordModel = new PayRecordModel();
                        payRecordModel.setOrderNo(JfFellowId);
                        payRecordModel.setTradeNo(data.getStringExtra("termOrdId"));
                        payRecordModel.setPayType(Integer.parseInt(payType));
                        payRecordModel.setPaymentCertificate(data.getStringExtra("voucherNo"));
                        payRecordModel.setTradeState("1");
                        getSalesRecordData(payRecordModel);
                    } else {
                        MyToastUtils.showShort(data.getStringExtra("message"));
                    }

                } catch (Exception e) {
                }
            } else if (100 == requestCode) {
                if (EmptyUtils.isNotEmpty(data) && data.hasExtra("success")) {
                    SalesRecordPostBean.PaymentsBean bean = new SalesRecordPostBean.PaymentsBean("" + data.getStringExtra("payId"), Double.parseDouble(data.getStringExtra("result")) / 100);
                    if (!recordPaymentList.contains(bean)) {
                        recordPaymentList.add(bean);
                    }
                    salesRecord();
                } else {
                    try {
                        DialogUtils.dismissLoading();
                        MyToastUtils.showShort("支付失败");
                    } catch (Exception e) {
                    }
                    MyToastUtils.showShort("支付失败");
                }
            } else if (REQ_ID_BANKOFCHINA == requestCode) {
                // A non-empty "msg" extra is an error, shown as a toast. Otherwise channelName is
                // mapped back to a type. An unrecognised name keeps the sentinel "1" and goes to
                // the exception toast instead of being recorded. Transaction time and auth number
                // are optional and sent as null when absent.
                String channelName = data.getStringExtra("channelName");
                if (data.hasExtra("msg") && EmptyUtils.isNotEmpty(data.getStringExtra("msg"))) {
                    MyToastUtils.showShort(data.getStringExtra("msg"));
                    try {
                        DialogUtils.dismissLoading();
                    } catch (Exception e) {
                    }
                } else {
                    String payType = "1";
                    if ("cardPay".equals(channelName)) {
                        payType = "2";
                    } else if ("alipay".equals(channelName)) {
                        payType = "101";
                    } else if ("wechatPay".equals(channelName)) {
                        payType = "102";
                    }

                    if (!"1".equals(payType)) {
                        PayRecordModel payRecordModel = new PayRecordModel();
                        payRecordModel.setOrderNo(JfFellowId);
                        payRecordModel.setTradeNo(data.getStringExtra("traceNo"));
                        payRecordModel.setPayType(Integer.parseInt(payType));
                        payRecordModel.setPaymentCertificate(data.getStringExtra("orderNo"));
                        payRecordModel.setThirdPartyPayTime(data.hasExtra("tranDateTime") ? data.getStringExtra("tranDateTime") : null);
                        payRecordModel.setTradeState("1");
                        payRecordModel.setBankCardNo(data.hasExtra("authNo") ? data.getStringExtra("authNo") : null);
                        getSalesRecordData(payRecordModel);
                    } else {
                        MyToastUtils.showShort("交易异常");
                        try {
                            DialogUtils.dismissLoading();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } else {
            // Bank of China results are also processed when the result code is not OK, provided an
            // intent came back. Here "unionPay" additionally maps to type 103.
            if (REQ_ID_BANKOFCHINA == requestCode && data != null) {
                String channelName = data.getStringExtra("channelName");
                if (data.hasExtra("msg") && EmptyUtils.isNotEmpty(data.getStringExtra("msg"))) {
                    MyToastUtils.showShort(data.getStringExtra("msg"));
                    try {
                        DialogUtils.dismissLoading();
                    } catch (Exception e) {
                    }
                } else {
                    String payType = "1";
                    if ("cardPay".equals(channelName)) {
                        payType = "2";
                    } else if ("alipay".equals(channelName)) {
                        payType = "101";
                    } else if ("wechatPay".equals(channelName)) {
                        payType = "102";
                    } else if ("unionPay".equals(channelName)) {
                        payType = "103";
                    }

                    if (!"1".equals(payType)) {
                        PayRecordModel payRecordModel = new PayRecordModel();
                        payRecordModel.setOrderNo(JfFellowId);
                        payRecordModel.setTradeNo(data.getStringExtra("traceNo"));
                        payRecordModel.setPayType(Integer.parseInt(payType));
                        payRecordModel.setPaymentCertificate(data.getStringExtra("orderNo"));
                        payRecordModel.setTradeState("1");
                        payRecordModel.setThirdPartyPayTime(data.hasExtra("tranDateTime") ? data.getStringExtra("tranDateTime") : null);
                        payRecordModel.setBankCardNo(data.hasExtra("authNo") ? data.getStringExtra("authNo") : null);
                        getSalesRecordData(payRecordModel);
                    } else {
                        MyToastUtils.showShort("交易异常");
                        try {
                            DialogUtils.dismissLoading();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // The loading dialog is dismissed on stop only when isSunmiPos is set; dismissal
            // errors are ignored.
            if (isSunmiPos) {
                DialogUtils.dismissLoading();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Needs a non-empty cart and a sale number. When appName is the bank-card name that
     * chinaUmsPay sends, card fields are read from transData and the type is "2". Otherwise the
     * nested memInfo string is parsed, and channelName "支付宝钱包" gives "101" while any other name
     * gives "102". getString throws on a missing key; optString yields "".
     */
    private ChinaUmsBean formatChinaUmsBean(Map<String, String> map) throws JSONException {
        ChinaUmsBean chinaUmsBean = new ChinaUmsBean();
        chinaUmsBean.setSaleName(buyCartList.get(0).getCartItemName());
        chinaUmsBean.setFlowId(saleNoBean.getFlowId());
        if ("银行卡收款".equals(map.get("appName"))) {
            JSONObject jsonObject = new JSONObject(map.get("transData"));
            chinaUmsBean.setTradeNo(jsonObject.getString("refNo"));
            chinaUmsBean.setPayType("2");
            chinaUmsBean.setCardIssuerCode(jsonObject.optString("cardIssuerCode"));
            chinaUmsBean.setCardNo(jsonObject.optString("cardNo"));
            chinaUmsBean.setAmount(jsonObject.getDouble("amt"));
            chinaUmsBean.setPayStatusCode(jsonObject.getString("resCode"));
            chinaUmsBean.setTradeDate(jsonObject.getString("date"));
            chinaUmsBean.setTradeTime(jsonObject.getString("time"));
            chinaUmsBean.setMerchantNo(jsonObject.getString("merchantNo"));
            chinaUmsBean.setMerchantName(jsonObject.getString("merchantName"));
            chinaUmsBean.setChannel("yinlian");
        } else {
            JSONObject jsonObject = new JSONObject(map.get("transData"));
            JSONObject memberInfo = new JSONObject(jsonObject.getString("memInfo"));
            chinaUmsBean.setTradeNo(memberInfo.getString("transNo"));
            chinaUmsBean.setPayType("支付宝钱包".equals(memberInfo.getString("channelName")) ? "101" : "102");
            chinaUmsBean.setAmount(jsonObject.getDouble("amt"));
            chinaUmsBean.setPayStatusCode(jsonObject.getString("resCode"));
            chinaUmsBean.setTradeDate(jsonObject.getString("date"));
            chinaUmsBean.setTradeTime(jsonObject.getString("time"));
            chinaUmsBean.setOpenId(memberInfo.getString("openId"));
            chinaUmsBean.setMerchantNo(jsonObject.getString("merchantNo"));
            chinaUmsBean.setMerchantName(jsonObject.getString("merchantName"));
            chinaUmsBean.setChannel("yinlian");
        }
        return chinaUmsBean;
    }

    /**
     * Builds the ChinaUmsBean form of a terminal payment from the first cart item's name, the sale
     * flow id, and the given channel, type and amount. This is the input type the first
     * doChinaUmsPay overload takes.
     */
    private ChinaUmsBean forSunmi(String payType, double amount, String chinaUmss) {
        ChinaUmsBean chinaUmsBean = new ChinaUmsBean();
        chinaUmsBean.setSaleName(buyCartList.get(0).getCartItemName());
        chinaUmsBean.setFlowId(saleNoBean.getFlowId());
        chinaUmsBean.setChannel(chinaUmss);
        chinaUmsBean.setPayType(payType);
        chinaUmsBean.setAmount(amount);
        return chinaUmsBean;
    }

    /**
     * 组合支付单个类型完成
     */
    private void checkGroupPayThenRecord(String payType, double payFee) {
        // Every completed part is counted and added without checking for duplicates. With two
        // group parts, the first call makes the count 1 and does not record, and the second makes
        // it 2 and records both entries. For a single payment the list is empty, so 1 >= 0 records
        // at once.
        groupPayFinishCount++;
        recordPaymentList.add(new SalesRecordPostBean.PaymentsBean(payType, payFee));
        if (groupPayFinishCount >= paymentList.size()) {
            salesRecord();
        }
    }

    /**
     * 发起组合支付
     */
    private void doGroupPay() {
        // All parts start together. Non-third-party parts post through basicPay at once, and each
        // third-party part opens its own ScavengingActivty under request 103. Completion order
        // does not matter, because only the count is compared with the list size.
        for (PaymentType payment : paymentList) {
            if (payment.isThirdParty()) {
                doThirdPartyPay(payment);
            } else {
                basicPay(payment);
            }
        }
    }

    /**
     * 第三方支付（扫码）
     */
    private void doThirdPartyPay(PaymentType payment) {
        // The scan activity gets the part's amount, its type, the first cart item's name as
        // subject and the sale flow id as order number; its result returns under request code 103.
        Bundle bundle = new Bundle();
        PaymentBean paymentBean = new PaymentBean();
        paymentBean.setAmount(payment.getMoney());
        paymentBean.setPaymentType(payment.getTypeId());
        paymentBean.setSubject(buyCartList.get(0).getCartItemName());
        paymentBean.setOrderNo(saleNoBean.getFlowId());
        bundle.putSerializable("PaymentBean", paymentBean);
        intent2ActivityForResult(ScavengingActivty.class, 103, bundle);
    }

    /**
     * 调起收银 SDK，orderAmt 为去掉小数点的金额（分）
     */
    private void doPayToSDK(PaymentType paymentType) {
        try {
            // If formatPrice3 gives "12.50", removing the point leaves "1250".
            String buyAmt = StringFormatUtils.formatPrice3(paymentType.getMoney()) + "";
            buyAmt = buyAmt.replace(".", "");
            // The app key is Util.sha1 with colons removed and letters lowercased, so "AB:CD"
            // would become "abcd".
            String sAppKey = Util.sha1;
            sAppKey = sAppKey.replace(":", "");
            sAppKey = sAppKey.toLowerCase();
            Intent intent = new Intent();
            intent.setClassName("com.selrelia.android.aznpos", "com.selrelia.android.aznpos.views.activity.ChoosePayActivity");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("orderId", JfFellowId);//商户交易号
            map.put("orderAmt", buyAmt); //订单金额，单位为分
            map.put("bgRetUrl", POSConfig.bgRetUrl); //支付结果回调地址
            // Types "2", "101" and "102" become "02", "03" and "04", and any other type "01"; the
            // REQ_ID branch of onActivityResult maps these codes back.
            String trade = "01";
            if (paymentType.getTypeId().equals("2")) {
                trade = "02";
            } else if (paymentType.getTypeId().equals("101")) {
                trade = "03";
            } else if (paymentType.getTypeId().equals("102")) {
                trade = "04";
            }
            map.put("tradeType", trade);
            map.put("remarks", "");

            map.put("appName", "生意专家");
            map.put("appKey", sAppKey);
            map.put("goods", null);
            // HashMap keeps the last value put for a key, so this replaces the empty "remarks" set
            // a few lines above with the account id.
            map.put("remarks", shareIns.nsPack.accID);
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("payInfo", gson.toJson(map).toString());
            intent.putExtras(bundle);
            // The result returns under REQ_ID. Loading is dismissed as soon as the external screen
            // is launched.
            startActivityForResult(intent, REQ_ID);
            DialogUtils.dismissLoading();
        } catch (Exception e) {

        }
    }

    /**
     * 通过 payment:// 协议调起收银，ordAmt 为去掉小数点的金额（分）
     */
    private void doPayToSDKNew(PaymentType paymentType) {
        try {
            // The choice is stored in the paymentType field shared with payNow and payWangpos; the
            // last launch decides what that field holds.
            this.paymentType = paymentType;
            String buyAmt = StringFormatUtils.formatPrice3(paymentType.getMoney()) + "";
            buyAmt = buyAmt.replace(".", "");
            String trade = "U";
            String channelId = "acquire";

            // Type "2" gives an empty mobilePayType with channel "acquire", "101" gives "A" and
            // "102" gives "W" with channel "scan", and any other type keeps "U" with "acquire".
            if (paymentType.getTypeId().equals("2")) {
                trade = "";
                channelId = "acquire";
            } else if (paymentType.getTypeId().equals("101")) {
                trade = "A";
                channelId = "scan";
            } else if (paymentType.getTypeId().equals("102")) {
                trade = "W";
                channelId = "scan";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The payment is launched through a payment-scheme URI with empty memberId and
            // pnrDevId; request code 170 equals REQ_IDSYTNEW, where onActivityResult handles the
            // reply.
            intent.setData(Uri.parse("payment://com.pnr.pospp/payment?memberId=&pnrDevId=&channelId="
                    + channelId + "&mobilePayType=" + trade + "&ordAmt=" + buyAmt + "&merOrdId="
                    + JfFellowId + "&bgRetUrl=" + POSConfig.bgRetUrl + ""));

            startActivityForResult(intent, 170);

            DialogUtils.dismissLoading();
        } catch (Exception e) {

        }
    }

    /**
     * Set only in payFace, to nine random digits followed by the current epoch seconds.
     */
    String requestNumber;
    /**
     * Server order id returned by salesChinaUmsPayNew, and null until that reply arrives; payFace
     * falls back to the sale flow id while it is empty.
     */
    String JfFellowId;

    private void jforderQuery(String orderNo) {
        // Shows loading on every polling round; the reply, even with an empty body, goes to
        // sendMsg2Poll for evaluation.
        DialogUtils.showLoading();
        OkGoUtils.jforderQuery(this, orderNo, new RespCallBack<ScavengRespBean>(false) {
            @Override
            public void onSuccess(Response<ScavengRespBean> response) {
                sendMsg2Poll(response.body());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void sendMsg2Poll(ScavengRespBean scavengRespBean) {
        // Removing any pending message 0 first keeps at most one poll queued. The new one is
        // evaluated after a 1000 ms delay.
        mHandler.removeMessages(0);
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = scavengRespBean;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                try {
                    // SUCCESS records the payment entry and the sale, FAILED shows a toast, and
                    // UNDETERMINED queries again, so polling repeats about every second until the
                    // state settles. Any other state ends the polling, and a null body throws and
                    // is printed.
                    ScavengRespBean respBean = (ScavengRespBean) msg.obj;
                    if (respBean.getTradeState().equals("SUCCESS")) {
                        try {
                            DialogUtils.dismissLoading();
                        } catch (Exception e) {
                        }
                        SalesRecordPostBean.PaymentsBean bean = new SalesRecordPostBean.PaymentsBean("" + respBean.getPaymentType(), respBean.getAmount());
                        if (!recordPaymentList.contains(bean)) {
                            recordPaymentList.add(bean);
                        }
                        salesRecord();
                    } else if (respBean.getTradeState().equals("FAILED")) {
                        MyToastUtils.showShort("支付失败");
                    } else if (respBean.getTradeState().equals("UNDETERMINED")) {
                        jforderQuery(respBean.getOrderNo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // After its own handling, the message is always passed on to the superclass handler as
        // well.
        return super.handleMessage(msg);
    }

    private void shFt(PaymentType paymentType) {
        String payType = paymentType.getTypeId();

        try {
            // Types "2", "101", "102" and "104" become barcode types "0", "2", "1" and "4", and
            // any other type "0"; the REQ_IDSYT branch maps the returned barcode type back.
            String barcodeType = "0";
            if ("2".equals(payType)) {
                barcodeType = "0";
            } else if ("101".equals(payType)) {
                barcodeType = "2";
            } else if ("102".equals(payType)) {
                barcodeType = "1";
            } else if ("104".equals(payType)) {
                barcodeType = "4";
            }
            Intent shengfutong = new Intent();
            shengfutong.setComponent(new ComponentName("com.shengpay.smartpos.shengpaysdk", "com.shengpay.smartpos.shengpaysdk.activity.MainActivity"));
            shengfutong.putExtra("transName", "0");
            shengfutong.putExtra("appId", getPackageName());
            shengfutong.putExtra("orderNoSFT", JfFellowId); //订单号
            shengfutong.putExtra("transName", "0");
            shengfutong.putExtra("barcodeType", barcodeType);
            // The amount passes through formatPrice3 and then shengFuTong before it goes in the
            // intent; the result comes back under REQ_IDSYT.
            shengfutong.putExtra("amount", StringFormatUtils.shengFuTong(StringFormatUtils.formatPrice3(paymentType.getMoney()) + ""));
            startActivityForResult(shengfutong, REQ_IDSYT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void payNow(PaymentType paymentType) throws JSONException {
        this.paymentType = paymentType;
        String payType = paymentType.getTypeId();
        // Type "2" gives "01", while "101" and "102" both give "02", and any other type "01". The
        // order number is the sale flow id rather than JfFellowId.
        String paytype = "01";
        if ("2".equals(payType)) {
            paytype = "01";
        } else if ("101".equals(payType)) {
            paytype = "02";
        } else if ("102".equals(payType)) {
            paytype = "02";
        }
        JSONObject jsonObj = new JSONObject();
        JSONObject jObject = new JSONObject();
        JSONObject object = new JSONObject();
        // The request JSON has a "directive", a "data" object with order fields, and an
        // "externalDevice" object with the printer settings; api.sendReq sends it, and the reply
        // arrives in onResp.
        jsonObj.put("directive", "pay");
        jObject.put("orderNo", saleNoBean.getFlowId());//订单号
        jObject.put("payType", paytype);
        // turnFen converts the formatted amount to cents before it is sent.
        jObject.put("orderPrice", StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(paymentType.getMoney()) + "")); //分
        jObject.put("orderDesc", "生意专家");
        jsonObj.put("data", jObject);
        //外部打印机
        object.put("printerBrand", "GAINSCHA");
        object.put("printerModel", "5890XIII");
        object.put("printerConnType", "WIFI");
        object.put("printerConnVoucher", "192.168.20.135");
        jsonObj.put("externalDevice", object);
        api.sendReq(jsonObj.toString());
    }

    /**
     * Last payment sent to payNow, doPayToSDKNew or payWangpos. onResp and the Wangpos success
     * callback read it, so it has to stay unchanged between a launch and its result.
     */
    PaymentType paymentType;

    @Override
    public void onResp(JSONObject s) {
        try {
            // A result counts as failed only when transStatus is not "00" and respMsg is not the
            // success text as well; either one alone is enough for success. A missing key throws
            // JSONException, which is printed and records nothing.
            if (!"00".equals(s.getString("transStatus")) && !"交易成功".equals(s.getString("respMsg"))) {
                MyToastUtils.showShort(s.getString("respMsg"));
                DialogUtils.dismissLoading();
            } else {
                // Records the stored type and money, skipping an equal entry already present, and
                // then posts the sale.
                SalesRecordPostBean.PaymentsBean bean = new SalesRecordPostBean.PaymentsBean("" + paymentType.getTypeId(), paymentType.getMoney());
                if (!recordPaymentList.contains(bean)) {
                    recordPaymentList.add(bean);
                }
                salesRecord();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * SDK exceptions and link-service events get no handling, so neither a toast nor a dismissal
     * of the loading dialog follows them.
     */
    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onLinkServiceSuccess() {

    }

    @Override
    public void onLinkServiceTimeOut() {

    }

    public void payWangpos(PaymentType paymentType) {
        this.paymentType = paymentType;
        String payType = paymentType.getTypeId();
        // Types "2", "101" and "102" become "1", "4" and "3", and any other type "1"; the fee goes
        // in cents through turnFen.
        String paytype = "1";
        if ("2".equals(payType)) {
            paytype = "1";
        } else if ("101".equals(payType)) {
            paytype = "4";
        } else if ("102".equals(payType)) {
            paytype = "3";
        }
        HashMap<String, String> params = new HashMap<String, String>(); //构建下单参数容器
        params.put("app_id", "YOUR_WANGPOS_APP_ID"); //应用ID
        params.put("out_trade_no", JfFellowId); //订单号
        params.put("body", "生意专家"); //订单描述
        params.put("goods_detail", "");
        params.put("pay_type", paytype);
        params.put("total_fee", StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(paymentType.getMoney()) + "")); //订单金额，单位分
        params.put("attach", "");
        params.put("notify_url", "");
        params.put("print_note", "");
        params.put("operator", "");
        CashierHelper.consume(this, params, new CashierHelper.PayCallBack() {
            @Override
            public void success(String payResult) {
                try {
                    // If "data" is missing, optJSONObject returns null and the next getString
                    // throws; the exception is printed and nothing is recorded. The type is read
                    // from the shared paymentType field and parsed to int.
                    JSONObject jsonObject = new JSONObject(payResult);
                    JSONObject dataJson = jsonObject.optJSONObject("data");
                    PayRecordModel payRecordModel = new PayRecordModel();
                    payRecordModel.setOrderNo(JfFellowId);
                    payRecordModel.setTradeNo(dataJson.getString("out_trade_no"));
                    payRecordModel.setPayType(Integer.parseInt(ReceivablesActivity.this.paymentType.getTypeId()));
                    payRecordModel.setPaymentCertificate(dataJson.getString("cashier_trade_no"));
                    payRecordModel.setTradeState("1");
                    getSalesRecordData(payRecordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String errorMessage) {
                try {
                    // Any failure is shown as a cancellation and closes the loading dialog.
                    MyToastUtils.showShort("取消支付");
                    DialogUtils.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pausing closes the loading dialog, so the dialog that doChinaUmsPay shows disappears
            // once an external payment app comes to the front.
            DialogUtils.dismissLoading();
        } catch (Exception e) {
        }
    }

    private void registerResultReceiver() {
        // Creates and registers the Sunmi result receiver. Its callback turns a successful result
        // into a payment record and, on Sunmi hardware, a trade report.
        resultReceiver = new ResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, intentFilter);

        resultReceiver.setCallbackListener(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String result) {
                if (EmptyUtils.isNotEmpty(result)) {
                    PayRecordModel payRecordModel = null;
                    try {
                        JSONObject obj = new JSONObject(result);
                        // "T00" is the success code. Any other code closes the payFace dialog and
                        // the loading dialog and shows resultMsg.
                        String resultCode = obj.getString("resultCode");
                        Log.e("T00000-SunPay", obj.toString());
                        switch (resultCode) {
                            case "T00": //交易成功
                                payRecordModel = new PayRecordModel();
                                payRecordModel.setOrderNo(JfFellowId);
                                payRecordModel.setTradeNo(obj.getString("platformId"));
                                // "alipay", "wxpay", "unionpay" and "card" become 101, 102, 103
                                // and 2. Any other platform becomes 103, and an empty platform
                                // becomes 101.
                                String paymwsdent = obj.getString("platform");
                                if (EmptyUtils.isNotEmpty(paymwsdent)) {
                                    if ("alipay".equals(paymwsdent)) {
                                        payRecordModel.setPayType(101);
                                    } else if ("wxpay".equals(paymwsdent)) {
                                        payRecordModel.setPayType(102);
                                    } else if ("unionpay".equals(paymwsdent)) {
                                        payRecordModel.setPayType(103);
                                    } else if ("card".equals(paymwsdent)) {
                                        payRecordModel.setPayType(2);
                                    } else {
                                        payRecordModel.setPayType(103);
                                    }
                                } else {
                                    payRecordModel.setPayType(101);
                                }
                                // The record stores "appType" as the bank card number and "misId"
                                // as the payment certificate.
                                payRecordModel.setBankCardNo(obj.getString("appType"));
                                payRecordModel.setPaymentCertificate(obj.getString("misId"));
                                payRecordModel.setTradeState("1");
                                // The record request is sent before the Sunmi trade report below,
                                // and the two do not depend on each other.
                                getSalesRecordData(payRecordModel);
                                List<Map<String, Object>> data = new ArrayList<>();
                                try {
                                    // Each cart item is stamped with a saler id parsed from uID.
                                    // Its name is replaced by "***" when isSunmiService is off and
                                    // isIntrodution_SUNM is on. An exception, such as a
                                    // non-numeric uID, stops the loop and leaves the list partial.
                                    for (BuyCartGoodsBean bean : buyCartList) {
                                        bean.setSalerId(Integer.parseInt(shareIns.nsPack.uID));
                                        Map<String, Object> hashMapMap = new HashMap<>();
                                        hashMapMap.put("good_spec", bean.getItemId() + "");
                                        if (!AppRunCache.isSunmiService && AppRunCache.isIntrodution_SUNM) {
                                            hashMapMap.put("good_name", "***");
                                        } else {
                                            hashMapMap.put("good_name", bean.getCartItemName());
                                        }
                                        hashMapMap.put("good_num", (int) bean.getQuantity());
                                        data.add(hashMapMap);
                                    }
                                } catch (Exception e) {

                                }
                                // The trade report is sent only on SUNMI hardware with a SunmiID
                                // other than "0".
                                if ("SUNMI".equals(AppRunCache.deviceManufacturer) && !"0".equals(AppRunCache.SunmiID)) {
                                    String strRand = "";
                                    // Builds nine random digits, which the epoch seconds are then
                                    // appended to as request_number.
                                    for (int i = 0; i < 9; i++) {
                                        strRand += String.valueOf((int) (Math.random() * 10));
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("channel_code", Session.channel_code);
                                    map.put("request_number", strRand + System.currentTimeMillis() / 1000);
                                    map.put("timestamp", System.currentTimeMillis() / 1000);
                                    map.put("store_code", AppRunCache.SunmiID);
                                    map.put("trade_no", JfFellowId);
                                    map.put("trade_type", 1);
                                    map.put("trade_time", System.currentTimeMillis() / 1000);
                                    map.put("trade_total", StringFormatUtils.formatPrice(Double.parseDouble(textViewCalulator.getText().toString())));
                                    map.put("pay_type", StringFormatUtils.toSUNMI_pay(payRecordModel.getPayType() + ""));
                                    map.put("people_num", 1);
                                    map.put("software_name", "syzj");
                                    map.put("software_spec", shareIns.into().getConfigVersionDesc());
                                    map.put("hardware_name", "sunmi");
                                    map.put("hardware_spec", AppRunCache.deviceModel);
                                    map.put("order_goodlist", GsonUtils.toJson(data).toString());
                                    // The signature is computed over the map before "sign" is
                                    // added, so it covers every other field but not itself. The
                                    // report's reply is not checked.
                                    String mess = Session.createSign(map);
                                    map.put("sign", mess);
                                    OkGoUtils.postTrade(this, map, new RespCallBack() {
                                        @Override
                                        public void onSuccess(Response response) {
                                        }
                                    });
                                }
                                break;
                            default:
                                // Closes the payFace dialog, when one exists, so a declined or
                                // cancelled payment does not leave it on screen.
                                if (EmptyUtils.isNotEmpty(inputDialog)) {
                                    inputDialog.dismiss();
                                }
                                try {
                                    DialogUtils.dismissLoading();
                                } catch (Exception e) {
                                }
                                MyToastUtils.showShort(obj.getString("resultMsg"));
                                break;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure closes only the payFace dialog; the loading dialog stays
                        // as it was.
                        if (EmptyUtils.isNotEmpty(inputDialog)) {
                            inputDialog.dismiss();
                        }
                    }
                }
            }

        });
    }

    public void PayBankofChina(PaymentType paymentType) {
        String feesss = StringFormatUtils.formatPrice3(paymentType.getMoney()) + "";
        String payType = paymentType.getTypeId();
        // Types "2", "101", "102" and "103" map to channels "cardPay", "alipay", "wechatPay" and
        // "unionPay" with their transaction types. Any other type keeps "cashRegisterPlatform"
        // with a null tranType.
        String channe = "cashRegisterPlatform";
        String tranType = null;
        if ("2".equals(payType)) {
            channe = "cardPay";
            tranType = "101";
        } else if ("101".equals(payType)) {
            channe = "alipay";
            tranType = "201001";
        } else if ("102".equals(payType)) {
            channe = "wechatPay";
            tranType = "202001";
        } else if ("103".equals(payType)) {
            channe = "unionPay";
            tranType = "89";
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.yada.spos.cashierplatfrom", "com.yada.spos.cashierplatfrom.InvokeActivity"));
        // The amount is formatted by formatPriceBoC and the order is JfFellowId. The result
        // returns under REQ_ID_BANKOFCHINA and is handled whether or not the result code is OK.
        intent.putExtra("tranAmt", StringFormatUtils.formatPriceBoC(paymentType.getMoney()));
        intent.putExtra("channelName", channe);
        intent.putExtra("packageName", "com.MelneRel.five"); //应用程序包名
        intent.putExtra("actionName", "");
        intent.putExtra("tranType", tranType);
        intent.putExtra("offerFlag", "0");
        intent.putExtra("appOrderNo", JfFellowId);//应用生成的交易订单
        intent.putExtra("pointsNum", "");

        startActivityForResult(intent, REQ_ID_BANKOFCHINA);
    }

    /**
     * Dialog shown by payFace while the Sunmi payment runs; the receiver closes it on a
     * non-success code or a parse failure.
     */
    LoadingDialog inputDialog;
    /**
     * Request codes that onActivityResult checks; 170 is also used as a literal in doPayToSDKNew.
     */
    private static final int REQ_ID_BANKOFCHINA = 160;
    private static final int REQ_ID = 161;
    private static final int REQ_IDSYT = 162;
    private static final int REQ_IDSYTNEW = 170;

    public void payFace(PaymentType paymentType) {
        // The dialog is shown before any check, and the Sunmi result receiver dismisses it on
        // failure. Types "106" and "2" set appType "51" and "00", and any other type "01".
        inputDialog = new LoadingDialog(mContext, R.style.CustomProgressDialog);
        inputDialog.show();
        RequestModel request = new RequestModel();
        if ("106".equals(paymentType.getTypeId())) {
            request.appType = "51";
        } else if ("2".equals(paymentType.getTypeId())) {
            request.appType = "00";
        } else {
            request.appType = "01";
        }

        request.appId = mContext.getPackageName();
        request.transType = "00";
        Long fee = 0L;
        try {
            // The fee in cents must be above zero. A money value of 0.0 gives 0, and an
            // unparseable value throws; both show a toast and return without calling the payment
            // service.
            fee = Long.parseLong(StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(paymentType.getMoney()) + ""));
            if (fee <= 0) {
                MyToastUtils.showShort("收款金额不能为0");
                return;
            }
        } catch (Exception e) {
            MyToastUtils.showShort("收款金额不能为0");
            return;
        }

        request.amount = fee; //订单总金额，单位：分
        request.orderId = JfFellowId;
        request.orderInfo = "";
        request.payCode = "";

        String strRand = "";
        for (int i = 0; i < 9; i++) { //随机生成9位数
            strRand += String.valueOf((int) (Math.random() * 10));
        }
        // Nine random digits followed by the epoch seconds, stored in requestNumber.
        requestNumber = strRand + System.currentTimeMillis() / 1000;
        // The business id is JfFellowId when it is non-empty and the sale flow id otherwise.
        request.businessId = EmptyUtils.isNotEmpty(JfFellowId) ? JfFellowId : saleNoBean.getFlowId();

        Config config = new Config();
        config.setProcessDisplay(true);
        config.setResultDisplay(true);
        config.setPrintTicket(true);
        config.setPrintIdType("");
        config.setRemarks("");
        request.config = config;

        Gson gson = new Gson();
        String input = gson.toJson(request);
        // The request is sent as JSON. The outcome arrives later as the
        // "sunmi.payment.action.result" broadcast handled in registerResultReceiver.
        PaymentService.getInstance().callPayment(input);
    }

}
