/*
 * A wheel adapter over a fixed array. The count is the array length, or zero for a null array.
 * Each row's text is the item itself when it is a CharSequence, otherwise String.valueOf of the
 * item.
 */
package com.MelneRel.five.widget.cascade.adapters;

import android.content.Context;

/**
 * A wheel of the items of an array, shown by their text.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // There is no bounds check here; getItem only calls this with an index from 0 to
        // getItemsCount() - 1.
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
