/*
 * Shows a list of time-card templates, one itemModel per row of mem_card_list_item, with the
 * card's name, bound goods, number of bound members and a card image. The context passed to the
 * constructor is kept for GlideUtils, which loads each row's image inside convert.
 */
package com.MelneRel.five.main.member.adapter;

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
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberTimeCardAdapter extends BaseQuickAdapter<itemModel,MemberTimeCardAdapter.ViewHolder> {
    int info;
    Context mContext;

    public MemberTimeCardAdapter(Context mContext,List<itemModel>data) {

        super(R.layout.mem_card_list_item,data);
        this.mContext = mContext ;
    }

    @Override
    protected void convert(ViewHolder helper, itemModel itemModel) {

        helper.ivTimeName.setText(itemModel.getTemplateName());
        // With no bound goods name, the row shows the fixed text 无限制计次卡 instead.
        helper.ivTimeGoodsName.setText(EmptyUtils.isNotEmpty(itemModel.getBindGoodsName())?itemModel.getBindGoodsName():"无限制计次卡");
        // Concatenating with an empty string turns the count into text, so setText receives a
        // character sequence rather than a number.
        helper.ivTimeNumber.setText(""+ itemModel.getBoundMemberCount());
        // The image address goes through formatImageUrlSmall first, and bg_addtimes_top_small is
        // passed to the loader as the drawable resource for the card background.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(itemModel.getImgUrl()),helper.ivCardBg,null, R.drawable.bg_addtimes_top_small);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivTimeName)
        TextView ivTimeName;
        @BindView(R.id.ivTimeGoodsName)
        TextView ivTimeGoodsName;
        @BindView(R.id.ivTimeNumber)
        ExtraBoldTextView ivTimeNumber;
        @BindView(R.id.ivCardBg)
        ImageView ivCardBg;
        @BindView(R.id.tVtage)
        TextView tVtage;




        public  ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The cardholders label with its full-width colon is the same for every row, so it is
            // set once when the holder is created.
            tVtage.setText(TranslationConfig.Cardholders() + "：");

        }

    }

}
