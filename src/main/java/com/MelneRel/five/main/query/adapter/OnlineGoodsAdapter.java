/*
 * Renders QueryGoodsModel items as list rows showing a thumbnail, display text, an optional label,
 * a quantity and a formatted payment. BaseQuickAdapter inflates item_sales_googds_layout and
 * creates ViewHolder, whose constructor binds the views before convert fills them for each item.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.QueryGoodsModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.List;

public class OnlineGoodsAdapter extends BaseQuickAdapter<QueryGoodsModel,OnlineGoodsAdapter.ViewHolder> {
    public OnlineGoodsAdapter(List<QueryGoodsModel> data) {
        super(R.layout.item_sales_googds_layout,data);
    }

    @Override
    protected void convert(OnlineGoodsAdapter.ViewHolder helper, QueryGoodsModel item) {
        // Only the first image is shown. The else branch still calls loadImage, so every bind
        // issues a load for ivIcon, including on recycled rows.
        if (EmptyUtils.isNotEmpty(item.getImages())) {
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getImages().get(0)), helper.ivIcon, null, R.drawable.ic_goods_noimg);
        }else{
            GlideUtils.loadImage(mContext, "", helper.ivIcon, null, R.drawable.ic_goods_noimg);
        }
        helper.tvDisplay.setText(item.getDisplay());
        // Visibility is set both ways on each bind, because rows are reused and a hidden label
        // must reappear for items that have one.
        helper.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(item.getLabel()) ? View.VISIBLE : View.GONE);
        helper.tvItemBuyCartGoodsSk.setText(item.getLabel());
        helper.tvQuantity.setDecimalValue(item.getQuantity());
        // Clearing first matters because append adds to the existing text; without it, a recycled
        // row would show the old amount followed by the new one.
        helper.tvPayments.setText("");
        // Payments is turned into a Double, passed through ItemIn, then formatQuantity3, then
        // changTVsize, before being appended.
        helper.tvPayments.append(StringFormatUtils.changTVsize(StringFormatUtils.formatQuantity3(StringFormatUtils.ItemIn(Double.valueOf(item.getPayments())))));

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvDisplay)
        TextView tvDisplay;
        @BindView(R.id.ivIcon)
        ImageType ivIcon;
        @BindView(R.id.tvPayments)
        ParfoisDecimalTextView tvPayments;
        @BindView(R.id.tvQuantity)
        ParfoisDecimalTextView tvQuantity;
        @BindView(R.id.tvItemBuyCartGoodsSk)
        TextView tvItemBuyCartGoodsSk;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
