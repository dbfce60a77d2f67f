/*
 * Reports that it cannot scroll vertically, so the RecyclerView using it ignores vertical drags
 * and flings and leaves them to the enclosing scrolling view.
 */
package com.MelneRel.five.main.staff.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list manager for lists nested in the scrolling staff screen: the list does not scroll
 * itself, the page does.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
