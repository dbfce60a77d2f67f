/*
 * Custom RelativeLayout that inflates a money keypad and turns digit, point, delete, clear and
 * plus presses into an amount entry and a running sum. Every press goes through onViewClicked,
 * which edits numStr (the current entry) and descStr (the formula shown beneath it) in step. It
 * then re-applies the single-point, two-decimal and below-1000000 limits, formats the entry into
 * keyboardValue and reports to the listener. The plus key folds the entry into sumAll and starts a
 * new formula term. clear, reset and isHaveMoney work on the same shared buffers and sum, and
 * without a registered listener presses still update the display.
 */
package com.MelneRel.five.main.sales.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

    @BindView(R.id.keyboard_value)
    BrandTextView keyboardValue;
    @BindView(R.id.keyboard_valueDesc)
    TextView keyboardValueDesc;
    @BindView(R.id.keyboard_num1)
    Button keyboardNum1;
    @BindView(R.id.keyboard_num2)
    Button keyboardNum2;
    @BindView(R.id.keyboard_num3)
    Button keyboardNum3;
    @BindView(R.id.keyboard_num4)
    Button keyboardNum4;
    @BindView(R.id.keyboard_num5)
    Button keyboardNum5;
    @BindView(R.id.keyboard_num6)
    Button keyboardNum6;
    @BindView(R.id.keyboard_num7)
    Button keyboardNum7;
    @BindView(R.id.keyboard_num8)
    Button keyboardNum8;
    @BindView(R.id.keyboard_num9)
    Button keyboardNum9;
    @BindView(R.id.keyboard_num0)
    Button keyboardNum0;
    @BindView(R.id.keyboard_numPoint)
    Button keyboardNumPoint;
    @BindView(R.id.keyboard_clear)
    ImageButton keyboardClear;
    @BindView(R.id.keyboard_delete)
    ImageButton keyboardDelete;
    @BindView(R.id.keyboard_add)
    ImageButton keyboardAdd;

    /**
     * 用于记录键盘输入的信息
     */
    private StringBuffer numStr;
    /**
     * 用于显示公式
     */
    private StringBuffer descStr;
    /**
     * Optional; every call site in onViewClicked checks it for null first.
     */
    private OnKeyboardClickListener onKeyboardClickListener;
    /**
     * Mirrors whether numStr holds a point; recomputed from the buffer after every key press, so
     * it is only stale inside the switch.
     */
    private boolean hasPoint;
    /**
     * Running total of every term committed by the plus key or isHaveMoney; zeroed by clear and
     * reset.
     */
    double sumAll;
    /**
     * Set only by setKeyboardValueDescVisible; the plus key reads it to report either sumAll or
     * just the committed term.
     */
    Boolean isShowAll;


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
     * The layout is inflated without a parent and then added filling this view; binding must run
     * before the buttons are touched below.
     */
    private void init(Context context) {
        View root = View.inflate(context, R.layout.layout_keyboard, null);
        ButterKnife.bind(this, root);
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        numStr = new StringBuffer();
        descStr = new StringBuffer();
        hasPoint = false;
        sumAll=0.00;
        // Only the ten digit buttons get this font; the point and the image buttons keep their
        // own.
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


    /**
     * 点击事件
     */
    @OnClick({R.id.keyboard_num1, R.id.keyboard_num2, R.id.keyboard_num3, R.id.keyboard_num4, R.id.keyboard_num5,
            R.id.keyboard_num6, R.id.keyboard_num7, R.id.keyboard_num8, R.id.keyboard_num9, R.id.keyboard_add,
            R.id.keyboard_num0, R.id.keyboard_numPoint, R.id.keyboard_clear, R.id.keyboard_delete})
    public void onViewClicked(View view) {
        // Stays -1 unless the plus key was pressed, which makes the listener receive "0" instead
        // of the display text at the end.
        int addFlag = -1;//判断是否是加号键盘
        // -1 means the key was not a digit, so the append step after the switch is skipped.
        int num = -1;
        switch (view.getId()) {
            case R.id.keyboard_num0:
                num = 0;
                break;
            case R.id.keyboard_num1:
                num = 1;
                break;
            case R.id.keyboard_num2:
                num = 2;
                break;
            case R.id.keyboard_num3:
                num = 3;
                break;
            case R.id.keyboard_num4:
                num = 4;
                break;
            case R.id.keyboard_num5:
                num = 5;
                break;
            case R.id.keyboard_num6:
                num = 6;
                break;
            case R.id.keyboard_num7:
                num = 7;
                break;
            case R.id.keyboard_num8:
                num = 8;
                break;
            case R.id.keyboard_num9:
                num = 9;
                break;
            case R.id.keyboard_numPoint:
                // A second point is ignored; a point on an empty entry is removed again after the
                // switch.
                if (!hasPoint) {
                    numStr.append(".");
                    descStr.append(".");
                }
                break;
            case R.id.keyboard_delete:
                if (numStr.length() > 0) {
                    // With a trailing point, two characters go at once: "12." becomes "1", since
                    // the point and the digit before it are both removed.
                    if (hasPoint && numStr.toString().endsWith(".")) {
                        numStr.deleteCharAt(numStr.length() - 1);
                        descStr.deleteCharAt(descStr.length() - 1);
                    }
                    numStr.deleteCharAt(numStr.length() - 1);
                    descStr.deleteCharAt(descStr.length() - 1);
                }

                break;
            case R.id.keyboard_clear:
                // The listener is told before the buffers are emptied; hasPoint becomes false when
                // it is recomputed after the switch.
                if (onKeyboardClickListener != null) {
                    onKeyboardClickListener.onClickKeyClear();
                }
                numStr.delete(0, numStr.length());
                descStr.delete(0, descStr.length());
                sumAll=0.00;
                break;
            case R.id.keyboard_add:
                addFlag = R.id.keyboard_add;
                try {
                    // An empty entry throws here and is swallowed, so pressing plus with nothing
                    // typed changes neither the sum nor the formula. "12." parses to 12.0.
                    double value = Double.parseDouble(numStr.toString());
                    sumAll += value;
                    if (onKeyboardClickListener != null) {
                        if (isShowAll) {
                            onKeyboardClickListener.onClickKeyAdd(sumAll);
                        } else {
                            onKeyboardClickListener.onClickKeyAdd(value);
                        }
                    }
                    // The entry restarts empty while descStr keeps the formula; for example, entry
                    // 12 with earlier sum 5 sets sumAll to 17 and descStr to "…12+".
                    numStr.delete(0, numStr.length());
                    //判断公式是否结尾是.  若是就将最后的.去除
                    if (descStr.toString().endsWith(".")) {
                        descStr.deleteCharAt(descStr.length() - 1);
                    }
                    descStr.append("+");
                } catch (NumberFormatException ignored) {

                }
                break;
        }
        if (num != -1 ) {
            // Blocks a 0 after "0.0", so "0.00" cannot be typed; other digits still append.
            if (!(hasPoint && 0 == num && "0.0".equals(numStr.toString()))) {
                numStr.append(num);
                descStr.append(num);
            }
        }
        // Recomputed from the buffer so delete and clear are reflected before the checks below.
        hasPoint = numStr.indexOf(".") != -1;
        //只输入了小数点时清空
        if (hasPoint && ".".equals(numStr.toString())) {
            // A lone point is dropped from both buffers, leaving the entry empty.
            numStr.delete(0, numStr.length());
            descStr.deleteCharAt(descStr.length() - 1);
        }

        //小数点只能两位小数
        if (hasPoint && (numStr.length() - 1 - numStr.indexOf(".")) > 2) {
            //删除后面多余的
            numStr.delete(numStr.indexOf(".") + 3, numStr.length());
            // numStr keeps two digits after its point, so "1.234" becomes "1.23". descStr uses
            // lastIndexOf because the formula may hold earlier terms, such as "1.5+2.345".
            descStr.delete(descStr.lastIndexOf(".") + 3, descStr.length());
        }

        // Stays empty when the entry is empty, which clears the display; when the entry is over
        // the limit it keeps the text already shown.
        String nowValue = "";
        if (numStr.length() > 0) {
            nowValue = keyboardValue.getText().toString();
            try {
                double value = Double.parseDouble(numStr.toString());
                // Typing "999999" then 9 gives 9999999, which shows a toast and drops the new
                // digit again, so the entry never reaches 1000000.
                if (value >= 1000000) {
                    //最大金额为100 0000
                    MyToastUtils.showShort(TranslationConfig.Exceedsthemaximumamount());
                    //删除最后一位数
                    numStr.deleteCharAt(numStr.length() - 1);
                    descStr.deleteCharAt(descStr.length() - 1);
                } else {
                    nowValue = StringFormatUtils.formatPrice2("",value);
                }
            } catch (NumberFormatException e) {
                // Any entry that fails to parse wipes both buffers and shows an error text instead
                // of an amount.
                numStr.delete(0, numStr.length());
                descStr.delete(0, descStr.length());
                nowValue = "输入有误";
            }
        }
        keyboardValue.setText(nowValue);
        keyboardValueDesc.setText(descStr);

        // The listener receives the shown text, or "0" when the display is empty or the plus key
        // was just pressed.
        if (onKeyboardClickListener != null) {
            if(EmptyUtils.isNotEmpty(keyboardValue.getText().toString())){
                if (addFlag != R.id.keyboard_add) {
                    onKeyboardClickListener.onClickListen(keyboardValue.getText().toString());
                }else {
                    onKeyboardClickListener.onClickListen("0");
                }
            }else {
                onKeyboardClickListener.onClickListen("0");
            }
        }
    }


    /**
     * 设置公式是否显示
     */
    public void setKeyboardValueDescVisible(boolean visible) {
        // Also decides whether the plus key reports the running total (true) or only the committed
        // term (false).
        isShowAll=visible;
        keyboardValueDesc.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * 判断当前是否有金额，若有则累加到总金额并回调
     */
    public void isHaveMoney(){
        // Commits whatever amount is displayed as a term: it adds it to sumAll, reports the new
        // total, and clears the entry and display while appending "+" to the formula.
        if(EmptyUtils.isNotEmpty(keyboardValue.getText().toString())){
            sumAll += Double.parseDouble(keyboardValue.getText().toString());
            onKeyboardClickListener.onClickKeyAdd(sumAll);
            keyboardValue.setText("");
            numStr.delete(0, numStr.length());
            descStr.append("+");
        }
    }

    /**
     * 获得当前输入的金额
     */
    public double getNowDouble(){
        // Returns 0.00 when the entry is empty or cannot be parsed.
        double value=0.00;
        try {
            value = Double.parseDouble(numStr.toString());
        } catch (NumberFormatException e) {

        }
        return value;
    }

    /**
     * Unlike the clear key, this resets state and display without calling the listener.
     */
    public void reset(){
        numStr = new StringBuffer();
        descStr = new StringBuffer();
        hasPoint = false;
        sumAll=0.00;
        keyboardValue.setText("");
        keyboardValueDesc.setText("");
    }


    /**
     * Callbacks for the keypad: onClickListen after every press, onClickKeyClear before a clear,
     * and onClickKeyAdd with either the sum or the committed term.
     */
    public interface OnKeyboardClickListener {
        /**
         * 金额键盘输出回调
         * @param moneyStr
         */
        void onClickListen(String moneyStr);

        /**
         * 金额键盘清空
         */
        void onClickKeyClear();

        /**
         * 金额键盘加号的回调
         * @param money
         */
        void onClickKeyAdd(double money);
    }
}
