/*
 * Fills each member time-card row with an avatar, card name, used count, last-use and deadline
 * line, and remaining count. It also wires three tap targets to callbacks that the caller
 * registers through setters. Taps with no registered callback do nothing. The from value chooses
 * how the name and used count are shown. The context is used to load images, and it must be an
 * Activity for the card menu popup to open.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.main.recharge.popup.CardMenuPopupUtil;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class MemberRecharListAdapter extends BaseQuickAdapter<RechargeItemModel, MemberRecharListAdapter.ViewHolder> {
    /**
     * The value 2 shows the raw template name and a blank used count. Any other value, including
     * the default -1, uses the fallback name and shows the count.
     */
    int from = -1;
    Context mContext;

    public MemberRecharListAdapter(List<RechargeItemModel> models, int from, Context context) {
        super(R.layout.mem_card_list_items, models);
        this.from = from;
        this.mContext = context;
    }

    /**
     * Renewal is reached from both the row's renew area and the popup menu's renew entry.
     */
    OnClick onRenewLick;

    public void setOnRenewLick(OnClick o) {
        this.onRenewLick = o;
    }

    /**
     * Called when the swipe-card label is tapped.
     */
    OnClick onPunchLick;

    public void setOnPunchLick(OnClick o) {
        this.onPunchLick = o;
    }

    /**
     * Both listener fields use this one interface, so an implementer must supply both methods even
     * if it is set for only one of them.
     */
    public interface OnClick {
        void onRenew(RechargeItemModel model);

        void onPunch(RechargeItemModel model);
    }

    public interface OnExtendClick {
        void onExtend(RechargeItemModel model);
    }

    OnExtendClick onExtendClick;

    public void setOnExtendClick(OnExtendClick o) {
        this.onExtendClick = o;
    }

    @Override
    protected void convert(ViewHolder holder, RechargeItemModel item) {

        // Loads the small form of the image URL, using title_people as both the placeholder and
        // the fallback image.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(item.getImgUrl()), holder.avatarImageView, null, R.drawable.title_people,R.drawable.title_people);

        // Listeners are set again on every convert, so a recycled holder's taps act on the item it
        // now shows, which each closure captures.
        holder.rlRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(onRenewLick))
                    onRenewLick.onRenew(item);
            }
        });
        holder.ivCarRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(onPunchLick))
                    onPunchLick.onPunch(item);
            }
        });

        holder.tv_mem_card_List_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the context is not an Activity, tapping the menu label does nothing.
                if (mContext instanceof Activity) {
                    CardMenuPopupUtil.showCardMenuPopup((Activity) mContext, holder.tv_mem_card_List_get, new CardMenuPopupUtil.OnCardMenuItemClickListener() {
                        @Override
                        public void onRenewClick() {
                            if (EmptyUtils.isNotEmpty(onRenewLick))
                                onRenewLick.onRenew(item);
                        }

                        @Override
                        public void onExtendClick() {
                            if (EmptyUtils.isNotEmpty(onExtendClick))
                                onExtendClick.onExtend(item);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
            }
        });


        if (from == 2) {
            holder.ivTimeName.setText(item.getTemplateName());
            holder.tvPayTimes.setText("");
        } else {
            // An empty template name shows the translated unknown-card label instead.
            holder.ivTimeName.setText(EmptyUtils.isNotEmpty(item.getTemplateName()) ? item.getTemplateName() : TranslationConfig.Unknowncardname());
            // An empty used count leaves the text blank; otherwise the value is shown as text.
            holder.tvPayTimes.setText(EmptyUtils.isNotEmpty(item.getUsedTimes()) ? item.getUsedTimes() + "" : "");//使用次数
        }
        // If the close date cannot be parsed, the exception is caught and ivTime keeps whatever
        // text it already had.
        try {
            // With a last-use date the line reads the last label, "：" and the date; otherwise it
            // starts with the never-consumed label. The deadline label and the converted close
            // date always follow.
            holder.ivTime.setText((EmptyUtils.isNotEmpty(item.getLastUserDate()) ?    (TranslationConfig.Last()+"："+item.getLastUserDate() ): TranslationConfig.Neverconsumed())
                    + " "+    TranslationConfig.Deadline()+":"
                    + (StringFormatUtils.StringToDate(item.getCloseDate())));
        } catch (ParseException e) {
        }
        // Concatenating with "" turns the remaining count into text for setText.
        holder.ivTimeNumber.setText(item.getStoreTimes() + "");//剩余次数

    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivCarRights)
        TextView ivCarRights;
        @BindView(R.id.rlRenews)
        RelativeLayout rlRenew;
        @BindView(R.id.ivTimeName)
        TextView ivTimeName;
        @BindView(R.id.ivTime)
        TextView ivTime;
        @BindView(R.id.tvSurplus)
        TextView tvSurplus;
        @BindView(R.id.tvDeducted)
        TextView tvDeducted;
        @BindView(R.id.ivItemMemberListIcon)
        ImageType avatarImageView;
        @BindView(R.id.tvPayTimes)
        ExtraBoldTextView tvPayTimes;
        @BindView(R.id.ivTimeNumber)
        ExtraBoldTextView ivTimeNumber;
        @BindView(R.id.tv_mem_card_List_get)
        TextView tv_mem_card_List_get;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These labels are the same in every row, so they are set once per holder instead of
            // in each convert.
            ivCarRights.setText(TranslationConfig.CardToswipe());
            tvSurplus.setText(TranslationConfig.Remaininguses());
            tvDeducted.setText(TranslationConfig.Timesdeducted());
        }
    }
}
