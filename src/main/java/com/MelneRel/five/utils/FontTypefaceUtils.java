/*
 * Gives a TextView the bold condensed sans-serif system typeface.
 */
package com.MelneRel.five.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Display typefaces for numbers and headlines.
 */
public class FontTypefaceUtils {

    /** The heavy condensed "Impact" look: the system's condensed sans serif in bold. */
    public static void impact(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
