/*
 * A ListView whose rows can be dragged left to reveal buttons. setAdapter wraps the caller's
 * adapter in MenuAdapter, which places each content view in a RowLayout with the menu the creator
 * built for that row view. onInterceptTouchEvent notes the row under the down event and claims the
 * gesture once horizontal movement exceeds both the slop and the vertical movement. onTouchEvent
 * then drags that row's content and, on release, lets it settle open or closed. At most one open
 * row is remembered, and a down on any other row closes it.
 */
package com.MelneRel.five.widget.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * ListView whose rows reveal a menu (built by a SwipeMenuCreator) when swiped to the left; a tap
 * on a menu button reports row position and button index to the OnMenuItemClickListener.
 */
public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private final int mTouchSlop;
    /**
     * Position of the down event; later moves measure the swipe from here.
     */
    private float mDownX;
    private float mDownY;
    /**
     * True from the moment a horizontal swipe is claimed until up or cancel.
     */
    private boolean mSwiping;
    /**
     * The row under the last down event, or null when the down missed every row.
     */
    private RowLayout mTouchRow;
    /**
     * The row that last settled open; it is closed when a down lands elsewhere.
     */
    private RowLayout mOpenRow;

    public interface OnMenuItemClickListener {
        /** Return false to close the menu after the click. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every non-null adapter is wrapped, so each row view the list shows is a RowLayout.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                // pointToPosition counts from the start of the adapter, so the first visible
                // position is subtracted to index the on-screen children.
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                mTouchRow = child instanceof RowLayout ? (RowLayout) child : null;
                // A down on a different row, or outside all rows, closes the open row; a down on
                // the open row itself leaves it open.
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    mOpenRow.close();
                    mOpenRow = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Claims the gesture only over a row and only when the move is more sideways than
                // vertical. With a slop of 16, dx 30 and dy 10 start a swipe, while dx 30 and dy
                // 40 leave the gesture to list scrolling.
                if (mTouchRow != null && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    // Returning true routes the rest of the gesture to onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mSwiping && mTouchRow != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Passes the total distance since the down event; drag adds it to the offset
                    // the row started from, whether open or closed.
                    mTouchRow.drag(ev.getX() - mDownX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSwiping = false;
                    // Only a row that settles open is remembered; a row that closes leaves
                    // mOpenRow as it was.
                    if (mTouchRow.settle()) {
                        mOpenRow = mTouchRow;
                    }
                    return true;
            }
        }
        // Without a claimed swipe, the list handles taps and vertical scrolling as usual.
        return super.onTouchEvent(ev);
    }

    /** A row: the adapter's view on top of the menu buttons, which sit at the right. */
    private class RowLayout extends FrameLayout {
        /**
         * Buttons laid out left to right at the row's right edge. The content view is added after
         * this, so it is drawn on top and covers them while closed.
         */
        private final LinearLayout menuView;
        private View contentView;
        private final SwipeMenu menu;
        /**
         * Adapter position of the content shown. It is refreshed on every bind, so a reused row
         * reports the current position to the menu click.
         */
        private int position;
        /**
         * Content translation that the next drag starts from: 0 when closed, minus the menu width
         * when open.
         */
        private float startOffset;

        RowLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            int index = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                TextView button = new TextView(context);
                button.setText(item.getTitle());
                button.setTextColor(item.getTitleColor());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                // Captured for each button, so its click reports the button's place in the menu,
                // counting from 0.
                final int buttonIndex = index++;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener, a click always closes the menu; a listener that
                        // returns true keeps it open.
                        boolean keepOpen = mOnMenuItemClickListener != null
                                && mOnMenuItemClickListener.onMenuItemClick(RowLayout.this.position, RowLayout.this.menu, buttonIndex);
                        if (!keepOpen) {
                            close();
                        }
                    }
                });
                // Each button gets its item's width and the row's full height.
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void setContent(View content, int position) {
            this.position = position;
            // The content view is swapped only when the adapter returned a different view than the
            // one the recycled row already holds.
            if (contentView != content) {
                if (contentView != null) {
                    removeView(contentView);
                }
                contentView = content;
                addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Every bind shows the content in the closed position.
            contentView.setTranslationX(0);
        }

        private int menuWidth() {
            // The measured width of the button strip, which is 0 before the first layout.
            return menuView.getWidth();
        }

        void drag(float dx) {
            // Limits the content between closed (0) and fully open (minus the menu width). With a
            // 200 px menu, a start of 0 and dx -250 give -200; a rightward dx on a closed row
            // gives 0.
            float x = Math.max(-menuWidth(), Math.min(0, startOffset + dx));
            contentView.setTranslationX(x);
        }

        /** Snaps open or closed; true when open. */
        boolean settle() {
            // Opens when dragged past half the menu width. With 200 px of buttons, -120 opens and
            // -80 closes.
            boolean open = contentView.getTranslationX() < -menuWidth() / 2f;
            // Animates the rest of the way over 150 ms, while startOffset changes at once, so a
            // new drag starts from the final position.
            contentView.animate().translationX(open ? -menuWidth() : 0).setDuration(150).start();
            startOffset = open ? -menuWidth() : 0;
            return open;
        }

        void close() {
            // Resetting startOffset makes the next drag start from closed, even before the
            // animation ends.
            startOffset = 0;
            if (contentView != null) {
                contentView.animate().translationX(0).setDuration(150).start();
            }
        }

        View getContentView() {
            return contentView;
        }
    }

    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            View content;
            // A RowLayout convertView keeps its menu and offers its content view to the wrapped
            // adapter for reuse; a new row asks the creator for a fresh menu.
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                content = mAdapter.getView(position, row.getContentView(), parent);
            } else {
                // The creator runs once per new row view, not once per position; recycled rows
                // keep the buttons they were built with.
                SwipeMenu menu = new SwipeMenu(getContext());
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new RowLayout(getContext(), menu);
                content = mAdapter.getView(position, null, parent);
            }
            // Binding updates the row's position and closes it, whether the row is new or
            // recycled.
            row.setContent(content, position);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are passed straight to the wrapped adapter, so its change notifications
            // refresh this list.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types come from the wrapped adapter, so the list only recycles a RowLayout
            // between positions of the same content type.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
