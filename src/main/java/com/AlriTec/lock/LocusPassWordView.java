// The pattern-lock view the lock screens use: a 3x3 grid of dots the finger joins into a code of digits.
package com.AlriTec.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view's width and height are each split into three equal bands. The drawn code is the
 * sequence of cell indexes 0 to 8, counted row by row, with each index used at most once. The code
 * is handed to the listener when the finger lifts.
 */
public class LocusPassWordView extends View {

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the digits of the touched cells in order. Each index is a single digit, so indexOf on
     * its text tells whether a cell is already in the code.
     */
    private final StringBuilder drawn = new StringBuilder();
    private OnCompleteListener listener;
    private boolean error;

    public LocusPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        clearPassword();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /** Keeps the pattern as the gesture password, where the lock login screen reads it. */
    public void resetPassWord(String password) {
        // Writes synchronously with commit under the key PASSWORD, in the preferences file of the
        // same name, replacing any earlier pattern.
        getContext().getSharedPreferences("PASSWORD", Context.MODE_PRIVATE).edit().putString("PASSWORD", password).commit();
    }

    public void clearPassword() {
        drawn.setLength(0);
        error = false;
        invalidate();
    }

    /** Shows the drawn dots in the error colour. */
    public void error() {
        error = true;
        invalidate();
    }

    private int dotAt(float x, float y) {
        // Before layout the size is zero, so no cell is reported instead of dividing by a zero
        // size.
        if (getWidth() == 0 || getHeight() == 0) {
            return -1;
        }
        // Example: width 300 and x = 250 give col (int)(750 / 300) = 2. The cast truncates toward
        // zero, so a point just left of the view still counts as column 0.
        int col = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return -1;
        }
        return row * 3 + col;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here: after clearing, the down event falls through to the move
                // case, so the cell under the first touch is added at once.
                clearPassword();
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(event.getX(), event.getY());
                // Cells already in the code are skipped, so passing back over a dot adds nothing.
                if (dot >= 0 && drawn.indexOf(String.valueOf(dot)) < 0) {
                    drawn.append(dot);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that never hits a cell leaves the code empty, and no callback fires. The
                // dots stay drawn until the next touch or a clearPassword call.
                if (drawn.length() > 0 && listener != null) {
                    listener.onComplete(drawn.toString());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / 3f;
        float ch = getHeight() / 3f;
        // The radius is a sixth of the smaller cell side, so the dots stay round in a view that is
        // not square.
        float r = Math.min(cw, ch) / 6f;
        for (int i = 0; i < 9; i++) {
            boolean on = drawn.indexOf(String.valueOf(i)) >= 0;
            // Touched dots are blue, or red after error(). The error flag lasts until
            // clearPassword, which every new touch calls.
            paint.setColor(on ? (error ? Color.RED : Color.BLUE) : Color.GRAY);
            canvas.drawCircle(cw * (i % 3) + cw / 2, ch * (i / 3) + ch / 2, r, paint);
        }
    }
}
