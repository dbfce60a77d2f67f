/*
 * Shows a bitmap, a message and two buttons in the picture_dialog layout. setcontent and
 * setListener only store values. onCreate copies them into the views, so both must be called
 * before the dialog is first shown. Back closes the dialog even though it is marked
 * non-cancelable.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

public class PictureDialog extends ProgressDialog {
    TextView txt_messages;
    private Button btn_sure;
    private Button btn_cancle;
    ImageView webview_progress;
    private String text;
    private String left;
    private String right;
    private Context ctx;
    private View.OnClickListener rightListener;
    private View.OnClickListener leftListener;
    Bitmap bitmap;

    public PictureDialog(Context context) {
        super(context);
    }

    public PictureDialog(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    /**
     * Stores the message, the two button labels and the image. Nothing is applied until onCreate.
     */
    public void setcontent(String content, String left, String right, Bitmap bitmap) {
        this.text = content;
        this.left = left;
        this.right = right;
        this.bitmap = bitmap;
    }

    /**
     * The left listener goes to the sure button and the right listener to the cancel button.
     */
    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_dialog);
        webview_progress = (ImageView) findViewById(R.id.webview_progress);
        webview_progress.setImageBitmap(bitmap);
        txt_messages = (TextView) findViewById(R.id.txt_messages);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        btn_cancle = (Button) findViewById(R.id.btn_cancle);
        btn_sure.setOnClickListener(leftListener);
        btn_cancle.setOnClickListener(rightListener);
        // Blocks outside-touch cancellation and the default Back cancel. Back is still handled in
        // onKeyDown below.
        setCancelable(false);
        btn_sure.setText(left);
        btn_cancle.setText(right);
        txt_messages.setText(text);
    }

    /**
     * On Back this calls dismiss() rather than cancel(), so any OnCancelListener is not notified.
     * It returns true to stop the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
