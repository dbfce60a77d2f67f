/*
 * Runs the checkout screen for a cart held in the shared Sales_Tiaoma singleton. It totals the
 * lines and lets the operator change the discount, coupon, salesperson, remark, sale date and the
 * amount actually collected, then submits the sale through SingleNodePresenter. The presenter
 * answers through the SingleNodeView callbacks, and most of them post a numbered message to
 * mHandler, so the view work runs on the thread that created the activity. initpopu builds the
 * payment sheet, and sendMoneyMessage builds the Sales model and routes it to LoadSource, Weixin
 * or an external card payment. Success paths clear the shared order singletons and open a result
 * activity.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.MelneRel.app.SearchUserList;
import com.AlriTec.MelneRel.app.SuccessSalesActivity;
import com.AlriTec.adapter.CouponAdapter;
import com.AlriTec.adapter.CustomListAdaptersDetail;
import com.AlriTec.adapter.LoginUserAdapter;
import com.AlriTec.adapter.PayTypeAdapter;
import com.AlriTec.adapter.SelectDistcountAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.POSConfig;
import com.AlriTec.util.SYHToast;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.AlriTec.util.Util;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.ApplicationSystem;
import com.MelneRel.five.widget.BrandTextView;
import com.com.YuanBei.Dev.Helper.GoodDiscount;
import com.com.YuanBei.Dev.Helper.GoodDiscountList;
import com.com.AlriTec.Dev.Helper.GuaDanDetail;
import com.MelneRel.five.widget.InputDiscountDialog;
import com.MelneRel.five.utils.IntentFlage;
import com.MelneRel.five.utils.JHPuse;
import com.com.AlriTec.Dev.Helper.JavaUtil;
import com.com.AlriTec.Dev.Helper.LoginUser;
import com.com.AlriTec.Dev.Helper.LoginUserList;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.MyListView;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.NOGoodsSales_SelectUser;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesGoodsList;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.Sales_money_number;
import com.com.AlriTec.Dev.Helper.SelectPayObject;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.TimeCard;
import com.MelneRel.five.main.sales.model.TimeCards;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.renrofen.SingleNodePresenter;
import com.view.SingleNodeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * widgetClick branches on the id of each view that init registers with this activity as click
 * listener; presenter results arrive through the SingleNodeView methods further down.
 */
