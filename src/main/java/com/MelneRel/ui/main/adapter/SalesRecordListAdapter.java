/*
 * Renders each sale line item into one row of the sales_record_goods_recycler_item layout.
 * BaseQuickAdapter creates a ViewHolder for each row, and the holder's constructor fills its view
 * fields through ButterKnife. convert then fills the row's picture, name, quantity, prices and
 * discount. It also switches the row between a normal form and a dimmed returned form based on the
 * item's operate type.
 */
package com.MelneRel.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.main.model.SalesRecordModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class SalesRecordListAdapter extends BaseQuickAdapter<SalesRecordModel.SaleDetailsBean,
        SalesRecordListAdapter.ViewHolder> {

    /**
     * The list is raw-typed, but every element must be a SaleDetailsBean, since convert receives
     * each element as that type.
     */
    public SalesRecordListAdapter(List data) {
        super(R.layout.sales_record_goods_recycler_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, SalesRecordModel.SaleDetailsBean item) {

        GlideUtils.loadImage(mContext, item.getGoodsPicUrl(),
                helper.ivItemSalesRecordGoodsIcon, null, R.drawable.ic_no_goods);
        helper.tvItemSalesRecordGoodsName.setText(item.getGoodsName());
        helper.tvItemSalesRecordGoodsNum.setDecimalValue(item.getGoodsNum());
        helper.tvItemSalesRecordGoodsOrderPrice.setDecimalValue(item.getOrderPrice());
        helper.tvItemSalesRecordGoodsOriginPrice.setDecimalValue(item.getOriginPrice());
        // The discount is formatted by StringFormatUtils with the suffix 折 attached to the value.
        helper.tvItemSalesRecordGoodsDiscount.setText(StringFormatUtils.formatDiscount(item.getDiscount(),
                "折"));

        // Any nonzero operate type is treated as a returned line. Only the return label stays
        // visible, the quantity, prices and discount are hidden, and the whole row is drawn at 60%
        // opacity.
        if (item.getOperateType() != 0) {
            helper.tvItemSalesRecordGoodsReturn.setVisibility(View.VISIBLE);
            helper.tvItemSalesRecordGoodsNum.setVisibility(View.GONE);
            helper.tvItemSalesRecordGoodsOrderPrice.setVisibility(View.GONE);
            helper.tvItemSalesRecordGoodsOriginPrice.setVisibility(View.GONE);
            helper.tvItemSalesRecordGoodsDiscount.setVisibility(View.GONE);
            helper.itemView.setAlpha(0.6f);
        } else {
            helper.tvItemSalesRecordGoodsReturn.setVisibility(View.GONE);
            helper.tvItemSalesRecordGoodsNum.setVisibility(View.VISIBLE);
            helper.tvItemSalesRecordGoodsOrderPrice.setVisibility(View.VISIBLE);
            helper.tvItemSalesRecordGoodsOriginPrice.setVisibility(View.VISIBLE);
            helper.tvItemSalesRecordGoodsDiscount.setVisibility(View.VISIBLE);
            helper.itemView.setAlpha(1.0f);
        }
    }

    /**
     * The fields are package-private so the generated binding class in the same package can assign
     * and clear them.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivItemSalesRecordGoodsIcon)
        ImageType ivItemSalesRecordGoodsIcon;

        @BindView(R.id.tvItemSalesRecordGoodsName)
        TextView tvItemSalesRecordGoodsName;

        @BindView(R.id.tvItemSalesRecordGoodsNum)
        ParfoisDecimalTextView tvItemSalesRecordGoodsNum;
        @BindView(R.id.tvItemSalesRecordGoodsOrderPrice)
        ParfoisDecimalTextView tvItemSalesRecordGoodsOrderPrice;

        @BindView(R.id.tvItemSalesRecordGoodsReturn)
        TextView tvItemSalesRecordGoodsReturn;

        @BindView(R.id.tvItemSalesRecordGoodsOriginPrice)
        ParfoisDecimalTextView tvItemSalesRecordGoodsOriginPrice;
        @BindView(R.id.tvItemSalesRecordGoodsDiscount)
        TextView tvItemSalesRecordGoodsDiscount;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the fields through the generated binding. The returned
            // Unbinder is not kept, so nothing here ever clears them.
            ButterKnife.bind(this, view);
        }
    }
}
