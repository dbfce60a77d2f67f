/*
 * Shows a list of custom sale amounts, kept as strings and read from the NOGoodsSales singleton,
 * and lets the cashier settle them as one sale. Before checkout the cashier can apply a discount,
 * pick a cash, card or Alipay pay type, add a remark, choose a sale date and switch to member
 * search. onCreate sums the list into the count, total and received fields and wires every
 * listener. Deleting a row through addListener recomputes those totals and d_money, which the
 * discount panel then scales. Confirming builds one Sales record into SalesModelList and opens
 * SelectPayTypeActivity; the back key, cancel button and top-left button first hand listS back to
 * the singleton with flag "2".
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.MelneRel.five.widget.RoundImage;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 非商品销售
 */
public class NoGoodsSalesDetialActivity extends Activity implements
        View.OnClickListener {
    LinearLayout btnTopLeft;
    private TextView txtTopTitleCenterName, txtTitleName, txtTitleRightName;
    //非商品销售金额明细列表
    ListView list_item_view_new_detail_nogoods;
    TextView delete_pay_type_nogoods, money_type_nogoods,
            text_sales_numbersds_nogoods, text_sales_moneyss_nogoods,
            newDetail_money_nogoods, zhaoling_nogoods;
    EditText shijieshou_nogoods, edit_remark_order, edit_gcont,
            amount_receivable_nogoods;
    ScrollView scroll_nogoods;
    //付款方式
    RelativeLayout ress_payout_nogoods;
    //选择付款方式
    LinearLayout selete_pay_type_nogoods;
    RelativeLayout relalayout_one_nogoods, relalayout_two_nogoods;
    //备注
    TextView txt_nosales_remark;
    View view_remrk;
    RelativeLayout real_ailipay_nogoods;
    RelativeLayout relative_gconts, relative_remark_sure, relativeLayout_vip_nogoods,
            rela_message_no, rela_gcont, nogoods_salestime;
    //选择付款方式背景
    View view_backe_nogoods;
    //控制
    Button cancle_tijiao_nogoods, sure_tijiao_nogoods, sure_btn_remark, btn_cancle_gcont,
            btn_sure_gcont;
    ProgressDialog _progressl;
    LinearLayout linear_vip_nogoods, linear_gcont;
    RoundImage header_vip_nogoods;
    TextView nogoods_name_vip_nogoods, txt_gcont, unit_txt,
            nogoods_jifen_detail_vip_nogoods, txt_nogoods_time,
            text_free_gcont, text_src_gcont;
    ImageView image_drawablenogoods;
    SharedPreferences settings;
    List<String> listS;
    NoGoodsSalesAdapters adapters;
    /**
     * Base amount that every discount is applied to. For example, with d_money 200 and a discount
     * of 8.5, the discounted result is 200 * 8.5 / 10 = 170.00.
     */
    Double d_money = 0.0;
    /**
     * Only the Enter-key listener on the receivable field reads or writes this value, and that
     * listener clamps negative values back to zero.
     */
    Double returnmoney = (double) 0;
    /**
     * Today's date is captured once, when the activity object is built. mMonth is zero-based, as
     * Calendar months are, so January is 0. The date picker also uses these three values as its
     * upper bound.
     */
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nogoodssalesdetail);
        AllApplication.getInstance().addActivity(this);
        relative_remark_sure = (RelativeLayout) findViewById(R.id.relative_remark_sure);
        view_remrk = (View) findViewById(R.id.view_remark);
        edit_remark_order = (EditText) findViewById(R.id.edit_remark_order);
        sure_btn_remark = (Button) findViewById(R.id.sure_btn_remark);
        btn_cancle_gcont = (Button) findViewById(R.id.btn_cancle_gcont);
        btn_sure_gcont = (Button) findViewById(R.id.btn_sure_gcont);
        edit_gcont = (EditText) findViewById(R.id.edit_gcont);
        txt_gcont = (TextView) findViewById(R.id.txt_gcont);
        rela_message_no = (RelativeLayout) findViewById(R.id.rela_message_no);
        unit_txt = (TextView) findViewById(R.id.unit_txt);
        txt_nogoods_time = (TextView) findViewById(R.id.txt_nogoods_time);
        txt_nosales_remark = (TextView) findViewById(R.id.txt_nosales_remark);
        // The click listener and the focus listener both pass this view's id to showDialog, and
        // onCreateDialog matches that id to build the date picker.
        txt_nogoods_time.setOnClickListener(new MyOnClickListener(txt_nogoods_time.getId()));
        txt_nogoods_time.setOnFocusChangeListener(new MyOnFocusChangeListener(txt_nogoods_time.getId()));
        // Because months are zero-based, mMonth < 9 covers months 1 to 9, which get a leading
        // zero; mMonth 2 becomes "-03". The day is not padded here, so the 5th shows as "-5",
        // unlike onDateSet, which pads it.
        if (mMonth < 9) {
            txt_nogoods_time.setText(String.valueOf(mYear) + "-0" + String.valueOf(mMonth + 1) + "-" + String.valueOf(mDay));
        } else {
            txt_nogoods_time.setText(String.valueOf(mYear) + "-" + String.valueOf(mMonth + 1) + "-" + String.valueOf(mDay));
        }
        relative_gconts = (RelativeLayout) findViewById(R.id.relative_gconts);
        rela_gcont = (RelativeLayout) findViewById(R.id.rela_gcont);
        image_drawablenogoods = (ImageView) findViewById(R.id.image_drawablenogoods);
        amount_receivable_nogoods = (EditText) findViewById(R.id.amount_receivable_nogoods);
        // This preferences file supplies the member values read later: userName, uid, uIntegral
        // and uStoreMoney.
        settings = getSharedPreferences("addShopList", Context.MODE_PRIVATE);
        real_ailipay_nogoods = (RelativeLayout) findViewById(R.id.real_ailipay_nogoods);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        list_item_view_new_detail_nogoods = (ListView) findViewById(R.id.list_item_view_new_detail_nogoods);
        text_sales_numbersds_nogoods = (TextView) findViewById(R.id.text_sales_numbersds_nogoods);
        text_sales_moneyss_nogoods = (TextView) findViewById(R.id.text_sales_moneyss_nogoods);
        /**
         * 实际收款 有第一等级清楚键
         * */
        shijieshou_nogoods = (EditText) findViewById(R.id.shijieshou_nogoods);
        shijieshou_nogoods.requestFocus();
        /**
         * 查看收款方式
         * */
        ress_payout_nogoods = (RelativeLayout) findViewById(R.id.ress_payout_nogoods);
        /**
         * 返回收款类型
         * */
        delete_pay_type_nogoods = (TextView) findViewById(R.id.delete_pay_type_nogoods);
        /**
         * 选择付款方式的背景
         * */
        view_backe_nogoods = (View) findViewById(R.id.view_backe_nogoods);
        /**
         * 折零
         * */
        zhaoling_nogoods = (TextView) findViewById(R.id.zhaoling_nogoods);

        /**
         * 选择付款方式里面的内容
         * */
        selete_pay_type_nogoods = (LinearLayout) findViewById(R.id.selete_pay_type_nogoods);

        /**
         * 取消交款
         * */
        cancle_tijiao_nogoods = (Button) findViewById(R.id.cancle_tijiao_nogoods);
        /**
         * 交款确认
         * */
        sure_tijiao_nogoods = (Button) findViewById(R.id.sure_tijiao_nogoods);
        relativeLayout_vip_nogoods = (RelativeLayout) findViewById(R.id.relativeLayout_vip_nogoods);
        linear_vip_nogoods = (LinearLayout) findViewById(R.id.linear_vip_nogoods);
        header_vip_nogoods = (RoundImage) findViewById(R.id.header_nosales_rapid);
        nogoods_name_vip_nogoods = (TextView) findViewById(R.id.nogoods_name_vip_nogoods);
        nogoods_jifen_detail_vip_nogoods = (TextView) findViewById(R.id.nogoods_jifen_detail_vip_nogoods);
        relalayout_one_nogoods = (RelativeLayout) findViewById(R.id.relalayout_one_nogoods);
        relalayout_two_nogoods = (RelativeLayout) findViewById(R.id.relalayout_two_nogoods);
        money_type_nogoods = (TextView) findViewById(R.id.money_type_nogoods);


        /**
         * 添加字体
         * */
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans_Regular.ttf");
        // ss is the singleton's total money formatted to two decimals. getValuesMoney() must
        // return a numeric string, or parseDouble throws and onCreate stops here.
        String ss = String.format("%.2f",Double.parseDouble(NOGoodsSales.noGoodsSales().getValuesMoney()));
        shijieshou_nogoods.setTypeface(typeface);
        // The count and total set from the singleton are overwritten further down, once listS
        // itself has been summed.
        text_sales_numbersds_nogoods.setText("共" + NOGoodsSales.noGoodsSales().getNumber()
                + "笔");
        text_sales_numbersds_nogoods.setTypeface(typeface);
        text_sales_moneyss_nogoods.setText("总计¥" + ss);
        text_sales_moneyss_nogoods.setTypeface(typeface);
        /**
         * 设置值
         * **/
        shijieshou_nogoods.setText(ss);
        amount_receivable_nogoods.setTypeface(typeface);
        amount_receivable_nogoods.setText(ss);
        // Moves the caret to the end so that typing appends to the prefilled amount.
        shijieshou_nogoods.setSelection(shijieshou_nogoods.length());
        txtTopTitleCenterName.setText("收银记账");
        txtTitleName.setText("返回");
        /**设置监听事件***/
        ress_payout_nogoods.setOnClickListener(this);
        delete_pay_type_nogoods.setOnClickListener(this);
        cancle_tijiao_nogoods.setOnClickListener(this);
        sure_tijiao_nogoods.setOnClickListener(this);
        relalayout_one_nogoods.setOnClickListener(this);
        relalayout_two_nogoods.setOnClickListener(this);
        rela_message_no.setOnClickListener(this);
        txt_nosales_remark.setOnClickListener(this);
        real_ailipay_nogoods.setOnClickListener(this);
        rela_gcont.setOnClickListener(this);
        sure_btn_remark.setOnClickListener(this);
        btn_sure_gcont.setOnClickListener(this);
        btn_cancle_gcont.setOnClickListener(this);
        header_vip_nogoods.setOnClickListener(this);
        findViewById(R.id.txt_no_head).setOnClickListener(this);
        // The fresh list is replaced by whatever getSoList returns. Row deletions act on that
        // list, and it is handed back with setSoList whenever the screen is left.
        listS = new ArrayList<String>();
        listS = NOGoodsSales.noGoodsSales().getSoList();
        adapters = new NoGoodsSalesAdapters(this);
        list_item_view_new_detail_nogoods.setAdapter(adapters);
        // Both branches hide the member rows. When a userName is stored, the avatar, name and
        // points/stored-value line are still filled in. Without a head image, the first character
        // of the name is shown instead; substring(0, 1) is safe here because the empty-name case
        // is excluded.
        if (settings.getString("userName", "").equals("")) {
            relativeLayout_vip_nogoods.setVisibility(View.GONE);
            linear_vip_nogoods.setVisibility(View.GONE);
        } else {
            relativeLayout_vip_nogoods.setVisibility(View.GONE);
            linear_vip_nogoods.setVisibility(View.GONE);
            if (imageBitMap.geImage().getHeadP() == null) {
                TextView textView = ((TextView) findViewById(R.id.txt_no_head));
                textView.setVisibility(View.VISIBLE);
                textView.setText(settings.getString("userName", "")
                        .substring(0, 1));
            } else {
                header_vip_nogoods.setImageBitmap(imageBitMap.geImage()
                        .getHeadP());
            }
            nogoods_name_vip_nogoods.setText(settings.getString("userName", ""));
            nogoods_jifen_detail_vip_nogoods.setText("积分："
                    + settings.getString("uIntegral", "") + " 储值："
                    + settings.getString("uStoreMoney", ""));
        }
        // Each field gets its own InputListener, with its own handler and runnable. An edit in any
        // of the three refreshes both the pay button label and the discount hint.
        shijieshou_nogoods.addTextChangedListener(new InputListener());
        edit_gcont.addTextChangedListener(new InputListener());
        amount_receivable_nogoods.addTextChangedListener(new InputListener());
        /**头部返回**/
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the list back and sets flag "2" before finishing, the same handoff done by
                // the cancel button and the back key.
                NOGoodsSales.noGoodsSales().setSoList(listS);
                NOGoodsSales.noGoodsSales().setFlage("2");
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        //计算销售总金额
        Double doubled = 0.0;
        for (int i = 0; i < listS.size(); i++) {
            doubled += Double.parseDouble(listS.get(i));
        }
        text_sales_numbersds_nogoods.setText("共" + listS.size() + "笔");
        text_sales_moneyss_nogoods.setText("总计¥"
                + String.format("%.2f", doubled));
        shijieshou_nogoods.setText(String.format("%.2f", doubled));
        // d_money is set here and reset to the remaining total whenever a row is deleted. Every
        // discount is computed from it.
        d_money = Double.parseDouble(ss);
        // Pressing Enter clamps returnmoney to zero. Returning false lets the key event continue
        // to the default handling.
        amount_receivable_nogoods
                .setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // 修改回车键功能
                        // 按下回车键
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (returnmoney < 0) {
                                returnmoney = (double) 0;
                            }
                        }
                        return false;
                    }
                });
    }

    /**
     * 删除条目并重新计算合计
     */
    public void addListener(View v, final int position) {

        final RelativeLayout image_delete = (RelativeLayout) v
                .findViewById(R.id.image_delete_data);
        RelativeLayout image_delete_data = (RelativeLayout) v
                .findViewById(R.id.image_delete_data);
        image_delete_data.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Removes by the captured position, then notifyDataSetChanged rebinds the rows so
                // their handlers pick up their new positions.
                listS.remove(position);
                adapters.notifyDataSetChanged();
                // Recomputes the totals from the remaining entries. Deleting "7.5" from ["12.5",
                // "7.5"] leaves "共1笔" and "12.50".
                Double monu = 0.0;
                for (int i = 0; i < listS.size(); i++) {
                    monu += Double.parseDouble(listS.get(i));
                }
                text_sales_numbersds_nogoods
                        .setText("共" + listS.size() + "笔");
                text_sales_moneyss_nogoods.setText("总计¥"
                        + String.format("%.2f", monu));
                shijieshou_nogoods
                        .setText(String.format("%.2f", monu));
                d_money = monu;
            }
        });
    }

    /**
     * Routes every click registered with this activity by view id. The date field and the top-left
     * button use their own listeners.
     */
    @Override
    public void onClick(View v) {
        // 付款方式
        if (v.getId() == R.id.ress_payout_nogoods) {
            // The discount row is disabled while the pay-type panel is open; the panel's X button
            // re-enables it.
            rela_gcont.setEnabled(false);
            view_backe_nogoods.setVisibility(View.VISIBLE);
            // An alpha of 150 out of 255 leaves the backdrop semi-transparent.
            view_backe_nogoods.getBackground().setAlpha(150);
            // 留出位子给他选择是实际收款
            selete_pay_type_nogoods.setVisibility(View.VISIBLE);
            // The Alipay row is offered only when shareIns reports "10". The same check guards the
            // row's click handler further down.
            if (shareIns.into().getAlipay().equals("10")) {
                real_ailipay_nogoods.setVisibility(View.VISIBLE);
            } else {
                real_ailipay_nogoods.setVisibility(View.GONE);
            }
            /**备注**/
        } else if (v.getId() == R.id.txt_nosales_remark) {
            // Opens the remark panel over a dimmed backdrop, moves focus to the remark field and
            // asks the input method to show.
            relative_remark_sure.setVisibility(View.VISIBLE);
            view_remrk.setVisibility(View.VISIBLE);
            view_remrk.getBackground().setAlpha(150);
            edit_remark_order.setFocusable(true);
            edit_remark_order.setFocusableInTouchMode(true);
            edit_remark_order.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInputFromInputMethod(
                    edit_remark_order.getWindowToken(),
                    InputMethodManager.SHOW_IMPLICIT);
        } else if (v.getId() == R.id.sure_btn_remark) {
            relative_remark_sure.setVisibility(View.GONE);
            view_remrk.setVisibility(View.GONE);

            // The keyboard is hidden through the window token of the decor view.
            View views = NoGoodsSalesDetialActivity.this.getWindow().peekDecorView();
            if (v != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
            }
            String edit = edit_remark_order.getText().toString();
            // An empty remark leaves any earlier remark in place. Remarks longer than three
            // characters show their first two characters plus "...", so "abcd" shows as "ab..."
            // while "abc" is shown in full.
            if (!edit.equals("")) {
                //给备注赋值
                NOGoodsSales.noGoodsSales().setRemarks(edit);
                if (edit.length() > 3) {
                    txt_nosales_remark.setText(edit.substring(0, 2) + "...");
                } else {
                    txt_nosales_remark.setText(edit);
                }
            }
            /**
             * 付款方式里面的X
             * */
        } else if (v.getId() == R.id.delete_pay_type_nogoods) {
            view_backe_nogoods.setVisibility(View.GONE);
            selete_pay_type_nogoods.setVisibility(View.GONE);
            rela_gcont.setEnabled(true);
        } else if (v.getId() == R.id.cancle_tijiao_nogoods) {
            // Cancel returns the list exactly as the back key does, but uses a slide animation.
            NOGoodsSales.noGoodsSales().setSoList(listS);
            NOGoodsSales.noGoodsSales().setFlage("2");
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (v.getId() == R.id.sure_tijiao_nogoods) {
            // Rejects an empty field or a lone ".", since neither is a number.
            if (shijieshou_nogoods.getText().toString() != null
                    && !shijieshou_nogoods.getText().toString().equals("")
                    && !shijieshou_nogoods.getText().toString().equals(".")) {
                sendMoneyMessage(shijieshou_nogoods.getText().toString());
            } else {
                Toast.makeText(getApplicationContext(), "实收金额不能为空哦！",
                        Toast.LENGTH_SHORT).show();
            }
            //现金
        } else if (v.getId() == R.id.relalayout_one_nogoods) {
            // The pay-type rows only set the label text and icon. sendMoneyMessage maps that label
            // back to a code, so these strings must match the ones it compares against.
            view_backe_nogoods.setVisibility(View.GONE);
            selete_pay_type_nogoods.setVisibility(View.GONE);
            money_type_nogoods.setText("现金支付");
            /**图片*/
            image_drawablenogoods.setImageBitmap(BitmapFactory
                    .decodeResource(getResources(),
                            R.drawable.new_cash));
            /**刷卡*/
        } else if (v.getId() == R.id.relalayout_two_nogoods) {
            view_backe_nogoods.setVisibility(View.GONE);
            selete_pay_type_nogoods.setVisibility(View.GONE);
            money_type_nogoods.setText("刷卡支付");
            image_drawablenogoods.setImageBitmap(BitmapFactory
                    .decodeResource(getResources(),
                            R.drawable.new_paycard));
        } else if (v.getId() == R.id.real_ailipay_nogoods) {
            if (shareIns.into().getAlipay().equals("10")) {
                view_backe_nogoods.setVisibility(View.GONE);
                selete_pay_type_nogoods.setVisibility(View.GONE);
                money_type_nogoods.setText("支付宝");
                image_drawablenogoods.setImageBitmap(BitmapFactory
                        .decodeResource(getResources(),
                                R.drawable.new_ailipay));
            } else {
                // Shown when the Alipay row is tapped but the feature is not enabled.
                Toast.makeText(getApplicationContext(),
                        "联系客服开通，客服电话：4001234567", Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (v.getId() == R.id.txt_no_head
                || v.getId() == R.id.header_nosales_rapid) {
            // Saves the list, opens member search with SalesDetial set to "2", and closes this
            // screen.
            NOGoodsSales.noGoodsSales().setSoList(listS);
            Intent intent = new Intent();
            intent.putExtra("SalesDetial", "2");
            intent.setClass(getApplicationContext(), SearchUserList.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (v.getId() == R.id.rela_message_no) {
            // Passes the displayed total label as "order_one". This activity stays on the back
            // stack.
            Intent intent = new Intent();
            intent.putExtra("nogoods", "no");
            intent.putExtra("order_one", text_sales_moneyss_nogoods
                    .getText().toString());
            intent.setClass(getApplicationContext(), OrderDetailActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.tranright, R.anim.tranleft);
        } else if (v.getId() == R.id.rela_gcont) {
            relative_gconts.setVisibility(View.VISIBLE);
            view_backe_nogoods.setVisibility(View.VISIBLE);
            view_backe_nogoods.getBackground().setAlpha(150);
        } else if (v.getId() == R.id.btn_sure_gcont) {
            // The discount is entered in tenths (折), so the result is d_money * pri / 10. Values
            // above 10 give the full amount, labelled "全额". Values below 0.01 are raised to 0.01,
            // so 200 becomes 0.20. Exactly 10 takes the last branch and gives 200.00, labelled
            // "10.0折". An empty entry or a lone "." also gives the full amount.
            downKeyword();
            if (edit_gcont.getText().toString() != null
                    && !edit_gcont.getText().toString().equals("")
                    && !edit_gcont.getText().toString().equals(".")) {
                Double pri = Double.parseDouble(edit_gcont.getText().toString());
                if (pri > 10) {
                    shijieshou_nogoods.setText(String.format("%.2f", d_money));
                    amount_receivable_nogoods.setText(String.format("%.2f", d_money));
                    txt_gcont.setText("全额");
                } else if (pri < 0.01) {
                    shijieshou_nogoods.setText(String.format("%.2f", (d_money * 0.01) / 10));
                    amount_receivable_nogoods.setText(String.format("%.2f", (d_money * 0.01) / 10));
                    txt_gcont.setText(0.01 + "折");
                } else {
                    shijieshou_nogoods.setText(String.format("%.2f", (d_money * pri) / 10));
                    amount_receivable_nogoods.setText(String.format("%.2f", (d_money * pri) / 10));
                    txt_gcont.setText(pri + "折");
                }
                // Clearing the input fires its InputListener, which hides the discount hint.
                edit_gcont.setText("");
            } else {
                shijieshou_nogoods.setText(String.format("%.2f", d_money));
                amount_receivable_nogoods.setText(String.format("%.2f", d_money));
                txt_gcont.setText("全额");
            }
            relative_gconts.setVisibility(View.GONE);
            view_backe_nogoods.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_cancle_gcont) {
            // Closes the discount panel without changing either amount field.
            downKeyword();
            relative_gconts.setVisibility(View.GONE);
            view_backe_nogoods.setVisibility(View.GONE);
            edit_gcont.setText("");
        }
    }


    /**
     * 生成销售记录并跳转到选择支付方式
     */
    private void sendMoneyMessage(String money) {
        if (shijieshou_nogoods.getText().toString() != null
                && !shijieshou_nogoods.getText().toString().equals(".")
                && !shijieshou_nogoods.getText().toString().equals("")) {

            Gson gson = new Gson();
            Sales salesModel = new Sales();
            Double Number = Double.valueOf(0.0);
            // The sale number is the account id with System.nanoTime() appended as digits.
            salesModel.setSaleNo(shareIns.into().nsPack.accID
                    + System.nanoTime());
            // A member is present only if uid is neither empty nor "0". SMS is flagged only for a
            // member, and only when shareIns reports "8"; a non-member gets guid "0" and no SMS.
            if (!settings.getString("uid", "").equals("")
                    && !settings.getString("uid", "").equals("0")) {
                salesModel.setGuid(settings.getString("uid", ""));
                if ("8".equals(shareIns.into().getWeike())) {
                    salesModel.setIsSendSMS(1);
                } else {
                    salesModel.setIsSendSMS(0);
                }
            } else {
                salesModel.setGuid("0");
                salesModel.setIsSendSMS(0);
            }
            /**判断备注**/
            if (NOGoodsSales.noGoodsSales().getRemarks() != null) {
                salesModel.setRemark(NOGoodsSales.noGoodsSales().getRemarks());
            }
            salesModel.setgRealMoney(money);
            // Maps the label to a pay-type code: cash is "1", card is "2" and Alipay is "6". Any
            // other label leaves the pay type unset.
            if (money_type_nogoods.getText().toString().equals("现金支付")) {
                salesModel.setgPayType("1");
            } else if (money_type_nogoods.getText().toString().equals("刷卡支付")) {
                salesModel.setgPayType("2");
            } else if (money_type_nogoods.getText().toString().equals("支付宝")) {
                salesModel.setgPayType("6");
            }
            /**
             * 动态时间
             * **/
            salesModel.setgDate(txt_nogoods_time.getText().toString());
            salesModel.setUserPwd("");
            List<Sales> list = new ArrayList<Sales>();
            list.add(salesModel);
            // A one-element list replaces whatever SalesModelList held before.
            SalesModelList.salesModelList().setList(list);

            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),
                    SelectPayTypeActivity.class);
            intent.putExtra("flage", "nogoods");
            // "money" and "Amount" both carry the same received-amount text.
            intent.putExtra("money", shijieshou_nogoods
                    .getText().toString());
            intent.putExtra("Amount", shijieshou_nogoods.getText().toString());
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.tranright,
                    R.anim.tranleft);

        } else {
            Toast.makeText(getApplicationContext(), "销售金额不能为空！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session for this screen; onPause below ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 监听返回键
     *
     * @param keyCode
     * @param event
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back does the handoff, not auto-repeats. super.onKeyDown still
        // receives the key afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            NOGoodsSales.noGoodsSales().setSoList(listS);
            NOGoodsSales.noGoodsSales().setFlage("2");
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void downKeyword() {
        // peekDecorView returns null before the window's decor exists, so the null check avoids
        // calling it on nothing.
        View v = NoGoodsSalesDetialActivity.this.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard and then opens the managed dialog for the stored view id.
     */
    private final class MyOnClickListener implements View.OnClickListener {
        private int pointId;

        public MyOnClickListener(final int id) {
            pointId = id;
        }

        public void onClick(View v) {
            hideIM(v);
            // With managed dialogs, onCreateDialog runs only on the first showDialog for an id;
            // later calls reuse the same picker.
            showDialog(pointId);
        }
    }

    /**
     * A view that is not attached has no window token, so there is nothing to hide.
     */
    private void hideIM(View edt) {
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            IBinder windowToken = edt.getWindowToken();
            if (windowToken != null) {
                im.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches a row's views on the row itself so recycled rows skip findViewById.
     */
    public static class ViewHolders {
        private TextView text_view_id;
        private BrandTextView text_view_number;
        private ImageView image_delete_data;
    }

    /**
     * Reads listS directly, so after notifyDataSetChanged the count and contents follow any
     * deletions.
     */
    public class NoGoodsSalesAdapters extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;

        public NoGoodsSalesAdapters(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return listS.size();
        }

        @Override
        public Object getItem(int position) {
            return listS.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View v = null;
            // An empty list returns null, but the list only asks for rows while getCount() is
            // above zero.
            if (getCount() != 0) {
                ViewHolders holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.nogoods_item, null);
                    holder = new ViewHolders();
                    holder.text_view_id = (TextView) convertView
                            .findViewById(R.id.text_view_id);
                    holder.text_view_number = (BrandTextView) convertView
                            .findViewById(R.id.text_view_number);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolders) convertView.getTag();

                }
                // Numbers rows from 1 and pads 1 to 9: position 0 shows "自定义销售 01" and position 9
                // shows "自定义销售 10".
                if (position + 1 < 10) {
                    holder.text_view_id.setText("自定义销售 0"
                            + String.valueOf(position + 1));
                } else {
                    holder.text_view_id.setText("自定义销售 "
                            + String.valueOf(position + 1));
                }
                holder.text_view_number
                        .setText("¥ "
                                + String.format(
                                "%.2f",
                                Double.parseDouble(listS.get(position).toString())));
                // The delete listener is reattached on every bind because a recycled row may now
                // stand for a different position.
                addListener(convertView, position);
                v = convertView;
            }
            return v;
        }
    }

    /**
     * 日期获得焦点时弹出日期选择
     */
    private final class MyOnFocusChangeListener implements
            android.view.View.OnFocusChangeListener {
        private int pointId;

        public MyOnFocusChangeListener(int id) {
            pointId = id;
        }

        public void onFocusChange(View v, boolean hasFocus) {
            // Reacts only when focus is gained, so losing focus does not reopen the picker.
            if (hasFocus) {
                hideIM(v);
                showDialog(pointId);
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // Only the date field's id yields a dialog; any other id returns null.
        switch (id) {
            case R.id.txt_nogoods_time:
                dialog = new DatePickerDialog(this, new MyOnDateSetListener(
                        id), mYear, mMonth, mDay);
                break;
        }
        return dialog;
    }

    private final class MyOnDateSetListener implements
            DatePickerDialog.OnDateSetListener {
        private int pointId;

        public MyOnDateSetListener(int id) {
            pointId = id;
        }

        /**
         * Pads the zero-based month and the day to two digits, then runs three checks in order,
         * with later ones overwriting earlier ones. The first check accepts the date only if year,
         * month and day are each at or below today's values, and otherwise resets to today.
         */
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String mm = null;
            String dd = null;
            if (monthOfYear < 9) {
                mm = "0" + (monthOfYear + 1);
            } else {
                mm = String.valueOf(monthOfYear + 1);
            }
            if (dayOfMonth <= 9) {
                dd = "0" + dayOfMonth;
            } else {
                dd = String.valueOf(dayOfMonth);
            }

            // Say today is the 10th of month index 5. Picking the 20th of month index 3 in the
            // same year fails here because 20 > 10, so the field is reset to today; the next check
            // then restores the chosen date.
            if (year <= mYear && monthOfYear <= mMonth && dayOfMonth <= mDay) {
                TextView textView_updates = (TextView) findViewById(pointId);
                textView_updates.setText(String.valueOf(year) + "-" + mm + "-"
                        + dd);
            } else {
                if (mMonth < 9) {
                    TextView textView = (TextView) findViewById(pointId);
                    textView.setText(String.valueOf(mYear) + "-0"
                            + String.valueOf(mMonth + 1) + "-"
                            + String.valueOf(mDay));
                } else {
                    TextView textView = (TextView) findViewById(pointId);
                    textView.setText(String.valueOf(mYear) + "-"
                            + String.valueOf(mMonth + 1) + "-"
                            + String.valueOf(mDay));
                }
            }
            // An earlier month in a year no later than the current one wins regardless of the day.
            if (year <= mYear && monthOfYear < mMonth) {
                TextView textView_updatess = (TextView) findViewById(pointId);
                textView_updatess.setText(String.valueOf(year) + "-" + mm + "-"
                        + dd);
            }
            // Any earlier year wins whatever the month and day.
            if (year < mYear) {
                TextView textView_updatesss = (TextView) findViewById(pointId);
                textView_updatesss.setText(String.valueOf(year) + "-" + mm + "-"
                        + dd);
            }
        }
    }

    /**
     * Refreshes the pay button label and the discount hint a short moment after any edit.
     */
    class InputListener implements TextWatcher {
        Double lastDiscount = 0.0;
        Double lastAmount = 0.0;
        /**
         * Created on the main thread during onCreate, so the runnable runs on the UI thread and
         * can touch the views.
         */
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                String Acollection = shijieshou_nogoods.getText().toString();
                if (Acollection != null && !Acollection.equals("") && !Acollection.equals(".")) {
                    try {
                        double shop_Acollect = Double.parseDouble(Acollection);
                        // A value that does not parse leaves the previous button label unchanged.
                        sure_tijiao_nogoods.setText("收款 ¥" + String.format("%.2f", shop_Acollect));
                    } catch (Exception e) {

                    }
                }
                if (edit_gcont.getText().toString() != null && !edit_gcont.getText().toString().equals("") && !edit_gcont.getText().toString().equals(".")) {
                    unit_txt.setVisibility(View.VISIBLE);
                    // Entries above 10 are reset to "10". That setText fires this watcher again,
                    // and the rerun rewrites the hint as "当前折扣：10.0 折".
                    if (Double.parseDouble(edit_gcont.getText().toString()) > 10) {
                        edit_gcont.setText("10");
                        unit_txt.setText("当前折扣：10 折");
                    } else {
                        unit_txt.setText("当前折扣：" + Double.parseDouble(edit_gcont.getText().toString()) + " 折");
                    }
                } else {
                    unit_txt.setVisibility(View.GONE);
                }
            }
        };

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 延迟刷新收款按钮和折扣提示
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
