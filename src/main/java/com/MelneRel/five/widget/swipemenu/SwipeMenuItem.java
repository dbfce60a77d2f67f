/*
 * Mutable settings of one swipe-menu button. The row reads them once, when it builds the button,
 * so later changes do not affect rows that already exist.
 */
package com.MelneRel.five.widget.swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: title, its colour and size (sp), background and width (px).
 */
public class SwipeMenuItem {
    private final Context mContext;
    private String title;
    /**
     * A colour int passed straight to setTextColor; left at 0, the title is fully transparent.
     */
    private int titleColor;
    /**
     * In sp; zero or less keeps the TextView's default text size.
     */
    private int titleSize;
    /**
     * May be null, which leaves the button without a background.
     */
    private Drawable background;
    /**
     * Used as the button's layout width in pixels; 0 gives the button no width, and the layout
     * constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) are also accepted as they stand.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
