/*
 * A ListView that keeps vertical drags while it can still scroll and hands them to its parent at
 * either end. For each move event, dispatchTouchEvent asks isTop or isBottom whether the parent
 * may intercept.
 */
package com.MelneRel.widget.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class VerticalListView extends ListView implements ObservableView {

    private float downX, downY;

    public VerticalListView(Context context) {
        this(context, null);
    }

    public VerticalListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public VerticalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each gesture starts with the parent blocked, so the list receives the first
                // moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean allowParentTouchEvent = true;

                float endX = ev.getX() - downX, endY = ev.getY() - downY;
                // Moves that are mostly horizontal leave the parent allowed. For vertical ones, a
                // downward drag frees the parent only at the top and an upward drag only at the
                // bottom. For example, dx 10 and dy 40 at the top releases the gesture.
                if (Math.abs(endY) > Math.abs(endX)) {// 上滑 && 到底  ||  下滑 && 到顶
                    allowParentTouchEvent = endY > 0 ? isTop() : isBottom();
                }

                getParent().requestDisallowInterceptTouchEvent(!allowParentTouchEvent);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isTop() {
        boolean isTop = false;
        // An empty list has no children and reports false.
        if (getChildCount() > 0) {
            int firstTop = getChildAt(0).getTop();
            isTop = getFirstVisiblePosition() == 0 && firstTop >= getListPaddingTop();
        }
        return isTop;
    }

    @Override
    public boolean isBottom() {
        boolean isBottom = false;
        int childCount = getChildCount();
        if (childCount > 0) {
            int itemsCount = getCount();
            int firstPosition = getFirstVisiblePosition();

            int lastPosition = firstPosition + childCount;
            int lastBottom = getChildAt(childCount - 1).getBottom();
            // With 20 items, first visible position 15 and 5 children, lastPosition is 20, so the
            // list counts as at the bottom once the last child fits above the bottom padding.
            isBottom = lastPosition >= itemsCount && lastBottom <= getHeight() - getListPaddingBottom();
        }
        return isBottom;
    }

    @Override
    public void goTop() {
        setSelection(0);
    }
}
