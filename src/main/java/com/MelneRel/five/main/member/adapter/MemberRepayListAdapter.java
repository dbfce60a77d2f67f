/*
 * Shows a list of member repayment records, one MemberRepay.ItemsBean per row of
 * item_member_repay_list. convert writes the values for each record every time a row is bound,
 * while the ViewHolder constructor sets the two fixed labels once, when the row is first created.
 */
package com.MelneRel.five.main.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.model.MemberRepay;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberRepayListAdapter extends BaseQuickAdapter<MemberRepay.ItemsBean, MemberRepayListAdapter.ViewHolder> {
    public MemberRepayListAdapter(List<MemberRepay.ItemsBean> data) {
        super(R.layout.item_member_repay_list, data);
    }
    @Override
    protected void convert(ViewHolder helper, MemberRepay.ItemsBean item) {
        // Joins creation time and order number into one line. For order 1001 it reads as the
        // createdAt value, then " | ", the order-number label, a full-width colon and 1001.
        helper.tvItemRepaymentRecordDate.setText(item.getCreatedAt()+" | "+ TranslationConfig.Ordernumber()+"："+item.getOrderNo());
        // The amount is formatted by formatDouble2 and prefixed with a plus sign before it goes to
        // the widget's setDecimalValue.
        helper.tvItemRepaymentRecordRepayMoney.setDecimalValue("+"+StringFormatUtils.formatDouble2(item.getAmounts()));
        helper.tvItemRepaymentRecordRemark.setText(item.getRemark());
    }
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvItemRepaymentRecordDate)
        TextView tvItemRepaymentRecordDate;
        @BindView(R.id.tvItemRepaymentRecordRepayMoney)
        ExtraBoldTextView tvItemRepaymentRecordRepayMoney;
        @BindView(R.id.tvItemRepaymentRecordRemark)
        TextView tvItemRepaymentRecordRemark;
        @BindView(R.id.tv_repay_list_Money)
        TextView tv_repay_list_Money;
        @BindView(R.id.tv_repay_Remake)
        TextView tv_repay_Remake;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These labels do not depend on the record, so they are set once per holder here
            // rather than on every convert.
            tv_repay_list_Money.setText(TranslationConfig.Payamount());
            tv_repay_Remake.setText(TranslationConfig.remark());
        }
    }
}
