package com.MelneRel.five.function.inoutstock.activity;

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
import com.MelneRel.five.function.inoutstock.adapter.StockRecordAdapter;
import com.MelneRel.five.function.inoutstock.model.StockRecordBean;
import com.MelneRel.five.main.goods.model.StockRecordDescBean;
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.com.AlriTec.Dev.Helper.product_editting;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one product's stock movements for a chosen month: totals, a record list, and a detail
 * panel that opens over the list when a row is tapped.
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

    private List<StockRecordBean.DataBean.StockListBean> recordList;
    private StockRecordAdapter recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inoutstock_record);
        // Binding has to come before initVariables and bindData, because bindData uses the bound
        // views at once.
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // The adapter holds this same list instance. It is only ever changed in place with
        // clear/addAll, never reassigned, or the adapter would keep showing the old list.
        recordList = new ArrayList<>();
        recordAdapter = new StockRecordAdapter(mContext, recordList);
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
                // The position indexes recordList directly, which holds because the list has no
                // header views.
                StockRecordBean.DataBean.StockListBean bean = recordList.get(position);

                tvStockRecordDetailName.setText(bean.getRemark());
                tvStockRecordDetailNum.setText(StringFormatUtils.formatDouble(bean.getEditVal()));
                tvStockRecordDetailNow.setText(StringFormatUtils.formatDouble(bean.getFinalVal()));
                tvStockRecordDetailMen.setText(bean.getOperatorName());
                tvStockRecordDetailRemark.setText(bean.getRemark());

                showLayoutAndHideOther(2);
            }
        });
        // The default range is the whole current month, e.g. in a 30-day month "yyyy-MM-01" to
        // "yyyy-MM-30".
        doHttpRequest(DateUtils.getCurrentDateString("yyyy-MM-01")
                , DateUtils.getCurrentDateString("yyyy-MM-" + DateUtils.getDaysOfCurMonth()));
    }

    /**
     * Sends two independent requests for the same range. The totals update only when their
     * response has data, so an empty response leaves the previous totals on screen. The loading
     * state ends only with the list request.
     */
    private void doHttpRequest(String bgDate, String edDate) {
        showLayoutAndHideOther(0);
        OkGoUtils.inOutStockRecordDesc(InOutStockRecordActivity.this, product_editting.editting().getGid(), bgDate, edDate, new RespBeanCallBack<StockRecordDescBean>(StockRecordDescBean.class) {
            @Override
            protected void onStatesSuccess(StockRecordDescBean result) {
                if (EmptyUtils.isNotEmpty(result.getData())) {
                    tvStockRecordSum.setText(StringFormatUtils.formatDouble(result.getData().getStockCount()));
                    tvStockRecordOutput.setText(StringFormatUtils.formatDouble(result.getData().getEXStock()));
                    tvStockRecordInput.setText(StringFormatUtils.formatDouble(result.getData().getPutStock()));
                }
            }
        });

        OkGoUtils.inOutStockRecord(InOutStockRecordActivity.this, product_editting.editting().getGid(), bgDate, edDate, new RespBeanCallBack<StockRecordBean>(StockRecordBean.class) {
            @Override
            protected void onStatesSuccess(StockRecordBean result) {
                // Cleared first so a new range replaces the rows instead of appending. A null or
                // empty list leaves it empty.
                recordList.clear();
                if (EmptyUtils.isNotEmpty(result.getData())
                        && EmptyUtils.isNotEmpty(result.getData().getStockList())) {
                    recordList.addAll(result.getData().getStockList());
                }
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty view is attached once, after a load has finished. From then on the
                // ListView shows it whenever recordList is empty.
                if (EmptyUtils.isEmpty(lvStockRecord.getEmptyView())) {
                    lvStockRecord.setEmptyView(llStockRecordEmpty);
                }
                // Runs when the list request ends, so the loading layout is replaced by the list
                // on every outcome.
                showLayoutAndHideOther(1);
            }
        });
    }

    /**
     * 显示view并关闭其他view
     *
     * @param type 0 加载动画  1 listview  2 listview+详情页
     */
    private void showLayoutAndHideOther(int type) {
        // Everything is hidden first so exactly one state shows. A type outside 0–2 leaves all
        // three hidden.
        loading.setVisibility(View.GONE);
        lvStockRecord.setVisibility(View.GONE);
        llStockRecordDetail.setVisibility(View.GONE);

        if (type == 0) {
            loading.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            lvStockRecord.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // The list stays visible under the detail panel, which slides in over it.
            llStockRecordDetail.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
            lvStockRecord.setVisibility(View.VISIBLE);
            llStockRecordDetail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvStockRecordDate, R.id.btnTopLeft, R.id.tvStockRecordDetailCancel})
    public void onViewClicked(View view) {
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
            // DateUtils gives a 1-based month while DatePickerDialog expects 0-based, hence the
            // -1. March is "3", which becomes 2.
            final int monthNow = Integer.parseInt(DateUtils.getCurrentMonth()) - 1;
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    SpannableStringBuilder span = new SpannableStringBuilder();
                    // The current month is labelled "本月". Another month shows its number, plus its
                    // year on a smaller second line when the year differs.
                    if (yearNow == year && month == monthNow) {
                        span.append("本月");
                    } else {
                        span.append(month + 1 + "月");
                    }
                    if (yearNow != year) {
                        span.append(new SpanUtils().append("\n" + year).setFontSize(SizeUtils.sp2px(12)).create());
                    }
                    tvStockRecordDate.setText(span);

                    // Pads the month to two digits: picker month 2 becomes "03".
                    String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1));
                    // Queries the whole picked month, from day 01 to that month's last day. The
                    // picked day is ignored.
                    doHttpRequest(date + "-01", date + "-" + DateUtils.getDaysOfCurMonth(date));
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
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
