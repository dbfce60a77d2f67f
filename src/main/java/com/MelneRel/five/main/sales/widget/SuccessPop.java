/*
 * Shows a full-screen popup offering follow-up actions and hands each action to a listener that
 * the caller registers. The constructor inflates the layout through the base class and builds a
 * ViewHolder, which binds the views and sets their labels. It then wires the click handlers: the
 * cancel and dismiss areas close the popup, and the four other rows call whichever listener is
 * currently set. Listeners are read at click time, so the setters may be called after
 * construction. Showing and hiding slide and fade the view returned by initAnimaView.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.blankj.utilcode.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

public class SuccessPop extends BasePopupWindow{
    Context context;
    SuccessBean successBean;
    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_pop_success);
    }

    @Override
    public View initAnimaView() {
        // The view returned here is the one the base class exposes as mAnimaView, which both
        // animators below move and fade.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View getClickToDismissView() {
        // Returns no click-to-dismiss view. Closing is done by the rlCancel and rlDismiss handlers
        // wired in init.
        return null;
    }

    public SuccessPop(final Context context, SuccessBean successBean) {
        // The context must be an Activity, because any other Context fails this cast. successBean
        // must be non-null, because init reads its member id.
        super((Activity) context);
        this.context = context;
        this.successBean = successBean;
        setPopupWindowFullScreen(true);
        // init runs inside the constructor, so the popup is fully wired before the caller can
        // reach the listener setters.
        init();

    }

    private void init() {
        // Binding happens in the ViewHolder constructor, which also sets the default row labels.
        holder = new ViewHolder(getPopupWindowView());

        holder.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.rlSmsBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row checks its listener at click time. If none is set, the click does
                // nothing and the popup stays open.
                if (EmptyUtils.isNotEmpty(onSettingListener)) {
                    onSettingListener.rush();
                }
            }
        });
        holder.rlPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(onPrintListener)) {
                    onPrintListener.renewCard();
                }
            }
        });
        holder.rlEditTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(onPerforDistributionLe)) {
                    onPerforDistributionLe.pdist();
                }
            }
        });
        holder.rlDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.rlDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(listenerService)) {
                    listenerService.service();
                }
            }
        });

        // This runs after the ViewHolder has set tvbill's default label. A non-empty member id
        // replaces that label with the Sendcoupon text; an empty id keeps the default.
        if (EmptyUtils.isNotEmpty(successBean.getMemberId())){
            holder.tvbill.setText(TranslationConfig.Sendcoupon());
        }
    }

    /**
     * These callback fields start null and are filled only by the setters below. Each setter
     * replaces any listener set earlier.
     */
    private OnSettingListener onSettingListener;
    private OnPrintListener onPrintListener;
    private OnPerforDistributionLe onPerforDistributionLe;
    private OnListenerService listenerService;

    public void setOnSettingListener(OnSettingListener onSettingListener){
        this.onSettingListener = onSettingListener;
    }
    public void setOnPrintListener(OnPrintListener onPrintListener){
        this.onPrintListener = onPrintListener;
    }
    public void setOnPerforDistributionLe(OnPerforDistributionLe onPerforDistributionLe){
        this.onPerforDistributionLe = onPerforDistributionLe;
    }
    public void setOnListenerService(OnListenerService listenerService){
        this.listenerService = listenerService;
    }

    @Override
    protected Animation initShowAnimation() {
        // Supplies no Animation-based show effect; the motion is defined by initShowAnimator
        // instead.
        return null;
    }


    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Both animators start together. The view rises 250 pixels to its resting place over 200
        // ms while fading in over 250 ms, so the whole show takes 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha",
                        0, 1).setDuration(250));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the show animation: the view drops 250 pixels over 200 ms while fading out over
        // 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha",
                        1, 0).setDuration(250));
        return set;
    }

    private ViewHolder holder;
    static class ViewHolder {
        @BindView(R.id.rlSmsBill)
        RelativeLayout rlSmsBill;
        @BindView(R.id.rlEditTime)
        RelativeLayout rlEditTime;
        @BindView(R.id.rlPrint)
        RelativeLayout rlPrint;
        @BindView(R.id.rlDeposit)
        RelativeLayout rlDeposit;
        @BindView(R.id.rlCancel)
        RelativeLayout rlCancel;
        @BindView(R.id.tvbill)
        TextView tvbill;
        @BindView(R.id.tvEditTime)
        TextView tvEditTime;
        @BindView(R.id.tvEditPrint)
        TextView tvEditPrint;
        @BindView(R.id.tvEditDeposit)
        TextView tvEditDeposit;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;

        ViewHolder(View view) {
            // Binding must come before the setText calls, because the fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            tvbill.setText(TranslationConfig.SMSbill());
            tvEditTime.setText(TranslationConfig.Performancedistribution());
            tvEditPrint.setText(TranslationConfig.printReceipt());
            tvEditDeposit.setText(TranslationConfig.Servicelog());
        }
    }

    /**
     * Called when rlSmsBill is clicked, if a listener is set.
     */
    public interface OnSettingListener{
        void rush();
    }

    /**
     * Called when rlPrint is clicked, if a listener is set.
     */
    public interface OnPrintListener{
        void renewCard();
    }

    /**
     * Called when rlEditTime is clicked, if a listener is set.
     */
    public interface OnPerforDistributionLe{
        void pdist();
    }

    /**
     * Called when rlDeposit is clicked, if a listener is set.
     */
    public interface OnListenerService{
        void service();
    }

}
