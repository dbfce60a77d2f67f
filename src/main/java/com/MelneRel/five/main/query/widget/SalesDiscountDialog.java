/*
 * Shows a modal dialog with one numeric field for a discount and hands the typed text to an
 * OnSureListener. onCreate inflates the layout, limits input to digits with a decimal point, and
 * sends both button clicks to onClick; the show and dismiss listeners open and close the soft
 * keyboard. Set the listener with setOnSureListener before the confirm button is pressed, or the
 * text is dropped.
 */
package com.MelneRel.five.main.query.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.KeyboardUtils;

public class SalesDiscountDialog extends Dialog implements View.OnClickListener {

    private EditText dialog_content;
    public SalesDiscountDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sales_discount);
        dialog_content = findViewById(R.id.discount_eidt);
        dialog_content.setFocusable(true);
        dialog_content.setFocusableInTouchMode(true);
        dialog_content.requestFocus();
        dialog_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.btn_discount_sure).setOnClickListener(this);
        findViewById(R.id.btn_discount_cancle).setOnClickListener(this);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posting runs the keyboard request on a later pass of the UI message queue, after
                // the shown window has had a chance to take focus.
                dialog_content.post(new Runnable() {
                    public void run() {
                       KeyboardUtils.showSoftInput(dialog_content);
                    }
                });
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, including back presses, so the keyboard does not
                // outlive the dialog.
                KeyboardUtils.hideSoftInput(dialog_content);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_discount_cancle:
                KeyboardUtils.hideSoftInput(dialog_content);
                dismiss();
                break;
            case R.id.btn_discount_sure:
                try {
                    KeyboardUtils.hideSoftInput(dialog_content);
                } catch (Exception e) {}
                dismiss();
                // The dialog is dismissed before the callback, so the listener runs with it
                // already closed; the text is passed unparsed and may be empty or just a decimal
                // point.
                if(null != onSureListener){
                    onSureListener.onSure(dialog_content.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public interface OnSureListener{
        void onSure(String s);
    }
}
