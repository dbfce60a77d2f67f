/*
 * Callback with the index of the wheel item that was clicked.
 */
package com.MelneRel.five.widget.cascade.widget;

public interface OnWheelClickedListener {

    void onItemClicked(WheelView wheel, int itemIndex);
}
