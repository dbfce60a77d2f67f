/*
 * Lays the first two children out as full-height pages, one above the other, and switches between
 * them by moving this view's own scrollY. onInterceptTouchEvent decides when a vertical drag
 * belongs to the container, onTouchEvent follows the finger, and on release showPage animates to
 * the page that the drag distance picks. pageOne is read by layout, interception and release, and
 * only showPage changes it.
 */
package com.MelneRel.five.widget.verticalslide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages, one above the other, each as tall as this view. Pulling up at the bottom of page one
 * shows page two; pulling down at the top of page two goes back. The listener hears of each change.
 */
public class VerticalSlide extends ViewGroup {

    public interface OnShowPageChangedListener {
        enum PageIndex {ONE, TWO}

        void onShowPageChanged(PageIndex pageIndex);
    }

    private boolean pageOne = true;
    private OnShowPageChangedListener onShowPageChangedListener;
    private final int touchSlop;
    private float downY;
    private float lastY;
    /**
     * Set by the move that takes over the gesture, and cleared on the next down, up or cancel.
     */
    private boolean dragging;

    public VerticalSlide(Context context) {
        this(context, null);
    }

    public VerticalSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnShowNextPageListener(OnShowPageChangedListener listener) {
        this.onShowPageChangedListener = listener;
    }

    public boolean isCurrentPageOne() {
        return pageOne;
    }

    public void goPageOne() {
        showPage(true);
    }

    public void goPageTwo() {
        showPage(false);
    }

    private void showPage(boolean one) {
        // Animates from wherever the drag left the scroll to 0 or to one view height. The listener
        // fires at once, not when the 250 ms animation ends, and only on a real page change.
        ObjectAnimator.ofInt(this, "scrollY", getScrollY(), one ? 0 : getHeight()).setDuration(250).start();
        if (pageOne != one) {
            pageOne = one;
            if (onShowPageChangedListener != null) {
                onShowPageChangedListener.onShowPageChanged(one ? OnShowPageChangedListener.PageIndex.ONE : OnShowPageChangedListener.PageIndex.TWO);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When no height is given (size 0), the children are measured unconstrained and this view
        // takes the tallest child's height instead.
        int childHeightSpec = height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, height > 0 ? height : tallest);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + height);
            top += height;
        }
        if (changed) {
            // After a size change the old offset would point mid-page, so the scroll is reset to
            // the top of the current page.
            scrollTo(0, pageOne ? 0 : height);
        }
    }

    /** Takes over a vertical drag once the page in view can scroll no further that way. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View page = getChildAt(pageOne ? 0 : 1);
                // touchSlop ignores taps and small jitter. Page one gives up an upward pull only
                // when a second page exists and its content is already at the bottom; page two
                // gives up a downward pull only at its top.
                if (page != null && Math.abs(dy) > touchSlop) {
                    if (pageOne && dy < 0 && getChildCount() > 1 && !page.canScrollVertically(1)) {
                        dragging = true;
                    } else if (!pageOne && dy > 0 && !page.canScrollVertically(-1)) {
                        dragging = true;
                    }
                }
                // Keeping lastY current here means the first move onTouchEvent sees is measured
                // from the last intercepted point, so the pages don't jump by the slop distance.
                lastY = ev.getY();
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a negative delta and so a larger scroll: with scrollY 0
                // and the finger going from 500 to 480, y = 0 - (480 - 500) = 20. The clamp keeps
                // the offset between the tops of the two pages.
                int y = getScrollY() - (int) (ev.getY() - lastY);
                scrollTo(0, Math.max(0, Math.min(y, getHeight())));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a height of 1000 the threshold is 200. On page one a pull of -150 snaps
                // back and -250 goes to page two; on page two a pull of 250 returns to page one
                // and 150 stays.
                float moved = ev.getY() - downY;
                if (pageOne) {
                    showPage(moved > -getHeight() / 5f);
                } else {
                    showPage(moved > getHeight() / 5f);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
