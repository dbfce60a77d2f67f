/*
 * Dialog that shows a sign-in reward: points gained, number of days signed in, a scrollable
 * message and a timestamp. Callers pass the values through setcontent and the close listener
 * through setListener before the dialog is shown, because onCreate copies them into the views only
 * once. The back key always dismisses the dialog.
 */
package com.MelneRel.five.main.mine.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.widget.ProgressDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签到新注册红包
 */
public class NewRedDialog extends ProgressDialog {

    private TextView cancel;
    TextView txt_integral;
    Button btn_user;
    String integral;
    TextView signDay;
    int sign_dayText;
    String message;
    TextView TxtMessageQuotes;
    TextView TxtSignTime;
    private Context ctx;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private boolean isshow;

    /**
     * This constructor leaves ctx unset; only the themed constructor stores the context.
     */
    public NewRedDialog(Context context) {
        super(context);
    }

    public NewRedDialog(Context context, int theme) {
        super(context, theme);
        this.ctx = context;
    }

    /**
     * Values are only stored here; they reach the views in onCreate, so calling this after the
     * dialog is first shown does not update the text.
     */
    public void setcontent(String integral, int sign_day, String message) {
        this.sign_dayText = sign_day;
        this.integral = integral;
        this.message = message;
    }

    // 传递点击事件
    public void setListener(View.OnClickListener left, View.OnClickListener right) {
        this.leftListener = left;
        this.rightListener = right;
    }

    // 初始化布局
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newred);
        this.cancel = findViewById(R.id.image_cancle);
        txt_integral = findViewById(R.id.txt_integral);
        signDay = findViewById(R.id.signDayNumber);
        TxtMessageQuotes = findViewById(R.id.TxtMessageQuotes);
        TxtSignTime = findViewById(R.id.TxtSignTime);
        // If setcontent was never called, string concatenation turns the null integral into "+
        // null 积分" and the day count shows 0.
        txt_integral.setText("+ " + integral + " 积分");
        signDay.setText(sign_dayText + "");
        // Only the left listener is attached, to the cancel image; a null listener leaves the
        // image without a click action.
        cancel.setOnClickListener(leftListener);
        TxtMessageQuotes.setText(message);
        // Lets a long message scroll inside its TextView instead of being cut off.
        TxtMessageQuotes.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The pattern gives year, month and day followed by hours and minutes, separated by three
        // spaces.
        TxtSignTime.setText(DateUtils.getFormatDate("yyyy年MM月dd日   HH:mm"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key after dismissing so it is not passed on; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private String getTimes() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm");
        Date currentTime = new Date(System.currentTimeMillis());
        return sdf.format(currentTime);
    }
}
