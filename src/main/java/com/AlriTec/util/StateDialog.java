/*
 * Shows a non-cancelable message dialog from the state_layout layout. It has a content line, a
 * tappable phone line, a sure button and an optional cancel button with a separator line.
 * setcontent and setListener store values that onCreate copies into the views, so both must be
 * called before the dialog is first shown. The stored title is not put into any view here. Back is
 * swallowed, so only listener code can close the dialog.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class StateDialog extends ProgressDialog {
    /**
     * Default labels stay in effect unless the five-argument setcontent replaces them.
     */
    private String left = "确定"; //按钮左面string
    private String right = "取消";//按钮右面string
    private String title;
    private String content;

    private TextView dialog_content;
    TextView dialog_phone;
    private TextView top_title;
    private Button cancel;
    private Button sure_btn;
    private View.OnClickListener leftListener; //左面button监听
    private View.OnClickListener rightListener;//右面button监听
    private View.OnClickListener threeListener;//拨打电话的监听
    private Context ctx;  //上下文
    private boolean isshow; //是否显示第二个按钮


    public StateDialog(Context context) {
        super(context);
    }

    public StateDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }
    /**
     * @param content   问题
     * @param isshow  控制第二个按钮是否显示
     */
    public void setcontent(String title, String content, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
    }

    /**
     * @param content 问题
     * @param left     按钮左边
     * @param right    按钮右边
     * @param isshow   控制第二个按钮是否显示
     */

    public void setcontent(String title, String content, String left, String right, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
        this.left = left;
        this.right = right;
    }

    /**
     * 按钮的监听
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener threeListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.threeListener = threeListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_layout);
        dialog_content = (TextView) findViewById(R.id.dialog_content);
        dialog_phone = (TextView) findViewById(R.id.dialog_phone);
        dialog_content.setText(content);
        sure_btn = (Button) findViewById(R.id.dialog_sure);
        cancel = (Button) findViewById(R.id.dialog_cancel);
        ImageView dialog_white_line = (ImageView) findViewById(R.id.dialog_white_line);
        sure_btn.setText(left);
        cancel.setText(right);
        // The phone line always gets its listener, whatever isshow is.
        dialog_phone.setOnClickListener(threeListener);
        sure_btn.setOnClickListener(leftListener);
        // When isshow is false, both the cancel button and its separator are hidden, leaving a
        // single full sure button.
        if (!isshow) {
            cancel.setVisibility(View.GONE);
            dialog_white_line.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
            dialog_white_line.setVisibility(View.VISIBLE);
        }
        // Attached even when the button is hidden, so it takes effect only if isshow is true.
        cancel.setOnClickListener(rightListener);
        setCancelable(false);
    }

    /**
     * Back returns true without dismissing, so it is ignored. Other keys go to ProgressDialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
