/*
 * Shows a paged list of mini-program orders filtered by a date range and by filter groups fetched
 * from the server, with sales totals at the top, and lets staff scan an order code to confirm that
 * a pickup order has been collected. onCreate runs initVariables and then bindData, which fetches
 * the filter groups and totals, wires the adapter and starts an automatic refresh. The refresh and
 * load-more listener is installed in onResume. Every list load goes through getList, which reads
 * and changes the page index of the one shared filterModel, so date changes, filter confirmations
 * and pull gestures all reset or advance that same object. Scanned codes come either from the
 * camera screen through onActivityResult or from one of three hardware-scanner broadcast receivers
 * that are registered in onResume and unregistered in onPause. All of them end in getOrderbyCode,
 * which resolves the code to an order id and then calls the pickup endpoint.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.network.model.ResponSuccessString;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.ui.miniprogram.adapter.MiniProgramAdapter;
import com.MelneRel.ui.miniprogram.model.MiniOrderListModel;
import com.MelneRel.five.main.miniprogram.model.MiniOrerItemModel;
import com.MelneRel.ui.miniprogram.model.MiniTotalModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.DateBetweenPopup;
import com.MelneRel.widget.popup.DateSelectPopup;
import com.MelneRel.widget.popup.FilterCommonPopup;
import com.MelneRel.five.main.goods.model.ScannerInterface;
import com.AlriTec.capture.ScanActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for mContext and for the intent2Activity and intent2ActivityForResult
 * helpers used below.
 */
public class MiniProgramOrderListActivity extends BaseActivity {

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvExpenditureListDate)
    TextView tvExpenditureListDate;
    @BindView(R.id.tvExpenditureListTotalNumber)
    TextView tvExpenditureListTotalNumber;
    @BindView(R.id.tvExpenditureListTotalAmount)
    TextView tvExpenditureListTotalAmount;
    @BindView(R.id.rvExpenditureList)
    RecyclerView rvExpenditureList;
    @BindView(R.id.llExpenditureListEmpty)
    LinearLayout llExpenditureListEmpty;
    @BindView(R.id.refreshExpenditureList)
    SmartRefreshLayout refreshExpenditureList;
    @BindView(R.id.add_expenditure)
    RelativeLayout addExpenditure;
    @BindView(R.id.txtTotalNumber)
    TextView txtTotalNumber;
    @BindView(R.id.txtTotalAmout)
    TextView txtTotalAmout;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.txtAddExpend)
    TextView txtAddExpend;
    @BindView(R.id.iv_Code)
    ImageView iv_Code;


    /**
     * Created on the first tap on the date label and reused after that, so its listener is
     * attached only once.
     */
    private DateSelectPopup dateSelectPopup;
    /**
     * The single request object for every list call, holding the date range, the chosen filter
     * items and the page index. getList changes its page index in place.
     */
    private FilterCommonModel filterModel;
    /**
     * Set only by getListSaleInfo, which bindData calls once, so the totals are not fetched again
     * when the date or the filters change.
     */
    MiniTotalModel miniTotalModel;


    /**
     * The same list instance is handed to the adapter. getList clears and appends to it in place
     * and then calls notifyDataSetChanged, so assigning a new list here would leave the adapter
     * showing stale rows.
     */
    private List<MiniOrerItemModel> list;
    MiniProgramAdapter adapter;
    private FilterCommonPopup filterPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_program_orderlist);
        // Binding must come before initVariables, because initVariables writes to the bound title
        // views, which are null until bound.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        initVariables();
        bindData();
    }


    @Override
    protected void initVariables() {
        super.initVariables();

        list = new ArrayList<>();
        adapter = new MiniProgramAdapter(list);
        filterPopup = new FilterCommonPopup(mContext);
        txtTopTitleCenterName.setText("订单管理");

        txtTitleRightName.setText("筛选");

        // The default range is today only: both the begin date and the end date come from the
        // current date.
        filterModel = new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd "),
                DateUtils.getCurrentDateString("yyyy-MM-dd"));
    }

    @Override
    protected void bindData() {
        super.bindData();

        // The filter and totals requests are independent of the list load and are fired before the
        // adapter is attached.
        getListFilter();
        getListSaleInfo();
        rvExpenditureList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvExpenditureList.setAdapter(adapter);

        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the shared list directly, and the id is turned into a
                // string by concatenation whatever its type.
                bundle.putString("OrderId", list.get(position).getOrderId() + "");
                intent2Activity(MiniProgramDetailActivity.class, bundle);
            }
        });

        // The first page is loaded through the refresh listener, which onResume installs, not by
        // calling getList directly.
        refreshExpenditureList.autoRefresh();

        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel resultFilterModel) {
                filterPopup.dismiss();
                // Only the filter items are copied from the popup's result, so the current date
                // range stays in effect.
                filterModel.setPageIndex(1);
                filterModel.setFilterItems(resultFilterModel.getFilterItems());
                getList(true);

            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });

    }

    @OnClick({R.id.tvExpenditureListDate, R.id.iv_Code, R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExpenditureListDate:
                showDateSelectPop();
                break;
            case R.id.iv_Code:
                // The scan screen's answer comes back in onActivityResult under SCAN_CODE.
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                filterPopup.showPopupWindow(R.id.llRelative);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new listener is set on every resume and replaces the one before it. Refresh reloads
        // page one, and load more asks for the next page.
        refreshExpenditureList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList(true);

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getList(false);

            }
        });
        // for sunmi
        if (AppConfig.isSunmiPDA()) {
            // Each registration here is paired with an unregister under the same device check in
            // onPause, so the receivers are only active while the screen is in the foreground.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_DATA_CODE_RECEIVED);
            registerReceiver(receiver, filter);
        }

        // for iData
        if (AppConfig.isIdataPDA()) {
            scanReceiver = new ScannerResultReceiver();
            IntentFilter intentFilter = new IntentFilter(RES_ACTION);
            registerReceiver(scanReceiver, intentFilter);
        }
