/*
 * Runs the member top-up screen. The operator enters the amount received, and a promotion lookup
 * adds a bonus to give the stored amount. The operator can pick a cashier from a popup, then
 * chooses a payment method, and the top-up is recorded on the server. A payment choice goes from
 * showPaymentPopup through fillRechargeFlow to one of basicPay, doChinaUmsPay (then doPayToSDK,
 * payNow or payFace) or doThirdPartyPay. On the success paths, results come back through
 * onActivityResult, onResp, the broadcast receiver or handler message 4, and then reach
 * recordRecharge. The steps share the fields flowId, UID, SalesId, Money, reTurnMoney, paymentType
 * and payT.
 */
package com.MelneRel.ui.store.activity;

import android.app.Activity;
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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.recharge.receiver.ResultReceiver;
import com.MelneRel.ui.member.model.RechargePostBean;
import com.MelneRel.ui.member.model.RechargeResultBean;
import com.MelneRel.ui.mobilepayment.activity.ScavengingActivty;
import com.MelneRel.ui.mobilepayment.model.PaymentBean;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.ui.mobilepayment.model.ScavengRespBean;
import com.MelneRel.ui.sales.model.BasicPayBean;
import com.MelneRel.ui.sales.model.ChinaUmsBean;
import com.MelneRel.ui.sales.model.SaleNoBean;
import com.MelneRel.ui.sales.model.SalesRecordPostBean;
import com.MelneRel.ui.signin.model.BooleanResultBean;
import com.MelneRel.ui.store.model.LoginUser;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.PayTypePopup;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.MainActivity;
import com.AlriTec.MelneRel.app.SearchUserList;
import com.AlriTec.adapter.LoginUserAdapter;
import com.AlriTec.model.Config;
import com.AlriTec.model.RequestModel;
import com.AlriTec.util.POSConfig;
import com.MelneRel.five.widget.SYHEditText;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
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

public class StoreActivity extends BaseActivity implements ISmartPosEventHandler, View.OnClickListener {

