/*
 * Shows one staff member's sales performance for a date range: a paged list of achievement items
 * plus summed sales and return/exchange amounts. onCreate binds views, writes translated labels,
 * sets the defaults (the logged-in user and the current month) and then wires listeners in
 * bindData, whose autoRefresh starts the first load. Every filter change, whether a picked
 * operator, a preset date button or a validated custom range, resets page to 1 and calls
 * getStaffPerformancenew(true). On success that call fills beanList and then requests the totals
 * through staffPerformancebrief. The fields operator, beginDate, endDate and page are the shared
 * state read by both requests.
 */
package com.MelneRel.five.main.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.main.staff.adapter.StaffPerformanceAdapter;
import com.MelneRel.five.main.staff.model.AchievementBean;
import com.MelneRel.five.main.staff.model.SummaryAchievementModel;
import com.MelneRel.five.main.staff.widget.MyLinearLayoutManager;
import com.MelneRel.five.main.staff.widget.StaffChoosePopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.popup.DateBetweenPopup;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工业绩
 */
public class StaffPerformanceActivity extends BaseActivity {
    @BindView(R.id.tvStaffPerformanceName)
    TextView tvStaffPerformanceName;//营业员名称
    @BindView(R.id.ivStaffPerformanceNameArrow)
    ImageView ivStaffPerformanceNameArrow;//营业员选择箭头
    @BindView(R.id.refreshStaffPerformanceRecord)
    SmartRefreshLayout refreshStaffPerformanceRecord;//下拉刷新
    @BindView(R.id.rvStaffPerformanceRecord)
    RecyclerView rvStaffPerformanceRecord;//数据展示表格
    @BindView(R.id.llStaffPerformanceRecordEmpty)
    LinearLayout llStaffPerformanceRecordEmpty;//数据空
    @BindView(R.id.tvStaffPerformanceRecordEmptyDesc)
    TextView tvStaffPerformanceRecordEmptyDesc;//数据空文本
    @BindView(R.id.gosalesOrder)
    TextView gosalesOrder;
    @BindView(R.id.tvSalesListDate)
    TextView tvSalesListDate;//日期筛选

    @BindView(R.id.rbDateSelectToday)
    RadioButton rbDateSelectToday;//日期筛选今日
    @BindView(R.id.rbDateSelectYesterday)
    RadioButton rbDateSelectYesterday;//日期筛选昨日
    @BindView(R.id.rbDateSelectMonth)
    RadioButton rbDateSelectMonth;//日期筛选本月
    @BindView(R.id.tvCustom)
    TextView tvCustom;//日期筛选自定义
    @BindView(R.id.tvSalesListTotal)
    ParfoisDecimalTextView tvSalesListTotal;//总金额
    @BindView(R.id.tvSalesListProfit)
    ParfoisDecimalTextView tvSalesListProfit;//退换货金额
    @BindView(R.id.tvSalesListProfitHide)
    TextView tvSalesListProfitHide;//金额不可见状态
    @BindView(R.id.tvStaffRightCom)
    TextView tvStaffRightCom;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;
    @BindView(R.id.txtrightSales)
    TextView txtrightSales;


