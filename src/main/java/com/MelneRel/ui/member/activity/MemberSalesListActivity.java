/*
 * Shows one member's sales records as a paged, pull-to-refresh list with sales total and gross
 * profit, driven by a shared FilterCommonModel. The member id comes from the launch bundle. Search
 * typing, the filter popup, date choices and pull gestures all change filterModel and then call
 * getInfoListFromNet, which sends it to the server and rebuilds salesRecordList. Replies arrive
 * grouped by day and are flattened into one list, with the first record of each day carrying that
 * day's summary. EventBus delivers edited records back so matching rows are updated in place;
 * registration starts in onCreate and ends in onDestroy.
 */
package com.MelneRel.ui.member.activity;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.main.activity.SalesRecordDetailActivity;
import com.MelneRel.ui.main.adapter.SalesListAdapter;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.ui.main.model.SalesRecordRespModel;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.widget.popup.DateBetweenPopup;
import com.MelneRel.widget.popup.DateSelectPopup;
import com.MelneRel.widget.popup.FilterCommonPopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员历史消费
 */
public class MemberSalesListActivity extends BaseActivity {
    @BindView(R.id.etMemberSalesListSearch)
    MyClearEditText etMemberSalesListSearch;//搜索
    @BindView(R.id.tvMemberSalesListScreening)
    TextView tvMemberSalesListScreening;//筛选
    @BindView(R.id.tvMemberSalesListDate)
    TextView tvMemberSalesListDate;//日期
    @BindView(R.id.tvMemberSalesListTotal)
    ParfoisDecimalTextView tvMemberSalesListTotal;//销售总计
    @BindView(R.id.tvMemberSalesListProfit)
    ParfoisDecimalTextView tvMemberSalesListProfit;//销售毛利
    @BindView(R.id.refreshMemberSalesList)
    SmartRefreshLayout refreshMemberSalesList;//刷新
    @BindView(R.id.rvMemberSalesList)
    RecyclerView rvMemberSalesList;
    @BindView(R.id.llMemberSalesListEmpty)
    LinearLayout llMemberSalesListEmpty;

