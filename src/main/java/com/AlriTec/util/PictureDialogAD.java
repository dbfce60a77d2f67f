/*
 * Shows an advertisement image dialog from the picture_dialog_ad layout. setcontent stores the
 * image, the message and two labels, and setListener stores handlers. onCreate binds everything,
 * so both calls must come before the first show. The right listener is attached to both the cancel
 * text and the whole ad container. The left listener goes to the top close area, and the sure text
 * gets a label but no handler.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;

/**
 *广告图弹窗
 */
public class PictureDialogAD extends ProgressDialog {
    TextView txt_messages;
    private TextView btn_sure;
    private TextView btn_cancle;
    ImageView webview_progress;
    private String text;
    private String left;
    private String right;
    private Context ctx;
    private View.OnClickListener rightListener;
    private View.OnClickListener leftListener;
    Bitmap bitmap;

    public PictureDialogAD(Context context) {
        super(context);
    }

    public PictureDialogAD(Context ctx, int theme) {
        super(ctx, theme);
        this.ctx = ctx;
    }

    /**
     * Values are held until onCreate, which copies them into the views.
     */
    public void setcontent(String content, String left, String right, Bitmap bitmap) {
        this.text = content;
        this.left = left;
        this.right = right;
        this.bitmap = bitmap;
    }

    /**
     * 只设置取消按钮和弹窗的监听
     *
     * @param rightListener 取消按钮和DialogView的监听
     */
    public void setListener(View.OnClickListener rightListener) {
        // leftListener stays null, so the top close area gets no click handler.
        this.rightListener = rightListener;

    }

    /**
     * 广告弹窗设置
     *
     * @param rightListener DialogView的监听
     * @param leftListener  关闭按钮
     */
    public void setListener(View.OnClickListener rightListener, View.OnClickListener leftListener) {
        // Mind the order: the first argument handles the ad container and cancel text, and the
        // second handles the top close area.
        this.rightListener = rightListener;
        this.leftListener = leftListener;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_dialog_ad);
        RelativeLayout rela_dialog_ad = (RelativeLayout) findViewById(R.id.rela_dialog_ad);
        RelativeLayout rela_top_delete = (RelativeLayout) findViewById(R.id.rela_top_delete);
        webview_progress = (ImageView) findViewById(R.id.webview_progress);
        webview_progress.setImageBitmap(bitmap);
        txt_messages = (TextView) findViewById(R.id.txt_messages);
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(rightListener);
        setCancelable(false);
        // Tapping anywhere on the ad container runs the same handler as the cancel text.
        rela_dialog_ad.setOnClickListener(rightListener);
        rela_top_delete.setOnClickListener(leftListener);
        btn_sure.setText(left);
        btn_cancle.setText(right);
        txt_messages.setText(text);
    }

    /**
     * Back dismisses without cancel callbacks and returns true, even though setCancelable(false)
     * was applied.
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