    /**
     * Request code for the payment activity started in doPayToSDK; onActivityResult uses it to
     * recognise that result.
     */
    private static final int REQ_ID = 0xa1;
    /**
     * Amount-received input. Each non-empty change copies its text into Money and schedules a
     * promotion lookup.
     */
    SYHEditText edit_store_change;
    EditText edit_store_remarks;
    CheckBox check_box_message;
    RelativeLayout relative_type_name;
    /**
     * Stored amount, which is the received amount plus the bonus and is filled by handler message
     * 3. getRechargePostBean sends its text as rechargeAmount.
     */
    SYHEditText edit_store_pay;
    Button cancle_store;
    Button sure_store;
    TextView text_store_haves;
    TextView text_store_record_two;
    RelativeLayout rela_loginusr;
    TextView txt_loguser;
    RelativeLayout RelaMoney;
    TextView counMoney;
    LinearLayout ll_popup;
    View parentView;
    PopupWindow pop;
    PaymentType paymentType;
    Context context;
    List<LoginUser> loginUsers;
    /**
     * SalesName and SalesId start as the logged-in user and are replaced when a cashier is picked
     * in the popup. SalesId is sent as the operator id of the top-up.
     */
    String SalesName = shareIns.nsPack.LgUserName;
    String SalesId = shareIns.nsPack.uID;
    private TextView txtTitleName;
    private TextView txtTitleRightName;
    private TextView txtTopTitleCenterName;
    /**
     * Top-up order number from the server, used as the order id in every payment request.
     * recordRecharge clears it after a success so the next payment fetches a fresh one.
     */
    private String flowId;
    ResultReceiver resultReceiver;
    /**
     * Message codes: 0 re-enables the confirm button, 2 runs the promotion lookup, 3 shows the
     * bonus, and 4 acts on a queried scan-pay result. Because the handler is created with the
     * activity, its messages run on that thread, so the views can be updated here.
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
                    // Reads Money when the message runs, not when it was sent. Typing "1", "0",
                    // "0" within 500 ms therefore queues three lookups that all send "100".
                    calculatePromotion(Money);
                    break;
                case 3:
                    // For example, Money "100" with reTurnMoney 20.0 gives "120.00" in the pay
                    // field and "送20.00" on the label. A zero bonus hides the label.
                    edit_store_pay.setText(String.format("%.2f", (Double.parseDouble(Money) + reTurnMoney)));
                    if (reTurnMoney > 0) {
                        counMoney.setVisibility(View.VISIBLE);
                        counMoney.setText("送" + String.format("%.2f", reTurnMoney));
                    } else {
                        counMoney.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    // Only SUCCESS records the top-up. For UNDETERMINED, jforderQuery posts
                    // message 4 again with the new result, so querying repeats until a final state
                    // comes back.
                    if (respBean.getTradeState().equals("SUCCESS")) {//交易成功
                        recordRecharge(getRechargePostBean(respBean.getPaymentType() + "", respBean.getAmount()));
                    } else if (respBean.getTradeState().equals("FAILED")) {//交易失败
                        MyToastUtils.showShort("支付失败");
                        try {
                            DialogUtils.dismissLoading();
                        } catch (Exception e) {
                        }
                    } else if (respBean.getTradeState().equals("UNDETERMINED")) {//未知
                        jforderQuery(respBean.getOrderNo());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Preferences named "addShopList". onResume reads the member id and name from them.
     */
    SharedPreferences settings;
    String payT;
    LinearLayout btnTopLeft;
    /**
     * Latest non-empty text of the received-amount field; it stays "0" until the user types.
     */
    String Money = "0";
    /**
     * Member id being topped up. "0" means no member is chosen, and the confirm button refuses to
     * continue.
     */
    String UID = "0";
    /**
     * Bonus returned by the promotion endpoint; it keeps its last value when a lookup fails.
     */
    Double reTurnMoney = 0d;
    ScavengRespBean respBean;
    boolean isSunmiPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentView = getLayoutInflater().inflate(R.layout.act_store, null);
        setContentView(parentView);
        context = this;
        // The receiver is registered before any payment can start so broadcast results always have
        // a listener. onDestroy unregisters it.
        registerResultReceiver();
        if (AppConfig.isiPaynow) {
            // Registers this activity as the ISmartPosEventHandler, so replies to payNow arrive in
            // onResp.
            api.setCallBack(this);
        }
        AllApplication.getInstance().addActivity2(StoreActivity.this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        settings = getSharedPreferences("addShopList", MODE_PRIVATE);
        //初始化控件
        edit_store_change = (SYHEditText) findViewById(R.id.edit_store_change);
        edit_store_pay = (SYHEditText) findViewById(R.id.edit_store_pay);
        edit_store_remarks = (EditText) findViewById(R.id.edit_store_remarks);
        check_box_message = (CheckBox) findViewById(R.id.check_box_message);
        relative_type_name = (RelativeLayout) findViewById(R.id.relative_type_name);
        cancle_store = (Button) findViewById(R.id.cancle_store);
        sure_store = (Button) findViewById(R.id.sure_store);
        text_store_haves = (TextView) findViewById(R.id.text_store_haves);
        text_store_record_two = (TextView) findViewById(R.id.text_store_record_two);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        rela_loginusr = (RelativeLayout) findViewById(R.id.rela_loginusr);
        txt_loguser = (TextView) findViewById(R.id.txt_loguser);
        RelaMoney = (RelativeLayout) findViewById(R.id.RelaMoney);
        counMoney = (TextView) findViewById(R.id.counMoney);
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
        //监听事件
        cancle_store.setOnClickListener(this);
        sure_store.setOnClickListener(this);
        rela_loginusr.setOnClickListener(this);
        relative_type_name.setOnClickListener(StoreActivity.this);
        getSalesrole();
        //判断是否存在值，不存在值传数据。
        if (getIntent().hasExtra("store_money")) {
            String store_money = getIntent().getStringExtra("store_money");
            // A null extra or the literal text "nul" shows a balance of 0.00.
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
        edit_store_change.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s)) {
                    mHandlers.sendEmptyMessageDelayed(2, 500);
                    Money = String.valueOf(s);
                }
            }
        });
        // The list is seeded at index 0 with the current user under id "0". getSalesrole appends
        // the server's cashiers after it, so picking the first entry sets SalesId to "0".
        loginUsers = new ArrayList<>();
        LoginUser loginUser = new LoginUser();
        loginUser.setManName(shareIns.nsPack.LgUserName);
        loginUser.setManID("0");
        loginUsers.add(0, loginUser);
        // flowId starts out null, so every creation requests an order number up front.
        // showPaymentPopup asks again if it still has not arrived.
        if (StringUtils.isEmpty(flowId)) {
            getRechargeFlowId();//储值单号
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Only the first back press (repeat count 0) goes to intents. Auto-repeats fall
            // through to the default handling.
            intents();
            return true;
        } else {
            //如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    //返回键和返回按钮
    private void intents() {
        Intent inten = new Intent();
        // Three ways out: with a known member, go to the record screen; when opened with a "url"
        // extra, just finish; otherwise return to MainActivity.
        if (getIntent().hasExtra("store_money")) {
            Intent intent = new Intent();
            intent.putExtra("UUID", UID);
            // In this branch the "store_money" extra is present, so isBackMainTab is always false
            // here.
            intent.putExtra("isBackMainTab", !getIntent().hasExtra("store_money"));
            intent.setClass(getApplicationContext(), StoreRecordActivity.class);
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

    @Override
    public void onResume() {
        if (isSunmiPos) {
        }
        // Picks up a member chosen on the search screen. An empty uid or "0" leaves UID and the
        // labels as they were.
        String uid = settings.getString("uid", "");
        String name = settings.getString("userName", "");
        if (uid.equals("") || uid.equals("0")) {

        } else {
            ((TextView) findViewById(R.id.txt_memb)).setText(name);
            UID = uid;
            RelaMoney.setVisibility(View.GONE);
            txtTitleRightName.setVisibility(View.VISIBLE);
        }

        super.onResume();
        MobclickAgent.onResume(this);

    }

    private void jforderQuery(String orderNo) {
        // Queries the order state. The answer is handed to sendMsg2Poll and handled as message 4.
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

    private void sendMsg2Poll(ScavengRespBean bean) {
        // The message runs later on the handler's looper, so when this is called on that thread,
        // respBean is already set by the time case 4 reads it.
        mHandlers.sendEmptyMessage(4);
        respBean = bean;
    }

    /**
     * android控件的监听事件onClick()
     * 方法。设置了监听之后。只要这个控件被点击了
     * 就会调用onClick()这个方法
     * 从布局文件进入到activtiy中的onClick方法以后，首先
     * 判断是哪个Button 被点击，即通过他们的ID的不同。
     * 在跟因点击了哪个Button而执行相应的事件方法
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancle_store) {
            Intent intent = new Intent();
            intent.putExtra("UUID", UID);
            intent.putExtra("isBackMainTab", !getIntent().hasExtra("store_money"));
            intent.setClass(getApplicationContext(), StoreRecordActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

        } else if (v.getId() == R.id.txtTitleRightName) {
            //记录储值记录按钮的使用情况
            MobclickAgent.onEvent(getApplicationContext(), "member_store_m");
            Intent intent = new Intent();
            intent.putExtra("UUID", UID);
            intent.setClass(getApplicationContext(), StoreRecordActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.sure_store) {
            // Guard: a member must be chosen, whether from the intent extra or from onResume,
            // before any payment starts.
            if ("0".equals(UID)) {
                MyToastUtils.showShort("请先选择会员");
                return;
            }
            String store_money = edit_store_pay.getText().toString();
            //判断是否由值。
            if (!store_money.equals(".")
                    && !store_money.equals("null") && !store_money.equals("")) {
                String RealMoney = edit_store_change.getText().toString();
                if (!RealMoney.equals(".")
                        && !RealMoney.equals("null") && !RealMoney.equals("")) {
                    try {
                        double money = Double.parseDouble(RealMoney);
                        showPaymentPopup(money);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    MyToastUtils.showShort("实收金额不能为0");
                }
            } else {
                MyToastUtils.showShort("储值金额不能为空哦！");
            }
        } else if (v.getId() == R.id.rela_loginusr) {
            KeyboardUtils.hideSoftInput(this);
            // Marks the entry whose id equals SalesId as selected (flag 1) and clears the rest,
            // then builds a fresh popup through init on every open.
            if (EmptyUtils.isNotEmpty(loginUsers)) {
                //设置默认选中
                for (int i = 0; i < loginUsers.size(); i++) {
                    if (SalesId.equals(loginUsers.get(i).getManID())) {
                        loginUsers.get(i).setFlage(1);
                    } else {
                        loginUsers.get(i).setFlage(0);
                    }
                }
                init();
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                return;
            }
        } else if (v.getId() == R.id.RelaSelectUse) {//选择会员
            Intent intent = new Intent();
            intent.putExtra("StoreMoney", true);
            intent.setClass(getApplicationContext(), SearchUserList.class);

            startActivity(intent);
        } else if (v.getId() == R.id.relative_type_name) {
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

    //获取储值交易单号
    private void getRechargeFlowId() {
        OkGoUtils.getRechargeFlowId(this, new RespCallBack<SaleNoBean>() {
            @Override
            public void onSuccess(Response<SaleNoBean> response) {
                // Overwrites flowId when the request succeeds; a failed request leaves it
                // unchanged.
                flowId = response.body().getFlowId();
            }
        });
    }

    /**
     * 显示支付方式
     *
     * @param money 实收金额
     */
    private void showPaymentPopup(final double money) {
        KeyboardUtils.hideSoftInput(this);
        // The request is asynchronous, so flowId can still be empty when a method is picked.
        if (StringUtils.isEmpty(flowId)) {
            getRechargeFlowId();
        }
        PayTypePopup payTypePopup = new PayTypePopup(context);
        payTypePopup.showPopupWindowWithDataAndListener2(money, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(final PaymentType payment) {
                // Without an order number the choice is ignored silently, and the user can choose
                // again once it has arrived.
                if (StringUtils.isEmpty(flowId)) {
                    return;
                }
                // Posts the pending top-up under flowId before any payment starts, whichever route
                // is taken; the response is ignored.
                fillRechargeFlow(getRechargePostBean(payment.getTypeId(), payment.getMoney()));
                // Routing: isHuiFU sends card ("2") or third-party payments to doChinaUmsPay with
                // channel "huifu"; isSunmiP1 with the api installed uses "Paynow"; an installed
                // AppConfig.SunMiPack app uses "sunmipay".
                if (AppConfig.isHuiFU) {
                    if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {//刷卡||微信||支付宝
                        doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "huifu"));
                    } else {
                        basicPay(payment);
                    }
                } else if (AppConfig.isSunmiP1 && EmptyUtils.isNotEmpty(api) && api.isIPaySmartPosInstalled()) {  //支持paynow
                    if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {//刷卡||微信||支付宝
                        doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "Paynow"));
                    } else {
                        basicPay(payment);
                    }
                } else if (JfUtil.isAppInstallen(mContext, AppConfig.SunMiPack)) { //支持sunmi
                    // Face ("107") always goes to the device; card ("2") goes there only when
                    // deviceModel does not start with "V2". A card payment on a "V2…" model
                    // therefore falls to basicPay.
                    if ("107".equals(payment.getTypeId()) || ("2".equals(payment.getTypeId()) && !AppRunCache.deviceModel.startsWith("V2"))) {//刷脸||刷卡
                        doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "sunmipay"));
                    } else {
                        basicPay(payment);
                    }
                } else if (payment.isThirdParty()) {
                    doThirdPartyPay(payment);
                } else {
                    basicPay(payment);
                }
            }

            @Override
            public void onPaymentGroupChoose() {

            }
        });
    }

    /**
     * Builds the payment record for doChinaUmsPay. The channel string decides which launcher runs
     * once the server accepts it, and paySource "1" marks a top-up.
     */
    private ChinaUmsBean forSunmi(String type, double amount, String station) {
        ChinaUmsBean chinaUmsBean = new ChinaUmsBean();
        chinaUmsBean.setSaleName("会员储值");
        chinaUmsBean.setFlowId(flowId);
        chinaUmsBean.setChannel(station);
        chinaUmsBean.setPayType(type);
        chinaUmsBean.setPaySource("1");
        chinaUmsBean.setAmount(amount);
        return chinaUmsBean;
    }

    private void fillRechargeFlow(RechargePostBean rechargePostBean) {
        OkGoUtils.fillRechargeStoredAmount(this, rechargePostBean, new RespCallBack<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                //do noting
            }
        });
    }

    /**
     * Posts a direct payment for the member under flowId. Only on success does it record the
     * top-up with the same type and amount.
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
                recordRecharge(getRechargePostBean(payment.getTypeId(), payment.getMoney()));
            }
        });
    }

    private void recordRecharge(RechargePostBean rechargePostBean) {
        OkGoUtils.rechargeStoredAmount(this, rechargePostBean, new RespCallBack<RechargeResultBean>(true) {

            @Override
            public void onSuccess(Response<RechargeResultBean> response) {
                // Only a successful body acts; any other result shows nothing here. This activity
                // is not finished, so it stays under the record screen.
                if (response.body().isSuccess()) {
                    MyToastUtils.showShort("储值成功");
                    //充值成功后，页面清空
                    edit_store_change.setText("");
                    edit_store_pay.setText("");
                    //该储值单号已用，下次储值时showPaymentPopup重新获取
                    flowId = null;
                    //充值成功后，stroeflage.flage值改为1，用来控制详情刷新
                    StoreFlage.StoreFlage().setFlage("1");
                    //储值成功后直接进入储值记录
                    Intent intent = new Intent();
                    intent.putExtra("UUID", UID);
                    intent.putExtra("isBackMainTab", !getIntent().hasExtra("store_money"));
                    intent.setClass(getApplicationContext(), StoreRecordActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private RechargePostBean getRechargePostBean(String typeId, double money) {
        RechargePostBean rechargePostBean = new RechargePostBean();
        // rechargeAmount is the pay field text, which includes the bonus, while payAmount is the
        // money actually paid. For example, 100 received with a 20 bonus gives rechargeAmount
        // "120.00" and payAmount 100.0.
        rechargePostBean.setRechargeAmount(edit_store_pay.getText().toString());

        RechargePostBean.ModelBean modelBean = new RechargePostBean.ModelBean();
        // flowId is read at call time, so the bean must be built before recordRecharge clears it.
        modelBean.setFlowId(flowId);
        modelBean.setMemberId(UID);
        modelBean.setPayAmount(money);
        modelBean.setRechargeType(typeId);
        modelBean.setOperatorId(SalesId);//操作员工id
        modelBean.setRemark(edit_store_remarks.getText().toString());
        // The SMS flag comes from the checkbox; WeChat notice and receipt printing are always off.
        modelBean.setSendSms(check_box_message.isChecked());
        modelBean.setSendWechat(false);
        modelBean.setPrintReceipt(false);
        rechargePostBean.setModel(modelBean);
        return rechargePostBean;
    }

    //三方支付
    private void doThirdPartyPay(PaymentType payment) {
        Bundle bundle = new Bundle();
        PaymentBean paymentBean = new PaymentBean();
        //充值金额在此顺便传递
        paymentBean.setAmount(payment.getMoney());
        paymentBean.setPaymentType(payment.getTypeId());
        paymentBean.setSubject("会员储值");
        paymentBean.setOrderNo(flowId);
        paymentBean.setPaySource(1);
        bundle.putSerializable("PaymentBean", paymentBean);
        Intent intent = new Intent(context, ScavengingActivty.class);
        intent.putExtra("data", bundle);
        // Request code 0x67 routes the scan activity's result to onActivityResult, which expects
        // "payType" and "payFee" extras.
        startActivityForResult(intent, 0x67);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only then are the 0x67 and REQ_ID results read.
        if (-1 == resultCode) {
            if (0x67 == requestCode) {
                String payType = data.getStringExtra("payType");
                double payFee = data.getDoubleExtra("payFee", 0);
                recordRecharge(getRechargePostBean(payType, payFee));
            } else if (REQ_ID == requestCode) {
                //根据resultCode判断交易结果
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        //交易成功 根据bundle中的交易结果数据进行业务处理
                        if (data.hasExtra("payResult")) {
                            String resultJson = data.getStringExtra("payResult");
                            String money = "0.0";
                            try {
                                JSONObject jsonObject = new JSONObject(resultJson);
                                // orderAmt comes back in fen, the same unit doPayToSDK sent, so it
                                // is divided by 100; for example, "12000" gives 120.0. tradeType
                                // "02", "03" and "04" map back to "2", "101" and "102", and any
                                // other value keeps "2".
                                money = jsonObject.getString("orderAmt");
                                String payment = jsonObject.getString("tradeType");
                                String patrade = "2";
                                if ("02".equals(payment)) {
                                    patrade = "2";//刷卡
                                } else if ("03".equals(payment)) {
                                    patrade = "101";//支付宝
                                } else if ("04".equals(payment)) {
                                    patrade = "102";//微信
                                }
                                recordRecharge(getRechargePostBean(patrade + "", Double.parseDouble(money) / 100));
                            } catch (JSONException e) {
                                new SalesRecordPostBean.PaymentsBean("2", Double.parseDouble(money) / 100);
                                // Falls back to card type "2". If orderAmt itself could not be
                                // read, money is still "0.0", so 0.0 is recorded.
                                recordRecharge(getRechargePostBean("2", Double.parseDouble(money) / 100));
                                e.printStackTrace();
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        //交易取消
                        try {
                            DialogUtils.dismissLoading();
                            MyToastUtils.showShort("取消支付");
                        } catch (Exception e) {
                        }
                        break;
                    case -2:
                        //处理失败
                        try {
                            DialogUtils.dismissLoading();
                            MyToastUtils.showShort("支付失败");
                        } catch (Exception e) {
                        }

                        break;
                }
            }
        } else if (100 == requestCode) {
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("success")) {
                recordRecharge(getRechargePostBean(data.getStringExtra("payId") + "", Double.parseDouble(data.getStringExtra("result")) / 100));
            } else {
                try {
                    DialogUtils.dismissLoading();
                    MyToastUtils.showShort("支付失败");
                } catch (Exception e) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerResultReceiver in onCreate.
        unregisterReceiver(resultReceiver);
    }

    public void getView() {
        // Hides the soft keyboard only once the window has a decor view to take the token from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //获取收银员列表
    private void getSalesrole() {
        // Fetches the cashier list. On success the entries are appended after the seeded
        // current-user entry; on a parse error the list keeps only that seed.
        new Session(SessionUrl._HOST_ + "/api/base?method=cashier", SessionMethod.Get)
                .send(new SessionHandleInterface<JSONObject>() {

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

    //计算充值储值
    private void calculatePromotion(String money) {
        // The charge parameter is the raw field text, for example charge=100. A failed call leaves
        // reTurnMoney and the pay field unchanged.
        new Session(SessionUrl.TEST + "mobile/sale-promotions/charging/calculate-promotion?charge=" + money, SessionMethod.Get)
                .send(new SessionHandleInterface<Double>() {

                    @Override
                    public void ReviceJSON(SessionResult<Double> session) {
                        if (session.isSuccess) {
                            try {
                                reTurnMoney = session.JSON;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The field is set inside the callback, but the views are updated only
                            // through message 3 on the handler.
                            mHandlers.sendEmptyMessage(3);
                        }
                    }
                });
    }

    public void init() {
        // A new PopupWindow and adapter are built on each open, so the list shows the current
        // loginUsers and flags.
        pop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_salesman, null);
        ll_popup = view.findViewById(R.id.ll_popup);
        RelativeLayout parent = view.findViewById(R.id.parent);
        ListView listView = view.findViewById(R.id.list_loginuser);
        LoginUserAdapter adapter = new LoginUserAdapter(context, loginUsers);
        listView.setAdapter(adapter);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside or the back key dismiss the popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected cashier's id becomes SalesId, which getRechargePostBean sends as
                // operatorId.
                SalesName = loginUsers.get(position).getManName();
                SalesId = loginUsers.get(position).getManID();
                txt_loguser.setText(SalesName);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    private void doChinaUmsPay(ChinaUmsBean chinaUms) {
        // The loading dialog shown here is dismissed by the later launcher or result handlers, not
        // by this method.
        DialogUtils.showLoading();
        OkGoUtils.salesChinaUmsPay(this, chinaUms, new RespCallBack<BooleanResultBean>(false) {
            @Override
            public void onSuccess(Response<BooleanResultBean> response) {
                if (response.body().isResult()) {
                    PaymentType payment = new PaymentType();
                    payment.setTypeId(chinaUms.getPayType());
                    payment.setMoney(chinaUms.getAmount());
                    // isHuiFU is checked before the channel, so the "huifu" channel is reached
                    // only through that flag.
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

    private void doPayToSDK(PaymentType payment) {
        //打开汇付的sdk进行支付
        try {
            // Drops the decimal point to send the amount in fen. If formatPrice3 yields two
            // decimals, for example "120.00", the result is "12000", which onActivityResult
            // divides by 100.
            String moneys = StringFormatUtils.formatPrice3(payment.getMoney()) + "";
            moneys = moneys.replace(".", "");
            String sha1 = Util.sha1.replace(":", "").toLowerCase();
            Intent intent = new Intent();
            intent.setClassName("com.selrelia.android.aznpos", "com.selrelia.android.aznpos.views.activity.ChoosePayActivity");
            Map<String, Object> payInfo = new HashMap<>();
            payInfo.put("orderId", flowId); //商户订单号
            payInfo.put("orderAmt", moneys);//去掉小数点后的金额
            payInfo.put("bgRetUrl", POSConfig.bgRetUrl);//支付结果通知地址
            // Type ids map to trade types: "2" to "02", "101" to "03", "102" to "04", and anything
            // else to "01".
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
            payInfo.put("appName", "生意专家");
            payInfo.put("appKey", sha1);// 去掉冒号并转小写的签名sha1
            payInfo.put("goods", null);
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("payInfo", gson.toJson(payInfo).toString());
            intent.putExtras(bundle);
            // The result returns under REQ_ID, and the loading dialog closes once the payment
            // activity has been launched.
            startActivityForResult(intent, REQ_ID);
            DialogUtils.dismissLoading();
        } catch (Exception e) {

        }
    }

    private void payNow(PaymentType payment) throws JSONException {
        // Kept so onResp, which gets only the reply JSON, knows which type and amount to record.
        paymentType = payment;//页面的数据初始化
        String paytype = payment.getTypeId();
        // Card ("2") uses "01", "101" and "102" use "02", and any other type stays "01".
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
        jsonObj.put("directive", "pay");
        dataObj.put("orderNo", flowId);//储值单号
        dataObj.put("payType", barcodeType);
        // The amount is sent in fen; turnFen converts the formatted price string.
        dataObj.put("orderPrice", StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(payment.getMoney()) + ""));//单位：分
        dataObj.put("orderDesc", "用户储值");//订单描述

        jsonObj.put("data", dataObj);
        externalDvice.put("printerBrand", "GAINSCHA");
        externalDvice.put("printerModel", "5890XIII");
        externalDvice.put("printerConnType", "WIFI");
        externalDvice.put("printerConnVoucher", "192.168.20.135");

        jsonObj.put("externalDevice", externalDvice);
        jsonObj.put("customConfig", configjson);
        // The reply arrives asynchronously in onResp.
        api.sendReq(jsonObj.toString());
    }

    @Override
    public void onLinkServiceSuccess() {

    }

    @Override
    public void onLinkServiceTimeOut() {

    }

    /**
     * 用于与App软件进行交易时,交易结果回调函数
     */
    @Override
    public void onResp(JSONObject jsonObj) {
        try {
            // getString throws when a key is missing, so a reply without "transStatus" is only
            // logged and the "respMsg" check is never reached.
            if ("00".equals(jsonObj.getString("transStatus")) ||
                    "交易成功".equals(jsonObj.getString("respMsg"))) {
                // Uses the paymentType stored by payNow for the type and amount to record.
                recordRecharge(getRechargePostBean(paymentType.getTypeId() + "", paymentType.getMoney()));
            } else {
                DialogUtils.dismissLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用过程中所有异常和错误回调函数
     */
    @Override
    public void onException(Exception e) {
    }

    private void registerResultReceiver() {
        resultReceiver = new ResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Results for payFace arrive as this broadcast action.
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, intentFilter);
        resultReceiver.setCallbackListener(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String result) {
                try {
                    if (EmptyUtils.isNotEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultcode = jsonObject.getString("resultCode");
                        // "T00" is success. The platform name maps to 101, 102, 103 or 2; an empty
                        // or unknown platform keeps the payT that payFace set.
                        if ("T00".equals(resultcode)) {
                            //支付成功
                            String payType = jsonObject.getString("platform");
                            if (EmptyUtils.isNotEmpty(payType)) {
                                if ("alipay".equals(payType)) {//支付宝
                                    payT = "101";
                                } else if ("wxpay".equals(payType)) {//微信
                                    payT = "102";
                                } else if ("unionpay".equals(payType)) {//银联
                                    payT = "103";
                                } else if ("card".equals(payType)) {//刷卡
                                    payT = "2";
                                }
                            }
                            // The amount is read from the amount-received field, not from the
                            // broadcast, so editing that field before the result arrives changes
                            // what gets recorded.
                            recordRecharge(getRechargePostBean(payT, Double.parseDouble(edit_store_change.getText().toString())));
                        } else {
                            // After a failure a fresh order number is requested before the toast,
                            // so the next attempt uses a new flowId.
                            getRechargeFlowId();
                            //支付失败
                            MyToastUtils.showShort(jsonObject.getString("resultMsg"));
                        }
                        // The loading dialog is dismissed for both success and failure once the
                        // JSON has been read.
                        DialogUtils.dismissLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void payFace(PaymentType payment) {
        // Preset so the broadcast receiver still has a type when the result's platform is empty or
        // unknown.
        payT = payment.getTypeId();
        /**
         * 支付参数设置
         */
        RequestModel request = new RequestModel();
        // "106" maps to appType "51", card "2" to "00", and everything else to "01". Face payment
        // "107", routed here by showPaymentPopup, therefore uses "01".
        if ("106".equals(payment.getTypeId())) {
            request.appType = "51";
        } else if ("2".equals(payment.getTypeId())) {
            request.appType = "00";//00 刷卡
        } else {
            request.appType = "01";//01 扫码
        }
        request.appId = mContext.getPackageName();
        request.transType = "00";
        Long amount = 0L;
        try {
            // The amount is sent in fen. If conversion fails, a toast appears and no payment is
            // requested.
            amount = Long.parseLong(StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(payment.getMoney()) + ""));//单位：分
        } catch (Exception e) {
            MyToastUtils.showShort("金额错误");
            return;
        }
        request.amount = amount;
        request.orderId = flowId;//订单号
        request.orderInfo = "";//订单备注信息
        request.payCode = "";//付款码
        /**
         * config 外部设备配置 Json 字段说明
         * isProcessDisplay : 交易处理提示页面是否在面显示；
         * isResultDisplay : 交易结果提示页面是否在面显示；
         * isPrintTicket : 交易结果是否打印小票；
         * printIdType : 打印类型；
         * remarks : 打印小票备注信息
         */
        Config config = new Config();
        config.setProcessDisplay(true);//交易处理提示页面是否在面显示
        config.setResultDisplay(true);//交易结果提示页面是否在面显示；
        config.setPrintTicket(true);//交易结果是否打印小票
        config.setPrintIdType("");//打印类型
        config.setRemarks("");//打印小票备注信息
        request.config = config;
        //将json对象转换成json字符串
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);

        /**
         *  支付接口入参是请求参数 Json 串
         */
        PaymentService.getInstance().callPayment(jsonStr);
    }
}
