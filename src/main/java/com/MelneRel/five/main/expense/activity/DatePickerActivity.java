/*
 * Lets the user pick a start and an end date on two DatePickers. On confirm it checks that the
 * start is not after the end and that the span is at most 31,536,000 seconds, then stores both
 * dates as unpadded year-month-day strings on the shared SalesStartEndTiem instance and closes.
 * Cancel closes without storing anything. initWidget must run before any click, since widgetClick
 * reads the picker fields it assigns.
 */
package com.MelneRel.five.main.expense.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SalesStartEndTiem;
import com.MelneRel.five.utils.Util;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePickerActivity extends BaseActivity_v2 {

    Context context;

    TextView view_cancle;
    Button top_sure;
    DatePicker datePickerStart, datePickerEnd;


    @Override
    public void initWidget() {

        setContentView(R.layout.datepicker_layout);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        context = this;
        datePickerStart = findViewById(R.id.datePickerStart);
        datePickerEnd = findViewById(R.id.datePickerEnd);
        top_sure = findViewById(R.id.top_sure);
        view_cancle = findViewById(R.id.view_cancle);

        // Both listeners point at this activity, and their ids are the two cases handled in
        // widgetClick.
        top_sure.setVisibility(View.VISIBLE);
        top_sure.setOnClickListener(this);
        view_cancle.setOnClickListener(this);

        TextView extended_title = findViewById(R.id.extended_title);
        extended_title.setText(TranslationConfig.Selectdate());

        //设置年月日分割线颜色
        setDatePickerDividerColor(datePickerStart);
        setDatePickerDividerColor(datePickerEnd);

    }


    @Override
    public void widgetClick(View v) {
        // The values are read on every click, cancel included. getMonth() is zero-based, hence the
        // +1, and no zero padding is added, so the fifth of March gives month "3" and day "5".
        String startYear = String.valueOf(datePickerStart.getYear());
        String stratMonth = String.valueOf(datePickerStart.getMonth() + 1);
        String startDay = String.valueOf(datePickerStart.getDayOfMonth());
        String endYear = String.valueOf(datePickerEnd.getYear());
        String endMonth = String.valueOf(datePickerEnd.getMonth() + 1);
        String endDay = String.valueOf(datePickerEnd.getDayOfMonth());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        switch (v.getId()) {
            case R.id.top_sure:
                try {

                    // Each date is parsed at midnight, so the difference below is a whole number
                    // of days expressed in seconds.
                    Date date1 = simpleDateFormat.parse(startYear + "-" + stratMonth + "-" + startDay + " 00:00:00");
                    Date date2 = simpleDateFormat.parse(endYear + "-" + endMonth + "-" + endDay + " 00:00:00");

                    if (calLastedTime(date1, date2) < 0) {
                        MyToastUtils.showShort(TranslationConfig.Startdatecannotbelaterthanenddate());
                        return;
                    }

                    // 31,536,000 is 365 × 86,400, so a range of exactly 365 days passes and one of
                    // 366 days is rejected.
                    if (calLastedTime(date1, date2) > 31536000) {
                        MyToastUtils.showShort(TranslationConfig.Maximumbrowseableforoneyear);
                        return;
                    }

                } catch (ParseException e) {
                }

                // Reached after both checks pass, or after parsing threw, in which case the checks
                // were skipped. The stored strings use the same unpadded parts as the parsed ones.
                SalesStartEndTiem._instances().setStartTime(startYear + "-" + stratMonth + "-" + startDay);
                SalesStartEndTiem._instances().setEndTime(endYear + "-" + endMonth + "-" + endDay);
                finish();
                break;
            case R.id.view_cancle:
                finish();
                break;
        }
    }

    /**
     * 计算两个日期的差值秒数
     */
    public int calLastedTime(Date startDate, Date endDate) {
        // Subtracts epoch milliseconds and divides by 1000, truncating toward zero. A start one
        // day before the end yields 86,400, and equal dates yield 0, which both checks accept.
        long endTime = endDate.getTime();
        long startTime = startDate.getTime();
        long diff = (endTime - startTime) / 1000;//两个日期的差距，单位为秒
        return (int) diff;
    }

    /**
     * @param datePicker 设置年月日的颜色线
     */

    private void setDatePickerDividerColor(DatePicker datePicker) {

        // Assumes the picker's first child, and that child's first child, are LinearLayouts
        // holding the year, month and day NumberPickers; with another layout these casts throw.
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);

        for (int i = 0; i < mSpinners.getChildCount(); i++) {

            if (mSpinners.getChildAt(i) instanceof NumberPicker) {

                NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

                // NumberPicker has no public setter for its divider, so the private
                // mSelectionDivider field is found by name through reflection and replaced with a
                // light grey drawable. If setting it throws, the exception is ignored and the
                // default divider stays.
                Field[] pickerFields = NumberPicker.class.getDeclaredFields();
                for (Field pf : pickerFields) {

                    if (pf.getName().equals("mSelectionDivider")) {

                        pf.setAccessible(true);

                        try {
                            ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(238, 238, 238));//设置颜色

                            pf.set(picker, colorDrawable);

                        } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {

                        }

                        break;
                    }

                }

            }

        }

    }


}
