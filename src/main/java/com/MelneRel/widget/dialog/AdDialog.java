/*
 * Shows an ad-style popup that loads one image from a URL into its layout and forwards taps on
 * that image to a listener supplied by the caller. setcontent and setListener must be called
 * before the dialog is first shown, because onCreate reads both fields when it builds the view.
 */
package com.MelneRel.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.GlideUtils;

public class AdDialog extends ProgressDialog {
    private Context ctx;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private TextView top_title;

    private boolean isshow;
    private String url;

    public AdDialog(Context context) {
        super(context);
    }

    public AdDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }
    /**
     * Stores the image URL; it is read only in onCreate, so a new URL set after creation is not
     * displayed.
     */
    public void setcontent(String url) {
        this.url = url;

        isshow = isshow;
    }

    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ad_popupp);

        ImageView imageview = (ImageView) findViewById(R.id.imgAd);
        imageview.setOnClickListener(leftListener);
        GlideUtils.loadImage(ctx, url, imageview,null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back dismisses the dialog and consumes the key, so the default key handling does not
            // also run.
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
