/*
 * Runs the member top-up screen: it takes the amount received, fetches a server bonus to show the
 * total credited, sends the payment through one of several channels, and records the recharge once
 * the payment succeeds. onCreate wires the views, registers a payment-result broadcast receiver,
 * loads the cashier list and requests a recharge flow ID. Edits to the received-amount field go
 * through the Handler to calculatePromotion and back. Confirming opens PayTypePopup, and the
 * chosen payment goes to basicPay, doThirdPartyPay or doChinaUmsPay. The results come back through
 * onActivityResult, onResp, the receiver or Handler message 4, and each path ends in
 * recordRecharge, so flowId, UID, SalesId, Money, payT, paymentType and respBean are shared across
 * these asynchronous steps.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bramelio.smartposopenapi.sdk.api.ISmartPosEventHandler;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.newnetwork.RespCallBack;
import com.MelneRel.five.main.recharge.receiver.ResultReceiver;
import com.MelneRel.five.ui.member.model.RechargePostBean;
import com.MelneRel.five.ui.member.model.RechargeResultBean;
import com.MelneRel.five.ui.mobilepayment.activity.ScavengingActivty;
import com.MelneRel.five.ui.mobilepayment.model.PaymentBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.ScavengRespBean;
import com.MelneRel.five.main.sales.model.BasicPayBean;
import com.MelneRel.five.main.sales.model.ChinaUmsBean;
import com.MelneRel.five.ui.sales.model.SaleNoBean;
import com.MelneRel.five.main.sales.model.SalesRecordPostBean;
import com.MelneRel.five.ui.signin.model.BooleanResultBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.adapter.LoginUserAdapter;
import com.MelneRel.five.main.recharge.model.Config;
import com.AlriTec.model.RequestModel;
import com.AlriTec.util.POSConfig;
import com.MelneRel.five.widget.SYHEditText;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.LoginUser;
import com.com.AlriTec.Dev.Helper.LoginUserList;
import com.com.AlriTec.Dev.Helper.StoreFlage;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.sunmi.payment.PaymentService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ISmartPosEventHandler so that replies to api.sendReq from payNow arrive in onResp; it
 * is registered as the callback only when AppConfig.isiPaynow is set.
 */
public class StoreChangeActivity extends BaseActivity implements ISmartPosEventHandler, View.OnClickListener {

    /**
     * Private preferences named "addShopList"; onResume reads "uid" and "userName" from them to
     * choose the member being topped up.
     */
    SharedPreferences settings;
    /**
     * edit_store_change holds the amount actually received and drives the promotion lookup;
     * edit_store_pay holds the received amount plus the bonus, is written by Handler message 3,
     * and becomes rechargeAmount in getRechargePostBean.
     */
    SYHEditText edit_store_change, edit_store_pay;
    EditText edit_store_remarks;
    CheckBox check_box_message;
    RelativeLayout relative_type_name;
    RelativeLayout rela_loginusr;
    TextView txt_loguser;
    RelativeLayout RelaMoney;
    TextView counMoney;
    Button cancle_store, sure_store;
    TextView text_store_haves;
    TextView text_store_record_two;
    View parentView;
    Context context;
    boolean isSunmiPos;

    /**
     * Operator name and ID, first taken from the session pack. The operator popup can replace
     * them, and SalesId is sent as operatorId with every recharge.
     */
    String SalesName = shareIns.nsPack.LgUserName;
    String SalesId = shareIns.nsPack.uID;

    private TextView txtTopTitleCenterName, txtTitleRightName, txtTitleName;
    LinearLayout btnTopLeft;
    /**
     * Request code for the external payment activity started in doPayToSDK; onActivityResult
     * matches on it to parse "payResult".
     */
    private final static int REQ_ID = 161;
    /**
     * Recharge order number from getRechargeFlowId, used as the order ID in every channel and in
     * the recharge post. It is set to null after a successful recordRecharge, so the next top-up
     * needs a new one.
     */
    private String flowId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in parentView because the operator popup is shown anchored to
        // it.
        parentView = getLayoutInflater().inflate(R.layout.store_change_layout, null);
        setContentView(parentView);
        context = this;
        // The receiver is registered here and unregistered in onDestroy, so it only hears payment
        // results while this screen exists.
        registerResultReceiver();
        if (AppConfig.isiPaynow) {
            api.setCallBack(this);
        }
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(StoreChangeActivity.this);
        // Mode 0 is Context.MODE_PRIVATE.
        settings = getSharedPreferences("addShopList", 0);
        edit_store_change = findViewById(R.id.edit_store_change);
        edit_store_pay = findViewById(R.id.edit_store_pay);
        edit_store_remarks = findViewById(R.id.edit_store_remarks);
        check_box_message = findViewById(R.id.check_box_message);
        relative_type_name = findViewById(R.id.relative_type_name);
        cancle_store = findViewById(R.id.cancle_store);
        sure_store = findViewById(R.id.sure_store);
        text_store_haves = findViewById(R.id.text_store_haves);
        text_store_record_two = findViewById(R.id.text_store_record_two);