    private StaffPerformanceAdapter adapter;//数据展示
    private List<AchievementBean.ItemsModel> beanList;
    private OperatorBean operator;//当前选择营业员
    private String beginDate;//筛选开始时间
    private String endDate;//筛选结束时间
    private StaffChoosePopup staffChoosePopup;//营业员选择弹窗
    private DateBetweenPopup dateBetweenPopup;//日期选择开始、结束时间弹窗
    /**
     * One-based page index for the list request. Each refresh or filter change sets it to 1,
     * load-more increments it before asking, and onFinish steps it back when that load did not
     * succeed.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_performance);
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);
        // en() writes into bound views, so it has to run after ButterKnife.bind; before that the
        // view fields are still null.
        en();
        initVariables();
        // bindData reads operator, adapter and both popups, so initVariables must run first.
        bindData();
    }
    private void en() {
        tvStaffRightCom.setText(TranslationConfig.Employeecommission());
        tvStaffPerformanceRecordEmptyDesc.setText(TranslationConfig.Youdidmakeanysales());
        gosalesOrder.setText(TranslationConfig.Gotobillandcollect());
        txtleftSales.setText(TranslationConfig.Salesamount() + "（" + TranslationConfig.yuan() + "）");
        txtrightSales.setText(TranslationConfig.Grossprofit() + "（" + TranslationConfig.yuan() + "）");
        rbDateSelectToday.setText(TranslationConfig.today_Two());
        rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
        rbDateSelectMonth.setText(TranslationConfig.Thismonth());
        tvCustom.setText(TranslationConfig.Customize());
    }

    @Override
    protected void initVariables() {
        // The default operator is the logged-in user; parseInt throws NumberFormatException if the
        // stored user id is not numeric.
        operator = new OperatorBean(Integer.parseInt(shareIns.nsPack.uID), shareIns.nsPack.LgUserName, true);
        //默认当月
        beginDate = DateUtils.getCurrentDateString("yyyy-MM-01");
        // The "01" in the pattern above is literal text, so the default range runs from the first
        // day of the current month to today.
        endDate = DateUtils.getCurrentDate();
        staffChoosePopup = new StaffChoosePopup(mContext);
        dateBetweenPopup = new DateBetweenPopup(mContext);
        // beanList is only cleared and appended to, never reassigned, and each change is followed
        // by adapter.notifyDataSetChanged().
        beanList = new ArrayList<>();
        adapter = new StaffPerformanceAdapter(beanList);


    }

    @Override
    protected void bindData() {
        // Replaces the gross-profit label set in en(), because the right-hand figure shown here is
        // the return/exchange total.
        txtrightSales.setText(TranslationConfig.Returnsexchanges() + "（" + TranslationConfig.yuan() + "）");
        tvSalesListProfitHide.setVisibility(View.GONE);
        tvStaffPerformanceName.setText(operator.getName());
        // Hiding the arrow is what disables operator switching, because onViewClicked opens the
        // picker only while the arrow is visible.
        if (shareIns.into().getLgUserRole().equals("0")) {
            ivStaffPerformanceNameArrow.setVisibility(View.GONE);
        }
        tvSalesListDate.setText(TranslationConfig.Thismonth());
        // Preselects the month button so the UI matches the default range from initVariables.
        rbDateSelectMonth.setChecked(true);
        rvStaffPerformanceRecord.setLayoutManager(new MyLinearLayoutManager(this));
        rvStaffPerformanceRecord.setAdapter(adapter);
        refreshStaffPerformanceRecord.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFinish
                // decrements it again.
                page++;
                getStaffPerformancenew(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getStaffPerformancenew(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        staffChoosePopup.setOnOperatorSelectListener(new StaffChoosePopup.OnOperatorSelectListener() {
            @Override
            public void onOperatorSelect(OperatorBean bean) {
                operator = bean;
                tvStaffPerformanceName.setText(operator.getName());
                page = 1;
                getStaffPerformancenew(true);
            }
        });
        dateBetweenPopup.setOnSureChickListener(new DateBetweenPopup.OnSureChickListener() { //时间选择弹出框回调监听
            @Override
            public void onSureClick(String Begin, String End) {
                // compareTo is lexicographic, so it follows calendar order only while both strings
                // share one fixed-width year-month-day format. Any failed check returns early and
                // keeps the previous range.
                if (Begin.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanthecurrentdate());
                    return;
                } else if (End.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Enddatecannotbelaterthanthecurrentdate());
                    return;
                } else if (Begin.compareTo(End) > 0) {
                    MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                    return;
                } else if (DateUtils.getDiffDays(Begin, End) > 90) {
                    MyToastUtils.showShort(TranslationConfig.Onlycommissionrecordswithinthepastthreemonthscanbeviewed());
                    return;
                }
                beginDate = Begin;
                endDate = End;
                tvSalesListDate.setText(beginDate + "\n \uFF0D \n" + endDate); //开始、结束时间分行展示
                // A custom range matches none of the presets, so all three buttons are unchecked.
                rbDateSelectToday.setChecked(false);
                rbDateSelectYesterday.setChecked(false);
                rbDateSelectMonth.setChecked(false);
                //刷新时间
                page = 1;
                getStaffPerformancenew(true);
            }
        });
        refreshStaffPerformanceRecord.autoRefresh();
        if (AppRunCache.containsAppu("44")) {
            tvStaffRightCom.setVisibility(View.VISIBLE);

        } else {
            tvStaffRightCom.setVisibility(View.GONE);
        }
    }

    /**
     * With isRefresh true the response replaces the list; with false it is appended as the next
     * page.
     */
    private void getStaffPerformancenew(boolean isRefresh) {
        OkGoUtils.staffPerformancenew(this, beginDate, endDate, operator.getId(), page, new ApiRespCallBack<ApiResp<AchievementBean>>(true) {
            // This flag lives on each callback instance and is set only in onStatesSuccess, so
            // onFinish can tell whether this particular request succeeded.
            private boolean loaded;

            @Override
            protected void onStatesSuccess(ApiResp<AchievementBean> resp) {
                super.onStatesSuccess(resp);
                loaded = true;
                // The list is cleared only after a successful response, so a failed refresh keeps
                // the rows already shown.
                if (isRefresh) {
                    beanList.clear();
                }
                if (EmptyUtils.isNotEmpty(resp.getData())) {
                    if (EmptyUtils.isNotEmpty(resp.getData().getItems())) {
                        beanList.addAll(resp.getData().getItems());
                    }
                }
                // Totals are requested on every successful page, whether or not the range has
                // items.
                staffPerformancebrief();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A refresh also scrolls back to the first row, because the content has been
                // replaced.
                if (isRefresh) {
                    refreshStaffPerformanceRecord.finishRefresh();
                    rvStaffPerformanceRecord.smoothScrollToPosition(0);
                } else {
                    refreshStaffPerformanceRecord.finishLoadmore();
                    // Example: a load-more for page 3 fails, page drops back to 2, and the next
                    // load-more asks for page 3 again.
                    if (!loaded) {
                        page--;
                    }
                }
                // The empty state is decided from beanList after every request, including failed
                // ones.
                if (EmptyUtils.isEmpty(beanList)) {
                    rvStaffPerformanceRecord.setVisibility(View.GONE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.VISIBLE);
                } else {
                    rvStaffPerformanceRecord.setVisibility(View.VISIBLE);
                    llStaffPerformanceRecordEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    //员工业绩汇总接口
    private void staffPerformancebrief() {
        // Uses the same range and operator as the list but no page, so the totals cover the whole
        // range. If data is empty, the figures from the previous request stay on screen.
        OkGoUtils.staffPerformancebrief(this, beginDate, endDate, operator.getId(), new ApiRespCallBack<ApiResp<SummaryAchievementModel>>(true) {
            @Override
            protected void onStatesSuccess(ApiResp<SummaryAchievementModel> resp) {
                super.onStatesSuccess(resp);
                if (EmptyUtils.isNotEmpty(resp.getData())) {
                    // The field named for profit receives the return amount, in line with the
                    // label set in bindData.
                    tvSalesListProfit.setDecimalValue(StringFormatUtils.unloadPrice(resp.getData().getTotalRetnAmount()));
                    tvSalesListTotal.setDecimalValue(StringFormatUtils.unloadPrice(resp.getData().getTotalSaleAmount()));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * One handler serves every clickable view; the switch below dispatches on the view id.
     */
    @OnClick({R.id.ivStaffPerformanceBack, R.id.llStaffPerformanceName, R.id.rbDateSelectToday,
            R.id.rbDateSelectYesterday, R.id.rbDateSelectMonth, R.id.tvCustom, R.id.tvSalesListDate
            , R.id.gosalesOrder, R.id.tvStaffRightCom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStaffRightCom:
                intent2Activity(StaffComActivity.class);
                break;
            case R.id.ivStaffPerformanceBack:
                finish();
                break;
            case R.id.llStaffPerformanceName:
                // Taps on the name row do nothing when the arrow was hidden for role "0".
                if (ivStaffPerformanceNameArrow.getVisibility() == View.VISIBLE) {
                    staffChoosePopup.showPopupWindow();
                }
                break;
            case R.id.gosalesOrder:
                startActivity(new Intent(mContext, SalesOrderActivity.class));
                break;
            case R.id.rbDateSelectToday:
                // Today's preset uses the same date for both ends, so the range is a single day.
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-dd"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.today_Two());
                break;
            case R.id.rbDateSelectYesterday:
                changeDateRefresh(DateUtils.getFormatYestoday("yyyy-MM-dd"), DateUtils.getFormatYestoday("yyyy-MM-dd"), TranslationConfig.Yesterday());
                break;
            case R.id.rbDateSelectMonth:
                changeDateRefresh(DateUtils.getCurrentDateString("yyyy-MM-01"), DateUtils.getCurrentDateString("yyyy-MM-dd"), TranslationConfig.Thismonth());
                break;
            // Both the custom button and the date label open the popup seeded with the current
            // range.
            case R.id.tvCustom:
                dateBetweenPopup.showPopupWindow(beginDate, endDate);
                break;
            case R.id.tvSalesListDate:
                dateBetweenPopup.showPopupWindow(beginDate, endDate);
                break;


        }
    }

    /**
     * Preset ranges come from fixed patterns and skip the popup's checks. The parameters shadow
     * the fields, hence the this-qualified assignments.
     */
    private void changeDateRefresh(String beginDate, String endDate, String annotation) {
        this.beginDate = beginDate;
        this.endDate = endDate;
        tvSalesListDate.setText(annotation);
        page = 1;
        getStaffPerformancenew(true);
    }
}
