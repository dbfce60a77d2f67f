/*
 * Fills one row of an order's query detail from a line item: picture, name, label/serial tag,
 * quantity, per-unit paid price against list price, discount note, remark, returned quantity or
 * measure, and service staff. The base adapter inflates the layout, creates a ViewHolder whose
 * views are bound by ButterKnife, and then calls convert for each position. Because rows are
 * recycled, each optional view is set to shown or hidden on every bind. A tap on the picture
 * passes the item's first raw image string to the optional listener set from outside.
 */
package com.MelneRel.five.main.query.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class QueryDetailAdapter extends BaseQuickAdapter<QueryDetailResp.ItemsBean, QueryDetailAdapter.ViewHolder> {

    /**
     * May stay null; the click handler checks it at tap time, so it can be set before or after
     * rows are bound.
     */
    private UploadImageClickListener uploadImageClickListener;

    public void setUploadImageClickListener(UploadImageClickListener uploadImageClickListener) {
        this.uploadImageClickListener = uploadImageClickListener;
    }

    /**
     * Each row is inflated from item_query_detail_v2, which must contain every id bound in
     * ViewHolder.
     */
    public QueryDetailAdapter(List<QueryDetailResp.ItemsBean> data) {
        super(R.layout.item_query_detail_v2, data);
    }

    /**
     * Treats a missing amount as 0 so the price maths below never unboxes null.
     */
    private double amountValue(Double amount) {
        return amount == null ? 0 : amount;
    }

    @Override
    protected void convert(ViewHolder viewHolder, QueryDetailResp.ItemsBean model) {
        // The first image is formatted into a loadable URL; with no images a null URL is passed so
        // the no-goods drawable shows instead of a previous row's picture.
        if (EmptyUtils.isNotEmpty(model.getImages())) {
            String imgUrl = StringFormatUtils.formatImageUrl(model.getImages().get(0));
            GlideUtils.loadImage(mContext, imgUrl, viewHolder.ivIcon, null, R.drawable.ic_no_goods);
        } else {
            GlideUtils.loadImage(mContext, null, viewHolder.ivIcon, null, R.drawable.ic_no_goods);
        }
        viewHolder.tvDisplay.setText(model.getDisplay());
        // Builds the tag from the label and serial number joined by a slash, e.g. label "L" and
        // serial "S" give "L/S", serial alone gives "S", and neither gives "" which hides the tag.
        String itemBuyCartGoodsSk = EmptyUtils.isNotEmpty(model.getLabel()) ? model.getLabel() : "";
        if (EmptyUtils.isNotEmpty(model.getItemData()) && EmptyUtils.isNotEmpty(model.getItemData().getSerialNo())) {
            itemBuyCartGoodsSk = itemBuyCartGoodsSk + (EmptyUtils.isNotEmpty(itemBuyCartGoodsSk) ? "/" : "") + model.getItemData().getSerialNo();
        }
        viewHolder.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(itemBuyCartGoodsSk) ? View.VISIBLE : View.GONE);

        viewHolder.tvItemBuyCartGoodsSk.setText(itemBuyCartGoodsSk);
        viewHolder.tvQuantity.setDecimalValue(model.getQuantity());
        double quantity = model.getQuantity();
        // Per-unit paid price is total payments divided by quantity, e.g. 30 paid for 3 gives 10;
        // a zero quantity yields 0 rather than a division result of infinity or NaN.
        double payAmount = quantity == 0 ? 0 : amountValue(model.getPayments()) / quantity;
        double priceAmount = amountValue(model.getPrice());
        viewHolder.tvRealpay.setDecimalValue(payAmount);
        // When paid and list unit prices are exactly equal the list price is hidden with
        // INVISIBLE, which keeps its space; otherwise it is shown struck through, e.g. 10 paid
        // against 12 listed.
        if (Double.compare(payAmount, priceAmount) == 0) {
            viewHolder.tvPrice.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setDecimalValue(priceAmount);
            viewHolder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A discount description of "0" counts as no discount; the text is emptied rather than the
        // view hidden.
        if (EmptyUtils.isNotEmpty(model.getDctDesc()) && !"0".equals(model.getDctDesc())) {
            viewHolder.tvDis.setText(TranslationConfig.discount() + "：" + model.getDctDesc() + TranslationConfig.rate());
        } else {
            viewHolder.tvDis.setText("");
        }
        if (EmptyUtils.isNotEmpty(model.getRemark())) {
            viewHolder.tvRemark.setVisibility(View.VISIBLE);
            viewHolder.tvRemark.setText(TranslationConfig.remark() + "：" + model.getRemark());
        } else {
            viewHolder.tvRemark.setVisibility(View.GONE);
        }

        // A returned-item record takes priority: the returned quantity is shown and the measure is
        // hidden; only without it can the measure appear.
        if (EmptyUtils.isNotEmpty(model.getItemRetn())) {
            viewHolder.tvRefund.setVisibility(View.VISIBLE);
            viewHolder.tvRefund.setText(TranslationConfig.Returned() + " x " + StringFormatUtils.formatDouble(model.getItemRetn().getQuantity()));
            viewHolder.tvSpec.setVisibility(View.GONE);
        } else {
            if (EmptyUtils.isNotEmpty(model.getItemData()) && EmptyUtils.isNotEmpty(model.getItemData().getMeasures())) {
                // The measure is a string parsed as a double; if parsing throws, the exception is
                // swallowed and the spec text is left unset for this bind.
                try {
                    viewHolder.tvSpec.setVisibility(View.VISIBLE);
                    String measure = StringFormatUtils.formatDouble(Double.parseDouble(model.getItemData().getMeasures()));
                    viewHolder.tvSpec.setText(TranslationConfig.measure() + ":" + measure);
                } catch (Exception ignored) {
                }
            } else {
                viewHolder.tvSpec.setVisibility(View.GONE);
            }
            viewHolder.tvRefund.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(model.getItemHolder()) && EmptyUtils.isNotEmpty(model.getItemHolder().getHolders())) {
            viewHolder.tvHolder.setVisibility(View.VISIBLE);
            String holderStr = "";
            // Joins every holder name with a trailing comma, e.g. "A,B,", then the substring cut
            // at the last comma gives "A,B".
            for (int i = 0; i < model.getItemHolder().getHolders().size(); i++) {
                holderStr = holderStr + model.getItemHolder().getHolders().get(i).getHolderName() + ",";
            }
            holderStr = holderStr.substring(0, holderStr.lastIndexOf(","));
            viewHolder.tvHolder.setText(TranslationConfig.ServiceStaff() + "：" + holderStr);
        } else {
            viewHolder.tvHolder.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind so a recycled view captures the current item; it
        // forwards the unformatted first image string, not the URL used for loading.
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

    /**
     * Row views are bound by ButterKnife in the constructor, so the fields are ready before
     * convert runs.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageType ivIcon;
        @BindView(R.id.tvDisplay)
        TextView tvDisplay;
        @BindView(R.id.tvQuantity)
        ParfoisDecimalTextView tvQuantity;
        @BindView(R.id.tvRealpay)
        ParfoisDecimalTextView tvRealpay;
        @BindView(R.id.tvPrice)
        ParfoisDecimalTextView tvPrice;
        @BindView(R.id.tvRefund)
        TextView tvRefund;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvDis)
        TextView tvDis;
        @BindView(R.id.tvHolder)
        TextView tvHolder;
        @BindView(R.id.tvItemBuyCartGoodsSk)
        TextView tvItemBuyCartGoodsSk;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the item's first image string when its picture is tapped.
     */
    public interface UploadImageClickListener {

        void onUploadImageClick(String imgUrl);

    }
}
