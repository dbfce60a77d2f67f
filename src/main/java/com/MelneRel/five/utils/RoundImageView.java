/*
 * Clips the canvas to the largest circle that fits the view before the normal ImageView drawing.
 * In a non-square view the image shows as a centred circle, and nothing of it is drawn outside
 * that circle.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn as a circle (card logos).
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * One Path is reused on every draw instead of allocating a new one per frame; reset clears the
     * circle from the previous size.
     */
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // For example, a 100×60 view gets a circle of radius 30 centred at (50, 30).
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
