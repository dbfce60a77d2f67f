/*
 * Fills one card-style row of a query detail from a line item: picture, name, unit/serial tag,
 * quantity, paid and list unit prices, a returned marker and a computed discount. The base adapter
 * inflates item_query_detail_card, builds a ViewHolder bound by ButterKnife and calls convert per
 * position. Prices are formatted with a yuan sign, and the discount is derived from the paid and
 * list prices rather than read from the item. Optional views are set shown or hidden on every bind
 * because rows are recycled. Tapping the picture sends the item's first raw image string to the
 * listener if one is set.
 */
package com.MelneRel.five.main.query.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.math.BigDecimal;
import java.util.List;

public class QueryDetailCardAdapter extends BaseQuickAdapter<QueryDetailResp.ItemsBean, QueryDetailCardAdapter.ViewHolder> {

    private UploadImageClickListener uploadImageClickListener;

    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
    }

    public QueryDetailCardAdapter(List<QueryDetailResp.ItemsBean> data) {
        super(R.layout.item_query_detail_card, data);
    }

    private double amountValue(Double amount) {
        return amount == null ? 0 : amount;
    }

    @Override
    protected void convert(ViewHolder viewHolder, QueryDetailResp.ItemsBean model) {
        if (EmptyUtils.isNotEmpty(model.getImages())) {
            String imgUrl = StringFormatUtils.formatImageUrl(model.getImages().get(0));
            GlideUtils.loadImage(mContext, imgUrl, viewHolder.ivIcon, null, R.drawable.ic_no_goods);
        } else {
            GlideUtils.loadImage(mContext, null, viewHolder.ivIcon, null, R.drawable.ic_no_goods);
        }
        viewHolder.tvDisplay.setText(model.getDisplay());
        // Tag text prefers the label, then the item's unit name, then ""; a serial number is
        // appended with an underscore, e.g. unit "box" and serial "S1" give "box_S1".
        String itemBuyCartGoodsSk = EmptyUtils.isNotEmpty(model.getLabel()) ? model.getLabel() :
                (EmptyUtils.isNotEmpty(model.getItemData()) && EmptyUtils.isNotEmpty(model.getItemData().getUnitName())) ?
                        model.getItemData().getUnitName() : "";
        if (EmptyUtils.isNotEmpty(model.getItemData()) && EmptyUtils.isNotEmpty(model.getItemData().getSerialNo())) {
            itemBuyCartGoodsSk = itemBuyCartGoodsSk + (EmptyUtils.isNotEmpty(itemBuyCartGoodsSk) ? "_" : "") + model.getItemData().getSerialNo();
        }
        viewHolder.tvSpec.setVisibility(EmptyUtils.isNotEmpty(itemBuyCartGoodsSk) ? View.VISIBLE : View.GONE);

        viewHolder.tvSpec.setText(itemBuyCartGoodsSk);
        viewHolder.tvQuantity.setDecimalValue(model.getQuantity());
        // The return unit price is used when present; otherwise payments is taken as the unit
        // price as it stands, with no division by quantity.
        Double unitPriceAmt = model.getRetUnitPrice() != null ? model.getRetUnitPrice() : model.getPayments();
        double payAmount = amountValue(unitPriceAmt);
        double priceAmount = amountValue(model.getPrice());
        // Both prices are set as formatted text with a yuan prefix rather than through
        // setDecimalValue, even on the decimal view.
        viewHolder.tvRealpay.setText("¥" + StringFormatUtils.formatQuantity3(BigDecimal.valueOf(payAmount)));
        viewHolder.tvPrice.setText("¥" + StringFormatUtils.formatQuantity3(BigDecimal.valueOf(priceAmount)));
        // The list price is always struck through here; anti-aliasing is turned back on because
        // setFlags replaces all paint flags with the strike flag alone.
        viewHolder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvPrice.getPaint().setAntiAlias(true);
        // The returned marker is shown when the returned quantity is zero or negative and hidden
        // when it is positive.
        if (model.getRetQuantity() <= 0) {
            viewHolder.tvReturned.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvReturned.setVisibility(View.GONE);
        }

        // 计算折扣
        double originalPrice = amountValue(model.getPrice()); // 原价（单价）
        double quantityValue = model.getQuantity(); // 数量
        // Quantity cancels out of the ratio, so the discount equals paid unit price over list
        // price times ten, e.g. paid 8, list 10, quantity 2 gives 16 of 20, which is 8.0.
        double actualAmount = payAmount * quantityValue; // 实际金额（单价 * 数量）
        double originalAmount = originalPrice * quantityValue; // 原价金额（原价 * 数量）

        // 初始化为隐藏状态
        viewHolder.tvDiscount.setVisibility(View.GONE);

        // 原价、实际金额和数量均大于0时才判断折扣
        if (originalPrice > 0 && actualAmount > 0 && quantityValue > 0) {
            // 原价金额大于0
            if (originalAmount > 0) {
                // 实际金额小于原价金额时为折扣
                if (actualAmount < originalAmount) {
                    // 折扣 = 实际金额 ÷ 原价金额 × 10
                    double discount = (actualAmount / originalAmount) * 10;
                    // 只显示大于0且小于10的折扣
                    if (discount > 0 && discount < 10) {
                        // Only a real reduction shows; an equal or higher paid price, or any zero
                        // amount, leaves the label hidden from the reset above.
                        viewHolder.tvDiscount.setVisibility(View.VISIBLE);
                        // One decimal is kept, so 8.0 renders as "8.0折".
                        viewHolder.tvDiscount.setText(String.format("%.1f折", discount));
                    }
                }
            }
        }

        // Re-attached on each bind so a recycled view reports the current item's image.
        viewHolder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadImageClickListener != null) {
                    if (EmptyUtils.isNotEmpty(model.getImages()) && model.getImages().size() > 0) {
                        uploadImageClickListener.onUploadImageClick(model.getImages().get(0));
                    }
                }
            }
        });
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageType ivIcon;
        @BindView(R.id.tvDisplay)
        TextView tvDisplay;
        @BindView(R.id.tvQuantity)
        ParfoisDecimalTextView tvQuantity;
        @BindView(R.id.tvRealpay)
        TextView tvRealpay;
        @BindView(R.id.tvPrice)
        ParfoisDecimalTextView tvPrice;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvReturned)
        TextView tvReturned;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface UploadImageClickListener {

        void onUploadImageClick(String imgUrl);

    }
}
