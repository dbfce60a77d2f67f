/*
 * Reminder dialog with a cancel area, an action button whose caption is set by the caller, and a
 * content section that appears two seconds after creation. Callers set the caption and both
 * listeners before showing it, because onCreate reads them once; the back key is swallowed so the
 * dialog is left only through the wired controls.
 */
package com.MelneRel.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.MelneRel.five.R;

/**
 * 店员购买权限提醒
 */

public class ClerkRemindDialog extends ProgressDialog {

    ImageView imgTop;
    private Context ctx;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    private boolean isshow;
    private String url;
    private String btnTitle;
    Button callSyh;
    ImageView ivPicture;
    LinearLayout llShow;

    public ClerkRemindDialog(Context context) {
        super(context);
    }

    public ClerkRemindDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;

    }

    /**
     * The URL is stored alongside the caption, but only btnTitle is read when the view is built.
     */
    public void setcontent(String url,String btnTitle) {
        this.url = url;
        this.btnTitle = btnTitle;
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clerk_remind_dialog);
        RelativeLayout RelaCancle = (RelativeLayout) findViewById(R.id.RelaCancle);
        callSyh = (Button) findViewById(R.id.BtngoBuy);
        ivPicture = (ImageView) findViewById(R.id.ivPicture);
        llShow = (LinearLayout) findViewById(R.id.llShow);

        callSyh.setText(btnTitle);
        RelaCancle.setOnClickListener(leftListener);
        callSyh.setOnClickListener(rightListener);
        // The Handler binds to the looper of the thread running onCreate, so llShow is made
        // visible on that thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llShow.setVisibility(View.VISIBLE);
            }
        }, 2000);


    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes back without dismissing, so the dialog stays on screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
