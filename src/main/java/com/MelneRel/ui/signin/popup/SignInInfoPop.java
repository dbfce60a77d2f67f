/*
 * Shows a full-screen popup announcing a sign-in reward described by one SignInInfoBean. The
 * constructor stores the bean and calls init. init binds the layout's views through ViewHolder,
 * styles and fills them by prize type, and then sets the day count, prize number and open-button
 * handler for every type. The show and exit animators fade the animated view's alpha over 200 ms
 * each. The open button routes by the bean's direct URL to an in-app page, a web page or a toast,
 * and then dismisses the popup.
 */
package com.MelneRel.ui.signin.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.ui.signin.model.SignInInfoBean;
import com.MelneRel.five.utils.FontTypefaceUtils;
import com.MelneRel.five.utils.IntentUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.StringUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 签到领取
 */
public class SignInInfoPop extends BasePopupWindow{
    /**
     * Set once in the constructor and read both while building the views and later inside the
     * click handler.
     */
    private SignInInfoBean infoBean;
    private ViewHolder holder;

    /**
     * The field names and types must match SignInInfoPop$ViewHolder_ViewBinding, which assigns
     * these package-private fields directly by name.
     */
    static class ViewHolder {
        @BindView(R.id.rlPopSignInInfoTop)
        RelativeLayout rlPopSignInInfoTop;
        @BindView(R.id.llPopSignInInfoBottom)
        LinearLayout llPopSignInInfoBottom;
        @BindView(R.id.tvPopSignInInfoSerialDay)
        TextView tvPopSignInInfoSerialDay;
        @BindView(R.id.tvPopSignInInfoPrizeUnit1)
        TextView tvPopSignInInfoPrizeUnit1;
        @BindView(R.id.tvPopSignInInfoPrizeNumber)
        TextView tvPopSignInInfoPrizeNumber;
        @BindView(R.id.tvPopSignInInfoPrizeUnit)
        TextView tvPopSignInInfoPrizeUnit;
        @BindView(R.id.tvPopSignInInfoPrizeName)
        TextView tvPopSignInInfoPrizeName;
        @BindView(R.id.tvPopSignInInfoPrizeRule)
        TextView tvPopSignInInfoPrizeRule;
        @BindView(R.id.tvPopSignInInfoDailyQuotes)
        TextView tvPopSignInInfoDailyQuotes;
        @BindView(R.id.tvPopSignInInfoOpen)
        TextView tvPopSignInInfoOpen;

        ViewHolder(View view) {
            // Fills every annotated field from view, and throws if a required view is missing.
            ButterKnife.bind(this, view);
        }
    }

    public SignInInfoPop(Context context,SignInInfoBean data) {
        // The cast requires an Activity; any other Context, such as the application context,
        // throws ClassCastException here.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        // The bean must be assigned before init, because init dereferences it immediately; a null
        // data argument fails there with NullPointerException.
        this.infoBean=data;
        init();
    }