//扫码枪
        if (AppConfig.isUbxPDA()) {
            // The scanner is opened again on every resume.
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            soundid = soundpool.load("/etc/Scan_new.ogg", 1);
            IntentFilter filter = new IntentFilter();
            // The scanner is asked for its configured broadcast action, and only the first
            // returned value is used. If it is null or empty, the receiver listens on SCAN_ACTION
            // instead.
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
            } else {
                filter.addAction(SCAN_ACTION);
            }
            registerReceiver(mScanReceiver, filter);
        }
    }


    /**
     * Ignores broadcasts whose DATA extra is null or empty. Any other code is looked up as an
     * order.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(DATA);
            if (null != code && !code.isEmpty()) {
                getOrderbyCode(code);
            }
        }
    };

    /**
     * Undoes what onResume registered, using the same device checks.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isSunmiPDA()) {
            if (EmptyUtils.isNotEmpty(receiver)) {
                unregisterReceiver(receiver);
            }
        }

        if (AppConfig.isIdataPDA()) {
            unregisterReceiver(scanReceiver);
        }
        if (AppConfig.isUbxPDA()) {
            if (mScanManager != null) {
                // Stops any decode in progress before the receiver is removed.
                mScanManager.stopDecode();
            }
            unregisterReceiver(mScanReceiver);
        }
    }


    /**
     * Fills the filter popup with the server's filter groups. An empty body leaves the popup
     * without data.
     */
    private void getListFilter() {
        OkGoUtils.getMiniProgramFilters(this, new RespCallBack<FilterCommonBean>(true) {
            @Override
            public void onSuccess(Response<FilterCommonBean> response) {

                if (EmptyUtils.isNotEmpty(response.body())) {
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
     * Shows the total revenue and the total sales count. If the body is empty, the labels keep
     * their layout text.
     */
    private void getListSaleInfo() {
        OkGoUtils.getMiniProgramSaleInfo(this, new RespCallBack<MiniTotalModel>(true) {
            @Override
            public void onSuccess(Response<MiniTotalModel> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    miniTotalModel = response.body();
                    tvExpenditureListTotalAmount.setText(StringFormatUtils.formatPrice3(miniTotalModel.getTotalRevenue()) + "");
                    tvExpenditureListTotalNumber.setText(StringFormatUtils.formatDouble(miniTotalModel.getTotalSaleNums()) + "");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * The page index moves before the request. For example, a load more from page 3 asks for page
     * 4. If it fails, onFinish steps back to 3. A refresh always asks for page 1.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoUtils.getMiniProgramOrderlist(this, filterModel, new RespCallBack<MiniOrderListModel>(isRefresh) {
            // Each getList call builds a new callback, so this flag tracks only its own request
            // and starts out false.
            private boolean loaded;
            @Override
            public void onSuccess(Response<MiniOrderListModel> response) {
                loaded = true;
                // The list is cleared only once a refresh succeeds, so a failed refresh keeps the
                // old rows on screen.
                if (isRefresh) list.clear();
                if (EmptyUtils.isNotEmpty(response.body().getSummarys())) {
                    List<MiniOrderListModel.Summarys> listDaily = response.body().getSummarys();
                    for (MiniOrderListModel.Summarys bean : listDaily) {
                        // A day with no items adds no rows, so its daily summary is not shown.
                        if (EmptyUtils.isNotEmpty(bean.getItems())) {
                            //每天的第一条记录带上当日汇总信息
                            bean.getItems().get(0).setDailyInfo(bean);
                            // The summary is attached before the items are appended. For example,
                            // two days with 3 and 2 items give 5 rows, where rows 0 and 3 carry
                            // their day's summary.
                            list.addAll(bean.getItems());
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh) refreshExpenditureList.finishRefresh();
                else {
                    refreshExpenditureList.finishLoadmore();
                    // A failed load-more steps back so the same page is requested again.
                    if (!loaded) filterModel.setPageIndex(filterModel.getPageIndex() - 1);
                }
                // Runs after success or failure alike, so the empty view always matches what the
                // list holds.
                llExpenditureListEmpty.setVisibility(EmptyUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 日期是查看今天，昨天，本月，其他（其他里带自定义日期选择）
     */
    private void showDateSelectPop() {
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    // Cases are matched on the popup's label text, so these strings must equal the
                    // popup's labels exactly. The custom-range label opens the range picker
                    // instead of reloading.
                    switch (text) {
                        case "今天":
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd "), DateUtils.getCurrentDateString("yyyy-MM-dd"), text, false);
                            break;
                        case "昨天":
                            changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd "), DateUtils.getFormatYestoday("yyyy-MM-dd"), text, false);
                            break;
                        case "本月":
                            // The literal 01 in the pattern gives the first day of the current
                            // month. The range runs from there to today, and this is the only
                            // preset that sets isMoreDay to true.
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01 "), DateUtils.getCurrentDateString("yyyy-MM-dd"), text, true);
                            break;
                        case "其他":
                            showDateBetweenDialog();
                            break;
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }

    //更改日期更新列表
    private void changeDateRefresh(String start, String end, String txt, boolean isMoreDay) {
        // Applies a new range, updates the label, tells the adapter whether the range spans
        // several days, and reloads from page one. The chosen filter items are kept.
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(start);
        filterModel.setEndDate(end);
        tvExpenditureListDate.setText(txt);
        // Labels with a dash are custom dates and get the smaller size. Preset words are shown at
        // 17.
        tvExpenditureListDate.setTextSize(txt.contains("-") ? 13 : 17);
        adapter.setIsMoreDay(isMoreDay);
        getList(true);
    }

    //选择日期区间
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String start, String end) {
                // Plain string comparison orders dates correctly only while both strings share the
                // same zero-padded year-month-day layout as getCurrentDate.
                if (start.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于当前日期");
                    return;
                }
                if (end.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("结束日期不能晚于当前日期");
                    return;
                }
                if (start.compareTo(end) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于结束日期");
                    return;
                }
                // If start equals end, the label is that single date and isMoreDay is false.
                // Otherwise the label joins the two dates and isMoreDay is true.
                changeDateRefresh(start, end, start.equals(end) ? start : (start + "至" + end), !start.equals(end));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. An exception while reading the result data is caught and
        // printed, and then no lookup is made.
        if (requestCode == SCAN_CODE) {
            try {
                String scanCode = data.getStringExtra("result");
                getOrderbyCode(scanCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /***
     *
     * 1. 通过code查询到订单的信息
     * 2. 调用自提订单的接口
     */
    private void getOrderbyCode(String scan) {
        // The response data is read as an order id. Only a positive id goes on to the pickup call.
        // Null, zero or a negative id shows the "order not found" toast.
        OkGoApiUtils.getOrderDetailBycode(this, scan, new ApiRespCallBack<ApiResp<Long>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Long>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData() > 0)
                    SelfMention(response.body().getData());
                else
                    MyToastUtils.showShort("订单不存在！");

                // The base callback's onSuccess runs after the lookup has been handled.
                super.onSuccess(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Calls the pickup endpoint for the order id. A success toast appears only when the result
     * string is exactly "true", and any other result shows nothing.
     */
    private void SelfMention(Long orderId) {
        OkGoUtils.MiniOrderPickUp(this, orderId + "", new RespCallBack<ResponSuccessString>() {
            @Override
            public void onSuccess(Response<ResponSuccessString> response) {

                if ("true".equals(response.body().getResult())) {
                    MyToastUtils.showShort("订单已核销，交易完成");
                }
            }
        });

    }


    private void initScanner() {
        // Builds a ScannerInterface, stores it in the scanner field, sets output mode 1 and turns
        // on the beep for failed decodes.
        scanner = new ScannerInterface(this);
        scanner.setOutputMode(1);
        // 失败播放声音
        scanner.enableFailurePlayBeep(true);
    }

    /**
     * Handles broadcasts that carry the code in the "value" extra. It acts only when the action is
     * RES_ACTION and shows a decode-failure toast when the code is empty.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("value");

            if (intent.getAction().equals(RES_ACTION)) {
                if (code.length() > 0) {
                    if (null != code && !code.isEmpty()) {
                        getOrderbyCode(code);
                    }
                } else {
                    // 解码失败
                    Toast.makeText(getApplicationContext(), "解码失败!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //扫码枪
    ScannerInterface scanner;
    /**
     * The action that the receiver registered under isSunmiPDA listens for.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";

    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    BroadcastReceiver scanReceiver;

    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    /**
     * The request code that links the scan screen launched in onViewClicked to its result in
     * onActivityResult.
     */
    private static final int SCAN_CODE = 10001;
    private ScanManager mScanManager;
    private SoundPool soundpool = null;
    private int soundid;
    private String barcodeStr;


    /**
     * Plays the scan sound on every broadcast, failed decodes included. It builds the code from
     * the first length bytes of the barcode extra using the platform default charset, and a length
     * of 0 gives an empty string and the decode-failure toast.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soundpool.play(soundid, 1, 1, 0, 0, 1);
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barcode, 0, barcodelen);
            if (barcodeStr.length() > 0) {
                if (null != barcodeStr && !barcodeStr.isEmpty()) {
                    getOrderbyCode(barcodeStr);
                }

            } else {
                Toast.makeText(getApplicationContext(), "解码失败!", Toast.LENGTH_SHORT).show();
            }

        }
    };
    //扫码枪 end

}
