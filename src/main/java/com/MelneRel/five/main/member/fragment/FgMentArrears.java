/*
 * Shows the debt orders of one member as a paged, date-filtered list, together with the member's
 * total unpaid amount, which gates the way into the repay screen. onCreate binds the views, builds
 * the request object and adapter in initVariables, sets translated labels in en(), then bindData
 * wires the listeners, reads memberId from the launch data and starts the first load. Every load
 * goes through getQueryList, which fills the shared queryListPost and fires a list request and a
 * summary request. onResume reloads the unpaid total through getArrear and reloads page 1, and an
 * EventBus event can switch the member and reload.
 */
package com.MelneRel.five.main.member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.member.activity.MemberRepayActivity;
import com.MelneRel.five.main.member.adapter.AdapterArrears;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.member.model.RepayStatus;
import com.MelneRel.five.main.query.activity.QueryDetailActivity;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.query.model.QuerySummary;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：欠款
 */
public class FgMentArrears extends BaseActivity {

    /**
     * Request object reused by every load; the date range set by changeDateRefresh or the All
     * button stays in it across refresh, search and load-more, while getQueryList rewrites page,
     * size, pay type, member and search key on each call.
     */
    private QueryListPost queryListPost;

    /**
     * 1-based page number; set back to 1 before any load that replaces the list, and raised by one
     * before an appending load.
     */
    private int page;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then shown
     * with notifyDataSetChanged.
     */
    private List<ItemsBeanX> queryList;
    private DateSelectPopup dateSelectPopup;
    /**
     * Created empty; getQueryList reads its filter items as advanced filter keys.
     */
    private FilterCommonModel filterModel;
    private AdapterArrears queryAdapter;
    /**
     * Taken from the launch bundle in bindData, replaced by a "memberId" event, and sent with the
     * list, unpaid-total and repay requests.
     */
    private String memberId;

    /**
     * Request code for the scan screen, matched in onActivityResult.
     */
    private static final int SCAN_CODE = 10001;
    /**
     * Message code for the delayed search, handled in handleMessage.
     */
    private static final int SEARCH_QUERY_LIST = 10002;
    private boolean isShowProfit;

