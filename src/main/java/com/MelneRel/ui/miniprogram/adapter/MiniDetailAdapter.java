/*
 * Shows the goods of one mini-program order as list rows, one MiniModelBean per row. The adapter
 * inflates the sales-record goods row layout, and its ViewHolder binds that row's views through
 * ButterKnife when it is created. For each row, convert loads the product image, writes the name,
 * quantity, unit price, a computed original total and a discount label, and then resets the
 * visibility and alpha the recycled row may have carried.
 */
package com.MelneRel.ui.miniprogram.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.miniprogram.model.MiniProgramDetailModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class MiniDetailAdapter extends BaseQuickAdapter<MiniProgramDetailModel.MiniModelBean, MiniDetailAdapter.ViewHolder> {

    public MiniDetailAdapter(@Nullable List<MiniProgramDetailModel.MiniModelBean> data) {
        // Uses the sales-record row layout, so the ViewHolder's bound ids must exist in that
        // layout.
        super(R.layout.sales_record_goods_recycler_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, MiniProgramDetailModel.MiniModelBean item) {
        // Loads the product image into the icon and falls back to the no-goods drawable.
        GlideUtils.loadImage(mContext, item.getProductImg(), helper.ivItemSalesRecordGoodsIcon, null, R.drawable.ic_no_goods);
        helper.tvItemSalesRecordGoodsName.setText(item.getProductName());
        helper.tvItemSalesRecordGoodsNum.setDecimalValue(item.getNums());
        helper.tvItemSalesRecordGoodsOrderPrice.setDecimalValue(item.getPrice());
        // The original total is the discount price times the quantity. For example, a discount
        // price of "12.5" with 2 items gives 25.0, which is then formatted by formatPrice3. A
        // discount price that is not a number makes parseDouble throw and stops the row from
        // binding.
        helper.tvItemSalesRecordGoodsOriginPrice.setDecimalValue(StringFormatUtils.formatPrice3(Double.parseDouble(item.getDiscountPrice()) * item.getNums()));
        helper.tvItemSalesRecordGoodsDiscount.setText(StringFormatUtils.formatDiscount(item.getDiscount(), "折"));

        // The returned-goods marker is always hidden here, and the other fields are forced
        // visible. Rows are recycled, so any state left by another row is cleared.
        helper.tvItemSalesRecordGoodsReturn.setVisibility(View.GONE);
        helper.tvItemSalesRecordGoodsNum.setVisibility(View.VISIBLE);
        helper.tvItemSalesRecordGoodsOrderPrice.setVisibility(View.VISIBLE);
        helper.tvItemSalesRecordGoodsOriginPrice.setVisibility(View.VISIBLE);
        helper.tvItemSalesRecordGoodsDiscount.setVisibility(View.VISIBLE);

        /** 商品图标， 已退货标识 */
        helper.itemView.setAlpha(1f);
    }

    public static class ViewHolder extends BaseViewHolder {
        /** 商品图标 */
        @BindView(R.id.ivItemSalesRecordGoodsIcon)
        ImageType ivItemSalesRecordGoodsIcon;
        /** 已退货 */
        @BindView(R.id.tvItemSalesRecordGoodsReturn)
        TextView tvItemSalesRecordGoodsReturn;
        /** 商品名称 */
        @BindView(R.id.tvItemSalesRecordGoodsName)
        TextView tvItemSalesRecordGoodsName;
        /** 商品数量 */
        @BindView(R.id.tvItemSalesRecordGoodsNum)
        ParfoisDecimalTextView tvItemSalesRecordGoodsNum;
        /**
         * 购买单价
         */
        @BindView(R.id.tvItemSalesRecordGoodsOrderPrice)
        ParfoisDecimalTextView tvItemSalesRecordGoodsOrderPrice;
        /** 原价 */
        @BindView(R.id.tvItemSalesRecordGoodsOriginPrice)
        ParfoisDecimalTextView tvItemSalesRecordGoodsOriginPrice;
        /** 购买折扣 */
        @BindView(R.id.tvItemSalesRecordGoodsDiscount)
        TextView tvItemSalesRecordGoodsDiscount;

        public ViewHolder(View view) {
            super(view);
            // Binds the fields when the holder is created, so convert can use them directly
            // without calling findViewById.
            ButterKnife.bind(this, view);
        }
    }
}
