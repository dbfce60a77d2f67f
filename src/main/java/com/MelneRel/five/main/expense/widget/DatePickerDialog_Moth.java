/*
 * Shows a month picker. The day column is hidden right after construction, and the dialog title
 * tracks the chosen year and month.
 */
package com.MelneRel.five.main.expense.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

/**
 * Month picker: a spinner date picker showing only year and month; the day is fixed to the 1st.
 */
public class DatePickerDialog_Moth extends DatePickerDialog {

    public DatePickerDialog_Moth(Context context, OnDateSetListener callBack, int year, int monthOfYear) {
        // Passes 1 as the starting day. The month is zero-based, so monthOfYear 11 shows as 12 in
        // the title.
        super(context, AlertDialog.THEME_HOLO_LIGHT, callBack, year, monthOfYear, 1);
        hideDay(getDatePicker());
        setTitle(year + "-" + (monthOfYear + 1));
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        setTitle(year + "-" + (month + 1));
    }

    private void hideDay(DatePicker picker) {
        // Looks up the platform's own view id named day. getIdentifier returns 0 when no such id
        // exists, and in that case the day column simply stays visible.
        int dayId = picker.getResources().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View day = picker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }
}