    @BindView(R.id.llSummary)
    LinearLayout llSummary;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.etSalesListSearch)
    MyClearEditText etQuerySearch;
    @BindView(R.id.tvSalesListDate)
    TextView tvQueryDate;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rvSalesList)
    RecyclerView rvQueryList;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;

    @BindView(R.id.rbDateSelectAll)
    RadioButton rbDateSelectAll;      // 全部日期
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;      // 今天
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;      // 昨天
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;      // 本月
    @BindView(R.id.tvCustom)
    TextView tvCustom;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;
    @BindView(R.id.txtrightSales)
    TextView txtrightSales;
    @BindView(R.id.txtleftCnt)
    TextView txtleftCnt;
    @BindView(R.id.tv_Debt_NoMessage)
    TextView tv_Debt_NoMessage;
    /**
     * Fills the views with translated texts; it can only run after ButterKnife.bind, because the
     * view fields are null before that, and it starts the date label at "All" to match the empty
     * default range.
     */
    private void en(){
        rbDateSelectAll.setText(TranslationConfig.All());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvCustom.setText(TranslationConfig.Customize());
        etQuerySearch.setHint(TranslationConfig.EnterNameBarcodePinyin());
        tvQueryDate.setText(TranslationConfig.All());
        txtleftSales.setText(TranslationConfig.TotalSales());
        txtrightSales.setText(TranslationConfig.refundAmount());
        txtleftCnt.setText(TranslationConfig.Grossprofit());
        tv_Debt_NoMessage.setText(TranslationConfig.Nodebt());
    }

    /**
     * Written by the summary response in getQueryList.
     */
    @BindView(R.id.tvSalesListTotal)
    ParfoisDecimalTextView tvSalesListTotal;        // 总销售额
    @BindView(R.id.tvSalesListProfit)
    ParfoisDecimalTextView tvSalesListProfit;
    @BindView(R.id.tvTotalCnt)
    ParfoisDecimalTextView tvTotalCnt;
    @BindView(R.id.ivProfitHide)
    ImageView ivProfitHide;

    /**
     * Shows the unpaid total loaded by getArrear and opens the repay screen when clicked.
     */
    @BindView(R.id.tvMemberDetailSale)
    TextView tvMemberDetailSale;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind can look up the views.
        setContentView(R.layout.act_meb_arr);
        Util.setWindowStatusBarColor(FgMentArrears.this,R.color.color_f9d56a);

        // Paired with the unregister in onDestroy, so events reach only a live screen.
        EventBus.getDefault().register(this);   // 广播接收刷新数据

        ButterKnife.bind(this);

        // Must run before bindData, which attaches the adapter created here and reads
        // queryListPost.
        initVariables();
        en();

        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void initVariables() {

        queryListPost = new QueryListPost();
        queryList = new ArrayList<>();
        queryAdapter = new AdapterArrears(queryList);
        filterModel = new FilterCommonModel();

        page = 1;

        // Called by the adapter for a single order: it opens the repay screen with the member, the
        // order number and that order's unpaid amount.
        queryAdapter.setCallbackListener(new AdapterArrears.CallbackListener() {
            @Override
            public void onCallback(String orderNo,double unpaidMoney) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId",memberId);
                // The amount is formatted by StringFormatUtils.formatQuantity and parsed back, so
                // the repay screen gets the value as that formatter rounds it; parseDouble throws
                // if the formatted text is not a plain number.
                double x = Double.parseDouble(StringFormatUtils.formatQuantity(BigDecimal.valueOf(unpaidMoney)));
                bundle.putDouble("UnpaidMoney",x);
                bundle.putString("orderNo",orderNo);
                intent2Activity(MemberRepayActivity.class, bundle);
            }
        });

    }

    @Override
    protected void bindData() {

        // Both bars are hidden, but the search listener below is still wired.
        llSummary.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        page = 1;

        etQuerySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Removing any pending search message before posting a new one means several
                    // search presses within 500 ms lead to a single reload.
                    mHandler.removeMessages(SEARCH_QUERY_LIST);
                    mHandler.sendEmptyMessageDelayed(SEARCH_QUERY_LIST, 500);
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });

        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvQueryList.setAdapter(queryAdapter);
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes queryList directly because the adapter shows that same
                // list.
                bundle.putString("orderNo", queryList.get(position).getOrderNo());
                intent2Activity(QueryDetailActivity.class, bundle);
            }
        });

        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A pull-to-refresh replaces the list with page 1.
                getQueryList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                // Load-more asks for the next page and appends it.
                getQueryList(true);
            }
        });

        // Must be read before the first load, since getQueryList sends memberId with the request.
        memberId = getData().getString("memberId");

        getQueryList(false);
    }

    @OnClick({R.id.vt,R.id.etSalesListSearch,
            R.id.rbDateSelectAll,R.id.rbDateSelectToday,R.id.rbDateSelectYesterday,R.id.rbDateSelectMonth,R.id.tvCustom,R.id.tvMemberDetailSale,
            R.id.ivGoodsListSearchScan, R.id.tvSalesListDate, R.id.rlDismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back view and the dismiss area close the screen.
            case R.id.vt:                                           // 退出页面
            case R.id.rlDismiss:
                finish();
                break;

            case R.id.ivGoodsListSearchScan:                        // 扫码
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.rbDateSelectAll:                              // 全部
                queryListPost.setPageIndex(1);
                page = 1;
                // Empty start and end times mean no date filter; getQueryList keeps them empty.
                queryListPost.setStartTime("");
                queryListPost.setEndTime("");
                tvQueryDate.setText(TranslationConfig.All());

                queryAdapter.setIsMoreDay(true);
                getQueryList(false);
                break;
            case R.id.rbDateSelectToday:                            // 今天
                // Start and end are the same day; changeDateRefresh widens that to the whole day,
                // from 00:00:00 to 23:59:59.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                        DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two(), false);
                break;
            case R.id.rbDateSelectYesterday:                        // 昨天
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"),
                        DateUtils.getFormatYestoday("yyyy-MM-dd"), "昨天", false);
                break;
            case R.id.rbDateSelectMonth:                            // 本月
                // The pattern fixes the day part to 01, so the range runs from the first of this
                // month to today, and the adapter is told the list spans several days.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"),
                        DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.tvCustom:                                     // 自定义
                showDateBetweenDialog();
                break;
            case R.id.tvSalesListDate:                              // 显示Pop-筛选
                showDateSelectPop();
                break;
            case R.id.tvMemberDetailSale:
                // Checked first, so a user without the repay permission gets only the message.
                if (!AppRunCache.containsPermissions("members.detail.repay")) {
                    DialogUtils.dialogMsgShow(mContext, TranslationConfig.Nopermission()+"！");
                    return;
                }
                // 欠款统计未返回前不可还款
                if (repayStatus != null && repayStatus.getAmounts()>0.0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId",memberId);
                    // The total goes through ItemIn and formatQuantity and is parsed back, so the
                    // repay screen gets the formatted value.
                    double y = Double.parseDouble(StringFormatUtils.formatQuantity(StringFormatUtils.ItemIn(repayStatus.getAmounts())));
                    bundle.putDouble("UnpaidMoney",y);
                    intent2Activity(MemberRepayActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 请求列表数据
     * @param isLoadMore 是否加载更多
     */
    private void getQueryList(boolean isLoadMore) {
        // Default pay type for every call; an advanced filter with key "1" can replace or clear it
        // below.
        queryListPost.setPayType("5");
        queryListPost.setPageIndex(page);
        queryListPost.setPageSize(20);
        queryListPost.setMemberId(memberId);
        // 搜索条件
        if (EmptyUtils.isNotEmpty(etQuerySearch.getText().toString().trim())) {
            queryListPost.setDisplayKey(etQuerySearch.getText().toString().trim());
        } else {
            queryListPost.setDisplayKey(null);
        }
        // 日期判空设置为全部
        if (EmptyUtils.isEmpty(queryListPost.getStartTime()) || EmptyUtils.isEmpty(queryListPost.getEndTime())) {
            queryAdapter.setIsMoreDay(true);
            queryListPost.setStartTime("");
            queryListPost.setEndTime("");
        }
        // 高级筛选条件
        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())) {
            for (int i = 0; i < filterModel.getFilterItems().size(); i++) {
                if ("1".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setPayType(null);
                    } else {
                        queryListPost.setPayType(filterModel.getFilterItems().get(i).getFilterValues().get(0));
                    }
                }else if ("2".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setPayType(null);
                    } else if ("1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setIsMember("1");
                    } else if ("2".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setIsMember("0");
                    }
                }
            }
        }
        // The list and summary requests go out together with the same request object, and their
        // responses can arrive in either order.
        OkGoUtils.getQueryList(this, queryListPost, new ApiRespCallBack<ApiResp<QueryListResp>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<QueryListResp>> response) {
                // The old rows are dropped only once a response succeeds, so a failed refresh
                // keeps what was shown.
                if (!isLoadMore) queryList.clear();
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()) &&
                        EmptyUtils.isNotEmpty(response.body().getData().getItems())){
                    queryList.addAll(response.body().getData().getItems());
                    // The whole list, including rows from earlier pages, is walked again so each
                    // row's date header depends on the row above it. For example, with sale times
                    // on days D, D and D-1, rows 0 and 2 get a header and row 1 does not.
                    for (int i = 0;i<queryList.size();i++) {
                        if (i==0) {
                            queryList.get(i).setMoreDay(true);
                        }else {
                            // The sale time is cut down to its day, so two rows on the same day
                            // compare equal whatever their hour.
                            String nowTime = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", queryList.get(i).getSaleTime(), "yyyy-MM-dd");
                            String upTime = DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", queryList.get(i-1).getSaleTime(), "yyyy-MM-dd");
                            if (nowTime.equals(upTime)) {
                                queryList.get(i).setMoreDay(false);
                            }else {
                                queryList.get(i).setMoreDay(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever indicator this load started, then redraws the list and toggles
                // the empty view.
                if (!isLoadMore) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                queryAdapter.notifyDataSetChanged();
                // The empty view shows when no rows are left after the load.
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(queryList) ? View.VISIBLE : View.GONE);
            }
        });
        OkGoUtils.getQuerySummary(this, queryListPost, new ApiRespCallBack<ApiResp<QuerySummary>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<QuerySummary>> response) {
                if(EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())){
                    // Without the sales-amount permission the amounts are masked as "***"; a
                    // missing value is masked as well.
                    if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) { // 是否有查看销售额权限
                        if (EmptyUtils.isNotEmpty(response.body().getData().getSaleAmounts()))
                            tvSalesListTotal.setDecimalValue(response.body().getData().getSaleAmounts().doubleValue());
                        else
                            tvSalesListTotal.setText("***");
                        if (EmptyUtils.isNotEmpty(response.body().getData().getRetnAmounts()))
                            tvSalesListProfit.setDecimalValue(response.body().getData().getRetnAmounts().doubleValue());
                        else
                            tvSalesListProfit.setText("***");
                        if (EmptyUtils.isNotEmpty(response.body().getData().getTotalCnt()))
                            tvTotalCnt.setText(""+response.body().getData().getTotalCnt()); // 货物总数
                        else
                            tvTotalCnt.setText("***");
                    } else {
                        tvSalesListTotal.setText("***");
                        tvSalesListProfit.setText("***");
                    }
                }
            }
        });
    }

    /**
     * 显示Pop-日期选择器
     */
    private void showDateSelectPop() {
        // The popup and its listener are created once and reused on later opens.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.showAll();
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String dateStr) {                                       // date格式：今天、昨天、本月、自定义
                    // The chosen label is compared with the translated strings, so the popup's
                    // labels have to match TranslationConfig's texts.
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
        // Anchored to the view with id llRelative.
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }

    /**
     * 选取时间刷新数据
     */
    private void changeDateRefresh(String startTime, String endTime, String dateName, boolean isMoreDate) {
        // A new range always starts again from page 1.
        queryListPost.setPageIndex(1);
        page = 1;
        // Adds the day's start and end times to non-empty dates; an empty date stays empty and
        // getQueryList then treats the range as all dates.
        queryListPost.setStartTime(EmptyUtils.isNotEmpty(startTime) ? startTime + " 00:00:00" : startTime);
        queryListPost.setEndTime(EmptyUtils.isNotEmpty(endTime) ? endTime + " 23:59:59" : endTime);
        tvQueryDate.setText(dateName);
        queryAdapter.setIsMoreDay(isMoreDate);
        getQueryList(false);
    }

    /**
     * 自定义时间段
     */
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {
                // Plain string comparison orders dates correctly only because both sides use the
                // same zero-padded year-month-day form. If start and end are equal, the label is
                // that single date and multi-day mode is off; otherwise the label reads "start -
                // end" and multi-day mode is on.
                if (startTime.compareTo(DateUtils.getCurrentDate()) > 0)
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                else if (endTime.compareTo(DateUtils.getCurrentDate()) > 0)
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                else if (startTime.compareTo(endTime) > 0)
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                else
                    changeDateRefresh(startTime, endTime,
                            startTime.equals(endTime) ? startTime : startTime + "" + " - " + "" + endTime,
                            !startTime.equals(endTime));
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The delayed search message resets to page 1 and reloads; every message is still passed
        // on to the base handler.
        if (msg.what == SEARCH_QUERY_LIST) {
            page = 1;
            getQueryList(false);
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == SCAN_CODE) {
                // data can be null when the scan screen returns without a result; the catch then
                // leaves the field unchanged. The scanned text only fills the field and does not
                // start a search.
                String result = data.getStringExtra("result");
                etQuerySearch.setText(result);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs on the main thread so it can update views; it listens for FgMemberHt.MessageEvent, not
     * the nested class below, and acts only on the "memberId" type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FgMemberHt.MessageEvent event) {
        if (event.type.equals("memberId")) {
            memberId = event.memberId;
            page = 1;
            getQueryList(false);
        }
    }

    /**
     * Event carrying a type and, optionally, a member id; onMessageEvent above does not subscribe
     * to this class.
     */
    public static class MessageEvent {
        public String type;
        public String memberId;

        public MessageEvent(String type) {
            this.type = type;
        }

        public MessageEvent(String type, String memberId) {
            this.type = type;
            this.memberId = memberId;
        }
    }

    /**
     * Stays null until the first unpaid-total response; read by the repay click.
     */
    RepayStatus repayStatus ;
    private void getArrear(){
        OkGoUtils.unpaidStat(this,memberId,new ApiRespCallBack<ApiResp<RepayStatus>>(){
            @Override
            public void onSuccess(Response<ApiResp<RepayStatus>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())){
                    repayStatus = response.body().getData();
                    // Without the repay permission the total is masked, though repayStatus is
                    // still stored.
                    if (!AppRunCache.containsPermissions("members.detail.repay")){
                        tvMemberDetailSale.setText("***");
                    }else {
                        // A total of zero or less shows the no-debt text instead of an amount.
                        if (repayStatus.getAmounts()<=0) {
                            tvMemberDetailSale.setText(TranslationConfig.NoHaveDebt());
                        }else {
                            tvMemberDetailSale.setText(TranslationConfig.debt()+" "+ StringFormatUtils.formatPrice2(repayStatus.getAmounts()) );
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("show===============", "2");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, for example after returning from the
        // repay screen, so both the total and page 1 are reloaded; on first launch this follows
        // bindData's own load.
        getArrear();
        page = 1;
        getQueryList(false);
    }

    private void getQueryCategory() {

    }
}
