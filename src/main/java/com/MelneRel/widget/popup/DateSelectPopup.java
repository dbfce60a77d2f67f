/*
 * Shows a popup of four date-choice radio buttons and reports the label of the tapped one to a
 * listener. The constructor gets the popup view from the base class, binds the buttons through
 * ViewHolder, and sends every button click to onClick, which dismisses the popup before it
 * notifies. The show and exit animators slide and fade mAnimaView together.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

import razerdp.basepopup.BasePopupWindow;

public class DateSelectPopup extends BasePopupWindow implements View.OnClickListener {
    private ViewHolder holder;

    public DateSelectPopup(Context context) {
        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException.
        super((Activity) context);

        // The layout from onCreatePopupView must already be in place here, because the binding
        // throws if a button is missing.
        holder = new ViewHolder(getPopupWindowView());

        holder.rbDateSelectToday.setOnClickListener(this);
        holder.rbDateSelectYesterday.setOnClickListener(this);
        holder.rbDateSelectMonth.setOnClickListener(this);
        holder.rbDateSelectOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The popup closes even when no listener is set. The listener receives the displayed text,
        // so changing a button's label in the layout changes the value that callers see.
        dismiss();
        if (listener != null) {
            listener.onClick(((RadioButton) v).getText().toString());
        }
    }

    /**
     * Null until setOnClickListener is called; until then a click only dismisses the popup.
     */
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listenet) {
        this.listener = listenet;
    }

    public interface OnClickListener {
        void onClick(String rbDateSelect);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet rootAnimator = new AnimatorSet();
        // Slides in from 250 px above while fading in. Both start together, so the set lasts 500
        // ms, and the fade ends 100 ms after the slide.
        ObjectAnimator btAnima = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0).setDuration(400);
        btAnima.setInterpolator(new OverShootInterpolator(2.0f));
        ObjectAnimator alphaAnima = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(500);
        rootAnimator.playTogether(btAnima, alphaAnima);
        return rootAnimator;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet rootAnimator = new AnimatorSet();
        // On exit the fade ends at 300 ms while the upward slide runs on to 400 ms.
        ObjectAnimator btAnima = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250).setDuration(400);
        btAnima.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnima = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(300);
        rootAnimator.playTogether(btAnima, alphaAnima);
        return rootAnimator;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.viewPopDismiss);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_date_select);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    //取消掉父类的动画
    @Override
    protected Animation initShowAnimation() {
        return null;
    }


    static class ViewHolder {
        @BindView(R.id.rbDateSelectToday)
        RadioButton rbDateSelectToday;
        @BindView(R.id.rbDateSelectYesterday)
        RadioButton rbDateSelectYesterday;
        @BindView(R.id.rbDateSelectMonth)
        RadioButton rbDateSelectMonth;
        @BindView(R.id.rbDateSelectOther)
        RadioButton rbDateSelectOther;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
