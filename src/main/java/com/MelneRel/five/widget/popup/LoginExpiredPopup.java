/*
 * Shows a full-screen login-expired prompt that only its two buttons can close. Each button
 * dismisses the popup and then reports to the OnLeftRightClickListener given at show time. Closing
 * is gated by canBack: onBeforeDismiss allows it only while this class's dismiss() is running, so
 * a dismissal that reaches onBeforeDismiss any other way is refused.
 */
package com.MelneRel.five.widget.popup;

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
     * True only for the span of dismiss(), and read by onBeforeDismiss.
     */
    private boolean canBack = false;

    public LoginExpiredPopup(Context context) {
        super((Activity) context);
        this.setPopupWindowFullScreen(true);
        initPopupView();
    }

    private void initPopupView() {
        holder = new ViewHolder(getPopupWindowView());
        holder.btnLoginExpiredQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback comes after dismiss() has been requested, so the listener can open
                // another screen without this popup in the way.
                dismiss();
                if (clickListener != null){
                    clickListener.onLeftClick();
                }
            }
        });
        holder.btnLoginExpiredRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.onRightClick();
                }
            }
        });
    }

    @Override
    public boolean onBeforeDismiss() {
        // While canBack is false, this returns false without consulting the parent check.
        return canBack && super.onBeforeDismiss();
    }

    @Override
    public void dismiss() {
        // Raised around super.dismiss() so that an onBeforeDismiss check made during it sees true.
        // It is lowered afterwards so later dismiss attempts are refused again.
        canBack = true;
        super.dismiss();
        canBack = false;
    }

    /**
     * The texts are set after showing. The listener is replaced on each call; passing null leaves
     * the buttons able only to dismiss.
     */
    public void showPopupWindow(String tipsText, String leftText, String rightText, OnLeftRightClickListener listener) {
        super.showPopupWindow();
        holder.tvLoginExpiredTips.setText(tipsText);
        holder.btnLoginExpiredQuit.setText(leftText);
        holder.btnLoginExpiredRedo.setText(rightText);
        clickListener = listener;
    }

    /**
     * Keeps whatever texts the views already hold, either the layout's or those from an earlier
     * call.
     */
    public void showPopupWindow(OnLeftRightClickListener listener) {
        super.showPopupWindow();
        clickListener = listener;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator bottom = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        bottom.setInterpolator(new OverShootInterpolator());
        set.playTogether(bottom, ObjectAnimator.ofFloat(mAnimaView, "alpha", .4f, 1).setDuration(375));
        return null;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator bottom = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        bottom.setInterpolator(new OverShootInterpolator(-6));
        set.playTogether(bottom, ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(800));
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // No tap-to-dismiss area is offered.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_login_expired);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.rlLoginExpiredAnim);
    }

    /**
     * onLeftClick is sent for the quit button and onRightClick for the redo button.
     */
    public interface OnLeftRightClickListener {
        void onLeftClick();
        void onRightClick();
    }

    static class ViewHolder {
        @BindView(R.id.tvLoginExpiredTips)
        TextView tvLoginExpiredTips;
        @BindView(R.id.btnLoginExpiredQuit)
        Button btnLoginExpiredQuit;
        @BindView(R.id.btnLoginExpiredRedo)
        Button btnLoginExpiredRedo;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
