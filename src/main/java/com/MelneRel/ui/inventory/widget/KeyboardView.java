/*
 * Draws a numeric keypad with its own display and builds a whole number from digit taps.
 * onViewClicked handles every key: digits append to a buffer, clear removes the last character,
 * and confirm parses the buffer and passes the int to the registered listener. After each edit the
 * buffer is parsed again, capped below 1,000,000, and shown on the display. reset empties both the
 * buffer and the display so the view can take the next entry.
 */
package com.MelneRel.ui.inventory.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.BrandTextView;

/**
 * 自定义键盘View
 */

public class KeyboardView extends RelativeLayout {

    private StringBuffer numStr;
    private boolean hasPoint;

    public void setOnKeyboardClickListener(OnKeyboardClickListener onKeyboardClickListener) {
        this.onKeyboardClickListener = onKeyboardClickListener;
    }

    private OnKeyboardClickListener onKeyboardClickListener;
    @BindView(R.id.keyboard_value)
    BrandTextView keyboardValue;

    @BindView(R.id.keyboard_num1)
    TextView keyboardNum1;
    @BindView(R.id.keyboard_num2)
    TextView keyboardNum2;
    @BindView(R.id.keyboard_num3)
    TextView keyboardNum3;
    @BindView(R.id.keyboard_num4)
    TextView keyboardNum4;
    @BindView(R.id.keyboard_num5)
    TextView keyboardNum5;
    @BindView(R.id.keyboard_num6)
    TextView keyboardNum6;
    @BindView(R.id.keyboard_num7)
    TextView keyboardNum7;
    @BindView(R.id.keyboard_num8)
    TextView keyboardNum8;
    @BindView(R.id.keyboard_num9)
    TextView keyboardNum9;
    @BindView(R.id.keyboard_num0)
    TextView keyboardNum0;

    public KeyboardView(Context context) {
        super(context);
        init(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the keypad layout, binds its views to this object, attaches it filling the parent,
     * then applies the bundled OpenSans font to the ten digit keys.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.layout_inventory_keyboard, null);
        ButterKnife.bind(this, view);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        numStr = new StringBuffer();
        hasPoint = false;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Regular.ttf");
        keyboardNum1.setTypeface(typeface);
        keyboardNum2.setTypeface(typeface);
        keyboardNum3.setTypeface(typeface);
        keyboardNum4.setTypeface(typeface);
        keyboardNum5.setTypeface(typeface);
        keyboardNum6.setTypeface(typeface);
        keyboardNum7.setTypeface(typeface);
        keyboardNum8.setTypeface(typeface);
        keyboardNum9.setTypeface(typeface);
        keyboardNum0.setTypeface(typeface);
    }

    @OnClick({R.id.keyboard_num1, R.id.keyboard_num2, R.id.keyboard_num3, R.id.keyboard_num4,
            R.id.keyboard_num5, R.id.keyboard_num6, R.id.keyboard_num7, R.id.keyboard_num8,
            R.id.keyboard_num9, R.id.keyboard_clear, R.id.keyboard_num0, R.id.keyboard_confirm})
    public void onViewClicked(View view) {
        // Cases fall through on purpose: entering at a digit's case adds one for each case down to
        // num1. So keyboard_num7 passes seven increments and num ends as 7, while keyboard_num0
        // enters with num still 0.
        int num = 0;
        switch (view.getId()) {
            case R.id.keyboard_num9:
                num++;
            case R.id.keyboard_num8:
                num++;
            case R.id.keyboard_num7:
                num++;
            case R.id.keyboard_num6:
                num++;
            case R.id.keyboard_num5:
                num++;
            case R.id.keyboard_num4:
                num++;
            case R.id.keyboard_num3:
                num++;
            case R.id.keyboard_num2:
                num++;
            case R.id.keyboard_num1:
                num++;
            //合并case逻辑判断数字
            case R.id.keyboard_num0:
                // Only a lone "0" is stopped from getting another zero. A non-zero digit after it
                // gives "05", which is parsed and shown as 5.
                if (num == 0 && "0".equals(numStr.toString())) {
                    // 输入0时，用来排除重复输入多个零的情况（0 00 000 0000的情况）
                } else {
                    numStr.append(num);
                }
                break;
            // Removes the last typed character. On an empty buffer nothing is removed, and the
            // display is set to empty below.
            case R.id.keyboard_clear:
                if (numStr.length() > 0) {
                    if (hasPoint && numStr.toString().endsWith(".")) {
                        numStr.deleteCharAt(numStr.length() - 1);
                    }
                    numStr.deleteCharAt(numStr.length() - 1);
                }
                break;
            case R.id.keyboard_confirm:
                // An empty buffer returns at once, so pressing confirm with nothing typed neither
                // calls the listener nor touches the display.
                if (!EmptyUtils.isEmpty(numStr.toString())) {
                    // Every digit press is checked against the cap before confirm can run, so the
                    // value here is below 1,000,000. The buffer is not cleared after confirming.
                    int i = Integer.parseInt(numStr.toString());
                    if (onKeyboardClickListener != null) {
                        onKeyboardClickListener.onClickConfirm(i);
                    }
                    break;
                }
                return;
        }

        // Starts from the text already shown, so a rejected digit leaves the display unchanged.
        String formatNum = keyboardValue.getText().toString();
        if (numStr.length() > 0) {
            try {
                int i = Integer.parseInt(numStr.toString());
                // Example: "999999" followed by 9 gives 9,999,999, which shows the toast, drops
                // that last 9 and keeps 999999 on the display. The largest value accepted is
                // therefore 999999.
                if (i >= 1000000) {
                    MyToastUtils.showShort("超过最大库存");
                    numStr.deleteCharAt(numStr.length() - 1);
                } else {
                    formatNum = i + "";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                formatNum = "输入有误";
                numStr.delete(0, numStr.length());
            }
        } else {
            formatNum = "";
        }

        keyboardValue.setText(formatNum);
    }

    /**
     * Starts a fresh buffer and clears the display. The listener is kept.
     */
    public void reset() {
        numStr = new StringBuffer();
        keyboardValue.setText("");
    }

    /**
     * Receives the parsed value, from 0 to 999999, each time confirm is pressed with digits
     * entered.
     */
    public interface OnKeyboardClickListener {
        /**
         * 点击确认按钮
         */
        void onClickConfirm(int num);
    }
}
