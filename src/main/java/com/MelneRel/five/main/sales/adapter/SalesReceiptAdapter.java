/*
 * Lists the goods of a sales receipt, one SalesGoods per row, with BaseQuickAdapter inflating
 * item_sales_receipt and calling convert for each row. convert fills the picture, name, optional
 * SKU line, discounted price and quantity. When the two prices differ it also shows a
 * struck-through original price and a ratio label. It then sets the time-card tag and hides the
 * divider on the last row. notifyThis flags goods as time cards from TimeCard entries and redraws,
 * and setItemCount can make the list report a fixed row count instead of its data size.
 */
package com.MelneRel.five.main.sales.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.model.TimeCard;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class SalesReceiptAdapter extends BaseQuickAdapter<SalesGoods, SalesReceiptAdapter.ViewHolder> {
    /**
     * A negative value means no override, so getItemCount falls back to the base adapter's count.
     */
    private int itemCount = -1;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Redraws so the new count takes effect at once; the last-row divider check in convert
        // also reads this count.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount < 0 ? super.getItemCount() : itemCount;
    }


    public SalesReceiptAdapter(List<SalesGoods> data) {
        super(R.layout.item_sales_receipt, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, SalesGoods item) {

        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getPicture()), viewHolder
                .ivPicture, null, R.drawable.ic_goods_noimg);
        viewHolder.tvName.setText(item.getName());
        // The SKU text is set even when it is hidden, so a recycled row never keeps the previous
        // item's SKU.
        viewHolder.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(item.getSkuName()) ? View.VISIBLE : View.GONE);
        viewHolder.tvItemBuyCartGoodsSk.setText(item.getSkuName());
        viewHolder.tvPrice.setDecimalValue(StringFormatUtils.formatQuantity4(item.getDctprice()));
        viewHolder.tvNumber.setDecimalValue(item.getNumber());
        //对比原价，如果折扣价与原价不同，显示折扣价和原价
        if (item.getDctprice() + 0 != item.getPrice() + 0) {
            //折扣
            double v = StringFormatUtils.formatQuantity4(item.getDctprice()) / StringFormatUtils.formatQuantity4(item.getPrice()) * 10;
            if (v >= 10) {
                v = 10;
            }
            //设置字体的中间划线
            SpannableStringBuilder ssb = new SpanUtils().append(StringFormatUtils.formatPrice2
                    (StringFormatUtils.formatQuantity4(item.getPrice())))
                    .setStrikethrough().create();
            // With a zero original price the ratio above has no finite value, so the label is
            // hidden and only the struck-through price shows.
            if (item.getPrice() != 0) {
                viewHolder.tvPriceDis.setVisibility(View.VISIBLE);
                viewHolder.tvPriceDis.setText(StringFormatUtils.formatDouble2(v) + TranslationConfig.rate());
            } else {
                viewHolder.tvPriceDis.setVisibility(View.GONE);
            }
            viewHolder.tvPriceDesc.setText(ssb);
            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.member_detail));
        } else {
            // Every view changed in the discount branch is reset here too, since recycled rows
            // would otherwise keep the last item's ratio, strikethrough and color.
            viewHolder.tvPriceDis.setVisibility(View.GONE);
            viewHolder.tvPriceDesc.setText("");
            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.gray_6));
        }
        if (item.isTimeCard()) {
            viewHolder.tvTimeCard.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTimeCard.setVisibility(View.GONE);
        }
        //最后一项不显示分割线
        if (viewHolder.getAdapterPosition() == getItemCount() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }


    public void notifyThis(List<TimeCard> tcode) {

        // Only marks, never unmarks, so goods flagged by an earlier call stay flagged. A gid of 0
        // flags every item whose etype is 2; any other gid flags each item whose goodsId equals
        // it. Each entry scans the whole data list.
        for (int i = 0; i < tcode.size(); i++) {
            if (tcode.get(i).getGid() == 0) {
                for (int j = 0; j < getData().size(); j++) {
                    if (getData().get(j).getEtype() == 2) {
                        getData().get(j).setTimeCard(true);
                    }
                }
            } else {
                for (int j = 0; j < getData().size(); j++) {
                    if (getData().get(j).getGoodsId() == tcode.get(i).getGid()) {
                        getData().get(j).setTimeCard(true);
                    }
                }
            }
        }
        // Runs even for an empty list, so all rows are rebound either way.
        notifyDataSetChanged();

    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivPicture)
        ImageType ivPicture;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        ExtraBoldTextView tvPrice;
        @BindView(R.id.tvPriceDesc)
        TextView tvPriceDesc;
        @BindView(R.id.tvNumber)
        ParfoisDecimalTextView tvNumber;
        @BindView(R.id.viewLine)
        View viewLine;

        @BindView(R.id.tvTimeCard)
        TextView tvTimeCard;
        @BindView(R.id.tvItemBuyCartGoodsSk)
        TextView tvItemBuyCartGoodsSk;
        @BindView(R.id.tvPriceDis)
        TextView tvPriceDis;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
