/*
 * Renders a list of time cards as rows showing the card name, the remaining uses, a forbidden
 * marker and a selection icon. convert reads each card's own flags and sets every view on each
 * bind, so reused rows carry no styling from a previous card. The adapter keeps no selection state
 * itself. To change what is shown, the caller updates the TimeCard items and notifies the adapter.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.TimeCard;
import com.MelneRel.five.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SalesTimeCardAdapter extends BaseQuickAdapter<TimeCard, SalesTimeCardAdapter.ViewHolder> {

    public SalesTimeCardAdapter(List<TimeCard> data) {
        super(R.layout.item_sales_time_card, data);
    }

    @Override
    protected void convert(ViewHolder helper, TimeCard item) {
        // The label is the text returned by TranslationConfig.visitCard(), a full-width colon, and
        // the card name.
        helper.tvName.setText(TranslationConfig.visitCard() + "：" + item.getCardName());
        // The count is formatted through StringFormatUtils.formatDouble and wrapped as 【剩余 N 次】,
        // meaning "N times remaining".
        String timesText = "【剩余 " + StringFormatUtils.formatDouble(item.getTimes()) + " 次】";
        helper.tvTimes.setText(timesText);

        // A forbidden card shows the tvForbid label on a gray row. Otherwise the label is set to
        // GONE, so it takes no space, and the row is blue.
        if (item.isForbid()) {
            helper.tvForbid.setVisibility(View.VISIBLE);
            helper.rlTimeCard.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e));
        } else {
            helper.tvForbid.setVisibility(View.GONE);
            helper.rlTimeCard.setBackgroundColor(ContextCompat.getColor(mContext, R.color.time_card_blue));
        }

        // The icon follows the item's own selected flag, so both drawables must be set on every
        // bind.
        if (item.isSelected()) {
            helper.ivSelected.setImageResource(R.drawable.ic_operator_pressed);
        } else{
            helper.ivSelected.setImageResource(R.drawable.ic_operator_normal);
        }
    }

    /**
     * This is a non-static inner holder; ButterKnife.bind fills the annotated fields in the
     * constructor.
     */
    public class ViewHolder extends BaseViewHolder{
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTimes)
        TextView tvTimes;
        @BindView(R.id.tvForbid)
        TextView tvForbid;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;
        @BindView(R.id.rlTimeCard)
        RelativeLayout rlTimeCard;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
