/*
 * Fills rows of a card history list, where each entry records a change to a card's visits. The
 * base adapter inflates cr_card_item for each row and builds a ViewHolder, whose constructor binds
 * the five text views through ButterKnife. It then calls convert with that holder and the item for
 * the position. convert writes the card name, the change amount coloured by entry type, the visits
 * left, the staff member and the log time.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.recharge.model.CrCardHisModel;
import com.MelneRel.five.utils.DateUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CrCardHisAdapter extends BaseQuickAdapter<CrCardHisModel.itemModel, CrCardHisAdapter.ViewHolder> {

    public CrCardHisAdapter(List<CrCardHisModel.itemModel> models){
        super(R.layout.cr_card_item,models);
    }
    @Override
    protected void convert(ViewHolder helper, CrCardHisModel.itemModel item) {
        // An empty card name falls back to the translated no-name label, so the row is never
        // blank.
        helper.tvDisplay.setText(EmptyUtils.isNotEmpty(item.getCardName())?item.getCardName() : TranslationConfig.Nonamecard());

        helper.tvPayments.setText(item.getEditVal());
        // Only item type "1" gives the red-orange colour; any other type, null included, gives
        // green. The amount text is the same in both branches.
        if ("1".equals(item.getItemType())) {
            helper.tvPayments.setText(item.getEditVal());
            helper.tvPayments.setTextColor(Color.parseColor("#F84417"));
        } else {
            helper.tvPayments.setText(item.getEditVal());
            helper.tvPayments.setTextColor(Color.parseColor("#0D9927"));
        }
        // The remaining count follows the translated label after one space, e.g. label plus " 3".
        helper.tvResidueTimes.setText(TranslationConfig.Visitsleft()+" " + item.getLastVal());
        helper.tvOperator.setText(TranslationConfig.Staff()+"："+item.getOperater());
        // Parses the log time with seconds and writes it back without them, so only minutes are
        // shown.
        helper.tvTimes.setText(DateUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", item.getLogTime(), "yyyy-MM-dd HH:mm"));

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvDisplay)
        TextView tvDisplay;
        @BindView(R.id.tvPayments)
        TextView tvPayments;
        @BindView(R.id.tvOperator)
        TextView tvOperator;
        @BindView(R.id.tvTimes)
        TextView tvTimes;
        @BindView(R.id.tvResidueTimes)
        TextView tvResidueTimes;

        public ViewHolder(View view) {
            super(view);
            // Binding here fills the fields that convert reads, so it must run before any row is
            // drawn.
            ButterKnife.bind(this, view);

        }
    }
}