        txtTopTitleCenterName = findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = findViewById(R.id.txtTitleName);
        txtTitleRightName = findViewById(R.id.txtTitleRightName);
        btnTopLeft = findViewById(R.id.btnTopLeft);

        rela_loginusr = findViewById(R.id.rela_loginusr);
        txt_loguser = findViewById(R.id.txt_loguser);
        RelaMoney = findViewById(R.id.RelaMoney);
        counMoney = findViewById(R.id.counMoney);


        if (shareIns.into().getStateType() == 4) {
            relative_type_name.setVisibility(View.GONE);
        } else {
            relative_type_name.setVisibility(View.GONE);
        }

        if (shareIns.into().getLgUserRole().equals("1")) {
            txt_loguser.setText(shareIns.nsPack.LgUserName);
            SalesName = shareIns.nsPack.LgUserName;
            SalesId = shareIns.nsPack.uID;
        } else {
            txt_loguser.setText(shareIns.nsPack.LgUserName);
            SalesName = shareIns.nsPack.LgUserName;
            SalesId = shareIns.nsPack.uID;
        }
        txtTitleRightName.setVisibility(View.VISIBLE);
        txtTitleRightName.setText("储值记录");
        txtTopTitleCenterName.setText("会员储值");
        txtTitleName.setText("返回");

