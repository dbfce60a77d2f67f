/*
 * A RecyclerView that sorts each touch gesture as horizontal or vertical. A horizontal gesture
 * tells every ancestor to stop intercepting. A mostly vertical one lets the ancestors take the
 * touch again. dispatchTouchEvent, onInterceptTouchEvent and onTouchEvent all share the down point
 * and two lock flags: each one resets them on DOWN, reclassifies on MOVE through updateGestureLock
 * and releases the ancestors on UP or CANCEL. requestParentDisallowIntercept walks the ancestor
 * chain once per attachment, caches it and skips repeated identical requests. On API 29 and above,
 * the view's whole area is also excluded from system gestures whenever its size changes.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 横向分页专用 RecyclerView：
 * 1. 明显横滑时吃事件，避免被父容器拦截；
 * 2. 手势接近纵向时立即释放横滑，把竖滑交给父容器；
 * 3. 在 Android 10+ 上把本控件区域从系统边缘返回手势中排除，避免抢占横向分页。
 */
public class HorizontalPagingRecyclerView extends RecyclerView {
    /**
     * Plays two roles: it shrinks the touch slop into the horizontal threshold, and it scales dy
     * in the comparison, so horizontal wins once dx exceeds only 35% of dy.
     */
    private static final float HORIZONTAL_LOCK_RATIO = 0.35f;
    /**
     * A gesture counts as vertical only when dy is almost twice dx, so diagonal drags stay
     * undecided or go horizontal.
     */
    private static final float VERTICAL_RELEASE_RATIO = 1.90f;

    /**
     * Every ancestor from the direct parent up to the root. It is filled on the first request
     * after attach and cleared on attach and detach, so a re-parented view rebuilds it.
     */
    private final List<ViewParent> cachedParents = new ArrayList<>();
    private int touchSlop;
    private float horizontalTouchSlop;
    private float downX;
    private float downY;
    private boolean horizontalLocked;
    private boolean verticalLocked;
    /**
     * Last value sent to the ancestors; together with a non-empty cache it suppresses duplicate
     * requests.
     */
    private boolean lastDisallowIntercept;

    public HorizontalPagingRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalPagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalPagingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With a scaled slop of 24 px the threshold is 8.4 px; the max keeps it at least 1 px.
        horizontalTouchSlop = Math.max(1f, touchSlop * HORIZONTAL_LOCK_RATIO);
        // With nested scrolling off, the ancestors are coordinated only through the
        // disallow-intercept requests below.
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setScrollingTouchSlop(TOUCH_SLOP_DEFAULT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        /*
         * Android 10 之后系统会在屏幕边缘注册默认返回手势热区，
         * 需要把本 RecyclerView 区域提交给系统做手势排除。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && w > 0 && h > 0) {
            // The rectangle is in the view's own coordinates and covers all of it; zero-sized
            // layouts are skipped.
            setSystemGestureExclusionRects(Collections.singletonList(new Rect(0, 0, w, h)));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forces the next request to walk the current hierarchy instead of a stale one.
        cachedParents.clear();
        lastDisallowIntercept = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        cachedParents.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // dispatchTouchEvent sees every event for this view, so the reset happens here
                // even if the later stages do not run; repeating it in the other two handlers
                // writes the same values.
                downX = event.getX();
                downY = event.getY();
                horizontalLocked = false;
                verticalLocked = false;
                lastDisallowIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Can run up to three times per MOVE; the lock flags and the duplicate check make
                // the repeats no-ops.
                updateGestureLock(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the ancestors but leaves the locks set; the other handlers or the next
                // DOWN clear them.
                requestParentDisallowIntercept(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                horizontalLocked = false;
                verticalLocked = false;
                lastDisallowIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                updateGestureLock(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestParentDisallowIntercept(false);
                horizontalLocked = false;
                verticalLocked = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                horizontalLocked = false;
                verticalLocked = false;
                lastDisallowIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                updateGestureLock(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseGesture();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean isHorizontalGesture(float dx, float dy) {
        // Example with threshold 8.4: dx=10, dy=20 gives 10 > 8.4 and 10 > 7, so it is horizontal.
        return dx > horizontalTouchSlop && dx > dy * HORIZONTAL_LOCK_RATIO;
    }

    private boolean isVerticalGesture(float dx, float dy) {
        // Example with slop 24: dx=10, dy=25 passes this test, yet updateGestureLock checks
        // horizontal first, and 10 > 8.75 locks it horizontal.
        return dy > touchSlop && dy > dx * VERTICAL_RELEASE_RATIO;
    }

    private void updateGestureLock(MotionEvent event) {
        // Once locked, the direction holds until DOWN, UP or CANCEL clears it.
        if (horizontalLocked) {
            requestParentDisallowIntercept(true);
            return;
        }
        if (verticalLocked) {
            requestParentDisallowIntercept(false);
            return;
        }
        // Distances are always measured from the down point, so small moves accumulate until one
        // test passes.
        float dx = Math.abs(event.getX() - downX);
        float dy = Math.abs(event.getY() - downY);
        if (isHorizontalGesture(dx, dy)) {
            horizontalLocked = true;
            requestParentDisallowIntercept(true);
        } else if (isVerticalGesture(dx, dy)) {
            verticalLocked = true;
            requestParentDisallowIntercept(false);
        }
    }

    private void releaseGesture() {
        horizontalLocked = false;
        verticalLocked = false;
        requestParentDisallowIntercept(false);
    }

    private void requestParentDisallowIntercept(boolean disallow) {
        // The first call after attach always proceeds because the cache is empty. After DOWN
        // resets the value to false, a release request is skipped until a lock request has been
        // sent.
        if (lastDisallowIntercept == disallow && !cachedParents.isEmpty()) {
            return;
        }
        lastDisallowIntercept = disallow;
        if (cachedParents.isEmpty()) {
            ViewParent parent = getParent();
            while (parent != null) {
                cachedParents.add(parent);
                parent = parent.getParent();
            }
        }
        // Every cached ancestor receives the request, not only the direct parent.
        for (ViewParent parent : cachedParents) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
