/*
 * Lets the user pick a start date and an end date with two DatePickers in a full-screen popup and
 * returns both as yyyy-MM-dd strings. showPopupWindow with two dates presets the pickers; the
 * confirm view formats both pickers and passes them to the listener, and cancel only closes the
 * popup. The picker fields are assigned in onCreatePopupView, and bindEvent attaches the click
 * handlers only if popupView is already set when it runs. Nothing checks that the start date comes
 * before the end date.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.DatePicker;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.DateUtils;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

public class DateBetweenPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional; set through setOnSureChickListener or showAndListener and read only when confirm
     * is tapped.
     */
    private OnSureChickListener listener;

    private View popupView;
    private DatePicker datePickerStart;
    private DatePicker datePickerEnd;

    public DateBetweenPopup(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        bindEvent();
    }

    public interface OnSureChickListener {
        void onSureClick(String startDate, String endDate);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    public void showPopupWindow(String beginDate, String endDate) {
        super.showPopupWindow();
        // Both strings must parse as yyyy-MM-dd. The pickers are updated only after both parses
        // succeed, so a parse failure in either leaves both pickers unchanged while the popup
        // stays shown.
        try {
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTime(DateUtils.getDate(beginDate, "yyyy-MM-dd"));
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(DateUtils.getDate(endDate, "yyyy-MM-dd"));
            // Calendar months are zero-based, which is what DatePicker.updateDate expects, so no
            // adjustment is needed.
            datePickerStart.updateDate(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH));
            datePickerEnd.updateDate(calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH), calendarEnd.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAndListener(OnSureChickListener listener) {
        // Shows the popup with the pickers' current values and stores the listener before any
        // later tap can reach onClick.
        showPopupWindow();
        this.listener = listener;
    }

    public void setOnSureChickListener(OnSureChickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreatePopupView() {
        // Inflates without a parent and keeps the view, so that bindEvent, initAnimaView and the
        // picker fields can reach it.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_date_between, null);
        datePickerStart = (DatePicker) popupView.findViewById(R.id.datePickerStart);
        datePickerEnd = (DatePicker) popupView.findViewById(R.id.datePickerEnd);
        return popupView;
    }

    private void bindEvent() {
        if (popupView != null) {
            popupView.findViewById(R.id.tvPopPaymentCancel).setOnClickListener(this);
            popupView.findViewById(R.id.popTv2).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPopPaymentCancel:
                dismiss();
                break;
            case R.id.popTv2:
                // Reads both pickers at tap time, so any changes the user made after the popup
                // opened are what get reported.
                String startDate = formatDateString(datePickerStart);
                String endDate = formatDateString(datePickerEnd);
                if (listener != null) {
                    listener.onSureClick(startDate, endDate);
                }
                dismiss();
                break;
        }
    }

    /**
     * Builds year-month-day with the month and day padded to two digits. DatePicker months are
     * zero-based, so getMonth 2 becomes 03 and getMonth 11 becomes 12, and a day of 5 becomes -05.
     */
    private String formatDateString(DatePicker datePicker) {
        StringBuilder date = new StringBuilder();
        date.append(datePicker.getYear()).append("-");
        if ((datePicker.getMonth() + 1) >= 10) {
            date.append(datePicker.getMonth() + 1);
        } else {
            date.append("0").append(datePicker.getMonth() + 1);
        }
        if (datePicker.getDayOfMonth() >= 10) {
            date.append("-").append(datePicker.getDayOfMonth());
        } else {
            date.append("-0").append(datePicker.getDayOfMonth());
        }
        return date.toString();
    }

    @Override
    public View getClickToDismissView() {
        // Hands the whole popup view to the base class as the tap-to-dismiss view.
        return getPopupWindowView();
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Rises 250 px over 400 ms through an overshoot interpolator given -2f, while fading in
        // over 500 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                .setDuration(400);
        transAnimator.setInterpolator(new OverShootInterpolator(-2f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1)
                .setDuration(500);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides down 250 px in 300 ms and fades out in 400 ms, so the exit ends after 400 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                .setDuration(300);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0)
                .setDuration(400);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View initAnimaView() {
        // Relies on popupView having been set by onCreatePopupView; popAnima is the child that
        // gets animated.
        return popupView.findViewById(R.id.popAnima);
    }
}
