/*
 * Shows one commission record handed over by the performance list under the RecordDetail key: the
 * sale and commission amounts, the goods name, an optional quantity row, the commission type text
 * and a buyer label. initVariables must run before bindData, because bindData reads every value
 * from the record that initVariables loads.
 */
package com.MelneRel.ui.staff.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.ui.staff.model.StaffPerformanceRecordBean;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

/**
 * 员工业绩-单个提成记录详情页
 */
public class StaffPerformanceRecordDetailActivity extends BaseActivity {
    @BindView(R.id.tvStaffPerformanceRecordDetailSaleMoney)
    ParfoisDecimalTextView tvStaffPerformanceRecordDetailSaleMoney;
    @BindView(R.id.tvStaffPerformanceRecordDetailName)
    TextView tvStaffPerformanceRecordDetailName;
    @BindView(R.id.tvStaffPerformanceRecordDetailSaleNum)
    TextView tvStaffPerformanceRecordDetailSaleNum;
    @BindView(R.id.llStaffPerformanceRecordDetailSaleNum)
    LinearLayout llStaffPerformanceRecordDetailSaleNum;
    @BindView(R.id.tvStaffPerformanceRecordDetailCommissionMoney)
    ParfoisDecimalTextView tvStaffPerformanceRecordDetailCommissionMoney;
    //提成类型
    @BindView(R.id.tvStaffPerformanceRecordDetailCommissionTypeDesc)
    TextView tvStaffPerformanceRecordDetailCommissionTypeDesc;
    //用户类型
    @BindView(R.id.tvStaffPerformanceRecordDetailSaleType)
    TextView tvStaffPerformanceRecordDetailSaleType;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    /**
     * Deserialized from the launching bundle. bindData assumes it is non-null, so opening this
     * screen without the RecordDetail entry fails at the first getter call.
     */
    private StaffPerformanceRecordBean recordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_performance_record_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        recordBean = (StaffPerformanceRecordBean) getData().getSerializable("RecordDetail");
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("详情");
        txtTitleRightName.setVisibility(View.GONE);

        tvStaffPerformanceRecordDetailSaleMoney.setDecimalValue(recordBean.getRealMoney());
        tvStaffPerformanceRecordDetailCommissionMoney.setDecimalValue(recordBean.getCommissionMoney());
        tvStaffPerformanceRecordDetailName.setText(recordBean.getGoodsName());
        // A quantity of zero hides the whole quantity row instead of showing 0.
        if (recordBean.getSaleNum() == 0) {
            llStaffPerformanceRecordDetailSaleNum.setVisibility(View.GONE);
        } else {
            llStaffPerformanceRecordDetailSaleNum.setVisibility(View.VISIBLE);
            tvStaffPerformanceRecordDetailSaleNum.setText(recordBean.getSaleNum() + "");
        }
        tvStaffPerformanceRecordDetailCommissionTypeDesc.setText(recordBean.getCommissionTypeDesc());

        tvStaffPerformanceRecordDetailSaleType.setText(recordBean.getUserName());
        // A missing or 0 user id means a walk-in sale, labelled 零售. Any other id shows 会员 followed
        // by the name in blue, or 会员已删除 when the name is empty. Example: user id 12 with an empty
        // name shows 会员 会员已删除.
        if (StringUtils.isEmpty(recordBean.getUserId()) || "0".equals(recordBean.getUserId())) {
            tvStaffPerformanceRecordDetailSaleType.setText("零售");
        } else {
            tvStaffPerformanceRecordDetailSaleType.setText(
                    new SpanUtils()
                            .append("会员 ")
                            .append(StringUtils.isEmpty(recordBean.getUserName()) ? "会员已删除" : recordBean.getUserName())
                            .setForegroundColor(Color.parseColor("#75A4D6"))
                            .create()
            );
        }

    }


    /**
     * Only the top-left back button is bound, and it closes the screen.
     */
    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
}
