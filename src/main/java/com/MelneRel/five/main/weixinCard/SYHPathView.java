/*
 * Collects touch strokes into one Path. onTouchEvent extends the path and calls invalidate, onDraw
 * paints it with the shared paint, clear resets it, and save renders it into a fresh bitmap. The
 * touched flag is set by moves and lifts and reset by clear, so callers can check for an empty
 * signature before saving.
 */
package com.MelneRel.five.main.weixinCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/** Signature pad: draws the finger's strokes and saves them as a JPEG. */
public class SYHPathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path holds every stroke; each ACTION_DOWN starts a new sub-path with moveTo rather than
     * creating a new object.
     */
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private boolean touched;

    public SYHPathView(Context context) {
        this(context, null);
    }

    public SYHPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, with the last point as
                // the control point, which smooths the stroke. For example, last (10,10) and now
                // (20,30) end the segment at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                touched = true;
                break;
            // Other actions, such as ACTION_CANCEL, are not consumed and leave the last point
            // unchanged.
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Whether anything has been drawn since the last clear. */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * Writes the signature on white to path as a JPEG. With clearBlank the picture is cut to the
     * strokes' bounds plus blank pixels on each side.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // Width and height are at least 1 because createBitmap rejects a size of 0, as happens
        // before layout. Here the path parameter is the file name and this.path is the strokes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(this.path, paint);
        if (clearBlank) {
            android.graphics.RectF bounds = new android.graphics.RectF();
            // The bounds cover the path, not the 6-pixel stroke width. For example, a left bound
            // of 40.7 with blank 10 gives 30, never below 0. With nothing drawn, all bounds are 0,
            // so a positive blank keeps only the top-left blank-by-blank corner.
            this.path.computeBounds(bounds, true);
            int left = Math.max(0, (int) bounds.left - blank);
            int top = Math.max(0, (int) bounds.top - blank);
            int right = Math.min(bitmap.getWidth(), (int) bounds.right + blank);
            int bottom = Math.min(bitmap.getHeight(), (int) bounds.bottom + blank);
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        // The stream is closed in finally even when compress throws.
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }
}
