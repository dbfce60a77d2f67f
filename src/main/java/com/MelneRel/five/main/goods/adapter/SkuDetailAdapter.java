/*
 * Renders SKU rows on a goods detail screen with a name, a colored price, a cost and a quantity.
 * The cost is shown as "***" when cost display is off or the item has no cost. In that case the
 * cost text is also registered as a child click target. isShowCost flips the display flag and
 * redraws every row.
 */
package com.MelneRel.five.main.goods.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.GoodsInfoModel;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品详情 SKU列表
 */

public class SkuDetailAdapter extends BaseQuickAdapter<GoodsInfoModel.SkuListBean, SkuDetailAdapter.ViewHolder> {

    /**
     * Set at construction and by isShowCost; convert reads it for each row.
     */
    boolean IsShowCostPrice;

    public SkuDetailAdapter(List<GoodsInfoModel.SkuListBean> data, boolean IsShowCostPrice) {
        super(R.layout.item_sku_detail, data);
        this.IsShowCostPrice = IsShowCostPrice;
    }


    public void isShowCost(boolean IsShowCostPrice) {
        this.IsShowCostPrice = IsShowCostPrice;
        // The refresh is needed because rows that are already bound only pick up the new flag when
        // they are bound again.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder helper, GoodsInfoModel.SkuListBean item) {
        String SkuName = "";
        if (EmptyUtils.isNotEmpty(item.getSkuName())) {//判断是否有编辑规则名称
            SkuName = item.getSkuName();//获取规则名称
        } else {
            // Each value is put in front of the text so far, which reverses the order. For
            // relations Red then XL, the text goes "/Red", then "/XL/Red", then "XL/Red" after the
            // first slash is removed. With no relations the name stays empty.
            for (GoodsInfoModel.SkuListBean.SkuRelation skuRelation : item.getSkuRelation()) {
                SkuName = "/" + skuRelation.getGaVName() + SkuName;//获取规则名称
            }
            SkuName = SkuName.replaceFirst("/", "");
        }
        helper.tvSkuName.setText(SkuName);
        // The empty first segment means setForegroundColor applies only to the formatted price.
        helper.tvSkuPrice.setText(new SpanUtils().append("")
                .append(StringFormatUtils.formatPrice2(item.getGsPrice()))
                .setForegroundColor(Color.parseColor("#FF6A3C")).create());
        if (!IsShowCostPrice || EmptyUtils.isEmpty(item.getGsCostPrice())) {
            helper.tvSkuCost.setText(new SpanUtils().append("")
                    .append("***")
                    .setForegroundColor(Color.parseColor("#4A90E2")).create());
            // The tap is reported through the adapter's child click listener on tvSkuCost.
            helper.addOnClickListener(R.id.tvSkuCost);
        } else {
            // The cost is stored as a string, and a value that is not numeric makes parseDouble
            // throw NumberFormatException here.
            helper.tvSkuCost.setText(StringFormatUtils.formatPrice2(Double.parseDouble(item.getGsCostPrice())));
        }
        helper.tvSkuQuantity.setText("x " + StringFormatUtils.formatDouble(item.getGsQuantity()));
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSkuName)
        TextView tvSkuName;
        @BindView(R.id.tvSkuPrice)
        ExtraBoldTextView tvSkuPrice;
        @BindView(R.id.tvSkuCost)
        ExtraBoldTextView tvSkuCost;
        @BindView(R.id.tvSkuQuantity)
        ExtraBoldTextView tvSkuQuantity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
