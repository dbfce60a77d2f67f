/*
 * Fills the card rows of a selection list from itemModel entries, using the mem_card_list_item
 * layout. convert writes the template name, the bound goods name, a translated count label and the
 * default count, then loads the card background with Glide. The ViewHolder only binds its fields
 * with ButterKnife when it is built.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.recharge.model.itemModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectPopAdapter extends BaseQuickAdapter<itemModel, SelectPopAdapter.ViewHolder> {


    Context context;

    public SelectPopAdapter(List data, Context mContext) {
        super(R.layout.mem_card_list_item, data);
        context = mContext;
    }

    @Override
    protected void convert(ViewHolder helper, itemModel item) {

        helper.ivTimeName.setText(item.getTemplateName());
        helper.ivTimeGoodsName.setText(item.getBindGoodsName());
        // The label is rebuilt on every bind and ends with a full-width colon.
        helper.tVtage.setText(TranslationConfig.Servicecount()+"：");
        // Concatenating with "" makes setText take the CharSequence overload rather than treating
        // a number as a resource id.
        helper.ivTimeNumber.setText(item.getDefaultTimes() + "");
        // This uses formatImageUrl rather than the small variant and passes bg_addtimes_top_small
        // as the only drawable.
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(item.getImgUrl()), helper.ivCardBg, null, R.drawable.bg_addtimes_top_small);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivTimeName)
        TextView ivTimeName;
        @BindView(R.id.ivTimeGoodsName)
        TextView ivTimeGoodsName;
        @BindView(R.id.ivTimeNumber)
        TextView ivTimeNumber;
        @BindView(R.id.ivCardBg)
        ImageView ivCardBg;
        @BindView(R.id.tVtage)
        TextView tVtage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
