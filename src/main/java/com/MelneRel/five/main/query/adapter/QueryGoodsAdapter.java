/*
 * Shows a list of goods rows, each with a picture, an optional label, a name, a quantity and a
 * payment amount in a bundled bold font. The base adapter inflates item_query_goods_item, creates
 * ButterKnife-bound holders and calls convert per row. The list given to the constructor is kept
 * as modelList, and updateModelList replaces its contents in place before asking for a full
 * redraw.
 */
package com.MelneRel.five.main.query.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryGoodsModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.math.BigDecimal;
import java.util.List;

public class QueryGoodsAdapter extends BaseQuickAdapter<QueryGoodsModel, QueryGoodsAdapter.ViewHolder> {
    /**
     * The same list object passed to the constructor, changed in place by updateModelList.
     */
    private List<QueryGoodsModel> modelList;
    ItemsBeanX itemsBeanX;

    public QueryGoodsAdapter(List<QueryGoodsModel> data,ItemsBeanX itemsBeanX) {
        super(R.layout.item_query_goods_item, data);
        modelList = data;
        this.itemsBeanX = itemsBeanX;
    }

   /**
    * Clears and refills the stored list, then rebinds every row; passing that same list object as
    * modelLists would leave it empty, because clear runs before addAll copies.
    */
   public void updateModelList(List<QueryGoodsModel> modelLists){
       modelList.clear();
       modelList.addAll(modelLists);
       notifyDataSetChanged();
   }

    @Override
    protected void convert(ViewHolder viewHolder, QueryGoodsModel model) {
        // Small-image URL for the first picture; a missing model or an empty image list loads ""
        // so the placeholder replaces any recycled picture.
        if (EmptyUtils.isNotEmpty(model)&&EmptyUtils.isNotEmpty(model.getImages())){
            String imgUrl = StringFormatUtils.formatImageUrlSmall(model.getImages().get(0));
            GlideUtils.loadImage(mContext, imgUrl, viewHolder.ivIcon,null, R.drawable.ic_goods_noimg);
        }else {
            GlideUtils.loadImage(mContext, "", viewHolder.ivIcon,null, R.drawable.ic_goods_noimg);
        }
        viewHolder.tvItemBuyCartGoodsSk.setVisibility(EmptyUtils.isNotEmpty(model.getLabel())?View.VISIBLE:View.GONE);
        viewHolder.tvItemBuyCartGoodsSk.setText(model.getLabel());

        viewHolder.tvDisplay.setText(model.getDisplay());
        viewHolder.tvQuantity.setDecimalValue(model.getQuantity());
        viewHolder.tvPayments.setText("");
        // The typeface is loaded from assets on every bind; the asset path must exist or creation
        // fails.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/wechatsansstd-bold.ttf");
        viewHolder.tvPayments.setTypeface(typeface);
        // Text is reset to "" first so append does not add to a recycled row's amount; the payment
        // is formatted, then passed through changTVsize before display.
        viewHolder.tvPayments.append(StringFormatUtils.changTVsize((StringFormatUtils.formatQuantity3(BigDecimal.valueOf(model.getPayments())))));
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvDisplay)
        TextView tvDisplay;
        @BindView(R.id.tvShipStateDesc)
        TextView tvShipStateDesc;
        @BindView(R.id.ivIcon)
        ImageType ivIcon;
        @BindView(R.id.tvMember)
        TextView tvMember;
        @BindView(R.id.tvQuantity)
        ParfoisDecimalTextView tvQuantity;
        @BindView(R.id.tvPayments)
        ParfoisDecimalTextView tvPayments;
        @BindView(R.id.tvItemBuyCartGoodsSk)
        TextView tvItemBuyCartGoodsSk;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
