/*
 * Presents a language chooser whose four text views all report to one click handler. Any tap
 * closes the popup and hands the tapped view's text to the registered listener, so the caller
 * works out the choice from that label. The listener is optional and can be set at any time before
 * a tap.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

import razerdp.basepopup.BasePopupWindow;

public class ChangeLanguagePopup extends BasePopupWindow implements View.OnClickListener {

    private OnClickListener listener;
    private ViewHolder holder;

    public ChangeLanguagePopup(Context context) {
        super((Activity) context);
        holder = new ViewHolder(getPopupWindowView());
        // All four views, including cancel and confirm, share this one handler.
        holder.ttCancle.setOnClickListener(this);
        holder.ttSure.setOnClickListener(this);
        holder.ttChina.setOnClickListener(this);
        holder.ttEnglish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the callback, so the listener runs while the popup is already closing;
        // with no listener set, a tap only closes it. The cast to TextView holds because only the
        // four TextViews are registered.
        dismiss();
        if (listener != null) {
            listener.onClick(((TextView) v).getText().toString());
        }
    }

    public interface OnClickListener {
        void onClick(String clickLanguage);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Drops in from 250 px above over 400 ms through an overshoot interpolator given 2f, while
        // fading in over 500 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0)
                .setDuration(400);
        transAnimator.setInterpolator(new OverShootInterpolator(2f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1)
                .setDuration(500);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides back up 250 px in 400 ms and fades out in 300 ms, so the exit lasts 400 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250)
                .setDuration(400);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0)
                .setDuration(300);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.viewPopDismiss);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.changelanguage_pop);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    static class ViewHolder {
        @BindView(R.id.ttCancle)
        TextView ttCancle;
        @BindView(R.id.ttSure)
        TextView ttSure;
        @BindView(R.id.ttChina)
        TextView ttChina;
        @BindView(R.id.ttEnglish)
        TextView ttEnglish;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
