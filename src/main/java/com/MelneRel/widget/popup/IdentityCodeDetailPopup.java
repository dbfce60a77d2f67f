/*
 * Full-screen popup that shows one stock identity code with its cost price and price, lets the
 * user edit them and passes the parsed values to a registered listener. The constructor binds the
 * popup view's widgets into a ViewHolder and wires both buttons, and showPopupWindowWithData then
 * shows the popup and fills the fields. The confirm button reads the three fields, calls
 * OnModifyIdentityCodeSaveListener.saveResult and dismisses. The cancel button only dismisses. The
 * show and exit motions are Animators that slide and fade the rlPopAnim view.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.model.StockIdentityCodeBean;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.EditTextView;

import razerdp.basepopup.BasePopupWindow;

public class IdentityCodeDetailPopup extends BasePopupWindow {

    /**
     * Created once in initPopupView; the click handlers and showPopupWindowWithData all reach the
     * widgets through it.
     */
    private ViewHolder holder;
    private OnModifyIdentityCodeSaveListener listener;

    /**
     * context must be an Activity, or the cast throws ClassCastException.
     */
    public IdentityCodeDetailPopup(final Context context){
        super((Activity) context);
        setPopupWindowFullScreen(true);
        initPopupView();
    }

    public void showPopupWindowWithData(String title, StockIdentityCodeBean identityCodeBean){
        // The popup is shown before the fields are filled, so each show overwrites what the user
        // typed last time; identityCodeBean must not be null.
        super.showPopupWindow();
        holder.tvIdentityCodeName.setText(title);
        holder.etvIdentityCodeValue.setText(identityCodeBean.getIdentityCode());
        // Both prices pass through formatPrice2 with an empty first argument, and the confirm
        // handler later reads this text back with Double.parseDouble.
        holder.etvIdentityCodeCostPrice.setText(StringFormatUtils.formatPrice2("",identityCodeBean.getCostPrice()));
        holder.etvIdentityCodePrice.setText(StringFormatUtils.formatPrice2("",identityCodeBean.getPrice()));
    }

    /**
     * Null is allowed: the confirm button then dismisses without reading the fields.
     */
    public void setOnModifyIdentityCodeSaveListener(OnModifyIdentityCodeSaveListener listener){
        this.listener = listener;
    }

    private void initPopupView() {
        holder = new ViewHolder(getPopupWindowView());
        holder.btnIdentityCodeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        holder.btnIdentityCodeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    try {
                        String code = holder.etvIdentityCodeValue.getText().toString();
                        // If either price field is empty or not a number, a NumberFormatException
                        // skips saveResult. Only the stack trace is printed, and the popup stays
                        // open so the edits are kept.
                        double costPrice = Double.parseDouble(holder.etvIdentityCodeCostPrice.getText().toString());
                        double price = Double.parseDouble(holder.etvIdentityCodePrice.getText().toString());
                        listener.saveResult(code,costPrice,price);
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                        return;
                    }
                }

                // This runs unless a price field could not be parsed.
                dismiss();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.rlPopAnim);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides the view up from 250 px below its place over 600 ms with overshoot factor 2,
        // while it fades from 0.4 to full opacity in 375 ms; both run together.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1f).setDuration(375);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        // With factor -6 the curve first goes negative, about -0.28 at 20% of the time, which
        // lifts the view roughly 70 px. It reaches only 0.125 at half time and ends 250 px down.
        // The fade lasts 800 ms, 200 ms longer than the slide.
        transAnimator.setInterpolator(new OverShootInterpolator(-6f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_identity_code);
    }

    static class ViewHolder{
        @BindView(R.id.btnIdentityCodeCancel)
        Button btnIdentityCodeCancel;
        @BindView(R.id.btnIdentityCodeSure)
        Button btnIdentityCodeSure;
        @BindView(R.id.tvIdentityCodeName)
        TextView tvIdentityCodeName;
        @BindView(R.id.etvIdentityCodeValue)
        EditText etvIdentityCodeValue;
        @BindView(R.id.etvIdentityCodeCostPrice)
        EditTextView etvIdentityCodeCostPrice;
        @BindView(R.id.etvIdentityCodePrice)
        EditTextView etvIdentityCodePrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the code text exactly as typed and both prices as parsed doubles; it is called only
     * when both prices parse.
     */
    public interface OnModifyIdentityCodeSaveListener{
        void saveResult(String code,double costPrice,double price);
    }
}
