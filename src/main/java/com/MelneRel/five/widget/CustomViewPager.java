/*
 * Extends ViewPager to decide early whether a drag is horizontal, keep ancestor views from
 * stealing such drags, and switch pages on short swipes. dispatchTouchEvent records the down point
 * and page and classifies each move with isHorizontalGesture and isVerticalGesture. It toggles
 * requestDisallowInterceptTouchEvent up the whole parent chain, and on ACTION_UP of a horizontal
 * drag it passes distance and velocity to switchPageOnLightSwipe after the normal ViewPager
 * handling. onInterceptTouchEvent and onTouchEvent update the same position and direction fields
 * in raw screen coordinates. A Scroller swapped in by reflection clamps page-settle animations,
 * and on Android 10+ the whole view is excluded from system gestures.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * Improved ViewPager for reliable swipe gestures with other touch handlers.
 */
public class CustomViewPager extends androidx.viewpager.widget.ViewPager {
    private static final String TAG = "CustomViewPager";

    /**
     * Created on each ACTION_DOWN and recycled on UP or CANCEL, so it only holds the current
     * gesture and is null between gestures.
     */
    private VelocityTracker velocityTracker;
    /**
     * Raw screen coordinates, so the deltas do not depend on where this view sits on screen.
     */
    private float xDown;
    private float yDown;
    private float xLast;
    private float yLast;
    private boolean isScrolling;
    /**
     * Set once a move is judged horizontal and cleared at the end of the gesture; on ACTION_UP it
     * decides whether a light swipe is checked.
     */
    private boolean isHorizontalScroll;
    private boolean isIntercepted;
    private int touchSlop;
    /**
     * Pixel thresholds derived in init from the system touch slop and the screen density.
     */
    private float horizontalTriggerDistance;
    private float clickProtectionDistance;
    private float quickSwitchDistance;
    private float quickSwitchVelocity;
    /**
     * Page shown at ACTION_DOWN; a light swipe moves at most one page from it.
     */
    private int downPage;

    /**
     * A move counts as horizontal when |dx| > 0.55 × |dy|, so fairly diagonal drags still go to
     * the pager (dx 20, dy 30: 20 > 16.5); a vertical move needs |dy| > 1.45 × |dx|.
     */
    private static final float HORIZONTAL_DIRECTION_RATIO = 0.55f;
    private static final float VERTICAL_DIRECTION_RATIO = 1.45f;

