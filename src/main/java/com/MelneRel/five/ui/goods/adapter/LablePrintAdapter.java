/*
 * Shows a list of goods SKUs for label printing, one row per GoodsSkuBean, using the
 * item_recycler_goods_sales layout. When each row's ViewHolder is created, ButterKnife fills its
 * view fields. convert then writes the bean's name, price, stock and print count into those views.
 * It also registers the subtract and add buttons for child clicks, which reach the adapter's
 * item-child click listener.
 */
package com.MelneRel.five.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class LablePrintAdapter extends BaseQuickAdapter<GoodsSkuBean, LablePrintAdapter.ViewHolder> {
    /**
     * The list is raw, but every element must be a GoodsSkuBean because convert receives each one
     * as that type.
     */
    public LablePrintAdapter(List data) {
        super(R.layout.item_recycler_goods_sales, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, GoodsSkuBean bean) {
        // Appends the attributes after an underscore only when they are non-empty: name Tea with
        // attributes Red shows Tea_Red, while null or empty attributes show just Tea.
        viewHolder.tvItemGoodsSalesName.setText(bean.getSkuName() + (EmptyUtils.isNotEmpty(bean.getAttributes()) ? ("_" + bean.getAttributes()) : ""));
        viewHolder.tvItemGoodsSalesPrice.setText(StringFormatUtils.formatPrice2(bean.getSkuPrice()));
        // Applied on every bind, so it overrides whatever size the layout gives the price view.
        viewHolder.tvItemGoodsSalesPrice.setTextSize(13);
        viewHolder.tvItemGoodsSalesStock.setDecimalValue(bean.getSkuQuantity());
        viewHolder.tvItemGoodsSalesNumber.setDecimalValue(bean.getPrintNumber());
        // Registration happens on every bind, so recycled rows keep reporting clicks for these two
        // ids.
        viewHolder.addOnClickListener(R.id.ivItemGoodsSalesSubtract).addOnClickListener(R.id.ivItemGoodsSalesAdd);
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
            // Runs after super so the fields are bound from the same view the holder wraps.
            ButterKnife.bind(this, view);
        }
    }
}
