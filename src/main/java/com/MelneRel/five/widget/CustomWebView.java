/*
 * On the first touch of a gesture, asks the parent chain not to intercept the rest of that
 * gesture, then lets WebView handle the event as usual.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for pages shown inside popups: it keeps touch events from the scrolling parent so the
 * page itself scrolls.
 */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The request lasts only until the gesture ends, so it is renewed on each ACTION_DOWN.
            // Without it, a scrolling parent would take over vertical drags.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
