/*
 * Renders each goods item of a sales list as a row showing picture, name, price and stock,
 * followed by either a drill-down arrow or add/subtract cart controls. The cart list passed in is
 * kept by reference and read on every bind, so the quantity shown comes from whatever that list
 * holds when the row is drawn. Code that changes the cart must refresh the adapter to update the
 * rows. Taps on the add and subtract icons are reported through the base adapter's child-click
 * mechanism rather than handled here.
 */
package com.MelneRel.ui.sales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

/**
 * 商品列表
 */
public class SalesGoodsAdapter extends BaseQuickAdapter<GoodsDetailBean, SalesGoodsAdapter.ViewHolder> {

    /**
     * Shared cart entries. Each row's goods is matched against them through BuyCartGoodsBean
     * equality, using contains and indexOf.
     */
    private List<BuyCartGoodsBean> buyCartList;

    public SalesGoodsAdapter(List data, List<BuyCartGoodsBean> buyCartList) {
        super(R.layout.item_recycler_goods_sales, data);
        this.buyCartList = buyCartList;
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailBean bean) {
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(bean.getGoodsPicUrl()), holder.ivItemGoodsSalesIcon, null, R.drawable.ic_goods_noimg);
        holder.tvItemGoodsSalesName.setText(bean.getGoodsName());
        // When the unit price is empty or exactly zero, the row falls back to the min/max price
        // pair. Equal bounds print one price at 13sp. Differing bounds, such as min 5 and max 8,
        // print the two formatted prices joined by a dash at the smaller 11sp.
        if (EmptyUtils.isEmpty(bean.getGoodsPrice()) || (0.0D == bean.getGoodsPrice())) {
            if (bean.getGoodsMaxPrice() == bean.getGoodsMinPrice()) {
                holder.tvItemGoodsSalesPrice.setText(StringFormatUtils.formatPrice2(bean.getGoodsMinPrice()));
                holder.tvItemGoodsSalesPrice.setTextSize(13f);
            } else {
                holder.tvItemGoodsSalesPrice.setText(StringFormatUtils.formatPrice2(bean.getGoodsMinPrice()) + "-" + StringFormatUtils.formatPrice2(bean.getGoodsMaxPrice()));
                holder.tvItemGoodsSalesPrice.setTextSize(11f);
            }
        } else {
            holder.tvItemGoodsSalesPrice.setText(StringFormatUtils.formatPrice2(bean.getGoodsPrice()));
            holder.tvItemGoodsSalesPrice.setTextSize(13f);
        }

        holder.tvItemGoodsSalesStock.setDecimalValue(bean.getGoodsQuantity());

        // Visibility is set in both branches because rows are recycled; skipping one would leave
        // the previous goods' arrow or controls on screen.
        if (bean.isExtend()) {
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.llItemGoodsSalesAddSubtract.setVisibility(View.GONE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
            holder.llItemGoodsSalesAddSubtract.setVisibility(View.VISIBLE);
            // A probe entry, built only to locate this goods in the cart; its second argument is
            // null.
            BuyCartGoodsBean thisGoodsBuyCartBean = new BuyCartGoodsBean(bean, null);

            if (buyCartList.contains(thisGoodsBuyCartBean)) {
                BuyCartGoodsBean buyCartGoodsBean = buyCartList.get(buyCartList.indexOf(thisGoodsBuyCartBean));
                holder.tvItemGoodsSalesNumber.setDecimalValue(buyCartGoodsBean.getQuantity());
                holder.ivItemGoodsSalesSubtract.setVisibility(View.VISIBLE);
                holder.tvItemGoodsSalesNumber.setVisibility(View.VISIBLE);
            } else {
                // Goods not yet in the cart show only the add icon.
                holder.ivItemGoodsSalesSubtract.setVisibility(View.GONE);
                holder.tvItemGoodsSalesNumber.setVisibility(View.GONE);
            }
        }

        // Registers the two icons as child-click targets, so the listener set on the adapter
        // receives their taps along with the row position.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
