/*
 * Runs the checkout dialog. It shows the item count and total from the Money singleton, lets the
 * cashier edit the amount to charge and enter the amount handed over, and shows the change. Two
 * InputListener watchers recompute the change shortly after either amount field changes. Pressing
 * delete in the charge field swaps the edit button for a confirm and reset pair; confirming locks
 * the charge and moves input to the tendered field. The confirm button writes the charge back to
 * Money in a form chosen by getNnn, may ask the host activity to reload, and then closes the
 * dialog.
 */
package com.com.AlriTec.Dev.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;

import com.MelneRel.five.R;
import com.AlriTec.MelneRel.app.WhereSalesDetial;

public class Checkout extends Dialog implements View.OnClickListener, View.OnKeyListener {
    private Button btnSure;
    private Context context;
    private Activity act;
    private TextView text_number;
    private TextView text_money;
    private EditText editText, real_money;
    private Button btn_mon;
    private Button molin_delete, molin_sure;
    private TextView txt_backmoney;
    private TextView check_money_real,check_money_real_zhaoling;
    private Handler mHandler = new Handler();
    private ImageView image_ii;
    boolean first = true;
    TranslateAnimation mShowAction;

    public Checkout(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only this constructor stores the host activity. Confirming while getNnn is 1 casts that
     * activity to WhereSalesDetial, so that path needs this constructor and a host of that type.
     */
    public Checkout(Context context, Activity is, int theme) {
        super(context, theme);
        this.context = context;
        this.act = is;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_out);

        // Starts one full view height above its place and slides down into it over 500 ms.
        mShowAction =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);

        text_number = (TextView) findViewById(R.id.chesk_number_shu);
        text_money = (TextView) findViewById(R.id.all_money);
        editText = (EditText) findViewById(R.id.sure_money_pay);
        real_money = (EditText) findViewById(R.id.really_pay);
        txt_backmoney = (TextView) findViewById(R.id.txt_back_money);
        text_number.setText(Money.money().getNumber());
        text_money.setText(Money.money().getAllMonfey());
        // The charge and tendered fields both start at the total. The watchers are attached
        // afterwards, so opening the dialog computes no change.
        editText.setText(Money.money().getAllMonfey());
        real_money.setText(editText.getText().toString());
        btnSure = (Button) this.findViewById(R.id.suer_check);
        btn_mon = (Button) this.findViewById(R.id.molin);
        image_ii=(ImageView)this.findViewById(R.id.image_ii);
        btnSure.setOnClickListener(this);
        btn_mon.setOnClickListener(this);
        real_money.setOnClickListener(this);
        image_ii.setOnClickListener(this);
        check_money_real=(TextView)this.findViewById(R.id.check_money_real);
        check_money_real_zhaoling=(TextView)this.findViewById(R.id.check_money_real_zhaoling);
        real_money.addTextChangedListener(new InputListener());
        editText.addTextChangedListener(new InputListener());
        // Lets onKey see the delete key in the charge field.
        editText.setOnKeyListener(this);
        molin_delete = (Button) findViewById(R.id.molin_delete);
        molin_sure = (Button) findViewById(R.id.molin_sure);
        molin_delete.setOnClickListener(this);
        molin_sure.setOnClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        switch (view.getId()) {
            case R.id.really_pay:
                real_money.setEnabled(true);
                real_money.selectAll();
                break;
            case R.id.image_ii:
                dismiss();
                break;
            case R.id.suer_check:
                // When getNnn is 0, the currency sign is stripped before storing, so "￥12.50" is
                // saved as "12.50". When it is 1, the text is saved as typed and the host reloads.
                // Any other value saves nothing, but the dialog still closes.
                if (Money.money().getNnn() == 0) {
                    Money.money().setPayMoney(editText.getText().toString().replace("￥", ""));
                } else if (Money.money().getNnn() == 1) {
                    Money.money().setPayMoney(editText.getText().toString());
                    ((WhereSalesDetial) act).loadSource();
                }
                dismiss();
                break;
            case R.id.molin_delete:
                // Resets the charge to the original total and discards any edits.
                editText.setText(Money.money().getAllMonfey());
                break;
            case R.id.molin_sure:
                molin_delete.setVisibility(View.GONE);
                molin_sure.setVisibility(View.GONE);
                btn_mon.setVisibility(View.VISIBLE);
                // Locks the edited charge so that only the tendered amount can change from here.
                editText.setEnabled(false);
                real_money.setEnabled(true);
                InputMethodManager inputManager2 = (InputMethodManager) real_money.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager2.showSoftInput(real_money, 0);
                break;
            case R.id.molin:
                editText.setEnabled(true);
                Editable eable = editText.getText();
                int position = eable.length();
                // Puts the cursor after the last character so that typing continues the existing
                // amount.
                editText.setSelection(position);
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                break;
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 67 is KeyEvent.KEYCODE_DEL. The check does not test the key action, so both the press
        // and the release of delete trigger it.
        if (R.id.sure_money_pay == view.getId() && i == 67) {
            molin_delete.setVisibility(View.VISIBLE);
            molin_sure.setVisibility(View.VISIBLE);
            btn_mon.setVisibility(View.GONE);
        }
        // Returning false lets the EditText still apply the deletion.
        return false;
    }

    /**
     * Each field gets its own instance with its own handler and pending task, but both compute the
     * same change from the two fields.
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (editText.getText().toString().length() > 0&&editText.getText().toString()!="") {
                    try {
                        // Replacing the sign with "0" keeps the text numeric: "￥12.5" becomes
                        // "012.5" and parses to 12.5.
                        Double a = Double.parseDouble(editText.getText().toString().replace("￥", "0"));
                        // When the tendered field is empty, the change already shown is left as it
                        // was.
                        if (!real_money.getText().toString().equals("")) {
                            Double b = Double.parseDouble(real_money.getText().toString().replace("￥", "0"));
                            if (b-a > 0) {
                                // BigDecimal.valueOf subtracts the decimal forms, so a tendered 20
                                // and a charge of 12.5 show "7.5" with no binary rounding noise.
                                // Zero or negative change shows blank.
                                txt_backmoney.setText(BigDecimal.valueOf(b).subtract(BigDecimal.valueOf(a)).toPlainString());
                            } else {
                                txt_backmoney.setText("");
                            }
                        }
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" is not a number yet.
                    }
                }
            }
        };

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Removing the pending task first means a burst of keystrokes produces one
            // calculation, 10 ms after the last keystroke.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10); // 10ms后计算找零

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
