/*
 * Fills the rows of a card list from RechargeItemModel entries, using the mem_card_item layout.
 * For each row, convert loads the image with Glide, picks the title and used-count text by the
 * from mode, then writes the last-use line and the stored count. The ViewHolder binds its fields
 * with ButterKnife and sets the two fixed labels once when it is built, so convert only writes
 * per-item values.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeListAdapter extends BaseQuickAdapter<RechargeItemModel, RechargeListAdapter.ViewHolder> {
    /**
     * from is a display mode set once by the constructor. Only the value 2 is tested: it shows the
     * template name and a blank used count. Any other value shows member data.
     */
    int from = -1;
    Context mContext;

    public RechargeListAdapter(List data, int from, Context context) {
        super(R.layout.mem_card_item, data);
        this.from = from;
        mContext = context;
    }


    @Override
    protected void convert(ViewHolder helper, RechargeItemModel item) {
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getImgUrl()), helper.avatarImageView, null, R.drawable.title_people, R.drawable.title_people);
        // In mode 2 the used-count view is set to "" on purpose, because recycled rows may still
        // hold text from an earlier bind.
        if (from == 2) {
            helper.ivTimeName.setText(item.getTemplateName());
            helper.tvPayTimes.setText("");
        } else {
            // An empty member name falls back to the translated deleted-membership text, so the
            // title is never left blank.
            helper.ivTimeName.setText(EmptyUtils.isNotEmpty(item.getMemberName()) ?
                    item.getMemberName() :
                    TranslationConfig.membershipHasBeenDeleted());
            // Concatenating with "" turns usedTimes into a String. An empty usedTimes gives an
            // empty label instead of a number.
            helper.tvPayTimes.setText(EmptyUtils.isNotEmpty(item.getUsedTimes()) ?
                    "" + item.getUsedTimes() : "");
        }
        // With a last-use date of D the text is Last() followed by the full-width colon and D.
        // Without a date it shows the never-consumed text.
        helper.ivTime.setText(EmptyUtils.isNotEmpty(item.getLastUserDate()) ? TranslationConfig.Last() + "：" + item.getLastUserDate() : TranslationConfig.Neverconsumed());
        // Concatenating with "" makes setText take the CharSequence overload rather than treating
        // a number as a resource id.
        helper.ivTimeNumber.setText(item.getStoreTimes() + "");

    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivTimeName)
        TextView ivTimeName;
        @BindView(R.id.ivTime)
        TextView ivTime;
        @BindView(R.id.ivItemMemberListIcon)
        ImageType avatarImageView;
        @BindView(R.id.tvPayTimes)
        ExtraBoldTextView tvPayTimes;
        @BindView(R.id.ivTimeNumber)
        ExtraBoldTextView ivTimeNumber;
        @BindView(R.id.tvSurplus)
        TextView tvSurplus;
        @BindView(R.id.tvDeducted)
        TextView tvDeducted;

        public ViewHolder(View view) {
            super(view);
            // bind must run before the label lines below, because tvSurplus and tvDeducted are
            // null until ButterKnife fills them.
            ButterKnife.bind(this, view);
            tvSurplus.setText(TranslationConfig.Remaininguses() + "");
            tvDeducted.setText(TranslationConfig.Timesdeducted() + "");
        }
    }
}
