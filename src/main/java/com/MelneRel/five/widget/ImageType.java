/*
 * Stores two corner radii and, when either is positive, clips the canvas to a rounded rectangle
 * the size of the view before the normal image drawing.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose corners can be rounded (editRound, radii in pixels).
 */
public class ImageType extends AppCompatImageView {
    private float radiusX;
    private float radiusY;
    /**
     * The path and the rectangle are reused across draws and refilled in each onDraw, so they
     * follow the view's current size.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public ImageType(Context context) {
        super(context);
    }

    public ImageType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the corners with the given horizontal and vertical radii (0 for square). */
    public void editRound(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        // Triggers a redraw so the new radii take effect at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With both radii at 0 the clip is skipped, so the image is drawn square.
        if (radiusX > 0 || radiusY > 0) {
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            // For example, radii 20 and 10 on a 200×100 view give corners 20 px wide and 10 px
            // tall.
            clipPath.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
