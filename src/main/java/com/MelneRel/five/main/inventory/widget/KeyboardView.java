/*
 * Implements an on-screen numeric keypad that builds a decimal number as text and reports it to a
 * listener on confirm. Every key goes through onViewClicked, which first edits the buffer for the
 * pressed key and then normalises it. Normalising recomputes whether a point is present, drops a
 * lone point, trims to two decimals and refreshes the shown value. Values of 1000000 or more are
 * refused with a toast, and text that fails to parse is replaced by an error message and cleared.
 */
package com.MelneRel.five.main.inventory.widget;

import android.annotation.SuppressLint;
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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;

public class KeyboardView extends RelativeLayout {
    @BindView(R.id.keyboard_num0)
    TextView keyboardNum0;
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
    @BindView(R.id.keyboard_value)
    BrandTextView keyboardValue;
    @BindView(R.id.keyboard_burden)
    TextView  keyboard_burden;



    /**
     * Holds the raw typed characters, e.g. "-12.5". The displayed value is a formatted copy of
     * this text.
     */
    private StringBuffer numStr;
    /**
     * Reflects the buffer after the previous click. The zero and point keys read it before it is
     * recomputed after the switch.
     */
    private boolean hasPoint;

    private OnKeyboardClickListener onKeyboardClickListener;
    private StringBuffer descStr;


    public interface OnKeyboardClickListener {
        void onClickConfirm(double num);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener onKeyboardClickListener) {
        this.onKeyboardClickListener = onKeyboardClickListener;
    }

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
     * Binds the annotated fields against the inflated layout before adding it as the only child,
     * so every bound view exists once init returns. The font is set on the ten digit keys only.
     */
    private void init(Context context) {
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.layout_inventory_keyboard, null);
        ButterKnife.bind(this, view);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        numStr = new StringBuffer();
        descStr = new StringBuffer();
        hasPoint = false;

        Typeface mFace = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Regular.ttf");
        keyboardNum1.setTypeface(mFace);
        keyboardNum2.setTypeface(mFace);
        keyboardNum3.setTypeface(mFace);
        keyboardNum4.setTypeface(mFace);
        keyboardNum5.setTypeface(mFace);
        keyboardNum6.setTypeface(mFace);
        keyboardNum7.setTypeface(mFace);
        keyboardNum8.setTypeface(mFace);
        keyboardNum9.setTypeface(mFace);
        keyboardNum0.setTypeface(mFace);

    }

    @OnClick({R.id.keyboard_num0, R.id.keyboard_num1, R.id.keyboard_num2,
            R.id.keyboard_num3, R.id.keyboard_num4, R.id.keyboard_num5,
            R.id.keyboard_num6, R.id.keyboard_num7, R.id.keyboard_num8,
            R.id.keyboard_num9, R.id.keyboard_numPoint, R.id.keyboard_confirm,R.id.keyboard_burden,
             R.id.keyboard_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keyboard_num0:
                // After a point, a zero is refused only when the buffer is exactly "0.0". So
                // "0.00" can't be typed, while "1.0" still becomes "1.00".
                if (!hasPoint) {
                    numStr.append(0);
                } else {
                    if (!"0.0".equals(numStr.toString())) {
                        numStr.append(0);
                    }
                }
                break;
            case R.id.keyboard_num1:
                numStr.append(1);
                break;
            case R.id.keyboard_num2:
                numStr.append(2);
                break;
            case R.id.keyboard_num3:
                numStr.append(3);
                break;
            case R.id.keyboard_num4:
                numStr.append(4);
                break;
            case R.id.keyboard_num5:
                numStr.append(5);
                break;
            case R.id.keyboard_num6:
                numStr.append(6);
                break;
            case R.id.keyboard_num7:
                numStr.append(7);
                break;
            case R.id.keyboard_num8:
                numStr.append(8);
                break;
            case R.id.keyboard_num9:
                numStr.append(9);
                break;
            case R.id.keyboard_numPoint:
                if (!hasPoint) {
                    numStr.append(".");
                }
                break;
            case R.id.keyboard_burden:
                // A minus sign is accepted only into an empty buffer, so "-5" can be typed but
                // "5-" can't.
                if (EmptyUtils.isEmpty(numStr.toString())&&numStr.toString().equals("")){
                    numStr.append("-");
                }

                break;
            case R.id.keyboard_confirm:
                // Both early returns skip the normalising and display steps below. A buffer
                // holding only "-" fails to parse and is ignored without any message.
                if (EmptyUtils.isEmpty(numStr.toString())){   return ;}

                double num;
                try {
                    num = Double.parseDouble(numStr.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (null != onKeyboardClickListener) {
                    onKeyboardClickListener.onClickConfirm(num);
                }
                break;
            case R.id.keyboard_clear:

                numStr.delete(0, numStr.length());

                break;
        }

        // Recomputed from the buffer after every key, so a clear or a new point is reflected
        // before the checks below.
        hasPoint = numStr.indexOf(".") != -1;

        // A point typed into an empty buffer is discarded, so the buffer never holds a bare ".".
        if (hasPoint && ".".equals(numStr.toString())) {
            numStr.delete(0, numStr.length());
        }

        // Keeps at most two digits after the point. For "1.234", the length is 5 and the point is
        // at index 1, so 5-1-1 = 3 > 2 and everything from index 4 is cut, leaving "1.23".
        if (hasPoint && (numStr.length() - 1 - numStr.indexOf(".")) > 2) {
            numStr.delete(numStr.indexOf(".") + 3, numStr.length());
        }

        String s_list = keyboardValue.getText().toString();
        if (numStr.length() > 0) {
            //如果只输入-号时直接将‘-’号赋值到结果上
            if (numStr.toString().contains("-") && numStr.length() == 1) {
                s_list = "-";
            } else {
                try {
                    double d = Double.parseDouble(numStr.toString());
                    // At the limit, the last character is removed and s_list keeps the previously
                    // shown text. For example, "999999" plus 9 is undone back to "999999". Only
                    // the upper bound is checked.
                    if(d>=1000000){
                        MyToastUtils.showShort(TranslationConfig.ExceedsMaximumStock);
                        numStr.deleteCharAt(numStr.length() - 1);
                    }else {
                        s_list = StringFormatUtils.formatDouble(d);
                    }

                } catch (NumberFormatException e) {
                    // Any unparsable text shows the error message and empties the buffer, so the
                    // next key starts fresh.
                    s_list = TranslationConfig.InputError();
                    numStr.delete(0, numStr.length());
                }
            }
        } else {
            s_list = "";
        }

        keyboardValue.setText(s_list);
    }

    /**
     * Starts a new buffer and blanks the display without going through onViewClicked, so no
     * listener call or toast happens.
     */
    public void reset() {
        numStr = new StringBuffer();
        keyboardValue.setText("");
    }

}
