/*
 * Shows a spinning Circle indicator from the SpinKit library in a dialog and keeps it on screen
 * against the back key, so code must dismiss it.
 */
package com.MelneRel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.KeyboardView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;

public class LoadingDialog extends Dialog {
    private Context ctx;
    private View.OnClickListener Listener;
    ImageView ivCancle;
    private KeyboardView keyboard;
    String totalMoney;
    SpinKitView loadingWebClient;
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        ctx = ctx;
    }
    public void setListener(View.OnClickListener leftListener) {
        this.Listener = leftListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);

        loadingWebClient = (SpinKitView) findViewById(R.id.loadingWebClient);

        // A new Circle drawable is created each time onCreate runs and replaces the view's
        // indeterminate drawable.
        Circle doubleBounce = new Circle();
        loadingWebClient.setIndeterminateDrawable(doubleBounce);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           // Consuming back means the key never closes the dialog; it stays until it is dismissed
           // in code or otherwise cancelled.
           return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
