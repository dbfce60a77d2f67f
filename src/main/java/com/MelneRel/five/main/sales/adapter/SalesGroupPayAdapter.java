/*
 * Shows the payment types of a combined payment, each with its icon, its description and an
 * amount. A selected type shows its money and a clear button. An unselected one shows an empty
 * amount with the button hidden. Clicks on the clear button are forwarded to the adapter's
 * child-click listener.
 */
package com.MelneRel.five.main.sales.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.utils.PaymentUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:组合支付的支付方式列表
 */
public class SalesGroupPayAdapter extends BaseQuickAdapter<PaymentType, SalesGroupPayAdapter.ViewHolder> {
    public SalesGroupPayAdapter(List data) {
        super(R.layout.item_recycler_payment_group, data);
    }

    @Override
    protected void convert(ViewHolder holder, PaymentType bean) {
        // The icon is chosen by typeId alone, through PaymentUtils.
        holder.ivItemPaymentGroupIcon.setImageResource(PaymentUtils.getPaymentIconRes(bean.getTypeId()));
        SpannableStringBuilder span = new SpannableStringBuilder(bean.getTypeDescription());
        // Only a non-empty balance adds the separator and the balance in red. For example,
        // description Card with balance 50.00 reads Card丨50.00, with 50.00 in red. A null or empty
        // balance shows the description alone.
        if (!StringUtils.isEmpty(bean.getBalance())) {
            span.append("丨").append(new SpanUtils().append(StringUtils.null2Length0(bean.getBalance())).setForegroundColor(ContextCompat.getColor(mContext, R.color.red)).create());
        }
        holder.tvItemPaymentGroupName.setText(span);
        if (bean.isSelected()) {
            holder.etItemPaymentGroupMoney.setText(StringFormatUtils.formatDouble(bean.getMoney()));
            holder.ivItemPaymentGroupMoneyClear.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared because holders are recycled. Without this, an unselected row
            // could keep the money of a selected type it showed before.
            holder.etItemPaymentGroupMoney.setText("");
            holder.ivItemPaymentGroupMoneyClear.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.ivItemPaymentGroupMoneyClear);
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemPaymentGroupIcon)
        ImageView ivItemPaymentGroupIcon;
        @BindView(R.id.tvItemPaymentGroupName)
        TextView tvItemPaymentGroupName;
        @BindView(R.id.etItemPaymentGroupMoney)
        TextView etItemPaymentGroupMoney;
        @BindView(R.id.ivItemPaymentGroupMoneyClear)
        ImageView ivItemPaymentGroupMoneyClear;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
