/*
 * Shows SKUs as read-only rows of label, price and quantity. convert reads each bean and formats
 * its values into the three text views bound by the ViewHolder. The label depends on the shared
 * SkuInstances source flag.
 */
package com.MelneRel.ui.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsInfoModel;
import com.MelneRel.ui.goods.model.SkuInstances;
import com.MelneRel.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuInoutAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuInoutAdapter.ViewHolder> {

    public SkuInoutAdapter(List<GoodsInfoModel.SkuListBean> data) {
        super(R.layout.item_sku_inout, data);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsInfoModel.SkuListBean skuListBean) {
        String skuName;
        // When getFrom() is 1 only the first relation name is shown. Otherwise the first two are
        // joined with a space, e.g. "Blue 128G". At least one relation is required.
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
        // The price is prefixed with "¥ " and the quantity with "x ", e.g. a quantity of 3 shows
        // as "x " followed by formatDouble's text for 3.
        holder.tvSkuPrice.setText(StringFormatUtils.formatPrice2("¥ ", skuListBean.getGsPrice()));
        holder.tvSkuQuantity.setText("x " + StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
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
            // Fills the three @BindView fields through SkuInoutAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
