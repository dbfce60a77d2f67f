/*
 * A full-screen menu of batch goods actions slides up from the bottom. The constructor stores two
 * flags and builds the holder, which binds the buttons and sets default labels. init then relabels
 * two toggle buttons from the flags and wires cancel to dismiss. Afterwards the eight action
 * buttons all get the caller's single click listener, which must tell them apart by the clicked
 * view. setOnClickListener can later swap the listener on the two toggle buttons only.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.widget.popup.OverShootInterpolator;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description 商品其他按钮
 */

public class PopGoodsMenu extends BasePopupWindow {
    /**
     * Picks the btnMemCode label in init: true gives the show-online text, false the cancel-show
     * text.
     */
    boolean isShowLine;
    /**
     * Picks the btnAddMem label in init: true gives the bulk-listing text, false the
     * bulk-delisting text.
     */
    boolean isShowUp;
    private ViewHolder holder;
    Context context;

    public PopGoodsMenu(Context context, boolean isShowLine, boolean isShowUp, View.OnClickListener onClickListener) {
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        // Both flags must be set before init, which reads them.
        this.isShowLine = isShowLine;
        this.isShowUp = isShowUp;
        init();
        // Listeners are attached only after init, because holder is created there and would be
        // null before.
        holder.btnMemCode.setOnClickListener(onClickListener);
        holder.btnAddMem.setOnClickListener(onClickListener);
        holder.btnlass.setOnClickListener(onClickListener);
        holder.btnCode.setOnClickListener(onClickListener);
        holder.btnPrintCode.setOnClickListener(onClickListener);
        holder.btnBrand.setOnClickListener(onClickListener);
        holder.btnPopShare.setOnClickListener(onClickListener);
        holder.btnPoparning.setOnClickListener(onClickListener);
    }

    private void init() {
        this.holder = new ViewHolder(getPopupWindowView());
        // This always replaces the label the ViewHolder constructor gave btnMemCode. The same
        // holds for btnAddMem below, so those two defaults never stay visible.
        if (isShowLine) {
            holder.btnMemCode.setText(TranslationConfig.Showcaseonline());
        } else {
            holder.btnMemCode.setText(TranslationConfig.Cancelshow());
        }
        if (isShowUp) {
            holder.btnAddMem.setText(TranslationConfig.Bulklistings());
        } else {
            holder.btnAddMem.setText(TranslationConfig.Bulkdelisting());
        }
        // Cancel does not receive the caller's listener; it only closes the popup.
        holder.VvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only the two toggle buttons get the new listener; the other six keep the one from the
     * constructor. Returning this allows chaining after construction.
     */
    public PopGoodsMenu setOnClickListener(View.OnClickListener listener) {
        holder.btnAddMem.setOnClickListener(listener);
        holder.btnMemCode.setOnClickListener(listener);
        return this;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // On show, opacity rises from 0.4 to 1 over 375 ms. The panel rises 500 px in 300 ms
        // through OverShootInterpolator, so the fade ends 75 ms after the slide.
        ObjectAnimator alpha = ObjectAnimator
                .ofFloat(mAnimaView, "alpha", 0.4f, 1f)
                .setDuration(375);
        ObjectAnimator progress = ObjectAnimator
                .ofFloat(mAnimaView, "translationY", 500, 0)
                .setDuration(300);
        progress.setInterpolator(new OverShootInterpolator());
        set.playTogether(progress, alpha);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // On exit, the fade runs 400 ms against a 300 ms slide of 500 px downward. The panel is
        // therefore still fading for 100 ms after it stops moving.
        ObjectAnimator alpha = ObjectAnimator
                .ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(400);
        ObjectAnimator progress = ObjectAnimator
                .ofFloat(mAnimaView, "translationY", 0, 500)
                .setDuration(300);
        // The exit slide uses the same interpolator class, built with -2.0f instead of the
        // no-argument form used on show.
        progress.setInterpolator(new OverShootInterpolator(-2.0f));
        set.playTogether(progress, alpha);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Unlike the filter popup, which returns null, this hands back the root popup view as the
        // click-to-dismiss view.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_layout_menu);
    }

    @Override
    public View initAnimaView() {
        // llPopShare is the panel that mAnimaView refers to in both animators.
        return findViewById(R.id.llPopShare);
    }

    static class ViewHolder {
        @BindView(R.id.VvCancle)
        Button VvCancle;
        @BindView(R.id.btnAddMem)
        Button btnAddMem;
        @BindView(R.id.btnMemCode)
        Button btnMemCode;
        @BindView(R.id.btnlass)
        Button btnlass;
        @BindView(R.id.btnCode)
        Button btnCode;
        @BindView(R.id.btnPrintCode)
        Button btnPrintCode;
        @BindView(R.id.btnBrand)
        Button btnBrand;
        @BindView(R.id.btnPopShare)
        Button btnPopShare;
        @BindView(R.id.btnPoparning)
        Button btnPoparning;

        /**
         * Views are bound before any label is set. The btnAddMem and btnMemCode labels set here
         * are then overwritten by init.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            btnlass.setText(TranslationConfig.Adjustclassification());
            btnCode.setText(TranslationConfig.Generatebarcode());
            btnPrintCode.setText(TranslationConfig.Printthebarcode());
            btnBrand.setText(TranslationConfig.Setbrand());
            btnAddMem.setText(TranslationConfig.Bulklisting());
            btnMemCode.setText(TranslationConfig.Onlineshowcase());
            btnPopShare.setText(TranslationConfig.Fastshare());
            btnPoparning.setText(TranslationConfig.Stockalert());
            VvCancle.setText(TranslationConfig.cancel());
        }
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is given; initShowAnimator supplies the show motion.
        return null;
    }
}
