/*
 * Replaces the typeface on each setTypeface(tf, style) call with a font loaded from app assets: a
 * bold file when style is BOLD and a regular one otherwise, whatever tf was passed.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class ExtraBoldTextView extends ParfoisDecimalTextView {
    public ExtraBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    public ExtraBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraBoldTextView(Context context) {
        super(context);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Only exactly BOLD picks the bold file; BOLD_ITALIC and ITALIC get the regular font.
        if (style == Typeface.BOLD) {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/wechatsansstd-bold.ttf"));
        } else {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans_Regular.ttf"));
        }
    }

}
