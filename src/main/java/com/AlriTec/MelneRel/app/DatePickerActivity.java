/*
 * Lets the user pick a start and an end date on two date pickers and stores the chosen range as
 * unpadded year-month-day strings in two shared singletons, SalesStartEndTiem and Capaital.
 * initWidget sets up the views and makes this activity the click listener for the confirm and
 * cancel controls, and widgetClick handles both. Confirm rejects a start after the end, or a span
 * over 365 days, with a toast and keeps the screen open. Otherwise it stores the range and
 * finishes.
 */
package com.AlriTec.MelneRel.app;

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
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Capaital;
import com.MelneRel.five.utils.SalesStartEndTiem;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePickerActivity extends BaseActivity_v2 {
	Context context;
	DatePicker datePickerStart;
	DatePicker datePickerEnd;
	Button top_sure;
	TextView view_cancle;

	@Override
	public void initWidget() {
		setContentView(R.layout.datepicker_layout);
		AllApplication.getInstance().addActivity2(this);
		Util.setWindowStatusBarColor(this, R.color.top_color);
		context = this;
		datePickerStart = (DatePicker) findViewById(R.id.datePickerStart);
		datePickerEnd = (DatePicker) findViewById(R.id.datePickerEnd);
		top_sure = (Button) findViewById(R.id.top_sure);
		view_cancle = (TextView) findViewById(R.id.view_cancle);
		top_sure.setVisibility(View.VISIBLE);
		top_sure.setOnClickListener(this);
		view_cancle.setOnClickListener(this);
		TextView extended_title = (TextView) findViewById(R.id.extended_title);
		extended_title.setText("选择日期");
		setDatePickerDividerColor(datePickerStart);
		setDatePickerDividerColor(datePickerEnd);
	}

	@Override
	public void widgetClick(View v) {
		// getMonth is zero-based, hence the +1; numbers are not zero-padded, so month 3, day 5
		// gives a string ending in -3-5, which the pattern below still parses.
		String start_year = String.valueOf(datePickerStart.getYear());
		String start_month = String.valueOf(datePickerStart.getMonth() + 1);
		String start_day = String.valueOf(datePickerStart.getDayOfMonth());
		String end_year = String.valueOf(datePickerEnd.getYear());
		String end_month = String.valueOf(datePickerEnd.getMonth() + 1);
		String end_day = String.valueOf(datePickerEnd.getDayOfMonth());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		switch (v.getId()) {

			case R.id.view_cancle:
				finish();
				break;
			case R.id.top_sure:
				try {
					Date date_start = sdf.parse(start_year+"-"+start_month+"-"+start_day+" 00:00:00");
					Date date_end = sdf.parse(end_year+"-"+end_month+"-"+end_day+" 00:00:00");
					// calLastedTime gives seconds, and 31536000 is 365 × 86400. A 365-day span
					// gives exactly 31536000 and passes, while a 366-day span gives 31622400 and
					// is rejected.
					if(this.calLastedTime(date_start,date_end) < 0){
						MyToastUtils.showShort("开始日期不能大于结束日期");
						// This break leaves the switch, so the storing steps below run only when
						// both checks pass.
						break;
					}else if(this.calLastedTime(date_start,date_end) > 31536000){
						MyToastUtils.showShort("亲最多只能查询一年的哦！");
						break;
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

				SalesStartEndTiem._instances().setStartTime(
						start_year + "-" + start_month + "-" + start_day);
				SalesStartEndTiem._instances().setEndTime(
						end_year + "-" + end_month + "-" + end_day);
				Capaital._instances().setStartDate(
						start_year + "-" + start_month + "-" + start_day);
				Capaital._instances().setEndDate(
						end_year + "-" + end_month + "-" + end_day);
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Divides the millisecond difference by 1000, truncating toward zero, and is negative when
	 * endDate precedes startDate. The int cast holds spans up to about 68 years.
	 */
	public int calLastedTime (Date startDate,Date endDate){
		long endTime = endDate.getTime();
		long startTime = startDate.getTime();
		return (int) ((endTime - startTime) / 1000);
	}


	private void setDatePickerDividerColor(DatePicker datePicker) {
		// Walks from the DatePicker to its first child and then to that child's first child to
		// reach the spinner row. Each level is cast to LinearLayout, so a different picker layout
		// makes these casts throw.
		LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

		LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
		for (int i = 0; i < mSpinners.getChildCount(); i++) {
			if (mSpinners.getChildAt(i) instanceof NumberPicker) {
				NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

				Field[] pickerFields = NumberPicker.class.getDeclaredFields();
				for (Field pf : pickerFields) {
					// Sets NumberPicker's private divider field by reflection to a light grey
					// drawable; the break stops after the one matching field.
					if (pf.getName().equals("mSelectionDivider")) {
						pf.setAccessible(true);
						try {
							pf.set(picker, new ColorDrawable(Color.rgb(
									0xee, 0xee, 0xee)));
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (Resources.NotFoundException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
						break;
					}
				}
			}
		}
	}
}