        cancle_store.setOnClickListener(this);
        sure_store.setOnClickListener(this);
        rela_loginusr.setOnClickListener(this);
        relative_type_name.setOnClickListener(this);
        // Starts the asynchronous cashier-list request; its reply appends entries to loginUsers.
        getSalesrole();
        // With a "store_money" extra the screen opens for a known member: it shows the balance,
        // falling back to "0.00", and takes UID from "UUID". Without it, the balance row and
        // record link are hidden and a member-picker row is shown, while UID stays "0" until one
        // is chosen.
        if (getIntent().hasExtra("store_money")) {
            String store_money = getIntent().getStringExtra("store_money");
            if (store_money != null && !store_money.equals("nul")) {
                text_store_haves.setText(store_money);
            } else {
                text_store_haves.setText("0.00");
            }
            UID = getIntent().getStringExtra("UUID");
        } else {
            RelaMoney.setVisibility(View.GONE);
            txtTitleRightName.setVisibility(View.GONE);
            findViewById(R.id.RelaSelectUse).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_memb)).setText("选择会员");
        }
        // Both the top-left back button and the record link go through intents(), the same exit as
        // the hardware back key.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intents();
            }
        });
        text_store_record_two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intents();

            }
        });
        txtTitleRightName.setOnClickListener(this);
        findViewById(R.id.RelaSelectUse).setOnClickListener(this);
        // Each non-empty change other than a lone "." stores the text in Money and schedules
        // message 2 after 500 ms. Every keystroke schedules its own message, and each one reads
        // Money only when it fires. Typing "1" then "0" quickly therefore sends two promotion
        // requests, both for "10". Clearing the field leaves Money at its previous value.
        edit_store_change.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!StringUtils.isEmpty(s) && !".".equals(s.toString())) {
                    mHandlers.sendEmptyMessageDelayed(2, 500);
                    Money = String.valueOf(s);
                }
            }
        });
        // Seeds the operator list with the logged-in user under ID "0" at position 0; cashiers
        // from getSalesrole are appended after it.
        loginUsers = new ArrayList<>();
        LoginUser loginUser = new LoginUser();
        loginUser.setManName(shareIns.nsPack.LgUserName);
        loginUser.setManID("0");
        loginUsers.add(0, loginUser);
        // flowId is always null when onCreate runs, so each new screen requests a flow ID.
        if (StringUtils.isEmpty(flowId))
            getRechargeFlowId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is caught and routed through intents();
        // repeated key events fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            intents();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Picks the exit by how the screen was opened. With "store_money" it goes to the stored-record
     * screen for UID; with a "url" extra it just finishes; otherwise it returns to MainActivity.
     * The zoom transition is applied in all three cases.
     */
    private void intents() {
        Intent inten = new Intent();
        if (getIntent().hasExtra("store_money")) {
            Intent intent = new Intent();
            intent.putExtra("UUID", UID);
            // This branch needs the "store_money" extra, so "isBackMainTab" is always false here.
            intent.putExtra("isBackMainTab", !getIntent().hasExtra("store_money"));
            intent.setClass(getApplicationContext(),
                    StoredRecordActivity.class);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("url")) {
            finish();
        } else {
            inten.setClass(getApplicationContext(), MainActivity.class);
            startActivity(inten);
            finish();
        }
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * Picks up a member chosen elsewhere and saved to the "addShopList" preferences. A stored uid
     * other than "" or "0" sets the member name, makes it the current UID, hides the balance row
     * and shows the record link.
     */
    @Override
    public void onResume() {
    if (isSunmiPos) {
    }
        String uid = settings.getString("uid", "");
        String name = settings.getString("userName", "");
        if (!uid.equals("") && !uid.equals("0")) {
            ((TextView) findViewById(R.id.txt_memb)).setText(name);
            UID = uid;
            RelaMoney.setVisibility(View.GONE);
            txtTitleRightName.setVisibility(View.VISIBLE);
        }
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * Queries the order state again and passes the reply to sendMsg2Poll. With Handler message 4
     * it forms a loop that keeps querying while the state is "UNDETERMINED".
     */
    private void jforderQuery(String orderNo) {
        OkGoUtils.jforderQuery(this, orderNo, new RespCallBack<ScavengRespBean>(true) {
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

    /**
     * Handler message 4 reads respBean to decide whether to record, report a failure or query
     * again.
     */
    private void sendMsg2Poll(ScavengRespBean bean) {
        mHandlers.sendEmptyMessage(4);
        respBean = bean;
    }

    @Override
    public void onClick(View v) {
        // Cancel always opens the stored-record screen for UID. "isBackMainTab" is true only when
        // the screen was not opened with "store_money".
        if (v.getId() == R.id.cancle_store) {
            Intent intent = new Intent();
            intent.putExtra("UUID", UID);
            intent.putExtra("isBackMainTab", !getIntent().hasExtra("store_money"));
            intent.setClass(getApplicationContext(),
                    StoredRecordActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (v.getId() == R.id.txtTitleRightName) {
            MobclickAgent.onEvent(getApplicationContext(), "member_store_m");
            Intent intent = new Intent();
            intent.putExtra("UUID", UID);
            intent.setClass(getApplicationContext(),
                    StoredRecordActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.sure_store) {

            // "0" is the initial UID and means no member has been chosen yet.
            if ("0".equals(UID)) {
                MyToastUtils.showShort("请先选择会员");
                return;
            }
            // The stored amount is checked first, then the received amount, and only the received
            // amount is parsed and passed to the popup. Text that is not a number, such as "1.2.",
            // fails parsing, so the stack trace is printed and no popup opens.
            String store_money = edit_store_pay.getText().toString();
            if (store_money.equals(".") || store_money.equals("null") || store_money.equals("")) {
                MyToastUtils.showShort("储值金额不能为空哦！");
            } else {
                String RealMoney = edit_store_change.getText().toString();
                if (RealMoney.equals(".") || RealMoney.equals("null") || RealMoney.equals("")) {
                    MyToastUtils.showShort("实收金额不能为0");
                } else {
                    try {
                        showPaymentPopup(Double.parseDouble(RealMoney));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (v.getId() == R.id.rela_loginusr) {
            KeyboardUtils.hideSoftInput(this);

            // Marks the entry whose ID equals SalesId with flag 1 and all others with 0, so the
            // list shows the current operator. init() then builds a new popup on each click.
            if (EmptyUtils.isNotEmpty(loginUsers)) {
                for (int i = 0; i < loginUsers.size(); i++) {
                    if (SalesId.equals(loginUsers.get(i).getManID()))
                        loginUsers.get(i).setFlage(1);
                    else
                        loginUsers.get(i).setFlage(0);
                }
                init();
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        } else if (v.getId() == R.id.RelaSelectUse) {
            // Opens the member search with "StoreMoney" set to true; the chosen member comes back
            // through the preferences read in onResume.
            Intent intent = new Intent();
            intent.putExtra("StoreMoney", true);
            intent.setClass(getApplicationContext(),
                    SearchUserList.class);
            startActivity(intent);
        } else if (v.getId() == R.id.relative_type_name) {
            // Opens the hybrid web page in BridgeScriptView. The same URL is passed as both
            // "share" and "url", and a "url" extra is what makes intents() simply finish on that
            // screen's side.
            String url = AppConfig.BasePath.hybird_host + "/#/acquire-intro/progress";
            Intent intent = new Intent();
            MobclickAgent.onEvent(context.getApplicationContext(), "mobReceivables");
            intent.setClass(context, BridgeScriptView.class);
            intent.putExtra("share", url);
            intent.putExtra("url", url);
            intent.putExtra("title", "移动收款");
            startActivity(intent);
        }
    }

    /**
     * Asynchronous: flowId stays null until the reply arrives, and if the request fails it keeps
     * its old value.
     */
    private void getRechargeFlowId() {
        OkGoUtils.getRechargeFlowId(this, new RespCallBack<SaleNoBean>() {
            @Override
            public void onSuccess(Response<SaleNoBean> response) {
                flowId = response.body().getFlowId();
            }
        });
    }

    /**
     * If flowId is still empty, a request starts but the popup still opens at once.
     * onPaymentChoose does nothing while flowId is empty, so a choice made before the reply
     * arrives is dropped.
     */
    private void showPaymentPopup(double money) {
        KeyboardUtils.hideSoftInput(this);
        if (StringUtils.isEmpty(flowId))
            getRechargeFlowId();
        PayTypePopup popup = new PayTypePopup(context);
        popup.showPopupWindowWithDataAndListener2(money, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(final PaymentType payment) {
                // Every chosen payment is first filed with fillRechargeFlow. The channel is then
                // picked in this priority: the HuiFu flag, then a Sunmi P1 with the smart-POS app
                // installed, then the Sunmi payment package installed, then third-party types, and
                // finally basicPay. In the first two, type "2" or any third-party type goes
                // through doChinaUmsPay with channel "huifu" or "Paynow".
                if (!StringUtils.isEmpty(flowId)) {
                    fillRechargeFlow(getRechargePostBean(payment.getTypeId(), payment.getMoney()));
                    if (AppConfig.isHuiFU) {
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "huifu"));
                        } else
                            basicPay(payment);
                    } else if (AppConfig.isSunmiP1 && EmptyUtils.isNotEmpty(api) && api.isIPaySmartPosInstalled()) {
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "Paynow"));
                        } else
                            basicPay(payment);
                    } else if (JfUtil.isAppInstallen(mContext, AppConfig.SunMiPack)) {
                        // In the Sunmi-package branch only type "107", or type "2" on a device
                        // model not starting with "V2", goes to the "sunmipay" channel. Type "2"
                        // on a model "V2pro" therefore falls to basicPay.
                        if ("107".equals(payment.getTypeId()) || ("2".equals(payment.getTypeId()) && !AppRunCache.deviceModel.startsWith("V2"))) {
                            doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "sunmipay"));
                        } else
                            basicPay(payment);
                    } else if (payment.isThirdParty()) {
                        doThirdPartyPay(payment);
                    } else
                        basicPay(payment);

                }
            }

            @Override
            public void onPaymentGroupChoose() {

            }
        });
    }

    /**
     * Builds the record posted by doChinaUmsPay. The channel string later selects payNow for
     * "Paynow" and payFace for "sunmipay"; "huifu" reaches doPayToSDK through the isHuiFU flag
     * instead.
     */
    private ChinaUmsBean forSunmi(String type, double amount, String station) {
        ChinaUmsBean bean = new ChinaUmsBean();
        bean.setSaleName("会员储值");
        bean.setFlowId(flowId);
        bean.setChannel(station);
        bean.setPayType(type);
        bean.setPaySource("1");
        bean.setAmount(amount);
        return bean;
    }

    /**
     * Posts the pending recharge before any payment is taken; the response body is not used.
     */
    private void fillRechargeFlow(RechargePostBean rechargePostBean) {
        OkGoUtils.fillRechargeStoredAmount(this, rechargePostBean, new RespCallBack<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {}
        });
    }

    /**
     * Pays directly through the server with flowId as the order number, then records the recharge
     * on success. A failed call does not record anything.
     */
    private void basicPay(final PaymentType payment) {
        BasicPayBean payBean = new BasicPayBean();
        payBean.setPayTypeId(payment.getTypeId());
        payBean.setMemberId(UID);
        payBean.setAmount(payment.getMoney());
        payBean.setOrderNo(flowId);
        OkGoUtils.salesBasicPay(this, payBean, new RespCallBack<BasicPayBean>(true) {
            @Override
            public void onSuccess(Response<BasicPayBean> response) {
                recordRecharge(getRechargePostBean(payment.getTypeId(),payment.getMoney()));
            }
        });

    }

    /**
     * The common final step of every payment path. Only a body reporting success clears both
     * amount fields and flowId, sets StoreFlage to "1" and opens the stored-record screen. This
     * activity is not finished, so it stays on the back stack.
     */
    private void recordRecharge(RechargePostBean rechargePostBean) {
        OkGoUtils.rechargeStoredAmount(this, rechargePostBean, new RespCallBack<RechargeResultBean>(true) {
            @Override
            public void onSuccess(Response<RechargeResultBean> response) {
                if (response.body().isSuccess()) {
                    MyToastUtils.showShort("储值成功");
                    edit_store_change.setText("");
                    edit_store_pay.setText("");
                    flowId = null;
                    StoreFlage.StoreFlage().setFlage("1");
                    Intent intent = new Intent();
                    intent.putExtra("UUID", UID);
                    intent.putExtra("isBackMainTab", !getIntent().hasExtra("store_money"));
                    intent.setClass(getApplicationContext(), StoredRecordActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * rechargeAmount is the edit_store_pay text (received plus bonus), while payAmount is the
     * money given by the caller. For example, 100 received with a bonus of 20 gives rechargeAmount
     * "120.00" and payAmount 100.0. SMS follows the checkbox, and WeChat and receipt printing are
     * always false.
     */
    private RechargePostBean getRechargePostBean(String typeId, double money) {
        RechargePostBean bean = new RechargePostBean();
        bean.setRechargeAmount(edit_store_pay.getText().toString());
        RechargePostBean.ModelBean modelBean = new RechargePostBean.ModelBean();
        modelBean.setFlowId(flowId);
        modelBean.setMemberId(UID);
        modelBean.setPayAmount(money);
        modelBean.setRechargeType(typeId);
        modelBean.setOperatorId(SalesId);
        modelBean.setRemark(edit_store_remarks.getText().toString());
        modelBean.setSendSms(check_box_message.isChecked());
        modelBean.setSendWechat(false);
        modelBean.setPrintReceipt(false);
        bean.setModel(modelBean);
        return bean;
    }

    /**
     * Hands the payment to ScavengingActivty under request code 103; onActivityResult reads
     * "payType" and "payFee" back from its result.
     */
    private void doThirdPartyPay(PaymentType payment) {
        Bundle bundle = new Bundle();
        PaymentBean paymentBean = new PaymentBean();
        paymentBean.setAmount(payment.getMoney());
        paymentBean.setPaymentType(payment.getTypeId());
        paymentBean.setSubject("会员储值");
        paymentBean.setOrderNo(flowId);
        paymentBean.setPaySource(1);
        bundle.putSerializable("PaymentBean", paymentBean);
        Intent intent = new Intent(context, ScavengingActivty.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 103);
    }


    /**
     * -1 is Activity.RESULT_OK. For request 103 the recharge is recorded with the returned type
     * and fee, and the fee defaults to 0 when the extra is missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode) {
            if (103 == requestCode) {
                String payType = data.getStringExtra("payType");
                double payFee = data.getDoubleExtra("payFee", 0);
                recordRecharge(getRechargePostBean(payType,payFee));
            } else if (REQ_ID == requestCode) {
                switch (resultCode) {
                    case -1:
                        // The external app reports "orderAmt" in the same undotted form that
                        // doPayToSDK sent, so it is divided by 100. "tradeType" is mapped back as
                        // "03"→"101" and "04"→"102", and everything else becomes "2". For example,
                        // orderAmt "1050" with tradeType "03" records type "101" for 10.5.
                        if (data.hasExtra("payResult")) {
                            String resultJson = data.getStringExtra("payResult");
                            String money = "0.0";
                            try {
                                JSONObject jsonObject = new JSONObject(resultJson);
                                money = jsonObject.getString("orderAmt");
                                String payment = jsonObject.getString("tradeType");
                                String patrade = "2";
                                if ("02".equals(payment)) {
                                    patrade = "2";
                                } else if ("03".equals(payment)) {
                                    patrade = "101";
                                } else if ("04".equals(payment)) {
                                    patrade = "102";
                                }
                                recordRecharge(getRechargePostBean(patrade+"",Double.parseDouble(money)/100));
                            } catch (JSONException e) {
                                new SalesRecordPostBean.PaymentsBean("2", Double.parseDouble(money) / 100);
                                recordRecharge(getRechargePostBean("2",Double.parseDouble(money) / 100));
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 0:
                        try {
                            DialogUtils.dismissLoading();
                            MyToastUtils.showShort("取消支付");
                        } catch (Exception ignored) {
                        }
                        break;
                    case -2:

                        try {
                            DialogUtils.dismissLoading();
                            MyToastUtils.showShort("支付失败");
                        } catch (Exception ignored) {
                        }
                        break;
                }
            }

        } else if (100 == requestCode) {
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("success")) {
                recordRecharge(getRechargePostBean(data.getStringExtra("payId")+"",Double.parseDouble(data.getStringExtra("result"))/100));
            } else {
                try {
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("支付失败");
                } catch (Exception ignored) {
                }
                MyToastUtils.showShort("支付失败");
            }
        }



    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Pairs with registerResultReceiver in onCreate; the receiver is registered exactly once per
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(resultReceiver);
    }

    /**
     * 隐藏软键盘
     */
    public void getView() {
        // peekDecorView returns null if the window has no decor yet, and in that case nothing is
        // hidden.
        View vi = getWindow().peekDecorView();
        if (vi != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(vi.getWindowToken(), 0);
        }
    }

    /**
     * Fetches the cashier list. On success the parsed users are appended to loginUsers; on a
     * failed request or a JSON error the list keeps only the seeded entry.
     */
    private void getSalesrole() {

        new Session(SessionUrl._HOST_ + "/api/base?method=cashier",
                SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {

            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    try {
                        loginUsers.addAll(LoginUserList._instances().getJson(session.JSON));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * Money is the last non-empty received-amount text and the base for message 3. UID "0" means
     * no member is chosen. reTurnMoney is the last bonus returned.
     */
    String Money = "0";
    String UID = "0";
    Double reTurnMoney = 0.0;

    /**
     * The charge text is added to the query string as it is typed. A successful reply stores the
     * bonus and posts message 3; a failed one leaves both amount displays unchanged.
     */
    private void calculatePromotion(String Charge) {
        new Session(SessionUrl.TEST + "mobile/sale-promotions/charging/calculate-promotion?charge=" + Charge,
                SessionMethod.Get).send(new SessionHandleInterface<Double>() {

            @Override
            public void ReviceJSON(SessionResult<Double> session) {

                if (session.isSuccess) {
                    try {
                        reTurnMoney = session.JSON;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mHandlers.sendEmptyMessage(3);
                }

            }
        });
    }

    /**
     * Runs on the thread that creates the activity. Message 2 starts a promotion lookup, 3 shows
     * its result, 4 handles a polled order state, and 0 re-enables the confirm button.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    sure_store.setText("确定");
                    sure_store.setEnabled(true);
                    break;
                case 2:
                    calculatePromotion(Money);
                    break;
                case 3:
                    // The stored amount is Money plus the bonus, formatted to two decimals. For
                    // example, Money "100" with reTurnMoney 20.0 shows "120.00" and the label
                    // "送20.00"; a bonus of 0 hides the label.
                    edit_store_pay.setText(String.format("%.2f", Double.parseDouble(Money) + reTurnMoney));
                    if (reTurnMoney > 0) {
                        counMoney.setVisibility(View.VISIBLE);
                        counMoney.setText("送" + String.format("%.2f", reTurnMoney));
                    } else
                        counMoney.setVisibility(View.GONE);
                    break;
                case 4:
                    // "SUCCESS" records with the reply's own type and amount, "FAILED" shows a
                    // toast and dismisses loading, and "UNDETERMINED" queries again at once. Any
                    // other state ends the loop with no action.
                    if (respBean.getTradeState().equals("SUCCESS")) {
                        recordRecharge(getRechargePostBean(respBean.getPaymentType()+"",respBean.getAmount()));
                    } else if (respBean.getTradeState().equals("FAILED")) {
                        MyToastUtils.showShort("支付失败");
                        try {
                            DialogUtils.dismissLoading();
                        } catch (Exception ignored) {
                        }
                    } else if (respBean.getTradeState().equals("UNDETERMINED")) {
                        jforderQuery(respBean.getOrderNo());
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };

    /**
     * Operator choices for the popup: the logged-in user first, then cashiers from getSalesrole.
     */
    List<LoginUser> loginUsers;// 账号列表
    PopupWindow pop;
    LinearLayout ll_popup;

    /**
     * Builds the bottom operator popup with a fresh adapter over loginUsers. Tapping the outer
     * area dismisses it. Picking a row sets SalesName and SalesId, which later become operatorId,
     * and updates the label.
     */
    private void init() {
        pop = new PopupWindow(this);

        View view = getLayoutInflater().inflate(R.layout.bottom_salesman, null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        ListView listView = (ListView) view.findViewById(R.id.list_loginuser);
        LoginUserAdapter adapter = new LoginUserAdapter(context, loginUsers);
        listView.setAdapter(adapter);

        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that the focusable, outside-touchable popup can be
        // dismissed by touches outside it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // 设置弹出窗体的布局界面
        pop.setContentView(view);

        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parentView, View itemView, int position,
                                    long id) {
                SalesName = loginUsers.get(position).getManName();
                SalesId = loginUsers.get(position).getManID();
                txt_loguser.setText(SalesName);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * payT is the payment type used when the payment broadcast reports success. payFace sets it,
     * and a known "platform" value in the broadcast overwrites it.
     */
    String payT;
    ScavengRespBean respBean;

    /**
     * Shows loading and posts the channel record first. Only a true result continues: HuiFu goes
     * to doPayToSDK, "Paynow" to payNow and "sunmipay" to payFace. A false result shows "记录异常！".
     */
    private void doChinaUmsPay(final ChinaUmsBean chinaUms) {
        DialogUtils.showLoading();
        OkGoUtils.salesChinaUmsPay(this, chinaUms,
                new RespCallBack<BooleanResultBean>(false) {
                    @Override
                    public void onSuccess(Response<BooleanResultBean> response) {
                        if (response.body().isResult()) {
                            PaymentType payment = new PaymentType();
                            payment.setTypeId(chinaUms.getPayType());
                            payment.setMoney(chinaUms.getAmount());
                                if (AppConfig.isHuiFU) {
                                    doPayToSDK(payment);
                                } else if ("Paynow".equals(chinaUms.getChannel())) {
                                    try {
                                        payNow(payment);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("sunmipay".equals(chinaUms.getChannel())) {
                                    payFace(payment);
                                }
                        } else {
                            MyToastUtils.showShort("记录异常！");
                        }
                    }
                });
    }


    /**
     * Payment last sent by payNow; onResp uses its type and amount to record the recharge.
     */
    PaymentType paymentType;
    /**
     * The amount text is formatPrice3 output with the dot removed, so a formatted "12.50" becomes
     * "1250". Type "2" maps to trade "02", "101" to "03", "102" to "04" and anything else to "01",
     * which onActivityResult reverses. The target activity is started by explicit class name under
     * REQ_ID. Any exception, such as the target being absent, skips the dismissLoading call.
     */
    private void doPayToSDK(PaymentType payment) {
        try {
        String moneys = StringFormatUtils.formatPrice3(payment.getMoney()) + "";
        moneys = moneys.replace(".", "");
        // The appKey is Util.sha1 with its colons removed and lower-cased.
        String sha1 = Util.sha1.replace(":", "").toLowerCase();
        Intent intent = new Intent();
        intent.setClassName("com.selrelia.android.aznpos",
                "com.selrelia.android.aznpos.views.activity.ChoosePayActivity");
        Map<String, Object> payInfo = new HashMap<>();
        payInfo.put("orderId", flowId);// 订单ID
        payInfo.put("orderAmt", moneys); // 订单金额，去掉小数点
        payInfo.put("bgRetUrl", POSConfig.bgRetUrl); // 后台通知地址
        String trade = "01";
        if (payment.getTypeId().equals("2")) {
            trade = "02";
        } else if (payment.getTypeId().equals("101")) {
            trade = "03";
        } else if (payment.getTypeId().equals("102")) {
            trade = "04";
        }
        payInfo.put("tradeType", trade);
        payInfo.put("remarks", "");
        payInfo.put("appName", "生意专家");// 应用名
        payInfo.put("appKey", sha1);
        payInfo.put("goods", null);// 商品信息

        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        bundle.putString("payInfo", gson.toJson(payInfo).toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_ID);
        DialogUtils.dismissLoading();
        } catch (Exception e) {

        }
    }

    /**
     * Keeps the payment in paymentType for onResp, then sends a "pay" directive through
     * api.sendReq. Type "2" and unknown types use barcode type "01", while "101" and "102" use
     * "02". customConfig is sent as an empty object.
     */
    private void payNow(PaymentType payment) throws JSONException {
        paymentType = payment;
        String paytype = payment.getTypeId();
        String barcodeType = "01";
        if ("2".equals(paytype)) {
            barcodeType = "01";
        } else if ("101".equals(paytype)) {
            barcodeType = "02";
        } else if ("102".equals(paytype)) {
            barcodeType = "02";
        }

        JSONObject jsonObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        JSONObject externalDvice = new JSONObject();
        JSONObject configjson = new JSONObject();
        /**
         * 指令
         */
        jsonObj.put("directive", "pay");
        /**
         * 数据
         * orderNo:订单编号
         * orderPrice:订单价格
         * orderDesc:订单描述
         */
        dataObj.put("orderNo", flowId);
        dataObj.put("payType", barcodeType);
        // The price is formatted by formatPrice3 and then converted by turnFen before it is sent.
        dataObj.put("orderPrice", StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(payment.getMoney()) + ""));
        dataObj.put("orderDesc", "用户储值");
        jsonObj.put("data", dataObj);
        /**
         * 外部设备json对象
         * printerBrand:小票打印机厂商
         * printerModel:小票打印机型号
         * printerConnType:小票打印机通信类型
         * printerConnVoucher:小票打印机通信凭据
         */
        externalDvice.put("printerBrand", "GAINSCHA");
        externalDvice.put("printerModel", "5890XIII");
        externalDvice.put("printerConnType", "WIFI");
        externalDvice.put("printerConnVoucher", "192.168.20.135");


        jsonObj.put("externalDevice", externalDvice);
        jsonObj.put("customConfig", configjson);

        api.sendReq(jsonObj.toString());
    }


    /**
     * Treats the payment as paid when "transStatus" is "00" or "respMsg" is "交易成功". Because of the
     * short-circuit, a missing "transStatus" throws before "respMsg" is read, so only the stack
     * trace is printed. Any other reply dismisses loading.
     */
    @Override
    public void onResp(final JSONObject jsonObject) {
        try {
            if ("00".equals(jsonObject.getString("transStatus")) || "交易成功".equals(jsonObject.getString("respMsg"))) {
                recordRecharge(getRechargePostBean(paymentType.getTypeId()+"",paymentType.getMoney()));
            } else {
                DialogUtils.dismissLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onLinkServiceTimeOut() {
    }

    @Override
    public void onLinkServiceSuccess() {
    }

    /**
     * Listens for the "sunmi.payment.action.result" broadcast that follows payFace. On "T00" it
     * maps "platform" (alipay→"101", wxpay→"102", unionpay→"103", card→"2"; other values keep
     * payT) and records using the received-amount field, not the broadcast. Any other code fetches
     * a fresh flow ID and shows "resultMsg". Empty results are ignored.
     */
    private void registerResultReceiver() {
        resultReceiver = new ResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, intentFilter);
        resultReceiver.setCallbackListener(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String result) {
                Boolean notEmpty = EmptyUtils.isNotEmpty(result);
                try {
                    if (notEmpty) {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultcode = jsonObject.getString("resultCode");
                        if ("T00".equals(resultcode)) {
                            String payType = jsonObject.getString("platform");
                            if (EmptyUtils.isNotEmpty(payType)) {
                                if ("alipay".equals(payType)) {
                                    payT = "101";
                                } else if ("wxpay".equals(payType)) {
                                    payT = "102";
                                } else if ("unionpay".equals(payType)) {
                                    payT = "103";
                                } else if ("card".equals(payType)) {
                                    payT = "2";
                                }
                            }
                            recordRecharge(getRechargePostBean(payT,Double.parseDouble(edit_store_change.getText().toString())));
                        } else {
                            getRechargeFlowId();
                            MyToastUtils.showShort(jsonObject.getString("resultMsg"));
                        }
                        DialogUtils.dismissLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    ResultReceiver resultReceiver;

    /**
     * Sets payT for the broadcast handler and builds the payment request. Type "106" gives appType
     * "51", "2" gives "00", and anything else "01". The amount goes through formatPrice3 and
     * turnFen into a Long; if parsing fails it shows "金额错误" and returns before any payment call.
     * The request is serialized with Gson and handed to PaymentService, whose result returns as
     * the broadcast above.
     */
    public void payFace(PaymentType payment) {
        payT = payment.getTypeId();
        RequestModel request = new RequestModel();

        String appType;
        if ("106".equals(payment.getTypeId())) {
            appType = "51";
        } else if ("2".equals(payment.getTypeId())) {
            appType = "00";
        } else
            appType = "01";

        request.appType = appType;
        request.appId = mContext.getPackageName();
        request.transType = "00";
        Long amount = 0L;
        try {
            amount = Long.parseLong(StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(payment.getMoney()) + ""));
        } catch (Exception e) {
            MyToastUtils.showShort("金额错误");
            return;
        }
        request.amount = amount;
        request.orderId = flowId;
        request.orderInfo = "";
        request.payCode = "";
        Config config = new Config();
        config.setProcessDisplay(true);
        config.setResultDisplay(true);
        config.setPrintTicket(true);
        config.setPrintIdType("");
        config.setRemarks("");
        request.config = config;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        PaymentService.getInstance().callPayment(jsonStr);
    }


}
