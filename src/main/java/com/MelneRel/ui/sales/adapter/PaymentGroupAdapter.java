/*
 * Shows the payment methods as a list of rows. Each row has an icon chosen by type id, a name with
 * an optional balance in red, and an amount with a clear icon. BaseQuickAdapter creates the
 * ViewHolder and calls convert for each PaymentType. ButterKnife fills the holder's fields when
 * the holder is built. The clear icon is reported through the base adapter's child-click mechanism
 * rather than handled here.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.utils.PaymentUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:支付方式列表
 */
public class PaymentGroupAdapter extends BaseQuickAdapter<PaymentType, PaymentGroupAdapter.ViewHolder> {
    /**
     * The raw List is handed to the base adapter, which owns it and reads PaymentType items from
     * it in convert.
     */
    public PaymentGroupAdapter(List data) {
        super(R.layout.item_recycler_payment_group, data);
    }

    @Override
    protected void convert(ViewHolder holder, PaymentType bean) {
        holder.ivItemPaymentGroupIcon.setImageResource(PaymentUtils.getPaymentIconRes(bean.getTypeId()));
        // The name text starts with the type description. When a balance exists, a separator and
        // the balance coloured red are appended, so one TextView shows both parts.
        SpannableStringBuilder span = new SpannableStringBuilder(bean.getTypeDescription());
        if (!StringUtils.isEmpty(bean.getBalance())) {
            span.append("丨").append(new SpanUtils().append(StringUtils.null2Length0(bean.getBalance())).setForegroundColor(ContextCompat.getColor(mContext, R.color.red)).create());
        }
        holder.tvItemPaymentGroupName.setText(span);
        // Only selected methods show their amount and the clear icon.
        if (bean.isSelected()) {
            holder.etItemPaymentGroupMoney.setText(StringFormatUtils.formatDouble(bean.getMoney()));
            holder.ivItemPaymentGroupMoneyClear.setVisibility(View.VISIBLE);
        } else {
            // Unselected rows clear the text and hide the icon explicitly, so a recycled row never
            // keeps an amount from a previously selected item.
            holder.etItemPaymentGroupMoney.setText("");
            holder.ivItemPaymentGroupMoneyClear.setVisibility(View.GONE);
        }
        // Registers the clear icon as a child view, so a tap reaches the listener set on the
        // adapter for child clicks.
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
            // Fills the @BindView fields through the matching binding class, so they are ready
            // before convert first runs.
            ButterKnife.bind(this, view);
        }
    }
}
