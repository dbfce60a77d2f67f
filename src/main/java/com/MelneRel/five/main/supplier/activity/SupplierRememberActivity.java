/*
 * Records a new debt owed to a supplier, whose id comes from the launching intent's "id" extra.
 * The payable, paid and arrears fields each carry an InputListener. Each listener waits 200 ms
 * after the last change, then recomputes arrears as payable minus paid, caps payable at 9999999
 * and lowers paid to payable when it is larger. The date field opens a DatePickerDialog through
 * showDialog and onCreateDialog, and the date-set listener writes the date as year-month-day,
 * replacing any date after the activity's creation day with that day. Saving validates the fields,
 * sends a RepaymentModel through OkGoUtils.supplierArrears and, on non-empty data, returns to
 * SupplierDetailActivity.
 */
package com.MelneRel.five.main.supplier.activity;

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
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.supplier.model.RepaymentModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

/**
 * 供应商详情-记欠款页面
 */
public class SupplierRememberActivity extends BaseActivity_v2 {
    private TextView txtTitleName;
    private LinearLayout btnTopLeft;
    private TextView txtTopTitleCenterName;
    private TextView txtTitleRightName;
    TextView time_arrears_new;
    EditText payable_new, paid_new, arrears_new, remark_arrears_new;
    Button supplier_paid_cancel, supplier_paid_sure;

