package com.MelneRel.five.ui.inoutstock.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.main.goods.adapter.StockRecordAdapter;
import com.MelneRel.ui.goods.model.StockRecordBean;
import com.MelneRel.five.main.goods.model.StockRecordDescBean;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入库记录
 */
public class InOutStockRecordActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvStockRecordDate)
    TextView tvStockRecordDate;
    @BindView(R.id.tvStockRecordSum)
    TextView tvStockRecordSum;
    @BindView(R.id.tvStockRecordOutput)
    TextView tvStockRecordOutput;
    @BindView(R.id.tvStockRecordInput)
    TextView tvStockRecordInput;
    @BindView(R.id.animal_loading)
    LinearLayout loading;
    @BindView(R.id.lvStockRecord)
    ListView lvStockRecord;
    @BindView(R.id.llStockRecordEmpty)
    LinearLayout llStockRecordEmpty;
    @BindView(R.id.llStockRecordDetail)
    LinearLayout llStockRecordDetail;
    @BindView(R.id.tvStockRecordDetailName)
    TextView tvStockRecordDetailName;
    @BindView(R.id.tvStockRecordDetailNum)
    TextView tvStockRecordDetailNum;
    @BindView(R.id.tvStockRecordDetailNow)
    TextView tvStockRecordDetailNow;
    @BindView(R.id.tvStockRecordDetailMen)
    TextView tvStockRecordDetailMen;
    @BindView(R.id.tvStockRecordDetailRemark)
    TextView tvStockRecordDetailRemark;
    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;


    private List<StockRecordBean.DataBean.StockListBean> recordList;
    private StockRecordAdapter recordAdapter;
    /**
     * 初始页
     */
    int page = 2;
    String bgDate;
    String edDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inoutstock_record);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        recordList = new ArrayList<>();
        recordAdapter = new StockRecordAdapter(mContext, recordList);
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doHttpRequest(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                doHttpRequest(false);
            }
        });
        refreshBatchStockRecordList.autoRefresh();
    }


    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("出入库记录");
        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);
        lvStockRecord.setAdapter(recordAdapter);
        lvStockRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes recordList directly; the list has no header views, so positions
                // map straight onto it.
                StockRecordBean.DataBean.StockListBean bean = recordList.get(position);
                tvStockRecordDetailName.setText(bean.getRemark());
                tvStockRecordDetailNum.setText(StringFormatUtils.formatDouble(bean.getEditVal()));
                tvStockRecordDetailNow.setText(StringFormatUtils.formatDouble(bean.getFinalVal()));
                tvStockRecordDetailMen.setText(bean.getOperatorName());
                tvStockRecordDetailRemark.setText(bean.getRemark());
                // Type 2 keeps the list visible under the detail panel.
                showLayoutAndHideOther(2);
            }
        });
        bgDate = DateUtils.getCurrentDateString("yyyy-MM-01");
        // The day count is placed into the format pattern as literal digits. A 30-day month gives
        // a string ending in "-30", which is the last day of the month.
        edDate = DateUtils.getCurrentDateString("yyyy-MM-" + DateUtils.getDaysOfCurMonth());
        doHttpRequest(true);
    }

    /***
     *
     * @param refresh 下拉刷新时重置page值
     */
    private void doHttpRequest(boolean refresh) {
        // The totals cover the whole bgDate..edDate range and do not depend on page, so they are
        // re-requested with every list request and only written when the response carries data.
        OkGoUtils.inOutStockRecordDesc(this, product_editting.editting().getGid(), bgDate, edDate, new RespBeanCallBack<StockRecordDescBean>(StockRecordDescBean.class) {
            @Override
            protected void onStatesSuccess(StockRecordDescBean result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    tvStockRecordSum.setText(StringFormatUtils.formatDouble(result.getData().getStockCount()));
                    tvStockRecordOutput.setText(StringFormatUtils.formatDouble(result.getData().getEXStock()));
                    tvStockRecordInput.setText(StringFormatUtils.formatDouble(result.getData().getPutStock()));
                }
            }
        });
        // page must be set before the list request below, which reads it at call time. Refresh
        // restarts at 1; load-more moves to the next page.
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }
        OkGoUtils.inOutStockRecord(this, product_editting.editting().getGid(), bgDate, edDate, page, new RespBeanCallBack<StockRecordBean>(StockRecordBean.class) {
            @Override
            protected void onStatesSuccess(StockRecordBean result) {
                // Clearing happens only on a successful response, so a failed refresh leaves the
                // rows already shown.
                if (refresh) {
                    recordList.clear();
                }
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getStockList())) {
                    recordList.addAll(result.getData().getStockList());
                }
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty view is attached after the first request ends, so the empty layout
                // cannot appear while the list is still loading. It is attached only once.
                if (EmptyUtils.isEmpty(lvStockRecord.getEmptyView())) {
                    lvStockRecord.setEmptyView(llStockRecordEmpty);
                }
                // Each branch ends the gesture that started this request; ending the other one
                // would leave the indicator spinning.
                if (refresh) {
                    refreshBatchStockRecordList.finishRefresh();
                } else {
                    refreshBatchStockRecordList.finishLoadmore();
                }
                showLayoutAndHideOther(1);
            }
        });
    }

    /**
     * 显示布局并隐藏其他(1:ListView,2:ListView+详情)
     *
     * @param type
     */
    private void showLayoutAndHideOther(int type) {
        // Every panel is hidden first, so each type only turns on what it needs. Any other type
        // leaves all three hidden.
        loading.setVisibility(View.GONE);
        lvStockRecord.setVisibility(View.GONE);
        llStockRecordDetail.setVisibility(View.GONE);
        if (type == 0) {
            loading.setVisibility(View.GONE);
        } else if (type == 1) {
            lvStockRecord.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // The slide-in animation starts before the panel is made visible, so it plays as the
            // panel appears.
            llStockRecordDetail.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            lvStockRecord.setVisibility(View.VISIBLE);
            llStockRecordDetail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btnTopLeft, R.id.tvStockRecordDate, R.id.tvStockRecordDetailCancel})
    public void onViewClicked(View view) {
        // Only the three ids bound in the binding class reach here; any other id is ignored.
        switch (view.getId()) {
            case R.id.tvStockRecordDate:
                showDateDialog();
                break;
            case R.id.tvStockRecordDetailCancel:
                showLayoutAndHideOther(1);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    private void showDateDialog() {
        try {
            final int yearNow = Integer.valueOf(DateUtils.getCurrentYear());
            // DatePicker months are 0-based (January = 0), so the current month is shifted down
            // here and shifted back up wherever it is displayed or sent.
            final int monthNow = Integer.parseInt(DateUtils.getCurrentMonth()) - 1;
            int themeResId = AlertDialog.THEME_HOLO_LIGHT;
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, themeResId, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    SpannableStringBuilder span = new SpannableStringBuilder();
                    if (yearNow == year && month == monthNow) {
                        span.append("本月");
                    } else {
                        // The picker reports month 8 for September, so the label shows "9月".
                        span.append(month + 1 + "月");
                    }
                    // The year is added on a second, smaller line only for a year other than the
                    // current one.
                    if (yearNow != year) {
                        span.append(new SpanUtils().append("\n" + year).setFontSize(SizeUtils.sp2px(12)).create());
                    }
                    tvStockRecordDate.setText(span);
                    // Months are zero-padded to two digits: month 8 becomes "09" and month 10
                    // becomes "11". A March pick therefore gives bgDate "…-03-01".
                    String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1);
                    bgDate = date + "-01";
                    edDate = date + "-" + DateUtils.getDaysOfCurMonth(date);
                    doHttpRequest(true);
                }
            }, yearNow, monthNow, Integer.parseInt(DateUtils.getCurrentDay()));
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            datePickerDialog.show();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish() so it applies to this activity's exit.
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
