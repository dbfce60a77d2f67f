/*
 * Shows one staff member's commission records for a date range, as day-grouped rows in a list with
 * two summed amounts above them. initVariables sets the defaults (the logged-in user, and the
 * first of the current month through today) and creates the popups and adapter. bindData then
 * wires the listeners and calls autoRefresh, whose refresh callback performs the first load. Every
 * later reload goes through getStaffPerformance, triggered by pull-to-refresh, by choosing another
 * staff member or by confirming a valid date range, and each load reads the shared operator,
 * beginDate and endDate fields. Tapping a row passes that record, by its list position, to the
 * detail screen.
 */
package com.MelneRel.ui.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.ui.staff.adapter.StaffPerformanceAdapter;
import com.MelneRel.five.main.staff.model.StaffPerformanceBean;
import com.MelneRel.ui.staff.model.StaffPerformanceRecordBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.widget.popup.DateBetweenPopup;
import com.MelneRel.widget.popup.StaffChoosePopup;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 员工管理-员工业绩页
 */
public class StaffPerformanceActivity extends BaseActivity {
    @BindView(R.id.tvStaffPerformanceName)
    TextView tvStaffPerformanceName;
    @BindView(R.id.ivStaffPerformanceNameArrow)
    ImageView ivStaffPerformanceNameArrow;
    @BindView(R.id.tvStaffPerformanceMoney)
    ParfoisDecimalTextView tvStaffPerformanceMoney;
    @BindView(R.id.tvStaffPerformanceDate)
    TextView tvStaffPerformanceDate;
    @BindView(R.id.refreshStaffPerformanceRecord)
    SmartRefreshLayout refreshStaffPerformanceRecord;
    @BindView(R.id.rvStaffPerformanceRecord)
    RecyclerView rvStaffPerformanceRecord;
    @BindView(R.id.llStaffPerformanceRecordEmpty)
    LinearLayout llStaffPerformanceRecordEmpty;
    @BindView(R.id.tvStaffPerformanceRecordEmptyDesc)
    TextView tvStaffPerformanceRecordEmptyDesc;