public class SingleNodeActivity extends BaseActivity_v2 implements SingleNodeView {
    /**
     * Request code for the external payment activity started in doPayToSDK; onActivityResult
     * ignores results that carry any other code.
     */
    private static final int REQ_ID = 161;
    View parentView;
    //定义组件
    TextView txtTitleName, txt_memb, txtTopTitleCenterName, txtTitleRightName, Txtdiscount, discount_money;
    LinearLayout btnTopLeft;
    RelativeLayout select_member, select_distcont;
    MyListView order_list;
    BrandTextView textView_calulator;
    Button sure_pay, btn_add_discount, cancle_password, sure_password;
    /**
     * Today's date, read once when the activity is created. mMonth is zero-based as Calendar.MONTH
     * returns it, so every date string built from it adds 1.
     */
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);              //获取系统当前年份
    private int mMonth = cdar.get(Calendar.MONTH);          //获取系统当前月份
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);    //获取当前日期，如2月4号
    /**
     * popupwindow is rebuilt by popupwindow(int) for salesperson, remark, date or amount entry,
     * discontPopupwindow holds the discount and coupon sheet, and pop holds the payment-type sheet
     * from initpopu; each build replaces the previous instance.
     */
    PopupWindow popupwindow, discontPopupwindow, pop;
    DatePicker datePickerStart;

    Context context;


    SharedPreferences settings;

    //列表
    List<LoginUser> loginUsers = new ArrayList<LoginUser>();
    /**
     * Cart lines as string maps keyed gid, gName, gPrice, gNum, gDiscount, gMaxID, gMinID,
     * IsExtend, SkuId, isService and so on. setText and sendMoneyMessage parse these values as
     * numbers, so they must be numeric text. gDiscount uses a ten-point scale on which 10 means
     * full price.
     */
    List<Map<String, String>> newSource;
    CustomListAdaptersDetail adapter;

    //设置
    PayTypeAdapter adapters;
    /**
     * listObject feeds the main pay-type grid and listObject_PayMoney the second grid, whose taps
     * call sendMoneyMessage with flage 1. getObject rebuilds both, and initpopu falls back to
     * getData and getData_money while listObject is still null.
     */
    List<SelectPayObject> listObject, listObject_PayMoney;

    RelativeLayout rela_remak, rela_salestime, rela_uid;
    LinearLayout ll_popup_pay, ll_popup;
    /**
     * Order-level discount on the ten-point scale: 10.0 means no discount and 8.5 means paying 85
     * percent. Totals are multiplied by discogin / 10, and the saved-amount line is only updated
     * while the value is below 10.
     */
    Double discogin = 10.0;
    TextView txt_all_number, txt_all_money, txt_uid, txt_distcont, txt_remak, txt_time, tx_more;

    /**
     * Coupons offered to the selected member, rebuilt by handler message 6 from jsonArrayCoupon;
     * popwindowDistcont shows the coupon row only when this list has entries.
     */
    List<Map<String, String>> SourceCoupon;
    ShengYiHaoProgressDialog progressDialog;
    SingleNodePresenter singleNodePresenter;

    LinearLayout ll_popup_distcont;
    RelativeLayout password;
    EditText edit_password, edit_money;

    /**
     * Text typed into the custom-discount dialog. It is kept here so that handler message 7 can
     * apply it once the presenter confirms post_discounts.
     */
    String discount;//折扣
    /**
     * Last response passed to WeixinSuccess, read by handler message 1 through getObjectWeixin.
     */
    JSONObject jsonObject;

    ImageView member_select;

    /**
     * Points response stored by successIntegral and parsed into integral and moneyIntergal by
     * handler message 8.
     */
    JSONObject jsonObjectIntegral;

    /**
     * Coupon chosen in the discount sheet. sendMoneyMessage sends these three values only while
     * useCoupon is true; picking a preset or a custom discount sets useCoupon back to false.
     */
    int CouponValue, CouponId;//取到值后传过去的值
    private boolean useCoupon = false;
    String CouponCode;
    private double couponValue = 0;//优惠券价钱
    /**
     * Per-item discounts returned by getDistcount and merged into newSource by handler message
     * -10.
     */
    JSONArray jsonArrayDiscount;

    /**
     * Salesperson and sale date sent with the order. init seeds them from the logged-in user and
     * today's date, and the sections of popupwindow(int) overwrite them.
     */
    String SalesName;//销售人员
    String SalesId;//销售人员ID
    String TimeSales;//销售时间

    /**
     * passwords holds the member password typed in the password panel and is put into every later
     * Sales model. payId and payName remember the last pay type tapped so that handler message 4,
     * MoveT and the card-payment callbacks can reuse it. PayGoodsName ends up holding the name of
     * the last cart line.
     */
    String passwords;
    String payId;
    String payName;
    String PayGoodsName = "";
    /**
     * Preset order discounts from get_distcounts, shown as the grid in popwindowDistcont.
     */
    JSONArray jsonArray_discount;   //折扣表
    JSONArray jsonArrayCoupon;      //优惠券集合
    /**
     * Runs presenter results on the activity's thread. Message -10 comes from getDistcount, -1 and
     * 0 from MoveT, 0 also from WeixinFail, 1 from WeixinSuccess, 2 from SuccessRole, 3 from
     * failPassword, 4 from SuccessPassword, 5 from get_distcounts, 6 from successCoupon, 7 from
     * post_distcounts and 8 from successIntegral.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -10:
                    try {
                        // Overwrites gDiscount on every cart line whose gid matches a returned
                        // entry, then redraws the totals. For example, a line with gid "12" and a
                        // returned {gid:"12", discount:"9"} is then charged at 90 percent by
                        // setText. Lines without a match keep their discount, and when several
                        // entries match, the last one wins.
                        JSONArray jsonArray = jsonArrayDiscount;
                        for (int i = 0; i < newSource.size(); i++) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                String s = newSource.get(i).get("gid");
                                if (newSource.get(i).get("gid").equals(jsonObject.getString("gid"))) {
                                    newSource.get(i).put("gDiscount", jsonObject.getString("discount"));
                                }
                            }
                        }
                        setText();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // A counted-card payment left some goods unpaid. A notice is shown, and the cart
                // is replaced by only those goods from getOtherGlist so that another pay type can
                // be chosen for them.
                case -1: {//计次撤柜订单
                    Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
                    sure_cancel_dialog.setcontent(
                            "",
                            "以下商品未能使用计次卡支付\n" +
                                    "请选择其它支付方式！",
                            "确定",
                            "确定",
                            false);
                    sure_cancel_dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sure_cancel_dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sure_cancel_dialog.dismiss();
                        }
                    });
                    sure_cancel_dialog.show();
                    // Each key of this object maps to one leftover item, whose fields are copied
                    // into the map shape that newSource uses. dis and Ad are fixed to "1" and "0",
                    // and the picture and specification are left empty.
                    JSONObject jsonObject = Sales_Tiaoma.saomainto().getOtherGlist();//获取不能使用计次卡的商品
                    newSource = null;
                    newSource = new ArrayList<Map<String, String>>();
                    for (Iterator<?> it = jsonObject.keys(); it.hasNext(); ) {
                        String itKey = (String) it.next();  //健
                        JSONObject objItem = null;
                        try {
                            objItem = jsonObject.getJSONObject(itKey);
                            Map<String, String> hashObj = new HashMap<String, String>();
                            hashObj.put("gName", objItem.getString("gName"));    //商品名称
                            hashObj.put("gPrice", objItem.getString("gPrice"));  //商品单价
                            hashObj.put("number", objItem.getString("gNum"));    //商品数量
                            hashObj.put("gDiscount", objItem.getString("gDiscount"));//商品折扣
                            hashObj.put("PicUrl", "");
                            hashObj.put("Specification", "");
                            hashObj.put("gid", objItem.getString("gid"));//商品ID
                            hashObj.put("gMaxName", objItem.getString("gMaxNm"));
                            hashObj.put("gMinName", objItem.getString("gMinNm"));
                            hashObj.put("gMaxID", objItem.getString("gMax"));
                            hashObj.put("gMinID", objItem.getString("gMin"));
                            hashObj.put("isIntegral",objItem.getString("isIntegral"));//是否参与会员积分
                            hashObj.put("isService", objItem.getString("isService"));//是否服务类商品
                            hashObj.put("dis", "1");
                            hashObj.put("Ad", "0");
                            hashObj.put("gNum", objItem.getString("gNum"));//商品数量
                            hashObj.put("IsExtend", objItem.getString("isExtend"));
                            hashObj.put("SkuId", objItem.getString("skuId"));
                            // The shared cart and the totals are refreshed after each item is
                            // added. An item that lacks any of the fields read above throws
                            // JSONException and is left out, while the other items are still
                            // added.
                            newSource.add(hashObj);
                            Sales_Tiaoma.saomainto().setSources(newSource);
                            setText();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 0:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                // getObjectWeixin reads the jsonObject that WeixinSuccess stored before the
                // progress dialog is closed; it may start another activity and finish this one.
                case 1:
                    getObjectWeixin(jsonObject);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                // Runs after SuccessRole replaced loginUsers, so the manager entry "店长" with id
                // "0" is put at the front of the salesperson list.
                case 2:
                    LoginUser loginUser = new LoginUser();
                    loginUser.setManName("店长");
                    loginUser.setManID("0");
                    loginUsers.add(0, loginUser);
                    break;
                // Wrong member password: shows a notice and reopens the password panel over a
                // dimmed backdrop, with focus and the soft keyboard on the password field.
                case 3:
                    Log.e("password", "true");
                    SYHToast.makeText(SingleNodeActivity.this, "会员消费密码错误，请重新输入", Toast.LENGTH_LONG).show();
                    password.setVisibility(View.VISIBLE);
                    findViewById(R.id.view_backe).getBackground().setAlpha(150);
                    edit_password.setFocusable(true);
                    edit_password.setFocusableInTouchMode(true);
                    edit_password.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) edit_password.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, 2);
                    break;
                // Password accepted: resubmits with the remembered payId and payName and flage 0,
                // so even pay type 8 goes to LoadSource rather than Weixin.
                case 4:
                    sendMoneyMessage(
                            textView_calulator.getText().toString(),
                            payId,
                            payName,0);
                    break;
                // Preset discounts have arrived. The discount row that widgetClick disabled is
                // enabled again, and the sheet built from jsonArray_discount is shown. Keeping the
                // row disabled until this message blocks a second request while one is pending.
                case 5:
                    select_distcont.setEnabled(true);
                    popwindowDistcont();
                    ll_popup_distcont.startAnimation(AnimationUtils.loadAnimation(context,
                            R.anim.activity_translate_in));
                    discontPopupwindow.showAtLocation(parentView,
                            Gravity.TOP, 0, 0);
                    break;
                // Rebuilds SourceCoupon from scratch. The label shown for each coupon comes from
                // CouponDesc, and an entry missing any field is skipped. When the array is null or
                // empty, SourceCoupon keeps its previous value.
                case 6:
                    if (jsonArrayCoupon != null && jsonArrayCoupon.length() > 0) {
                        SourceCoupon = new ArrayList<Map<String, String>>();
                        for (int i = 0; i < jsonArrayCoupon.length(); i++) {
                            try {
                                JSONObject jsonObject1 = jsonArrayCoupon.getJSONObject(i);
                                Map<String, String> hashObj = new HashMap<String, String>();
                                hashObj.put("Id", jsonObject1.getString("Id"));
                                hashObj.put("CouponType", jsonObject1.getString("CouponDesc"));
                                hashObj.put("GroupId", jsonObject1.getString("GroupId"));
                                hashObj.put("CouponValue", jsonObject1.getString("CouponValue"));
                                hashObj.put("CouponId", jsonObject1.getString("CouponId"));
                                SourceCoupon.add(hashObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                // Custom discount confirmed: applies it to the undiscounted total in
                // txt_all_money. Example: a total of 200.00 with discount "8" shows -200×2/10 =
                // -40.00 and a payable of 160.00. Text that is not a number changes only the label
                // before parseDouble throws, and the exception is swallowed.
                case 7:
                    useCoupon = false;
                    try {
                        txt_distcont.setText(discount + "折");
                        discogin = Double.parseDouble(discount);
                        if (txt_all_money.getText().toString() != null && !txt_all_money
                                .getText()
                                .toString()
                                .equals(".") && !txt_all_money.getText().toString().equals("")) {
                            Double.valueOf(
                                    Double.parseDouble(txt_all_money.getText().toString())
                                            * discogin / 10);
                            if (discogin < 10) {
                                discount_money.setVisibility(View.VISIBLE);
                                discount_money.setTextColor(Color.rgb(115, 193, 29));
                                discount_money.setText("-" + (String.format("%.2f",
                                        Double.parseDouble(txt_all_money.getText().toString()) *
                                                (10 - discogin) / 10) + ""));
                                Txtdiscount.setText(" (" + discogin + "折)");
                            }
                            textView_calulator.setText(String.format("%.2f",
                                    Double.parseDouble(
                                            txt_all_money.getText().toString()) * discogin
                                            / 10) + "");
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Stores the member's available points and their cash value for the points row in
                // popwindowDistcont; a response without these keys leaves the previous values.
                case 8:
                    try {
                        integral = jsonObjectIntegral.getInt("Integral");
                        moneyIntergal = jsonObjectIntegral.getDouble("Money");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };
    /**
     * Points and their money value from successIntegral; popwindowDistcont shows the points row
     * only while integral is above zero.
     */
    int integral = 0;//会员可用积分
    Double moneyIntergal = 0.0;//会员可用积分抵扣的金额

    /**
     * Screen metrics filled by getScreenDen right before popwindowDistcont sizes its grids from
     * widthPixels.
     */
    DisplayMetrics dm;
    /**
     * Preset discount maps for the discount grid. It is a field because the grid's click listener
     * reads it by position, and it keeps the old presets when a later response is empty.
     */
    List<Map<String, String>> list = null;

    /**
     * Amount returned by the server for card pay type 2; it starts as the literal "0". After
     * getObjectWeixin stores a new string here, setText shows it as the payable, onActivityResult
     * restores it, and SuccessCard reports it.
     */
    String moneyCard = "0";

    /**
     * Inflates the layout and keeps its root as parentView, which every popup uses as its anchor.
     * The presenter must be created before init, because init already calls it.
     */
    @Override
    public void initWidget() {
        parentView = getLayoutInflater().inflate(R.layout.single_node_activity, null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        singleNodePresenter = new SingleNodePresenter(this);
        AllApplication.getInstance().addActivity(SingleNodeActivity.this);
        AllApplication.getInstance().addActivity2(this);
        context = SingleNodeActivity.this;
        init();
    }

    /**
     * Binds the views, picks the default salesperson, takes the cart from Sales_Tiaoma, starts the
     * presenter requests and formats today's date. Totals are not drawn here; onResume calls
     * setText.
     */
    private void init() {

        // Role "1" sells as the manager entry "店长" with id "0", the same entry that handler
        // message 2 puts first in the salesperson list; other roles sell as the logged-in user.
        if (shareIns.into().getLgUserRole().equals("1")) {
            SalesName = "店长";
            SalesId = "0";
        } else {
            SalesName = shareIns.nsPack.LgUserName;
            SalesId = shareIns.nsPack.uID;
        }

        discount_money = (TextView) findViewById(R.id.discount_money);
        txt_distcont = (TextView) findViewById(R.id.txt_distcont);
        txt_memb = (TextView) findViewById(R.id.txt_memb);
        password = (RelativeLayout) findViewById(R.id.password);
        edit_password = (EditText) findViewById(R.id.edit_password);

        order_list = (MyListView) findViewById(R.id.order_list);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        select_member = (RelativeLayout) findViewById(R.id.select_member);
        txt_all_number = (TextView) findViewById(R.id.txt_all_number);
        txt_all_money = (TextView) findViewById(R.id.txt_all_money);
        textView_calulator = (BrandTextView) findViewById(R.id.textView_calulator);
        sure_pay = (Button) findViewById(R.id.sure_pay);
        cancle_password = (Button) findViewById(R.id.cancle_password);
        sure_password = (Button) findViewById(R.id.sure_password);
        select_distcont = (RelativeLayout) findViewById(R.id.select_distcont);
        tx_more = (TextView) findViewById(R.id.tx_more);
        Txtdiscount = (TextView) findViewById(R.id.Txtdiscount);
        rela_uid = (RelativeLayout) findViewById(R.id.rela_uid);
        rela_remak = (RelativeLayout) findViewById(R.id.rela_remak);
        rela_salestime = (RelativeLayout) findViewById(R.id.rela_salestime);
        txt_remak = (TextView) findViewById(R.id.txt_remak);
        txt_uid = (TextView) findViewById(R.id.txt_uid);
        txt_time = (TextView) findViewById(R.id.txt_time);
        member_select = (ImageView) findViewById(R.id.member_select);
        member_select.setOnClickListener(this);

        txt_uid.setText(SalesName);

        txtTopTitleCenterName.setText("结账");
        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);
        newSource = new ArrayList<Map<String, String>>();
        newSource = Sales_Tiaoma.saomainto().getSources();
        // The "addShopList" preferences hold the selected member: uid, userName, uStoreMoney,
        // uNeedPwd, TimeCards and Coupons are read from them, and clearing them deselects the
        // member.
        settings = getSharedPreferences("addShopList", 0);
        btnTopLeft.setOnClickListener(SingleNodeActivity.this);
        select_member.setOnClickListener(SingleNodeActivity.this);
        sure_pay.setOnClickListener(SingleNodeActivity.this);
        textView_calulator.setOnClickListener(SingleNodeActivity.this);
        select_distcont.setOnClickListener(SingleNodeActivity.this);
        rela_remak.setOnClickListener(SingleNodeActivity.this);
        rela_salestime.setOnClickListener(SingleNodeActivity.this);
        rela_uid.setOnClickListener(SingleNodeActivity.this);
        tx_more.setOnClickListener(SingleNodeActivity.this);

        // putMessage is called on a new background thread; the results that change views come back
        // through callbacks that post to mHandler.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                singleNodePresenter.putMessage();
            }
        });
        thread.start();

        // Counted cards are requested only when the stored member has some; onResume requests them
        // again whenever a member is stored.
        if (settings.getInt("TimeCards", 0) > 0) {
            singleNodePresenter.getTimeCard(settings.getString("uid", ""));
        }

        // Closing the password panel without confirming reopens a freshly built payment sheet so
        // that another pay type can be picked, and hides the keyboard.
        cancle_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password.setVisibility(View.GONE);
                edit_password.setText("");
                initpopu();//弹出显示窗口
                ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0,
                        0);
                View views = getWindow().peekDecorView();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
            }
        });
        // Checks the typed password for the stored member. The presenter answers with
        // SuccessPassword, which sends the sale through message 4, or with failPassword, which
        // reopens this panel through message 3.
        sure_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwords = edit_password.getText().toString();
                singleNodePresenter.getPassword(settings.getString("uid", ""), passwords);
                password.setVisibility(View.GONE);
                View views = getWindow().peekDecorView();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
            }
        });

        // Only the month is zero-padded: mMonth 2 gives month "03" while day 5 stays "5". The same
        // rule is used again when the date popup rejects a picked date.
        if (mMonth < 9) {
            TimeSales = String.valueOf(mYear) + "-0" + String.valueOf(mMonth + 1) + "-" +
                    String.valueOf
                            (mDay);
        } else {
            TimeSales = String.valueOf(mYear) + "-" + String.valueOf(mMonth + 1) + "-" +
                    String.valueOf
                            (mDay);
        }
        // Restores a remark kept in NOGoodsSales, so that it survives leaving this screen and
        // coming back.
        if (NOGoodsSales.noGoodsSales().getRemarks() != null) {
            txt_remak.setText(NOGoodsSales.noGoodsSales().getRemarks());
        }
        txt_time.setText(TimeSales);
    }

    @Override
    public void widgetClick(View v) {
        // Goes back by starting BillingFragmentActivity and finishing this activity, exactly as
        // the back key does in onKeyDown.
        if (v.getId() == R.id.btnTopLeft) {//返回
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), BillingFragmentActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (v.getId() == R.id.select_member) {
            Intent intent = new Intent();
            intent.putExtra("receiva", "1");
            intent.setClass(getApplicationContext(), SearchUserList.class);
            startActivity(intent);
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (v.getId() == R.id.sure_pay) {
            initpopu();//弹出显示窗口
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
            pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else if (v.getId() == R.id.textView_calulator) {
            if (AppRunCache.containsPermissions("orders.orders.modify-order.item-effect-fee")) {
                popupwindow(3);//弹出修改实收对话框
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            } else {
                DialogUtils.dialogMsgShow(context, "您暂无此项操作的权限！");
            }
        } else if (v.getId() == R.id.select_distcont) {//折扣

            if (AppRunCache.containsPermissions("orders.orders.modify-order.order-discount")) {
                if (discontPopupwindow == null || !discontPopupwindow.isShowing()) {
                    select_distcont.setEnabled(false);
                    singleNodePresenter.get_discounts();
                }
            } else {
                DialogUtils.dialogMsgShow(context, "您暂无此项操作的权限！");
            }
        } else if (v.getId() == R.id.rela_uid) {//销售人员
            if (loginUsers != null && loginUsers.size() > 0) {
                popupwindow(0);
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        } else if (v.getId() == R.id.rela_remak) {//备注
            popupwindow(1);//弹出备注对话框
            ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
            popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else if (v.getId() == R.id.rela_salestime) {//销售时间
            if (AppRunCache.containsPermissions("orders.orders.modify-order.order-time")) {
                popupwindow(2);//弹出销售时间对话框
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            } else {
                DialogUtils.dialogMsgShow(context, "您暂无此项操作的权限！");
            }
        } else if (v.getId() == R.id.tx_more) {
            if (tx_more.getText().toString().equals("收起")) {
                tx_more.setText("全部");
                List<Map<String, String>> Source = new ArrayList<Map<String, String>>();
                Source.add(newSource.get(0));
                Source.add(newSource.get(1));
                Source.add(newSource.get(2));
                adapter = new CustomListAdaptersDetail(context, Source);
            } else {
                adapter = new CustomListAdaptersDetail(context, newSource);
                tx_more.setText("收起");
            }
            order_list.setAdapter(adapter);
        } else if (v.getId() == R.id.member_select) {//取消已选会员
            String uid = settings.getString("uid", "");
            if (!uid.equals("") && !uid.equals("0")) {
                settings.edit().clear().commit();
                txt_memb.setText("选择会员");
                member_select.setImageResource(R.drawable.submenu);
                singleNodePresenter.getPaytype();
            }
        }
    }


    /**
     * 给控件添加内容
     */
    private void setText() {
        // Adds up quantity and money over all lines: each line adds gNum, plus gNum × gPrice ×
        // gDiscount / 10. For example, 2 × 15.00 at discount 9 adds 27.00. The order discount
        // discogin is applied afterwards, only to what is displayed.
        Double umn = 0.0, money = 0.0;

        if (newSource != null && newSource.size() > 0) {
            for (int i = 0; i < newSource.size(); i++) {
                umn += Double.parseDouble(newSource.get(i).get("gNum"));
                money += Double.parseDouble(newSource.get(i).get("gNum")) * Double.parseDouble
                        (newSource.get(i).get("gPrice")) * Double.parseDouble(newSource.get(i).get("gDiscount")) / 10;
            }
        }
        // A whole quantity prints without decimals and is stored in Sales_money_number. A
        // fractional quantity such as 1.5 prints as the Double and leaves the stored number
        // unchanged.
        double b = umn.doubleValue();
        int d = (int) b;
        if (b - d == 0) {
            txt_all_number.setText("共" + String.valueOf(d) + "件商品，");
            Sales_money_number.AddSales().setNumber(String.valueOf(d));
        } else {
            txt_all_number.setText("共" + umn + "件商品，");
        }

        Sales_money_number.AddSales().setMoney(String.format("%.2f", money));

        txt_all_money.setText(String.format("%.2f", money));

        // Below 10 the saved amount is shown, for example money 100.00 at 8.0 shows -20.00; at 10
        // the line keeps whatever it showed before.
        if (discogin < 10) {
            discount_money.setVisibility(View.VISIBLE);
            discount_money.setTextColor(Color.rgb(115, 193, 29));
            discount_money.setText("-" + String.format("%.2f", money * (10 - discogin) / 10));
            Txtdiscount.setText(" (" + discogin + "折)");
        }

        // moneyCard starts as the literal "0". Once getObjectWeixin has stored a card amount
        // there, that amount is shown as the payable instead of the discounted total.
        if (moneyCard != "0") {
            textView_calulator.setText(moneyCard);
        } else {
            textView_calulator.setText(String.format("%.2f", money * discogin / 10));
        }

        // Long carts show only their first three lines until tx_more is tapped; the adapter is
        // rebuilt on every call.
        if (newSource.size() > 3) {
            List<Map<String, String>> Source = new ArrayList<Map<String, String>>();
            Source.add(newSource.get(0));
            Source.add(newSource.get(1));
            Source.add(newSource.get(2));
            adapter = new CustomListAdaptersDetail(context, Source);
            tx_more.setVisibility(View.VISIBLE);
        } else {
            adapter = new CustomListAdaptersDetail(context, newSource);
        }
        order_list.setAdapter(adapter);
    }

    /**
     * 恢复时
     */
    @Override
    public void onResume() {
        // setText runs first so that the totals and Sales_money_number are current before the
        // coupon request below reads getMoney.
        setText();
        String uid = settings.getString("uid", "");
        String name = settings.getString("userName", "");
        if (!uid.equals("") && !uid.equals("0")) {
            singleNodePresenter.getTimeCard(uid);//获取计次卡

            singleNodePresenter.loadTimesList(uid, newSource);

            txt_memb.setText(name);
            member_select.setImageResource(R.drawable.cancles);
            // Decides whether stored-value payment is offered by comparing the balance with the
            // amount initpopu last recorded. When either value is missing or not numeric, the
            // exception is swallowed and the flag keeps its last state.
            try {
                if (Double.parseDouble(settings.getString("uStoreMoney", "")) >= Double.parseDouble(IntentFlage._instances().getAmount())) {
                    TimeCard.tongJi().setShowStoreMoney(true);//显示会员支付
                } else {
                    TimeCard.tongJi().setShowStoreMoney(false);//不显示会员支付
                }
            } catch (Exception e) {

            }
            // Member-specific item discounts are requested on every resume with a member; they
            // arrive in handler message -10.
            getdiscont();//会员的单品折扣
        }
        // Pay types are reloaded on every resume, answered by Successpaytype or onFailpaytype.
        singleNodePresenter.getPaytype();
        if (settings.getInt("Coupons", 0) > 0) {//优惠券
            singleNodePresenter.getCoupon(settings.getString("uid", ""), Sales_money_number
                    .AddSales().getMoney());
        }
        super.onResume();
    }

    /**
     * 返回按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bol;
        // Only the first back-key event counts; auto-repeats go to the default handling. It
        // returns to BillingFragmentActivity like the top-left button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), BillingFragmentActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        } else {
            bol = super.onKeyDown(keyCode, event);
        }

        return bol;
    }

    /**
     * Turns the pay-type response into listObject: renames types for display, sets icons and a
     * display rank, and drops types whose IsShow is false. Without a stored member only types 1,
     * 2, 6 and 8 are kept. listObject_PayMoney gets type 8 when getWeiXinPay() returns 23 and type
     * 6 when getOpenAlipy() returns 37.
     */
    public void getObject(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("ListModel");
            int length = jsonArray.length();
            listObject = null;
            listObject = new ArrayList<SelectPayObject>();
            listObject_PayMoney = new ArrayList<SelectPayObject>();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObjects = jsonArray.getJSONObject(i);
                SelectPayObject object = new SelectPayObject();
                String payType = jsonObjects.getString("PayType");
                String payName = jsonObjects.getString("PayTypeName");
                boolean isShow = jsonObjects.getBoolean("IsShow");
                // Names ending in "收款" lose that suffix, and three other names get short fixed
                // labels; every other name is shown as received.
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
                object.setPayType(jsonObjects.getString("PayType"));
                object.setSort(jsonObjects.getInt("Sort"));
                object.setIsDelete(jsonObjects.getBoolean("IsDelete"));
                object.setIsShow(isShow);
                object.setID(payType);

                /** 获取支付方式及排列顺序*/
                if (payType.equals("5")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_nomoney));
                    object.setSortID(7);
                } else if (payType.equals("1")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_cash));
                    object.setSortID(1);
                } else if (payType.equals("2")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_paycard));
                    object.setSortID(2);
                } else if (payType.equals("3")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_givemoney));
                    object.setSortID(5);
                } else if (payType.equals("4")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_timescards));
                    object.setSortID(6);
                } else if (payType.equals("6")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_ailipay));
                    object.setSortID(4);
                } else if (payType.equals("8")) {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_weixin));
                    object.setSortID(3);
                } else {
                    object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.default_payicon));
                }
                if (isShow) {
                    if (settings.getString("uid", "").equals("")) {
                        if (payType.equals("1") || payType.equals("2") ||
                                payType.equals("6") || payType.equals("8")) {
                            listObject.add(object);
                        }
                    } else {
                        listObject.add(object);
                    }
                }
            }
            // The second grid is built only from these shop settings, not from the response; when
            // neither matches, the list stays empty and initpopu hides that grid.
            if (shareIns.into().getWeiXinPay() == 23) {
                SelectPayObject object = new SelectPayObject();
                object.setPayTypeName("微信");
                object.setPayType("8");
                object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_weixin));
                object.setID("8");
                listObject_PayMoney.add(object);
            }
            if (shareIns.into().getOpenAlipy() == 37) {
                SelectPayObject object = new SelectPayObject();
                object.setPayTypeName("支付宝");
                object.setPayType("6");
                object.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_ailipay));
                object.setID("6");
                listObject_PayMoney.add(object);
            }
            // Sorts ascending by SortID; Collections.sort is stable, so entries with equal ids
            // keep the order of the response.
            if (listObject != null && listObject.size() > 0) {
                Collections.sort(listObject, new Comparator<SelectPayObject>() {
                    @Override
                    public int compare(SelectPayObject spo1, SelectPayObject spo2) {
                        return ((spo1.getSortID() > spo2.getSortID()) ? 1 : (spo1.getSortID() == spo2
                                .getSortID()) ? 0 : -1);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取支付方式列表
     */
    private List<SelectPayObject> getData() {
        // Fixed fallback used when no pay-type response is available: types 6, 8, 1 and 2, in that
        // order. It also sets listObject, so initpopu uses the fallback only while listObject is
        // null.
        listObject = null;
        listObject = new ArrayList<SelectPayObject>();
        SelectPayObject object = new SelectPayObject();
        object.setPayTypeName("支付宝");
        object.setID("6");
        object.setPayType("6");
        object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable
                .new_ailipay));
        listObject.add(object);
        SelectPayObject object1 = new SelectPayObject();
        object1.setPayTypeName("微信");
        object1.setID("8");
        object1.setPayType("8");
        object1.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable
                .new_weixin));
        listObject.add(object1);

        SelectPayObject object6 = new SelectPayObject();
        object6.setPayTypeName("现金");
        object6.setID("1");
        object6.setPayType("1");
        object6.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable
                .new_cash));
        listObject.add(object6);

        SelectPayObject object7 = new SelectPayObject();
        object7.setPayTypeName("刷卡");
        object7.setID("2");
        object7.setPayType("2");
        object7.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable
                .new_paycard));
        listObject.add(object7);
        return listObject;
    }

    /**
     * Fallback for the second grid. Its entries carry a name, id and icon but no PayType; initpopu
     * reads only getID and getPayTypeName from them.
     */
    private List<SelectPayObject> getData_money() {
        listObject_PayMoney = null;
        listObject_PayMoney = new ArrayList<SelectPayObject>();
        SelectPayObject object = new SelectPayObject();
        object.setPayTypeName("支付宝");
        object.setID("6");
        object.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable
                .new_ailipay));
        listObject_PayMoney.add(object);
        SelectPayObject object1 = new SelectPayObject();
        object1.setPayTypeName("微信");
        object1.setID("8");
        object1.setPayIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable
                .new_weixin));
        listObject_PayMoney.add(object1);
        return listObject_PayMoney;
    }

    /**
     * Recolors the selection lines of every NumberPicker in the DatePicker by writing its private
     * mSelectionDivider field through reflection. It expects the picker's first child to be a
     * LinearLayout whose first child holds the spinners. When no field has that name, the picker
     * is left unchanged.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {

        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            if (mSpinners.getChildAt(i) instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {
                    if (pf.getName().equals("mSelectionDivider")) {
                        pf.setAccessible(true);
                        try {
                            pf.set(picker, new ColorDrawable(Color.rgb(238, 238, 238)));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Resources.NotFoundException e) {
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
     * Builds a fresh bottom sheet from popu_realpay and shows one section chosen by flage: 0 the
     * salesperson list, 1 the remark, 2 the sale date, 3 amount entry. The caller animates
     * ll_popup_pay and shows the window. The listeners of every section are wired whatever flage
     * is.
     */
    private void popupwindow(int flage) {
        popupwindow = new PopupWindow(SingleNodeActivity.this);
        View view = getLayoutInflater().inflate(R.layout.popu_realpay, null);
        popupwindow.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        popupwindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setFocusable(true);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setContentView(view);
        popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ll_popup_pay = (LinearLayout) view.findViewById(R.id.ll_popup_pay);
        LinearLayout linear_stime = (LinearLayout) view.findViewById(R.id.linear_stime);
        LinearLayout linear_uid = (LinearLayout) view.findViewById(R.id.linear_uid);
        LinearLayout linear_remrk = (LinearLayout) view.findViewById(R.id.linear_remrk);
        LinearLayout linear_edit_monet_key = (LinearLayout) view.findViewById(R.id.linear_edit_money);

        edit_money = (EditText) view.findViewById(R.id.edit_money);
        EditText edit_remak = (EditText) view.findViewById(R.id.edit_remak);

        if (flage == 0) {
            linear_uid.setVisibility(View.VISIBLE);
            linear_stime.setVisibility(View.GONE);
            linear_remrk.setVisibility(View.GONE);
            linear_edit_monet_key.setVisibility(View.GONE);
        } else if (flage == 1) {
            linear_uid.setVisibility(View.GONE);
            linear_stime.setVisibility(View.GONE);
            linear_remrk.setVisibility(View.VISIBLE);
            linear_edit_monet_key.setVisibility(View.GONE);
            if (NOGoodsSales.noGoodsSales().getRemarks() != null) {
                edit_remak.setText(NOGoodsSales.noGoodsSales().getRemarks());
            }
        } else if (flage == 2) {
            linear_uid.setVisibility(View.GONE);
            linear_stime.setVisibility(View.VISIBLE);
            linear_remrk.setVisibility(View.GONE);
            linear_edit_monet_key.setVisibility(View.GONE);

        } else if (flage == 3) {
            linear_uid.setVisibility(View.GONE);
            linear_stime.setVisibility(View.GONE);
            linear_remrk.setVisibility(View.GONE);
            linear_edit_monet_key.setVisibility(View.VISIBLE);
            // The amount field starts with the current payable, takes focus and opens the soft
            // keyboard.
            edit_money.setText(textView_calulator.getText().toString());
            edit_money.setFocusable(true);
            edit_money.setFocusableInTouchMode(true);
            edit_money.requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    (getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        RelativeLayout rela_pop = (RelativeLayout) view.findViewById(R.id.rela_pop);
        datePickerStart = (DatePicker) view.findViewById(R.id.datePickerStart);
        setDatePickerDividerColor(datePickerStart);
        Button cancle = (Button) view.findViewById(R.id.cancle);
        Button sure = (Button) view.findViewById(R.id.sure);

        Button cancle_remark = (Button) view.findViewById(R.id.cancle_remark);
        Button sure_remark = (Button) view.findViewById(R.id.sure_remark);

        ListView listView = (ListView) view.findViewById(R.id.list_loginuser);


        edit_money = (EditText) view.findViewById(R.id.edit_money);
        TextView cancle_key = (TextView) view.findViewById(R.id.cancle_key);
        TextView sure_key = (TextView) view.findViewById(R.id.sure_key);

        // InputListener cuts the typed amount to two decimals and caps its size while the user
        // types.
        edit_money.addTextChangedListener(new InputListener());
        try {
            LoginUserAdapter adapter = new LoginUserAdapter(context, loginUsers);
            listView.setAdapter(adapter);
        } catch (Exception e) {

        }

        cancle_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE)))
                        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });
        // The remark is shown and saved in NOGoodsSales, where init, section 1 and
        // sendMoneyMessage read it.
        sure_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE)))
                        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();

                txt_remak.setText(edit_remak.getText());
                NOGoodsSales.noGoodsSales().setRemarks(txt_remak.getText().toString());

            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });
        // A picked date for which Util.daysBetween returns more than zero is replaced by today's
        // date. Otherwise the picked date is used without zero padding, so month 3 day 5 gives
        // "…-3-5", while today's date has its month padded.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start_year = String.valueOf(datePickerStart.getYear());
                String start_month = String.valueOf(datePickerStart.getMonth() + 1);
                String start_day = String.valueOf(datePickerStart.getDayOfMonth());

                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
                if (Util.daysBetween(start_year + "-" + start_month + "-" + start_day) > 0) {
                    if (mMonth < 9) {
                        txt_time.setText(String.valueOf(mYear) + "-0" + String.valueOf(mMonth + 1) + "-" + String.valueOf
                                (mDay));
                    } else {
                        txt_time.setText(String.valueOf(mYear) + "-" + String.valueOf(mMonth + 1) + "-" + String.valueOf
                                (mDay));
                    }
                } else {
                    txt_time.setText(start_year + "-" + start_month + "-" + start_day);
                }

                // TimeSales is taken from the label, so it is the date that sendMoneyMessage sends
                // as gDate.
                TimeSales = txt_time.getText().toString();
            }
        });

        ll_popup_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });

        cancle_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();


                InputMethodManager imm = (InputMethodManager)
                        (getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(edit_money.getWindowToken(), 0); //强制隐藏键盘
            }
        });

        // The typed amount becomes the new payable, formatted to two decimals; text that does not
        // parse as a number is copied as typed.
        sure_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit_money.getText().equals("") || edit_money.getText().equals(".")) {

                } else {
                    try {
                        textView_calulator.setText(String.format("%.2f", Double.parseDouble(edit_money.getText()
                                .toString())) + "");
                    } catch (Exception e) {
                        textView_calulator.setText(edit_money.getText().toString() + "");
                    }
                }

                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();


                InputMethodManager imm = (InputMethodManager)
                        (getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(edit_money.getWindowToken(), 0); //强制隐藏键盘
            }
        });
        // Picking a staff member replaces SalesName and SalesId; SalesId goes out as gOPuser on
        // every line of the sale.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();

                SalesName = loginUsers.get(position).getManName();
                SalesId = loginUsers.get(position).getManID();

                txt_uid.setText(SalesName);

            }
        });
        rela_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });
        // Replaces the dismiss listener set earlier on ll_popup_pay with an empty one. Taps inside
        // the sheet body are then consumed and do not reach rela_pop, whose taps dismiss the
        // window.
        ll_popup_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * popupwindow
     */
    private void initpopu() {
        // Builds the payment sheet. The main grid comes from listObject, or from the fixed
        // fallback while no pay types are loaded. A second grid appears when listObject_PayMoney
        // has entries, and its taps call sendMoneyMessage with flage 1. The sheet also records the
        // current payable in IntentFlage for the stored-value checks.
        List<SelectPayObject> list;
        List<SelectPayObject> list_money;
        if (listObject != null) {
            list = listObject;
            list_money = listObject_PayMoney;
        } else {
            list = getData();
            list_money = getData_money();
        }
        /*GridView*/
        pop = new PopupWindow(SingleNodeActivity.this);
        View view = getLayoutInflater().inflate(R.layout.pay_type_layout, null);
        MyGridView grid_paytype = (MyGridView) view.findViewById(R.id.grid_paytype);
        MyGridView gridView_moeny = (MyGridView) view.findViewById(R.id.grid_payMoney);


        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        TextView textView_show = (TextView) view.findViewById(R.id.textView_show);
        RelativeLayout rela_back = (RelativeLayout) view.findViewById(R.id.rela_back);
        // The sheet header shows the same payable that every pay button will send.
        textView_show.setText(textView_calulator.getText().toString());
        final PayTypeAdapter adapter = new PayTypeAdapter(context, list);
        grid_paytype.setAdapter(adapter);
        if (listObject_PayMoney != null && listObject_PayMoney.size() > 0) {
            view.findViewById(R.id.rela_paytype).setVisibility(View.VISIBLE);
            adapters = new PayTypeAdapter(context, list_money);

            gridView_moeny.setAdapter(adapters);
            // Second-grid taps send the sale at once with flage 1, so types 8 and 6 go to Weixin
            // when their shop settings are on.
            adapters.setOnclick(new PayTypeAdapter.AdapterListener() {
                                    @Override
                                    public void onListener(int position) {
                                        findViewById(R.id.view_backe);
                                        payId = list_money.get(position).getID();
                                        Ailipay.ailipay().setFrom(payId);
                                        payName = list_money.get(position).getPayTypeName();
                                        sendMoneyMessage(textView_calulator.getText().toString(),
                                                list_money.get(position).getID(),
                                                list_money.get(position)
                                                        .getPayTypeName(),1);
                                        pop.dismiss();
                                        ll_popup.clearAnimation();
                                    }
                                }
            );
        }
        Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
        pop.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);


        /*btn_cancle*/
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

        // Recorded before any pay type is tapped; the stored-value check below and onResume
        // compare uStoreMoney with this amount.
        IntentFlage._instances().setAmount(textView_calulator.getText().toString());
        // Type 4 needs counted cards already loaded by getTimeCard, and type 3 needs enough stored
        // value. Either may first ask for the member password when uNeedPwd is above zero; the
        // sale is then sent by handler message 4. Every other type is sent at once with flage 0.
        adapter.setOnclick(new PayTypeAdapter.AdapterListener() {
            @Override
            public void onListener(int position) {
                View view_backe = findViewById(R.id.view_backe);
                payId = list.get(position).getID();
                Ailipay.ailipay().setFrom(payId);
                payName = list.get(position).getPayTypeName();
                // Counted-card payment goes ahead only when getJsonCardList has entries; otherwise
                // a notice is shown and the sheet stays open.
                if (payId.equals("4")) {

                    if (TimeCard.tongJi().getJsonCardList() != null &&
                            TimeCard.tongJi().getJsonCardList().length() > 0) {
                        if (settings.getInt("uNeedPwd", 0) > 0) {
                            password.setVisibility(View.VISIBLE);
                            view_backe.setVisibility(View.VISIBLE);
                            view_backe.getBackground().setAlpha(150);
                            edit_password.setFocusable(true);
                            edit_password.setFocusableInTouchMode(true);
                            edit_password.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) edit_password.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, 2);
                        } else {
                            password.setVisibility(View.GONE);
                            sendMoneyMessage(
                                    textView_calulator.getText().toString(),
                                    list.get(position).getID(),
                                    list.get(position).getPayTypeName(),0);
                        }
                        pop.dismiss();
                        ll_popup.clearAnimation();
                    } else {
                        boolean s = false;
                        if (s == false) {
                            SYHToast.makeText(getApplicationContext(), "暂时没有可以使用的计次卡", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getApplicationContext(), "暂时没有可以使用的计次卡", Toast.LENGTH_SHORT).show();
                    }
                } else if (payId.equals("3")) {
                    // The stored balance must cover the amount recorded above; for example, a
                    // balance of 50 against a payable of 60.00 shows the low-balance notice and
                    // keeps the sheet open.
                    if (Double.parseDouble(settings.getString("uStoreMoney", ""))
                            >= Double.parseDouble(IntentFlage._instances().getAmount())) {
                        if (settings.getInt("uNeedPwd", 0) > 0) {
                            password.setVisibility(View.VISIBLE);
                            view_backe.setVisibility(View.VISIBLE);
                            view_backe.getBackground().setAlpha(150);
                            edit_password.setFocusable(true);
                            edit_password.setFocusableInTouchMode(true);
                            edit_password.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) edit_password.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, 2);
                        } else {
                            password.setVisibility(View.GONE);
                            sendMoneyMessage(
                                    textView_calulator.getText().toString(),
                                    payId,
                                    payName,0);
                        }
                        pop.dismiss();
                        ll_popup.clearAnimation();
                    } else {
                        boolean s = false;
                        if (s == false) {
                            SYHToast.makeText(getApplicationContext(), "该会员储值余额不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    sendMoneyMessage(
                            textView_calulator.getText().toString(),
                            list.get(position).getID(),
                            list.get(position).getPayTypeName(),0);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            }
        });
    }

    /**
     * 发送金额消息
     */
    private void sendMoneyMessage(String money, String type, String name,int flage) {
        // Builds the Sales model for the whole cart and hands it to the presenter, after checking
        // that the payable text is neither empty nor ".". Type 8 with getWeiXinPay() 23 goes to
        // LoadSource for flage 0 and to Weixin("8") for flage 1. Type 6 with getOpenAlipy() 37 and
        // flage 1 goes to Weixin("6"). Type 2 under the matching POSConfig.AppFrom with
        // getHuiFuPos() nonzero goes to Weixin("2"), and everything else goes to LoadSource.
        IntentFlage._instances().setFrom("");

        SharedPreferences sharedPreferences = getSharedPreferences(
                Util.SendMessage, 0);

        if (textView_calulator.getText().toString() != null && !textView_calulator.getText()
                .toString()
                .equals(".") && !textView_calulator.getText().toString().equals("")) {

            // The progress dialog is closed by handler messages 0 and 1, by SuccessCard, or by the
            // early returns below.
            progressDialog = new ShengYiHaoProgressDialog(context, R.style.CustomProgressDialog);
            progressDialog.setMessage("");
            progressDialog.show();
            Gson json = new Gson();

            Sales salesModel = new Sales();
            Double.valueOf(0);
            salesModel.setUserPwd(passwords);
            shareIns.into();
            // The sale number is the account id followed by System.nanoTime(). It is set again
            // below, where a held order keeps its own number.
            salesModel.setSaleNo(shareIns.nsPack.accID + System.nanoTime());
            // With a member, the SMS flag is 1 when getWeike() is "8" and otherwise follows the
            // saved SendMessage preference. Without a member, the guest id "0" is sent unless a
            // held order carries a member id, and no SMS is requested.
            if (!this.settings.getString("uid", "").equals("") && !this.settings.getString
                    ("uid", "")
                    .equals("0")) {
                salesModel.setGuid(this.settings.getString("uid", ""));
                if (shareIns.into().getWeike() == null) {
                    if (sharedPreferences.getBoolean(Util.SendMessage, false)) {
                        salesModel.setIsSendSMS(1);
                    } else {
                        salesModel.setIsSendSMS(0);
                    }
                } else {
                    if (shareIns.into().getWeike().equals("8")) {
                        salesModel.setIsSendSMS(1);
                    } else {
                        if (sharedPreferences.getBoolean(Util.SendMessage, false)) {
                            salesModel.setIsSendSMS(1);
                        } else {
                            salesModel.setIsSendSMS(0);
                        }
                    }
                }
            } else {
                salesModel.setGuid("0");
                salesModel.setIsSendSMS(0);
                if (GuaDanDetail.GuaDanDetail().getUid() != null) {
                    salesModel.setGuid(GuaDanDetail.GuaDanDetail().getUid());
                }
            }

            // A held order from GuaDanDetail keeps its sale number; otherwise a fresh number is
            // generated, so the value set above is always replaced.
            if (GuaDanDetail.GuaDanDetail().getSaleNo() == null) {
                shareIns.into();
                salesModel.setSaleNo(shareIns.nsPack.accID + System.nanoTime());
            } else {
                salesModel.setSaleNo(GuaDanDetail.GuaDanDetail().getSaleNo());
            }

            if (GuaDanDetail.GuaDanDetail().getId() != null) {
                salesModel.setSaleCartId(GuaDanDetail.GuaDanDetail().getId());
            }

            if (NOGoodsSales.noGoodsSales().getRemarks() != null) {
                salesModel.setRemark(NOGoodsSales.noGoodsSales().getRemarks());
            }

            // The coupon goes out only while useCoupon is true. Picking a preset or custom
            // discount afterwards clears the flag, so only the last choice counts.
            if (useCoupon) {
                salesModel.setCouponId(CouponId);
                salesModel.setCouponValue(CouponValue);
                salesModel.setCouponCode(CouponCode);
            }

            salesModel.setgDate(TimeSales);

            // goodsListModel keys combine gid, the current millis and a random number, so two
            // lines with the same gid do not overwrite each other in the map.
            HashMap<String, SalesGoodsList> goodsListModel = new HashMap<String, SalesGoodsList>();
            List<SalesGoodsList> lists = new ArrayList<SalesGoodsList>();
            SalesGoodsList goodslistItem = null;
            if (newSource.size() > 0) {
                // One try wraps the whole loop. A line whose gid, gMaxID, gMinID, IsExtend, SkuId
                // or isService fails Integer.parseInt ends the loop, and the sale is not sent.
                try {
                    for (int i = 0; i < newSource.size(); i++) {
                        goodslistItem = new SalesGoodsList();
                        TimeCards timeCard = new TimeCards();
                        Map<String, String> SourceItem = newSource.get(i);
                        goodslistItem.setGid(Integer.parseInt(SourceItem.get("gid")));
                        goodslistItem.setgName(SourceItem.get("gName"));
                        PayGoodsName = SourceItem.get("gName");
                        goodslistItem.setgMax(Integer.parseInt(SourceItem.get("gMaxID")));
                        goodslistItem.setgMin(Integer.parseInt(SourceItem.get("gMinID")));
                        goodslistItem.setgMaxNm(SourceItem.get("gMaxName"));
                        goodslistItem.setgMinNm(SourceItem.get("gMinName"));
                        goodslistItem.setgPrice(SourceItem.get("gPrice"));
                        goodslistItem.setgGuige(SourceItem.get("Specification"));
                        goodslistItem.setgNum(SourceItem.get("gNum"));
                        goodslistItem.setgDiscount(SourceItem.get("gDiscount"));
                        // Line amount before the order discount: gDiscount × gPrice × gNum / 10,
                        // for example 9 × 20 × 3 / 10 = 54.0. The order discount and coupon reach
                        // the server only through the money argument, sent as gRealMoney.
                        Double gMoney = (Double.parseDouble(SourceItem.get("gDiscount"))) *
                                (Double.parseDouble(SourceItem.get("gPrice"))) * Double.parseDouble
                                (SourceItem.get("gNum")) / 10;
                        goodslistItem.setgMoney(String.valueOf(gMoney));
                        goodslistItem.setRealMoney(gMoney);
                        goodslistItem.setgOPuser(SalesId);
                        goodslistItem.setgRemark("");
                        goodslistItem.setIsIntegral(1);
                        goodslistItem.setIsExtend(Integer.parseInt(SourceItem.get("IsExtend")));
                        goodslistItem.setSkuId(Integer.parseInt(SourceItem.get("SkuId")));
                        goodslistItem.setIsService(Integer.parseInt(SourceItem.get("isService")));
                        String modelKey = String.valueOf(goodslistItem.getGid()) + System.currentTimeMillis() +
                                (Math.random() * 10000);
                        goodsListModel.put(modelKey, goodslistItem);
                        lists.add(goodslistItem);
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    SYHToast.makeText(getApplicationContext(), "商品信息有误，无法结账", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // money is taken from textView_calulator by every caller, so manual edits, discounts
            // and coupons all reach the server through this field.
            salesModel.setgRealMoney(money);
            salesModel.setgPayType(type);//添加支付方式
            salesModel.setCashierId(shareIns.nsPack.uID);

            salesModel.setUserPwd(passwords);
            salesModel.setgList(goodsListModel);
            List<Sales> list = new ArrayList<Sales>();
            list.add(salesModel);
            // The finished order is stored as a one-element list in the shared SalesModelList
            // before the presenter call below.
            SalesModelList.salesModelList().setList(list);
            // For flage 1, a payable of zero or less stops here: the progress dialog is closed and
            // a notice is shown.
            if (type.equals("8") && shareIns.into().getWeiXinPay() == 23) {
                if (flage==0){
                    singleNodePresenter.LoadSource(type, name, passwords,newSource);
                }else {
                    if (Double.parseDouble(textView_calulator.getText().toString())>0){
                        singleNodePresenter.Weixin("8");
                    }else {
                        progressDialog.dismiss();
                        SYHToast.makeText(getApplicationContext(),"收款金额不能为0哦~",0).show();
                    }
                }
            } else if (type.equals("6") && shareIns.into().getOpenAlipy() == 37&&flage==1) {
                if (Double.parseDouble(textView_calulator.getText().toString())>0){
                    singleNodePresenter.Weixin("6");
                }else {
                    progressDialog.dismiss();
                    SYHToast.makeText(getApplicationContext(),"收款金额不能为0哦~",0).show();
                }

            } else if (type.equals("2") && POSConfig.AppFrom.equals("HUIFU") && shareIns.into().getHuiFuPos() != 0) {
                singleNodePresenter.Weixin("2");

            } else {
                singleNodePresenter.LoadSource(type, name, passwords,newSource);
            }

        } else {
            SYHToast.makeText(getApplicationContext(), "销售金额不能为空！", Toast.LENGTH_SHORT).show();
        }
    }

    //微信,汇付支付
    private void getObjectWeixin(JSONObject jsonObject) {
        // Handles the answer to a Weixin call, and does nothing unless okVal is "1". For pay type
        // 2, RealMoney and saleOrderId start the external payment through doPayToSDK. Any other
        // type stores the sale details in the Ailipay and IntentFlage singletons and moves on to
        // HurryUpMoneyActivity.
        try {
            if (jsonObject.getString("okVal").equals("1")) {
                if (payId.equals("2")) {
                    // Kept so that onActivityResult and SuccessCard can show and report the amount
                    // the server accepted.
                    moneyCard = jsonObject.getString("RealMoney");
                    String saleOrderId = jsonObject.getString("saleOrderId");
                    doPayToSDK(String.format("%.2f", Double.parseDouble(moneyCard)), saleOrderId);
                    Ailipay.ailipay().setSaleId(saleOrderId);
                    Ailipay.ailipay().setTotalMoney(moneyCard);
                    Ailipay.ailipay().setSubject(PayGoodsName);
                } else {
                    JavaUtil.Util().Statisticalpath(SingleNodeActivity.this, shareIns.into().getUID(), "SaleGoodsSuccess", shareIns.nsPack
                            .accID);
                    IntentFlage._instances().setFlage("nogoods");
                    IntentFlage._instances().setMoney(textView_calulator.getText().toString());
                    Ailipay.ailipay().setSaleId(jsonObject.getString("saleOrderId"));
                    Ailipay.ailipay().setSubject(PayGoodsName);
                    Ailipay.ailipay().setTotalMoney(jsonObject.getString("RealMoney"));
                    Ailipay.ailipay().setPayType(payName);
                    Ailipay.ailipay().setFrom(payId);
                    Ailipay.ailipay().setMoney(textView_calulator.getText().toString());
                    Intent intent1 = new Intent();
                    intent1.setClass(getApplicationContext(), HurryUpMoneyActivity.class);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.tranright, R.anim.tranleft);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取员工列表
     */
    @Override
    public void SuccessRole(JSONObject jsonObject) {
        // Replaces loginUsers with the parsed staff list; message 2 then adds the manager entry at
        // its front. If parsing fails, the old list stays and still gets the entry.
        try {
            loginUsers = LoginUserList._instances().getJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void SuccessPassword() {
        mHandler.sendEmptyMessage(4);
    }

    @Override
    public void failPassword() {
        mHandler.sendEmptyMessage(3);
    }

    @Override
    public void MoveT(String name, String salesId) {
        // Called when LoadSource finishes, and closes the progress dialog through message 0. For
        // pay type 4 with leftover goods, message -1 narrows the cart to those goods and this
        // screen stays. Otherwise the shared cart is cleared and SuccessSalesActivity opens with
        // the payable, the sale id and the pay-type name.
        mHandler.sendEmptyMessage(0);
        JSONObject jsonObject = Sales_Tiaoma.saomainto().getOtherGlist();

        // payId is still the type tapped in the payment sheet, so this branch is only possible for
        // counted-card payment.
        if (payId.equals("4") && jsonObject != null && jsonObject.length() >= 1) {
            mHandler.sendEmptyMessage(-1);//有不能使用计次卡的商品
            TimeCard.tongJi().setJsonCardList(null);
        } else {
            Sales_Tiaoma.saomainto().setSources(null);
            Sales_Tiaoma.saomainto().setOtherGlist(null);
            Sales_Tiaoma.saomainto().setSources(null);
            Sales_Tiaoma.saomainto().setOtherGlist(null);
            TimeCard.tongJi().setJsonCardList(null);
            Sales_money_number.AddSales().setCapyure("0");
            ApplicationSystem.getInstance().exit();
            Intent intent1 = new Intent();
            intent1
                    .setClass(getApplicationContext(),
                            SuccessSalesActivity.class);
            intent1.putExtra(
                    "money",
                    textView_calulator
                            .getText().toString());
            intent1.putExtra("saleID", salesId);
            intent1.putExtra("PayType", name);
            startActivity(intent1);
            finish();
            overridePendingTransition(
                    R.anim.tranright,
                    R.anim.tranleft);

        }
        // Runs after either branch, so the next payment starts without the held-order number,
        // name, member id or cart id, and with the no-goods lists reset.
        JHPuse.JHPuse().setSales("yes");
        GuaDanDetail.GuaDanDetail().setSaleNo(null);//清除单号
        GuaDanDetail.GuaDanDetail().setReName(null);
        GuaDanDetail.GuaDanDetail().setUid(null);//会员ID
        NOGoodsSales_SelectUser.SelectUser().setList(null);
        NOGoodsSales_SelectUser.SelectUser().setMoney(null);
        NOGoodsSales.noGoodsSales().setSoList(null);
        if (GuaDanDetail.GuaDanDetail().getId() != null) {
            GuaDanDetail.GuaDanDetail().setId(null);
        }
    }


    @Override
    public void WeixinSuccess(JSONObject jsonObjects) {
        jsonObject = jsonObjects;
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void WeixinFail() {
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 支付方式列表
     */
    @Override
    public void Successpaytype(JSONObject s) {
        // Successful pay-type responses rebuild both grids through getObject.
        getObject(s);
    }

    @Override
    public void onFailpaytype() {
        // A failed pay-type request leaves the fixed four-type list in listObject;
        // listObject_PayMoney keeps whatever it held before.
        getData();
    }

    /**
     * 折扣
     */
    @Override
    public void get_distcounts(JSONArray jsonArray_discount) {
        // Stores the presets for popwindowDistcont and opens the sheet through message 5.
        this.jsonArray_discount = jsonArray_discount;
        mHandler.sendEmptyMessage(5);
    }

    /**
     * 添加折扣
     */
    @Override
    public void post_distcounts() {
        mHandler.sendEmptyMessage(7);
    }

    /**
     * 优惠券
     */
    @Override
    public void successCoupon(JSONArray jsonArray) {
        jsonArrayCoupon = jsonArray;
        mHandler.sendEmptyMessage(6);
    }

    /**
     * 积分
     */
    @Override
    public void successIntegral(JSONObject jsonObject) {
        jsonObjectIntegral = jsonObject;
        mHandler.sendEmptyMessage(8);
    }

    /**
     * 支付成功进入成功界面
     */
    @Override
    public void SuccessCard(JSONObject jsonObject) {
        // Called after onActivityResult runs CardPay. It clears the same shared order state as
        // MoveT and opens SuccessSalesActivity with moneyCard as the amount. A response without
        // saleID throws JSONException before the new activity starts, so the screen stays.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            JHPuse.JHPuse().setSales("yes");
            GuaDanDetail.GuaDanDetail().setSaleNo(null);
            GuaDanDetail.GuaDanDetail().setReName(null);
            GuaDanDetail.GuaDanDetail().setUid(null);//会员ID
            NOGoodsSales_SelectUser.SelectUser().setList(null);
            NOGoodsSales_SelectUser.SelectUser().setMoney(null);
            NOGoodsSales.noGoodsSales().setSoList(null);
            if (GuaDanDetail.GuaDanDetail().getId() != null) {
                GuaDanDetail.GuaDanDetail().setId(null);
            }
            Sales_Tiaoma.saomainto().setSources(null);
            Sales_money_number.AddSales().setCapyure("0");
            ApplicationSystem.getInstance().exit();
            Intent intent1 = new Intent();
            intent1.setClass(getApplicationContext(), SuccessSalesActivity.class);
            intent1.putExtra("money", moneyCard);
            intent1.putExtra("saleID", jsonObject.getString("saleID"));
            intent1.putExtra("PayType", payName);
            startActivity(intent1);
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
            Ailipay.ailipay().setSaleId(jsonObject.getString("saleID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full-screen sheet shown by handler message 5: a single-row grid of presets, a
     * custom-discount button, a coupon row when SourceCoupon has entries and coupon permission is
     * granted, and a points row when integral is above zero. Any exception while filling the sheet
     * is swallowed, and the rows not yet reached keep their layout defaults.
     */
    private void popwindowDistcont() {
        discontPopupwindow = new PopupWindow(SingleNodeActivity.this);
        View view = getLayoutInflater().inflate(R.layout.discount_select_popwindow, null);

        ll_popup_distcont = (LinearLayout) view.findViewById(R.id.ll_popup_discont);
        GridView gridView = (GridView) view.findViewById(R.id.gride_distcont);
        GridView grid_coupon = (GridView) view.findViewById(R.id.grid_coupon);
        RelativeLayout rela_discount = (RelativeLayout) view.findViewById(R.id.rela_discount);
        btn_add_discount = (Button) view.findViewById(R.id.btn_add_discount);
        discontPopupwindow.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        discontPopupwindow.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        discontPopupwindow.setBackgroundDrawable(new BitmapDrawable());
        discontPopupwindow.setFocusable(true);
        discontPopupwindow.setOutsideTouchable(true);
        discontPopupwindow.setContentView(view);


        rela_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_popup_distcont.clearAnimation();
                discontPopupwindow.dismiss();
            }
        });
        btn_add_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming sends the trimmed text to post_discounts. The discount is applied
                // only when the presenter answers through post_distcounts and message 7 runs.
                discontPopupwindow.dismiss();
                InputDiscountDialog sure_cancel_dialog = new InputDiscountDialog(context, R.style
                        .CustomProgressDialog);
                sure_cancel_dialog.setcontent(
                        "输入折扣",
                        "请输入折扣",
                        4
                );
                sure_cancel_dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sure_cancel_dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        discount = sure_cancel_dialog.dialog_content.getText().toString().trim();
                        if (discount != null && !discount.equals("")) {
                            singleNodePresenter.post_discounts(discount);
                        }
                        sure_cancel_dialog.dismiss();
                    }
                });
                sure_cancel_dialog.show();
            }
        });
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(com.jph.takephoto.R.id
                .scrollView);
        HorizontalScrollView scrollView_coupon = (HorizontalScrollView) view.findViewById(R.id
                .scrollView_coupon);
        getScreenDen();
        scrollView_coupon.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        // Each preset cell is a quarter of the screen width, and the grid is as wide as all cells
        // with one column each, so it scrolls as a single row. Example: 6 presets on a 1080-pixel
        // screen give 270-pixel cells and a 1620-pixel grid.
        int LIEWIDTH = (dm.widthPixels / 4);


        try {
            // When the response is empty, list is not rebuilt and the grid shows the presets from
            // an earlier call, if there were any.
            if (jsonArray_discount.length() > 0) {
                list = new ArrayList<Map<String, String>>();
                for (int i = 0; i < jsonArray_discount.length(); i++) {
                    JSONObject jsonObject = jsonArray_discount.getJSONObject(i);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("discount", jsonObject.getString("discount"));
                    list.add(map);
                }
            }
            if (list != null && list.size() > 0) {
                SelectDistcountAdapter adapter = new SelectDistcountAdapter(this, list);
                gridView.setAdapter(adapter);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adapter.getCount() * LIEWIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
                gridView.setLayoutParams(params);
                gridView.setColumnWidth(dm.widthPixels / 4);
                gridView.setStretchMode(GridView.NO_STRETCH);
                int count = adapter.getCount();
                gridView.setNumColumns(count);
                // Applies a preset to the undiscounted total with the same arithmetic as message
                // 7, and cancels any chosen coupon. Example: 150.00 at 9.5 shows -7.50 and a
                // payable of 142.50.
                gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        txt_distcont.setText(list.get(position).get("discount") + "折");
                        ll_popup_distcont.clearAnimation();
                        discontPopupwindow.dismiss();
                        useCoupon = false;
                        try {
                            if (txt_all_money.getText().toString() != null && !txt_all_money.getText().toString().equals(".") && !txt_all_money.getText().toString().equals("")) {
                                discogin = Double.parseDouble(list.get(position).get("discount"));
                                Double.valueOf(Double.parseDouble(txt_all_money.getText()
                                        .toString()) * discogin / 10);
                                if (discogin < 10) {
                                    discount_money.setVisibility(View.VISIBLE);
                                    discount_money.setTextColor(Color.rgb(115, 193, 29));
                                    discount_money.setText("-" + (String.format("%.2f", Double.parseDouble
                                            (txt_all_money.getText().toString()) * (10 - discogin) / 10) + ""));
                                    Txtdiscount.setText(" (" + discogin + "折)");
                                }
                                textView_calulator.setText(String.format("%.2f", (Double.parseDouble(txt_all_money.getText()
                                        .toString()) * discogin) / 10) + "");
                                popupwindow.dismiss();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }

            /** 优惠券集合*/
            if (SourceCoupon != null && SourceCoupon.size() > 0) {
                /** 查看优惠券权限*/
                if (AppRunCache.containsPermissions("marketing.coupons")) {
                    view.findViewById(R.id.txt_coupon).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rela_coupon).setVisibility(View.VISIBLE);
                    // Coupon cells are half the screen width, so two fit on screen and the rest
                    // scroll.
                    int couponLength = dm.widthPixels / 2;
                    CouponAdapter couponAdapter = new CouponAdapter(this, SourceCoupon);
                    grid_coupon.setAdapter(couponAdapter);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(couponAdapter
                            .getCount() * couponLength, ViewGroup.LayoutParams.WRAP_CONTENT);
                    grid_coupon.setLayoutParams(params);
                    grid_coupon.setColumnWidth(dm.widthPixels / 2);
                    grid_coupon.setStretchMode(GridView.NO_STRETCH);
                    int count = couponAdapter.getCount();
                    grid_coupon.setNumColumns(count);
                    // A coupon subtracts its whole CouponValue from the undiscounted total, never
                    // going below 0.00: a total of 80.00 with a 100 coupon shows 0.00, and with a
                    // 30 coupon shows 50.00. Picking the entry already recorded in CouponCode
                    // clears useCoupon instead. CouponValue and Id must be whole numbers;
                    // otherwise the tap is ignored and the sheet stays open.
                    grid_coupon.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                Map<String, String> selectItem = SourceCoupon.get(position);
                                txt_distcont.setText(selectItem.get("CouponType"));
                                if (txt_all_money.getText().toString() != null && !txt_all_money
                                        .getText()
                                        .toString()
                                        .equals(".") && !txt_all_money.getText().toString()
                                        .equals("")) {
                                    double real_cost = Double.parseDouble(txt_all_money
                                            .getText()
                                            .toString());
                                    String _couponCode = selectItem.get("CouponId");
                                    if (_couponCode != null && _couponCode != CouponCode) {
                                        CouponValue = Integer.parseInt(selectItem.get
                                                ("CouponValue"));
                                        CouponId = Integer.parseInt(selectItem.get("Id"));
                                        CouponCode = selectItem.get("CouponId");
                                        useCoupon = true;
                                        if (CouponValue - real_cost > 0) {
                                            textView_calulator.setText("0.00");
                                        } else {
                                            textView_calulator.setText(String.format("%.2f",
                                                    real_cost - CouponValue));
                                        }
                                        couponValue = CouponValue;
                                    } else {
                                        useCoupon = false;
                                    }
                                    discount_money.setVisibility(View.VISIBLE);
                                    discount_money.setText(String.format("%.2f", Double
                                            .parseDouble(selectItem.get("CouponValue"))) +
                                            " (优惠券)");
                                }
                                discontPopupwindow.dismiss();
                            } catch (Exception e) {
                            }

                        }
                    });
                }
            } else {
                view.findViewById(R.id.rela_coupon).setVisibility(View.GONE);
            }
            // The row shows how many points are available and their money value.
            if (integral > 0) {
                view.findViewById(R.id.rela_integral).setVisibility(View.VISIBLE);
                TextView txt_integral_money = (TextView) view.findViewById(R.id.txt_integral_money);
                txt_integral_money.setText("可用" + integral + "积分，可抵" + moneyIntergal + "元");
                CheckBox box = (CheckBox) view.findViewById(R.id.check_integral);
            } else {
                view.findViewById(R.id.rela_integral).setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    private Double getString(String string) {
        String[] strings = string.split("\\+");
        Double doubles = 0.0;
        if (string != null && !string.equals(".") && !string.equals("0.") && strings.length >= 1) {
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] == "." || strings[i] == "" || strings.equals(".0")) {

                } else {
                    doubles += Double.parseDouble(strings[i]);
                }
            }
        }
        return doubles;
    }

    //获取密度
    private void getScreenDen() {
        // Refreshes dm from the default display so the sheet's cell widths follow the current
        // screen width.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer with a payResult extra counts. The payable is set back to
        // moneyCard, and CardPay reports the payment, which is answered by SuccessCard. Cancelled
        // or other results leave the screen as it was.
        if (requestCode == REQ_ID) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data.hasExtra("payResult")) {
                        textView_calulator.setText(moneyCard);
                        progressDialog = new ShengYiHaoProgressDialog(context, R.style.CustomProgressDialog);
                        progressDialog.setMessage("");
                        progressDialog.show();
                        singleNodePresenter.CardPay("", payId);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void doPayToSDK(final String money, final String orderId) {
        try {
            // The amount in cents comes from removing the decimal point from a two-decimal string,
            // so "12.50" becomes "1250"; the only caller passes String.format("%.2f"), which
            // always gives two digits after the point.
            String moneys = money.replace(".", "");

            // appKey is the Util.sha1 text in lower case with its colons removed.
            String sha1 = Util.sha1.replace(":", "").toLowerCase();

            Intent intent = new Intent();
            intent.setClassName("com.selrelia.android.aznpos", "com.selrelia.android.aznpos.views.activity.ChoosePayActivity");

            Map<String, Object> payInfo = new HashMap<String, Object>();
            payInfo.put("orderId", orderId);                // 生成的订单号
            payInfo.put("orderAmt", moneys);            // 商品金额, 单位是分
            payInfo.put("bgRetUrl", POSConfig.bgRetUrl);            // 支付结果回调的URL
            payInfo.put("tradeType", "01");                    // 交易类型
            payInfo.put("remarks", "");                            // 备注信息
            payInfo.put("appName", "生意专家");            // 接入方的应用名称
            payInfo.put("appKey", sha1);                    // 接入方的appKey
            payInfo.put("goods", null);                    // 商品信息

            Gson gson = new Gson();

            Bundle bundle = new Bundle();
            bundle.putString("payInfo", gson.toJson(payInfo).toString());
            intent.putExtras(bundle);
            startActivityForResult(intent, REQ_ID);
        } catch (Exception e) {
        }
    }

    //获取单品折扣
    private void getdiscont() {
        // Asks the server for member-specific discounts on every cart line, sending gid, gMaxID
        // and gMinID for each with the stored member id. The answer reaches handler message -10
        // through getDistcount. An empty cart sends nothing.
        if (newSource.size() > 0) {
            GoodDiscountList goodDiscountList = new GoodDiscountList();

            try {
                List<GoodDiscount> list = new ArrayList<GoodDiscount>();
                for (int i = 0; i < newSource.size(); i++) {
                    GoodDiscount discount = new GoodDiscount();
                    Map<String, String> SourceItem = newSource.get(i);
                    discount.gid = SourceItem.get("gid");//商品ID
                    discount.gMax = SourceItem.get("gMaxID");//商品款式
                    discount.gMin = SourceItem.get("gMinID");//商品尺寸
                    list.add(discount);
                }
                goodDiscountList.list = list;
                goodDiscountList.UserId = settings.getString("uid", "");

                getDistcount(goodDiscountList);
            } catch (Exception e) {

            }
        }
    }

    private void getDistcount(GoodDiscountList getdiscont) {
        // Only a successful reply is kept, and it is merged into the cart through message -10
        // rather than here; a failed request leaves every gDiscount unchanged.
        new Session(SessionUrl.TEST + "mobile/goods/discount/get", SessionMethod.Post).setContent(getdiscont).send(new SessionHandleInterface
                <JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    jsonArrayDiscount = session.JSON;
                    mHandler.sendEmptyMessage(-10);
                }
            }
        });
    }

    /**
     * Watches the amount field of popupwindow(3). Each change cancels the pending check and
     * schedules a new one 10 ms later, so fast typing runs one check after the last keystroke.
     */
    class InputListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        Double b = 0.0;
        Double a = 0.0;
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                String Acollection = edit_money.getText().toString();
                if (Acollection != null && !Acollection.equals("") && !Acollection.equals(".")) {
                    try {
                        // More than two decimals are cut to two and the cursor moves to the end;
                        // for example, "12.345" becomes "12.34". setText fires this watcher again,
                        // which schedules one more check on the shortened text.
                        if (Acollection.toString().contains(".") && (Acollection
                                .toString().length() - 1 - Acollection.toString()
                                .indexOf(".")) > 2) {
                            Acollection = Acollection.toString()
                                    .substring(
                                            0,
                                            Acollection.toString()
                                                    .indexOf(".") + 3);
                            edit_money.setText(Acollection);
                            Editable etext = edit_money.getText();
                            Selection.setSelection(etext, etext.length());
                        }
                        // A value above 999999.00 loses its last character, so "1000000" becomes
                        // "100000"; the new text triggers another check.
                        if (Double.parseDouble(Acollection) > 999999.00) {
                            String content = Acollection.substring(0, Acollection.length() - 1);
                            edit_money.setText(content);
                        }
                    } catch (Exception e) {
                    }
                }
            }

        };
    }


}
