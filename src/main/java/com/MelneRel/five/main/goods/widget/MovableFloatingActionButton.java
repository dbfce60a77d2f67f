/*
 * Lets the user drag a floating action button inside its parent while still accepting taps. The
 * button is its own touch listener. On press it records the finger's start point and its offset
 * from the button. On move it places the button at finger plus offset, clamped to the parent. On
 * release it treats a short movement as a click.
 */
package com.MelneRel.five.main.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    /**
     * Offset from the finger to the button's left and top edges. E.g. a button at x 100 and a
     * finger at raw x 150 give dX -50, and a later finger x of 200 places the button at 150.
     */
    private float dX, dY;
    private final static float CLICK_DRAG_TOLERANCE = 10; // 拖动浮点的距离

    private float downRawX, downRawY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Consuming the press keeps the rest of the gesture coming here. The view's own click
            // handling is bypassed, hence performClick on release.
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;

            return true; // 如果需要，请考虑此
        } else if (action == MotionEvent.ACTION_MOVE) {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            View viewParent = (View) view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();

            float newX = event.getRawX() + dX;
            newX = Math.max(0, newX); // 不要让事件走出左侧边缘
            newX = Math.min(parentWidth - viewWidth, newX); // 不要让事件走出右边缘

            float newY = event.getRawY() + dY;
            newY = Math.max(0, newY); // 不要让事件走出顶部
            newY = Math.min(parentHeight - viewHeight, newY); // 不要让事件离开底部

            // A zero duration moves the button at once, so it stays under the finger.
            view.animate().x(newX).y(newY).setDuration(0).start();

            return true; // 如果需要，请考虑此
        } else if (action == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();

            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;

            // A raw distance under 10 pixels on both axes counts as a tap: e.g. 6 and 3 is a
            // click, but 12 and 0 ends a drag.
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) { // 单击事件
                return performClick();
            } else { // 拖动结束
                return true; // 如果需要，请考虑此
            }
        } else {
            // Other actions, such as ACTION_CANCEL, fall through to the button's normal touch
            // handling.
            return super.onTouchEvent(event);
        }
    }
}
