/*
 * Clips the image to the largest circle centred in the view before the image is drawn.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn as a circle (logos, avatars).
 */
public class RoundImage extends AppCompatImageView {
    private final Path clip = new Path();

    public RoundImage(Context context) {
        super(context);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so that it follows size changes. A 100 by 60 view
        // gives a radius-30 circle, which crops the sides.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip must be set before super.onDraw draws the image, or the image would not be cut.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
