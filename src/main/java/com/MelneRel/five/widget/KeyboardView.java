/*
 * A numeric keypad view that builds one decimal amount at a time and keeps a running sum of every
 * amount confirmed with the add key. Each key press goes through onViewClicked, which edits two
 * parallel buffers: numStr holds the amount being typed and descStr holds the whole expression.
 * After each edit, shared post-processing keeps at most two decimals and caps the amount below
 * 100000, then refreshes both text views. The add key passes either the current amount or the
 * running total to OnKeyboardClickListener; clear and reset both zero the total.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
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
import com.blankj.utilcode.util.EmptyUtils;

/**
 * description：自定义键盘
 **/

public class KeyboardView extends RelativeLayout {

    /**
     * These view fields are null until ButterKnife.bind in init fills them from the inflated
     * keyboard layout.
     */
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
    @BindView(R.id.keyboard_add)
    ImageButton keyboardAdd;
    @BindView(R.id.keyboard_delete)
    ImageButton keyboardDelete;
    /**
     * Shows the current amount formatted by StringFormatUtils.formatPrice2; it is emptied after
     * each add because numStr is then empty.
     */
    @BindView(R.id.keyboard_value)
    BrandTextView keyboardValue;
    /**
     * Shows descStr, the whole expression such as "5+12.3".
     */
    @BindView(R.id.keyboard_valueDesc)
    TextView keyboardValueDesc;
    @BindView(R.id.keyboard_clear)
    ImageButton keyboardClear;

    /**
     * The amount now being typed; its point and digits are appended to descStr at the same time.
     */
    private StringBuffer numStr; //数字和小数点
    /**
     * The expression so far: earlier amounts, each followed by "+", then the current numStr, so
     * removing a character from numStr also removes the last character here.
     */
    private StringBuffer descStr; //显示的+ + ...
    /**
     * Recomputed from numStr after every key press, so it reflects the state before the next
     * press.
     */
    private boolean hasPoint; //是否有小数点

    /**
     * Total of all amounts confirmed with the add key or isHaveMoney; zeroed by clear and reset.
     */
    double sumAll;

    //点击事件
    private OnKeyboardClickListener onKeyboardClickListener;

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
     * 回调方法
     *
     * @param onKeyboardClickListener
     */
    public void setOnKeyboardClickListener(OnKeyboardClickListener onKeyboardClickListener) {
        this.onKeyboardClickListener = onKeyboardClickListener;
    }

    /**
     * Implemented by the host screen to receive amounts and clear events; all calls are on the
     * click path.
     */
    public interface OnKeyboardClickListener {
        //点击加按钮
        void onClickKeyAdd(double add);

        //点击清空
        void onClickKeyClear();

    }

