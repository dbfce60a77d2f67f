/*
 * Shows a modal dialog with a title and a decimal number field, and reports the entered price to
 * an OnSureListener, never above maxDouble and never below zero. Call setTitleContent and
 * setMaxDouble before the dialog is first shown. onCreate reads title and content only once, and
 * both the watcher and the sure button compare against maxDouble, which is 0 until set. The
 * keyboard opens when the dialog shows and closes when it is dismissed.
 */
package com.MelneRel.five.main.sales.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.KeyboardUtils;

public class SalesPriceDialog extends Dialog implements View.OnClickListener {
    private CharSequence title;
    private CharSequence content;
    private EditText dialog_content;
    private OnSureListener onSureListener;
    private double maxDouble;

    public SalesPriceDialog(Context context) {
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

        TextView dialog_title = (TextView) findViewById(R.id.txt_title);
        dialog_title.setText(title);

        dialog_content = (EditText) findViewById(R.id.discount_eidt);
        dialog_content.setHint("");
        dialog_content.setText(content);
        dialog_content.setFocusable(true);
        dialog_content.setFocusableInTouchMode(true);
        dialog_content.requestFocus();
        // Only digits and a decimal point can be entered; without the signed flag, a minus sign
        // cannot be typed.
        dialog_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        findViewById(R.id.btn_discount_sure).setOnClickListener(this);
        findViewById(R.id.btn_discount_cancle).setOnClickListener(this);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Posted so the keyboard request runs after the current show work has finished,
                // once the field is on screen.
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

        // Clamp the typed price to maxDouble
        dialog_content.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself before setText, because setText would call
                // onTextChanged again and recurse; it reattaches at the end.
                dialog_content.removeTextChangedListener(this);
                double inputPrice;
                try {
                    // Text that does not parse, such as an empty field or a lone point, counts as
                    // 0 and is left as typed. With maxDouble 50, typing 60 replaces the text with
                    // 50 formatted by formatDouble2.
                    inputPrice = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    inputPrice = 0;
                }
                if (inputPrice > maxDouble) {
                    dialog_content.setText(StringFormatUtils.formatDouble2(maxDouble));
                }
                dialog_content.addTextChangedListener(this);
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_discount_sure:
                // The dialog closes before the value is read; the field still holds its text.
                dismiss();
                if (onSureListener != null) {
                    double temp = 0;
                    try {
                        // The text is parsed, formatted by formatDouble2 and parsed again, so the
                        // listener gets the value as that formatter writes it. Any parse failure
                        // gives 0.
                        temp = Double.parseDouble(StringFormatUtils.formatDouble2(Double.parseDouble(dialog_content.getText().toString())));
                    } catch (NumberFormatException e) {
                        temp = 0;
                    }
                    // Negative results become 0 and results over maxDouble become maxDouble. For
                    // example, 120 with maxDouble 100 gives 100.
                    if (temp < 0) {
                        temp = 0;
                    }
                    double value = temp > maxDouble ? maxDouble : temp;
                    onSureListener.onSure(value);
                }
                break;
            case R.id.btn_discount_cancle:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
        }
    }

    public interface OnSureListener {
        void onSure(double value);
    }

}
