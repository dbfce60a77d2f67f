/*
 * Collects a decimal number, titled and prefilled by the caller, and reports it clamped to the
 * range 0 to maxDouble through OnSureListener. The soft keyboard opens once the dialog is shown
 * and closes on dismiss, while a text watcher rewrites any typed value above maxDouble to
 * maxDouble as it is entered. setTitleContent, setMaxDouble and setOnSureListener should run
 * before the first show, since onCreate reads the title and content once.
 */
package com.MelneRel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 折扣
 */

public class InputDoubleDialog extends Dialog implements View.OnClickListener {
    private CharSequence title;
    private CharSequence content;
    private EditText dialog_content;

    private OnSureListener onSureListener;
    /**
     * Upper bound for the input; it stays at its default of 0 unless set, which makes every
     * positive entry clamp to 0.
     */
    private double maxDouble;

    public InputDoubleDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setMaxDouble(double maxDouble) {
        this.maxDouble = maxDouble;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_discount_dialog);

        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText(title);
        dialog_content = (EditText) findViewById(R.id.discount_eidt);

        dialog_content.setHint("");
        dialog_content.setText(content);
        dialog_content.setFocusable(true);
        dialog_content.setFocusableInTouchMode(true);
        dialog_content.requestFocus();
        dialog_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.btn_discount_sure).setOnClickListener(this);
        findViewById(R.id.btn_discount_cancle).setOnClickListener(this);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posting to the view's queue runs the keyboard request after the current show
                // pass has finished.
                dialog_content.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(dialog_content);
                    }
                });
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(dialog_content);
            }
        });
        dialog_content.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it may call setText, so the rewrite does not
                // re-enter this callback, and it reattaches at the end.
                dialog_content.removeTextChangedListener(this);
                double db = 0;
                try {
                    // Text that does not parse, such as an empty field or a lone dot, leaves db at
                    // 0, so it is never clamped.
                    db = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (db > maxDouble) {
                    // Example: with maxDouble 10, typing 12 replaces the text with 10 in the
                    // format formatDouble2 produces.
                    dialog_content.setText(StringFormatUtils.formatDouble2(maxDouble));
                }
                dialog_content.addTextChangedListener(this);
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
                dismiss();
                break;
            case R.id.btn_discount_sure:
                // The dialog is dismissed before the value is read; the EditText still holds its
                // text at this point.
                dismiss();
                if (onSureListener != null) {
                    double db = 0;
                    try {
                        // The entry is parsed, passed through formatDouble2 and parsed again, so
                        // the reported value carries formatDouble2's rounding; unparseable text
                        // reports 0.
                        db = Double.parseDouble(StringFormatUtils.formatDouble2(Double.parseDouble(dialog_content.getText().toString())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Clamps the result to 0 through maxDouble; with maxDouble 10, an entry of -3
                    // reports 0 and 15 reports 10.
                    if (db < 0) {
                        db = 0;
                    }
                    if (db > maxDouble) {
                        db = maxDouble;
                    }
                    onSureListener.onSure(db);
                }
                break;
        }
    }

    public interface OnSureListener {
        void onSure(double db);
    }
}
