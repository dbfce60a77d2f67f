// The verification-code input view the lock screens use: a plain one-line text field.
package com.AlriTec.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasswordInputView extends AppCompatEditText {

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has applied the XML attributes, so it overrides any singleLine
        // setting from the layout.
        setSingleLine(true);
    }
}
