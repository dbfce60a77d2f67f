/*
 * Callbacks marking the start and the end of scrolling on a wheel.
 */
package com.MelneRel.five.widget.cascade.widget;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
