/*
 * Lets the user choose which lines of an existing sale to return, and how many of each, then sends
 * one batch return request to the server. The rows are string maps from the ReturnSales singleton.
 * The plus and minus buttons in ReturnAdapter edit each row's "flag" and "RetutnNumber" in place,
 * then call getlist, which rebuilds list_some and writes the computed refund into ReturnMoney.
 * Popups built by popupwindow set the return date, remark, refund method and reason. Confirming
 * runs getlist and then Post_returngoods, whose server reply reaches mHandlers; on success,
 * mHandlers reopens SalesDetail with the same intent extras.
 */
package com.AlriTec.MelneRel.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.collection.LruCache;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.adapter.PayTypeAdapter;
import com.AlriTec.adapter.PayTypeAdapter.AdapterListener;
import com.AlriTec.adapter.ResonAdapter;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.STURL;
import com.AlriTec.util.SYHToast;
import com.AlriTec.util.ShengYiHaoProgressDialog;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.MyListView;
import com.com.AlriTec.Dev.Helper.NOGoodsSales;
import com.com.AlriTec.Dev.Helper.PiBatchReturnGoods;
import com.com.AlriTec.Dev.Helper.ReturnSales;
import com.com.AlriTec.Dev.Helper.SalesListDelete;
import com.com.AlriTec.Dev.Helper.SelectPayObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 批量退货活动类
 */
@SuppressLint({"ResourceAsColor", "HandlerLeak"})
public class ReturnSalesActivity extends BaseActivity_v2 {
    MyListView list_returnsales;

