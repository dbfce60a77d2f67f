/*
 * Shows a dropdown popup listing preset date ranges as radio buttons: today, yesterday, this
 * month, custom and an optional "all". Tapping any option dismisses the popup and passes the
 * option's displayed text to the registered OnClickListener. The constructor binds the options
 * through ViewHolder, which needs the popup view the base class has already created from
 * onCreatePopupView. The animators slide the panel down from above and fade it in, then reverse
 * that on exit.
 */
package com.MelneRel.five.widget.popup;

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
import com.MelneRel.five.common.TranslationConfig;

import razerdp.basepopup.BasePopupWindow;

/**
 * 名称：时间选择弹窗
 */
public class DateSelectPopup extends BasePopupWindow implements View.OnClickListener {

    private OnClickListener listener;
    private ViewHolder holder;

    public DateSelectPopup(Context context) {
        super((Activity) context);
        // getPopupWindowView must already hold the inflated pop_date_select layout; otherwise the
        // required-view lookups inside ViewHolder throw.
        holder = new ViewHolder(getPopupWindowView());
        // All five options share this one handler; onClick relies on that, because it casts every
        // source view to RadioButton.
        holder.rbDateSelectToday.setOnClickListener(this);
        holder.rbDateSelectYesterday.setOnClickListener(this);
        holder.rbDateSelectMonth.setOnClickListener(this);
        holder.rbDateSelectOther.setOnClickListener(this);
        holder.rbDateSelectAll.setOnClickListener(this);
    }


    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Reveals the "all" option and its divider and preselects it; without this call they keep
     * whatever visibility the layout gives them.
     */
    public void showAll() {
        holder.rbDateSelectAll.setVisibility(View.VISIBLE);
        holder.vvAll.setVisibility(View.VISIBLE);
        holder.rbDateSelectAll.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so a listener that opens another popup does not overlap this
        // one.
        dismiss();
        if (listener != null) {
            // Passes the button's label text, not an ID, so callers must compare it against the
            // same TranslationConfig strings that ViewHolder sets.
            listener.onClick(((RadioButton) v).getText().toString());
        }
    }

    public void setOnClickListener(OnClickListener listener) {

        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(String text);
    }

    @Override
    public Animator initShowAnimator() {

        AnimatorSet set = new AnimatorSet();

        // Drops in from 250 px above over 400 ms, fading in over 500 ms at the same time.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimaView, "translationY", -250, 0).setDuration(400);
        animator.setInterpolator(new OverShootInterpolator(2.0F));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(500);
        set.playTogether(animator, animator2);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();

        // Exit slides back up 250 px over 400 ms while the faster 300 ms fade completes first.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, -250).setDuration(400);
        animator2.setInterpolator(new OverShootInterpolator());
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(300);
        set.playTogether(animator2, animator3);
        return set;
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

    static class ViewHolder {
        @BindView(R.id.rbDateSelectToday)
        RadioButton rbDateSelectToday;
        @BindView(R.id.rbDateSelectYesterday)
        RadioButton rbDateSelectYesterday;
        @BindView(R.id.rbDateSelectMonth)
        RadioButton rbDateSelectMonth;
        @BindView(R.id.rbDateSelectOther)
        RadioButton rbDateSelectOther;
        @BindView(R.id.rbDateSelectAll)
        RadioButton rbDateSelectAll;
        @BindView(R.id.vvAll)
        View vvAll;

        ViewHolder(View view) {
            // Fields are bound before any setText call, so a missing view throws inside bind
            // instead of causing a null dereference below; rbDateSelectAll gets no text here and
            // keeps its label from the layout.
            ButterKnife.bind(this, view);
            rbDateSelectToday.setText(TranslationConfig.today_Two());
            rbDateSelectYesterday.setText(TranslationConfig.Yesterday());
            rbDateSelectMonth.setText(TranslationConfig.Thismonth());
            rbDateSelectOther.setText(TranslationConfig.Customize());
        }

    }
}
