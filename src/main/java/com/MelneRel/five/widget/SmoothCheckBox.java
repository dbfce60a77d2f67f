/*
 * Implements a checkable round box. mChecked holds the state, and mFraction (0 to 1) drives how
 * far the inner fill has grown and how opaque the tick is. Taps, toggle and setChecked all go
 * through setChecked(boolean, boolean), which moves mFraction, either animated over 250 ms or in
 * one step, and calls the listener on real changes.
 */
package com.MelneRel.five.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;

/**
 * Round check box that fills and draws its tick with a short animation. A tap toggles it.
 */
public class SmoothCheckBox extends View implements Checkable {
    private static final long DURATION = 250;
    private boolean mChecked;
    /**
     * 0 means empty and 1 means fully filled with a fully opaque tick; onDraw reads only this
     * value and mChecked.
     */
    private float mFraction;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private int mCheckedColor;
    private int mUncheckedColor = Color.parseColor("#DFDFDF");
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCheckedColor = ContextCompat.getColor(context, R.color.theme_main);
        // A tap toggles with animation, so any later setOnClickListener on this view replaces the
        // toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        this.mListener = l;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked, true);
    }

    @Override
    public void setChecked(boolean checked) {
        // The Checkable entry point jumps straight to the new state without animating.
        setChecked(checked, false);
    }

    /** Sets the state, animated or at once; the listener hears only real changes. */
    public void setChecked(boolean checked, boolean animate) {
        boolean changed = checked != mChecked;
        mChecked = checked;
        // The animator is cancelled first so that two animators never write mFraction at the same
        // time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate && changed) {
            // The animation starts from the current mFraction, so reversing halfway (for example
            // at 0.4) heads back from 0.4 without a jump.
            mAnimator = ValueAnimator.ofFloat(mFraction, target);
            mAnimator.setDuration(DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mFraction = target;
            invalidate();
        }
        // The listener runs right after the state changes, even if the animation is still running;
        // setting the same state again does not call it.
        if (changed && mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The box prefers 22 dp in each direction, and resolveSize keeps it within the parent's
        // limits.
        int def = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f;
        // The stroke is an eighth of the radius. A 66 px view gives r = 33, a stroke of about 4.1,
        // and a ring radius of about 28.9.
        float stroke = r / 8f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        // The ring switches color at once, while the fill follows mFraction.
        mPaint.setColor(mChecked ? mCheckedColor : mUncheckedColor);
        canvas.drawCircle(w / 2, h / 2, r - stroke, mPaint);
        if (mFraction > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mCheckedColor);
            canvas.drawCircle(w / 2, h / 2, (r - stroke) * mFraction, mPaint);
            mTick.reset();
            mTick.moveTo(w * 0.28f, h * 0.52f);
            mTick.lineTo(w * 0.44f, h * 0.68f);
            mTick.lineTo(w * 0.74f, h * 0.36f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            // The tick fades in with the fill. Alpha is set back to 255 because the same paint is
            // used for the ring on the next draw.
            mPaint.setAlpha((int) (255 * mFraction));
            canvas.drawPath(mTick, mPaint);
            mPaint.setAlpha(255);
        }
    }
}
