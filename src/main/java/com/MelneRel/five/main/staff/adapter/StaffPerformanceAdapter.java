/*
 * Fills the rows of a list of achievement items through BaseQuickAdapter. That class inflates
 * item_recycler_staff_performance_record for each row and calls convert to fill it. convert writes
 * the display name, order number and creation time into the holder's ButterKnife-bound views. The
 * time gets a fixed color and background, and the item also supplies the quantity and the amount.
 * The rows keep no state between calls, and everything comes from the item passed in.
 */
package com.MelneRel.five.main.staff.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.staff.model.AchievementBean;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class StaffPerformanceAdapter extends BaseQuickAdapter<AchievementBean.ItemsModel, StaffPerformanceAdapter.ViewHolder> {
    public StaffPerformanceAdapter(List<AchievementBean.ItemsModel> data) {
        super(R.layout.item_recycler_staff_performance_record, data);
    }

    @Override
    protected void convert(StaffPerformanceAdapter.ViewHolder helper, AchievementBean.ItemsModel item) {

        // The display field is read directly, while the other values come through getters.
        helper.tvItemStaffPerformanceRecordName.setText(item.display);
        helper.tvOrder.setText(TranslationConfig.Ordernumber()+"："+item.getOrderNo());//订单编号
        helper.tvItemStaffPerformanceRecordMemberName.setText(item.getCreatedAt());
        // The color and background are set again on every bind, so a reused row always ends up
        // with the same look.
        helper.tvItemStaffPerformanceRecordMemberName.setTextColor(Color.parseColor("#B89937"));
        helper.tvItemStaffPerformanceRecordMemberName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.retail_background));

        // Only a quantity of exactly 0.0 hides the count. Any other value shows "×" followed by
        // formatDouble's text for that quantity.
        if (item.getQuantity()==0.0){
            helper.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.GONE);
        }else{
            helper.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.VISIBLE);

            helper.tvItemStaffPerformanceRecordSalesNum.setText("×"+StringFormatUtils.formatDouble(item.getQuantity()));//销售数量
        }

        // The real money passes through unloadPrice before it is shown as a decimal value.
        helper.tvItemStaffPerformanceRecordMoney.setDecimalValue(StringFormatUtils.unloadPrice(item.getRealMoney()));//销售金额

        // getAdapterPosition gives the row's current position. The line is hidden for position 0,
        // the first row.
        if (helper.getAdapterPosition() == 0) {
            helper.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * The constructor calls super before ButterKnife.bind, so BaseViewHolder is set up before the
     * annotated fields are filled.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvOrder)
        TextView tvOrder;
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
