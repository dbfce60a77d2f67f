/*
 * Shows the cart lines at checkout, with the option to cap how many rows appear. BaseQuickAdapter
 * calls convert for each BuyCartGoodsBean. convert fills the image, name, current price and
 * quantity, and adds a struck-through original price with an optional discount label. It also
 * shows the last sale price when one exists and hides the divider on the last visible row.
 * getItemCount is overridden so that setItemCount can limit the row count without changing the
 * data list.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * Description:结账 购物车列表
 */
public class SalesCheckOutBuyCartAdapter extends BaseQuickAdapter<BuyCartGoodsBean, SalesCheckOutBuyCartAdapter.ViewHolder> {
    /**
     * A negative value means no cap, so every item in the data list is shown.
     */
    private int itemCount = -1;

    public SalesCheckOutBuyCartAdapter(List data) {
        super(R.layout.item_recycler_check_out_buy_cart, data);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Redraws so that the new cap takes effect and the last visible row can update its
        // divider.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, with 10 items and itemCount 3 only 3 rows appear; with itemCount -1 all 10
        // appear.
        return this.itemCount < 0 ? super.getItemCount() : this.itemCount;
    }

    @Override
    protected void convert(ViewHolder holder, BuyCartGoodsBean bean) {
        GlideUtils.loadImage(mContext, bean.getPicUrl(), holder.ivItemCheckOutBuyCartIcon, null, R.drawable.ic_goods_noimg);
        holder.tvItemCheckOutBuyCartName.setText(bean.getCartItemName());
        // Shows the adjusted tempPrice, while getPrice is kept for the struck-through original
        // below.
        holder.tvItemCheckOutBuyCartPrice.setDecimalValue(bean.getTempPrice());
        holder.tvItemCheckOutBuyCartCount.setDecimalValue(bean.getQuantity());
        // A discount above zero or an adjusted price marks the row as repriced, so the original
        // price is crossed out and the current price gets the theme colour.
        if (bean.getDiscount() > 0 || bean.getTempPrice() != bean.getPrice()) {
            SpannableStringBuilder spanBuilder = new SpanUtils().append(StringFormatUtils.formatPrice2(bean.getPrice())).setStrikethrough().create();
            if (bean.getDiscount() > 0) {
                // The discount is the fraction taken off, shown in 折 (tenths of full price). For
                // example, a discount of 0.2 gives (1 - 0.2) * 10 = 8 before formatting.
                spanBuilder.append(new SpanUtils().append("（" + StringFormatUtils.formatPrice2("", (1 - bean.getDiscount()) * 10) + "折）").create());
            }
            holder.tvItemCheckOutBuyCartDiscountDesc.setText(spanBuilder);
            holder.tvItemCheckOutBuyCartPrice.setTextColor(ContextCompat.getColor(mContext, R.color.theme_main));
        } else {
            // Repriced and plain rows reset both the text and the colour, so a recycled row never
            // keeps the previous item's discount styling.
            holder.tvItemCheckOutBuyCartDiscountDesc.setText("");
            holder.tvItemCheckOutBuyCartPrice.setTextColor(ContextCompat.getColor(mContext, R.color.gray_6));
        }
        //  上次消费价格
        if (bean.getLastconsumeprice() > 0) {
            holder.tvItemCheckOutBuyCartlastprice.setVisibility(View.VISIBLE);
            holder.tvItemCheckOutBuyCartlastprice.setText("上次售价：" + StringFormatUtils.formatPrice2(bean.getLastconsumeprice()));
        } else {
            holder.tvItemCheckOutBuyCartlastprice.setVisibility(View.GONE);
        }
        // Compares against the possibly capped getItemCount. With a cap of 3, the row at position
        // 2 hides its divider even when more items exist.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemCheckOutBuyCartIcon)
        ImageType ivItemCheckOutBuyCartIcon;
        @BindView(R.id.tvItemCheckOutBuyCartName)
        TextView  tvItemCheckOutBuyCartName;
        @BindView(R.id.tvItemCheckOutBuyCartPrice)
        ParfoisDecimalTextView tvItemCheckOutBuyCartPrice;
        @BindView(R.id.tvItemCheckOutBuyCartCount)
        ParfoisDecimalTextView tvItemCheckOutBuyCartCount;
        @BindView(R.id.tvItemCheckOutBuyCartDiscountDesc)
        TextView  tvItemCheckOutBuyCartDiscountDesc;
        @BindView(R.id.tvItemCheckOutBuyCartlastprice)
        TextView  tvItemCheckOutBuyCartlastprice;//上次售价
        @BindView(R.id.viewLine)
        View      viewLine;

        /**
         * Bound through ButterKnife after the base holder is built, so every field is set before
         * convert runs.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
