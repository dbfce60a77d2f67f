/*
 * Lists mini-program orders in a paged, pull-to-refresh list filtered by a date range and by
 * server-supplied filter groups, and turns pickup codes into an order detail screen. onCreate runs
 * initVariables, which builds the list, adapter, filter popup and a default range of today, and
 * then bindData, which loads filter groups and sales totals, wires the list and starts a refresh.
 * The refresh and load-more work goes through the listener attached in onResume. One
 * FilterCommonModel holds the page index, dates and filter items, and the date popups, the filter
 * popup and paging all share it. Pickup codes come from the search box, a camera scan result, or
 * one of three device scanner broadcasts, and every source ends in getOrderbyCode.
 */
package com.MelneRel.five.main.miniprogram.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.MelneRel.five.main.member.model.ConditionModel;
import com.MelneRel.five.main.member.model.FilterCommon;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.ui.miniprogram.adapter.MiniProgramAdapter;
import com.MelneRel.five.main.miniprogram.model.MiniOrderListModel;
import com.MelneRel.five.main.miniprogram.model.MiniOrerItemModel;
import com.MelneRel.five.main.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.model.ResponSuccessString;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.MelneRel.five.widget.popup.FilterCommonPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is kept in fields. getList changes the shared list and then tells the adapter, so
 * rows stay in step with the last successful response.
 */
