/*
 * A wheel adapter over a list. The count is the list size, or zero for a null list. Each row's
 * text is the item when it is a CharSequence, otherwise String.valueOf(item), so a null item shows
 * as "null".
 */
package com.MelneRel.five.widget.cascade.adapters;

import android.content.Context;

import java.util.List;

/**
 * A wheel of the items of a list, shown by their text (toString); a change of the list shows
 * once the wheel is invalidated.
 */
public class ListWheelAdapter<T> extends AbstractWheelTextAdapter {
    /**
     * This is the caller's own list object, so adding or removing entries changes the count and
     * the texts on the next draw.
     */
    private final List<T> items;

    public ListWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        T item = items.get(index);
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }
}
