/*
 * Shows a full-screen popup with two date pickers for choosing a start and an end date, and
 * returns them as zero-padded "yyyy-MM-dd" strings. The base class builds the view through
 * onCreatePopupView, which fills the picker and label fields and sets translated texts.
 * showPopupWindow(String, String) preloads both pickers from date strings. On confirm, onClick
 * formats both pickers, hands the strings to the registered OnSureChickListener and dismisses.
 * Cancel only dismisses. The animators slide the panel up from below while fading it in, and
 * reverse that on exit.
 */
package com.MelneRel.five.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.DateUtils;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

/**
 * 名称：时间选择器
 */
public class DateBetweenPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * 日期选择器
     */
    private DatePicker datePickerStart;
    private DatePicker datePickerEnd;
    private OnSureChickListener listener;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public DateBetweenPopup(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        bindEvent();
    }


    @Override
    protected Animation initShowAnimation() {
        // Returns no view Animation; the entrance is defined by initShowAnimator instead.
        return null;
    }

    /**
     * Shows the popup first and then moves the pickers, so a parse failure still leaves a visible
     * popup.
     */
    public void showPopupWindow(String startTime, String endTime) {
        super.showPopupWindow();
        // A null or non-"yyyy-MM-dd" string throws here, and the empty catch leaves both pickers
        // on their previous dates; if only the end string is bad, neither picker changes.
        try {
            Calendar StartCalendar = Calendar.getInstance();
            StartCalendar.setTime(DateUtils.getDate(startTime, "yyyy-MM-dd"));

            Calendar EndCalendar = Calendar.getInstance();
            EndCalendar.setTime(DateUtils.getDate(endTime, "yyyy-MM-dd"));

            // Calendar.MONTH is zero-based, like DatePicker's month argument, so it is passed
            // without adjustment.
            datePickerStart.updateDate(StartCalendar.get(Calendar.YEAR), StartCalendar.get(Calendar.MONTH), StartCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerEnd.updateDate(EndCalendar.get(Calendar.YEAR), EndCalendar.get(Calendar.MONTH), EndCalendar.get(Calendar.DAY_OF_MONTH));
        } catch (Exception ignored) {
        }
    }

    /**
     * Has no initializer, so a value assigned while the super constructor runs onCreatePopupView
     * is not reset after super() returns.
     */
    private View popupView;

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_date_between, null);
        datePickerStart = (DatePicker) popupView.findViewById(R.id.datePickerStart);
        datePickerEnd = (DatePicker) popupView.findViewById(R.id.datePickerEnd);
        tv_data_between_StartData=(TextView)popupView.findViewById(R.id.tv_data_between_StartData);
        tv_data_between_EndData=(TextView)popupView.findViewById(R.id.tv_data_between_EndData);
        tvPopPaymentCancel= (TextView) popupView.findViewById(R.id.tvPopPaymentCancel);
        popTv2= (TextView) popupView.findViewById(R.id.popTv2);
        tvPopPaymentCancel.setText(TranslationConfig.cancel());
        popTv2.setText(TranslationConfig.confirm());
        tv_data_between_StartData.setText(TranslationConfig.Startdate());
        tv_data_between_EndData.setText(TranslationConfig.Endtime());


        return popupView;
    }
    private TextView tv_data_between_StartData,tv_data_between_EndData,tvPopPaymentCancel,popTv2;


    /**
     * The listener is stored after showing; this is safe because it is only read later, on a
     * confirm click.
     */
    public void showAndListener(OnSureChickListener listener) {
        showPopupWindow();
        this.listener = listener;
    }

    public void setOnSureChickListener(OnSureChickListener listener) {
        this.listener = listener;
    }

    public interface OnSureChickListener {
        void onSureClick(String startTime, String endTime);
    }

    /**
     * Attaches the click handlers only when popupView has already been inflated; if it is null,
     * the cancel and confirm buttons get no listener from here.
     */
    private void bindEvent() {
        if (popupView != null) {
            popupView.findViewById(R.id.tvPopPaymentCancel).setOnClickListener(this);
            popupView.findViewById(R.id.popTv2).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.popTv2:
                // Both dates are read at click time, so they reflect whatever the user last
                // scrolled to.
                String startTime = formatDateString(datePickerStart);
                String endTime = formatDateString(datePickerEnd);
                if (listener != null) {
                    listener.onSureClick(startTime, endTime);
                }
                dismiss();
                break;
            case R.id.tvPopPaymentCancel:
                dismiss();
                break;
        }

    }

    /**
     * The picker's month is zero-based, so 1 is added before padding: month index 8 becomes "09",
     * day 15 stays "15", giving "<year>-09-15".
     */
    private String formatDateString(DatePicker dataPicker) {
        StringBuilder builder = new StringBuilder();


        builder.append(dataPicker.getYear());
        builder.append("-");
        if (dataPicker.getMonth() + 1 >= 10) {
            builder.append(dataPicker.getMonth() + 1);
        } else {
            builder.append("0").append(dataPicker.getMonth() + 1);
        }
        if (dataPicker.getDayOfMonth() >= 10) {
            builder.append("-").append(dataPicker.getDayOfMonth());
        } else {
            builder.append("-0").append(dataPicker.getDayOfMonth());
        }

        return builder.toString();
    }

    @Override
    public Animator initShowAnimator() {

        AnimatorSet set = new AnimatorSet();

        // Enters from 250 px below its resting position over 400 ms, while a 500 ms fade runs at
        // the same time.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(400);
        animator.setInterpolator(new OverShootInterpolator(-2.0F));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(500);
        set.playTogether(animator, animator2);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Exit mirrors the entrance: a 300 ms move 250 px down with a 400 ms fade, so the fade
        // finishes last.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(300);
        animator2.setInterpolator(new OverShootInterpolator());
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(400);
        set.playTogether(animator2, animator3);

        return set;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View initAnimaView() {
        // Dereferences popupView, so it must only be called after onCreatePopupView has run.
        return popupView.findViewById(R.id.popAnima);
    }


}
