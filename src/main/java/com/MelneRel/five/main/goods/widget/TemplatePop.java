/*
 * A full-screen popup offering two template rows, rlReceipt and rlTriplicate, and reporting the
 * choice to a listener as an index. The constructor inflates template_pop_layout and wires both
 * rows at once. The listener field is read only at tap time, so setOnItemClickListener can be
 * called after construction but must be called before a row is tapped. The popup does not dismiss
 * itself after a choice.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;

import razerdp.basepopup.BasePopupWindow;

public class TemplatePop extends BasePopupWindow {
    ViewHolder holder;
    Context context;
    private OnItemClickListener listener;

    /**
     * Same Activity cast as the other popups here; a non-Activity context fails.
     */
    public TemplatePop(Context context) {
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init(context);
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.tvCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.template_pop_layout);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        holder = new ViewHolder(getPopupWindowView());
        // The receipt row reports index 0.
        holder.rlReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               listener.onItem(0);
            }
        });

        // The triplicate row reports index 1.
        holder.rlTriplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               listener.onItem(1);
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // The panel slides up 30 px into place while fading in, both over 110 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 30.0f, 0.0f).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.0f, 1f).setDuration(110)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Reverse of the show animation: down 30 px and fade out in 110 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 30.0f).setDuration(110),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0f).setDuration(110)
        );
        return set;
    }

    /**
     * index is 0 for rlReceipt and 1 for rlTriplicate.
     */
    public interface OnItemClickListener {
        void onItem(int index);
    }
    static class ViewHolder {
        @BindView(R.id.rlReceipt)
        RelativeLayout rlReceipt;
        @BindView(R.id.rlTriplicate)
        RelativeLayout rlTriplicate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
