/*
 * Shows each SkuListBean as a row with its name and "x" followed by its quantity, on a gray
 * background when the bean is selected. How the name is built depends on the shared SkuInstances
 * from flag. Selection state lives in the bean, so redrawing a row reflects whatever the caller
 * last set there.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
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

public class SkuDeleteAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuDeleteAdapter.ViewHolder> {


    public SkuDeleteAdapter(List data) {
        super(R.layout.item_sku_delete, data);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsInfoModel.SkuListBean skuListBean) {
        String skuName = "";
        // When from is 1, only the first relation value is shown, even if more exist. Otherwise up
        // to two are joined by a space. An empty relation list throws at get(0).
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
        holder.tvSkuQuantity.setText("x " + StringFormatUtils.formatDouble(skuListBean.getGsQuantity()));
        // Both branches set a color, so a recycled row does not keep the gray of a previously
        // selected bean.
        if (skuListBean.isSelected()) {
            holder.rlSku.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e));
        } else {
            holder.rlSku.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.tvSkuQuantity)
        TextView tvSkuQuantity;
        @BindView(R.id.rlSku)
        RelativeLayout rlSku;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