public class MiniProgramOrderListActivity extends BaseActivity {
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvExpenditureListDate)
    TextView tvExpenditureListDate;

    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.tvExpenditureListTotalAmount)
    TextView tvExpenditureListTotalAmount;
    @BindView(R.id.tvExpenditureListTotalNumber)
    TextView tvExpenditureListTotalNumber;

    @BindView(R.id.rvExpenditureList)
    RecyclerView rvExpenditureList;
    @BindView(R.id.refreshExpenditureList)
    SmartRefreshLayout refreshExpenditureList;
    /**
     * Built on the same list instance that getList fills, so changes show up after
     * notifyDataSetChanged without handing the adapter new data.
     */
    MiniProgramAdapter adapter;
    @BindView(R.id.iv_Code)
    ImageView iv_Code;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * A flat list of order items from all daily summaries. The first item of each day carries that
     * day's summary.
     */
    private List<MiniOrerItemModel> list;

    /**
     * Query sent with every order-list request: page index, begin and end dates, and the selected
     * filter items.
     */
    private FilterCommonModel filterModel;
    private DateSelectPopup dateSelectPopup;
    private FilterCommonPopup filterPopup;
    /**
     * Holds the last sales totals response. It is used only to fill the two header total fields.
     */
    MiniTotalModel miniTotalModel;
    @BindView(R.id.llExpenditureListEmpty)
    LinearLayout llExpenditureListEmpty;
    @BindView(R.id.add_expenditure)
    RelativeLayout addExpenditure;
    @BindView(R.id.txtAddExpend)
    TextView txtAddExpend;
    @BindView(R.id.txtTotalNumber)
    TextView txtTotalNumber;
    @BindView(R.id.txtTotalAmout)
    TextView txtTotalAmout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_program_orderlist);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The list must exist before the adapter is built on it in the next line.
        list = new ArrayList<>();
        adapter=new MiniProgramAdapter(list);
        filterPopup = new FilterCommonPopup(mContext);
        txtTopTitleCenterName.setText("订单管理");
        txtTitleRightName.setText("筛选");
        // The default range starts and ends on the current day.
        filterModel=new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd "), DateUtils.getCurrentDateString("yyyy-MM-dd"));

    }

    @Override
    protected void bindData() {
        super.bindData();
        // Filter groups and totals are requested once here. Later date or filter changes call only
        // getList, so the header totals stay as loaded.
        getListFilter();
        getListSaleInfo();
        rvExpenditureList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvExpenditureList.setAdapter(adapter);
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The position indexes the shared list directly, and the order id is passed to the
                // detail screen as a string.
                bundle.putString("OrderId",""+list.get(position).getOrderId());
                intent2Activity(MiniProgramDetailActivity.class,bundle);
            }
        });
        // The actual load runs through the refresh listener that onResume attaches, which calls
        // getList(true).
        refreshExpenditureList.autoRefresh();

        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel model) {
                filterPopup.dismiss();
                // Only the filter items are replaced, so the chosen date range stays in force. The
                // page goes back to 1 so the new filter starts from the first page.
                filterModel.setPageIndex(1);
                filterModel.setFilterItems(model.getFilterItems());
                getList(true);
            }

            // The ConditionModel variant of the callback is not used on this screen.
            @Override
            public void onSureClick(ConditionModel model) {

            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.tvExpenditureListDate, R.id.txtTitleRightName, R.id.iv_Code, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.tvExpenditureListDate:
                showDateSelectPop();
                break;
            case R.id.txtTitleRightName:
                // The popup is anchored to the llRelative view.
                filterPopup.showPopupWindow(R.id.llRelative);
                break;
            case R.id.iv_Code:
                Bundle bundle=new Bundle();
                // The scan result comes back through onActivityResult under SCAN_CODE.
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE,bundle);
                break;
            case R.id.ivScan:
                // Only non-empty search text is looked up. Empty text shows a toast asking for a
                // pickup code.
                if (EmptyUtils.isNotEmpty(etSearch.getText().toString())){
                    getOrderbyCode(etSearch.getText().toString());
                }else {
                    MyToastUtils.showShort(TranslationConfig.Pleaseenterthecorrectpickupcode());
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh goes back to page 1 and replaces the rows. Load-more requests the next page and
        // appends it.
        refreshExpenditureList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        // Receivers are registered only for the detected device type. onPause checks the same
        // flags, so each unregister matches a register.
        if (AppConfig.isSunmiPDA()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_DATA_CODE_RECEIVED);
            registerReceiver(receiver, intentFilter);
        }
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter filter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, filter);
        }
        if (AppConfig.isUbxPDA()) {
            // A new ScanManager is created and opened on every resume, and its output mode is set
            // before its parameters are queried.
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // A one-stream sound pool; mScanReceiver plays the loaded sound on each scan
            // broadcast.
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // 扫描广播的 action 名与数据键的参数 id
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // If the device reports its own broadcast action, that action is used. Otherwise the
            // receiver falls back to SCAN_ACTION.
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isSunmiPDA() && EmptyUtils.isNotEmpty(receiver)) {
            unregisterReceiver(receiver);
        }
        if (AppConfig.isIdataPDA()){
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                // On pause, decoding stops and the receiver is removed. onResume builds a fresh
                // ScanManager.
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }

    /**
     * Fills the filter popup with the server's filter groups when the response body is non-empty.
     */
    private void getListFilter(){
        OkGoUtils.getMiniProgramFilters(MiniProgramOrderListActivity.this, new RespCallBack<FilterCommon>(true) {
            @Override
            public void onSuccess(Response<FilterCommon> response) {
                if (EmptyUtils.isNotEmpty(response.body())){
                    filterPopup.setData(response.body().getGroupFilter());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Fills the header with total revenue, formatted as a price, and total sale count, formatted
     * as a number.
     */
    private void getListSaleInfo(){
        OkGoUtils.getMiniProgramSaleInfo(MiniProgramOrderListActivity.this, new RespCallBack<MiniTotalModel>(true) {
            @Override
            public void onSuccess(Response<MiniTotalModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniTotalModel=response.body();
                    tvExpenditureListTotalAmount.setText("" + StringFormatUtils.formatPrice(miniTotalModel.getTotalRevenue()));
                    tvExpenditureListTotalNumber.setText("" + StringFormatUtils.formatDouble(miniTotalModel.getTotalSaleNums()));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Sets the page before the request. Example: if the list is on page 3, load-more asks for page
     * 4. If that call fails, onFinish drops the index back to 3, so the next load-more asks for 4
     * again. A refresh asks for page 1 and clears the rows only on success, so a failed refresh
     * keeps the old rows.
     */
    private void getList(boolean isFrash){
        if (isFrash){
            filterModel.setPageIndex(1);
        }else {
            filterModel.setPageIndex(filterModel.getPageIndex()+1);
        }
        OkGoUtils.getMiniProgramOrderlist(this,filterModel,new RespCallBack<MiniOrderListModel>(isFrash) {
            // Records whether onSuccess ran for this request, because onFinish runs whether the
            // call succeeds or fails.
            private boolean loaded;
            @Override
            public void onSuccess(Response<MiniOrderListModel> response) {
                loaded = true;
                if (isFrash){
                    list.clear();
                }
                // Days are flattened in order, and a day with no items adds nothing. Example: days
                // with 3 and 2 items give 5 rows, and rows 0 and 3 carry daily info.
                if (EmptyUtils.isNotEmpty(response.body().getSummarys())){
                    for (MiniOrderListModel.Summarys summary :response.body().getSummarys()){
                        if (EmptyUtils.isNotEmpty(summary.getItems())){
                            summary.getItems().get(0).setDailyInfo(summary);
                            list.addAll(summary.getItems());
                        }
                    }

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isFrash){
                    refreshExpenditureList.finishRefresh();
                }else {
                    refreshExpenditureList.finishLoadmore();
                    if (!loaded){
                        // A failed load-more steps back so the same page is requested again.
                        filterModel.setPageIndex(filterModel.getPageIndex()-1);
                    }
                }
                // The empty view shows whenever the list ends up empty, including after a failed
                // first load.
                llExpenditureListEmpty.setVisibility(EmptyUtils.isEmpty(list)?View.VISIBLE:View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示日期选择弹框
     */
    private void showDateSelectPop() {
        // The popup is built on first use and reused afterwards.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String dateStr) {
                    // The choice is made by comparing against the translated labels. "This month"
                    // runs from the first of the month to today with multi-day display on. "Other
                    // time" opens the custom range dialog.
                    if (TranslationConfig.today_Two().equals(dateStr)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                                DateUtils.getCurrentDateString("yyyy-MM-dd"), dateStr, false);
                    } else if (TranslationConfig.Yesterday().equals(dateStr)) {
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"),
                                DateUtils.getFormatYestoday("yyyy-MM-dd"), dateStr, false);
                    } else if (TranslationConfig.Thismonth().equals(dateStr)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"),
                                DateUtils.getCurrentDateString("yyyy-MM-dd"), dateStr, true);
                    } else if (TranslationConfig.OtherTime().equals(dateStr)) {
                        showDateBetweenDialog();
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }
    /**
     * 日期选择改变后的刷新方法
     */
    private void changeDateRefresh(String begin, String end, String text, boolean isMoreDay) {
        // Starts the new range from page 1 and shows the label in the date field. Labels
        // containing "-" are shown at size 13 and shorter labels at 17. isMoreDay tells the
        // adapter whether the range spans several days.
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(begin);
        filterModel.setEndDate(end);
        tvExpenditureListDate.setText(text);
        tvExpenditureListDate.setTextSize(text.contains("-") ? 13 : 17);
        adapter.setIsMoreDay(isMoreDay);
        getList(true);
    }

    /**
     * 其它时间选择框
     */
    private void showDateBetweenDialog() {
        DateBetweenPopup datePopup=new DateBetweenPopup(mContext);
        datePopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String beginTime, String endTime) {
                // Dates are compared as strings. This orders them correctly only when both sides
                // use the same zero-padded year-month-day layout.
                boolean isNoToday = beginTime.compareTo(DateUtils.getCurrentDate()) > 0;
                if (isNoToday) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                    return;
                }
                boolean isNoToEnd = endTime.compareTo(DateUtils.getCurrentDate()) > 0;
                if (isNoToEnd) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                    return;
                }
                boolean isNoStartEnd = beginTime.compareTo(endTime) > 0;
                if (isNoStartEnd) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                    return;
                }
                // When both ends are equal, the label is that single date and isMoreDay is false.
                // Otherwise the label is "begin - end" and isMoreDay is true.
                changeDateRefresh(beginTime, endTime, beginTime.equals(endTime) ? beginTime : beginTime + " - " + endTime, !beginTime.equals(endTime));
            }
        });

    }

    /**
     * Request code shared by the camera scan launch and onActivityResult.
     */
    private static final int SCAN_CODE=10001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case SCAN_CODE:
                // Any exception here is caught and ignored, for example when the scan screen
                // returns without a data intent, so nothing happens.
                try {
                    getOrderbyCode(data.getStringExtra("result"));
                }catch (Exception e){

                }
                break;
            default:break;
        }
    }

    /**
     * Asks the server to turn a pickup code into an order id. A positive id opens the detail
     * screen. A null, zero or negative id shows an order-not-found toast.
     */
    private void getOrderbyCode(String orderCode){
        OkGoUtils.getOrderDetailBycode(this, orderCode, new ApiRespCallBack<ApiResp<Long>>(true) {

            @Override
            public void onSuccess(Response<ApiResp<Long>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())&&response.body().getData()>0){
                    Bundle bundle=new Bundle();
                    bundle.putString("OrderId",""+String.valueOf(response.body().getData()));
                    intent2Activity(MiniProgramDetailActivity.class,bundle);
                }else {
                    MyToastUtils.showShort(TranslationConfig.Orderdoesnotexist()+"！");
                }
                super.onSuccess(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }
    /**
     * Sends a pickup confirmation for the order id as a string. A success toast appears only when
     * the result is exactly the string "true".
     */
    private void SelfMention(Long order){
        OkGoUtils.MiniOrderPickUp(this, ""+order, new RespCallBack<ResponSuccessString>() {
            @Override
            public void onSuccess(Response<ResponSuccessString> response) {
                if ("true".equals(response.body().getResult())){
                    MyToastUtils.showShort(TranslationConfig.Orderredeemedtransactioncompleted());
                }
            }
        });
    }
    private static final String DATA = "data";
    /**
     * Broadcast action the Sunmi scanner sends. The code text is in the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取扫码结果
            String result = intent.getStringExtra(DATA);
            if (result==null||result.isEmpty()){
                return;
            }
            // Empty or missing results are dropped before the lookup.
            getOrderbyCode(result);
        }
    };
    //ubx

    private ScanManager mScanManager;
    private int soundid;
    private String barcodeStr;
    private SoundPool soundpool = null;
    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The sound plays on every broadcast, before the barcode is checked.
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            // Rejects a length outside the array bounds so the String constructor below cannot go
            // out of range.
            if (barcode == null || barcodelen < 0 || barcodelen > barcode.length) {
                return;
            }
            // Bytes are decoded with the platform default charset.
            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (barcodeStr==null||barcodeStr.isEmpty()){
                    return;
                }
                getOrderbyCode(barcodeStr);
            } else {
                // A zero-length barcode counts as a failed decode.
                Toast.makeText(getApplicationContext(), TranslationConfig.Decodefailed() + "!", Toast.LENGTH_SHORT).show();
            }
        }

    };

    //idata
    BroadcastReceiver scanReceiver;
    ScannerInterface scanner;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * Receiver for the iData scanner. The code is in the "value" extra, and it acts only on
     * RES_ACTION broadcasts.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String value = intent.getStringExtra("value");
            if (RES_ACTION.equals(intent.getAction())) {
                if (value != null && value.length() > 0) {
                    if (value==null||value.isEmpty()){
                        return;
                    }
                    getOrderbyCode(value);
                } else {
                    // A missing or empty value shows a decode-failed toast.
                    Toast.makeText(getApplicationContext(), TranslationConfig.Decodefailed()+"!", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
    /**
     * Sets up the iData ScannerInterface with output mode 1 and a beep on failed scans.
     */
    private void initScanner() {
        scanner = new ScannerInterface(this);
        scanner.setOutputMode(1);
        scanner.enableFailurePlayBeep(true);
    }
}
