/*
 * Lists SendSmsModel items as category rows labelled by getSmsMinClass, with the row at index
 * highlighted. index starts at 0, and setIndex redraws all rows so that only the new position
 * looks selected. The highlighted row gets text colour rgb(248, 68, 23), bold type and the
 * bg_goods_type background. Every other row gets rgb(22, 21, 26), normal type and
 * filter_bg_unclick.
 */
package com.MelneRel.five.main.member.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.SendSmsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmsTeampAdapter extends BaseQuickAdapter<SendSmsModel, SmsTeampAdapter.ViewHolder> {

    public SmsTeampAdapter(List<SendSmsModel> list) {
        super(R.layout.item_subcate_layout,list);
    }

    /**
     * Compared with each holder's adapter position. It is not checked against the list size, so an
     * out-of-range value highlights no row.
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(SmsTeampAdapter.ViewHolder helper, SendSmsModel item) {
        helper.setText(R.id.ivItemGoodsSalesCategory, item.getSmsMinClass());
        // Each branch resets colour, typeface and background, since a recycled holder would
        // otherwise keep the previous row's highlight.
        if(helper.getAdapterPosition() == index){
            helper.ivItemGoodsSalesCategory.setTextColor(Color.rgb(248, 68, 23));
            helper.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.ivItemGoodsSalesCategory.setBackgroundResource(R.drawable.bg_goods_type);
        }else {
            helper.ivItemGoodsSalesCategory.setTextColor(Color.rgb(22, 21, 26));
            helper.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.ivItemGoodsSalesCategory.setBackgroundResource(R.drawable.filter_bg_unclick);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemGoodsSalesCategory) TextView ivItemGoodsSalesCategory;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
