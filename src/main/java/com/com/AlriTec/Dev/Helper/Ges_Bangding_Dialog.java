/*
 * Shows a small dialog whose name text comes from the SaomaSales singleton's sales name when the
 * dialog is created. The back key closes it directly.
 */
package com.com.AlriTec.Dev.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.MelneRel.five.R;

/**
 * 描述：修改绑定
 */
public class Ges_Bangding_Dialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Activity act;
    private Handler mHandler = new Handler();
    boolean first = true;

    private TextView dialog_name;

    public Ges_Bangding_Dialog(Context context, int theme) {
        super(context, theme);
    }

    public Ges_Bangding_Dialog(Context context, Activity is, int theme) {
        super(context, theme);
        this.context = context;
        this.act = is;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiugaishuju);
        dialog_name= (TextView) this.findViewById(R.id.dialog_name);
        // The name is read once at creation, so a change made while the dialog is open is not
        // shown.
        dialog_name.setText(SaomaSales.saomainto().getSalesName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and dismisses the dialog at once; other keys get the
        // default handling.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

}
