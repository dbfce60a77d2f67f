/*
 * Shows each SKU entry as a read-only row with its spec name, a currency-prefixed price and an
 * "x"-prefixed quantity. Nothing is written back to the item. The title uses the shared
 * SkuInstances source in the same way as the editable SKU rows.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.main.goods.model.SkuInstances;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuInoutAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuInoutAdapter.ViewHolder> {
    public SkuInoutAdapter(List data) {
        super(R.layout.item_sku_inout, data);
    }

    @Override
    protected void convert(ViewHolder helper, GoodsInfoModel.SkuListBean item) {
        // Source 1 shows only the first value name, and any other source joins up to the first two
        // with a space. At least one relation is required.
        String title = "";
        if (SkuInstances.instance().getFrom() == 1) {
            title = item.getSkuRelation().get(0).getGaVName();
        } else {
            if (item.getSkuRelation().size() > 1) {
                title = item.getSkuRelation().get(0).getGaVName() + " " + item.getSkuRelation().get(1).getGaVName();
            } else {
                title = item.getSkuRelation().get(0).getGaVName();
            }

        }
        helper.tvSkuName.setText(title);
        helper.tvSkuPrice.setText(StringFormatUtils.formatPrice2("\u00a5 ", item.getGsPrice()));
        // The quantity is formatted as a number after the multiplier prefix, so a quantity of 3
        // shows as "x " followed by the formatted 3.
        helper.tvSkuQuantity.setText("x " + StringFormatUtils.formatDouble(item.getGsQuantity()));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.tvSkuPrice)
        TextView tvSkuPrice;
        @BindView(R.id.tvSkuQuantity)
        TextView tvSkuQuantity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