    // Sale lines shown by ReturnAdapter, taken from ReturnSales.ReturnSales().getList(); the
    // adapter and getlist read and mutate these maps in place, keyed by "flag", "RetutnNumber",
    // "GoodsNum", "RealMoney", "Price", "GoodsName", "PicUrl" and "saleListID".
    List<Map<String, String>> list;
    Button btn_huan, btn_tui;
    EditText ReturnMoney;
    TextView _TopRightName, txt_time, txt_remak, TxtReturnPaytype, TxtReson;
    RelativeLayout rela_remak, RelaTime, RelaPaytype, relaReson;
    Context context;
    String finame;
    LinearLayout ll_popup_pay, btnTopLeft;
    View parentView;
    PopupWindow popupwindow;
    List<SelectPayObject> listObject;
    String ErrorMessage;
    FileUtils fileUtils;
    int page = 0;
    // Runtime.maxMemory() is in bytes; dividing by 1024 puts the limit in kilobytes, the same unit
    // sizeOf returns.
    private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    // Example: with a 256 MB heap, maxMemory is 262144 KB and the cache may hold about 52428 KB of
    // bitmaps.
    private final int cacheSize = maxMemory / 5;
    // The cache limit is one fifth of Runtime.maxMemory(), in kilobytes.
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(
            cacheSize) {
        /**
         * 必须重写此方法，来测量Bitmap的大小
         */
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Size in kilobytes; for example a 200x200 ARGB_8888 bitmap has 800 row bytes, so 800
            // * 200 / 1024 = 156.
            return value.getRowBytes() * value.getHeight() / 1024;
        }
    };
    // The date is read once, when the activity object is built; it is both the initial return date
    // and the fallback when a picked date is rejected.
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so January is 0; every display adds 1.
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
    DatePicker datePickerStart;
    // Reason options for the reason popup, rebuilt by getList each time that popup opens.
    List<Map<String, String>> ReturnList;
    EditText edit_money;
    // Rows whose "flag" is "1", rebuilt by getlist; Post_returngoods reads only this list, so
    // getlist must run first.
    List<Map<String, String>> list_some;

    // Inflates the return screen, fills the default date, reason and refund method, registers this
    // activity as the click handler for the row controls, and binds the sale lines to
    // ReturnAdapter.
    @Override
    public void initWidget() {
        parentView = getLayoutInflater().inflate(R.layout.return_sales_layout,
                null);
        setContentView(parentView);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        context = this;
        ((TextView) findViewById(R.id.txtTopTitleCenterName)).setText("退 货");
        TextView _txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        _TopRightName = (TextView) findViewById(R.id.txtTitleRightName);
        list_returnsales = (MyListView) findViewById(R.id.list_returnsales);
        btn_huan = (Button) findViewById(R.id.btn_huan);
        ReturnMoney = (EditText) findViewById(R.id.ReturnMoney);
        txt_remak = (TextView) findViewById(R.id.txt_remak);
        txt_time = (TextView) findViewById(R.id.txt_time);
        RelaTime = (RelativeLayout) findViewById(R.id.RelaTime);
        rela_remak = (RelativeLayout) findViewById(R.id.rela_remak);
        RelaPaytype = (RelativeLayout) findViewById(R.id.RelaPaytype);
        relaReson = (RelativeLayout) findViewById(R.id.relaReson);
        TxtReturnPaytype = (TextView) findViewById(R.id.TxtReturnPaytype);
        TxtReson = (TextView) findViewById(R.id.TxtReson);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        // Months 1 to 9 get a leading zero, but the day is never padded: March 5 shows as
        // "Y-03-5".
        if (mMonth < 9) {
            txt_time.setText(String.valueOf(mYear) + "-0" + String.valueOf(mMonth + 1)
                    + "-" + String.valueOf(mDay));
        } else {
            txt_time.setText(String.valueOf(mYear) + "-" + String.valueOf(mMonth + 1)
                    + "-" + String.valueOf(mDay));
        }
        TxtReson.setText("其它原因");
        // Matches the "其它原因" label set above; this is the id 3 entry built by getList.
        ReturnResonl = 3;
        //获取退货单支付类型
        if (getIntent().hasExtra("PayType")) {
            String paytype = getIntent().getStringExtra("PayType");
            String payname = null;
            if (paytype.equals("1"))
                payname = "现金";
            else if (paytype.equals("2"))
                payname = "刷卡";
            else if (paytype.equals("3"))
                payname = "储值";
            else if (paytype.equals("4"))
                payname = "计次";
            else if (paytype.equals("5"))
                payname = "未付款";
            else if (paytype.equals("6"))
                payname = "支付宝";
            else if (paytype.equals("8"))
                payname = "微信";
            else
                payname = "百度";
            TxtReturnPaytype.setText(payname);
            // payType also controls whether the refund method can be changed: widgetClick opens no
            // picker for codes 3, 4 and 5.
            payType = Integer.parseInt(paytype);
        } else {
            TxtReturnPaytype.setText("现金");
            payType = 1;
        }

        ReturnMoney.addTextChangedListener(new InputListener());
        btn_huan.setOnClickListener(this);
        _TopRightName.setOnClickListener(this);
        RelaTime.setOnClickListener(this);
        rela_remak.setOnClickListener(this);
        RelaPaytype.setOnClickListener(this);
        relaReson.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        fileUtils = new FileUtils(context);
        list = new ArrayList<Map<String, String>>();
        list = ReturnSales.ReturnSales().getList();
        // With a single sale line, that row is flagged for return and the confirm text is shown,
        // so the user can submit without pressing plus.
        if (list.size() == 1) {
            list.get(0).put("flag", "1");
            btn_huan.setBackgroundResource(R.drawable.huan_b);
            _TopRightName.setVisibility(View.VISIBLE);
        }
        ReturnAdapter returnAdapter = new ReturnAdapter(this);
        list_returnsales.setAdapter(returnAdapter);

        //同第一页返回上一页
        _txtTitleName.setText("返回");
        // Goes back to SalesDetail and forwards the sale id, pay type and unpaid amount, so that
        // screen can reload the same sale.
        _txtTitleName.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ReturnSalesActivity.this, SalesDetail.class);
                intent.putExtra("PayType", getIntent().getStringExtra("PayType"));
                intent.putExtra("UnpaidMoney", getIntent().getStringExtra("UnpaidMoney"));
                intent.putExtra("SALEID", getIntent().getStringExtra("SALEID"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 退货原因，1-商品质量原因，2-商品不一致，3-其它原因
     */
    int ReturnResonl = 0;

    /**
     * 支付方式默认为现金
     */
    int payType = 1;

    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {
            case R.id.txtTitleRightName://确定退货该单
                // getlist overwrites ReturnMoney with the computed total, so a refund typed by
                // hand is replaced at confirm time.
                getlist();
                if (list_some != null && list_some.size() > 0)
                    Post_returngoods(ReturnResonl);
                else
                    SYHToast.makeText(getApplicationContext(), "请选择需要退货的商品", Toast.LENGTH_SHORT).show();
                break;

            case R.id.RelaTime://选择退货时间
                popupwindow(2);
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.activity_translate_in));
                popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
                break;

            case R.id.rela_remak://输入退款备注

                popupwindow(1);
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.activity_translate_in));
                popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置

                break;

            case R.id.RelaPaytype://选择退款方式

                // Codes 3, 4 and 5 (stored value, per-use and unpaid, by the labels in initWidget)
                // keep the original method; tapping the row does nothing.
                if (payType != 3 && payType != 4 && payType != 5) {
                    popupwindow(3);
                    ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context,
                            R.anim.activity_translate_in));
                    popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
                }

                break;

            case R.id.relaReson://选择退货原因

                popupwindow(4);
                ll_popup_pay.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.activity_translate_in));
                popupwindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置

                break;
            case R.id.btnTopLeft:

                // This back path, unlike the title and Back-key paths, forwards no UnpaidMoney
                // extra.
                Intent intent = new Intent();
                intent.setClass(this, SalesDetail.class);
                intent.putExtra("PayType", getIntent().getStringExtra("PayType"));
                intent.putExtra("SALEID", getIntent().getStringExtra("SALEID"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

            default:
                break;
        }

    }

    /**
     * 退款金额
     */
    private void getlist() {
        // Rebuilds list_some from the flagged rows and adds up each row's share of its paid
        // amount: RealMoney / GoodsNum * RetutnNumber. For example, RealMoney 30, GoodsNum 3 and
        // RetutnNumber 2 give 20.00. Every row needs non-null "flag", "RealMoney", "GoodsNum" and
        // "RetutnNumber" values, or this throws. A GoodsNum of 0 makes the division Infinity or
        // NaN, and that text is then written into ReturnMoney.
        list_some = new ArrayList<Map<String, String>>();
        double gmoney = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("flag").equals("1")) {
                list_some.add(list.get(i));
                gmoney += ((Double.parseDouble(list.get(i).get("RealMoney")) / Double.parseDouble(list.get(i).get("GoodsNum"))) * Double.parseDouble(list.get(i).get("RetutnNumber")));
            }
        }

        // The total is rounded to two decimals, the same limit InputListener enforces on typed
        // amounts.
        ReturnMoney.setText(String.format("%.2f", gmoney));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event opens SalesDetail, so holding the key does not start the
        // screen repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(this, SalesDetail.class);
            intent.putExtra("UnpaidMoney", getIntent().getStringExtra("UnpaidMoney"));
            intent.putExtra("PayType", getIntent().getStringExtra("PayType"));
            intent.putExtra("SALEID", getIntent().getStringExtra("SALEID"));
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    // Shows a bitmap from the shared mLruCache if it is already there; otherwise it starts an
    // AsyncImageLoader task for the URL, and that task is given the same cache.
    private void loadBitmap(String urlStr, ImageView image, String name) {
        // 如果缓存过就从缓存中取出数据
        AsyncImageLoader asyncLoader = new AsyncImageLoader(image, mLruCache, name);
        Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(urlStr);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            // 如果缓存中没有，则执行网络请求。
            asyncLoader.execute(new String[]{
                    urlStr
            });
        }

    }

    // 弹出窗口：1-备注，2-退货时间，3-退款方式，其它-退货原因
    private void popupwindow(int flage) {
        // Each call builds a new window and replaces the popupwindow and ll_popup_pay fields; the
        // listeners below always dismiss through these fields, so they act on the window shown
        // most recently.
        popupwindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popu_realpay, null);

        popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable must be set for a PopupWindow to close when the user touches
        // outside it.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setFocusable(true);
        // 设置允许在外点击消失
        popupwindow.setOutsideTouchable(true);
        popupwindow.setContentView(view);
        popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ll_popup_pay = (LinearLayout) view.findViewById(R.id.ll_popup_pay);
        ListView list_reson = (ListView) view.findViewById(R.id.list_reson);
        MyGridView grid_payMoney = (MyGridView) view.findViewById(R.id.grid_payMoney);
        TextView RestrunCancle = (TextView) view.findViewById(R.id.RestrunCancle);
        TextView ResturnTitle = (TextView) view.findViewById(R.id.ResturnTitle);
        LinearLayout linear_returnReson = (LinearLayout) view.findViewById(R.id.linear_returnReson);
        LinearLayout linear_stime = (LinearLayout) view.findViewById(R.id.linear_stime);
        LinearLayout linear_remrk = (LinearLayout) view.findViewById(R.id.linear_remrk);
        final EditText edit_remak = (EditText) view.findViewById(R.id.edit_remak);

        //判断当前选择选项，显示不同layout
        if (flage == 1) {
            linear_stime.setVisibility(View.GONE);
            linear_remrk.setVisibility(View.VISIBLE);
            linear_returnReson.setVisibility(View.GONE);
            // The remark is kept in the NOGoodsSales singleton, so reopening the popup shows the
            // last confirmed text.
            if (NOGoodsSales.noGoodsSales().getRemarks() != null) {
                edit_remak.setText(NOGoodsSales.noGoodsSales().getRemarks());
            }
        } else if (flage == 2) {
            linear_stime.setVisibility(View.VISIBLE);
            linear_remrk.setVisibility(View.GONE);
            linear_returnReson.setVisibility(View.GONE);
        } else {
            linear_stime.setVisibility(View.GONE);
            linear_remrk.setVisibility(View.GONE);
            linear_returnReson.setVisibility(View.VISIBLE);
            /**
             * 设置退款方式
             */
            if (flage == 3) {
                list_reson.setVisibility(View.GONE);
                grid_payMoney.setVisibility(View.VISIBLE);
                ResturnTitle.setText("请选择退款方式");
                // getData must rebuild listObject before the adapter is made, because the
                // selection listener indexes the same listObject by position.
                getData();
                PayTypeAdapter adapter = new PayTypeAdapter(context, listObject);
                grid_payMoney.setAdapter(adapter);
                adapter.setOnclick(new AdapterListener() {

                    //退款方式被选中监听
                    @Override
                    public void onListener(int position) {
                        popupwindow.dismiss();
                        ll_popup_pay.clearAnimation();
                        TxtReturnPaytype.setText(listObject.get(position).getPayTypeName());
                        // The code stored here is sent as the refund pay type by Post_returngoods.
                        payType = Integer.parseInt(listObject.get(position).getPayType());
                    }
                });
            } else {
                list_reson.setVisibility(View.VISIBLE);
                grid_payMoney.setVisibility(View.GONE);
                ResturnTitle.setText("请选择退货原因");
                getList();
                ResonAdapter adapter = new ResonAdapter(context, ReturnList);
                list_reson.setAdapter(adapter);

                //选择退货原因监听
                list_reson.setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        popupwindow.dismiss();
                        ll_popup_pay.clearAnimation();
                        TxtReson.setText(ReturnList.get(position).get("name"));
                        // The reason id, 1 to 3, is later passed to Post_returngoods as its flage
                        // argument.
                        ReturnResonl = Integer.parseInt(ReturnList.get(position).get("id"));
                    }
                });
            }
        }
        // All the controls live in the one inflated layout, so they are looked up and wired
        // whatever section is visible.
        RelativeLayout rela_pop = (RelativeLayout) view.findViewById(R.id.rela_pop);
        datePickerStart = (DatePicker) view.findViewById(R.id.datePickerStart);
        setDatePickerDividerColor(datePickerStart);
        Button cancle = (Button) view.findViewById(R.id.cancle);
        Button sure = (Button) view.findViewById(R.id.sure);
        final Button cancle_remark = (Button) view.findViewById(R.id.cancle_remark);
        final Button sure_remark = (Button) view.findViewById(R.id.sure_remark);
        edit_money = (EditText) view.findViewById(R.id.edit_money);
        edit_money.addTextChangedListener(new InputListener());
        cancle_remark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard opened for the remark field before the window closes.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 关闭窗口时销毁
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();

            }
        });
        //输入退款备注
        sure_remark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // 关闭窗口时销毁
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
                txt_remak.setText(edit_remak.getText());
                // Saves the remark in the singleton as well as in txt_remak; Post_returngoods
                // sends the txt_remak text.
                NOGoodsSales.noGoodsSales().setRemarks(txt_remak.getText().toString());
            }
        });
        cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭窗口时销毁
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();

            }
        });
        //确定所选日期为退货日期
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, so 1 is added; the day and month are not
                // padded, so March 5 becomes "Y-3-5".
                String start_year = String.valueOf(datePickerStart.getYear());
                String start_month = String.valueOf(datePickerStart.getMonth() + 1);
                String start_day = String.valueOf(datePickerStart.getDayOfMonth());
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
                // When Util.daysBetween returns a positive value for the picked date, the label
                // goes back to the date captured when the activity was built; otherwise the picked
                // date is used.
                if (Util.daysBetween(start_year + "-" + start_month + "-" + start_day) > 0) {
                    if (mMonth < 9) {
                        txt_time.setText(String.valueOf(mYear) + "-0" + String.valueOf(mMonth + 1)
                                + "-" + String.valueOf(mDay));
                    } else {
                        txt_time.setText(String.valueOf(mYear) + "-" + String.valueOf(mMonth + 1)
                                + "-" + String.valueOf(mDay));
                    }
                } else {
                    txt_time.setText(start_year + "-" + start_month + "-" + start_day);

                }
            }
        });

        // This listener is replaced by the no-op one set at the end of this method; taps on the
        // panel itself then do nothing, while taps on rela_pop around it close the window.
        ll_popup_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭窗口时销毁
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });
        RestrunCancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });
        rela_pop.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
                ll_popup_pay.clearAnimation();
            }
        });
        ll_popup_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // 限制退款金额最多两位小数且不超过999999
    class InputListener implements TextWatcher {
        Double valueB = 0.00;
        Double valueA = 0.00;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);
        }

        /**
         * Created on the thread that builds the listener, the UI thread here, so the runnable can
         * safely call setText.
         */
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String Acollection = ReturnMoney.getText().toString();
                // Empty text or a lone "." is left as is, so the user can keep typing, for example
                // ".5".
                if (Acollection == null || Acollection.equals("") || Acollection.equals(".")) {

                } else {
                    // 判断小数点后2位的数字的操作.
                    try {
                        if (Acollection.toString().contains(".")) {
                            // Example: for "12.345", the dot is at index 2 and 6 - 1 - 2 = 3
                            // digits follow it, so the text becomes "12.34". setText fires the
                            // watcher again, and that second pass finds nothing to trim.
                            if (Acollection.length() - 1 - Acollection.toString().indexOf(".") > 2) {
                                Acollection = Acollection.toString().substring(0, Acollection.toString().indexOf(".") + 3);
                                ReturnMoney.setText(Acollection);
                                Editable etext = ReturnMoney.getText();
                                Selection.setSelection(etext, etext.length());
                            }
                        }
                        // Above the limit, the last character is dropped: "1000000" becomes
                        // "100000".
                        if (Double.parseDouble(Acollection) > 999999) {
                            // 超出上限时去掉最后输入的字符
                            String content = Acollection.substring(0, Acollection.length() - 1);
                            ReturnMoney.setText(content);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        };

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // 通过反射修改日期选择器分割线颜色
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

    private void putTextMoney() {
    }

    private void getList() {
        // Builds the three reason options. Their "id" values 1, 2 and 3 are what the reason popup
        // parses into ReturnResonl.
        ReturnList = new ArrayList<Map<String, String>>();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("name", "商品质量原因");
        hashMap.put("flag", "1");
        hashMap.put("id", "1");
        ReturnList.add(hashMap);
        HashMap<String, String> hashMap1 = new HashMap<String, String>();
        hashMap1.put("name", "商品不一致");
        hashMap1.put("flag", "0");
        hashMap1.put("id", "2");
        ReturnList.add(hashMap1);
        HashMap<String, String> hashMap2 = new HashMap<String, String>();
        hashMap2.put("name", "其它原因");
        hashMap2.put("flag", "0");
        hashMap2.put("id", "3");
        ReturnList.add(hashMap2);
    }

    private List<SelectPayObject> getData() {
        listObject = null;
        // Builds the refund choices offered to the user, four of them with codes 6, 8, 1 and 2, in
        // that display order. Each icon is decoded from resources again on every call.
        listObject = new ArrayList<SelectPayObject>();

        SelectPayObject p = new SelectPayObject();
        p.setPayTypeName("支付宝");
        p.setID("6");
        p.setPayType("6");
        p.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_ailipay));
        listObject.add(p);

        p = new SelectPayObject();
        p.setPayTypeName("微信");
        p.setID("8");
        p.setPayType("8");
        p.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_weixin));
        listObject.add(p);

        p = new SelectPayObject();
        p.setPayTypeName("现金");
        p.setID("1");
        p.setPayType("1");
        p.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_cash));
        listObject.add(p);

        p = new SelectPayObject();
        p.setPayTypeName("刷卡");
        p.setID("2");
        p.setPayType("2");
        p.setPayIcon(BitmapFactory.decodeResource(getResources(), R.drawable.new_paycard));
        listObject.add(p);
        return listObject;
    }

    // Sends the return. Each flagged row becomes a SalesListDelete holding its sale-line id and
    // return quantity. flage, which is the reason id, is sent as the item flag, and it also picks
    // delete type 2 when it equals 4 or 1 otherwise. The refund amount, date and remark come from
    // the on-screen fields.
    private void Post_returngoods(int flage) {

        final ShengYiHaoProgressDialog progressDialog = new ShengYiHaoProgressDialog(context, R.style.CustomProgressDialog);
        progressDialog.setMessage("");
        progressDialog.show();
        List<SalesListDelete> listDeletes = new ArrayList<SalesListDelete>();

        for (int i = 0; i < list_some.size(); i++) {
            if (list_some.get(i).get("flag").equals("1")) {
                SalesListDelete salesListDelete = new SalesListDelete();
                String list_Id = list_some.get(i).get("saleListID");
                // saleListID must be an integer string; RetutnNumber is parsed as a double, so
                // fractional quantities are kept.
                salesListDelete.setSaleListId(Integer.parseInt(list_Id));
                salesListDelete.setReNumber(Double.parseDouble(list_some.get(i).get("RetutnNumber")));
                listDeletes.add(salesListDelete);
            }
        }
        PiBatchReturnGoods piBatchReturnGoods = new PiBatchReturnGoods();
        piBatchReturnGoods.setListDeletes(listDeletes);
        if (flage == 4) {
            piBatchReturnGoods.setDeleteType(2);
        } else {
            piBatchReturnGoods.setDeleteType(1);
        }
        piBatchReturnGoods.setItemFlag(flage);
        piBatchReturnGoods.setPayType(payType);
        try {
            // A refund that does not parse stops the request here: the user sees a toast, the
            // progress dialog closes, and nothing is sent.
            piBatchReturnGoods.setReturnAmout(Double.parseDouble(ReturnMoney.getText().toString()));
        } catch (Exception e) {
            SYHToast.makeText(getApplicationContext(), "请输入正确的退款金额", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            return;
        }
        piBatchReturnGoods.setReturnTime(txt_time.getText().toString());
        piBatchReturnGoods.setReReason(txt_remak.getText().toString());

        new Session(SessionUrl.TEST + "mobile/sales/direct/salesdel", SessionMethod.Post)
                .setContent(piBatchReturnGoods).send(
                new SessionHandleInterface<JSONObject>() {

                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        // The reply is passed to mHandlers as a message: 0 on success, 1 on
                        // failure, with the error text stored in ErrorMessage.
                        if (session.isSuccess) {

                            mHandlers.sendEmptyMessage(0);
                            progressDialog.dismiss();
                        } else {
                            mHandlers.sendEmptyMessage(1);
                            ErrorMessage = session.getError().getMessage();
                            progressDialog.dismiss();
                        }

                    }
                });
    }

    // Built when the activity object is built, so it runs on the UI thread. Message 0 reopens
    // SalesDetail with the original extras, closes this screen and shows a success toast. Messages
    // 1 and 2 show ErrorMessage.
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(context, SalesDetail.class);
                intent.putExtra("SALEID", getIntent().getStringExtra("SALEID"));
                intent.putExtra("PayType", getIntent().getStringExtra("PayType"));
                intent.putExtra("UnpaidMoney", getIntent().getStringExtra("UnpaidMoney"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                SYHToast.makeText(context, "退货成功", Toast.LENGTH_LONG).show();
                break;
            case 1:
                SYHToast.makeText(context, ErrorMessage, Toast.LENGTH_LONG).show();
                break;
            case 2:
                SYHToast.makeText(context, ErrorMessage, Toast.LENGTH_LONG).show();
                break;

            default:
                break;
            }
            super.handleMessage(msg);
        }
    };

    // Holds the views of one recycled row, so getView can skip findViewById. uName shows the goods
    // name and uPhone shows the price.
    public static class ViewHolders {
        private TextView uName;
        private TextView uPhone;
        private TextView number_edits;
        private TextView  TxtUnumber;
        private ImageType imageType;
        private ImageView ImgAdd;
    }

    // Reads the activity's list directly, so after a row map is edited, notifyDataSetChanged is
    // enough to redraw the list.
    public class ReturnAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ReturnAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            if (getCount() != 0) {
                ViewHolders holders = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.return_sales_item, null);
                    holders = new ViewHolders();
                    holders.uName = (TextView) convertView.findViewById(R.id.uName_phone);
                    holders.uPhone = (TextView) convertView.findViewById(R.id.uPhone_phone);
                    holders.imageType = (ImageType) convertView.findViewById(R.id.image_return);
                    holders.TxtUnumber = (TextView) convertView.findViewById(R.id.TxtUnumber);
                    holders.number_edits = (TextView) convertView.findViewById(R.id.number_edits);
                    convertView.setTag(holders);
                } else {
                    holders = (ViewHolders) convertView.getTag();
                }
                // The quantity shown is the return quantity; TxtUnumber shows the quantity sold.
                holders.number_edits.setText(list.get(position).get("RetutnNumber"));
                holders.uName.setText(list.get(position).get("GoodsName"));
                holders.uPhone.setText("¥" + list.get(position).get("Price"));
                holders.TxtUnumber.setText("× " + list.get(position).get("GoodsNum"));
                // An empty PicUrl shows the built-in placeholder. Otherwise a local file is tried,
                // named by removing dots and slashes and adding ".jpg", so "/a/b.png" looks for
                // "abpng.jpg". If there is no such file, the "!small" image is loaded from the
                // server. A null PicUrl throws here.
                if (list.get(position).get("PicUrl").equals("")) {
                    holders.imageType.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.salegoods));
                } else {
                    finame = list.get(position).get("PicUrl");
                    if (fileUtils.isFileExists(finame.replace(".", "").replace("/", "") + ".jpg")) {
                        holders.imageType.setImageBitmap(fileUtils.getBitmap(finame.replace(".", "").replace("/", "") + ".jpg"));
                    } else {
                        loadBitmap("http://img.shop.example" + list.get((position)).get("PicUrl") + "!small",
                                holders.imageType, finame);
                    }
                }
                // Listeners are bound again on every getView, because a recycled row view may now
                // show a different position.
                addListener(convertView, position);
                view = convertView;
            }

            return view;
        }

        /**
         * 为加减数量按钮添加点击监听
         */
        public void addListener(View convertView, final int position) {
            final RelativeLayout imageView_add = (RelativeLayout) convertView.findViewById(R.id.add_saless);
            final RelativeLayout delete_saless = (RelativeLayout) convertView.findViewById(R.id.delete_saless);
            final TextView number_edits = (TextView) convertView.findViewById(R.id.number_edits);
            final ImageView ImgAdd = (ImageView) convertView.findViewById(R.id.ImgAdd);
            imageView_add.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Double gallNumber = Double.parseDouble(list.get(position).get("GoodsNum"));
                    Double gnum = Double.parseDouble(list.get(position).get("RetutnNumber"));
                    if (gnum < gallNumber) {
                        if (gnum + 1 > gallNumber) {
                            list.get(position).put("RetutnNumber", STURL.getString(gallNumber));
                        } else {
                            list.get(position).put("RetutnNumber", STURL.getString(gnum + 1));
                        }
                        notifyDataSetChanged();
                    }
                    list.get(position).put("flag", "1");
                    getlist();
                    delete_saless.setVisibility(View.VISIBLE);
                    number_edits.setVisibility(View.VISIBLE);
                    ImgAdd.setImageResource(R.drawable.newsales_add);
                }

            });
            delete_saless.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Double gnum = Double.parseDouble(list.get(position).get("RetutnNumber"));
                    // Above 1, minus lowers the quantity by one and recomputes the refund. At 1 or
                    // below, the row is unflagged and its minus control is hidden, while
                    // RetutnNumber keeps its value.
                    if (gnum > 1) {
                        gnum = gnum - 1;
                        list.get(position).put("RetutnNumber", STURL.getString(gnum));
                        getlist();
                        notifyDataSetChanged();
                    } else {
                        ImgAdd.setImageResource(R.drawable.newsales_add_grid);
                        list.get(position).put("flag", "0");
                        delete_saless.setVisibility(View.GONE);
                        number_edits.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }

                }
            });
        }
    }

}
