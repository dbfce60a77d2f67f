/*
 * Records a new debt owed to a supplier. The user enters a payable amount and a paid amount, the
 * arrears field is recalculated after typing pauses, a date is picked through a dialog, and
 * confirming posts the data to the server. initWidget wires the widgets: each amount field
 * restarts a 200 ms delayed recalculation, and the date field opens a DatePickerDialog through
 * showDialog and onCreateDialog. EditUserMessage validates the fields and sends a RepaymentModel.
 * The top-left button, cancel, the hardware back key and a successful save all start
 * SupplierDetailActivity with the same "id" extra and then finish this screen.
 */
package com.MelneRel.ui.supplier.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.supplier.model.RepaymentModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Locale;

public class SupplierRememberActivity extends BaseActivity_v2 {

    /**
     * Today's date is captured once, when the activity object is built. mYear, mMonth and mDay
     * seed the default date text and the picker, and onDateSet compares against them. mMonth is
     * zero-based as in Calendar, so 9 is October.
     */
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DATE);

    private LinearLayout btnTopLeft;
    private TextView txtTopTitleCenterName, txtTitleName, txtTitleRightName;


    EditText paid_new, payable_new, arrears_new, remark_arrears_new;
    TextView time_arrears_new;
    Button supplier_paid_cancel, supplier_paid_sure;

    @Override
    public void initWidget() {
        setContentView(R.layout.act_supplier_remember);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        supplier_paid_cancel = findViewById(R.id.supplier_paid_cancel);
        supplier_paid_sure = findViewById(R.id.supplier_paid_sure);
        payable_new = findViewById(R.id.payable_new);
        // Each amount field gets its own InputListener, so each has its own Handler and runnable.
        // The runnable reads payable and paid no matter which field changed.
        payable_new.addTextChangedListener(new InputListener());
        paid_new = findViewById(R.id.paid_new);
        paid_new.addTextChangedListener(new InputListener());
        arrears_new = findViewById(R.id.arrears_new);
        // arrears_new also has a listener, so writing to it from the runnable schedules another
        // run. setArrearsText only writes when the text differs, which lets this settle once the
        // value stops changing.
        arrears_new.addTextChangedListener(new InputListener());
        time_arrears_new = (TextView) findViewById(R.id.time_arrears_new);
        remark_arrears_new = findViewById(R.id.remark_arrears_new);
        // The month is padded by hand: mMonth 0–8 gets a leading zero. The day is not padded here,
        // so mMonth 2 and mDay 5 give "-03-5" after the year.
        if (mMonth < 9) {
            time_arrears_new.setText(String.valueOf(mYear) + "-0" + String.valueOf((mMonth + 1)) + "-"
                    + String.valueOf(mDay));
        } else {
            time_arrears_new.setText(String.valueOf(mYear) + "-" + String.valueOf((mMonth + 1)) + "-"
                    + String.valueOf(mDay));
        }
        // A click and a focus gain both hide the keyboard and call showDialog with this field's
        // view id. onCreateDialog maps that id to the date picker.
        time_arrears_new.setOnClickListener(new MyOnClickListener(time_arrears_new.getId()));
        time_arrears_new
                .setOnFocusChangeListener(new MyOnFocusChangeListener(time_arrears_new.getId()));
        txtTopTitleCenterName.setText("记欠款");
        txtTitleName.setText("返回");
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 实例化意图对象
                Intent intent = new Intent();
                //设置跳转
                intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                // The supplier id received from the caller is passed back unchanged under "id".
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        supplier_paid_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // 实例化意图对象
                Intent intent = new Intent();
                //设置跳转
                intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        // Only the confirm button uses the activity itself as its listener, and widgetClick
        // handles its id.
        supplier_paid_sure.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.supplier_paid_sure:
                // The analytics event is logged before validation, so it fires even when
                // EditUserMessage rejects the input.
                MobclickAgent.onEvent(getApplicationContext(), "add_repayment");
                EditUserMessage();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down of a held back key navigates, so holding the key does
                // not start the detail screen repeatedly.
                if (event.getRepeatCount() == 0) {
                    // 实例化意图对象
                    Intent intent = new Intent();
                    //设置跳转
                    intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog ids are view ids, and only the date field's id yields a dialog. The picker
        // opens at today's date from mYear, mMonth and mDay, not at the date currently shown.
        switch (id) {
            case R.id.time_arrears_new:
                return new DatePickerDialog(this, new MyOnDateSetListener(id), mYear, mMonth, mDay);
        }
        return null;
    }

    /**
     * 隐藏输入法
     *
     * @param edt
     */
    private void hideIM(View edt) {
        // Any exception while hiding the keyboard is only printed. A view with no window token is
        // skipped.
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = edt.getWindowToken();
            if (windowToken != null) {
                im.hideSoftInputFromWindow(windowToken, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* DatePickerDialog.OnDateSetListener接口对应的对象，用于监听获取用户选择的年月日 */
    @SuppressWarnings("unused")
    private final class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {
        /**
         * View id of the TextView that receives the formatted date.
         */
        private int pointId;

        public MyOnDateSetListener(int id) {
            pointId = id;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Unlike the default text in initWidget, both month and day are padded here:
            // monthOfYear 2 and dayOfMonth 5 give "03" and "05".
            String mm, dd;
            if (monthOfYear < 9) {
                mm = "0" + String.valueOf((monthOfYear + 1));
            } else {
                mm = String.valueOf((monthOfYear + 1));
            }
            if (dayOfMonth <= 9) {
                dd = "0" + dayOfMonth;
            } else {
                dd = String.valueOf(dayOfMonth);
            }
            // Three checks run in turn, and later ones can overwrite the text. First, today's date
            // is shown if the year, month or day is individually larger than today's, and the
            // picked date otherwise. Example: today is month index 5, day 10, and the user picks
            // month 3, day 20. The day 20 > 10 resets to today, then the check at 209 (month 3 <
            // 5) writes the picked date.
            if (year > mYear || monthOfYear > mMonth || dayOfMonth > mDay) {
                if (mMonth < 9) {
                    ((TextView) findViewById(pointId)).setText(String.valueOf(mYear) + "-0"
                            + String.valueOf((mMonth + 1)) + "-" + String.valueOf(mDay));
                } else {
                    ((TextView) findViewById(pointId)).setText(String.valueOf(mYear) + "-"
                            + String.valueOf((mMonth + 1)) + "-" + String.valueOf(mDay));
                }
            } else {
                ((TextView) findViewById(pointId)).setText(String.valueOf(year) + "-" + mm + "-" + dd);
            }
            if (year <= mYear && monthOfYear < mMonth) {
                ((TextView) findViewById(pointId)).setText(String.valueOf(year) + "-" + mm + "-" + dd);
            }
            // Any earlier year always ends with the picked date, even when its month or day is
            // later than today's.
            if (year < mYear) {
                ((TextView) findViewById(pointId)).setText(String.valueOf(year) + "-" + mm + "-" + dd);
            }
        }
    }

    /* Button.OnClickListener接口对应的对象，用于监听使用鼠标或键盘操作控件的事件 */
    private final class MyOnClickListener implements View.OnClickListener {
        private int pointId;

        public MyOnClickListener(int id) {
            pointId = id;
        }

        @Override
        public void onClick(View v) {
            hideIM(v);
            // The deprecated showDialog keeps the created dialog per id, so onCreateDialog runs
            // only the first time for this id.
            SupplierRememberActivity.this.showDialog(this.pointId);
        }

    }

    /* View.OnFocusChangeListener接口对应的对象，用于监听控件获得焦点或失去焦点的事件 */
    private final class MyOnFocusChangeListener implements View.OnFocusChangeListener {
        private int pointId;

        public MyOnFocusChangeListener(int id) {
            pointId = id;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus opens the picker; losing focus does nothing.
            if (hasFocus) {
                hideIM(v);
                SupplierRememberActivity.this.showDialog(this.pointId);
            }
        }
    }

    /**
     * 监听文本框是否输入的方法
     *
     * @ClassName InputListener
     */
    class InputListener implements TextWatcher {

        /**
         * The Handler is created with the listener in initWidget on the UI thread, so the runnable
         * updates views on that thread.
         */
        Handler handler = new Handler();

        /**
         * Computes arrears as payable minus paid, formatted to two decimals. Locale.US keeps a dot
         * separator that Double.parseDouble can read back in EditUserMessage. Example: payable
         * "100" and paid "30.5" give "69.50". An empty or "." payable does nothing.
         */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String paytable = payable_new.getText().toString();
                String paid = paid_new.getText().toString();
                arrears_new.getText().toString();
                if (paytable == null || paytable.equals("") || paytable.equals(".")) {

                } else {
                    // Payable above 9999999 is clamped, but this pass still uses the unclamped
                    // string. The setText restarts payable's own listener, whose run 200 ms later
                    // computes from "9999999".
                    if (Double.parseDouble(paytable) > 9999999) {
                        payable_new.setText("9999999");
                    }

                    if (paid == null || paid.equals("") || paid.equals(".")) {
                        setArrearsText(String.format(Locale.US, "%.2f", Double.parseDouble(paytable)));
                    } else {
                        // When paid exceeds payable, paid is overwritten with payable and arrears
                        // becomes "0". Example: payable 50 and paid 80 set paid to "50". The next
                        // delayed run computes 50 − 50 and replaces the "0" with "0.00".
                        if (Double.parseDouble(paytable) - Double.parseDouble(paid) >= 0) {
                            setArrearsText(String.format(Locale.US, "%.2f",
                                    (Double.parseDouble(paytable) - Double.parseDouble(paid))));
                        } else {
                            paid_new.setText(paytable);
                            setArrearsText("0");
                        }

                    }
                }
            }
        };


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit cancels the pending run and reschedules it 200 ms later, so the
            // recalculation happens only after typing pauses.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 200);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Skipping identical text matters because arrears_new has its own listener, and every write
     * schedules another run.
     */
    private void setArrearsText(String text) {
        if (!text.equals(arrears_new.getText().toString())) {
            arrears_new.setText(text);
        }
    }

    /**
     * 新增供应商记欠
     */

    public void EditUserMessage() {
        String paytable = payable_new.getText().toString();
        String paid = paid_new.getText().toString();
        String arraid = arrears_new.getText().toString();
        // Only an empty or "." payable is rejected here; other text reaches Double.parseDouble
        // below.
        if (paytable == null || paytable.equals("") || paytable.equals(".")) {
            MyToastUtils.showShort("应付金额不能为空！");
        } else {
            if (paid == null || paid.equals("") || paid.equals(".")) {
                // An empty paid field is written as "0" before the parse below reads it, so the
                // model gets 0.0.
                paid_new.setText("0");
            }
            // Arrears is filled only by the delayed runnable, so confirming within 200 ms of the
            // first payable entry finds it empty and shows this toast.
            if (arraid == null || arraid.equals("") || arraid.equals(".")) {
                MyToastUtils.showShort("欠款金额不能为空！");
            } else {
                RepaymentModel model = new RepaymentModel();
                model.setPaidValue(Double.parseDouble(paid_new.getText().toString()));
                model.setArrearValue(Double.parseDouble(arrears_new.getText().toString()));
                model.setTotalValue(Double.parseDouble(payable_new.getText().toString()));
                // The date is sent exactly as displayed: the default text has an unpadded day
                // ("-03-5"), while a picked date is padded ("-03-05").
                model.setInsertTime(time_arrears_new.getText().toString());
                model.setRemark(remark_arrears_new.getText().toString());
                // The caller must pass a numeric string under "id", because Integer.parseInt
                // throws on null or non-numeric text.
                model.setSupplierId(Integer.parseInt(getIntent().getStringExtra("id")));
                OkGoUtils.SupplierArrears(this, model, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
                    @Override
                    protected void onStatesSuccess(BaseResp result) {
                        super.onStatesSuccess(result);
                        MyToastUtils.showShort("欠款添加成功");
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
            }
        }
    }

}
