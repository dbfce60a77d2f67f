/*
 * Passes every touch event to ViewPager. If ViewPager throws IllegalArgumentException, the
 * exception is swallowed and the event is reported as not handled; other exception types still
 * propagate.
 */
package com.MelneRel.five.widget.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for zoomable pictures: a multi-touch gesture on a page can leave the pager with a
 * pointer index it no longer has, which it would throw on; such an event is dropped instead.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false reports this one event as unhandled instead of letting the exception
            // escape touch dispatch.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // False here means the pager does not take the gesture over from its child page on
            // this event.
            return false;
        }
    }
}
