/*
 * Shows a confirmation dialog with a title, a message, a delete button and an optional cancel
 * button. Callers set the texts and flags with setcontent and the click handlers with setListener
 * before the dialog is created, because onCreate copies them into the views once. Back presses and
 * outside taps do not close it, so the button listeners have to dismiss it.
 */
package com.MelneRel.five.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

public class Delete_Dialogs extends ProgressDialog {
    private Context ctx;
    private View.OnClickListener rightListener, leftListener;
    private String title;
    private String content;
    private boolean isshow;
    private boolean titleTure;
    private TextView top_title;
    private TextView dialog_content;
    private Button sure_btn;
    private Button cancel;
    public Delete_Dialogs(Context context) {
        super(context);
    }

    public Delete_Dialogs(Context context, int theme) {
        super(context, theme);
        this.ctx = context;
    }
    /**
     * The three-argument form leaves titleTure as it was, so the title stays visible unless an
     * earlier call hid it.
     */
    public void setcontent(String string1, String string2,boolean bl) {
        title = string1;
        content = string2;
        isshow = bl;
    }

    /**
     * When the last flag is true the title is hidden; the third flag shows the cancel button and
     * the white-line image.
     */
    public void setcontent(String string1, String string2,boolean bl,boolean b) {
        title = string1;
        content = string2;
        isshow = bl;
        titleTure=b;
    }

    public void setListener(View.OnClickListener left, View.OnClickListener right) {
        leftListener = left;
        rightListener = right;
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
        // Button labels come from TranslationConfig, not from the caller.
        sure_btn.setText(TranslationConfig.delete());
        cancel = (Button) findViewById(R.id.dialog_cancel_dialogss);
        cancel.setText(TranslationConfig.cancel());
        ImageView image= (ImageView) findViewById(R.id.dialog_white_line_dialogss);
        // The right listener goes on the delete button and the left one on cancel; neither button
        // dismisses by itself.
        sure_btn.setOnClickListener(rightListener);
        // When isshow is false, both the cancel button and the white-line image are hidden.
        if (isshow==false){
            cancel.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }else{
            cancel.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
        }
        if (titleTure==true){
            top_title.setVisibility(View.GONE);
        }else {
            top_title.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(leftListener);
        // Not cancelable, so back presses and outside taps leave it open.
        this.setCancelable(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is also swallowed here, before the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
