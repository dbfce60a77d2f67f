/*
 * Speeds up PagerSnapHelper's snap by giving it a LinearSmoothScroller with a faster speed and a
 * capped duration.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 提速版分页吸附，让 RecyclerView 横滑切换更轻快。
 */
public class FastPagerSnapHelper extends PagerSnapHelper {
    private static final float MILLISECONDS_PER_INCH = 28f;
    private static final int MAX_SCROLL_DURATION = 160;

    @Nullable
    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider the scroller cannot know the direction, and with no
        // children there is no context to build it from; in both cases null tells SnapHelper not
        // to handle the fling itself.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        Context context = null;
        if (layoutManager.getChildCount() > 0) {
            View child = layoutManager.getChildAt(0);
            if (child != null) {
                context = child.getContext();
            }
        }
        if (context == null) {
            return null;
        }
        return new LinearSmoothScroller(context) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 28 ms per inch: at 480 dpi each pixel takes about 0.058 ms, so a 1080 px page
                // needs about 63 ms before the cap.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                int baseTime = super.calculateTimeForScrolling(dx);
                // Capped at 160 ms, so long scrolls still snap quickly.
                return Math.min(MAX_SCROLL_DURATION, baseTime);
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                int baseTime = super.calculateTimeForDeceleration(dx);
                // Deceleration time is capped the same way; its base value is already longer than
                // the plain scrolling time for the same distance.
                return Math.min(MAX_SCROLL_DURATION, baseTime);
            }
        };
    }
}
