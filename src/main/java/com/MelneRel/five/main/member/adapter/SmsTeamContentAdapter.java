/*
 * Shows a list of strings as rows in a BaseQuickAdapter and highlights one of them. index holds
 * the highlighted adapter position and starts at 0, so the first row is highlighted until setIndex
 * changes it. setIndex redraws every row, which removes the old highlight. convert sets the text,
 * then gives bold type and the org2_bg background to the highlighted row and normal type with
 * login_btn to the others.
 */
package com.MelneRel.five.main.member.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmsTeamContentAdapter extends BaseQuickAdapter<String, SmsTeamContentAdapter.ViewHolder> {

    public SmsTeamContentAdapter(List<String> list) {
        super(R.layout.item_sms_teamples,list);
    }

    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(SmsTeamContentAdapter.ViewHolder helper, String item) {
        helper.setText(R.id.ivItemGoodsSalesCategory, item);
        // Both branches set the colour, typeface and background, so a recycled holder never keeps
        // the previous row's style.
        if(helper.getAdapterPosition() == index){
            helper.ivItemGoodsSalesCategory.setTextColor(Color.rgb(22, 21, 26));
            helper.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.rlTeamples.setBackground(ContextCompat.getDrawable(mContext,R.drawable.org2_bg));
        }else {
            helper.ivItemGoodsSalesCategory.setTextColor(Color.rgb(22, 21, 26));
            helper.ivItemGoodsSalesCategory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.rlTeamples.setBackground(ContextCompat.getDrawable(mContext,R.drawable.login_btn));

        }
    }

    /**
     * ButterKnife fills these fields in the constructor, so convert can style the views directly
     * as well as through helper.setText.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemGoodsSalesCategory) TextView ivItemGoodsSalesCategory;
        @BindView(R.id.rlTeamples) RelativeLayout rlTeamples;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