    @Override
    public View getClickToDismissView() {
        // Tapping the ivPopSignInInfoClose view dismisses the popup.
        return findViewById(R.id.ivPopSignInInfoClose);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sign_in_info);
    }

    @Override
    public View initAnimaView() {
        // llPopAnim is the view that the show and exit fades act on.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied; the fade effect is defined by the Animator methods below.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Alpha goes from fully transparent to opaque in 200 ms, and the set holds only this one
        // animator.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1.0f).setDuration(200);
        set.playTogether(alpha);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the show fade, going from alpha 1 to 0 over the same 200 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0f).setDuration(200);
        set.playTogether(alpha);
        return set;
    }

    private void init() {
        // The lookups need the popup's root view inflated, and it exists here because init runs
        // after the superclass constructor.
        holder=new ViewHolder(getPopupWindowView());
        // Each type from 1 to 4 uses its own numbered drawables and text colour. Type 1 shows the
        // prize name and rule in their own views and the unit in tvPopSignInInfoPrizeUnit1. Types
        // 2 to 4 show the fixed heading "恭喜您获得", move the prize name into the rule view and use
        // the other unit view. Any other value skips this whole block.
        switch (infoBean.getPrizeType()) {
            case 1:
                holder.rlPopSignInInfoTop.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_top1));
                holder.llPopSignInInfoBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_bottom1));
                holder.tvPopSignInInfoPrizeRule.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_name_type1));
                holder.tvPopSignInInfoPrizeUnit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_unit_type1));
                holder.tvPopSignInInfoPrizeNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_1));
                holder.tvPopSignInInfoPrizeRule.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_1));
                holder.tvPopSignInInfoPrizeUnit1.setVisibility(View.VISIBLE);
                // INVISIBLE hides the unused unit view but keeps its space in the layout, unlike
                // GONE.
                holder.tvPopSignInInfoPrizeUnit.setVisibility(View.INVISIBLE);
                holder.tvPopSignInInfoPrizeUnit1.setText(infoBean.getPrizeUnit());
                holder.tvPopSignInInfoPrizeName.setText(infoBean.getPrizeName());
                holder.tvPopSignInInfoPrizeRule.setText(infoBean.getPrizeRule());
                // Daily quotes appear only for type 2; types 1, 3 and 4 hide them with GONE.
                holder.tvPopSignInInfoDailyQuotes.setVisibility(View.GONE);
                break;
            case 2:
                holder.rlPopSignInInfoTop.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_top2));
                holder.llPopSignInInfoBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_bottom2));
                holder.tvPopSignInInfoPrizeRule.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_name_type2));
                holder.tvPopSignInInfoPrizeUnit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_unit_type2));
                holder.tvPopSignInInfoPrizeNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_2));
                holder.tvPopSignInInfoPrizeRule.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_2));
                holder.tvPopSignInInfoPrizeUnit1.setVisibility(View.INVISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setVisibility(View.VISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setText(infoBean.getPrizeUnit());
                holder.tvPopSignInInfoPrizeName.setText("恭喜您获得");
                holder.tvPopSignInInfoPrizeRule.setText(infoBean.getPrizeName());
                holder.tvPopSignInInfoDailyQuotes.setVisibility(View.VISIBLE);
                holder.tvPopSignInInfoDailyQuotes.setText(infoBean.getDailyQuotes());
                break;
            case 3:
                holder.rlPopSignInInfoTop.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_top3));
                holder.llPopSignInInfoBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_bottom3));
                holder.tvPopSignInInfoPrizeRule.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_name_type3));
                holder.tvPopSignInInfoPrizeUnit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_unit_type3));
                holder.tvPopSignInInfoPrizeNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_3));
                holder.tvPopSignInInfoPrizeRule.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_3));
                holder.tvPopSignInInfoPrizeUnit1.setVisibility(View.INVISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setVisibility(View.VISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setText(infoBean.getPrizeUnit());
                holder.tvPopSignInInfoPrizeName.setText("恭喜您获得");
                holder.tvPopSignInInfoPrizeRule.setText(infoBean.getPrizeName());
                holder.tvPopSignInInfoDailyQuotes.setVisibility(View.GONE);
                break;
            case 4:
                holder.rlPopSignInInfoTop.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_top4));
                holder.llPopSignInInfoBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_bottom4));
                holder.tvPopSignInInfoPrizeRule.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_name_type4));
                holder.tvPopSignInInfoPrizeUnit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_unit_type4));
                holder.tvPopSignInInfoPrizeNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_4));
                holder.tvPopSignInInfoPrizeRule.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_4));
                holder.tvPopSignInInfoPrizeUnit1.setVisibility(View.INVISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setVisibility(View.VISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setText(infoBean.getPrizeUnit());
                holder.tvPopSignInInfoPrizeName.setText("恭喜您获得");
                holder.tvPopSignInInfoPrizeRule.setText(infoBean.getPrizeName());
                holder.tvPopSignInInfoDailyQuotes.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so every prize type gets this font, the day count, the number and
        // the click handler, including values the switch does not match.
        FontTypefaceUtils.impact(holder.tvPopSignInInfoPrizeNumber);
        // For example, a serialDay of 7 gives "已连续签到7天".
        holder.tvPopSignInInfoSerialDay.setText("已连续签到" + infoBean.getSerialDay() + "天");
        holder.tvPopSignInInfoPrizeNumber.setText(infoBean.getPrizeNumber());
        holder.tvPopSignInInfoOpen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (StringUtils.null2Length0(infoBean.getDirectUrl()).startsWith("syzj://")) {
                    IntentUtil.goActivity(getContext(), infoBean.getDirectUrl().substring("syzj://".length()), null, null);
                } else if (StringUtils.null2Length0(infoBean.getDirectUrl()).startsWith("http://") || StringUtils.null2Length0(infoBean.getDirectUrl()).startsWith("https://")) {
                    // Both http and https URLs are passed whole, prefix included.
                    HybridUtils.hybrid2(infoBean.getDirectUrl(), 1);
                } else {
                    // Reached for null, empty or any other scheme, and it only shows the success
                    // toast.
                    MyToastUtils.showShort("领取成功！");
                }
                // Runs after whichever branch was taken, so the popup closes in all three cases.
                dismiss();
            }
        });
    }
}
