/*
 * Shows a full-screen popup that sends a verification SMS and checks the code typed into it. The
 * constructor builds the popup view and then wires the ViewHolder's send button and code input in
 * initPopupView. Tapping send starts a request and a one-second countdown on the button. Finishing
 * the code input posts the code for validation and hands the server's boolean to the listener, if
 * one is set. The show and exit animators slide and fade the view returned by initAnimaView.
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
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.login.activity.VerificationCodeInput;
import com.MelneRel.five.utils.MyToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class VerifyCodePopup extends BasePopupWindow {
    private ViewHolder holder;
    /**
     * Seconds left before the send button is enabled again; the countdown runnable decrements it
     * and sets it back to 60 when the countdown ends.
     */
    private int countTime = 60;

    private OnCodeValidateListener listener;

    public VerifyCodePopup(Context context) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        initPopupView();
    }

    private void initPopupView() {
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopVerifyCodeTitle.setText("验证短信将发送至");
        holder.vciPopVerifyCode.setBoxWidthByParentView();

        holder.tvPopVerifyCodeSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGoApiUtils.pwdVerifySend(VerifyCodePopup.this, new ApiRespCallBack<ApiResp<Boolean>>() {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> result) {
                        boolean isSuccess = result.getData();

                        // A failed send enables the button again, which also makes the next
                        // countdown tick take its else branch and reset the label and counter.
                        if (!isSuccess) {
                            MyToastUtils.showShort("验证短信发送失败");
                            holder.tvPopVerifyCodeSend.setEnabled(true);
                        }
                    }
                });

                // The button is disabled before the first tick runs, and the runnable keeps
                // counting only while the button stays disabled.
                holder.tvPopVerifyCodeTitle.setText("验证短信已发送至");
                holder.tvPopVerifyCodeSend.setEnabled(false);
                holder.tvPopVerifyCodeSend.setText(countTime + "S后重新发送");
                holder.tvPopVerifyCodeSend.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is decremented first, so the label shows 59 down to 1, and
                        // the tick that reaches 0 resets it to 60 and shows the resend text about
                        // 60 seconds after the tap.
                        countTime--;
                        if (!holder.tvPopVerifyCodeSend.isEnabled() && countTime > 0) {
                            holder.tvPopVerifyCodeSend.setText(countTime + "S后重新发送");
                            holder.tvPopVerifyCodeSend.postDelayed(this, 1000);
                        } else {
                            countTime = 60;
                            holder.tvPopVerifyCodeSend.setText("重新发送");
                            holder.tvPopVerifyCodeSend.setEnabled(true);
                        }
                    }
                }, 1000);
            }
        });

        holder.vciPopVerifyCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                OkGoApiUtils.pwdVerifyValidate(this, content, new ApiRespCallBack<ApiResp<Boolean>>(true) {
                    @Override
                    protected void onStatesSuccess(ApiResp<Boolean> result) {
                        // The validation result is passed on only when a listener has been set;
                        // with none, it is dropped.
                        if (listener != null)
                            listener.onValidateResult(result.getData());
                    }
                });
            }
        });
    }


    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides the animated view up 250 pixels into place over 600 ms while it fades in from 0.4
        // to full opacity over 375 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                .setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator());//回弹插值器
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1f)
                .setDuration(375);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Reverses the show motion: the view slides down 250 pixels over 600 ms while it fades out
        // fully over 800 ms, so the fade outlasts the slide.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                .setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator(-6));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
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

    /**
     * 设置需要显示的手机号
     */
    public void setShowPhone(String phone) {
        holder.tvPopVerifyCodePhone.setText(phone);
    }

    /**
     * 设置验证结果监听
     */
    public void setOnCodeValidateListener(OnCodeValidateListener listener) {
        this.listener = listener;
    }

    public interface OnCodeValidateListener {
        //返回验证结果
        void onValidateResult(boolean isSuccess);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
