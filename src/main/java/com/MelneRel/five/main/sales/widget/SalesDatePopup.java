/*
 * The constructor looks up both pickers and wires the two buttons. setSalesDate seeds the pickers,
 * and either button closes the popup, but only the confirm button calls the listener set through
 * setOnSettingListener.
 */
package com.MelneRel.five.main.sales.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.MelneRel.five.R;

import java.util.Calendar;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

/**
 * 名称：销售时间选择弹窗. Picks a date and time and hands it on as "yyyy-MM-dd HH:mm:ss" when
 * confirmed; the caller decides what a date in the future means.
 */
public class SalesDatePopup extends BasePopupWindow implements View.OnClickListener {

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnSettingListener listener;

    public SalesDatePopup(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException here.
        super((Activity) context);
        datePicker = (DatePicker) findViewById(R.id.dpSalesDate);
        timePicker = (TimePicker) findViewById(R.id.tpSalesTime);
        // Shows the time as 0 to 23, the same range getHour returns and the output writes.
        timePicker.setIs24HourView(true);
        findViewById(R.id.tvSalesDateCancel).setOnClickListener(this);
        findViewById(R.id.tvSalesDateSure).setOnClickListener(this);
    }

    /** Puts the pickers on the given day ("yyyy-MM-dd"), keeping the time at now; a date that does not parse leaves them as they are. */
    public void setSalesDate(String date) {
        // A null date becomes an empty array, so it takes the same early return as a string with
        // fewer than two dashes.
        String[] parts = date == null ? new String[0] : date.split("-");
        if (parts.length < 3) {
            return;
        }
        try {
            // DatePicker months run from 0, hence the minus one. Only the first two characters of
            // the day part are used, so "07 10:30:00" gives day 7; a one-character day part throws
            // inside the try and is ignored.
            datePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2].substring(0, 2)));
        } catch (RuntimeException ignored) {
        }
        // Reached whether or not the date parsed, so the time is set to now in both cases.
        Calendar now = Calendar.getInstance();
        timePicker.setHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(now.get(Calendar.MINUTE));
    }

    /** Shows the popup with the day given to setSalesDate. */
    public void showPopupWindowWithData() {
        showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tvSalesDateSure && listener != null) {
            // The month is shifted back to 1 to 12 and the seconds are always 00; month index 0
            // and hour 9 print as "01" and "09". Locale.US keeps the digits ASCII.
            listener.onDateChangeSure(String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00",
                    datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute()));
        }
    }

    public void setOnSettingListener(OnSettingListener listener) {
        this.listener = listener;
    }

    public interface OnSettingListener {
        void onDateChangeSure(String date);
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.viewPopDismiss);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_date);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // Returning null supplies no show animation.
        return null;
    }
}
