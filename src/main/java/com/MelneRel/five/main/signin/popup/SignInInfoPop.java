/*
 * Shows a full-screen popup announcing a sign-in reward described by a SignInInfoBean. The
 * constructor stores the bean and calls init, which binds the views through ViewHolder, restyles
 * them by prize type, fills the streak and prize texts and wires the open button. Tapping open
 * navigates in-app, opens a web page or shows a toast, then dismisses. Show and exit are a 200 ms
 * fade, and the close icon also dismisses.
 */
package com.MelneRel.five.main.signin.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.BridgeScript.HybridUtils;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.signin.model.SignInInfoBean;
import com.MelneRel.five.utils.FontTypefaceUtils;
import com.MelneRel.five.utils.IntentUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.UrlSchemeUtils;
import com.blankj.utilcode.util.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class SignInInfoPop extends BasePopupWindow {
    /**
     * Read while building the views and again inside the click handler, so the URL used is
     * whatever the bean holds at click time.
     */
    private SignInInfoBean infoBean;
    /**
     * Created in init; every view access in this class goes through it.
     */
    private ViewHolder holder;

    /**
     * The context must be an Activity or the cast throws. infoBean must be assigned before init,
     * which dereferences it at once, so a null bean fails there.
     */
    public SignInInfoPop(Context context, SignInInfoBean infoBeanP) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        infoBean = infoBeanP;
        init();
    }

    private void init() {
        // All ids in ViewHolder must exist in pop_sign_in_info or binding throws.
        holder = new ViewHolder(getPopupWindowView());
        // Each case applies its own numbered set of backgrounds, borders and accent color. A type
        // outside 1 to 4 matches nothing, yet the streak, number and button below are still
        // filled.
        switch (infoBean.getPrizeType()) {
            // Type 1 alone shows prizeName and prizeRule in their own views and uses the alternate
            // unit view.
            case 1:
                holder.rlPopSignInInfoTop.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_top1));
                holder.llPopSignInInfoBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_in_bottom1));
                holder.tvPopSignInInfoPrizeRule.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_name_type1));
                holder.tvPopSignInInfoPrizeUnit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_sign_in_prize_unit_type1));
                holder.tvPopSignInInfoPrizeNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_1));
                holder.tvPopSignInInfoPrizeRule.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_text_color_1));
                // INVISIBLE rather than GONE keeps both unit views' space reserved, so swapping
                // them does not shift the layout.
                holder.tvPopSignInInfoPrizeUnit1.setVisibility(View.VISIBLE);
                holder.tvPopSignInInfoPrizeUnit.setVisibility(View.INVISIBLE);
                holder.tvPopSignInInfoPrizeUnit1.setText(infoBean.getPrizeUnit());
                holder.tvPopSignInInfoPrizeName.setText(infoBean.getPrizeName());
                holder.tvPopSignInInfoPrizeRule.setText(infoBean.getPrizeRule());
                // GONE removes the quote line from the layout entirely; only type 2 shows it.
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
                // Types 2 to 4 put a fixed congratulation text in the name view and move prizeName
                // into the rule view, leaving prizeRule unused.
                holder.tvPopSignInInfoPrizeName.setText(TranslationConfig.CongratulationsYouHaveWon);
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
                holder.tvPopSignInInfoPrizeName.setText(TranslationConfig.CongratulationsYouHaveWon);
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
                holder.tvPopSignInInfoPrizeName.setText(TranslationConfig.CongratulationsYouHaveWon);
                holder.tvPopSignInInfoPrizeRule.setText(infoBean.getPrizeName());
                holder.tvPopSignInInfoDailyQuotes.setVisibility(View.GONE);
                break;
        }
        FontTypefaceUtils.impact(holder.tvPopSignInInfoPrizeNumber);
        // Joins a fixed prefix, the count and the Day() suffix with no spaces added; with
        // serialDay 5 it reads prefix, then 5, then suffix.
        holder.tvPopSignInInfoSerialDay.setText(TranslationConfig.SignedInconsecutively + infoBean.getSerialDay() + TranslationConfig.Day());
        holder.tvPopSignInInfoPrizeNumber.setText(infoBean.getPrizeNumber());
        // Three outcomes are checked in order: an in-app target for the custom scheme, a web page
        // for http or https, otherwise a toast.
        holder.tvPopSignInInfoOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.null2Length0(infoBean.getDirectUrl()).startsWith("syzj://")) {
                    // strip the "syzj://" scheme to get the in-app target
                    IntentUtil.goActivity(getContext(), infoBean.getDirectUrl().substring(7), null, null);
                } else {
                    if (UrlSchemeUtils.isHttpOrHttps(StringUtils.null2Length0(infoBean.getDirectUrl()))) {
                        HybridUtils.hybrid2(UrlSchemeUtils.forceHttps(infoBean.getDirectUrl()), 0);
                    } else {
                        // Reached for any other value, including a missing or empty URL.
                        MyToastUtils.showShort(TranslationConfig.ClaimSuccessful() + "！");
                    }
                }
                // Runs after every branch, so a tap always closes the popup.
                dismiss();
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        // Supplies the layout that ViewHolder and the view lookups below rely on.
        return createPopupById(R.layout.pop_sign_in_info);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied; the show effect comes from initShowAnimator.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.ivPopSignInInfoClose);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Fades alpha from 0 to 1 over 200 ms; the set wraps a single animator.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(200));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the show fade, from 1 to 0 over the same 200 ms.
        set.playTogether(ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(200));
        return set;
    }

    /**
     * Fields are package-visible so the binding class can assign and clear them directly.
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
        @BindView(R.id.tvPopSignInInfoOpen)
        TextView tvPopSignInInfoOpen;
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

        ViewHolder(View view) {
            // Finds the matching binding class by name and fills the fields above; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
