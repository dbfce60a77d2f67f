/*
 * Shows a paged list of sales records with their totals, a keyword search, category filters and a
 * date range. Search text edits, the search key, the filter popup, the date popup and
 * pull-to-refresh all end in getInfoListFromNet. That method sets the page on the shared
 * filterModel, requests a page, and on success replaces or extends salesRecordList, which the
 * adapter renders. Each day's records are flattened into one list, and the first record of each
 * day is given that day's summary. EventBus registration in onCreateView is paired with unregister
 * in onDestroyView, and incoming events update a matching record in place.
 */
package com.MelneRel.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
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
import com.MelneRel.five.main.goods.activity.ScanActivity;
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

public class SalesListFragment extends BaseFragment {
    /**
     * Request code for ScanActivity; onActivityResult reads the scanned text only when the result
     * carries this code.
     */
    private final static int SCAN_CODE = 10001;

    @BindView(R.id.etSalesListSearch)
    MyClearEditText etSalesListSearch;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.tvSalesListScreening)
    TextView tvSalesListScreening;
    @BindView(R.id.tvSalesListDate)
    TextView tvSalesListDate;
    @BindView(R.id.refreshSalesList)
    SmartRefreshLayout refreshSalesList;
    @BindView(R.id.llSalesListEmpty)
    LinearLayout llSalesListEmpty;
    @BindView(R.id.tvSalesListTotal)
    ParfoisDecimalTextView tvSalesListTotal;
    @BindView(R.id.tvSalesListProfit)
    ParfoisDecimalTextView tvSalesListProfit;
    @BindView(R.id.rvSalesList)
    RecyclerView rvSalesList;

    @BindView(R.id.tvSalesListSetting)
    TextView tvSalesListSetting;
    @BindView(R.id.txtAnalys)
    TextView txtAnalys;

    /**
     * The adapter is built on this list in initVariables. Rows change by mutating this list and
     * calling notifyDataSetChanged, so the list is never reassigned.
     */
    private List<SalesRecordModel> salesRecordList;
    private SalesListAdapter salesListAdapter;
    private FilterCommonPopup filterPopup;
    /**
     * Built lazily on the first date tap and reused afterwards, so its listener is attached only
     * once.
     */
    private DateSelectPopup dateSelectPopup;

    /**
     * Holds the keyword, filter items, date range and current page for every request. A keyword
     * search replaces the whole object, while filters, dates and paging change it in place.
     */
    private FilterCommonModel filterModel;

    @Override
    public View onCreateView() {
        setRootView(R.layout.sales_list_fragment);
        // Views must be bound before initVariables runs, because it hides tvSalesListSetting.
        // bindData comes last because it uses the popup and adapter that initVariables creates.
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the categories are reloaded and a refresh is
        // triggered, which resets to page 1.
        if (!hidden) {
            Util.setWindowStatusBarColor(getActivity(), R.color.title_color);
            getInfoCategoryFromNet();
            refreshSalesList.autoRefresh();
        }
    }

    @Override
    protected void initVariables() {
        salesRecordList = new ArrayList<>();
        salesListAdapter = new SalesListAdapter(salesRecordList);
        filterPopup = new FilterCommonPopup(mContext);
        filterModel = new FilterCommonModel();
        //商米设备隐藏设置入口
        if(AppRunCache.isSunmiService){
            tvSalesListSetting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        //搜索
        etSalesListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key sends message 10000 at once and first removes any pending delayed
                // one, so the same keyword is not searched twice. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(10000);
                    mHandler.sendEmptyMessage(10000);
                }
                return false;
            }
        });
        etSalesListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHandler.removeMessages(10000);
                // Every change except a no-op on empty text (all counts zero) schedules a search
                // 800 ms later. Each keystroke cancels the pending one, so only the last of
                // several quick keystrokes searches. Clearing the field gives before greater than
                // zero, so a search with an empty keyword still runs.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 800);  //0.8秒后搜索
                }
            }
        });

        //筛选
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel resultFilterModel) {
                filterPopup.dismiss();
                // The filter label shows as selected only while at least one filter item is
                // chosen.
                tvSalesListScreening.setSelected(EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()));

                filterModel.setPageIndex(1);
                // Only the filter items are replaced, so the keyword and dates already on
                // filterModel stay in the request.
                filterModel.setFilterItems(resultFilterModel.getFilterItems());
                getInfoListFromNet(true, true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });

        rvSalesList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSalesList.setAdapter(salesListAdapter);
        salesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //跳转详情
                Bundle bundle = new Bundle();
                // Position i indexes salesRecordList directly, because the adapter is built on
                // that same list.
                bundle.putString("SaleID", salesRecordList.get(i).getSaleID());
                intent2Activity(SalesRecordDetailActivity.class, bundle);
            }
        });

        refreshSalesList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down reloads from page 1 and replaces the list; pull-up asks for the next
                // page and appends to it.
                getInfoListFromNet(true, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getInfoListFromNet(false, false);
            }
        });

        // First load when the view is created; later loads are triggered from onHiddenChanged.
        getInfoCategoryFromNet();
        refreshSalesList.autoRefresh();
    }

    private void getInfoCategoryFromNet() {
        OkGoUtils.salesListCategory(this, new RespCallBack<FilterCommonBean>() {
            @Override
            public void onSuccess(Response<FilterCommonBean> response) {
                // The popup is updated only when a body arrives, so on failure it keeps the
                // categories it already has.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    filterPopup.setData(response.body().getGroupFilter());
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                // A keyword search starts over: the filter label is deselected, and a new
                // filterModel built from the text replaces the old one, so filter items and dates
                // set earlier are not carried over. The page set here is overwritten with 1 by
                // getInfoListFromNet.
                tvSalesListScreening.setSelected(false);
                filterModel = new FilterCommonModel(etSalesListSearch.getText().toString());
                filterModel.setPageIndex(0);
                getInfoListFromNet(true, false);
                break;
        }
        return super.handleMessage(msg);
    }

    private void getInfoListFromNet(boolean isRefresh, boolean isLoading) {
        // Example: after a refresh the page is 1, so the first load-more requests page 2. If that
        // request fails, onFinish lowers the page back to 1, so the next load-more asks for page 2
        // again.
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoUtils.getSalesList(this, "", filterModel, new RespCallBack<SalesRecordRespModel>(isLoading) {
            // The model is captured when the request starts. A keyword search made while this
            // request is pending replaces filterModel, and the rollback in onFinish must still
            // change the model whose page was raised here.
            private final FilterCommonModel requestModel = filterModel;
            private boolean loaded;

            @Override
            public void onSuccess(Response<SalesRecordRespModel> response) {
                if (isRefresh) {
                    // The list is cleared only when a response arrives, so a failed refresh leaves
                    // the old rows on screen.
                    salesRecordList.clear();
                }
                SalesRecordRespModel model = response.body();
                if (!StringUtils.isEmpty(model.getLatestDate())) {
                    // The latest date is reformatted from date and time to a date only, and the
                    // label is left unchanged when no date is returned.
                    tvSalesListDate.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss",
                            model.getLatestDate(), "yyyy-MM-dd"));
                }

                // Without the profit or the sales-amount permission, the matching total is masked
                // as *** instead of showing the value.
                if (AppRunCache.containsPermissions("analysis.sales.view.profit")) {
                    tvSalesListProfit.setDecimalValue(model.getGrossProfit());
                } else {
                    tvSalesListProfit.setText("***");
                }
                if (AppRunCache.containsPermissions("sale-queries.sales.view.sales-amount")) {
                    tvSalesListTotal.setDecimalValue(model.getTotalAmount());
                } else {
                    tvSalesListTotal.setText("***");
                }
                if (EmptyUtils.isNotEmpty(model.getDailyModels())) {
                    List<SalesRecordRespModel.DailyModelsBean> listDaily = model.getDailyModels();
                    for (SalesRecordRespModel.DailyModelsBean bean : listDaily) {
                        if (EmptyUtils.isNotEmpty(bean.getSalesModels())) {
                            // Days with no records are skipped. Otherwise the first record of each
                            // day is given its day bean before the day's records are appended in
                            // order.
                            bean.getSalesModels().get(0).setDailyInfo(bean);
                            salesRecordList.addAll(bean.getSalesModels());
                        }
                    }
                }
                // Set only after the whole success path completes, so an error or an exception
                // before this point leaves it false and triggers the page rollback.
                loaded = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (isRefresh) {
                    // The refresh or load-more animation that started this request is the one that
                    // is stopped.
                    refreshSalesList.finishRefresh();
                } else {
                    refreshSalesList.finishLoadmore();
                    if (!loaded) {
                        // The page did not load, so the next load-more asks for it again.
                        requestModel.setPageIndex(requestModel.getPageIndex() - 1);
                    }
                }
                // Notifying the adapter and toggling the empty view here covers both success and
                // failure. An empty list shows the empty view.
                salesListAdapter.notifyDataSetChanged();
                llSalesListEmpty.setVisibility(EmptyUtils.isEmpty(salesRecordList) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.ivGoodsListSearchScan, R.id.tvSalesListSetting, R.id.tvSalesListScreening, R.id.btnSalesListEmptyAdd
            , R.id.rlSalesListDate, R.id.txtAnalys, R.id.tvSalesListProfitHide})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivGoodsListSearchScan:
                // The scanned text comes back through onActivityResult with SCAN_CODE.
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.tvSalesListSetting:
                HybridUtils.hybrid2SalesSetting();
                break;
            case R.id.tvSalesListScreening:
                filterPopup.showPopupWindow(R.id.llRelative);
                break;
            case R.id.btnSalesListEmptyAdd:
                intent2Activity(SalesOrderActivity.class);
                break;
            case R.id.rlSalesListDate:
                showDateSelectPop();
                break;
            case R.id.tvSalesListProfitHide:
                // Hides the tapped view itself, and nothing here shows it again.
                v.setVisibility(View.GONE);
                break;
            case R.id.txtAnalys:
                // The analysis page opens only with the analysis.sales permission; otherwise a
                // no-permission toast is shown.
                if (AppRunCache.containsPermissions("analysis.sales")) {
                    HybridUtils.hybrid2Analy();
                } else {
                    MyToastUtils.showShort("您暂无此项操作的权限！");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CODE) {
            try {
                // When the scan is cancelled, data can be null and the resulting exception is
                // caught. Setting the text fires the text watcher, so the search runs 800 ms
                // later.
                String scanCode = data.getStringExtra("result");
                etSalesListSearch.setText(scanCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //region 时间筛选

    private void showDateSelectPop() {
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    // Choices are matched by their label text. The two single-day choices pass one
                    // date as both the begin and end, so isMoreDay is false for them.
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
                            // For the current month the pattern ends in the literal 01, so the
                            // begin date is the first of the month and the end date is today, and
                            // isMoreDay is true.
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
     * 改变日期
     *
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @param txt       显示的文字
     */
    private void changeDateRefresh(String beginDate, String endDate, String txt, boolean isMoreDay) {
        // Only the paging and the date range change, so the keyword and filter items already on
        // filterModel stay in the request.
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(beginDate);
        filterModel.setEndDate(endDate);
        tvSalesListDate.setText(txt);
        // Labels that contain a dash, such as a date or a range, use 13 and shorter word labels
        // use 17, so long ranges fit the label.
        tvSalesListDate.setTextSize(txt.contains("-") ? 13 : 17);
        salesListAdapter.setIsMoreDay(isMoreDay);
        getInfoListFromNet(true, true);
    }

    /**
     * 筛选日期范围
     */
    private void showDateBetweenDialog() {
        new DateBetweenPopup(mContext).showAndListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String beginDate, String endDate) {
                // Dates are compared as strings, which orders them correctly only when both are in
                // the same zero-padded year-month-day form.
                if (beginDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于当前日期");
                } else if (endDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("结束日期不能晚于当前日期");
                } else if (beginDate.compareTo(endDate) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于结束日期");
                } else {
                    // When the begin and end match, the label shows that single date and isMoreDay
                    // is false. Otherwise the label shows begin 至 end and isMoreDay is true.
                    String dateRange = beginDate.equals(endDate) ? beginDate : beginDate + "至" + endDate;
                    changeDateRefresh(beginDate, endDate, dateRange, !beginDate.equals(endDate));
                }
            }
        });
    }
    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SalesRecordModel event) {
        //更新销售单
        if (EmptyUtils.isNotEmpty(event)) {
            int max = salesRecordList.size();
            for (int i = 0; i < max; i++) {
                SalesRecordModel model = salesRecordList.get(i);
                // Only the first record with the same SaleID is updated, then the loop stops.
                if (model.getSaleID().equals(event.getSaleID())) {
                    try {
                        model.setSaleAmount(event.getSaleAmount());
                        model.setUnpaidAmount(event.getUnpaidAmount());
                        // An event with an empty detail list makes get(0) throw. The record then
                        // keeps the amounts already copied but is removed from the list, and
                        // removing it is safe here because the loop breaks right after.
                        model.setSaleGoodsKindNumber(event.getSaleDetails().size());
                        model.setSaleName(event.getSaleDetails().get(0).getGoodsName());

                        double goodsNumber = 0;
                        for (SalesRecordModel.SaleDetailsBean bean : event.getSaleDetails()) {
                            goodsNumber += bean.getGoodsNum();
                        }
                        model.setSaleGoodsNumber(goodsNumber);
                    } catch (Exception e) {
                        e.printStackTrace();
                        salesRecordList.remove(i);
                    }
                    salesListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView so the bus holds no reference to a
        // destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returning false leaves every key event unconsumed.
        return false;
    }
}
