/*
 * Shows a paged list of stock-in and stock-out records for a date range, with totals in a bottom
 * summary bar. onCreate binds the views, initVariables builds the list, the adapter and a filter
 * model preset to today, and bindData wires the filter popup, item taps and pull-to-refresh before
 * it starts the first load. Every query goes through getInfoListFromNet, which moves the page
 * index held in filterModel, replaces or appends rows in the shared list, and on finish rolls back
 * a failed page and switches the empty view. The date popup, the custom range dialog and the
 * filter popup all write into filterModel and reload from page one.
 */
package com.MelneRel.ui.inoutstock.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.inoutstock.adapter.BatchStockRecordAdapter;
import com.MelneRel.ui.inoutstock.model.BatchStockDailyRecordBean;
import com.MelneRel.ui.inoutstock.model.BatchStockRecordModel;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.popup.DateBetweenPopup;
import com.MelneRel.widget.popup.DateSelectPopup;
import com.MelneRel.widget.popup.FilterCommonPopup;
import com.MelneRel.widget.popup.StockRecordDetailPopup;
import com.AlriTec.util.Util;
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
 * 出入库记录
 */
public class BatchStockRecordActivity extends BaseActivity {

    @BindView(R.id.ivCancle)
    ImageView ivCancle;
    @BindView(R.id.tvBatchStockRecordSum)
    ParfoisDecimalTextView tvBatchStockRecordSum;
    @BindView(R.id.tvBatchStockRecordInput)
    ParfoisDecimalTextView tvBatchStockRecordInput;
    @BindView(R.id.tvBatchStockRecordOutput)
    ParfoisDecimalTextView tvBatchStockRecordOutput;
    @BindView(R.id.tvBatchStockRecordChange)
    ParfoisDecimalTextView tvBatchStockRecordChange;
    @BindView(R.id.vwBottom)
    View vwBottom;
    @BindView(R.id.rlVariable)
    RelativeLayout rlVariable;
    @BindView(R.id.tvBatchStockRecordDate)
    TextView tvBatchStockRecordDate;
    @BindView(R.id.rvBatchStockRecord)
    RecyclerView rvBatchStockRecord;
    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    //筛选弹窗
    private FilterCommonPopup filterPopup;
    //记录查询集合
    private List<BatchStockRecordModel> list;
    //记录查询适配器
    private BatchStockRecordAdapter adapter;
    //筛选条件
    private FilterCommonModel filterModel;
    //首次进页面标记
    private boolean isInitCacheGetStockRecordLogs = false;
    //详情弹窗
    private StockRecordDetailPopup detailPopup;
    //时间筛选弹窗
    private DateSelectPopup dateSelectPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_batch_stock_record);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        // Binding must come after setContentView and before initVariables and bindData, because
        // bindData sets text and listeners on the bound views.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        filterPopup = new FilterCommonPopup(mContext);
        list = new ArrayList<>();
        // The adapter wraps the same list instance that the load callbacks clear and fill, so
        // changes show up after notifyDataSetChanged without passing a new list.
        adapter = new BatchStockRecordAdapter(list);
        // Begin and end are both today's date, so the first load covers only today until another
        // range is picked.
        filterModel = new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"));
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("出入库记录");
        txtTitleName.setText("返回");
        txtTitleRightName.setText("筛选");
        // A color state list is used so the title changes color through setSelected when filters
        // are active.
        txtTitleRightName.setTextColor(ContextCompat.getColorStateList(mContext, R.color.select_arrowdown_textcolor));
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel resultFilterModel) {
                filterPopup.dismiss();
                // The filter label is marked selected only when at least one filter item was
                // chosen; an empty selection clears the highlight.
                txtTitleRightName.setSelected(EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()));
                filterModel.setPageIndex(1);
                // Only the filter items are replaced, so the date range already in filterModel is
                // kept for the new query.
                filterModel.setFilterItems(resultFilterModel.getFilterItems());
                getInfoListFromNet(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });

        rvBatchStockRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBatchStockRecord.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { //详情
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the flat list of records, which matches the adapter rows
                // because the adapter shows this same list.
                showRecordDetailPop(list.get(position));
            }
        });
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInfoListFromNet(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getInfoListFromNet(false);
            }
        });
        // Filter categories are requested separately, so the filter popup gets its data even if
        // the record query fails.
        getInfoCategoryFromNet();
        // autoRefresh triggers onRefresh, so the first record load goes through the same
        // getInfoListFromNet(true) path as a pull-down.
        refreshBatchStockRecordList.autoRefresh();
    }

    private void getInfoCategoryFromNet() {
        OkGoApiUtils.getStockRecordCategory(this, new ApiRespCallBack<ApiResp<FilterCommonBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<FilterCommonBean> result) {
                filterPopup.setData(result.getData().getGroupFilter());
            }
        });
    }

    /**
     * The page index is moved before the request. For example, a load-more from page 2 asks for
     * page 3, and a refresh always asks for page 1.
     */
    private void getInfoListFromNet(final boolean isRefresh) {
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoApiUtils.getStockRecordLogs(this, filterModel, new ApiRespCallBack<ApiResp<BatchStockDailyRecordBean>>(isRefresh) {
            // Set only when a response reaches onStatesSuccess, so onFinish can tell whether this
            // load-more actually delivered a page.
            private boolean loaded = false;

            @Override
            protected void onStatesSuccess(ApiResp<BatchStockDailyRecordBean> result) {
                loaded = true;
                // Rows are cleared only after a successful refresh, so a failed pull-down keeps
                // the rows already on screen.
                if (isRefresh) list.clear();
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    tvBatchStockRecordSum.setDecimalValue(result.getData().getSumStockCount());
                    tvBatchStockRecordOutput.setDecimalValue(result.getData().getSumStockOutCount());
                    tvBatchStockRecordInput.setDecimalValue(result.getData().getSumStockInCount());
                    // The change figure is the sum of the in and out amounts, so two amounts of
                    // 5.00 and -2.00 would show as 3.00.
                    tvBatchStockRecordChange.setText(StringFormatUtils.formatPrice2(result.getData().getStockInAmount() + result.getData().getStockOutAmount()));
                    if (EmptyUtils.isNotEmpty(result.getData().getDailyStockList())) { //每天数据
                        List<BatchStockDailyRecordBean.DailyStockListBean> listDaily = result.getData().getDailyStockList();
                        for (BatchStockDailyRecordBean.DailyStockListBean bean : listDaily) {
                            if (EmptyUtils.isNotEmpty(bean.getStockList())) {
                                // Only the first record of each day gets that day's summary
                                // attached, so each day's block of rows carries its header data
                                // once.
                                bean.getStockList().get(0).setDailyInfo(bean);
                                list.addAll(bean.getStockList());
                            }
                        }
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<BatchStockDailyRecordBean>> response) {
                // The cached response is shown only the first time; the flag is never reset, so
                // later loads in this activity ignore the cache and wait for the network.
                if (!isInitCacheGetStockRecordLogs) {
                    onSuccess(response);
                    isInitCacheGetStockRecordLogs = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh) {
                    refreshBatchStockRecordList.finishRefresh();
                    // After a refresh the list scrolls back to the top, where the new page-one
                    // rows begin.
                    rvBatchStockRecord.smoothScrollToPosition(0);
                } else {
                    // A load-more that got no data undoes its increment. For example, a failed
                    // request for page 3 sets the index back to 2, so the next load-more asks for
                    // page 3 again.
                    if (!loaded) filterModel.setPageIndex(filterModel.getPageIndex() - 1);
                    refreshBatchStockRecordList.finishLoadmore();
                }
                adapter.notifyDataSetChanged();
                // The empty view is installed only the first time the list is found empty, and
                // only then is the summary bar hidden; on every other finish the bar and its
                // divider are shown.
                if (EmptyUtils.isEmpty(list) && EmptyUtils.isEmpty(adapter.getEmptyView())) {
                    adapter.setEmptyView(R.layout.layout_empty_stock_record, (ViewGroup) rvBatchStockRecord.getParent());
                    rlVariable.setVisibility(View.GONE);
                    vwBottom.setVisibility(View.GONE);
                } else {
                    rlVariable.setVisibility(View.VISIBLE);
                    vwBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 局部刷新
     *
     * @param start      开始
     * @param end        结束
     * @param txt        通过文本设置字体大小
     * @param isMoreDay
     */
    private void changeDateRefresh(String start, String end, String txt, boolean isMoreDay) {
        // The page is reset here, and getInfoListFromNet(true) resets it again, so the new range
        // always starts at page one.
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(start);
        filterModel.setEndDate(end);
        tvBatchStockRecordDate.setText(txt);
        // A date or a two-line range contains "-" and gets the smaller size of 13; short labels
        // such as 今天 use 17.
        tvBatchStockRecordDate.setTextSize(txt.contains("-") ? 13 : 17);
        // Ranges longer than one day are flagged to the adapter; today and yesterday pass false,
        // while this month and custom ranges with different dates pass true.
        adapter.setIsMoreDay(isMoreDay);
        getInfoListFromNet(true);
    }

    @OnClick({2131758833, 2131758852, 2131755257, 2131755268, 2131755269, 2131755264})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBatchStockRecordDate:
                showDateSelectPop();
                break;
            case R.id.ivCancle: //关闭底部
                // Hides the summary bar only until the next load finishes, because onFinish shows
                // it again whenever the list has rows.
                rlVariable.setVisibility(View.GONE);
                vwBottom.setVisibility(View.GONE);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName: //筛选
                filterPopup.showPopupWindow(R.id.llRelative);
                break;
        }
    }

    //记录详情
    private void showRecordDetailPop(BatchStockRecordModel model) {
        // The detail popup is created on first use and then reused, and its data is replaced
        // before each show.
        if (EmptyUtils.isEmpty(detailPopup)) {
            detailPopup = new StockRecordDetailPopup(mContext);
        }
        detailPopup.setStockDetailData(model);
        detailPopup.showPopupWindow();
    }

    //时间选择弹窗
    private void showDateSelectPop() {
        // The listener is attached once, when the popup is first created; later calls only show
        // the existing popup again.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    switch (text) {
                        case "今天":
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), text, false);
                            break;
                        case "昨天":
                            changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), text, false);
                            break;
                        case "本月":
                            // The literal 01 in the pattern fixes the start to the first day of
                            // the current month, while the end is today.
                            changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), text, true);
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

    //自定义时间段
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String start, String end) {
                // Dates are compared as strings, which orders them correctly only when both use
                // the same zero-padded, year-first layout.
                if (start.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于当前日期");
                } else if (end.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("结束日期不能晚于当前日期");
                } else if (start.compareTo(end) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于结束日期");
                } else {
                    // When start equals end, the label is that single date and the range counts as
                    // one day; otherwise the label puts start and end on two lines.
                    changeDateRefresh(start, end, start.equals(end) ? start : start + "\n" + end, !start.equals(end));
                }
            }
        });
    }
}
