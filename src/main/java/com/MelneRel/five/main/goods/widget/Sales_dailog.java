/*
 * A confirmation dialog that shows one message with a confirm button and an optional cancel
 * button. It is built on ProgressDialog but uses its own dialog_sales layout. Callers pass the
 * text and the cancel flag through setcontent and the click handlers through setListener. Both
 * must be set before the first show, because onCreate copies them into the views only then. Once
 * shown, the back key and outside touches do nothing, so closing is left to the supplied listeners
 * or the caller.
 */
package com.MelneRel.five.main.goods.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class Sales_dailog extends ProgressDialog {


    private Context ctx;
    private String title;
    private String content;
    private boolean isshow;
    private TextView top_title;
    private TextView dialog_content;
    private Button sure_btn;
    private Button cancel;

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public Sales_dailog(Context context) {
        super(context);
    }

    public Sales_dailog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    /**
     * isshow decides whether the cancel button and its divider line appear. Both values are read
     * only in onCreate, so calling this after the dialog has been created does not change it.
     */
    public void setcontent(String content,boolean isshow) {
        this.content = content;
        this.isshow=isshow;
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sales);
        dialog_content = (TextView) findViewById(R.id.dialog_contents);
        dialog_content.setText(content);

        sure_btn = (Button) findViewById(R.id.dialog_sures);
        cancel = (Button) findViewById(R.id.dialog_cancels);
        ImageView white_line = (ImageView) findViewById(R.id.dialog_white_lines);
        // The confirm button gets the first listener from setListener and cancel gets the second.
        // A null listener leaves that button with no click action.
        sure_btn.setOnClickListener(leftListener);
        // GONE removes the cancel button and the white line from layout, not just from sight.
        if(!isshow){
            cancel.setVisibility(View.GONE);
            white_line.setVisibility(View.GONE);
        }else {
            cancel.setVisibility(View.VISIBLE);
            white_line.setVisibility(View.VISIBLE);
        }


        cancel.setOnClickListener(rightListener);

        // Together with onKeyDown consuming back, this keeps the dialog on screen until a button
        // handler acts.
        setCancelable(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        switch (keyCode) {
            // Back is consumed, because res stays true, without dismissing. Every other key goes
            // to the default handling.
            case KeyEvent.KEYCODE_BACK:
                break;

            default:
                res = super.onKeyDown(keyCode, event);
                break;
        }
        return res;
    }
}
