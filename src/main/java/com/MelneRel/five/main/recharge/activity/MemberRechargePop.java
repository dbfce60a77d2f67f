/*
 * Shows a full-screen popup describing one recharge item and reports the user's choice through two
 * listener interfaces. The constructor inflates pop_member_recharge through onCreatePopupView.
 * init then binds the ViewHolder to that view and wires the cancel, confirm and renew buttons.
 * setModel fills the texts and image and stores the item that the button handlers pass to the
 * listeners, so it should be called before the buttons are used. Showing and hiding slide and fade
 * the llPopAnim view.
 */
package com.MelneRel.five.main.recharge.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.model.TimesCardServiceModel;
import com.MelneRel.five.main.recharge.model.RechargeItemModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MemberRechargePop extends BasePopupWindow {
    //封装视图
    private ViewHolder holder;
    //监听
    private OnSettingListener onSettingListener;
    /**
     * Notified only by the renew button; the cancel and confirm buttons report to
     * onSettingListener.
     */
    private OnCardRenewListener onCardRenewListener;
    private List<TimesCardServiceModel> operatorList;
    RechargeItemModel rechargeItem;
    Context context;

    @Override
    public View initAnimaView() {
        // Returns the llPopAnim container as the view to animate, which the animators below use
        // through mAnimaView.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_member_recharge);
    }

    public MemberRechargePop(Context context) {
        // The cast throws ClassCastException unless the caller passes an Activity as the context.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        // init reads getPopupWindowView, so it runs after the superclass constructor and the
        // full-screen setting.
        init();
    }

    /**
     * holder is always ready here because the constructor runs init; a null item throws on the
     * first getter call.
     */
    public void setModel(RechargeItemModel rechargeItem) {
        this.rechargeItem = rechargeItem;
        holder.tvCardName.setText(rechargeItem.getTemplateName());
        holder.tvCardGoods.setText(rechargeItem.getBindGoodsName());
        // Counts are concatenated as returned, so a used count of 3 shows as "已使用 3 次".
        holder.tvSup.setText("已使用 " + rechargeItem.getUsedTimes() + " 次");
        holder.tvSurplus.setText("剩余 " + rechargeItem.getStoreTimes() + " 次");
        // StringToDate may throw ParseException for a close date it cannot parse; the catch then
        // shows the raw close date string after the same prefix.
        try {
            holder.tvValidity.setText("有效期至：" + StringFormatUtils.StringToDate(rechargeItem.getCloseDate()));

        } catch (ParseException e) {
            holder.tvValidity.setText("有效期至：" + rechargeItem.getCloseDate());
        }
        // The image URL is passed through formatImageUrl before loading into the top ImageView,
        // with bg_addtimes_top_small handed to the loader as its drawable.
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(rechargeItem.getImgUrl()), holder.IvPopTop, null, R.drawable.bg_addtimes_top_small);
    }


    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        operatorList = new ArrayList<>();
        // Cancel reports rush(false) to the setting listener, when one is set, and then dismisses
        // the popup.
        holder.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!EmptyUtils.isEmpty(onSettingListener)) {
                    onSettingListener.rush(false);
                }
                MemberRechargePop.this.dismiss();
            }
        });
        // Confirm passes the stored item to the listener but does not dismiss the popup itself;
        // before setModel, rechargeItem is null and null is what gets passed.
        holder.btnSureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!EmptyUtils.isEmpty(onSettingListener)) {
                    onSettingListener.CallBack(rechargeItem);
                }

            }
        });
        // Renew dismisses the popup whether or not a renew listener is set.
        holder.btnCardRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!EmptyUtils.isEmpty(onCardRenewListener)) {
                    onCardRenewListener.renewCard(rechargeItem);
                }
                dismiss();
            }
        });

    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public void setOnCardRenewListener(OnCardRenewListener onCardRenewListener) {
        this.onCardRenewListener = onCardRenewListener;
    }

    @Override
    public Animator initShowAnimator() {
        // Entry slides the panel from 250 pixels below into place over 200 ms while fading in over
        // 250 ms; both start together, so the set lasts 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250f, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Exit mirrors entry: the panel slides 250 pixels down over 200 ms while fading out over
        // 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250f).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(250)
        );
        return set;
    }

    /**
     * CallBack receives the item when confirm is pressed; rush is called with false when the user
     * cancels.
     */
    public interface OnSettingListener {
        void CallBack(RechargeItemModel model);

        void rush(boolean isRush);
    }

    public interface OnCardRenewListener {
        void renewCard(RechargeItemModel model);
    }

    /**
     * Holds the popup's views; MemberRechargePop$ViewHolder_ViewBinding fills these fields when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tvCardNames)
        TextView tvCardName;
        @BindView(R.id.tvCardGoods)
        TextView tvCardGoods;
        @BindView(R.id.tvSup)
        TextView tvSup;
        @BindView(R.id.tvSurplus)
        TextView tvSurplus;
        @BindView(R.id.tvValidity)
        TextView tvValidity;
        @BindView(R.id.btnSureCard)
        Button btnSureCard;
        @BindView(R.id.btnCardRenew)
        Button btnCardRenew;
        @BindView(R.id.rlCancel)
        RelativeLayout rlCancel;
        @BindView(R.id.IvPopTop)
        ImageView IvPopTop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
