/*
 * Draws a vertical picker by hand. onDraw asks the adapter for one view per slot (the visible rows
 * plus a spare on each side), measures and lays out each view at the row height, and paints it
 * offset by its distance from the current item plus scrollingOffset. A touch either drags the
 * wheel, where scrollBy moves currentItem a whole row at a time and release snaps to the nearest
 * row, or counts as a tap that reports a row index. Adapter change events and setViewAdapter both
 * go through invalidateWheel, which keeps currentItem inside the item count. Listener lists are
 * copied before each notification, so a listener may add or remove listeners while it is being
 * called.
 */
package com.MelneRel.five.widget.cascade.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.MelneRel.five.widget.cascade.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel showing visibleItems rows of its adapter's item views with the current item in the
 * middle between two lines. Dragging turns it; on release it settles on the nearest item, and a
 * tap on a row names that row to the clicking listeners.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    /**
     * Fixed at 40dp in pixels; the measured height, every drawn row and all scroll arithmetic
     * depend on it.
     */
    private final int itemHeight;
    /**
     * Pixel drift of the rows from their resting place. scrollBy keeps it below one row height,
     * and a positive value moves the rows down.
     */
    private int scrollingOffset;
    private boolean scrolling;
    private boolean cyclic;
    private float lastY;
    /**
     * Y of the down event, used to test the touch slop; lastY follows each move so that every
     * event adds only its own delta.
     */
    private float downY;
    private final int touchSlop;
    /**
     * One reused view per drawing slot, indexed from the top slot; each entry is offered back to
     * the adapter as convertView.
     */
    private final List<View> cachedViews = new ArrayList<>();
    /**
     * Never attached to the window; it only serves as the parent argument that adapter views are
     * created against.
     */
    private final FrameLayout itemsHost;
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * onChanged keeps the cached views, while onInvalidated also drops them and any partial drag.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 40dp scaled by the display density, for example 120 pixels at a density of 3.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        itemsHost = new FrameLayout(context);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(2);
    }

    /**
     * Moves the observer from the old adapter to the new one, returns to item 0 and clears the
     * caches, because the cached views came from the previous adapter. Passing null leaves an
     * empty wheel.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        currentItem = 0;
        invalidateWheel(true);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Only triggers a new measure; onDraw reads the new count on its next pass.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Makes the item current; the changing listeners hear of it when it differs from the last. */
    public void setCurrentItem(int index, boolean animated) {
        // Indices outside 0 to count - 1 are dropped unless the wheel is cyclic, in which case
        // they wrap. With 7 items, -1 becomes ((-1 % 7) + 7) % 7 = 6, and 9 becomes 2.
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        // Drops any partial drag so the new item rests exactly between the lines.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    /** Drops the cached item views (when clear) and redraws from the adapter. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            cachedViews.clear();
            scrollingOffset = 0;
        }
        int count = itemsCount();
        // When the adapter shrinks, the current item is pulled back to the new last item, or to 0
        // when there are no items. No changing listener hears of this.
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for visibleItems rows within what the parent allows, for example 5 × 120
        // = 600 pixels. The width takes the parent's default size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float center = getHeight() / 2f;
        // One extra row on each side keeps rows that slide in from the edges drawn during a drag.
        // With 5 visible rows, half is 3, so the slots run from currentItem - 3 to currentItem +
        // 3, seven in all.
        int half = visibleItems / 2 + 1;
        int count = itemsCount();
        int slot = 0;
        // The slot number counts from the top drawn row and picks the cached view for that slot.
        for (int i = currentItem - half; i <= currentItem + half; i++, slot++) {
            View view = itemView(i, slot, count);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, itemHeight);
            // The current row is centred, and each other row sits one row height per index away,
            // shifted by the drag. For example, with height 600, rows of 120, the row one below
            // current and an offset of 30: 300 - 60 + 120 + 30 = 390.
            float top = center - itemHeight / 2f + (i - currentItem) * itemHeight + scrollingOffset;
            canvas.save();
            canvas.translate(0, top);
            // The alpha stays on the reused view, so it is set on every draw; rows other than the
            // current one are half transparent.
            view.setAlpha(i == currentItem ? 1f : 0.5f);
            view.draw(canvas);
            canvas.restore();
        }
        // The two lines bound the middle row, where the current item rests.
        canvas.drawLine(0, center - itemHeight / 2f, width, center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, width, center + itemHeight / 2f, linePaint);
    }

    /**
     * Returns a view for one slot. It uses the real item at the index (wrapped on a cyclic wheel);
     * for indices past the ends it uses the adapter's empty item, and as a last resort a bare
     * View, so drawing never gets null. The result replaces that slot's cache entry.
     */
    private View itemView(int index, int slot, int count) {
        View cached = slot < cachedViews.size() ? cachedViews.get(slot) : null;
        View view = null;
        if (count > 0) {
            int real = index;
            if (cyclic) {
                real = ((index % count) + count) % count;
            }
            if (real >= 0 && real < count) {
                view = viewAdapter.getItem(real, cached, itemsHost);
            }
        }
        if (view == null && viewAdapter != null) {
            view = viewAdapter.getEmptyItem(cached, itemsHost);
        }
        if (view == null) {
            view = new View(getContext());
        }
        // Pads the cache with nulls so that set(slot) stays within range while the slot count
        // grows.
        while (cachedViews.size() <= slot) {
            cachedViews.add(null);
        }
        cachedViews.set(slot, view);
        return view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when the wheel is disabled or empty, so they never pass
        // through to views below.
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once the finger is
                    // down on the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging begins only after the finger passes the touch slop, so a small jitter
                // still counts as a tap.
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    // Uses the movement since the last event, not since the down event, so each
                    // pixel is applied only once.
                    scrollBy((int) (event.getY() - lastY));
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    // The leftover offset is rounded to whole rows. With rows of 120 px, rows left
                    // 70 px up give round(70 / 120) = 1, so the next item becomes current; rows
                    // left 50 px up give 0.
                    int steps = Math.round(-scrollingOffset / (float) itemHeight);
                    scrollingOffset = 0;
                    setCurrentItem(clamp(currentItem + steps));
                    scrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Maps the tap to a row counted from the middle row. With height 600 and rows
                    // of 120, the middle row spans 240 to 360, so a tap at y 400 gives floor(160 /
                    // 120) = 1, the item below current. Taps above the middle row give negative
                    // values through floor.
                    int rows = (int) Math.floor((event.getY() - (getHeight() / 2f - itemHeight / 2f)) / itemHeight);
                    int item = currentItem + rows;
                    // On a non-cyclic wheel, taps past the ends report nothing. On a cyclic wheel
                    // the unwrapped index is reported, which may be negative or past the count.
                    if (cyclic || (item >= 0 && item < itemsCount())) {
                        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
                            listener.onItemClicked(this, item);
                        }
                    }
                    // Every tap also goes through performClick, so an OnClickListener set on the
                    // wheel fires as well.
                    performClick();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves by dy pixels, passing whole rows on to the current item. */
    private void scrollBy(int dy) {
        scrollingOffset += dy;
        // Integer division truncates toward zero, so only whole rows of drag move the item and the
        // remainder stays as offset. An offset of 250 with rows of 120 gives 2 steps and leaves 10
        // px.
        int steps = scrollingOffset / itemHeight;
        if (steps != 0) {
            // A downward drag, which is a positive offset, moves to earlier items; hence the
            // subtraction.
            int target = currentItem - steps;
            int clamped = clamp(target);
            // At an end of a non-cyclic wheel the drag is discarded instead of kept, so the rows
            // cannot be pulled past the first or last item.
            if (!cyclic && clamped != target) {
                scrollingOffset = 0;
            } else {
                scrollingOffset -= steps * itemHeight;
            }
            if (clamped != currentItem) {
                int old = currentItem;
                currentItem = clamped;
                for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                    listener.onChanged(this, old, currentItem);
                }
            }
        }
        invalidate();
    }

    /**
     * Wraps on a cyclic wheel and pins to 0 through count - 1 otherwise. With no items, the result
     * is max(0, min(index, -1)) = 0.
     */
    private int clamp(int index) {
        int count = itemsCount();
        if (cyclic && count > 0) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }
}
