/*
 * Draws equally wide tab titles side by side and a thin strip under the selected tab. Selection
 * goes through setTabIndex, whether it comes from code or from a tap. setTabIndex fires both
 * listener callbacks and then redraws, and onDraw reads titles and tabIndex directly. A tap is
 * mapped to a tab from its x position divided by the tab width.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of tab titles with a strip under the selected one. The titles come from setTitles or the
 * layout's android:entries array. A tap selects the tab under the finger and tells the listener.
 */
public class NavigationTabStrip extends View {

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    /**
     * The attribute namespace, needed to read android:entries from the raw AttributeSet without
     * declaring a styleable.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private String[] titles = new String[0];
    /**
     * -1 means no tab is selected: every title is drawn in the inactive color and no strip is
     * drawn.
     */
    private int tabIndex = -1;
    private OnTabStripSelectedIndexListener onTabStripSelectedIndexListener;
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeColor = Color.parseColor("#FF5A5F");
    private int inactiveColor = Color.parseColor("#666666");
    private float stripHeight;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        stripHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        stripPaint.setColor(activeColor);
        if (attrs != null) {
            // The call returns 0 when entries is absent, so titles then stays an empty array.
            int entries = attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
            if (entries != 0) {
                titles = getResources().getStringArray(entries);
            }
        }
    }

    public void setTitles(String... titles) {
        // null is turned into an empty array so that onDraw and onTouchEvent can always read
        // titles.length.
        this.titles = titles == null ? new String[0] : titles;
        requestLayout();
        invalidate();
    }

    public String[] getTitles() {
        return titles;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int index) {
        setTabIndex(index, false);
    }

    /** Selects the tab; the listener hears of it unless the tab was already selected and force is false. */
    public void setTabIndex(int index, boolean force) {
        // index is not checked against titles. An out-of-range index is stored, is reported with
        // the title "", and selects no tab when drawn.
        if (index == tabIndex && !force) {
            return;
        }
        tabIndex = index;
        if (onTabStripSelectedIndexListener != null) {
            // Both callbacks fire immediately, one after the other, with the same title and index;
            // nothing happens between the start and end calls.
            String title = index >= 0 && index < titles.length ? titles[index] : "";
            onTabStripSelectedIndexListener.onStartTabSelected(title, index);
            onTabStripSelectedIndexListener.onEndTabSelected(title, index);
        }
        invalidate();
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.onTabStripSelectedIndexListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view prefers a height of 44 dp. resolveSize keeps this height under AT_MOST if it
        // fits, and takes the given size under EXACTLY.
        int wanted = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (titles.length == 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // x is divided by the tab width. With 300 px and 3 titles, each tab is 100 px wide,
            // and x = 250 gives index 2.
            int index = (int) (event.getX() / ((float) getWidth() / titles.length));
            // The clamp covers a finger lifted outside the view. x = 350 gives index 3, which
            // becomes 2, and x = -150 gives -1, which becomes 0.
            setTabIndex(Math.max(0, Math.min(index, titles.length - 1)));
            performClick();
        }
        // Returning true for every event, including ACTION_DOWN, is what makes the view receive
        // the later ACTION_UP.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / titles.length;
        // ascent is negative and descent positive, so subtracting half their sum from the
        // mid-height centers the text vertically.
        float baseline = getHeight() / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            titlePaint.setColor(i == tabIndex ? activeColor : inactiveColor);
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, titlePaint);
        }
        if (tabIndex >= 0 && tabIndex < titles.length) {
            // The strip spans the selected tab's width and sits along the bottom edge, stripHeight
            // (2 dp) tall.
            canvas.drawRect(tabWidth * tabIndex, getHeight() - stripHeight, tabWidth * (tabIndex + 1), getHeight(), stripPaint);
        }
    }
}
