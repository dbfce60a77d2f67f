/*
 * Shows a full-screen popup that sends an SMS verification code, counts down before a resend is
 * allowed, and checks the code the user types. The constructor builds the view holder and wires
 * every listener, so setShowPhone works only after construction. Tapping the send label starts a
 * network send and a one-second countdown on that same label. A completed code entry starts a
 * validation request whose boolean result goes to the listener set with setOnCodeValidateListener.
 * Show and exit effects are animators on the view returned by initAnimaView.
 */
package com.MelneRel.five.main.staff.widget;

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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.login.activity.VerificationCodeInput;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.popup.OverShootInterpolator;

import razerdp.basepopup.BasePopupWindow;

public class VerifyCodePopup extends BasePopupWindow {
    private ViewHolder holder;
    private OnCodeValidateListener listener;
    /**
     * Seconds left before a resend is allowed; the countdown runnable decrements it and puts it
     * back to 60 when it ends.
     */
    private int countTime = 60;//倒计时时间

    public VerifyCodePopup(Context context) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        initPopupView();
    }

    private void initPopupView() {
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopVerifyCodeTitle.setText("验证短信将发送至");//未翻
        holder.vciPopVerifyCode.setBoxWidthByParentView();
        holder.tvPopVerifyCodeSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OkGoUtils.pwdVerifySend(VerifyCodePopup.this, new ApiRespCallBack<ApiResp<Boolean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> booleanApiResp) {
                        // Only a false result is handled: the failure toast shows and the label is
                        // enabled again, which the countdown runnable reads as a signal to stop
                        // early.
                        if (!booleanApiResp.getData()) {
                            MyToastUtils.showShort(TranslationConfig.VerificationSMSFailedToSend());
                            holder.tvPopVerifyCodeSend.setEnabled(true);
                        }
                    }
                });
                // These run as soon as the request is issued, without waiting for its reply, so
                // the label is disabled and counting from the first tap.
                holder.tvPopVerifyCodeTitle.setText(TranslationConfig.VerificationSMSSentTo());
                holder.tvPopVerifyCodeSend.setEnabled(false);
                holder.tvPopVerifyCodeSend.setText(countTime + "S"+ TranslationConfig.ResendAfter());
                holder.tvPopVerifyCodeSend.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        countTime--;
                        // Stops when the send failed (label enabled again) or time ran out; after
                        // 60 ticks countTime reaches 0, is reset to 60 and the label turns
                        // tappable with resend text. Otherwise it shows the new count and reposts
                        // itself one second later.
                        if (holder.tvPopVerifyCodeSend.isEnabled() || countTime <= 0) {
                            countTime = 60;
                            holder.tvPopVerifyCodeSend.setText("重新发送");//未翻
                            holder.tvPopVerifyCodeSend.setEnabled(true);
                        } else {
                            holder.tvPopVerifyCodeSend.setText(countTime + "S"+ TranslationConfig.ResendAfter());
                            holder.tvPopVerifyCodeSend.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            }
        });
        holder.vciPopVerifyCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // Fires once the code input reports a full entry; the reply's boolean data is
                // passed straight to the listener, and nothing happens if no listener is set.
                OkGoUtils.pwdVerifyValidate(this, content, new ApiRespCallBack<ApiResp<Boolean>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> booleanApiResp) {
                        if (listener != null) {
                            listener.onValidateResult(booleanApiResp.getData());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // Returning null leaves the show effect to initShowAnimator below.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the panel up 250 pixels with an overshoot over 600 ms while fading from 0.4 to
        // full opacity in 375 ms, both started together.
        Animator anim1 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        anim1.setInterpolator(new OverShootInterpolator());
        Animator anim2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1f).setDuration(375);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(anim1, anim2);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Mirrors the show animator: slides down 250 pixels with a negative overshoot argument and
        // fades out over a longer 800 ms.
        Animator anim1 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        anim1.setInterpolator(new OverShootInterpolator(-6));
        Animator anim2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(800);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(anim1, anim2);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Tapping this close view dismisses the popup.
        return findViewById(R.id.tvPopVerifyCodeClose);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_verify_code);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.rlPopAnim);
    }

    static class ViewHolder {
        @BindView(R.id.tvPopVerifyCodeTitle)
        TextView tvPopVerifyCodeTitle;
        @BindView(R.id.tvPopVerifyCodePhone)
        TextView tvPopVerifyCodePhone;
        @BindView(R.id.tvPopVerifyCodeSend)
        TextView tvPopVerifyCodeSend;
        @BindView(R.id.vciPopVerifyCode)
        VerificationCodeInput vciPopVerifyCode;

        /**
         * Binds the annotated fields from the given root; the lookups fail if an id is missing
         * from pop_verify_code.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setShowPhone(String showPhone) {
        holder.tvPopVerifyCodePhone.setText(showPhone);
    }

    public interface OnCodeValidateListener {
        void onValidateResult(boolean validateResult);
    }

    public void setOnCodeValidateListener(OnCodeValidateListener listener) {
        this.listener = listener;
    }
}