    /**
     * 加载布局并初始化输入状态和数字按钮字体
     *
     * @param context
     */
    private void init(Context context) {

        // Inflated with no parent and then added as a full-size child, so this RelativeLayout
        // wraps the keyboard layout.
        View view = View.inflate(context, R.layout.layout_keyboard, null);

        // Binding to the inflated view fills the fields before any of them are used below.
        ButterKnife.bind(this, view);

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        numStr = new StringBuffer();
        descStr = new StringBuffer();
        hasPoint = false;
        sumAll = 0;

        // Only the ten digit buttons get this font; the point and icon buttons keep their default.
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

    @OnClick({R.id.keyboard_num1, R.id.keyboard_num4, R.id.keyboard_num7, R.id.keyboard_numPoint, R.id.keyboard_num2, R.id.keyboard_num5, R.id.keyboard_num8, R.id.keyboard_num0, R.id.keyboard_add, R.id.keyboard_num3, R.id.keyboard_num6, R.id.keyboard_num9, R.id.keyboard_clear, R.id.keyboard_delete})
    public void onViewClicked(View view) {
        // One switch handles every key; the state updates are followed by the shared checks and
        // display refresh below.
        switch (view.getId()) {
            case R.id.keyboard_clear:
                // The listener is notified before the buffers are emptied; hasPoint becomes false
                // in the shared step below.
                if (onKeyboardClickListener != null)
                    onKeyboardClickListener.onClickKeyClear();
                numStr.delete(0, numStr.length());
                descStr.delete(0, descStr.length());
                sumAll = 0;
                break;
            case R.id.keyboard_delete:
                // Does nothing when numStr is empty, so right after an add the trailing "+" in
                // descStr stays.
                if (numStr.length() > 0) {
                    if (hasPoint) {
                        if (numStr.toString().endsWith(".")) {
                            numStr.deleteCharAt(numStr.length() - 1);
                            descStr.deleteCharAt(descStr.length() - 1);
                        }
                    }
                    numStr.deleteCharAt(numStr.length() - 1);
                    descStr.deleteCharAt(descStr.length() - 1);
                }
                break;
            case R.id.keyboard_numPoint: {
                // Only one point per amount; a point typed on empty input is removed again by the
                // "." check below.
                if (!hasPoint) {
                    numStr.append(".");
                    descStr.append(".");
                }
            }
            break;
            case R.id.keyboard_add:
                // Double.parseDouble throws NumberFormatException on an empty numStr, so pressing
                // add with no amount changes nothing.
                try {
                    double nowDouble = Double.parseDouble(numStr.toString());
                    sumAll += nowDouble;
                    if (onKeyboardClickListener != null)
                        if (Boolean.TRUE.equals(isShowAll)) {
                            onKeyboardClickListener.onClickKeyAdd(sumAll); //返回总和
                        } else
                            onKeyboardClickListener.onClickKeyAdd(nowDouble); //返回本次输入

                    // Example: numStr "12." parses to 12.0; the dangling "." is dropped from
                    // descStr, giving "12" and then "12+".
                    numStr.delete(0, numStr.length());
                    if (descStr.toString().endsWith(".")) {
                        descStr.deleteCharAt(descStr.length() - 1);
                    }
                    descStr.append("+");

                } catch (NumberFormatException e) {
                    // 当前没有可解析的输入，忽略
                }
                break;
            case R.id.keyboard_num1:
            case R.id.keyboard_num2:
            case R.id.keyboard_num3:
            case R.id.keyboard_num4:
            case R.id.keyboard_num5:
            case R.id.keyboard_num6:
            case R.id.keyboard_num7:
            case R.id.keyboard_num8:
            case R.id.keyboard_num9:
            case R.id.keyboard_num0: {

                // Maps the pressed button id to its digit; 0 is also the default.
                int digit = 0;
                switch (view.getId()) {
                    case R.id.keyboard_num1:
                        digit = 1;
                        break;
                    case R.id.keyboard_num2:
                        digit = 2;
                        break;
                    case R.id.keyboard_num3:
                        digit = 3;
                        break;
                    case R.id.keyboard_num4:
                        digit = 4;
                        break;
                    case R.id.keyboard_num5:
                        digit = 5;
                        break;
                    case R.id.keyboard_num6:
                        digit = 6;
                        break;
                    case R.id.keyboard_num7:
                        digit = 7;
                        break;
                    case R.id.keyboard_num8:
                        digit = 8;
                        break;
                    case R.id.keyboard_num9:
                        digit = 9;
                        break;
                    case R.id.keyboard_num0:
                        digit = 0;
                        break;
                }

                //已有小数点时，"0.0"后不再追加0
                if (hasPoint) {
                    // With a point present, another 0 after exactly "0.0" is ignored; "1.0" plus 0
                    // still becomes "1.00".
                    if (digit == 0) {
                        if (!"0.0".equals(numStr.toString())) {
                            numStr.append(digit);
                            descStr.append(digit);
                        }
                    } else {
                        numStr.append(digit);
                        descStr.append(digit);
                    }
                } else {
                    numStr.append(digit);
                    descStr.append(digit);
                }
            }
            break;
        }

        //判断改字符是否有小数点
        final boolean havePointNum = numStr.indexOf(".") != -1;
        hasPoint = havePointNum;
        // A lone "." is removed from both buffers, so the point key on empty input leaves no
        // trace.
        if (hasPoint && ".".equals(numStr.toString())) {
            numStr.delete(0, numStr.length());
            descStr.deleteCharAt(descStr.length() - 1);
        }
        //只保留两位小数
        if (hasPoint && numStr.length() - 1 - numStr.indexOf(".") > 2) {
            numStr.delete(numStr.indexOf(".") + 3, numStr.length());
            descStr.delete(descStr.lastIndexOf(".") + 3, descStr.length());
        }

        // Starts from the displayed text so the too-large branch keeps the previous value on
        // screen.
        String moneyText = keyboardValue.getText().toString();
        if (numStr.length() > 0) {
            try {
                double nowDouble = Double.parseDouble(numStr.toString());
                // Example: "99999" plus 0 gives 999990, which is at least 100000, so a toast is
                // shown and the 0 is removed again.
                if (nowDouble >= 100000.00) {
                    MyToastUtils.showShort(TranslationConfig.Exceedsthemaximumamount());
                    numStr.deleteCharAt(numStr.length() - 1);
                    descStr.deleteCharAt(descStr.length() - 1);
                } else {
                    moneyText = StringFormatUtils.formatPrice2("", nowDouble);
                }
            } catch (NumberFormatException e) {
                // An unparsable amount empties both buffers and shows an error message in place of
                // the value.
                numStr.delete(0, numStr.length());
                descStr.delete(0, descStr.length());
                moneyText = "输入有误";
            }
        } else {
            moneyText = "";
        }
        keyboardValue.setText(moneyText);
        keyboardValueDesc.setText(descStr);
    }

    //点击加号时是否回调累计总和
    Boolean isShowAll;

    //显示键盘的界面设置
    public void setKeyboardValueDescVisible(boolean visible) {
        // The same flag also chooses whether the add key reports the running total or the single
        // amount.
        isShowAll = visible;
        //带有消费金额
        if (visible) {
            keyboardValueDesc.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the expression row keeps its space in the layout.
            keyboardValueDesc.setVisibility(INVISIBLE);
        }
    }

    //添加余额
    public void isHaveMoney() {
        // Parses the displayed amount text with Double.parseDouble and no catch, then reports the
        // new total; a listener must already be set, since it is called without a null check.
        if (EmptyUtils.isNotEmpty(keyboardValue.getText().toString())) {
            double nowDouble = Double.parseDouble(keyboardValue.getText().toString());
            sumAll += nowDouble;
            onKeyboardClickListener.onClickKeyAdd(sumAll);
            keyboardValue.setText("");
            numStr.delete(0, numStr.length());
            descStr.append("+");
        }
    }

    //获取当前输入的内容
    public double getNowDouble() {
        // Returns 0 when numStr is empty or cannot be parsed.
        double nowDouble = 0;
        try {
            nowDouble = Double.parseDouble(numStr.toString());
        } catch (NumberFormatException e) {
            // 输入为空或无效时返回0
        }
        return nowDouble;
    }

    //重置键盘弹框
    public void reset() {
        // Unlike clear, this does not notify the listener; the buffers are replaced and both text
        // views are emptied.
        numStr = new StringBuffer();
        descStr = new StringBuffer();
        hasPoint = false;
        sumAll = 0;
        keyboardValue.setText("");
        keyboardValueDesc.setText("");
    }
}
