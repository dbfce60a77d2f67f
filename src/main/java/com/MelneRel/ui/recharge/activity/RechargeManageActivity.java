/*
 * Runs the screen that either opens a new times card for a member or adds uses to a card the
 * member already has, takes payment for it and records the result on the server. initWidget reads
 * the launching Intent to set the mode (postType, isRecharge) and the member UID, then requests a
 * flow id, the cashier list and the pay-type order; onResume loads either every card template or
 * the member's own cards. Confirming checks the count and amount, then opens a PayTypePopup whose
 * choice first posts the flow details and then goes to a basic server payment, a ScavengingActivty
 * scan or an external payment app or service. Every payment path ends in recordRecharge or
 * recordAddRecharge, chosen by isRecharge, and a success there closes the screen. The shared
 * fields flowId, UID, cardID, cardname, bindGoodsId and SalesId feed every post bean, so they must
 * be set before a payment starts.
 */
package com.MelneRel.ui.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bramelio.smartposopenapi.sdk.api.ISmartPosEventHandler;

import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.recharge.receiver.ResultReceiver;
import com.MelneRel.ui.all.model.PayTypeBean;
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
import com.com.AlriTec.Dev.Helper.LoginUser;
import com.MelneRel.five.utils.DateUtils;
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
import com.AlriTec.MelneRel.app.SearchUserList;
import com.AlriTec.adapter.LoginUserAdapter;
import com.AlriTec.adapter.PayTypeAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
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
import com.com.AlriTec.Dev.Helper.LoginUserList;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.SelectPayObject;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.sunmi.payment.PaymentService;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ISmartPosEventHandler so that a request sent by payNow through api reports its
 * outcome back in onResp on this activity.
 */
public class RechargeManageActivity extends BaseActivity_v2 implements ISmartPosEventHandler {
    /**
     * Request code that doPayToSDK passes to startActivityForResult; onActivityResult matches it
     * to read the returned payResult JSON.
     */
    private static final int REQ_ID = 0x00A1;
    LinearLayout btnTopLeft, ll_popup;
    Button cancle_store, sure_store;
    EditText edit_store_change, edit_store_remarks;
    SYHEditText edit_store_pay;
    RelativeLayout rela_loginusr, relaTime, relative_type_name;
    RelativeLayout RelaSelectCard, RelaUser;
    TextView text_store_haves, text_store_record_two;
    private TextView txtTopTitleCenterName;
    private TextView txtTitleName, txtTitleRightName;
    TextView txt_loguser, TxtSelectCard, TxtTime;
    CheckBox check_box_message;
    /**
     * Today's date, captured once when the activity is built; the expiry-date picker falls back to
     * it when the picked date is rejected. mMonth is zero-based, so January is 0.
     */
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
    /**
     * Card-template array handed from getCard's network callback to mHandlers (message 3), so that
     * cardList is built on the main thread.
     */
    JSONArray jsonArray;
    /**
     * Pay-type entries for the initpopu grid, filled by changePayTypeData from the server or by
     * getData's fixed default of four types.
     */
    List<SelectPayObject> listObject;
    Context context;
    String cardname;
    /**
     * UID stays "0" until a member is known; widgetClick refuses to confirm while it is "0" or
     * empty. bindGoodsId is sent only in the card-opening bean.
     */
    String cardID, UID = "0", bindGoodsId = "0";
    DatePicker datePickerStart;
    SharedPreferences settings;
    /**
     * Member card list handed from getTimesCard's callback to mHandlers (message 4) for
     * initUserdata.
     */
    JSONObject UserJson;
    /**
     * loginUsers holds the cashier choices, with the current user first; cardList holds either
     * card templates (from initdata) or the member's cards (from initUserdata), whichever loaded
     * last.
     */
    List<LoginUser> loginUsers, cardList;
    View parentView;
    /**
     * One popup field shared by init and initpopu; each call replaces pop and ll_popup, and every
     * dismiss listener acts on whichever window is current.
     */
    PopupWindow pop;
    String SalesName = shareIns.nsPack.LgUserName;
    /**
     * The salesperson defaults to the logged-in user and can be changed in the init(0) list;
     * SalesId is sent as operatorId in every post bean.
     */
    String SalesId = shareIns.nsPack.uID;
    /**
     * Message from a failed SaverUserinfo request, stored before message -2 is sent so the handler
     * can show it.
     */
    String error;
    /**
     * Main-thread handler: network callbacks store their payload in a field and send an empty
     * message, so views are touched only here. Codes are -2 (post failed), 0 (post done), 3
     * (templates arrived), 4 (member cards arrived) and 5 (payment state from jforderQuery).
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Shows the stored error and restores the confirm button that SaverUserinfo
                // disabled, so the user can try again.
                case -2:
                    MyToastUtils.showShort(error);
                    sure_store.setText("确定");
                    sure_store.setEnabled(true);
                    break;
                // Reached only after a successful SaverUserinfo post; the toast text depends on
                // isRecharge and the screen then closes.
                case 0:
                    sure_store.setText("确定");
                    sure_store.setEnabled(true);
                    if (isRecharge) {
                        MyToastUtils.showShort("计次卡充次成功");
                    } else {
                        MyToastUtils.showShort("计次卡办理成功");
                    }
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    break;
                case 3:
                    initdata(jsonArray);
                    break;
                case 4:
                    try {
                        initUserdata(UserJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // respBean comes from sendMsg2Poll. SUCCESS records the card change with the type
                // and amount the server reports, FAILED only shows a toast, and UNDETERMINED
                // queries the order again, which posts another message 5, so polling repeats until
                // the state settles. Any other state is ignored.
                case 5:
                    if (respBean.getTradeState().equals("SUCCESS")) {
                        if (isRecharge) {
                            recordRecharge(getRechargePostBean("" + respBean.getPaymentType(), respBean.getAmount()));
                        } else {
                            recordAddRecharge(getAddRechargePostBean("" + respBean.getPaymentType(), respBean.getAmount()));
                        }
                    } else if (respBean.getTradeState().equals("FAILED")) {
                        MyToastUtils.showShort("支付失败");
                    } else if (respBean.getTradeState().equals("UNDETERMINED")) {
                        jforderQuery(respBean.getOrderNo());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * 1 means opening a card (expiry row shown, templates listed), 2 means adding uses; it stays 0
     * when no Intent branch sets it. SaverUserinfo chooses its URL from it and onResume uses 2 to
     * load the member's own cards.
     */
    int postType = 0;
    boolean isSunmiPos;
    /**
     * Pay type derived from the last broadcast payment result in registerResultReceiver; it keeps
     * its earlier value when the reported platform is not one of the mapped names.
     */
    String payT;
    /**
     * Saved by payNow so that onResp, which receives no payment details, can record the same type
     * and amount.
     */
    PaymentType paymentType;
    ScavengRespBean respBean;
    ResultReceiver resultReceiver;
    /**
     * True only when the Intent's "from" extra is "ChargingTime"; it chooses between the add-uses
     * calls (recordRecharge, getRechargePostBean) and the card-opening calls (recordAddRecharge,
     * getAddRechargePostBean).
     */
    private boolean isRecharge;

