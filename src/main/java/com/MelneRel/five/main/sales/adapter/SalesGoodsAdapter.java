/*
 * Lists sale goods in a one-per-row list or a large-picture grid and, for each plain goods row,
 * shows how many of it already sit in the cart. The cart lookup builds a probe SalesGoods from the
 * row and finds the matching line through SalesGoods.equals, which compares goods id and sku id,
 * plus name and price when the goods id is 0. Clicks on add, subtract and the picture are only
 * forwarded. The cart is changed elsewhere, and convert reads the new quantities when the adapter
 * is refreshed.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * 商品列表
 */
public class SalesGoodsAdapter extends BaseQuickAdapter<SalesGoods, SalesGoodsAdapter.ViewHolder> {

    /**
     * The caller's cart list is held by reference, not copied. Each bind reads its current
     * contents, so cart changes show once the caller refreshes the adapter.
     */
    private List<SalesGoods> buyCartList;

    /**
     * Both lists belong to the caller. Rows come from data, and buyCartList only decides the
     * quantity shown on each row.
     */
    public SalesGoodsAdapter(List<SalesGoods> data, List<SalesGoods> buyCartList) {
        super(R.layout.item_sales_goods_list, data);
        this.buyCartList = buyCartList;
    }

    /** 0 shows one goods per row, 1 the large-picture cells of the two-column grid. */
    public void changeType(int type) {
        // This only changes which layout newly created rows inflate and refreshes nothing itself.
        // Any type other than 1 picks the list layout.
        mLayoutResId = type == 1 ? R.layout.item_sales_goods_large : R.layout.item_sales_goods_list;
    }

    @Override
    protected void convert(ViewHolder holder, SalesGoods bean) {
        // The thumb is used only when there is no picture.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(EmptyUtils.isEmpty(bean.getPicture()) ? bean.getThumb() : bean.getPicture()), holder.ivPicture, null, R.drawable.ic_goods_noimg);
        holder.tvName.setText(bean.getName());
        // getDctprice returns the list price when no discounted price is set.
        holder.tvPrice.setDecimalValue(StringFormatUtils.formatQuantity4(bean.getDctprice()));
        // quantity is the goods' own figure shown as stock. The cart count comes from the cart
        // line's number instead.
        holder.tvStock.setText(StringFormatUtils.formatDouble(bean.getQuantity()));

        // Extended goods (and etype 5) open their specifications (arrow) instead of offering add
        // and subtract on the row.
        if (bean.getIsExtend() == 1 || bean.getEtype() == 5) {
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.llAddSubtract.setVisibility(View.GONE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
            holder.llAddSubtract.setVisibility(View.VISIBLE);
            // A probe for lookup only: contains and indexOf rely on SalesGoods equality.
            SalesGoods thisGoodsBuyCartBean = new SalesGoods(bean, null);

            // A row found in the cart shows that line's number with the subtract button. A row not
            // in the cart hides both, which leaves only add. Example: a cart line with goodsId 7,
            // skuId 0 and number 2 puts 2 on the row of goods 7 with sku 0, but not on a row of
            // goods 7 with sku 3.
            if (buyCartList.contains(thisGoodsBuyCartBean)) {
                SalesGoods buyCartGoodsBean = buyCartList.get(buyCartList.indexOf(thisGoodsBuyCartBean));
                holder.tvNumber.setDecimalValue(buyCartGoodsBean.getNumber());
                holder.ivSubtract.setVisibility(View.VISIBLE);
                holder.tvNumber.setVisibility(View.VISIBLE);
            } else {
                holder.ivSubtract.setVisibility(View.GONE);
                holder.tvNumber.setVisibility(View.GONE);
            }
        }

        // Clicks go to the adapter's child-click listener. The handler there updates buyCartList.
        holder.addOnClickListener(R.id.ivSubtract)
                .addOnClickListener(R.id.ivAdd)
                .addOnClickListener(R.id.ivPicture);
    }

    /**
     * Views are bound by ButterKnife in the constructor, so every field is set before convert
     * first runs.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivPicture)
        ImageType ivPicture;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        ParfoisDecimalTextView tvPrice;
        @BindView(R.id.tvStock)
        TextView tvStock;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.llAddSubtract)
        LinearLayout llAddSubtract;
        @BindView(R.id.ivSubtract)
        ImageView ivSubtract;
        @BindView(R.id.tvNumber)
        ParfoisDecimalTextView tvNumber;
        @BindView(R.id.ivAdd)
        ImageView ivAdd;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
