/*
 * Builds a horizontal row of BOX_COUNT numeric EditText children in the constructor, and all
 * navigation relies on child index equalling box index. A text watcher on each box moves focus
 * forward and calls checkComplete, which joins the digits only when no box is empty. A key
 * listener on each box handles delete on an empty box. The code goes to whatever listener
 * setOnCompleteListener last stored.
 */
package com.MelneRel.five.main.login.activity;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of one-digit boxes for a verification code. Typing moves to the next box, delete on an empty
 * box goes back, and once every box holds a digit the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {
    /**
     * The constructor creates exactly this many children, and both the watcher and checkComplete
     * address children 0 to 5 by index. Those six children must stay the boxes, in order.
     */
    private static final int BOX_COUNT = 6;
    private Listener listener;

    public interface Listener {
        void onComplete(String content);
    }

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            addView(createBox(i));
        }
    }

    private EditText createBox(final int index) {
        final EditText box = new EditText(getContext());
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps each box to one character, so afterTextChanged sees a length of
        // 1 whenever a digit is typed or set.
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a box (length 0) neither moves focus nor reports anything. Typing into
                // the last box, index 5, leaves focus there but still checks for completeness.
                if (s.length() == 1) {
                    if (index + 1 < BOX_COUNT) {
                        getChildAt(index + 1).requestFocus();
                    }
                    checkComplete();
                }
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only an empty box steps back on delete. It clears the previous box, focuses it
                // and consumes the key. A box that holds a digit returns false, so the EditText
                // deletes its own digit normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            }
        });
        return box;
    }

    /**
     * Stops at the first empty box, so the listener fires only when all six boxes hold a digit.
     * For example, boxes 1,2,3,4,5,6 report "123456". Retyping any box while all are full reports
     * the code again.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < BOX_COUNT; i++) {
            Editable text = ((EditText) getChildAt(i)).getText();
            if (text.length() == 0) {
                return;
            }
            code.append(text);
        }
        // With no listener set, a complete code is silently dropped.
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /** The boxes share the width of the parent equally instead of keeping their own width. */
    public void setBoxWidthByParentView() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each box gets width 0 and weight 1. The weight takes effect because the row is
            // horizontal.
            getChildAt(i).setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
