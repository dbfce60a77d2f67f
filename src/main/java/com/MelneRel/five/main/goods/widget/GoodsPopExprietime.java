/*
 * Collects a production date and a shelf life in a dialog and reports the resulting date range.
 * showInstance inflates pop_exprtime, sets every label from TranslationConfig and wires three
 * handlers. Tapping the date field opens a DatePickerDialog that writes the chosen day as
 * yyyy-MM-dd, cancel dismisses the dialog, and confirm validates the input. On confirm,
 * convertExpirationPeriod turns the period into days and calculateNewDate builds the range. The
 * listener then receives the production date, the day count, the range and the chosen mode, while
 * invalid input shows a toast and keeps the dialog open.
 */
package com.MelneRel.five.main.goods.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoodsPopExprietime {


    /**
     * chectedButtion preselects the mode: 2 checks option 2, while 1 or any other value checks
     * option 1. listener may be null, in which case confirm still validates and closes but reports
     * nothing.
     */
    public static void showInstance(Context context, int chectedButtion, OnResultListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.pop_exprtime, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Showing the dialog before these lookups works because the views are found on dialogView,
        // the inflated layout, not through the dialog.
        dialog.show();

        EditText editTextProductionDate = dialogView.findViewById(R.id.editText_production_date);
        Spinner spinnerUnit = dialogView.findViewById(R.id.spinner_unit);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radio_group);
        RadioButton radioOption1 = dialogView.findViewById(R.id.radio_option1);
        RadioButton radioOption2 = dialogView.findViewById(R.id.radio_option2);

        radioOption1.setText(TranslationConfig.Byfactorydate());
        radioOption2.setText(TranslationConfig.Byexpirationdate());

        TextView tvExprtimeData=dialogView.findViewById(R.id.tv_exprtime_data);
        tvExprtimeData.setText(TranslationConfig.Dateofmanufacture()+" ");
        TextView tvExprtimetime=dialogView.findViewById(R.id.tv_exprtime_time);
        tvExprtimetime.setText(TranslationConfig.expiration()+" ");
        EditText editText_production_date=dialogView.findViewById(R.id.editText_production_date);
        editText_production_date.setText(TranslationConfig.Selectdate);
        Button button_cancel=dialogView.findViewById(R.id.button_cancel);
        button_cancel.setText(TranslationConfig.cancel());
        Button button_confirm=dialogView.findViewById(R.id.button_confirm);
        button_confirm.setText(TranslationConfig.save());






        // 设置时间单位
        String[] timeUnits = new String[]{TranslationConfig.Day(),TranslationConfig.Months(), TranslationConfig.year()};
        // Positions 0, 1 and 2 of this array must stay in the same order as the fixed unit list
        // read on confirm, since the unit is matched by position.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_custom, timeUnits);
        adapter.setDropDownViewResource(R.layout.spinner_item_custom);
        spinnerUnit.setAdapter(adapter);

        // 设置默认时间单位
        spinnerUnit.setSelection(0);

        // 设置日期选择
        editTextProductionDate.setOnClickListener(v -> showDatePickerDialog(dialog.getContext(), editTextProductionDate));

        // 选择方式默认是future
        RadioButton radio_option1 = dialogView.findViewById(R.id.radio_option1);
        RadioButton radio_option2 = dialogView.findViewById(R.id.radio_option2);
        switch (chectedButtion) {
            case 1:
                radio_option1.setChecked(true);
                break;
            case 2:
                radio_option2.setChecked(true);
                break;
            default:
                radio_option1.setChecked(true);
                break;
        }

        // 确定按钮点击事件
        Button buttonConfirm = dialogView.findViewById(R.id.button_confirm);
        buttonConfirm.setOnClickListener(v -> {
            // The unit is taken by position, as the shown labels follow the app language.
            String unit = new String[]{"天", "月", "年"}[spinnerUnit.getSelectedItemPosition()];
            int expirationPeriod;
            // Empty text, or anything else Integer.parseInt rejects (including values beyond the
            // int range), shows a toast and leaves the dialog open.
            String numberString = ((EditText) dialogView.findViewById(R.id.editText_expiration_period)).getText().toString();
            try {
                expirationPeriod = Integer.parseInt(numberString);
            } catch (NumberFormatException e) {
                Toast.makeText(dialog.getContext(), TranslationConfig.EnterAValidShelfLifeNumber(), Toast.LENGTH_LONG).show();
                return;
            }
            // From here on expirationPeriod holds days, and that day count is what the listener
            // receives.
            expirationPeriod = convertExpirationPeriod(unit, expirationPeriod); // 获取保质期并转换成天数
            String productionDate = editTextProductionDate.getText().toString();


            // While the field still shows its placeholder text, no date parses, so
            // calculateNewDate returns an empty string and the check below stops the confirm.
            String newDate = calculateNewDate(radio_option1.isChecked(), productionDate, expirationPeriod);
            // No date picked: a toast asks for one and the dialog stays open.
            if (newDate.isEmpty()) {
                Toast.makeText(dialog.getContext(), TranslationConfig.Selectdate(), Toast.LENGTH_LONG).show();
                return;
            }

            if (listener != null) {
                // The last argument mirrors the mode: 1 when option 1 is checked, otherwise 2.
                listener.onResult(productionDate, expirationPeriod, newDate, radio_option1.isChecked() ? 1 : 2);
            }
            dialog.dismiss();
        });

        Button buttongcancel = dialogView.findViewById(R.id.button_cancel);
        buttongcancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Converts a count in the chosen unit into days using fixed lengths, so 2 months gives 60 and
     * 1 year gives 365. The day unit, and any unit not listed, passes through unchanged.
     */
    private static int convertExpirationPeriod(String unit, int expirationPeriod) {
        switch (unit) {
            case "月":
                return expirationPeriod * 30; // 假设一个月30天
            case "年":
                return expirationPeriod * 365; // 假设一年365天
            default:
                return expirationPeriod;
        }
    }
    /**
     * 显示日期选择对话框
     *
     */

    private static void showDatePickerDialog(Context context, EditText editTextProductionDate) {

        // The picker opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // This Date constructor takes years since 1900 and a zero-based month. The
                    // picker already supplies a zero-based month, so only the year needs shifting.
                    String formattedDate = dateFormat.format(new Date(year1 - 1900, monthOfYear, dayOfMonth));
                    editTextProductionDate.setText(formattedDate);
                },
                year,
                month,
                day
        );
        datePickerDialog.show();
    }

    /**
     * Returns two yyyy-MM-dd dates joined by "-". With isFutureDate the production date is the
     * start and the end is expirationPeriod days later; otherwise the production date is the end
     * and the start is that many days earlier. For a production date P and 60 days, true gives
     * "P-(P+60)" and false gives "(P-60)-P". Any parse failure returns an empty string, which the
     * caller treats as no date chosen.
     */
    private static String calculateNewDate(boolean isFutureDate, String productionDateStr, int expirationPeriod) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date productionDate = dateFormat.parse(productionDateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(productionDate);

            if (isFutureDate) {
                // Calendar.add carries over month and year boundaries, so a 60-day period can
                // cross into later months.
                calendar.add(Calendar.DATE, expirationPeriod);
                return productionDateStr + "-" + dateFormat.format(calendar.getTime());
            } else {
                calendar.add(Calendar.DATE, -expirationPeriod);
                return dateFormat.format(calendar.getTime()) + "-" + productionDateStr;
            }
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * buscheck carries the mode from showInstance, which is 1 or 2.
     */
    public interface OnResultListener {
        void onResult(String productionDate, int expirationPeriod, String newDate, int buscheck);
    }
}
