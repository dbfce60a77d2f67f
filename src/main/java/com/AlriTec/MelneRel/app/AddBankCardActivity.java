/*
 * Collects a card holder, card number and bank name and stores them in the shared BankObject
 * singleton. Any screen that reads BankObject after this one finishes gets the entered values that
 * way. On open, the three fields are prefilled from BankObject wherever its stored value is
 * non-empty, so reopening the screen shows what was saved last time. Confirming validates and
 * saves; the back button drops edits and finishes.
 */
package com.AlriTec.MelneRel.app;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.main.supplier.model.ShengYiHaoBankInfo;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.supplier.model.BankObject;

public class AddBankCardActivity extends BaseActivity_v2 {

    private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
    private LinearLayout btnTopLeft;

    @Override
    public void initWidget() {
        setContentView(R.layout.add_bank_layout);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName.setText("新增银行卡");
        txtTitleName.setText("返回");
        // The title bar's right-hand action is not used on this screen.
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeft.setOnClickListener(this);
        // Both the back button and the confirm button are handled in widgetClick below, told apart
        // by view id.
        findViewById(R.id.bank_sure).setOnClickListener(this);

        // Each field is filled only when its stored value is non-empty, leaving the layout's own
        // text otherwise.
        if (!BankObject.BankObject().getBankMember().equals("")) {
            ((EditText) findViewById(R.id.card_holder)).setText(BankObject.BankObject().getBankMember());
        }
        if (!BankObject.BankObject().getBankName().equals("")) {
            ((EditText) findViewById(R.id.bank_name)).setText(BankObject.BankObject().getBankName());
        }
        if (!BankObject.BankObject().getBankNumber().equals("")) {
            ((EditText) findViewById(R.id.credit_number)).setText(BankObject.BankObject().getBankNumber());
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                // Back only finishes, so text typed here is dropped and BankObject keeps its
                // previous values.
                AddBankCardActivity.this.finish();
                AddBankCardActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            // Fields are checked in the order holder, number, name; the first empty one shows its
            // toast and returns, so nothing is saved unless all three are filled. For example, a
            // filled holder with an empty card number toasts for the number and leaves BankObject
            // untouched.
            case R.id.bank_sure:
                String bank_member = ((EditText) findViewById(R.id.card_holder)).getText().toString();
                String get_number = ((EditText) findViewById(R.id.credit_number)).getText().toString();
                String bank_name = ((EditText) findViewById(R.id.bank_name)).getText().toString();
                if (bank_member.equals("")) {
                    MyToastUtils.showShort("请输入持卡人姓名");
                    return;
                }
                if (get_number.equals("")) {
                    MyToastUtils.showShort("请输入银行卡号");
                    return;
                }
                if (bank_name.equals("")) {
                    MyToastUtils.showShort("请输入银行名称");
                    return;
                }
                // All three values are written together only after validation passes, and the
                // screen then closes with the same zoom transition as back.
                BankObject.BankObject().setBankMember(bank_member);
                BankObject.BankObject().setBankName(bank_name);
                BankObject.BankObject().setBankNumber(get_number);

                AddBankCardActivity.this.finish();
                AddBankCardActivity.this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

        }
    }

    class InputListener implements TextWatcher {

        Double previousValue = 0.0;
        Double currentValue = 0.0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);
        }

        private Handler handler = new Handler();
        // 按卡号前7位识别银行名称
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String supplier = ((EditText) findViewById(R.id.credit_number)).getText().toString();
                if (supplier != null && !supplier.equals("") && !supplier.equals("null") && supplier.length() >= 7) {
                    supplier = supplier.substring(0, 7);
                    char[] cardNumber = supplier.toCharArray();
                    ((EditText) findViewById(R.id.bank_name)).setText(ShengYiHaoBankInfo.getNameOfBank(cardNumber, 0));
                } else {
                    if (BankObject.BankObject().getBankNumber().equals(""))
                        ((EditText) findViewById(R.id.bank_name)).setText("");
                }
            }
        };

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
}
