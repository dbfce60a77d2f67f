/*
 * Modal confirm dialog that shows a title and two buttons whose click handlers come from the
 * caller. setcontent and setListener only store values, and onCreate reads them once on the first
 * show, so both must be called before then. The back key is consumed and the dialog is not
 * cancelable, so closing is left to the caller's listeners.
 */
package com.MelneRel.five.main.main.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class Yidao_dialog extends ProgressDialog {

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private boolean isshow;

    public Yidao_dialog(Context context) {
        super(context);
    }

    /**
     * The stored title is applied only in onCreate; calling this after the dialog is created does
     * not change the visible text.
     */
    public void setcontent(String title){
        this.title = title;
        this.isshow = isshow;
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    public Yidao_dialog(Context context, int theme) {
        super(context, theme);
        this.ctx = context;
    }


    private Context ctx;
    private TextView top_title,sure_btn,cancel,dialog_content;
    private String title,content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yidao);
        top_title = findViewById(R.id.top_titles);
        top_title.setText(title);
        sure_btn = findViewById(R.id.dialog_sures);
        cancel = findViewById(R.id.dialog_cancels);
        ImageView dialog_logo = findViewById(R.id.dialog_white_lines);
        // leftListener goes to the confirm view and rightListener to the cancel view. If
        // setListener was never called, both are null and neither view gets a handler.
        sure_btn.setOnClickListener(leftListener);
        cancel.setOnClickListener(rightListener);
        /**
         * 设置返回按钮不可用
         */
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it cannot close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
