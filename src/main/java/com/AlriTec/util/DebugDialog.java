/*
 * Shows a dialog with four buttons whose click handlers come from the caller and that cannot be
 * closed with back or by cancelling. setListener only stores the handlers; onCreate, which runs on
 * the first show, attaches them. setListener must therefore come before show, or the buttons get
 * null listeners.
 */
package com.AlriTec.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.MelneRel.five.R;

public class DebugDialog extends ProgressDialog {
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener threeListener;
    private View.OnClickListener fourListener;

    Button online, pre, pre2, pre5;

    private Context ctx;

    /**
     * ctx stays null with this constructor; only the themed constructor records the context.
     */
    public DebugDialog(Context context) {
        super(context);
    }

    public DebugDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    /**
     * 设置listener
     *
     * @Title: setListener
     * @return void
     */
    public void setListener(View.OnClickListener leftListener,
            View.OnClickListener rightListener, View.OnClickListener threeListener,
            View.OnClickListener fourListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.threeListener = threeListener;
        this.fourListener = fourListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_dialog);
        online = (Button) findViewById(R.id.online);
        pre = (Button) findViewById(R.id.pre);

        pre2 = (Button) findViewById(R.id.pre2);
        pre5 = (Button) findViewById(R.id.pre5);

        // Handlers map as right to pre, left to online, four to pre5 and three to pre2.
        pre.setOnClickListener(rightListener);
        online.setOnClickListener(leftListener);
        pre5.setOnClickListener(fourListener);
        pre2.setOnClickListener(threeListener);

        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with setCancelable(false), means back never dismisses
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
