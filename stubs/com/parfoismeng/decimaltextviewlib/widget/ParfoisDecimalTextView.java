// Stand-in for parfoismeng's decimal text views (not served by Maven): a TextView that shows and reads back a number (at most two decimals, no trailing zeros) after an optional symbol.
package com.parfoismeng.decimaltextviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ParfoisDecimalTextView extends TextView {
    private String symbol = "";

    public ParfoisDecimalTextView(Context context) {
        super(context);
    }

    public ParfoisDecimalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shown before the number, e.g. "+" or "-". */
    public void setSymbol(String symbol) {
        String number = numberText();
        this.symbol = symbol == null ? "" : symbol;
        setText(this.symbol + number);
    }

    private String numberText() {
        String text = getText().toString();
        return !symbol.isEmpty() && text.startsWith(symbol) ? text.substring(symbol.length()) : text;
    }

    public void setDecimalValue(double value) {
        setText(symbol + BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    public void setDecimalValue(String value) {
        setText(symbol + value);
    }

    /** The number shown, or 0 when the text is empty or not a number. */
    public Double getDecimalValue() {
        try {
            return Double.valueOf(numberText().trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
