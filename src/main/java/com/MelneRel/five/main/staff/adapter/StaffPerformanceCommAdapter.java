/*
 * Fills the rows of a list of commission items through BaseQuickAdapter. It uses the same row
 * layout as the achievement list, and convert is called for each bound position. convert shows the
 * goods name, order number, sale time, sale count and commission money. The time text gets a fixed
 * color and background on every bind, so a reused row shows the same look.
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
import com.MelneRel.five.main.staff.model.CommissionListBean;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class StaffPerformanceCommAdapter extends BaseQuickAdapter<CommissionListBean.ItemsModel, StaffPerformanceCommAdapter.ViewHolder> {
    public StaffPerformanceCommAdapter(List<CommissionListBean.ItemsModel> data) {
        super(R.layout.item_recycler_staff_performance_record, data);
    }

    @Override
    protected void convert(StaffPerformanceCommAdapter.ViewHolder helper, CommissionListBean.ItemsModel item) {

        // Unlike the achievement list, the name line shows the goods name instead of a display
        // field.
        helper.tvItemStaffPerformanceRecordName.setText(item.getGoodsName());
        helper.tvOrder.setText(TranslationConfig.Ordernumber()+"："+item.getOrderNo());//订单编号

        helper.tvItemStaffPerformanceRecordMemberName.setText(item.getSaleTime());//销售时间
        helper.tvItemStaffPerformanceRecordMemberName.setTextColor(Color.parseColor("#B89937"));
        helper.tvItemStaffPerformanceRecordMemberName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.retail_background));

        // A sale count of zero hides the count view. Any other count shows "×" followed by
        // formatDouble's text, and the view is made visible again for a reused row.
        if (item.getSaleNum()==0){
            helper.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.GONE);
        }else{
            helper.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.VISIBLE);
            helper.tvItemStaffPerformanceRecordSalesNum.setText("×"+StringFormatUtils.formatDouble(item.getSaleNum()));//销售数量
        }

        // The commission money is run through unloadPrice before setDecimalValue shows it.
        helper.tvItemStaffPerformanceRecordMoney.setDecimalValue(StringFormatUtils.unloadPrice(item.getCommissionMoney()));//提成金额

        // The divider above the row is hidden when the holder's current adapter position is 0.
        if (helper.getAdapterPosition() == 0) {
            helper.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are filled by ButterKnife.bind after BaseViewHolder has taken the row view in
     * super.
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
