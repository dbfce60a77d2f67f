/*
 * Binds each Coupon to a row that shows its amount formatted as a price, its tailer text and a
 * check icon that follows the coupon's selected flag. The adapter keeps no selection of its own,
 * so changing the tick means updating the Coupon objects and then refreshing the adapter.
 */
package com.MelneRel.five.main.sales.adapter;

import android.widget.ImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.Coupon;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The member's coupons usable on this sale; the chosen one is ticked.
 */
public class SalesCouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public SalesCouponAdapter(List data) {
        super(R.layout.item_sales_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Coupon bean) {
        holder.setText(R.id.tvItemCouponAmount, StringFormatUtils.formatPrice2(bean.getCouponAmount()));
        holder.setText(R.id.tvItemCouponTailer, bean.getTailer());
        ((ImageView) holder.getView(R.id.ivItemCouponCheck)).setImageResource(bean.isSelected() ? R.drawable.icon_order_check : R.drawable.icon_order_uncheck);
    }
}