    public CustomViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // With an 8 px slop this gives 4 px to trigger and 6 px of click protection; the max()
        // floors keep a very small slop from turning taps into swipes.
        horizontalTriggerDistance = Math.max(2f, touchSlop * 0.5f);
        clickProtectionDistance = Math.max(4f, touchSlop * 0.75f);
        float density = context.getResources().getDisplayMetrics().density;
        quickSwitchDistance = 30f * density;
        // At density 3 a quick switch needs 90 px of travel or a fling of at least 1350 px/s, or
        // twice the system minimum fling velocity if that is larger.
        quickSwitchVelocity = Math.max(configuration.getScaledMinimumFlingVelocity() * 2f, 450f * density);
        // Installed before any scrolling, so every page settle uses SmoothScroller's clamped
        // durations.
        initViewPagerScroll();
        setOffscreenPageLimit(1);
        setClickable(true);
        setFocusable(true);
        setPageMargin(0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Exclusion rects exist from API 29; the size check skips the zero-size pass before
        // layout, and the rect covers the whole pager so swipes near the screen edges reach it
        // instead of system gestures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && w > 0 && h > 0) {
            setSystemGestureExclusionRects(Collections.singletonList(new Rect(0, 0, w, h)));
        }
    }

    private void initViewPagerScroll() {
        try {
            // ViewPager keeps its Scroller in a private field reached by reflection; if the field
            // cannot be found or set, the error is logged and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new SmoothScroller(getContext()));
        } catch (Exception exception) {
            Log.e(TAG, "initViewPagerScroll error: " + exception.getMessage());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // dispatchTouchEvent sees every event before any interception, so it keeps the main
        // gesture state; the other two handlers refresh the same fields.
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        int action = event.getActionMasked();
        // Every event feeds the tracker, and DOWN also recreates it, so UP can compute the fling
        // speed.
        addVelocityMovement(event);
        boolean consumed = false;
        boolean shouldSwitchOnUp = false;
        // Read before the switch, so on later events it holds the page from the last DOWN; on DOWN
        // itself it is not used.
        int startPage = downPage;
        float deltaX = 0f;
        float deltaY = 0f;
        float velocityX = 0f;
        float velocityY = 0f;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                xDown = currentX;
                yDown = currentY;
                xLast = currentX;
                yLast = currentY;
                isHorizontalScroll = false;
                isScrolling = true;
                isIntercepted = false;
                downPage = getCurrentItem();
                // Claims the gesture from all ancestors at once; a clearly vertical move releases
                // it below.
                requestParentDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveDeltaX = currentX - xLast;
                float moveDeltaY = currentY - yLast;
                float offsetX = Math.abs(currentX - xDown);
                float offsetY = Math.abs(currentY - yDown);

                // Until a move is judged horizontal, direction comes from the total offset since
                // DOWN; once horizontal, it stays locked and keeps the ancestors blocked.
                if (!isHorizontalScroll) {
                    if (isHorizontalGesture(offsetX, offsetY)) {
                        isHorizontalScroll = true;
                        isScrolling = true;
                        requestParentDisallowIntercept(true);
                    } else if (isVerticalGesture(offsetX, offsetY)) {
                        isHorizontalScroll = false;
                        isScrolling = true;
                        // Lets a vertically scrolling ancestor take over the gesture.
                        requestParentDisallowIntercept(false);
                    }
                } else {
                    requestParentDisallowIntercept(true);
                    isScrolling = true;
                }

                // A single step that is horizontal also locks the gesture, even when the total
                // offset looked vertical, as when a drag turns sideways partway.
                if (isHorizontalGesture(Math.abs(moveDeltaX), Math.abs(moveDeltaY))) {
                    requestParentDisallowIntercept(true);
                    isHorizontalScroll = true;
                }
                xLast = currentX;
                yLast = currentY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // CANCEL never triggers a light swipe; only UP of a horizontal drag collects the
                // total deltas and the velocity, in pixels per second because of the 1000 unit.
                if (action == MotionEvent.ACTION_UP && isHorizontalScroll) {
                    shouldSwitchOnUp = true;
                    deltaX = currentX - xDown;
                    deltaY = currentY - yDown;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        velocityX = velocityTracker.getXVelocity();
                        velocityY = velocityTracker.getYVelocity();
                    }
                }
                break;
        }

        try {
            // The light swipe runs after ViewPager has handled UP, so it acts only if ViewPager's
            // own settle left the page unchanged.
            consumed = super.dispatchTouchEvent(event);
            if (shouldSwitchOnUp) {
                switchPageOnLightSwipe(deltaX, deltaY, velocityX, velocityY, startPage);
            }
            return consumed;
        } catch (Exception exception) {
            Log.e(TAG, "dispatchTouchEvent error: " + exception.getMessage());
            return true;
        } finally {
            // In finally, so the flags, the parent locks and the tracker are cleared on UP or
            // CANCEL even if dispatch throws.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isScrolling = false;
                isHorizontalScroll = false;
                isIntercepted = false;
                requestParentDisallowIntercept(false);
                recycleVelocityTracker();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            float currentX = event.getRawX();
            float currentY = event.getRawY();

            // Uses getAction(), so secondary-pointer actions match neither case and go straight to
            // ViewPager.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xLast = currentX;
                    yLast = currentY;
                    isIntercepted = false;
                    xDown = currentX;
                    yDown = currentY;
                    isScrolling = true;
                    // ViewPager still sees DOWN to set up its own drag state, but returning false
                    // lets children receive the DOWN.
                    super.onInterceptTouchEvent(event);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (isHorizontalGesture(Math.abs(currentX - xDown), Math.abs(currentY - yDown))) {
                        isIntercepted = true;
                        isHorizontalScroll = true;
                        requestParentDisallowIntercept(true);
                    }
                    break;
            }

            boolean superResult = super.onInterceptTouchEvent(event);
            // Intercepts once this handler has seen a horizontal move, or when ViewPager wants to
            // and the gesture is already marked horizontal.
            return isIntercepted || (superResult && isHorizontalScroll);
        } catch (Exception exception) {
            Log.e(TAG, "onInterceptTouchEvent error: " + exception.getMessage());
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            float currentX = event.getRawX();
            // Keeps the shared fields current when this view handles touches itself, for example
            // when no child took the DOWN.
            float currentY = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xLast = currentX;
                    yLast = currentY;
                    xDown = currentX;
                    yDown = currentY;
                    isScrolling = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveDeltaX = currentX - xLast;
                    float moveDeltaY = currentY - yLast;
                    if (isHorizontalGesture(Math.abs(currentX - xDown), Math.abs(currentY - yDown))) {
                        isHorizontalScroll = true;
                        requestParentDisallowIntercept(true);
                    }
                    if (isHorizontalGesture(Math.abs(moveDeltaX), Math.abs(moveDeltaY))) {
                        isHorizontalScroll = true;
                        requestParentDisallowIntercept(true);
                    }
                    xLast = currentX;
                    yLast = currentY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing isHorizontalScroll here does not cancel the light swipe, because
                    // dispatchTouchEvent set shouldSwitchOnUp before calling super.
                    isScrolling = false;
                    isHorizontalScroll = false;
                    break;
            }
            return super.onTouchEvent(event);
        } catch (Exception exception) {
            Log.e(TAG, "onTouchEvent error: " + exception.getMessage());
            return false;
        }
    }

    /**
     * Walks every ancestor, not just the direct parent, so nested scroll containers higher up also
     * stop intercepting; a failure on one parent is logged and the walk goes on.
     */
    private void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        while (parent != null) {
            try {
                parent.requestDisallowInterceptTouchEvent(disallow);
            } catch (Exception exception) {
                Log.e(TAG, "requestParentDisallowIntercept error: " + exception.getMessage());
            }
            parent = parent.getParent();
        }
    }

    /**
     * clickProtectionDistance is never smaller than horizontalTriggerDistance, so this first check
     * sets the minimum; with an 8 px slop a move needs at least 6 px sideways plus the 0.55 ratio.
     */
    private boolean isHorizontalGesture(float absX, float absY) {
        if (absX < clickProtectionDistance) {
            return false;
        }
        return absX >= horizontalTriggerDistance && absX > absY * HORIZONTAL_DIRECTION_RATIO;
    }

    /**
     * Uses the full touch slop, so vertical needs more travel than horizontal: with slop 8, dy
     * must exceed 8 and 1.45 × dx.
     */
    private boolean isVerticalGesture(float absX, float absY) {
        return absY > touchSlop && absY > absX * VERTICAL_DIRECTION_RATIO;
    }

    /**
     * DOWN starts a fresh tracker, dropping any tracker left by a gesture that never got UP or
     * CANCEL.
     */
    private void addVelocityMovement(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            recycleVelocityTracker();
            velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void switchPageOnLightSwipe(float totalDx, float totalDy, float velocityX, float velocityY, int startPage) {
        // Skips when there is no other page, or when ViewPager already changed the page, so one
        // swipe never moves two pages.
        if (getAdapter() == null || getAdapter().getCount() <= 1 || getCurrentItem() != startPage) {
            return;
        }

        float absDx = Math.abs(totalDx);
        float absDy = Math.abs(totalDy);

        // Either enough travel or enough fling speed, each mostly horizontal; at density 3, dx
        // -100 and dy 40 pass on distance because 100 ≥ 90 and 100 > 22.
        boolean distanceSatisfied = absDx >= quickSwitchDistance && absDx > absDy * HORIZONTAL_DIRECTION_RATIO;
        boolean velocitySatisfied = Math.abs(velocityX) >= quickSwitchVelocity
                && Math.abs(velocityX) > Math.abs(velocityY) * HORIZONTAL_DIRECTION_RATIO;

        if (!distanceSatisfied && !velocitySatisfied) {
            return;
        }

        int adapterCount = getAdapter().getCount();
        int targetIndex = startPage;
        // Negative dx (finger moved left) goes to the next page and positive dx to the previous
        // one, with no move past either end.
        if (totalDx < 0 && startPage < adapterCount - 1) {
            targetIndex = startPage + 1;
        } else if (totalDx > 0 && startPage > 0) {
            targetIndex = startPage - 1;
        }

        if (targetIndex != startPage) {
            setCurrentItem(targetIndex, true);
        }
    }

    /**
     * Ignores the requested duration and derives one from distance as |dx| / 4 ms, clamped to
     * 180–360 ms: 1080 px gives 270 ms, and 400 px gives 100, raised to 180.
     */
    private static class SmoothScroller extends Scroller {
        private static final int MIN_DURATION = 180;
        private static final int MAX_DURATION = 360;
        private static final float SPEED_FACTOR = 4.0f;

        public SmoothScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            int adjustedDuration = Math.max(MIN_DURATION, Math.min(MAX_DURATION, (int) (Math.abs(dx) / SPEED_FACTOR)));
            super.startScroll(startX, startY, dx, dy, adjustedDuration);
        }

        /**
         * The four-argument form gets the same clamp, so no call falls back to Scroller's default
         * duration.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            int adjustedDuration = Math.max(MIN_DURATION, Math.min(MAX_DURATION, (int) (Math.abs(dx) / SPEED_FACTOR)));
            super.startScroll(startX, startY, dx, dy, adjustedDuration);
        }
    }
}
