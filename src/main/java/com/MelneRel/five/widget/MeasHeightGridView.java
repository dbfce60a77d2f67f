/*
 * Extends GridView only to change how it is measured: it always reports the full height of all its
 * rows instead of the height the parent offers.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that takes the full height of its rows, for use inside a ScrollView.
 */
public class MeasHeightGridView extends GridView {
    public MeasHeightGridView(Context context) {
        super(context);
    }

    public MeasHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // it can hold. With AT_MOST, the grid measures every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
