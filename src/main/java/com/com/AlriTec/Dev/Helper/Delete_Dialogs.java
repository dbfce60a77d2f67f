/*
 * Shows a title, a message and up to two buttons from the delete_dialogs layout. The cancel button
 * and its divider line stay hidden unless isshow is true, and the title is hidden when titleTure
 * is true. All values come from setcontent and setListener and are read once in onCreate, so they
 * must be set before the first show.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

/**
 * Dialog控件
 *
 */
public class Delete_Dialogs extends android.app.ProgressDialog {
    private TextView top_title, dialog_content;
    private Button cancel, sure_btn;
    private View.OnClickListener getDialogs;
    private View.OnClickListener Cancel_Listener;
    private String content, title;
    /**
     * Both default to false; the three-argument setcontent leaves titleTure false, so the title
     * stays visible.
     */
    private boolean isshow, titleTure;
    private Context ctx;

    /**
     * 自定义构造函数
     *
     * @param context
     */
    public Delete_Dialogs(Context context) {
        super(context);
    }

    /**
     * 自定义构造函数
     *
     * @param context
     * @param theme
     */
    public Delete_Dialogs(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    /**
     * 设置界面展示信息内容、是否显示取消按钮等信息
     */
    public void setcontent(String title, String content, boolean isshow) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
    }

    /**
     * 设置界面展示信息内容、是否显示取消按钮、是否隐藏标题等信息
     */
    public void setcontent(String title, String content, boolean isshow, boolean titleTure) {
        this.title = title;
        this.content = content;
        this.isshow = isshow;
        this.titleTure = titleTure;
    }

    /**
     * 设置监听事件
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // The first listener is stored as getDialogs and the second as Cancel_Listener; onCreate
        // gives the sure button Cancel_Listener and the cancel button getDialogs.
        this.getDialogs = leftListener;
        this.Cancel_Listener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_dialogs);
        top_title = (TextView) findViewById(R.id.top_title_dialogss);
        dialog_content = (TextView) findViewById(R.id.dialog_content_dialogss);
        top_title.setText(title);
        dialog_content.setText(content);
        sure_btn = (Button) findViewById(R.id.dialog_sure_dialogss);
        cancel = (Button) findViewById(R.id.dialog_cancel_dialogss);
        ImageView image_line = (ImageView) findViewById(R.id.dialog_white_line_dialogss);
        sure_btn.setOnClickListener(Cancel_Listener);
        // Example: setcontent("Delete", "Remove item?", false) hides the cancel button and the
        // divider, leaving only the sure button.
        if (!isshow) {
            cancel.setVisibility(View.GONE);
            image_line.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
            image_line.setVisibility(View.VISIBLE);
        }
        if (titleTure) {
            top_title.setVisibility(View.GONE);
        } else {
            top_title.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(getDialogs);

        // Cancel is disabled and back is consumed below, so only a dismiss from a listener or
        // other code closes it.
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = false;
        // Back returns true without dismissing, which keeps the dialog on screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isKeyDown = true;
        } else {
            isKeyDown = super.onKeyDown(keyCode, event);
        }
        return isKeyDown;
    }
}