    @Override
    public void initWidget() {
        setContentView(R.layout.act_supplier_remember);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(SupplierRememberActivity.this, R.color.top_color);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleRightName.setVisibility(View.GONE);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        supplier_paid_cancel = (Button) findViewById(R.id.supplier_paid_cancel);
        supplier_paid_sure = (Button) findViewById(R.id.supplier_paid_sure);

        payable_new = (EditText) findViewById(R.id.payable_new);
        // Each field gets its own InputListener, and with it its own Handler and Runnable; all
        // three run the same recomputation.
        payable_new.addTextChangedListener(new InputListener());
        paid_new = (EditText) findViewById(R.id.paid_new);
        paid_new.addTextChangedListener(new InputListener());
        arrears_new = (EditText) findViewById(R.id.arrears_new);
        arrears_new.addTextChangedListener(new InputListener());
        time_arrears_new = (TextView) findViewById(R.id.time_arrears_new);
        remark_arrears_new = (EditText) findViewById(R.id.remark_arrears_new);
        en();

        // Both a tap and gaining focus open the picker; the field's view id serves as the dialog
        // id and as the target view for the picked date.
        time_arrears_new
                .setOnClickListener(new MyOnClickListener(time_arrears_new.getId()));
        time_arrears_new
                .setOnFocusChangeListener(new MyOnFocusChangeListener(
                        time_arrears_new.getId()));
        txtTopTitleCenterName.setText(TranslationConfig.RecordDebt());
        txtTitleName.setText(TranslationConfig.back());
        // The top-left button, the cancel button and the back key behave alike: they start the
        // detail screen with the same supplier id, finish and play the zoom transition.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),
                        SupplierDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        supplier_paid_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),
                        SupplierDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        // Save is routed through widgetClick, which calls EditUserMessage.
        supplier_paid_sure.setOnClickListener(this);
    }

    /**
     * Read once when the activity object is created, so mYear, mMonth and mDay stay that day even
     * if the screen is left open past midnight. They seed the picker and bound the accepted date,
     * and mMonth is zero-based as in Calendar.MONTH, so March is 2.
     */
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);

    private void en() {
        ((TextView) findViewById(R.id.tex_arrears)).setText(TranslationConfig.Debtamount());//欠款金额
        ((TextView) findViewById(R.id.texpayable)).setText(TranslationConfig.AmountPayable());//应付金额
        ((TextView) findViewById(R.id.tex_paid)).setText(TranslationConfig.AmountPaid());//已付金额
        ((TextView) findViewById(R.id.time_arrears)).setText(TranslationConfig.selectTime());//选择时间
        ((TextView) findViewById(R.id.remark_arrears)).setText(TranslationConfig.remark());//备注

        ((Button) findViewById(R.id.supplier_paid_sure)).setText(TranslationConfig.save());//保存
    }


    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.supplier_paid_sure) {
            EditUserMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 输入变化后延时重新计算欠款金额
    class InputListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Cancelling the pending run before reposting means quick typing, say three keys 50 ms
            // apart, gives one recomputation 200 ms after the last key. The removal reaches only
            // this listener's own Runnable, so changes in two fields can each schedule a run.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 200);
        }

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String payable = payable_new.getText().toString();
                String paid = paid_new.getText().toString();
                String arrears = arrears_new.getText().toString();
                // An empty payable or a lone decimal point cannot be parsed, so nothing is
                // recomputed and arrears keeps its previous text.
                if (payable == null || payable.equals("")
                        || payable.equals(".")) {
                } else {
                    // This setText fires the payable listener again and schedules another run.
                    // This run still works with the local unclamped string, and the next one, 200
                    // ms later, recomputes arrears from 9999999.
                    if (Double.parseDouble(payable) > 9999999) {
                        payable_new.setText("9999999");
                    }
                    if (paid != null && !paid.equals("") && !paid.equals(".")) {
                        if (Double.parseDouble(payable)
                                - Double.parseDouble(paid) >= 0) {
                            // Arrears = payable - paid, to two decimals: 100 and 30.5 give
                            // "69.50". The text is only set when it differs, so the arrears
                            // watcher's rerun computes the same value and settles.
                            setArrearsText(String.format("%.2f", Double
                                    .parseDouble(payable)
                                    - Double.parseDouble(paid)));
                        } else {
                            // Paid larger than payable is lowered to payable: with payable 50 and
                            // paid 80, paid becomes "50" and arrears "0". The runs these edits
                            // schedule then compute 50 minus 50 as "0.00", which differs from "0",
                            // so arrears is rewritten once more and then settles.
                            paid_new.setText(payable);
                            setArrearsText("0");
                        }
                    } else {
                        // With no paid amount the whole payable is owed, so "80" gives "80.00".
                        setArrearsText(String.format("%.2f", Double
                                .parseDouble(payable)));
                    }
                }
            }
        };

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Arrears has its own watcher, so every setText on it schedules another recomputation; writing
     * only a changed value is what ends that cycle.
     */
    private void setArrearsText(String text) {
        if (!text.equals(arrears_new.getText().toString())) {
            arrears_new.setText(text);
        }
    }

    Dialog mDialog;

    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog calls this only the first time an id is shown, and later calls reuse the
        // dialog built here.
        switch (id) {
            case R.id.time_arrears_new:
                mDialog = new DatePickerDialog(this, new MyOnDateSetListener(id), mYear, mMonth,
                        mDay);
                break;
            default:
                mDialog = null;
                break;
        }
        return mDialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),
                    SupplierDetailActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }


        return super.onKeyDown(keyCode, event);
    }

    private final class MyOnClickListener implements View.OnClickListener {
        private int pointId;

        public MyOnClickListener(int pointId) {
            this.pointId = pointId;
        }

        @Override
        public void onClick(View v) {
            // Any soft keyboard is hidden before the picker appears.
            hideIM(v);
            showDialog(pointId);
        }

    }

    private final class MyOnDateSetListener implements
            android.app.DatePickerDialog.OnDateSetListener {
        private int pointId;

        public MyOnDateSetListener(int pointId) {
            this.pointId = pointId;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String month_str, day_str;
            // monthOfYear is zero-based, so values below 9 are months 1 to 9 and get a leading
            // zero: 2 becomes "03" and 11 becomes "12". Days up to 9 are padded the same way, so 5
            // gives "05".
            if (monthOfYear < 9) {
                month_str = "0" + (monthOfYear + 1);
            } else {
                month_str = String.valueOf(monthOfYear + 1);
            }
            if (dayOfMonth <= 9) {
                day_str = "0" + dayOfMonth;
            } else {
                day_str = String.valueOf(dayOfMonth);
            }
            // The three checks run in order, and later ones overwrite the text. This one keeps the
            // date only when year, month and day are each no later than the creation parts, and
            // otherwise writes the creation date. With creation month index 5 and day 10, picking
            // month index 3, day 20 of the same year fails here (20 > 10), and the next check (3 <
            // 5) restores the picked date. Net effect: dates up to the creation day are kept, and
            // later ones become the creation day.
            if (year <= mYear && monthOfYear <= mMonth
                    && dayOfMonth <= mDay) {
                ((TextView) findViewById(pointId))
                        .setText(new StringBuffer().append(year).append("-")
                                .append(month_str).append("-").append(day_str));

            } else {
                // The creation month is zero-padded below index 9 like month_str, while mDay is
                // appended as it is.
                if (mMonth < 9) {
                    ((TextView) findViewById(pointId))
                            .setText(new StringBuffer().append(mYear).append("-")
                                    .append("0").append(mMonth + 1).append("-").append(mDay));
                } else {
                    ((TextView) findViewById(pointId))
                            .setText(new StringBuffer().append(mYear).append("-")
                                    .append(mMonth + 1).append("-").append(mDay));

                }

            }
            if (year <= mYear && monthOfYear < mMonth) {
                ((TextView) findViewById(pointId))
                        .setText(new StringBuffer().append(year).append("-")
                                .append(month_str).append("-").append(day_str));
            }

            // Any date in an earlier year is kept, whatever its month and day.
            if (year < mYear) {
                ((TextView) findViewById(pointId))
                        .setText(new StringBuffer().append(year).append("-")
                                .append(month_str).append("-").append(day_str));
            }

        }

    }

    /* 隐藏输入法 */
    private void hideIM(View edt) {
        // Any exception from the input method service is swallowed, and a view without a window
        // token is left alone.
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = edt.getWindowToken();
            if (windowToken != null) {
                im.hideSoftInputFromWindow(windowToken, 0);
            }

        } catch (Exception e) {
        }

    }

    private final class MyOnFocusChangeListener implements View.OnFocusChangeListener {
        private int pointId;

        public MyOnFocusChangeListener(int pointId) {
            this.pointId = pointId;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                hideIM(v);
                showDialog(pointId);
            }
        }

    }

    public void EditUserMessage() {
        String payable = payable_new.getText().toString();
        String paid = paid_new.getText().toString();
        String arrears = arrears_new.getText().toString();
        // Payable is required. An empty paid is written as "0" before being parsed below; that
        // setText also schedules a recomputation, but the request is built right away.
        if (payable == null || payable.equals("") || payable.equals(".")) {
            MyToastUtils.showShort(TranslationConfig.Amountpayablecannotbeempty() + "！");
        } else {
            if (paid == null || paid.equals("") || paid.equals(".")) {
                paid_new.setText("0");
            }
            // Arrears must not be empty, yet only paid and payable go into the model, so its value
            // is not sent.
            if (arrears == null || arrears.equals("") || arrears.equals(".")) {
                MyToastUtils.showShort(TranslationConfig.debtamountcannotbeempty());
            } else {
                RepaymentModel model = new RepaymentModel();
                model.setPaidValue(Double
                        .parseDouble(paid_new.getText().toString()));
                model.setTotalValue(Double.parseDouble(payable_new.getText()
                        .toString()));
                if (EmptyUtils.isNotEmpty(time_arrears_new.getText().toString())) {
                    // The picked day is sent with " 00:00:00" appended; without a picked date no
                    // insert time is set.
                    model.setInsertTime(time_arrears_new.getText().toString() + " 00:00:00");
                }
                model.setRemark(remark_arrears_new.getText().toString());
                // The id extra must be an integer string: a missing or non-numeric id makes
                // parseInt throw before any request is sent.
                model.setSupplierId(Integer.parseInt(getIntent().getStringExtra("id")));
                OkGoUtils.supplierArrears(this, model, new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                        // Only a response with non-empty data shows the success toast and returns
                        // to the detail screen; otherwise this screen stays as it is.
                        if (EmptyUtils.isNotEmpty(response.body().getData())) {
                            MyToastUtils.showShort(TranslationConfig.Outstandingdebtaddedsuccessfully());
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(),
                                    SupplierDetailActivity.class);
                            intent.putExtra("id", getIntent().getStringExtra("id"));
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                        }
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
