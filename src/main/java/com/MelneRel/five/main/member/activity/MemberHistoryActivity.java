/*
 * Lists a member's past sales orders with keyword search, date-range choice, paging, and totals
 * for sale and return amounts. Every reload goes through getQueryList, which copies the page,
 * search text, member id and filter values into the shared queryListPost and sends two requests
 * with it: one for a page of orders and one for the totals. A search from the keyboard, a new date
 * range and pull-down all reset to page 1 and replace the list, while pull-up appends the next
 * page. After each response every row is flagged with whether its sale day differs from the row
 * before it. Tapping a row opens the detail screen for that order number.
 */
package com.MelneRel.five.main.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.main.query.activity.QueryDetailActivity;
import com.MelneRel.five.main.query.adapter.QueryAdapter;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.query.model.QuerySummary;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 历史消费
 */

public class MemberHistoryActivity extends BaseActivity{
    /**
     * Request code for ScanActivity, matched in onActivityResult.
     */
    private static final int SCAN_CODE = 10001;
    /**
     * Handler message code used to run a search after a short delay.
     */
    private static final int SEARCH_QUERY_LIST = 10002;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.etSalesListSearch)
    MyClearEditText etQuerySearch;
    @BindView(R.id.tvSalesListDate)
    TextView tvQueryDate;
    @BindView(R.id.ivProfitHide)
    ImageView ivProfitHide;
    @BindView(R.id.tvSalesListProfit)
    ParfoisDecimalTextView tvSalesListProfit;
    @BindView(R.id.tvSalesListTotal)
    ParfoisDecimalTextView tvSalesListTotal;
    @BindView(R.id.rvSalesList)
    RecyclerView rvQueryList;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llQueryListEmpty;
    /**
     * Whether the value in tvSalesListProfit is visible; starts false and flips on each tap of
     * rlProfit.
     */
    private boolean isShowProfit;

    private List<ItemsBeanX> queryList;
    private QueryAdapter queryAdapter;
    private FilterCommonModel filterModel;

    /**
     * One request object reused for every call, so a date range set by changeDateRefresh stays in
     * effect for later searches, refreshes and page loads.
     */
    private QueryListPost queryListPost;
    private DateSelectPopup dateSelectPopup;
    /**
     * 1-based page index; reset to 1 by search, refresh and date changes, raised by one on
     * load-more.
     */
    private int page;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_history);
        Util.setWindowStatusBarColor(MemberHistoryActivity.this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }


    @Override
    protected void initVariables() {
        // Member id from the launch bundle; sent with every list and summary request.
        memberId=getData().getString("memberId");
        queryListPost = new QueryListPost();
        queryList = new ArrayList<>();
        queryAdapter = new QueryAdapter(queryList);
        filterModel = new FilterCommonModel();
        page = 1;
    }

    @Override
    protected void bindData() {

        txtTopTitleCenterName.setText("历史消费");
        txtTitleRightName.setVisibility(View.GONE);

        page = 1;
        etQuerySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Dropping any queued message before queuing a new one means several search
                    // presses within 500 ms lead to a single query.
                    mHandler.removeMessages(SEARCH_QUERY_LIST);
                    mHandler.sendEmptyMessageDelayed(SEARCH_QUERY_LIST, 500);
                }
                // Returning false leaves the keyboard action to its default handling as well.
                return false;
            }
        });

        rvQueryList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvQueryList.setAdapter(queryAdapter);
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes queryList directly because it is the adapter's backing
                // list.
                bundle.putString("orderNo", queryList.get(position).getOrderNo());
                intent2Activity(QueryDetailActivity.class, bundle);
            }
        });

        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getQueryList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getQueryList(true);
            }
        });

        getQueryCategory();
        // First load: page 1, with the search text and no date range.
        getQueryList(false);
    }
    @OnClick({R.id.btnTopLeft, R.id.ivGoodsListSearchScan, R.id.tvSalesListDate, R.id.rlProfit, R.id.btnSalesListEmptyAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.ivGoodsListSearchScan:
                intent2ActivityForResult(ScanActivity.class,SCAN_CODE,new Bundle());
                break;
            case R.id.tvSalesListDate:
                showDateSelectPop();
                break;
            case R.id.rlProfit://点击利润
                // Switches between the hidden icon and the visible value.
                if (isShowProfit) {
                    ivProfitHide.setVisibility(View.VISIBLE);
                    tvSalesListProfit.setVisibility(View.GONE);
                    isShowProfit = false;
                } else {
                    ivProfitHide.setVisibility(View.GONE);
                    tvSalesListProfit.setVisibility(View.VISIBLE);
                    isShowProfit = true;
                }
                break;
            case R.id.btnSalesListEmptyAdd:
                // Opening a new sales order needs the "orders" permission; without it an alert
                // shows the no-permission text.
                if (AppRunCache.containsPermissions("orders")) {
                    startActivity(new Intent(mContext, SalesOrderActivity.class));
                } else {
                    alert_persiton(TranslationConfig.Nopermission() + "！");
                }
                break;
        }
    }

    private void getQueryCategory() {
    }

    private void getQueryList(boolean isLoadMore) {

        queryListPost.setPageIndex(page);
        // Page size 20; the index comes from the page field at the moment of the call.
        queryListPost.setPageSize(20);
        queryListPost.setMemberId(memberId);
        // Trimmed text is sent as the keyword; blank or whitespace-only input sends null, so no
        // keyword is applied.
        if (EmptyUtils.isNotEmpty(etQuerySearch.getText().toString().trim())) {
            queryListPost.setDisplayKey(etQuerySearch.getText().toString().trim());
        } else {
            queryListPost.setDisplayKey(null);
        }
        // If either end of the date range is unset, the adapter is put in multi-day mode, the same
        // mode chosen for "this month".
        if (EmptyUtils.isEmpty(queryListPost.getStartTime()) || EmptyUtils.isEmpty(queryListPost.getEndTime())) {
            queryAdapter.setIsMoreDay(true);
        }
        // Only the first value of each filter item is read. Key "1" sets the pay type, with "-1"
        // clearing it; under key "2", value "1" sets isMember to "1" and value "2" sets it to "0".
        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())){
            for (int i=0; i<filterModel.getFilterItems().size(); i++) {
                if ("1".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setPayType(null);
                    } else {
                        queryListPost.setPayType(filterModel.getFilterItems().get(i).getFilterValues().get(0));
                    }
                } else if ("2".equals(filterModel.getFilterItems().get(i).getFilterKey())) {
                    if ("-1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setPayType(null);
                    } else if ("1".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))){
                        queryListPost.setIsMember("1");
                    } else if ("2".equals(filterModel.getFilterItems().get(i).getFilterValues().get(0))) {
                        queryListPost.setIsMember("0");
                    }
                }
            }
        }

        OkGoUtils.getQueryList(this, queryListPost, new ApiRespCallBack<ApiResp<QueryListResp>>() {
            @Override
            public void onSuccess(Response<ApiResp<QueryListResp>> response) {
                if (!isLoadMore) {
                    queryList.clear();
                }
                // The list is only cleared above, not filled, when the body, data or items are
                // empty, so an empty response on refresh leaves an empty list.
                if (EmptyUtils.isNotEmpty(response.body()) &&
                        EmptyUtils.isNotEmpty(response.body().getData()) &&
                        EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    queryList.addAll(response.body().getData().getItems());
                    // Walks the whole list, not just the new page, so after a load-more the first
                    // appended row is compared with the last row of the previous page. E.g. three
                    // rows where the first two share a day and the third is a later day get true,
                    // false, true.
                    for (int i=0; i<queryList.size(); i++) {
                        if (i==0) {
                            queryList.get(i).setMoreDay(true);
                        } else {
                            // Only the yyyy-MM-dd part of each saleTime is compared, so two sales
                            // at different times on the same day count as the same day.
                            if (DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", queryList.get(i).getSaleTime(), "yyyy-MM-dd").equals(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", queryList.get(i-1).getSaleTime(), "yyyy-MM-dd"))) {
                                queryList.get(i).setMoreDay(false);
                            } else {
                                queryList.get(i).setMoreDay(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Stops whichever indicator started this request, then redraws and shows the empty
                // view if no rows remain.
                if (!isLoadMore) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                queryAdapter.notifyDataSetChanged();
                llQueryListEmpty.setVisibility(EmptyUtils.isEmpty(queryList) ? View.VISIBLE : View.GONE);
            }
        });
        // Uses the same queryListPost as the list request, so the totals follow the same member,
        // keyword, date and filter values.
        OkGoUtils.getQuerySummary(this, queryListPost, new ApiRespCallBack<ApiResp<QuerySummary>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<QuerySummary>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) &&
                        EmptyUtils.isNotEmpty(response.body().getData())) {
                    QuerySummary querySummary = response.body().getData();

                    // Without the sales-amount permission both totals show "***"; with it, each
                    // missing value shows "***" on its own.
                    if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                        if (EmptyUtils.isNotEmpty(querySummary.getSaleAmounts()))
                            tvSalesListTotal.setDecimalValue(querySummary.getSaleAmounts().doubleValue());
                        else
                            tvSalesListTotal.setText("***");
                        // tvSalesListProfit is filled from the return amounts in the summary.
                        if (EmptyUtils.isNotEmpty(querySummary.getRetnAmounts()))
                            tvSalesListProfit.setDecimalValue(querySummary.getRetnAmounts().doubleValue());
                        else
                            tvSalesListProfit.setText("***");
                    } else {
                        tvSalesListTotal.setText("***");
                        tvSalesListProfit.setText("***");
                    }
                }
            }
        });
    }
    /**
     * 显示日期选择弹窗
     */
    private void showDateSelectPop() {
        // The popup and its listener are created on first use only; later taps reuse the same
        // instance.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.showAll();
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String dateText) {
                    // The chosen label is matched against the translated texts. Today and
                    // yesterday give a one-day range with isMoreDay false; this month runs from
                    // the first of the month, built by the literal "01" in the pattern, to today.
                    if (TranslationConfig.today_Two().equals(dateText)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), dateText, false);
                    } else if (TranslationConfig.Yesterday().equals(dateText)) {
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), dateText, false);
                    } else if (TranslationConfig.Thismonth().equals(dateText)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), dateText, true);
                    } else if (TranslationConfig.OtherTime().equals(dateText)) {
                        //选择其它时间段的日期
                        showDateBetweenDialog();
                    }
                }
            });
        }
        // Shown on every call, whether the popup was just built or reused.
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }
    /**
     * 修改时间段，刷新列表
     */
    private void changeDateRefresh(String startDate, String endDate, String dateText, boolean isMoreDay) {
        queryListPost.setPageIndex(1);
        page = 1;
        // The start is widened to 00:00:00 and the end to 23:59:59 so whole days are covered, e.g.
        // a one-day range for day D becomes "D 00:00:00" to "D 23:59:59"; empty values pass
        // through unchanged.
        queryListPost.setStartTime(EmptyUtils.isNotEmpty(startDate) ? startDate + " 00:00:00" : startDate);
        queryListPost.setEndTime(EmptyUtils.isNotEmpty(endDate) ? endDate + " 23:59:59" : endDate);
        // The label shown is the popup text or the custom range text, not the expanded timestamps.
        tvQueryDate.setText(dateText);
        queryAdapter.setIsMoreDay(isMoreDay);
        getQueryList(false);
    }
    /**
     * 选择日期段弹窗
     */
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startDate, String endDate) {
                // Dates are compared as strings, which orders them correctly only when both use
                // the same zero-padded, year-first format. Future start, future end and start
                // after end each stop with a toast.
                if (startDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startDate.compareTo(endDate) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A single day is labelled by that date with isMoreDay false; a real range is
                    // labelled "start - end" with isMoreDay true.
                    changeDateRefresh(startDate, endDate, startDate.equals(endDate) ? startDate
                            : startDate + " - " + endDate, !startDate.equals(endDate));
                }
            }
        });
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SEARCH_QUERY_LIST:
                // The delayed search starts again from page 1 and replaces the list, using the
                // search text at the moment it runs.
                page = 1;
                getQueryList(false);
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                // If the scan returns no Intent, getStringExtra throws and the exception is
                // swallowed, leaving the field unchanged. Setting the text does not start a search
                // by itself.
                try {
                    String scanResult = data.getStringExtra("result");
                    etQuerySearch.setText(scanResult);
                } catch (Exception e) {
                }
                break;
        }
    }
}
