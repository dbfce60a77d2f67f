/*
 * One TextView row is built per item inside a vertical LinearLayout, which is the ScrollView's
 * only child, and the view is sized to exactly displayItemCount rows. Every scroll change
 * recolours the rows so the middle one is highlighted, and lifting the finger snaps to the nearest
 * row and notifies the listener. A scroll position y maps to padded row y / itemHeight + offset in
 * the middle, rounded to the nearest row. setOffset must be called before setItems, since the
 * padding and the height are computed there.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical text wheel: offset empty rows above and below the items, so 2 * offset + 1 rows show
 * and the middle one is the selection. After a scroll it settles on the nearest row and reports
 * (offset + index of the item, item) to the listener.
 */
public class SyhWheelView extends ScrollView {

    /**
     * The index passed here points into the padded items, so the first real item arrives as
     * offset, not as 0.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    /**
     * This is the padded list: offset blanks, the real items, then offset blanks. getItems returns
     * it with the padding included.
     */
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int displayItemCount;
    /**
     * This index points into the padded list. It starts at 1 to match the default offset of 1,
     * which is the first real item.
     */
    private int selectedIndex = 1;
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    public SyhWheelView(Context context) {
        super(context);
        init(context);
    }

    public SyhWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        // The row height is 40 dp in pixels, for example 80 px at density 2.0. All scroll
        // arithmetic works in multiples of it.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /** Shows the items, padded with offset empty rows at both ends. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Each pass adds one blank at the front and one at the end. For example, offset 1 and
        // items [A, B] give ["", A, B, ""].
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        if (views.getParent() == null) {
            addView(views);
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // With offset 1 the wheel is 3 rows tall, so exactly three rows show.
        lp.height = itemHeight * displayItemCount;
        setLayoutParams(lp);
        refreshItemView(0);
    }

    public List<String> getItems() {
        return items;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** Selects the item at position (0 = first real item) and scrolls it to the middle. */
    public void setSeletion(int position) {
        final int p = position;
        selectedIndex = p + offset;
        refreshItemView(p * itemHeight);
        // The scroll is posted so that it runs after layout. Before layout the content has no
        // height, and scrollTo would be clamped to 0.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, p * itemHeight);
            }
        });
    }

    /** The selected item's text. */
    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    /** The selected item's position among the real items. */
    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /** Darkens the middle row, greys the others. */
    private void refreshItemView(int y) {
        // Example with itemHeight 80 and offset 1: y = 130 gives 1 + 1 = 2 with remainder 50,
        // which is more than 40, so padded row 3 is the one highlighted.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            itemView.setTextColor(i == position ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return handled;
    }

    /** Scrolls to the nearest row and reports it. */
    private void settle() {
        int y = getScrollY();
        int index = y / itemHeight;
        if (y % itemHeight > itemHeight / 2) {
            index++;
        }
        // max is the highest allowed top-row index. With 5 padded rows and 3 shown it is 2, which
        // puts the last real item in the middle.
        int max = Math.max(items.size() - displayItemCount, 0);
        index = Math.max(0, Math.min(index, max));
        selectedIndex = index + offset;
        smoothScrollTo(0, index * itemHeight);
        // When items is empty, for example before setItems, index clamps to 0 and selectedIndex
        // becomes offset, which is past the end, so no callback is made.
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
