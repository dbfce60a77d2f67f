/*
 * An app-compatible EditText with no behavior of its own; it only gives layouts one shared type
 * for input fields.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's plain input field (layouts name it for its common styling).
 */
public class SYHEditText extends AppCompatEditText {
    public SYHEditText(Context context) {
        super(context);
    }

    public SYHEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SYHEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
