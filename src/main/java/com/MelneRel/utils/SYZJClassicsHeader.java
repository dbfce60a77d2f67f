/*
 * Refresh header for the desk screen whose text can be replaced at any time through change. Both
 * constructors pass straight to ClassicsHeader, so it can be created in code or inflated from XML.
 */
package com.MelneRel.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Refresh header of the desk screen whose text the screen changes to its current summary
 * (desks in use and expected takings).
 */
public class SYZJClassicsHeader extends ClassicsHeader {

    public SYZJClassicsHeader(Context context) {
        super(context);
    }

    public SYZJClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the text straight to the inherited setText and keeps no copy of its own.
     */
    public void change(String text) {
        setText(text);
    }
}
