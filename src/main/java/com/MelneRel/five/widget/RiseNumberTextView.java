/*
 * Animates a TextView's text from 0 to a set number. The setters can be chained: withNumber picks
 * the value and how it is shown, setDuration picks the run time (1000 ms by default), and start
 * runs it. The end listener is called once the animation finishes.
 */
package com.MelneRel.five.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.MelneRel.five.utils.RiseNumberBase;

import java.text.DecimalFormat;

/**
 * A TextView that counts up from 0 to a number when started.
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {
    private static final int TYPE_INT = 0;
    private static final int TYPE_FLOAT = 1;
    private float number;
    /**
     * Set by whichever withNumber overload was called last, and decides between whole numbers and
     * two decimals.
     */
    private int numberType = TYPE_INT;
    private long duration = 1000;
    private EndListener endListener;

    public interface EndListener {
        void onEndFinish();
    }

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.numberType = TYPE_FLOAT;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.numberType = TYPE_INT;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public void start() {
        // Each start creates a new animator that counts from 0, so a negative number counts down.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        final DecimalFormat twoDigits = new DecimalFormat("0.00");
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The int cast cuts toward zero, so 3.9 is shown as "3". The float format always
                // shows two decimals, so 7.5 is shown as "7.50".
                setText(numberType == TYPE_INT ? String.valueOf((int) value) : twoDigits.format(value));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read when the animation ends, so setOnEnd can still be called
                // after start.
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }
}