    //非UI
    private String memberId;
    /**
     * Holds the search text, filter items, date range and page index sent with each list request;
     * handleMessage replaces it with a new instance built from the search text alone.
     */
    private FilterCommonModel filterModel;
    private DateSelectPopup dateSelectPopup;
    private FilterCommonPopup filterPopup;
    /**
     * Backing list shared with salesListAdapter; it is cleared and refilled in place and never
     * reassigned after initVariables, so the adapter keeps seeing the same instance.
     */
    private List<SalesRecordModel> salesRecordList;
    private SalesListAdapter salesListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_list_activity);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        // Registered so onMessageEvent receives updated records; paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
        // initVariables must run before bindData, which uses the filterPopup, salesListAdapter and
        // filterModel created there.
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        try {
            // A missing bundle or key is caught and printed here; the empty check below then
            // handles the missing id.
            memberId = getData().getString("MemberId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(memberId)) {
            MyToastUtils.showShort("会员历史消费信息有误！");
            // finish() only asks the activity to close; the setup below still runs and onCreate
            // still goes on to bindData.
            finish();
        }
        salesRecordList = new ArrayList<>();
        salesListAdapter = new SalesListAdapter(salesRecordList);

        filterPopup = new FilterCommonPopup(mContext);
        // Both begin and end dates start as today's date in yyyy-MM-dd form.
        filterModel = new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                DateUtils.getCurrentDateString("yyyy-MM-dd"));
    }

    @Override
    protected void bindData() {
        etMemberSalesListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key forces an immediate search; any pending delayed message 10000 is
                // dropped first so the query runs once, and returning false leaves the default key
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(10000);
                    mHandler.sendEmptyMessage(10000);
                }
                return false;
            }
        });
        etMemberSalesListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHandler.removeMessages(10000);
                // A callback with empty text and zero start, before and count only cancels. Any
                // other change restarts an 800 ms debounce, e.g. three letters typed 200 ms apart
                // fire one search 800 ms after the last letter.
                if (!(StringUtils.isEmpty(s) && start == 0 && before == 0 && count == 0)) {
                    mHandler.sendEmptyMessageDelayed(10000, 800);
                }
            }
        });
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel resultFilterModel) {
                filterPopup.dismiss();
                // The filter label is highlighted only while at least one filter item is chosen.
                tvMemberSalesListScreening.setSelected(EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()));
                filterModel.setPageIndex(1);
                filterModel.setFilterItems(resultFilterModel.getFilterItems());
                // The page index is set to 1 here and again inside getInfoListFromNet, because
                // isRefresh is true.
                getInfoListFromNet(true, true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        rvMemberSalesList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMemberSalesList.setAdapter(salesListAdapter);
        salesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes salesRecordList directly because the adapter was built on that
                // same list.
                bundle.putString("SaleID", salesRecordList.get(position).getSaleID());
                intent2Activity(SalesRecordDetailActivity.class, bundle);
            }
        });
        // Starts in multi-day display mode; changeDateRefresh switches this according to the
        // chosen date range.
        salesListAdapter.setIsMoreDay(true);
        refreshMemberSalesList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInfoListFromNet(true, true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the page and appends rows, passing no loading flag.
                getInfoListFromNet(false, false);
            }
        });
        // autoRefresh fires onRefresh above, which loads page 1.
        refreshMemberSalesList.autoRefresh();
    }

    /**
     * 获取筛选分类
     */
    private void getInfoCategoryFromNet() {
        OkGoUtils.salesListCategory(this, new RespCallBack<FilterCommonBean>() {
            @Override
            public void onSuccess(Response<FilterCommonBean> response) {
                // Fills the popup's groups each time the filter label is tapped; the popup is
                // shown right away, before this reply arrives.
                filterPopup.setData(response.body().getGroupFilter());
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                tvMemberSalesListScreening.setSelected(false);
                // A search starts a fresh filter holding only the search text, and the filter
                // label is unselected to match.
                filterModel = new FilterCommonModel(etMemberSalesListSearch.getText().toString());
                // getInfoListFromNet(true, ...) sets the page index to 1 right after, so this 0 is
                // overwritten.
                filterModel.setPageIndex(0);
                getInfoListFromNet(true, false);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * 获取消费记录列表
     */
    private void getInfoListFromNet(boolean isRefresh, boolean isLoading) {
        // Pages start at 1: a refresh sets 1 and each load-more adds one, e.g. a refresh followed
        // by two load-mores requests page 3.
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoUtils.getSalesList(this, memberId, filterModel, new RespCallBack<SalesRecordRespModel>(isLoading) {
            @Override
            public void onSuccess(Response<SalesRecordRespModel> response) {
                // The list is cleared only once a refresh reply succeeds, so the old rows stay
                // visible until new data arrives.
                if (isRefresh) salesRecordList.clear();

                SalesRecordRespModel model = response.body();
                // Total and profit are taken from every successful reply, load-more pages
                // included.
                tvMemberSalesListTotal.setDecimalValue(model.getTotalAmount());
                tvMemberSalesListProfit.setDecimalValue(model.getGrossProfit());

                if (EmptyUtils.isNotEmpty(model.getDailyModels())) {
                    List<SalesRecordRespModel.DailyModelsBean> listDaily = model.getDailyModels();
                    for (SalesRecordRespModel.DailyModelsBean bean : listDaily) {
                        if (EmptyUtils.isNotEmpty(bean.getSalesModels())) {
                            // The day's summary is attached to its first record only, so the
                            // adapter can draw one day header above each group; days without
                            // records are skipped.
                            bean.getSalesModels().get(0).setDailyInfo(bean);
                            salesRecordList.addAll(bean.getSalesModels());
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh) refreshMemberSalesList.finishRefresh();
                else refreshMemberSalesList.finishLoadmore();
                salesListAdapter.notifyDataSetChanged();
                llMemberSalesListEmpty.setVisibility(EmptyUtils.isEmpty(salesRecordList) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.ivMemberSalesListBack, R.id.tvMemberSalesListScreening, R.id.rlMemberSalesListDate,
            R.id.tvMemberSalesListProfitHide, R.id.btnMemberSalesListEmptyAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMemberSalesListBack://返回
                finish();
                break;
            case R.id.tvMemberSalesListScreening://筛选
                getInfoCategoryFromNet();
                // Both this popup and the date popup anchor to R.id.llRelative.
                filterPopup.showPopupWindow(R.id.llRelative);
                break;
            case R.id.rlMemberSalesListDate://日期
                showDateSelectPop();
                break;
            case R.id.tvMemberSalesListProfitHide://隐藏毛利
                // Only the tapped view itself is hidden.
                view.setVisibility(View.GONE);
                break;
            case R.id.btnMemberSalesListEmptyAdd://去开单
                intent2Activity(SalesOrderActivity.class);
                break;
        }
    }

    /**
     * 显示日期选择弹出框
     */
    private void showDateSelectPop() {
        // The popup is built on first use and reused afterwards, so its listener is attached only
        // once.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    switch (text) {
                        case "今天":
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"),
                                    DateUtils.getCurrentDateString("yyyy-MM-dd"), text, false);
                            break;
                        case "昨天":
                            changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"),
                                    DateUtils.getFormatYestoday("yyyy-MM-dd"), text, false);
                            break;
                        case "本月":
                            // The yyyy-MM-01 pattern fixes the day to 01, so 本月 runs from the
                            // first of this month to today and is the only preset marked
                            // multi-day.
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"),
                                    DateUtils.getCurrentDateString("yyyy-MM-dd"), text, true);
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

    /**
     * 更改时间筛选刷新
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param isMoreDay 大于1天
     */
    private void changeDateRefresh(String startTime, String endTime, String txt, boolean isMoreDay) {
        // Search text and filter items stay in filterModel; only the page and the dates change.
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(startTime);
        filterModel.setEndDate(endTime);
        tvMemberSalesListDate.setText(txt);
        // Custom ranges contain '-' and get the smaller size 13, e.g. two dates on two lines,
        // while preset words such as 今天 stay at 17.
        tvMemberSalesListDate.setTextSize(txt.contains("-") ? 13 : 17);
        salesListAdapter.setIsMoreDay(isMoreDay);
        getInfoListFromNet(true, true);
    }

    /**
     * 自定义时间
     */
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String startTime, String endTime) {
                // Dates are compared as strings, so the order holds only when both sides use the
                // same fixed-width date format.
                if (startTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于当前日期");
                } else if (endTime.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("结束日期不能晚于当前日期");
                } else if (startTime.compareTo(endTime) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于结束日期");
                } else {
                    // A single day shows one date and is not multi-day; a range shows start and
                    // end on two lines and turns multi-day mode on.
                    changeDateRefresh(startTime, endTime,
                            startTime.equals(endTime) ? startTime : startTime + "\n" + endTime,
                            !startTime.equals(endTime));
                }
            }
        });
    }

    /**
     * 数据更新
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SalesRecordModel event) {
        // Finds the row with the same SaleID, copies the five changed fields into it and redraws.
        // Only the first match is updated, and ids that are not in the list are ignored.
        if (EmptyUtils.isNotEmpty(event)) {
            int max = salesRecordList.size();
            for (int i = 0; i < max; i++) {
                if (salesRecordList.get(i).getSaleID().equals(event.getSaleID())) {
                    salesRecordList.get(i).setSaleGoodsKindNumber(event.getSaleGoodsKindNumber());
                    salesRecordList.get(i).setSaleGoodsNumber(event.getSaleGoodsNumber());
                    salesRecordList.get(i).setSaleAmount(event.getSaleAmount());
                    salesRecordList.get(i).setUnpaidAmount(event.getUnpaidAmount());
                    salesRecordList.get(i).setOperateType(event.getOperateType());
                    salesListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
