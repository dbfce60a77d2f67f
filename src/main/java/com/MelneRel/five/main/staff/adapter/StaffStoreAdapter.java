/*
 * Binds commission records to rows of a list through BaseQuickAdapter, which inflates the item
 * layout and calls convert for each record shown. convert fills in the goods name, order number,
 * sale time, quantity and commission amount, and toggles the quantity and divider views. Because
 * holders are reused, every visibility change sets both states.
 */
package com.MelneRel.five.main.staff.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.staff.model.CommissionStroeListBean;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * 员工业绩记录_界面Adapter_StaffStoreAdapter
 */
public class StaffStoreAdapter extends BaseQuickAdapter<CommissionStroeListBean.ItemsModel, StaffStoreAdapter.ViewHolder> {

    public StaffStoreAdapter(List<CommissionStroeListBean.ItemsModel> data) {
        super(R.layout.item_recycler_staff_performance_record, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(StaffStoreAdapter.ViewHolder helper, CommissionStroeListBean.ItemsModel item) {


        //设置商品名称
        helper.tvItemStaffPerformanceRecordName.setText(item.getGoodsName());
        //订单号
        helper.tvOrder.setText(TranslationConfig.Ordernumber() + "：" + item.getOrderNo());
        //设置时间
        helper.tvItemStaffPerformanceRecordMemberName.setText(item.getSaleTime());
        // The sale time is shown in the view named for the member name, with its text color and
        // background reset on every bind so reused rows look the same.
        helper.tvItemStaffPerformanceRecordMemberName.setTextColor(Color.parseColor("#B89937"));
        helper.tvItemStaffPerformanceRecordMemberName.setBackground(ContextCompat.getDrawable(mContext,R.drawable.retail_background));
        //设置销售数量
        if (item.getSaleNum() == 0.0) {
            // Only a quantity of exactly 0.0 hides the count; any other value is shown as "×"
            // followed by the formatted number.
            helper.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.GONE);
        } else {
            helper.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.VISIBLE);
            helper.tvItemStaffPerformanceRecordSalesNum.setText("×" + StringFormatUtils.formatDouble(item.getSaleNum()));
        }
        //设置金额
        helper.tvItemStaffPerformanceRecordMoney.setDecimalValue(StringFormatUtils.unloadPrice(item.getCommissionMoney()));
        //隐藏第一条分割线
        if (helper.getAdapterPosition() == 0) {
            // Only the row at adapter position 0 hides its divider, so no separator appears above
            // the first record; the else branch restores the divider when a holder from position 0
            // is reused further down.
            helper.viewLine.setVisibility(View.GONE);
        } else {
            helper.viewLine.setVisibility(View.VISIBLE);
        }

    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvItemStaffPerformanceRecordName)
        TextView tvItemStaffPerformanceRecordName;
        @BindView(R.id.ivItemStaffPerformanceRecordTag)
        ImageView ivItemStaffPerformanceRecordTag;
        @BindView(R.id.tvItemStaffPerformanceRecordMemberName)
        TextView tvItemStaffPerformanceRecordMemberName;
        @BindView(R.id.tvItemStaffPerformanceRecordSalesNum)
        TextView tvItemStaffPerformanceRecordSalesNum;
        @BindView(R.id.tvItemStaffPerformanceRecordMoney)
        ParfoisDecimalTextView tvItemStaffPerformanceRecordMoney;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.tvOrder)
        TextView tvOrder;

        /**
         * The annotated fields are bound right after BaseViewHolder is set up, so convert can use
         * them directly.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
