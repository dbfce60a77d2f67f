/*
 * Shows a dialog with an image loaded from a URL, a close area and a labelled action button; the
 * action row appears two seconds after creation. Content and listeners are read in onCreate, so
 * setcontent and setListener must be called before the dialog is first shown. The back key is
 * consumed, so back never closes the dialog and closing is left to the click listeners.
 */
package com.MelneRel.five.main.main.widget;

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
import com.MelneRel.five.utils.GlideUtils;

//员工添加私域化弹窗
public class ClerkRemindDialog extends ProgressDialog {

    private Context ctx;
    private String url;
    private String btnTitle;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    Button callSyh;
    ImageView ivPicture;
    LinearLayout llShow;
    ImageView imgTop;
    private boolean isshow;
    public ClerkRemindDialog(Context context) {
        super(context);
        this.ctx = context;
    }
    public ClerkRemindDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    /**
     * Only stores the values; changing them after onCreate has run does not update the views
     * already shown.
     */
    public void setcontent(String url,String btnTitle){
        this.url = url;
        this.btnTitle = btnTitle;
    }

    /**
     * The left listener goes to the cancel area and the right one to the button. Neither is
     * wrapped with dismiss, so each listener must close the dialog itself if that is wanted.
     */
    public void setListener(View.OnClickListener leftListener,View.OnClickListener rightListener){
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clerk_remind);
        RelativeLayout cancel = (RelativeLayout) findViewById(R.id.RelaCancle);
        callSyh = (Button) findViewById(R.id.BtngoBuy);
        ivPicture = (ImageView) findViewById(R.id.ivPicture);
        llShow = (LinearLayout)findViewById(R.id.llShow);
        callSyh.setText(btnTitle);
        cancel.setOnClickListener(leftListener);
        callSyh.setOnClickListener(rightListener);
        GlideUtils.loadImage(ctx, url, ivPicture, null, null);
        // The no-argument Handler posts to the looper of the thread running onCreate, and with the
        // 2000 ms delay llShow stays hidden for the first two seconds.
        Handler handler = new Handler();
        // show the action area after a short delay
        handler.postDelayed(new Runnable() {
            public void run() {
                llShow.setVisibility(View.VISIBLE);
            }
        }, 2000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
