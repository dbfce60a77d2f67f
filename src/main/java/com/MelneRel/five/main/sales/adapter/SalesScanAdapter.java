/*
 * Shows scanned goods as rows of item_sales_scan through BaseQuickAdapter, which calls convert for
 * each SalesGoods. Each row gets an image, the name with quantity, the discounted price and a
 * count. Four child views are registered for clicks so the adapter's child-click listener can act
 * on them.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class SalesScanAdapter extends BaseQuickAdapter<SalesGoods, SalesScanAdapter.ViewHolder> {

    public SalesScanAdapter(List<SalesGoods> data) {
        super(R.layout.item_sales_scan, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, SalesGoods item) {
        // The thumb URL is used only when picture is empty, so picture wins whenever both are set.
        // Both paths fall back to ic_goods_noimg.
        if (EmptyUtils.isEmpty(item.getPicture())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getThumb()), viewHolder.ivPicture, null, R.drawable.ic_goods_noimg);
        } else {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getPicture()), viewHolder.ivPicture, null, R.drawable.ic_goods_noimg);
        }
        viewHolder.tvName.setText(item.getName() + " | " + StringFormatUtils.formatDouble(item.getQuantity()));
        viewHolder.tvPrice.setDecimalValue(StringFormatUtils.formatQuantity4(item.getDctprice()));
        viewHolder.tvNumber.setDecimalValue(item.getNumber());
        // These four ids are not bound holder fields. Registering them routes their clicks to the
        // adapter's item-child click listener, which tells subtract, add, arrow and detail apart
        // by view id.
        viewHolder.addOnClickListener(R.id.ivItemSubtract)
                .addOnClickListener(R.id.ivItemAdd)
                .addOnClickListener(R.id.ivArrow)
                .addOnClickListener(R.id.rlDetail);


    }


    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivPicture)
        ImageType ivPicture;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        ParfoisDecimalTextView tvPrice;
        @BindView(R.id.tvNumber)
        ParfoisDecimalTextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
