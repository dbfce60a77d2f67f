/*
 * Adds no behaviour to AppCompatEditText. The three constructors only forward to it, so the field
 * can be built in code or inflated from layout XML.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Editable value field of the identity-code popup.
 */
public class EditTextView extends AppCompatEditText {
    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
