/*
 * Shows a sign-in reward dialog. The caller stores the points, a day count and a message with
 * setcontent, and two click listeners with setListener. onCreate later inflates the layout and
 * copies those stored values into its text views. Because the values are read only in onCreate,
 * they must be set before the dialog is first shown for them to appear. The back key closes the
 * dialog, and other keys are passed to the base dialog.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.widget.ProgressDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewRedDialog extends ProgressDialog{
    private Context ctx;
    TextView TxtMessageQuotes;
    TextView TxtSignTime;
    TextView txt_integral;
    String integral;
    String message;
    private TextView cancel;

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    Button btn_user;
    private boolean isshow;

    TextView signDay;
    int sign_dayText;

    public NewRedDialog(Context context) {
        super(context);
    }

    public NewRedDialog(Context context, int theme ) {
        super(context, theme);
        this.ctx = context;

    }

    /**
     * Only stores the values. Nothing is drawn until onCreate reads them, so calling this after
     * the dialog is built does not change what it shows.
     */
    public void setcontent(String itegral,int sign_day , String message){
        this.sign_dayText = sign_day;
        this.integral = itegral;
        this.message = message;
    }

    /**
     * Of the two listeners, onCreate attaches leftListener as the click handler of the cancel
     * view.
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newred_dialog);
        cancel = (TextView) findViewById(R.id.image_cancle);
        txt_integral = (TextView) findViewById(R.id.txt_integral);
        signDay = (TextView) findViewById(R.id.signDayNumber);
        TxtMessageQuotes = (TextView) findViewById(R.id.TxtMessageQuotes);
        TxtSignTime =  (TextView) findViewById(R.id.TxtSignTime);
        // The points are framed as "+ <integral> 积分". Because this is string concatenation, a null
        // integral shows as the text null.
        txt_integral.setText("+ " + integral + " 积分");

        // Appending an empty string turns the int into text, so 7 becomes "7".
        signDay.setText(sign_dayText + "");

        cancel.setOnClickListener(leftListener);
        TxtMessageQuotes.setText(message);
        // Lets a message longer than the view scroll inside it.
        TxtMessageQuotes.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Stamps the time at which the dialog is built, as year, month and day followed by hour
        // and minute.
        TxtSignTime.setText(DateUtils.getFormatDate("yyyy年MM月dd日   HH:mm"));
    }

    /**
     * Returns true for the back key after dismissing, so it is consumed here. Every other key
     * returns whatever the base dialog decides.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    /**
     * Builds from the current clock the same year-month-day hour:minute text that the sign time
     * line shows.
     */
    private String getTimes() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }


}
