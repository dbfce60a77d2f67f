/*
 * Callback with the old and new values when a wheel's current item changes.
 */
package com.MelneRel.five.widget.cascade.widget;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
