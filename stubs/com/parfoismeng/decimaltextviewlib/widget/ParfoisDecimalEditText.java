// Stand-in for parfoismeng's decimal text views (not served by Maven): a EditText that shows and reads back a number (at most two decimals, no trailing zeros).
package com.parfoismeng.decimaltextviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ParfoisDecimalEditText extends EditText {
    public ParfoisDecimalEditText(Context context) {
        super(context);
    }

    public ParfoisDecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecimalValue(double value) {
        setText(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    public void setDecimalValue(String value) {
        setText(value);
    }

    /** The number shown, or 0 when the text is empty or not a number. */
    public Double getDecimalValue() {
        try {
            return Double.valueOf(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
