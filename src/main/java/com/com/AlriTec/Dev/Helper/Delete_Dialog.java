/*
 * Shows a confirm dialog with a title and two text buttons from the delete_dailog layout. The
 * title and listeners must be set before the first show, since onCreate reads them once.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

/**
 * Dialog控件
 *
 */
public class Delete_Dialog extends android.app.ProgressDialog {
    private TextView top_title, dialog_content;
    private TextView cancel, sure_btn;
    private View.OnClickListener leftListener, rightListener;
    private String content, title;
    private boolean isshow;
    private Context ctx;

    /**
     * 自定义构造函数
     *
     * @param context
     */
    public Delete_Dialog(Context context) {
        super(context);
    }

    /**
     * 自定义构造函数
     *
     * @param context
     * @param theme
     */
    public Delete_Dialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    /**
     * 设置界面展示的标题
     */
    public void setcontent(String title) {
        this.title = title;
        this.isshow = isshow;
    }

    /**
     * 设置监听事件
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // leftListener is attached to dialog_sure and rightListener to dialog_cancel in onCreate.
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout replaces the view that super.onCreate builds for ProgressDialog.
        setContentView(R.layout.delete_dailog);
        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText(title);
        sure_btn = (TextView) findViewById(R.id.dialog_sure);
        cancel = (TextView) findViewById(R.id.dialog_cancel);
        ImageView image_line = (ImageView) findViewById(R.id.dialog_white_line);
        // A null listener here leaves the button with no click action.
        sure_btn.setOnClickListener(leftListener);

        cancel.setOnClickListener(rightListener);
        // With cancel disabled and back consumed below, the dialog closes only when code such as a
        // button listener calls dismiss.
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = false;
        // Back is swallowed without dismissing, so pressing it leaves the dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isKeyDown = true;
        } else {
            isKeyDown = super.onKeyDown(keyCode, event);
        }
        return isKeyDown;
    }
}
