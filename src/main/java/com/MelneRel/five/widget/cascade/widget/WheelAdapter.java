/*
 * Deprecated text adapter for a wheel: item count, item strings, and maximum length.
 */
package com.MelneRel.five.widget.cascade.widget;

@Deprecated
public interface WheelAdapter {

    int getItemsCount();


    String getItem(int index);


    int getMaximumLength();
}
