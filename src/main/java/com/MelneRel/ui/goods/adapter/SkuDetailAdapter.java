/*
 * Renders a read-only row per SkuListBean with name, sale price, cost price and quantity. The sale
 * price is highlighted in orange. The cost is shown only when the app's cached permissions include
 * the purchase-price view. Otherwise a blue prompt is shown and taps on it are reported as child
 * clicks. The divider is hidden on the last row.
 */
package com.MelneRel.ui.goods.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuDetailAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuDetailAdapter.ViewHolder> {


    public SkuDetailAdapter(List data) {
        super(R.layout.item_sku_detail, data);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsInfoModel.SkuListBean skuListBean) {
        String skuName = "";
        // When from is 1, only the first relation value names the row. Otherwise up to two are
        // joined by a space.
        if (SkuInstances.instance().getFrom() == 1) {
            skuName = skuListBean.getSkuRelation().get(0).getGaVName();
        } else {
            if (skuListBean.getSkuRelation().size() > 1) {
                skuName = skuListBean.getSkuRelation().get(0).getGaVName() + " " + skuListBean.getSkuRelation().get(1).getGaVName();
            } else {
                skuName = skuListBean.getSkuRelation().get(0).getGaVName();
            }
        }
        holder.tvSkuName.setText(skuName);
        holder.tvSkuPrice.setText(new SpanUtils()
                .append("售价：")
                .append(StringFormatUtils.formatPrice2("¥ ", skuListBean.getGsPrice()))
                .setForegroundColor(Color.parseColor("#FF6A3C"))
                .create());
        // Without the permission the real cost is never placed in the view. The click is
        // registered on tvSkuCost, so the adapter's child click listener receives taps on the
        // prompt.
        if (!AppRunCache.containsPermissions("goods.goods-management.view.purchase-price")) {
            holder.tvSkuCost.setText(new SpanUtils()
                    .append("进价：")
                    .append("查看进价")
                    .setForegroundColor(Color.parseColor("#4A90E2"))
                    .create());
            holder.addOnClickListener(R.id.tvSkuCost);
        } else {
            holder.tvSkuCost.setText("进价：" + StringFormatUtils.formatPrice2("¥ ", skuListBean.getGsCostPrice()));
        }
        holder.tvSkuQuantity.setText("x " + StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
        // Only the last row hides its divider. With 3 items, position 2 equals 3-1 and hides it,
        // while positions 0 and 1 show it. Both branches are set because holders are recycled.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.ivSkuLine.setVisibility(View.GONE);
        } else {
            holder.ivSkuLine.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.tvSkuPrice)
        TextView tvSkuPrice;
        @BindView(R.id.tvSkuCost)
        TextView tvSkuCost;
        @BindView(R.id.tvSkuQuantity)
        TextView tvSkuQuantity;
        @BindView(R.id.ivSkuLine)
        ImageView ivSkuLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
