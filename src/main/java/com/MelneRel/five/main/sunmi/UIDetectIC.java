/*
 * Stacks three drawables in this frame, each centred in its own full-width row that is as tall as
 * the first image. The last image and the whole view start hidden. showAndStart waits for the next
 * global layout, so that real heights exist, then gives the second and third images to the shared
 * TwoImgAnimUtil with a 5000 ms cycle and a 30 ms refresh. cancel stops that shared animation.
 */
package com.MelneRel.five.main.sunmi;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.MelneRel.five.R;

/**
 * 执行一个IC 卡的刷卡扫描动画的类
 */
public final class UIDetectIC extends FrameLayout {
    private int[] imgIds = new int[]{
            R.drawable.pay_sdk_swiper_detected_icc_1,
            R.drawable.pay_sdk_swiper_detected_icc_2,
            R.drawable.pay_sdk_swiper_red_scan_line};
    public ImageView[] imgs;

    public UIDetectIC(Context context) {
        super(context);
        init(context);
    }

    private void init(Context c) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        imgs = new ImageView[imgIds.length];
        int limitH = 0;
        for (int i = 0; i < imgIds.length; i++) {
            BitmapDrawable bd = new BitmapDrawable(getResources(),
                    BitmapFactory.decodeResource(getResources(),
                            imgIds[i]));
            // Only the first decoded image sets limitH, so every row gets its intrinsic height.
            if (limitH <= 0) {
                limitH = bd.getIntrinsicHeight();
            }
            LinearLayout ll = new LinearLayout(c);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView imgView = new ImageView(c);
            imgView.setLayoutParams(lp);
            imgView.setImageDrawable(bd);
            // The last image is the animated overlay and stays hidden until the animation shows
            // it.
            imgView.setVisibility(i == imgIds.length - 1 ? INVISIBLE : VISIBLE);
            LayoutParams prlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, limitH);
            prlp.gravity = Gravity.TOP;
            ll.setLayoutParams(prlp);
            ll.addView(imgView);
            // Each row is added at the top of this frame, so the rows overlap instead of following
            // one another.
            super.addView(ll);
            imgs[i] = imgView;
        }
        this.setVisibility(View.INVISIBLE);
    }

    public void showAndStart() {
        this.setVisibility(View.VISIBLE);
        boolean canNext = imgs != null;
        canNext &= (imgs.length >= 2);
        if (canNext) {
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Removed at once, so the animation starts on the first layout pass only
                        // and not on every later one.
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    TwoImgAnimUtil anim = TwoImgAnimUtil.getInstance();
                    // Heights are measured by now; the util takes its per-tick step from the
                    // height of imgs[1].
                    anim.startCoverClearAnim(imgs[1], imgs[2], 5000, 30, 0);
                }
            });
        }
    }

    public void cancel() {
        // Stops the shared timer and clears its counters; the views keep whatever size they had.
        TwoImgAnimUtil.getInstance().reset();
    }
}
