/*
 * Full-screen popup telling the user a login has expired, with a quit button and a retry button.
 * Each button dismisses the popup and then reports to an OnLeftRightClickListener. The canBack
 * flag is set only inside dismiss(), so onBeforeDismiss refuses every other dismissal and the
 * popup closes only through this class's dismiss, as the buttons do. Each showPopupWindow call
 * shows the popup and replaces the listener, and one overload also sets the message and button
 * labels.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

import razerdp.basepopup.BasePopupWindow;

public class LoginExpiredPopup extends BasePopupWindow {

    private ViewHolder holder;
    private OnLeftRightClickListener clickListener;
    /**
     * True only while dismiss() is running; onBeforeDismiss reads it.
     */
    private boolean canBack = false;

    public LoginExpiredPopup(final Context context){
        // The context must be an Activity, or the cast throws ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        initPopupView();
    }

    private void initPopupView() {
        holder = new ViewHolder(getPopupWindowView());
        holder.btnLoginExpiredQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null)
                    clickListener.onLeftClick();
            }
        });

        holder.btnLoginExpiredRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null)
                    clickListener.onRightClick();
            }
        });
    }

    @Override
    public boolean onBeforeDismiss() {
        // Any dismissal that does not come through dismiss() below finds canBack false and is
        // refused. Inside dismiss(), the base class check decides.
        return canBack && super.onBeforeDismiss();
    }

    @Override
    public void dismiss() {
        // Lowered again right after the call, so dismissal attempts made later by other paths are
        // still refused.
        canBack = true;
        super.dismiss();
        canBack = false;
    }


    /**
     * The texts are set after showing. The listener replaces any earlier one and may be null, in
     * which case both buttons only dismiss.
     */
    public void showPopupWindow(String msg,String leftBtnText, String rightBtnText,OnLeftRightClickListener clickListener){
        super.showPopupWindow();
        holder.tvLoginExpiredTips.setText(msg);
        holder.btnLoginExpiredQuit.setText(leftBtnText);
        holder.btnLoginExpiredRedo.setText(rightBtnText);
        this.clickListener = clickListener;
    }

    /**
     * Leaves the message and button labels as the layout or an earlier call set them.
     */
    public void showPopupWindow(OnLeftRightClickListener clickListener){
        super.showPopupWindow();
        this.clickListener = clickListener;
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
    public View initAnimaView() {
        return findViewById(R.id.rlLoginExpiredAnim);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1f).setDuration(375);
        set.playTogether(transAnimator, alphaAnimator);
        return null;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator(-6f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_login_expired);
    }

    static class ViewHolder{
        @BindView(R.id.tvLoginExpiredTips)
        TextView tvLoginExpiredTips;
        @BindView(R.id.btnLoginExpiredQuit)
        Button btnLoginExpiredQuit;
        @BindView(R.id.btnLoginExpiredRedo)
        Button btnLoginExpiredRedo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onLeftClick answers the quit button and onRightClick the retry button, each called after
     * dismiss.
     */
    public interface OnLeftRightClickListener{
        void onLeftClick();
        void onRightClick();
    }
}
