/*
 * Shows a paged list of stock in/out records for the current gid, filtered by date range, search
 * text and log type, with totals shown above the list. A single FilterCommonModel holds the page
 * index, date range, name and filter items. Every control (date buttons, date popups, filter
 * popup, search box, scan result, pull-to-refresh) first updates that model and then calls
 * getInoutList. getInoutList sends two requests built from the model: one for the paged record
 * rows, and one for the totals, which takes no page index. The list and the adapter share one
 * ArrayList, so changing the list and calling notifyDataSetChanged redraws the rows.
 */
package com.MelneRel.five.main.inout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.MelneRel.five.main.goods.model.FilterLogTypeModel;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.MelneRel.five.main.goods.model.StockRecordDescBean;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.inout.adapter.InoutAdapter;
import com.MelneRel.five.main.inout.widget.InoutDetailPopup;
import com.MelneRel.five.main.member.model.FilterCommonModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.MelneRel.five.widget.popup.DateSelectPopup;
import com.MelneRel.five.widget.popup.FilterLogTypePopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class InoutActivity extends BaseActivity {
    /**
     * Request code for the scanner screen; onActivityResult handles only results that carry this
     * code.
     */
    private static final int SCAN_CODE = 10001;

    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;
    @BindView(R.id.vwBottom)
    View vwBottom;
    @BindView(R.id.tvBatchStockRecordSum)
    BrandTextView tvBatchStockRecordSum;
    @BindView(R.id.tvBatchStockRecordOutput)
    BrandTextView tvBatchStockRecordOutput;
    @BindView(R.id.tvBatchStockRecordInput)
    BrandTextView tvBatchStockRecordInput;
    @BindView(R.id.tvBatchStockRecordChange)
    BrandTextView tvBatchStockRecordChange;
    @BindView(R.id.rvBatchStockRecord)
    RecyclerView rvBatchStockRecord;
    @BindView(R.id.etGoodsListSearch)
    MyClearEditText etGoodsListSearch;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;
    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;
    @BindView(R.id.tvBatchStockRecordDate)
    TextView tvBatchStockRecordDate;
    @BindView(R.id.tvGoodsInputFilter)
    TextView tvGoodsInputFilter;
    @BindView(R.id.tv_inout_quantity)
    TextView tv_inout_quantity;

    @BindView(R.id.tv_inout_in_quantity)
    TextView tv_inout_in_quantity;

    @BindView(R.id.tvBatchStockRecordOut)
    TextView tvBatchStockRecordOut;
    @BindView(R.id.tvBatchStockRecordIn)
    TextView tvBatchStockRecordIn;

    @BindView(R.id.tt)
    TextView tt;
    @BindView(R.id.tvCustom)
    TextView tvCustom;

    /**
     * The same instance is handed to InoutAdapter, so every add or clear here shows up once the
     * adapter is notified.
     */
    private List<StockRecordBean.StockListBean> list;
    private InoutAdapter adapter;
    private DateSelectPopup dateSelectPopup;
    private InoutDetailPopup detailPopup;
    private FilterLogTypePopup filterPopup;
    private boolean isInitCacheGetStockRecordLogs = false;
    /**
     * Starts as today from 00:00:00 to 23:59:59 and is changed in place by every filter control;
     * both requests in getInoutList read from it.
     */
    private FilterCommonModel filterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inout);
        Util.setWindowStatusBarColor(InoutActivity.this, R.color.encode_view);
        // Views must be bound before en and initVariables run, because both use the bound fields
        // right away.
        ButterKnife.bind(this);
        en();
        // Must run before bindData, which uses filterPopup and adapter as created here.
        initVariables();
        bindData();
    }

    private void en() {
        etGoodsListSearch.setHint(TranslationConfig.Pleaseenterinventoryname());
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvCustom.setText(TranslationConfig.Customize());
        tv_inout_quantity.setText(TranslationConfig.Quantityshipped());
        tv_inout_in_quantity.setText(TranslationConfig.Quantityreceived());
        tt.setText(TranslationConfig.Amountincurred());
        tvBatchStockRecordOut.setText(TranslationConfig.Productshipment());
        tvBatchStockRecordIn.setText(TranslationConfig.Productreceipt());
    }

    @Override
    protected void initVariables() {
        filterPopup = new FilterLogTypePopup(mContext, 1);
        list = new ArrayList<>();
        adapter = new InoutAdapter(list);
        etGoodsListSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounces typing: each change cancels the pending message, so a burst of
                // keystrokes with gaps under 500 ms causes one fetch, 500 ms after the last key.
                mHandler.removeMessages(10000);
                // A change is skipped only when the text is empty and start, before and count are
                // all zero; clearing the box has before > 0, so it still refetches.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 500);
                }
            }
        });
        // Default range is the whole current day, matching the today button.
        filterModel = new FilterCommonModel(DateUtils.getCurrentDateString("yyyy-MM-dd 00:00:00"),
                DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59"));
    }

    @Override
    protected void bindData() {
        // Fetches log types asynchronously; the filter popup gets its data whenever the response
        // arrives.
        getLogType();
        filterPopup.setOnClickListener(new FilterLogTypePopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel filterModel) {
                filterPopup.dismiss();
                // Only the chosen filter items are copied into the activity's model, so the
                // current dates and search text stay; paging restarts at page 1.
                InoutActivity.this.filterModel.setPageIndex(1);
                InoutActivity.this.filterModel.setFilterItems(filterModel.getFilterItems());
                getInoutList(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        rvBatchStockRecord.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        rvBatchStockRecord.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position maps straight into list because the adapter wraps the same list.
                showInoutDetailPop(list.get(position));
            }
        });
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInoutList(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getInoutList(false);
            }
        });
        // First load, using the default date range set in initVariables.
        getInoutList(true);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 10000 is the one the search box debounce posts.
        switch (msg.what) {
            case 10000:
                getInoutList(true);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * 获取出入库记录列表
     */
    private void getInoutList(final boolean isRefresh) {
        // A refresh resets to page 1; load-more moves to the next page before the request, e.g. 3
        // becomes 4.
        if (isRefresh) {
            filterModel.setPageIndex(1);
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }

        // The empty view is inflated and attached only once, while the list is still empty; the
        // bottom bar is hidden while there are no rows.
        if (EmptyUtils.isEmpty(list) && EmptyUtils.isEmpty(adapter.getEmptyView())) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout
                    .layout_empty_stock_record, (ViewGroup) rvBatchStockRecord.getParent(), false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_stock_record_No_Message)).setText(TranslationConfig.Noinboundoroutboundrecordsforthisperiod());
            adapter.setEmptyView(emptyView);
            vwBottom.setVisibility(View.GONE);
        } else {
            vwBottom.setVisibility(View.VISIBLE);
        }
        // Reads the search box on every call, so a date or filter change also uses the text
        // currently typed.
        filterModel.setGname(etGoodsListSearch.getText().toString());
        // A one-element array lets the anonymous callback record success, since a captured local
        // must be effectively final.
        final boolean[] loaded = new boolean[1];
        OkGoUtils.inOutStockRecord(this, product_editting.editting().getGid(), filterModel, filterModel.getBeginDate(), filterModel.getEndDate()
                , filterModel.getPageIndex(), filterModel.getGname(), new ApiRespCallBack<ApiResp<StockRecordBean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<StockRecordBean> response) {
                        loaded[0] = true;
                        // The list is cleared only inside success, so a failed refresh keeps the
                        // old rows on screen.
                        if (isRefresh) {
                            list.clear();
                        }
                        // A null data or empty stock list adds nothing; on a refresh this leaves
                        // the list empty.
                        if (EmptyUtils.isNotEmpty(response.getData())
                                && EmptyUtils.isNotEmpty(response.getData().getStockList())) {
                            List<StockRecordBean.StockListBean> stockList
                                    = response.getData().getStockList();
                            list.addAll(response.getData().getStockList());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Scrolls back to the top after a refresh, because the list was replaced
                        // from page 1.
                        if (isRefresh) {
                            refreshBatchStockRecordList.finishRefresh();
                            rvBatchStockRecord.smoothScrollToPosition(0);
                        } else {
                            refreshBatchStockRecordList.finishLoadmore();
                            // Rolls back a failed load-more: if page 4 was asked for and no
                            // success arrived, the index returns to 3, so the next load-more asks
                            // for page 4 again.
                            if (!loaded[0]) {
                                filterModel.setPageIndex(filterModel.getPageIndex() - 1);
                            }
                        }
                        // One notify covers every case (rows added, cleared or unchanged) after
                        // the request ends.
                        adapter.notifyDataSetChanged();
                        // Checked again after the response, because a refresh may have emptied the
                        // list; the bottom bar follows whether rows exist.
                        if (EmptyUtils.isEmpty(list) && EmptyUtils.isEmpty(adapter.getEmptyView())) {
                            adapter.setEmptyView(R.layout.layout_empty_stock_record, (ViewGroup) rvBatchStockRecord.getParent());
                            vwBottom.setVisibility(View.GONE);
                        } else {
                            vwBottom.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // The totals request uses the same gid, filter and dates as the list request but no page
        // index or name, so the totals describe the whole range, not the loaded page.
        OkGoUtils.inOutStockRecordDesc(this, product_editting.editting().getGid(), filterModel, filterModel.getBeginDate(), filterModel.getEndDate(), new ApiRespCallBack<ApiResp<StockRecordDescBean>>() {
            @Override
            public void onSuccess(Response<ApiResp<StockRecordDescBean>> response) {
                super.onSuccess(response);
                // Any exception while reading body or data is caught, and the totals on screen
                // keep their previous values.
                try {
                    tvBatchStockRecordSum.setText(response.body().getData().getStockCount());
                    tvBatchStockRecordOutput.setText(response.body().getData().getEXStock());
                    tvBatchStockRecordInput.setText(response.body().getData().getPutStock());
                    // Without this permission string, the amount figure is shown masked as "***"
                    // instead of the server value.
                    if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
                        tvBatchStockRecordChange.setText("***");
                    } else {
                        tvBatchStockRecordChange.setText(response.body().getData().getSumMoney());
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void getLogType() {
        OkGoUtils.GoodsStock(this, new ApiRespCallBack<ApiResp<List<FilterLogTypeModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<FilterLogTypeModel>>> response) {
                super.onSuccess(response);
                // Hands the server's log types to the popup that onSureClick later reads filter
                // items from.
                filterPopup.setData(response.body().getData());
            }
        });
    }

    /**
     * 修改日期并刷新数据
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param dateText    显示的日期
     * @param isShowMoreD 是否显示多日
     */
    private void changeDateRefresh(String startTime, String endTime, String dateText, boolean isShowMoreD) {
        // Callers pass bare yyyy-MM-dd dates; the time parts are added here so the range covers
        // both whole end days.
        filterModel.setPageIndex(1);
        filterModel.setBeginDate(startTime + " 00:00:00");
        filterModel.setEndDate(endTime + " 23:59:59");
        tvBatchStockRecordDate.setText(dateText);
        // A label with a dash, such as a date, gets size 13, and a label without one gets 17; a
        // two-date custom label also contains a dash.
        tvBatchStockRecordDate.setTextSize(dateText.contains("-") ? 13 : 17);
        // Tells the adapter whether the range spans more than one day, which it uses when drawing
        // rows.
        adapter.setIsMoreDay(isShowMoreD);
        // Page was already reset above; the refresh also resets it, and it clears the old rows.
        getInoutList(true);
    }

    @OnClick({R.id.ivGoodsListBack, R.id.ivGoodsListSearchScan, R.id.rbDateSelectYesterday,
            R.id.rbDateSelectMonth, R.id.rbDateSelectToday, R.id.tvBatchStockRecordOut,
            R.id.tvBatchStockRecordIn, R.id.tvBatchStockRecordDate, R.id.tvGoodsInputFilter, R.id.tvCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListBack:
                finish();
                break;
            case R.id.ivGoodsListSearchScan:
                // The result comes back in onActivityResult under SCAN_CODE.
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;
            case R.id.rbDateSelectToday:
                // These buttons set the model's dates directly with the time parts in the pattern
                // and leave the date label as it is.
                filterModel.setBeginDate(DateUtils.getCurrentDateString("yyyy-MM-dd 00:00:00"));
                filterModel.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59"));
                getInoutList(true);
                break;
            case R.id.rbDateSelectYesterday:
                filterModel.setBeginDate(DateUtils.getFormatYestoday("yyyy-MM-dd 00:00:00"));
                filterModel.setEndDate(DateUtils.getFormatYestoday("yyyy-MM-dd 23:59:59"));
                getInoutList(true);
                break;
            case R.id.rbDateSelectMonth:
                // The literal 01 in the pattern gives the first day of the current month; the end
                // is the end of today.
                filterModel.setBeginDate(DateUtils.getCurrentDateString("yyyy-MM-01 00:00:00"));
                filterModel.setEndDate(DateUtils.getCurrentDateString("yyyy-MM-dd 23:59:59"));
                // A month range covers several days, so the adapter switches to its multi-day
                // mode.
                adapter.setIsMoreDay(true);
                getInoutList(true);
                break;
            case R.id.tvBatchStockRecordDate:
                showDateSelectPop();
                break;
            case R.id.tvGoodsInputFilter:
                // The popup anchors to the rlScreen view.
                filterPopup.showPopupWindow(R.id.rlScreen);
                break;
            case R.id.tvCustom:
                showDateBetweenDialog();
                break;
        }
    }

    /**
     * 显示出入库详情弹窗
     */
    private void showInoutDetailPop(StockRecordBean.StockListBean data) {
        // Created on first use and reused, with new data set before each show.
        if (EmptyUtils.isEmpty(detailPopup)) {
            detailPopup = new InoutDetailPopup(mContext);
        }
        detailPopup.setStockDetailData(data);
        detailPopup.showPopupWindow();
    }

    private void showDateSelectPop() {
        // Built and given its listener only once; later calls just show the same popup again.
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new DateSelectPopup(mContext);
            dateSelectPopup.setOnClickListener(new DateSelectPopup.OnClickListener() {
                @Override
                public void onClick(String text) {
                    // Matches the clicked label against the translated strings, so the popup's
                    // labels must equal these TranslationConfig values for any branch to fire.
                    if (TranslationConfig.today_Two().equals(text)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd")
                                , DateUtils.getCurrentDateString("yyyy-MM-dd"), text, false);
                    } else if (TranslationConfig.Yesterday().equals(text)) {
                        changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd")
                                , DateUtils.getFormatYestoday("yyyy-MM-dd")
                                , text, false);
                    } else if (TranslationConfig.Thismonth().equals(text)) {
                        changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01")
                                , DateUtils.getCurrentDateString("yyyy-MM-dd")
                                , text, true);
                    } else if (TranslationConfig.OtherTime().equals(text)) {
                        // The other-time option opens the same range picker as the custom button.
                        showDateBetweenDialog();
                    }
                }
            });
        }
        dateSelectPopup.showPopupWindow(R.id.llRelative);
    }

    private void showDateBetweenDialog() {
        // A new picker is built on each call, so it keeps no earlier selection.
        new DateBetweenPopup(mContext)
                .showAndListener(new DateBetweenPopup.OnSureChickListener() {
                    @Override
                    public void onSureClick(String beginDate, String endDate) {
                        // Uses String compareTo, which matches date order only when both values
                        // share one zero-padded, fixed-width format.
                        if (beginDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                            MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                        } else if (endDate.compareTo(DateUtils.getCurrentDate()) > 0) {
                            MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                        } else if (beginDate.compareTo(endDate) > 0) {
                            MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                        } else {
                            // A single day shows one date and keeps the single-day mode; a range
                            // shows both dates on two lines and turns on multi-day mode.
                            changeDateRefresh(
                                    beginDate,
                                    endDate,
                                    beginDate.equals(endDate) ? beginDate : beginDate + "\n" + endDate,
                                    !beginDate.equals(endDate)
                            );
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CODE) {
            String result = "";
            // If the scan was cancelled, data may be null; the exception is caught and result
            // stays "".
            try {
                result = data.getStringExtra("result");
            } catch (Exception ex) {
            }
            // The scanned code becomes the search text, so the next list request filters by it.
            etGoodsListSearch.setText(result);
        }
    }
}
