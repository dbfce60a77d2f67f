/*
 * Shows the details of one staff performance record passed in through the launch data, on a
 * read-only screen with a back button. onCreate inflates the layout, binds views through
 * ButterKnife, then calls initVariables to read the record and bindData to fill the views, so the
 * record must be loaded before any view is filled. The back button, which closes the screen, is
 * the only interaction.
 */
package com.MelneRel.five.main.staff.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.staff.model.StaffPerformanceRecordBean;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StaffPerformanceRecordDetailActivity extends BaseActivity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvStaffPerformanceRecordDetailSaleMoney)
    ParfoisDecimalTextView tvStaffPerformanceRecordDetailSaleMoney;
    @BindView(R.id.tvStaffPerformanceRecordDetailCommissionMoney)
    ParfoisDecimalTextView tvStaffPerformanceRecordDetailCommissionMoney;
    @BindView(R.id.tvStaffPerformanceRecordDetailName)
    TextView tvStaffPerformanceRecordDetailName;
    @BindView(R.id.tvStaffPerformanceRecordDetailSaleNum)
    TextView tvStaffPerformanceRecordDetailSaleNum;
    @BindView(R.id.llStaffPerformanceRecordDetailSaleNum)
    LinearLayout llStaffPerformanceRecordDetailSaleNum;
    @BindView(R.id.tvStaffPerformanceRecordDetailCommissionTypeDesc)
    TextView tvStaffPerformanceRecordDetailCommissionTypeDesc;
    @BindView(R.id.tvStaffPerformanceRecordDetailSaleType)
    TextView tvStaffPerformanceRecordDetailSaleType;

    /**
     * Read once in initVariables and used only by bindData; it is not refreshed afterwards.
     */
    private StaffPerformanceRecordBean recordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_staff_performance_record_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);

        // Binding must come before bindData, because every view field stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        // bindData dereferences this bean with no null check, so the launching code must store a
        // StaffPerformanceRecordBean under the key "RecordDetail".
        recordBean = (StaffPerformanceRecordBean) getData().getSerializable("RecordDetail");
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("详情");
        txtTitleRightName.setVisibility(View.GONE);

        // 销售额
        tvStaffPerformanceRecordDetailSaleMoney.setDecimalValue(recordBean.getRealMoney());
        // 业绩提成
        tvStaffPerformanceRecordDetailCommissionMoney.setDecimalValue(recordBean.getCommissionMoney());
        // 内容来源
        tvStaffPerformanceRecordDetailName.setText(recordBean.getGoodsName());
        // 商品数量
        if (recordBean.getSaleNum() == 0) {
            // A sale count of 0 hides the whole count row instead of showing "0"; a count of 3
            // shows the row with the text "3".
            llStaffPerformanceRecordDetailSaleNum.setVisibility(View.GONE);
        } else {
            llStaffPerformanceRecordDetailSaleNum.setVisibility(View.VISIBLE);
            tvStaffPerformanceRecordDetailSaleNum.setText(recordBean.getSaleNum() + "");
        }
        // 业绩类型
        tvStaffPerformanceRecordDetailCommissionTypeDesc.setText(recordBean.getCommissionTypeDesc());
        // 销售方式
        tvStaffPerformanceRecordDetailSaleType.setText(recordBean.getUserName());
        // A user ID that is non-empty and not "0" marks a member sale. The text becomes the fixed
        // member prefix followed by the user name, or a fixed placeholder when the name is empty.
        // The color call follows the name append, so it tints only that segment. For example,
        // userId "17" with an empty name shows the prefix plus the placeholder.
        if (!StringUtils.isEmpty(recordBean.getUserId()) && !"0".equals(recordBean.getUserId())) {
            tvStaffPerformanceRecordDetailSaleType.setText(new SpanUtils()
                    .append("会员 ").append(StringUtils.isEmpty(recordBean.getUserName()) ? "会员已删除" : recordBean.getUserName())
                    .setForegroundColor(Color.parseColor("#75A4D6"))
                    .create());
        } else {
            // An empty or "0" user ID shows the translated retail label in place of any name.
            tvStaffPerformanceRecordDetailSaleType.setText(TranslationConfig.retail());
        }
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }
}
