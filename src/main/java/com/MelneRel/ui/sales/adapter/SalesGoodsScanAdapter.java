/*
 * Shows the cart's goods entries as rows that reuse the sales goods layout, with picture, name,
 * price and current quantity plus add/subtract icons. The stock figures and the drill-down arrow
 * are always hidden, and the quantity controls are always shown, so every row looks like a goods
 * already in the cart. Add and subtract taps are passed on to the adapter's child-click listener.
 */
package com.MelneRel.ui.sales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * 商品列表
 */
public class SalesGoodsScanAdapter extends BaseQuickAdapter<BuyCartGoodsBean, SalesGoodsScanAdapter.ViewHolder> {

    public SalesGoodsScanAdapter(List data) {
        super(R.layout.item_recycler_goods_sales, data);
    }

    @Override
    protected void convert(ViewHolder holder, BuyCartGoodsBean bean) {
        // Loads the entry's picture URL as stored, falling back to the no-image drawable.
        GlideUtils.loadImage(mContext, bean.getPicUrl(), holder.ivItemGoodsSalesIcon, null, R.drawable.ic_goods_noimg);
        holder.tvItemGoodsSalesName.setText(bean.getCartItemName());
        // The price comes from the entry's temp price, not from a goods record.
        holder.tvItemGoodsSalesPrice.setDecimalValue(bean.getTempPrice());

        holder.tvItemGoodsSalesNumber.setDecimalValue(bean.getQuantity());

        // These visibilities are set on every bind, since the shared layout's defaults or a
        // recycled row could otherwise show stock or arrow views.
        holder.tvItemGoodsSalesStockDesc.setVisibility(View.GONE);
        holder.tvItemGoodsSalesStock.setVisibility(View.GONE);
        holder.ivArrow.setVisibility(View.GONE);
        holder.llItemGoodsSalesAddSubtract.setVisibility(View.VISIBLE);
        holder.ivItemGoodsSalesSubtract.setVisibility(View.VISIBLE);
        holder.tvItemGoodsSalesNumber.setVisibility(View.VISIBLE);

        // Only the icon ids are registered; the row position passed to the listener identifies
        // which entry to change.
        holder.addOnClickListener(R.id.ivItemGoodsSalesSubtract)
                .addOnClickListener(R.id.ivItemGoodsSalesAdd);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivItemGoodsSalesIcon)
        ImageType ivItemGoodsSalesIcon;

        @BindView(R.id.tvItemGoodsSalesName)
        TextView tvItemGoodsSalesName;

        @BindView(R.id.tvItemGoodsSalesPrice)
        ParfoisDecimalTextView tvItemGoodsSalesPrice;

        @BindView(R.id.tvItemGoodsSalesStockDesc)
        TextView tvItemGoodsSalesStockDesc;

        @BindView(R.id.tvItemGoodsSalesStock)
        ParfoisDecimalTextView tvItemGoodsSalesStock;

        @BindView(R.id.llItemGoodsSalesAddSubtract)
        LinearLayout llItemGoodsSalesAddSubtract;

        @BindView(R.id.ivItemGoodsSalesSubtract)
        ImageView ivItemGoodsSalesSubtract;

        @BindView(R.id.tvItemGoodsSalesNumber)
        ParfoisDecimalTextView tvItemGoodsSalesNumber;

        @BindView(R.id.ivItemGoodsSalesAdd)
        ImageView ivItemGoodsSalesAdd;

        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        /**
         * ButterKnife.bind fills the annotated fields before convert uses them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