    @Override
    public void initWidget() {
        // parentView is kept as the anchor that every bottom popup is shown against.
        parentView = getLayoutInflater().inflate(R.layout.act_recharge_manage, null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // The api callback is registered only in the isiPaynow setup, which is the only case where
        // doChinaUmsPay calls payNow.
        if (AppConfig.isiPaynow) {
            api.setCallBack(this);
        }
        context = this;
        // The receiver is registered before any payment can start, so a result broadcast from
        // payFace's PaymentService flow reaches this screen.
        registerResultReceiver();
        AllApplication.getInstance().addActivity2(this);
        // The "addShopList" preferences carry the uid and userName of the member picked in
        // SearchUserList; onResume reads them back.
        settings = getSharedPreferences("addShopList", Context.MODE_PRIVATE);
        AllApplication.getInstance().addActivity(this);
        edit_store_change = (EditText) findViewById(R.id.edit_store_change);
        edit_store_pay = (SYHEditText) findViewById(R.id.edit_store_pay);
        edit_store_remarks = (EditText) findViewById(R.id.edit_store_remarks);
        check_box_message = (CheckBox) findViewById(R.id.check_box_message);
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
        TxtTime = (TextView) findViewById(R.id.TxtTime);
        relaTime = (RelativeLayout) findViewById(R.id.relaTime);
        RelaUser = (RelativeLayout) findViewById(R.id.RelaUser);
        RelaSelectCard = (RelativeLayout) findViewById(R.id.RelaSelectCard);
        TxtSelectCard = (TextView) findViewById(R.id.TxtSelectCard);
        relative_type_name = (RelativeLayout) findViewById(R.id.relative_type_name);
        // The expiry date starts as tomorrow in yyyy-MM-dd form until the date popup changes it.
        TxtTime.setText(DateUtils.getFormatTomorrow("yyyy-MM-dd"));
        // The mobile-collection entry row is shown unless the state type is 4 or
        // AppRunCache.isSunmiService is set.
        if (shareIns.into().getStateType() != 4 && !AppRunCache.isSunmiService) {
            relative_type_name.setVisibility(View.VISIBLE);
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
        txtTitleRightName.setVisibility(View.GONE);
        // Without a member id the Intent must carry a "from" extra, because equals is called on it
        // directly: "Card" opens a card, any other value adds uses, and the member is then chosen
        // through RelaSelectUse.
        if (!getIntent().getBooleanExtra("hasMemberId", false)) {
            if (getIntent().getStringExtra("from").equals("Card")) {
                txtTopTitleCenterName.setText("办理计次卡");
                postType = 1;
                relaTime.setVisibility(View.VISIBLE);
            } else {
                postType = 2;
                txtTopTitleCenterName.setText("计次卡充值");
                relaTime.setVisibility(View.GONE);
            }
            findViewById(R.id.RelaSelectUse).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_memb)).setText("选择会员");
        } else {
            // With a member id, the "Card" extra holds the member id for opening a card;
            // "AddTimes" holds it for adding uses, together with the current count text, and
            // onResume then takes the card id and name from the Intent. With neither extra,
            // postType stays 0 and UID stays "0".
            if (getIntent().hasExtra("Card")) {
                postType = 1;
                txtTopTitleCenterName.setText("办理计次卡");
                relaTime.setVisibility(View.VISIBLE);
                UID = getIntent().getStringExtra("Card");
            } else if (getIntent().hasExtra("AddTimes")) {
                relaTime.setVisibility(View.GONE);
                UID = getIntent().getStringExtra("AddTimes");
                String storeTimes = getIntent().getStringExtra("StoreTimes");
                text_store_haves.setText(storeTimes);
                postType = 2;
                RelaUser.setVisibility(View.VISIBLE);
                txtTopTitleCenterName.setText("计次卡充值");
            } else {
                txtTopTitleCenterName.setText("计次卡充值");
            }
        }

        txtTitleName.setText("返回");
        cancle_store.setOnClickListener(this);
        sure_store.setOnClickListener(this);
        rela_loginusr.setOnClickListener(this);
        RelaSelectCard.setOnClickListener(this);
        relative_type_name.setOnClickListener(this);
        findViewById(R.id.RelaSelectUse).setOnClickListener(this);
        // Starts the cashier request; its reply is appended to loginUsers after the current-user
        // entry added further down.
        getSalesrole();
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        text_store_record_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        txtTitleRightName.setOnClickListener(this);
        relaTime.setOnClickListener(this);
        // Replaces the default pay types with the server's list only when the reply carries a
        // non-empty list model; otherwise getData supplies four fixed types later.
        OkGoUtils.getPayTypeSort(this, new RespBeanCallBack<PayTypeBean>(PayTypeBean.class) {
            @Override
            protected void onStatesSuccess(PayTypeBean result) {
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getListModel())) {
                    changePayTypeData(result.getData().getListModel());
                }
            }
        });
        // The current user is placed at index 0 with ManID "0", so choosing it sends "0" as
        // SalesId, while the initial SalesId is the user's uID.
        loginUsers = new ArrayList<>();
        LoginUser loginUser = new LoginUser();
        loginUser.setManName(shareIns.nsPack.LgUserName);
        loginUser.setManID("0");
        loginUsers.add(0, loginUser);
        // Caps the amount: any value of 1000000 or more is replaced with 999999.99. That setText
        // fires the watcher again, but the new value is below the cap, so it stops there. Text
        // that does not parse, such as "." or "", is ignored.
        edit_store_pay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    Double db = Double.parseDouble(s.toString());
                    if (db >= 1000000) {
                        MyToastUtils.showShort("金额超出最大值");
                        edit_store_pay.setText("999999.99");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // On a fresh screen flowId is still null, so this request always goes out;
        // showPaymentPopup asks again if the reply has not yet arrived.
        if (StringUtils.isEmpty(flowId)) {
            getRechargeFlowId();
        }
        // The mode flag is set last; it is first read when a payment or a handler message is
        // handled.
        isRecharge = getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("ChargingTime");
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) closes the screen with the zoom
        // transition; held or other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void widgetClick(View view) {
        if (view.getId() == R.id.cancle_store) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (view.getId() == R.id.sure_store) {
            if (!"".equals(UID) && !"0".equals(UID)) {
                String store_money = edit_store_change.getText().toString();
                if (store_money.equals(".") || store_money.equals("null") || store_money.equals("")) {
                    MyToastUtils.showShort("充值次数不能为空！");
                } else {
                    String RealMoney = edit_store_pay.getText().toString();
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
            } else {
                MyToastUtils.showShort("请选择会员");
            }
        } else if (view.getId() == R.id.rela_loginusr) {
            if (EmptyUtils.isNotEmpty(loginUsers)) {
                for (int i = 0; i < loginUsers.size(); i++) {
                    if (SalesId.equals(loginUsers.get(i).getManID())) {
                        loginUsers.get(i).setFlage(1);
                    } else {
                        loginUsers.get(i).setFlage(0);
                    }
                }
                init(0);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        } else if (view.getId() == R.id.relaTime) {
            // Any value other than 0 or 3 makes init build the date picker.
            init(1);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
            pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.RelaSelectUse) {
            Intent intent = new Intent();
            intent.putExtra("Recharge", true);
            intent.setClass(getApplicationContext(), SearchUserList.class);
            startActivity(intent);
        } else if (view.getId() == R.id.RelaSelectCard) {
            // The card popup opens only after cardList has been filled by initdata or initUserdata
            // with at least one entry.
            if (cardList != null && cardList.size() > 0) {
                init(3);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        } else if (view.getId() == R.id.relative_type_name) { // 移动收款
            // Logs a MobclickAgent event and opens the hybrid page in BridgeScriptView, passing
            // the same URL as both "share" and "url".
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
     * Null until getRechargeFlowId's reply arrives. It is used as the order number by every pay
     * channel and as FlowId in every post bean.
     */
    private String flowId; // 充次流水Id

    /**
     * 获取充次流水id
     */
    private void getRechargeFlowId() {
        // Asynchronous; callers go on without waiting, and flowId is set only when the reply
        // arrives.
        com.MelneRel.newnetwork.OkGoUtils.getRechargeFlowId(this, new RespCallBack<SaleNoBean>() {
            @Override
            public void onSuccess(Response<SaleNoBean> response) {
                flowId = response.body().getFlowId();
            }
        });
    }

    /**
     * The popup opens at once even when flowId is still missing; in that case onPaymentChoose does
     * nothing, so the user has to choose again after the flow id arrives.
     */
    private void showPaymentPopup(double money) {
        KeyboardUtils.hideSoftInput(this);
        if (StringUtils.isEmpty(flowId)) {
            getRechargeFlowId();
        }
        new PayTypePopup(context).showPopupWindowWithDataAndListener2(money, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(PaymentType payment) {
                // Posts the flow details first and then starts payment at once; the fill reply is
                // not waited for and cannot stop the payment.
                if (!StringUtils.isEmpty(flowId)) {
                    if (isRecharge) {
                        fillRechargeFlow(getRechargePostBean(payment.getTypeId(), payment.getMoney()));
                    } else {
                        fillAddRechargeFlow(getAddRechargePostBean(payment.getTypeId(), payment.getMoney()));
                    }
                    // Channels are tried in order: isHuiFU, then isSunmiP1 with api installed,
                    // then the AppConfig.SunMiPack app installed, then third-party types, and
                    // basicPay otherwise. In the first two branches type "2" or any third-party
                    // type goes through doChinaUmsPay.
                    if (AppConfig.isHuiFU) {
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "huifu"));
                        } else {
                            basicPay(payment);
                        }
                    } else if (AppConfig.isSunmiP1 && EmptyUtils.isNotEmpty(api) && api.isIPaySmartPosInstalled()) {
                        if ("2".equals(payment.getTypeId()) || payment.isThirdParty()) {
                            doChinaUmsPay(forSunmi(payment.getTypeId(), payment.getMoney(), "Paynow"));
                        } else {
                            basicPay(payment);
                        }
                    } else if (JfUtil.isAppInstallen(context, AppConfig.SunMiPack)) {
                        // On this branch only type "107", or type "2" on a device model that does
                        // not start with "V2", goes to doChinaUmsPay. For example, type "2" on a
                        // model "V2…" falls through to basicPay.
                        if ("107".equals(payment.getTypeId()) || ("2".equals(payment.getTypeId()) && !AppRunCache.deviceModel.startsWith("V2"))) {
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
            }

            @Override
            public void onPaymentGroupChoose() {

            }
        });
    }

    /**
     * 填充充次流水号
     *
     * @param rechargePostBean
     */
    private void fillRechargeFlow(RechargePostBean rechargePostBean) {
        // The reply body is ignored; a failure here does not affect the payment that follows.
        com.MelneRel.newnetwork.OkGoUtils.fillRechargeTimeCard(this, rechargePostBean, new RespCallBack<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {

            }
        });
    }

    /**
     * 填充办次卡流水号
     *
     * @param rechargePostBean
     */
    private void fillAddRechargeFlow(RechargePostBean rechargePostBean) {
        // As with fillRechargeFlow, the reply is ignored and the payment goes ahead either way.
        com.MelneRel.newnetwork.OkGoUtils.fillAddRechargeTimeCard(this,
                rechargePostBean, new RespCallBack<Object>() {
                    @Override
                    public void onSuccess(Response<Object> response) {

                    }
                });
    }

    /**
     * Records a server-side payment for the member under flowId as the order number, and on
     * success records the card change with the same type and amount.
     */
    private void basicPay(PaymentType payment) {
        BasicPayBean payBean = new BasicPayBean();
        payBean.setPayTypeId(payment.getTypeId());
        payBean.setMemberId(UID);
        payBean.setAmount(payment.getMoney());
        payBean.setOrderNo(flowId);
        com.MelneRel.newnetwork.OkGoUtils.salesBasicPay(this, payBean, new RespCallBack<BasicPayBean>(true) {
            @Override
            public void onSuccess(Response<BasicPayBean> response) {
                if (isRecharge) {
                    recordRecharge(getRechargePostBean(payment.getTypeId(), payment.getMoney()));
                } else {
                    recordAddRecharge(getAddRechargePostBean(payment.getTypeId(), payment.getMoney()));
                }
            }
        });
    }

    private void recordRecharge(RechargePostBean rechargePostBean) {
        // The screen closes only when the body reports success; an unsuccessful body leaves the
        // screen open with no message from this method. onError puts the confirm button back into
        // its enabled state.
        com.MelneRel.newnetwork.OkGoUtils.rechargeTimeCard(this, rechargePostBean, new RespCallBack<RechargeResultBean>() {
            @Override
            public void onSuccess(Response<RechargeResultBean> response) {
                if (response.body().isSuccess()) {
                    MyToastUtils.showShort("计次卡充次成功");
                    finish();
                }
            }

            @Override
            public void onError(Response<RechargeResultBean> response) {
                super.onError(response);
                sure_store.setText("确定");
                sure_store.setEnabled(true);
            }
        });
    }

    private void recordAddRecharge(RechargePostBean rechargePostBean) {
        // Card-opening counterpart of recordRecharge, with the same close-on-success and button
        // reset on error.
        com.MelneRel.newnetwork.OkGoUtils.addRechargeTimeCard(this, rechargePostBean, new RespCallBack<RechargeResultBean>() {
            @Override
            public void onSuccess(Response<RechargeResultBean> response) {
                if (response.body().isSuccess()) {
                    MyToastUtils.showShort("计次卡办理成功");
                    finish();
                }
            }

            @Override
            public void onError(Response<RechargeResultBean> response) {
                super.onError(response);
                sure_store.setText("确定");
                sure_store.setEnabled(true);
            }
        });
    }

    /**
     * Built from the fields and inputs as they are at call time. CardId is the member's card id
     * chosen from cardList, and the count is sent as raw text. WeChat notice and receipt printing
     * are always off, and SMS follows the checkbox.
     */
    private RechargePostBean getRechargePostBean(String typeId, double money) {
        RechargePostBean bean = new RechargePostBean();
        bean.setCardId(cardID);
        bean.setRechargeTimes(edit_store_change.getText().toString());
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
     * Unlike the add-uses bean, this one names the template card (TemplateCardId) and adds the
     * bound goods id, the card name and the expiry date shown in TxtTime.
     */
    private RechargePostBean getAddRechargePostBean(String typeId, double money) {
        RechargePostBean bean = new RechargePostBean();
        bean.setGoodsId(bindGoodsId);
        bean.setCardName(cardname);
        bean.setExpireDate(TxtTime.getText().toString());
        bean.setTemplateCardId(cardID);
        bean.setRechargeTimes(edit_store_change.getText().toString());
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
     * Hands the payment to ScavengingActivty; its result comes back under request code 103 with
     * "payType" and "payFee" extras, which onActivityResult records.
     */
    private void doThirdPartyPay(PaymentType payment) {
        Bundle bundle = new Bundle();
        PaymentBean paymentBean = new PaymentBean();
        paymentBean.setAmount(payment.getMoney());
        paymentBean.setPaymentType(payment.getTypeId());
        paymentBean.setSubject("会员充次");
        paymentBean.setOrderNo(flowId);
        paymentBean.setPaySource(2); // 2代表是充次支付
        bundle.putSerializable("PaymentBean", paymentBean);
        Intent intent = new Intent(context, ScavengingActivty.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 103 and REQ_ID are handled only with RESULT_OK; request 100 is handled for any
        // result code.
        if (RESULT_OK == resultCode) {
            if (103 == requestCode) {
                String payType = data.getStringExtra("payType");
                // payFee defaults to 0 when the extra is missing, so the card change would then be
                // recorded with a zero amount.
                double payFee = data.getDoubleExtra("payFee", 0);
                if (isRecharge) {
                    recordRecharge(getRechargePostBean(payType, payFee));
                } else {
                    recordAddRecharge(getAddRechargePostBean(payType, payFee));
                }
            } else if (REQ_ID == requestCode) {
                switch (resultCode) {
                    case RESULT_OK:
                        // payResult is JSON with orderAmt in cents, so "1250" becomes 12.5.
                        // tradeType maps back the codes doPayToSDK sent: "03" gives 101, "04"
                        // gives 102, and "02" or anything else gives type 2.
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
                                if (isRecharge) {
                                    recordRecharge(getRechargePostBean("" + patrade, Double.parseDouble(money) / 100.00));
                                } else {
                                    recordAddRecharge(getAddRechargePostBean("" + patrade, Double.parseDouble(money) / 100.00));
                                }
                            } catch (JSONException e) {
                                // When the JSON cannot be read, the change is still recorded as
                                // type 2 with whatever amount was read; if the JSON itself fails
                                // to parse, money is still "0.0", so the amount is 0.
                                SalesRecordPostBean.PaymentsBean paymentsBean = new SalesRecordPostBean.PaymentsBean("2", Double.parseDouble(money) / 100.00);
                                if (isRecharge) {
                                    recordRecharge(getRechargePostBean("2", Double.parseDouble(money) / 100.00));
                                } else {
                                    recordAddRecharge(getAddRechargePostBean("2", Double.parseDouble(money) / 100.00));
                                }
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
            }
        } else if (100 == requestCode) {
            // Success is signalled only by a "success" extra; "payId" supplies the type and
            // "result" is an amount in cents, so "500" is recorded as 5.0.
            if (EmptyUtils.isNotEmpty(data) && data.hasExtra("success")) {
                if (isRecharge) {
                    recordRecharge(getRechargePostBean("" + data.getStringExtra("payId"), Double.parseDouble(data.getStringExtra("result")) / 100.00));
                } else {
                    recordAddRecharge(getAddRechargePostBean("" + data.getStringExtra("payId"), Double.parseDouble(data.getStringExtra("result")) / 100.00));
                }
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

    /**
     * Older form-based save, used by initpopu's pay-type grid. It checks the inputs again, builds
     * the flat field map, disables the confirm button and posts it; the reply reaches mHandlers as
     * message 0 or -2.
     */
    public void SaverUserinfo(int postType, String payType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String store_money = edit_store_change.getText().toString();
        if (store_money.equals(".") || store_money == null || store_money.equals("null") || store_money.equals("")) {
            MyToastUtils.showShort("充值次数不能为空！");
        } else {
            hashMap.put("value", store_money);
            String RealMoney = edit_store_pay.getText().toString();
            if (RealMoney.equals(".") || RealMoney == null || RealMoney.equals("null") || RealMoney.equals("")) {
                MyToastUtils.showShort("实收金额不能为0");
            } else {
                hashMap.put("money", RealMoney);
                if (!UID.equals("0")) {
                    hashMap.put("uid", UID);
                    hashMap.put("cardid", cardID);
                    hashMap.put("moneytype", payType);
                    hashMap.put("timescardUserId", SalesId);
                    String remarks = edit_store_remarks.getText().toString();
                    if (remarks == null) {
                        hashMap.put("remark", "");
                    } else {
                        hashMap.put("remark", remarks);
                    }
                    if (check_box_message.isChecked()) {
                        hashMap.put("sendsms", true);
                    } else {
                        hashMap.put("sendsms", false);
                    }
                    hashMap.put("sendWeChat",false);
                    sure_store.setText("充值中...");
                    sure_store.setEnabled(false);
                    String url;
                    // For opening a card, the flat map is nested as "timesCardIn" inside a card
                    // map that adds the goods id, member, name and expiry date, with cardid 0 and
                    // the chosen card in acctimescardid, and is posted to the add URL.
                    if (postType == 1) {
                        HashMap<String, Object> cardAdd = new HashMap<>();
                        cardAdd.put("gid", bindGoodsId);
                        cardAdd.put("uid", UID);
                        cardAdd.put("cardname", cardname);
                        cardAdd.put("closedate", TxtTime.getText().toString());
                        cardAdd.put("cardid", 0);
                        cardAdd.put("timesCardIn", hashMap);
                        cardAdd.put("acctimescardid", cardID);
                        hashMap = cardAdd;
                        url = SessionUrl.TEST + "mobile/member/timescard/add";
                    } else {
                        url = SessionUrl.TEST + "mobile/member/timecardin";
                    }
                    new Session(url, SessionMethod.Post).setContent((Object) hashMap).send(new SessionHandleInterface<JSONObject>() {
                        @Override
                        public void ReviceJSON(SessionResult<JSONObject> session) {
                            if (session.isSuccess) {
                                mHandlers.sendEmptyMessage(0);
                            } else {
                                error = session.getError().getMessage();
                                mHandlers.sendEmptyMessage(-2);
                            }
                        }
                    });
                } else {
                    MyToastUtils.showShort("请选择会员");
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (isSunmiPos) {

        }
        // Read on every resume, so a member picked in SearchUserList takes effect when the user
        // returns here; an empty or "0" uid leaves the current member unchanged.
        String uid = settings.getString("uid", "");
        String name = settings.getString("userName", "");
        if (!uid.equals("") && !uid.equals("0")) {
            ((TextView) findViewById(R.id.txt_memb)).setText(name);
            UID = uid;
        }
        // In the AddTimes flow the card is fixed by the Intent extras and no list is loaded.
        if (getIntent().hasExtra("AddTimes")) {
            try {
                cardID = getIntent().getStringExtra("cardID");
                cardname = getIntent().getStringExtra("cardName");
                TxtSelectCard.setText(cardname);
            } catch (Exception e) {

            }
        } else {
            // Otherwise UID and postType decide between the member's own cards (getTimesCard) and
            // every card template (getCard); either reply replaces cardList and preselects its
            // first entry.
            if (UID != "0" && postType == 2) {
                getTimesCard(UID);
            } else {
                getCard();
            }
        }
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void getView() {
        // Hides the soft keyboard only when the window already has a decor view to take the token
        // from.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void getSalesrole() {
        // Appends the parsed cashier list to loginUsers; when the request fails, only the
        // current-user entry stays.
        new Session(SessionUrl._HOST_ + "/api/base?method=cashier", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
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
     * Repaints each spinner divider light grey (238, 238, 238) by setting NumberPicker's private
     * mSelectionDivider field through reflection. The casts require the picker's view tree to be
     * LinearLayout inside LinearLayout holding the NumberPickers.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            if (mSpinners.getChildAt(i) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {
                    if (pf.getName().equals("mSelectionDivider")) {
                        pf.setAccessible(true);
                        try {
                            ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(238, 238, 238));
                            pf.set(picker, colorDrawable);
                        } catch (IllegalArgumentException | Resources.NotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a new bottom popup each time: 0 lists salespeople, 3 lists cards, and any other value
     * shows the date picker. Only the date branch wires the cancel and sure buttons; the list
     * branches close on an item click or a tap on the backdrop.
     */
    private void init(final int from) {
        pop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_salesman, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.linear);
        LinearLayout linear_stime = (LinearLayout) view.findViewById(R.id.linear_stime);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button cancle = (Button) view.findViewById(R.id.cancle);
        Button sure = (Button) view.findViewById(R.id.sure);
        if (from == 0) {
            txt_name.setText("选择销售人员");
            linear.setVisibility(View.VISIBLE);
            linear_stime.setVisibility(View.GONE);
            ListView listView = (ListView) view.findViewById(R.id.list_loginuser);
            LoginUserAdapter adapter = new LoginUserAdapter(context, loginUsers);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen salesperson replaces SalesName and SalesId, which later post
                    // beans use as the operator.
                    SalesName = loginUsers.get(position).getManName();
                    SalesId = loginUsers.get(position).getManID();
                    txt_loguser.setText(SalesName);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            });

        } else if (from == 3) {
            txt_name.setText("选择计次卡");
            linear.setVisibility(View.VISIBLE);
            linear_stime.setVisibility(View.GONE);
            ListView listView = (ListView) view.findViewById(R.id.list_loginuser);
            LoginUserAdapter adapter = new LoginUserAdapter(context, cardList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a card sets all three card fields together, because the card-opening
                    // bean needs the goods id, name and id to match.
                    bindGoodsId = cardList.get(position).getBindGoodsId();
                    cardname = cardList.get(position).getManName();
                    cardID = cardList.get(position).getManID();
                    TxtSelectCard.setText(cardname);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            });
        } else {
            linear.setVisibility(View.GONE);
            linear_stime.setVisibility(View.VISIBLE);
            datePickerStart = (DatePicker) view.findViewById(R.id.datePickerStart);
            setDatePickerDividerColor(datePickerStart);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getMonth is zero-based, hence the +1. A picked day is written without
                    // padding, for example month 3 day 5 gives "-3-5". When Util.daysBetween
                    // returns a negative value, today's date is used instead, with the month
                    // padded for January to September (mMonth 0–8) and the day left unpadded.
                    String start_year = String.valueOf(datePickerStart.getYear());
                    String start_month = String.valueOf(datePickerStart.getMonth() + 1);
                    String start_day = String.valueOf(datePickerStart.getDayOfMonth());
                    pop.dismiss();
                    ll_popup.clearAnimation();
                    if (Util.daysBetween(start_year + "-" + start_month + "-" + start_day) < 0) {
                        if (mMonth < 9) {
                            TxtTime.setText(String.valueOf(mYear) + "-0" + String.valueOf(mMonth + 1) + "-" + String.valueOf(mDay));
                        } else {
                            TxtTime.setText(String.valueOf(mYear) + "-" + String.valueOf(mMonth + 1) + "-" + String.valueOf(mDay));
                        }
                    } else {
                        TxtTime.setText(start_year + "-" + start_month + "-" + start_day);
                    }
                }
            });
        }

        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Setting a background together with setOutsideTouchable lets a tap outside close the
        // window; focusable lets the list and picker take input.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        // The full-size parent view acts as a backdrop, so tapping outside the panel closes the
        // popup.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Shows the entered amount above a grid of pay types from getData; picking one runs
     * SaverUserinfo with that pay type and closes the popup.
     */
    private void initpopu() {
        final List<SelectPayObject> list = getData();
        pop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pay_type_layout, null);
        MyGridView grid_paytype = (MyGridView) view.findViewById(R.id.grid_paytype);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        TextView textView_show = (TextView) view.findViewById(R.id.textView_show);
        RelativeLayout rela_back = (RelativeLayout) view.findViewById(R.id.rela_back);
        textView_show.setText(edit_store_pay.getText().toString());
        PayTypeAdapter adapter = new PayTypeAdapter(context, list);
        grid_paytype.setAdapter(adapter);
        Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        rela_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        adapter.setOnclick(new PayTypeAdapter.AdapterListener() {
            @Override
            public void onListener(int position) {
                SaverUserinfo(postType, list.get(position).getPayType());
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Rebuilds listObject from the server list, reusing the same list object when it exists. The
     * "收款" suffix and three consumption names are shortened for display. Types 3, 4 and 5 are
     * skipped; types 1, 2, 8 and 6 get their own icons with sortID 1, 2, 3 and 4, and any other
     * type gets the default icon with no sortID set.
     */
    private void changePayTypeData(List<PayTypeBean.DataBean.ListModelBean> payTypeList) {
        if (EmptyUtils.isEmpty(listObject)) {
            listObject = new ArrayList<>();
        } else {
            listObject.clear();
        }
        SelectPayObject object;
        String payName, payType;
        for (PayTypeBean.DataBean.ListModelBean bean : payTypeList) {
            object = new SelectPayObject();
            payName = bean.getPayTypeName();
            if (payName.endsWith("收款")) {
                payName = payName.replace("收款", "");
            } else if (payName.equals("储值消费")) {
                payName = "储值卡";
            } else if (payName.equals("计次消费")) {
                payName = "计次卡";
            } else if (payName.equals("欠款消费")) {
                payName = "欠款";
            }
            object.setPayTypeName(payName);
            payType = "" + bean.getPayType();
            object.setID(payType);
            object.setPayType("" + bean.getPayType());
            object.setSort(bean.getSort());
            object.setIsDelete(bean.isIsDelete());
            if (payType.equals("5")) {
                continue;
            }
            if (payType.equals("1")) {
                object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_cash));
                object.setSortID(1);
            } else if (payType.equals("2")) {
                object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_paycard));
                object.setSortID(2);
            } else if (payType.equals("3")) {
                continue;
            } else if (payType.equals("4")) {
                continue;
            } else if (payType.equals("6")) {
                object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_ailipay));
                object.setSortID(4);
            } else if (payType.equals("8")) {
                object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_weixin));
                object.setSortID(3);
            } else {
                object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.default_payicon));
            }
            listObject.add(object);
        }
    }

    private List<SelectPayObject> getData() {
        // Returns the list loaded by changePayTypeData when it has entries; otherwise it builds
        // and keeps a default of cash (1), card (2), WeChat (8) and Alipay (6).
        if (EmptyUtils.isNotEmpty(listObject)) {
            return listObject;
        } else {
            listObject = new ArrayList<>();
            SelectPayObject object5 = new SelectPayObject();
            object5.setPayTypeName("现金");
            object5.setID("1");
            object5.setPayType("1");
            object5.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_cash));
            listObject.add(object5);
            SelectPayObject object6 = new SelectPayObject();
            object6.setPayTypeName("刷卡");
            object6.setID("2");
            object6.setPayType("2");
            object6.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_paycard));
            listObject.add(object6);
            SelectPayObject object1 = new SelectPayObject();
            object1.setPayTypeName("微信");
            object1.setID("8");
            object1.setPayType("8");
            object1.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_weixin));
            listObject.add(object1);
            SelectPayObject object = new SelectPayObject();
            object.setPayTypeName("支付宝");
            object.setID("6");
            object.setPayType("6");
            object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.new_ailipay));
            listObject.add(object);
            return listObject;
        }
    }

    /**
     * Maps each template as templateId → ManID, cardName → ManName and bindGoodsId; an entry
     * missing any key is skipped. The first card is preselected so a payment can go ahead without
     * opening the card popup.
     */
    private void initdata(JSONArray jsonObjects) {
        cardList = new ArrayList<>();
        for (int i = 0; i < jsonObjects.length(); i++) {
            try {
                JSONObject jsonObject = jsonObjects.getJSONObject(i);
                LoginUser recharge = new LoginUser();
                recharge.setManID(jsonObject.getString("templateId"));
                recharge.setManName(jsonObject.getString("cardName"));
                recharge.setBindGoodsId(jsonObject.getString("bindGoodsId"));
                cardList.add(recharge);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (cardList != null && cardList.size() > 0) {
            cardID = cardList.get(0).getManID();
            cardname = cardList.get(0).getManName();
            bindGoodsId = cardList.get(0).getBindGoodsId();
            TxtSelectCard.setText(cardname);
        }
    }

    /**
     * The member's cards sit under "data", with stId as the id and no bindGoodsId read. A missing
     * "data" key throws to the handler's catch, and an entry missing a key clears the card label
     * and is skipped. With no usable cards a toast is shown and the label is cleared.
     */
    private void initUserdata(JSONObject jsonObjects) throws JSONException {
        cardList = new ArrayList<>();
        JSONArray jsonArray = jsonObjects.getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LoginUser recharge = new LoginUser();
                recharge.setManID(jsonObject.getString("stId"));
                recharge.setManName(jsonObject.getString("cardName"));
                cardList.add(recharge);
            } catch (JSONException e) {
                TxtSelectCard.setText("");
                e.printStackTrace();
            }
        }
        if (cardList != null && cardList.size() > 0) {
            cardID = cardList.get(0).getManID();
            cardname = cardList.get(0).getManName();
            bindGoodsId = cardList.get(0).getBindGoodsId();
            TxtSelectCard.setText(cardname);
        } else {
            MyToastUtils.showShort("该会员暂无可用计次卡");
            TxtSelectCard.setText("");
        }
    }

    private void getCard() {
        // Stores the reply and posts message 3 so initdata runs on the main thread; a failed
        // request changes nothing.
        new Session(SessionUrl.TEST + "mobile/member/card_times_template", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    jsonArray = session.JSON;
                    mHandlers.sendEmptyMessage(3);
                }
            }
        });
    }

    private void getTimesCard(String uid) {
        // The member id is appended to the query string; the reply is stored and message 4 posted
        // for initUserdata.
        new Session(SessionUrl.TEST + "mobile/member/timecardlist?uid=" + uid, SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    UserJson = session.JSON;
                    mHandlers.sendEmptyMessage(4);
                }
            }
        });
    }

    /**
     * Registers the planned payment with the server first, showing a loading dialog. Only when the
     * reply reports true does it launch the device flow: doPayToSDK for isHuiFU, payNow for
     * isiPaynow with api installed, or payFace for the "sunmipay" channel. If none of these
     * matches, nothing further starts here.
     */
    private void doChinaUmsPay(final ChinaUmsBean chinaUms) {
        DialogUtils.showLoading();
        com.MelneRel.newnetwork.OkGoUtils.salesChinaUmsPay(this, chinaUms, new RespCallBack<BooleanResultBean>(false) {
            @Override
            public void onSuccess(Response<BooleanResultBean> response) {
                if (response.body().isResult()) {
                    final PaymentType payment = new PaymentType();
                    payment.setTypeId(chinaUms.getPayType());
                    payment.setMoney(chinaUms.getAmount());
                    if (AppConfig.isHuiFU) {
                        doPayToSDK(payment);
                    } else if (AppConfig.isiPaynow && api.isIPaySmartPosInstalled()) {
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
     * Builds the record that doChinaUmsPay posts; the channel label chosen in showPaymentPopup
     * later picks the device flow, and PaySource is always "2".
     */
    private ChinaUmsBean forSunmi(String type, double amount, String station) {
        ChinaUmsBean bean = new ChinaUmsBean();
        bean.setSaleName("会员储值");
        bean.setFlowId(flowId);
        bean.setChannel(station);
        bean.setPayType(type);
        bean.setPaySource("2");
        bean.setAmount(amount);
        return bean;
    }

    private void jforderQuery(String orderNo) {
        // Asks the server for the order's current state and passes it to sendMsg2Poll, which
        // drives handler message 5.
        com.MelneRel.newnetwork.OkGoUtils.jforderQuery(this, orderNo, new RespCallBack<ScavengRespBean>(true) {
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
        // respBean is assigned right after message 5 is queued; the handler reads it when it
        // handles that message, so it has to be set before the main looper reaches it.
        mHandlers.sendEmptyMessage(5);
        respBean = bean;
    }

    private void doPayToSDK(PaymentType payment) {
        try {
            // The formatted amount has its decimal point removed, so a formatted "12.50" becomes
            // "1250".
            String moneys = StringFormatUtils.formatPrice3(payment.getMoney()) + "";
            moneys = moneys.replace(".", "");
            // The app key is Util.sha1 with colons removed and lower-cased.
            String sha1 = Util.sha1.replace(":", "").toLowerCase();
            Intent intent = new Intent();
            intent.setClassName("com.selrelia.android.aznpos", "com.selrelia.android.aznpos.views.activity.ChoosePayActivity");
            Map<String, Object> payInfo = new HashMap<String, Object>();
            payInfo.put("orderId", flowId);
            payInfo.put("orderAmt", moneys);
            payInfo.put("bgRetUrl", POSConfig.bgRetUrl);
            // Types map as 2 → "02", 101 → "03", 102 → "04" and anything else → "01";
            // onActivityResult reverses this mapping for REQ_ID.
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
            payInfo.put("appKey", sha1);
            payInfo.put("goods", null);
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("payInfo", gson.toJson(payInfo).toString());
            intent.putExtras(bundle);
            // The payment app's answer returns under REQ_ID. Any exception while building or
            // launching the intent is swallowed, which also skips dismissLoading.
            startActivityForResult(intent, REQ_ID);
            DialogUtils.dismissLoading();
        } catch (Exception e) {

        }
    }

    /**
     * Saves the payment for onResp, maps type 2 and unknown types to barcode type "01" and types
     * 101 and 102 to "02", converts the amount to fen with turnFen, and sends the JSON through
     * api.sendReq; the outcome arrives in onResp.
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
        jsonObj.put("directive", "pay");
        dataObj.put("orderNo", flowId);
        dataObj.put("payType", barcodeType);
        dataObj.put("orderPrice", StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(payment.getMoney()) + ""));
        dataObj.put("orderDesc", "用户储值");
        jsonObj.put("data", dataObj);
        externalDvice.put("printerBrand", "GAINSCHA");
        externalDvice.put("printerModel", "5890XIII");
        externalDvice.put("printerConnType", "WIFI");
        externalDvice.put("printerConnVoucher", "192.168.20.135");
        configjson.put("succBackTime", 5);
        jsonObj.put("customConfig", configjson);
        jsonObj.put("externalDevice", externalDvice);
        api.sendReq(jsonObj.toString());
    }

    /**
     * The receiver's callback turns a broadcast payment result into a recorded card change.
     * resultCode "T00" means success; platform alipay, wxpay, unionpay and card map to 101, 102,
     * 103 and 2. Any other code shows resultMsg.
     */
    private void registerResultReceiver() {
        resultReceiver = new ResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Add all the Action needed.
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(resultReceiver, intentFilter);
        resultReceiver.setCallbackListener(new ResultReceiver.ResultCallback() {
            @Override
            public void callback(String result) {
                try {
                    if (EmptyUtils.isNotEmpty(result)) {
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
                            if (isRecharge) {
                                // The amount is taken again from the amount field, not from the
                                // broadcast, so editing the field before the result arrives
                                // changes what is recorded; any parse or JSON failure is only
                                // logged.
                                recordRecharge(getRechargePostBean(payT, Double.parseDouble(edit_store_pay.getText().toString())));
                            } else {
                                recordAddRecharge(getAddRechargePostBean(payT, Double.parseDouble(edit_store_pay.getText().toString())));
                            }
                        } else {
                            MyToastUtils.showShort(jsonObject.getString("resultMsg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void payFace(PaymentType payment) {
        RequestModel request = new RequestModel();
        // appType is "51" for type 106, "00" for type 2 and "01" otherwise. The amount is read
        // from the amount field and converted to fen; if that fails, a toast is shown and no
        // request is sent.
        if ("106".equals(payment.getTypeId())) {
            request.appType = "51";
        } else if ("2".equals(payment.getTypeId())) {
            request.appType = "00";
        } else {
            request.appType = "01";
        }
        request.appId = getPackageName();
        request.transType = "00";
        Long money = 0l;
        try {
            money = Long.parseLong(StringFormatUtils.turnFen(StringFormatUtils.formatPrice3(Double.parseDouble(edit_store_pay.getText().toString())) + ""));
        } catch (Exception e) {
            MyToastUtils.showShort("金额错误");
            return;
        }
        request.amount = money;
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
        // The request is serialized with Gson and passed to PaymentService.callPayment; its result
        // returns as the broadcast handled in registerResultReceiver.
        String jsonStr = gson.toJson(request);
        PaymentService.getInstance().callPayment(jsonStr);
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onResp(JSONObject jsonObject) {
        try {
            String transstatus = jsonObject.getString("transStatus");
            // Success is transStatus "00" or the success text in respMsg; respMsg is read only
            // when the status is not "00", and a missing key ends in the catch. The type and
            // amount come from paymentType saved by payNow.
            if ("00".equals(transstatus) || "交易成功".equals(jsonObject.getString("respMsg"))) { // 交易成功
                if (isRecharge) {
                    recordRecharge(getRechargePostBean("" + paymentType.getTypeId(), paymentType.getMoney()));
                } else {
                    recordAddRecharge(getAddRechargePostBean("" + paymentType.getTypeId(), paymentType.getMoney()));
                }
            } else {
                // A non-success response only closes the loading dialog that doChinaUmsPay opened;
                // nothing is recorded.
                DialogUtils.dismissLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLinkServiceSuccess() {

    }

    @Override
    public void onLinkServiceTimeOut() {

    }
}
