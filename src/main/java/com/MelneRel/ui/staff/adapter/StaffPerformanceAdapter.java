/*
 * Fills each performance-record row of a BaseQuickAdapter list using the ViewHolder declared here,
 * whose fields ButterKnife binds. For every item, convert sets an optional date header with that
 * day's total, then the goods name and picture, a retail or member tag, the quantity, and the
 * commission amount colored by its sign. The header and the divider are linked: a row with a
 * header hides its divider, a row without one shows it, and adapter position 0 always hides it.
 * Every branch sets both states of each view it touches, so recycled holders do not keep an
 * earlier item's state.
 */
package com.MelneRel.ui.staff.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.staff.model.StaffPerformanceRecordBean;
import com.MelneRel.five.utils.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * 员工管理 —— 员工信息界面 -> 员工业绩Adapter
 */
public class StaffPerformanceAdapter extends BaseQuickAdapter<StaffPerformanceRecordBean, StaffPerformanceAdapter.ViewHolder> {


    public StaffPerformanceAdapter(List data) {
        // Every row inflates the same layout; the base adapter keeps the given list as its data.
        super(R.layout.item_recycler_staff_performance_record, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, StaffPerformanceRecordBean item) {
        // When the item carries daily info, the header shows the date and the day total, and it
        // stands in place of the divider line.
        if (item.isShowDailyInfo()) {
            viewHolder.rlItemStaffPerformanceRecordDate.setVisibility(View.VISIBLE);
            viewHolder.tvItemStaffPerformanceRecordDate.setText(item.getDailyInfo_Date());
            viewHolder.tvItemStaffPerformanceRecordDateMoney.setDecimalValue(item.getDailyInfo_TotalMoney());
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.rlItemStaffPerformanceRecordDate.setVisibility(View.GONE);
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        viewHolder.tvItemStaffPerformanceRecordName.setText(item.getGoodsName());

        // Loads the goods picture into the tag image, passing the no-image drawable to GlideUtils.
        GlideUtils.loadImage(mContext, item.getGoodsPic(), viewHolder.ivItemStaffPerformanceRecordTag, null,
                R.drawable.ic_goods_noimg);

        // A user id that is empty or "0" marks a retail sale with no member. For example, id "0"
        // shows 零售 with the retail background, while id "15" with an empty name shows 会员已删除.
        if (StringUtils.isEmpty(item.getUserId())
                || "0".equals(item.getUserId())) {
            viewHolder.tvItemStaffPerformanceRecordMemberName.setText("零售");
            viewHolder.tvItemStaffPerformanceRecordMemberName.setTextColor(Color.parseColor("#B89937"));
            viewHolder.tvItemStaffPerformanceRecordMemberName
                    .setBackground(ContextCompat.getDrawable(mContext, R.drawable.retail_background));
        } else {
            viewHolder.tvItemStaffPerformanceRecordMemberName.setText(StringUtils.isEmpty(item.getUserName()) ? "会员已删除" : item.getUserName());
            viewHolder.tvItemStaffPerformanceRecordMemberName.setTextColor(Color.parseColor("#75A4D6"));
            viewHolder.tvItemStaffPerformanceRecordMemberName
                    .setBackground(ContextCompat.getDrawable(mContext, R.drawable.member_background));
        }
        // A quantity of 0 removes the count from layout; a quantity of 3 shows "×3".
        if (item.getSaleNum() == 0) {
            viewHolder.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemStaffPerformanceRecordSalesNum.setVisibility(View.VISIBLE);
            viewHolder.tvItemStaffPerformanceRecordSalesNum.setText("×" + item.getSaleNum());
        }

        viewHolder.tvItemStaffPerformanceRecordMoney.setDecimalValue(item.getCommissionMoney());
        // Only strictly positive amounts get #FF6A3C. Zero and negative amounts get #417505, so
        // 12.5 takes the first color and 0 or -3 the second.
        if (item.getCommissionMoney() > 0) {
            viewHolder.tvItemStaffPerformanceRecordMoney.setTextColor(Color.parseColor("#FF6A3C"));
        } else {
            viewHolder.tvItemStaffPerformanceRecordMoney.setTextColor(Color.parseColor("#417505"));
        }

        // Runs last, so it overrides the divider shown by the no-header branch when this row is
        // first in the adapter.
        if (viewHolder.getAdapterPosition() == 0) viewHolder.viewLine.setVisibility(View.GONE);

    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.rlItemStaffPerformanceRecordDate)
        RelativeLayout rlItemStaffPerformanceRecordDate;
        @BindView(R.id.tvItemStaffPerformanceRecordDate)
        TextView tvItemStaffPerformanceRecordDate;
        @BindView(R.id.tvItemStaffPerformanceRecordDateMoney)
        ParfoisDecimalTextView tvItemStaffPerformanceRecordDateMoney;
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
            // Runs after super so the base holder is set up before the fields are bound from the
            // same view.
            ButterKnife.bind(this, view);
        }
    }
}
