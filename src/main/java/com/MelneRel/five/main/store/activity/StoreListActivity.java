/*
 * Shows a member's stored-value recharge history for a chosen date range, with a summary panel of
 * totals above a paged list of records. A single shared query object carries the date range, page
 * number and member id, and both the summary request and the list request read it, so a change of
 * dates affects both. Date buttons, a preset popup and a custom-range dialog all go through
 * changeDateRefresh, which resets paging and reloads both views. Pull-to-refresh and load-more
 * share the list request, and a scroll listener hides or shows the summary during flings.
 */
package com.MelneRel.five.main.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.store.adapter.StoreAdapter;
import com.MelneRel.five.main.store.model.StoreList;
import com.MelneRel.five.main.store.model.StoreSummary;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.AnimationUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists recharge records and their totals for the member whose id arrives in the start
 * bundle.
 */
public class StoreListActivity extends BaseActivity {
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.rbDateSelectOther)
    RadioButton rbDateSelectOther;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.pdtvMemberDetailBalance)
    ExtraBoldTextView pdtvMemberDetailBalance;
    @BindView(R.id.tvMemberDetailIntegral)
    ExtraBoldTextView tvMemberDetailIntegral;
    @BindView(R.id.tvMemberDetailBalance)
    ExtraBoldTextView tvMemberDetailBalance;
    @BindView(R.id.tvMemberDate)
    ExtraBoldTextView tvMemberDate;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvSalesListDate)
    TextView tvSalesListDate;
    @BindView(R.id.tvRecharge)
    ExtraBoldTextView tvRecharge;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshQueryList;
    @BindView(R.id.rlTopSummary)
    RelativeLayout rlTopSummary;
    @BindView(R.id.rlCreat)
    RelativeLayout rlCreat;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rlRecharge)
    RelativeLayout rlRecharge;

    /**
     * Read from the start bundle under "memberId" and sent with every list request; it is not
     * checked, so a missing key sends whatever getString returns.
     */
    private String memberId;
    /**
     * The same list instance is handed to the adapter, so it must only be cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<StoreList.ItemsBean> storeList;
    /**
     * Created in bindData and shared by the list and summary requests; the summary request also
     * carries the page index, page size and member id last set by getStoreList.
     */
    private QueryListPost queryListPost;
    private StoreAdapter storeAdapter;
    @BindView(R.id.rvStoreList)
    RecyclerView rvStoreList;
    /**
     * The page to request next; reset to 1 whenever the list is rebuilt and raised by one before
     * each load-more.
     */
    private int page;
    /**
     * Created on first use and then reused, so its click listener is attached only once.
     */
    private DateSelectPopup dateSelectPopup;
    @BindView(R.id.tvMemintegralTit)
    TextView tvMemintegralTit;
    @BindView(R.id.tvDateMember)
    TextView tvDateMember;
    @BindView(R.id.tvBalanceTit)
    TextView tvBalanceTit;
    @BindView(R.id.tvMemBalanceTit)
    TextView tvMemBalanceTit;
    @BindView(R.id.tvRechargeCreat)
    TextView tvRechargeCreat;
    @BindView(R.id.tvRechargeAdd)
    TextView tvRechargeAdd;
    @BindView(R.id.tv_store_list_No_Message)
    TextView tv_store_list_No_Message;
    @BindView(R.id.tv_stored_top_RechageMoneey)
    TextView tv_stored_top_RechageMoneey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with the application object on both of its activity lists.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        setContentView(R.layout.act_store_list);
        // Views must be bound before en and bindData, which write into them.
        ButterKnife.bind(this);
        en();
        // Must run before bindData, which attaches the adapter created here.
        initVariables();
        bindData();
    }

    private void en() {
        // Fills static labels from the translation table.
        tvSalesListDate.setText(TranslationConfig.TopupData());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        rbDateSelectOther.setText(TranslationConfig.Customize());
        tvMemintegralTit.setText(TranslationConfig.totalSpending());
        tvDateMember.setText(TranslationConfig.TransactionCount());
        tvBalanceTit.setText(TranslationConfig.TopupUsers());
        tvMemBalanceTit.setText(TranslationConfig.UnusedBalance());
        tvRechargeCreat.setText(TranslationConfig.CreatePunchCard());
        tvRechargeAdd.setText(TranslationConfig.recharge());
        tv_store_list_No_Message.setText(TranslationConfig.NoRecord());
    }

    /**
     * Reloads on every return to the screen, for example after a recharge in StoreActivity, and
     * starts the list again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The first call after onCreate finds no dates on the query and fills in today for both.
        getStoreSummary();
        page = 1;
        getStoreList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initVariables() {
        memberId = getData().getString("memberId");
        storeList = new ArrayList<>();
        // The adapter holds storeList itself and sees changes only after notifyDataSetChanged in
        // getStoreList.
        storeAdapter = new StoreAdapter(mContext, storeList,1);
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText(TranslationConfig.rechargeHistory());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.member_detail));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        // Starts with no dates; whichever request runs first defaults them to today.
        queryListPost = new QueryListPost();
        rlCreat.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvStoreList.setLayoutManager(linearLayoutManager);
        rvStoreList.setAdapter(storeAdapter);
        page = 1;
        refreshQueryList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raises the page before the request and appends the results, so with 20 items per
                // page the third load-more asks for page 4.
                page++;
                getStoreList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Brings back a summary panel that a fling had hidden, since the list is rebuilt
                // from the top.
                if (rlTopSummary.getVisibility() == View.GONE) {
                    AnimationUtils.showAndHiddenAnimation(rlTopSummary, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                    rlTopSummary.setVisibility(View.VISIBLE);
                }
                page = 1;
                getStoreList(false);
            }
        });
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        // Hides the summary panel once a fling has moved the list far enough down and shows it
        // again near the top.
        loadingMoreListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved so onScrolled can tell whether the list is in a fling.
                newStates = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Estimates the scroll distance from the first visible item, assuming every
                    // row has the same height.
                    int scrollY = 0;
                    if (linearLayoutManager != null) {
                        int position = linearLayoutManager.findFirstVisibleItemPosition();  //第一个可见的ITEM
                        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
                        int itemHeight = firstVisiableChildView.getHeight();   //ITEM高度
                        // Example: first visible position 3, row height 80 and top at -20 give 3 *
                        // 80 + 20 = 260, which is over 100, so the panel hides during a fling.
                        scrollY = (position) * itemHeight - firstVisiableChildView.getTop();
                    }
                    //惯性滑动中：距离大于100时隐藏汇总，否则显示
                    if (newStates == RecyclerView.SCROLL_STATE_SETTLING) {
                        if (scrollY > 100) {
                            AnimationUtils.showAndHiddenAnimation(rlTopSummary, AnimationUtils.AnimationState.STATE_HIDDEN, 1000);
                            rlTopSummary.setVisibility(View.GONE);
                        } else {
                            AnimationUtils.showAndHiddenAnimation(rlTopSummary, AnimationUtils.AnimationState.STATE_SHOW, 1000);
                            rlTopSummary.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        };
        rvStoreList.addOnScrollListener(loadingMoreListener);
    }

    /**
     * Latest scroll state from onScrollStateChanged.
     */
    int newStates; //新的状态
    private RecyclerView.OnScrollListener loadingMoreListener; //滚动监听事件
    LinearLayoutManager linearLayoutManager; //线性布局

    @OnClick({R.id.rbDateSelectToday, R.id.rbDateSelectYesterday,
            R.id.rbDateSelectMonth, R.id.rbDateSelectOther,
            R.id.btnTopLeft, R.id.rlRecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbDateSelectToday:
                // Today and yesterday pass the same day as both start and end.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), "今天", false);
                break;
            case R.id.rbDateSelectYesterday:
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), "昨天", false);
                break;
            case R.id.rbDateSelectMonth:
                // The pattern fixes the day as 01, so the range runs from the first of the current
                // month to today.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth(), true);
                break;
            case R.id.rbDateSelectOther:
                showDateBetweenDialog();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rlRecharge:
                // Opens the recharge screen; onResume reloads both views on return.
                intent2Activity(StoreActivity.class, new Bundle());
                break;
        }
    }

    private void showDateSelectPop() {
        // The popup is built once and reused on later calls.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String dateMessage) {
                    // Matches the chosen label against the translated preset names to pick a
                    // range; a label matching none of them does nothing.
                    if (TranslationConfig.today_Two().equals(dateMessage)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), dateMessage, false);
                    } else if (TranslationConfig.Yesterday().equals(dateMessage)) {
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), dateMessage, false);
                    } else if (TranslationConfig.Thismonth().equals(dateMessage)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), dateMessage, true);
                    } else if (TranslationConfig.OtherTime().equals(dateMessage)) {
                        showDateBetweenDialog();
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.rlTopBan);
    }

    private void showDateBetweenDialog() {
        // A new dialog is built for each use, unlike the preset popup.
        DateBetweenPopup dateBetweenPopup = new DateBetweenPopup(mContext);
        dateBetweenPopup.showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startData, String endData) {

                // The checks compare dates as strings, which matches calendar order only when both
                // sides use the same zero-padded, year-first layout.
                if (startData.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                } else if (endData.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                } else if (startData.compareTo(endData) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                } else {
                    // A single-day range is labelled by that day alone; otherwise the label is
                    // "start - end".
                    changeDateRefresh(startData, endData, startData.equals(endData) ? startData : startData + " - " + endData, !startData.equals(endData));
                }
            }
        });
    }

    /**
     * 数据筛选
     */
    private void changeDateRefresh(String startDate, String endDate, String currDate, boolean isMonth) {
        // Resetting the page keeps a later load-more on page 2 of the new range instead of going
        // on from the old range's page count.
        page = 1;
        queryListPost.setPageIndex(1);
        queryListPost.setStartDate(startDate);
        queryListPost.setEndDate(endDate);
        // The list and summary read the same query object, so both show the new range.
        getStoreList(false);
        getStoreSummary();
    }

    private void getStoreSummary() {
        // Defaults empty dates to today, the same fallback getStoreList uses, so whichever request
        // runs first leaves the range set.
        if (EmptyUtils.isEmpty(queryListPost.getStartDate()) || EmptyUtils.isEmpty(queryListPost.getEndDate())) {
            queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
            queryListPost.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
        }

        OkGoUtils.storeAll(this, queryListPost, new ApiRespCallBack<ApiResp<StoreSummary>>() {
            @Override
            public void onSuccess(Response<ApiResp<StoreSummary>> response) {
                // With an empty body or data the panel keeps its previous values.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // The recharge total goes through formatPrice and then currencyFormat; the
                    // spending total gets formatPrice only.
                    tvRecharge.setText(StringFormatUtils.currencyFormat(StringFormatUtils.formatPrice(response.body().getData().getRechargeCostMoney()) + ""));
                    pdtvMemberDetailBalance.setText(StringFormatUtils.currencyFormat(response.body().getData().getTotalBalance() + ""));
                    tvMemberDetailIntegral.setText(StringFormatUtils.formatPrice(response.body().getData().getExpenseMoney()) + "");
                    tvMemberDate.setText(StringFormatUtils.formatDouble(response.body().getData().getExpenseCount().longValue()));
                    tvMemberDetailBalance.setText(StringFormatUtils.formatDouble(response.body().getData().getRechargeCount().longValue()));
                }
            }
        });
    }

    private void getStoreList(boolean isLoadMore) {
        queryListPost.setPageIndex(page);
        // Fixed page size of 20 records per request.
        queryListPost.setPageSize(20);
        queryListPost.setMemberId(memberId);
        if (EmptyUtils.isEmpty(queryListPost.getStartDate()) || EmptyUtils.isEmpty(queryListPost.getEndDate())) {
            queryListPost.setStartDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
            queryListPost.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
        }
        OkGoUtils.storeListall(this, queryListPost, new ApiRespCallBack<ApiResp<StoreList>>() {
            @Override
            public void onSuccess(Response<ApiResp<StoreList>> response) {
                // A refresh replaces the list, a load-more appends to it; clearing waits for a
                // successful reply, so after a failed refresh the old rows stay.
                if (!isLoadMore) {
                    storeList.clear();
                }
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    storeList.addAll(response.body().getData().getItems());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isLoadMore) {
                    refreshQueryList.finishRefresh();
                } else {
                    refreshQueryList.finishLoadmore();
                }
                storeAdapter.notifyDataSetChanged();
                llEmpty.setVisibility(EmptyUtils.isEmpty(storeList) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