    //人员选择弹窗
    private StaffChoosePopup staffChoosePopup;
    //日期选择弹窗
    private DateBetweenPopup dateBetweenPopup;
    /**
     * Flat list of records across all returned days. The adapter is built on this same instance,
     * so the list is cleared and refilled in place rather than replaced, and item click positions
     * index straight into it.
     */
    private List<StaffPerformanceRecordBean> beanList;
    private StaffPerformanceAdapter adapter;
    private OperatorBean operator;//当前操作的员工 默认当前登录人员
    /**
     * beginDate and endDate are the query range sent as BgDateTime and EdDateTime. They change
     * only when a picked range passes every check in the date listener.
     */
    private String beginDate;
    private String endDate;
    @BindView(R.id.gosalesOrder)
    TextView gosalesOrder;
    @BindView(R.id.tvSalesListDate)
    TextView tvSalesListDate;
    @BindView(R.id.tvSalesListTotal)
    ParfoisDecimalTextView tvSalesListTotal;
    @BindView(R.id.tvSalesListProfit)
    ParfoisDecimalTextView tvSalesListProfit;
    @BindView(R.id.tvSalesListProfitHide)
    TextView tvSalesListProfitHide;
    @BindView(R.id.txtrightSales)
    TextView txtrightSales;
    @BindView(R.id.txtleftSales)
    TextView txtleftSales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_performance);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // The user id is stored as text and parsed here, so a non-numeric uID makes
        // Integer.parseInt throw and the screen fails to open.
        operator = new OperatorBean(Integer.parseInt(shareIns.nsPack.uID), shareIns.nsPack.LgUserName, true);

        // The day part of the pattern is the fixed text 01, so the default range runs from the
        // first of the current month to today, matching the 本月 label set in bindData.
        beginDate = DateUtils.getCurrentDateString("yyyy-MM-01");
        endDate = DateUtils.getCurrentDate();

        staffChoosePopup = new StaffChoosePopup(mContext);
        dateBetweenPopup = new DateBetweenPopup(mContext);

        beanList = new ArrayList<>();
        adapter = new StaffPerformanceAdapter(beanList);
    }

    @Override
    protected void bindData() {
        txtrightSales.setText("提成（元）");

        tvSalesListProfitHide.setVisibility(View.GONE);

        tvStaffPerformanceName.setText(operator.getName());
        //是店员则没有其它人员选择
        if (shareIns.into().getLgUserRole().equals("2")) {
            // Hiding the arrow also turns off the staff picker, because onViewClicked only opens
            // the popup while the arrow is visible.
            ivStaffPerformanceNameArrow.setVisibility(View.GONE);
        }
        tvSalesListDate.setText("本月");

        refreshStaffPerformanceRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getStaffPerformance();
            }
        });
        rvStaffPerformanceRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvStaffPerformanceRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The record is passed as a Serializable under the key RecordDetail, which the
                // detail screen reads back with the same key.
                bundle.putSerializable("RecordDetail", beanList.get(position));
                intent2Activity(StaffPerformanceRecordDetailActivity.class, bundle);
            }
        });
        //设置人员选择
        staffChoosePopup.setOnOperatorSelectListener(new StaffChoosePopup.OnOperatorSelectListener() {
            @Override
            public void onOperatorSelect(OperatorBean operatorSelect) {
                // Replacing operator changes whose records every later load fetches, including
                // pull-to-refresh.
                operator = operatorSelect;
                tvStaffPerformanceName.setText(operator.getName());
                getStaffPerformance();
            }
        });
        //日期范围选择确认监听
        dateBetweenPopup.setOnSureChickListener(new DateBetweenPopup.OnSureChickListener() {
            @Override
            public void onSureClick(String beginDateChoose, String endDateChoose) {
                // Checks run in order, and the first one that fails shows its toast and leaves
                // beginDate and endDate unchanged. compareTo compares text, which follows date
                // order only when both strings share one zero-padded, year-first format.
                if (beginDateChoose.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于当前日期");
                } else if (endDateChoose.compareTo(DateUtils.getCurrentDate()) > 0) {
                    MyToastUtils.showShort("结束日期不能晚于当前日期");
                } else if (beginDateChoose.compareTo(endDateChoose) > 0) {
                    MyToastUtils.showShort("开始日期不能晚于结束日期");
                } else if (DateUtils.getDiffDays(beginDateChoose, endDateChoose) > 90) {
                    MyToastUtils.showShort("只能查看三个月内的提成记录");
                } else {
                    beginDate = beginDateChoose;
                    endDate = endDateChoose;
                    // The label changes from 本月 to the two dates stacked on three lines.
                    tvSalesListDate.setText(beginDate + "\n － \n" + endDate);
                    //点击确定 加载数据
                    getStaffPerformance();
                }

            }
        });
        // This fires the refresh listener set above, so it must come after setOnRefreshListener,
        // and it performs the screen's first load.
        refreshStaffPerformanceRecord.autoRefresh();
    }

    /**
     * 获取业绩数据
     */
    private void getStaffPerformance() {
        // Sends the current range and operator id. The response is a list of per-day beans, each
        // holding that day's records.
        OkGoUtils.staffPerformance(this, getParamMap(beginDate, endDate, operator.getId()), new RespCallBack<List<StaffPerformanceBean>>(true) {
            @Override
            public void onSuccess(Response<List<StaffPerformanceBean>> response) {
                // Only onSuccess touches beanList, so a failed request leaves the previous records
                // on screen.
                beanList.clear();
                double sumMoney = 0;
                double sumrealMoney = 0;
                if (EmptyUtils.isNotEmpty(response.body())) {
                    for (StaffPerformanceBean bean : response.body()) {
                        if (EmptyUtils.isNotEmpty(bean.getItems())) {
                            // The first record of each day carries its day bean, marking where a
                            // new day starts in the flat list. A day with no records adds no rows
                            // but still counts toward sumMoney.
                            bean.getItems().get(0).setDailyInfo(bean);
                            beanList.addAll(bean.getItems());
                        }
                        // Example: two days with total money 30 and 20, whose records have real
                        // money 100, 50 and 80, give sumMoney 50 and sumrealMoney 230.
                        sumMoney += bean.getTotalMoney();
                        if (bean.getItems() != null) {
                            for (StaffPerformanceRecordBean sbean : bean.getItems()) {
                                sumrealMoney += sbean.getRealMoney();
                            }
                        }
                    }
                }
                // The summed day totals go to tvSalesListProfit, and the summed record real money
                // goes to tvSalesListTotal.
                tvSalesListProfit.setDecimalValue(sumMoney);
                tvSalesListTotal.setDecimalValue(sumrealMoney);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure, so the refresh spinner always
                // stops and the empty view reflects whatever beanList now holds.
                super.onFinish();
                refreshStaffPerformanceRecord.finishRefresh();
                //空页面处理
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

    @OnClick({R.id.ivStaffPerformanceBack, R.id.llStaffPerformanceName, R.id.gosalesOrder, R.id.tvSalesListDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivStaffPerformanceBack:
                //返回按钮
                finish();
                break;
            case R.id.llStaffPerformanceName:
                //选择员工
                if (ivStaffPerformanceNameArrow.getVisibility() == View.VISIBLE) {
                    staffChoosePopup.showPopupWindow();
                }
                break;
            case R.id.gosalesOrder:
                //跳到销售订单列表
                startActivity(new Intent(mContext, SalesOrderActivity.class));
                break;
            case R.id.tvSalesListDate:
                //选择时间范围（三月内的）
                dateBetweenPopup.showPopupWindow(beginDate, endDate);
                break;
        }
    }

    /**
     * Builds the request parameters the performance call sends. The uid is boxed as an Integer,
     * not sent as text.
     */
    private Map<String, Object> getParamMap(String beginDate, String endDate, int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("BgDateTime", beginDate);
        map.put("EdDateTime", endDate);
        map.put("AccountUserId", uid);
        return map;
    }


}
