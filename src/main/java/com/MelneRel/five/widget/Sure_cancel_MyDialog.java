/*
 * A confirm/cancel dialog that can also show a quantity stepper. The setters store text,
 * visibility flags and callbacks; onCreate binds the views with ButterKnife and applies those
 * values, so the setters must run before the dialog is first shown. When the stepper is shown and
 * a SureClick is set, the confirm button reports the stepper's value through it; otherwise it
 * calls the plain left listener. Add and subtract clamp the value between 1 and remainQuantity,
 * and the back key dismisses directly.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class Sure_cancel_MyDialog extends ProgressDialog {

    @BindView(R.id.ivItemSubtract)
    ImageView ivSubtract;
    @BindView(R.id.tvNumber)
    ParfoisDecimalEditText tvNumber;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.llAddSubtract)
    LinearLayout llAddSubtract;
    @BindView(R.id.dialog_sure)
    Button sureBtn;
    @BindView(R.id.dialog_cancel)
    Button cancelBtn;
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    /**
     * left and right default to the translated confirm and cancel labels; only the five-argument
     * setcontent replaces them.
     */
    private String content, title, left = TranslationConfig.confirm(), right = TranslationConfig.cancel();
    private View.OnClickListener leftListener, rightListener;
    private boolean isShowCancel, isShowEdit;
    /**
     * Upper bound for the add button; it stays 0.0 unless the five-argument setcontent sets it.
     */
    private double remainQuantity;
    private SureClick sureClick;


    public Sure_cancel_MyDialog(Context context) {
        super(context);
    }

    public Sure_cancel_MyDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setcontent(String title, String content, boolean isShowCancel) {
        this.title = title;
        this.content = content;
        this.isShowCancel = isShowCancel;
    }

    public void setcontent(String title, String content, boolean isShowCancel, boolean isShowEdit, double remainQuantity) {
        this.title = title;
        this.content = content;
        this.isShowCancel = isShowCancel;
        this.isShowEdit = isShowEdit;
        this.remainQuantity = remainQuantity;
    }

    public void setcontent(String title, String content, String left, String right, boolean isShowCancel) {
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
        this.isShowCancel = isShowCancel;
    }

    public void setListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * Replaces sureClick and rightListener but leaves leftListener untouched; sureClick is used
     * only when the stepper is shown.
     */
    public void setListenerSure(SureClick sureClick, View.OnClickListener rightListener) {
        this.sureClick = sureClick;
        this.rightListener = rightListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_box);
        // Must follow setContentView so that the bound IDs resolve against the inflated layout.
        ButterKnife.bind(this);
        dialogContent.setText(content);
        sureBtn.setText(left);
        cancelBtn.setText(right);
        if (isShowEdit) {
            llAddSubtract.setVisibility(View.VISIBLE);
        } else {
            llAddSubtract.setVisibility(View.GONE);
        }
        if (isShowCancel) {
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        // Blocks outside-touch cancellation; the back key still closes the dialog through
        // onKeyDown.
        setCancelable(false);
    }


    @OnClick(R.id.dialog_sure)
    void onSureClick() {
        // Both conditions are needed; with the stepper shown but no SureClick set, the tap falls
        // through to leftListener. Neither branch dismisses the dialog, so the callbacks decide
        // that.
        if (isShowEdit && sureClick != null) {
            sureClick.sureClick(tvNumber.getDecimalValue());
        } else {
            if (leftListener != null) {
                leftListener.onClick(sureBtn);
            }
        }
    }


    @OnClick(R.id.dialog_cancel)
    void onCancelClick() {
        // The cancel button does not dismiss by itself; rightListener must do it.
        if (rightListener != null) {
            rightListener.onClick(cancelBtn);
        }
    }

    /**
     * 减
     */
    @OnClick(R.id.ivItemSubtract)
    void onSubtractClick() {
        double number = tvNumber.getDecimalValue();
        // The floor is 1; for example, 1.5 becomes max(1, 0.5) = 1.
        tvNumber.setDecimalValue(Math.max(1, number - 1));
    }

    /**
     * 加
     */
    @OnClick(R.id.ivAdd)
    void onAddClick() {
        double number = tvNumber.getDecimalValue();
        // The ceiling is remainQuantity; for example, with a limit of 3, the value 2.5 becomes
        // min(3, 3.5) = 3.
        tvNumber.setDecimalValue(Math.min(remainQuantity, number + 1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface SureClick {
        /**
         * Receives the stepper's current decimal value at the moment confirm is tapped.
         */
        void sureClick(double quantityVal);
    }

}
