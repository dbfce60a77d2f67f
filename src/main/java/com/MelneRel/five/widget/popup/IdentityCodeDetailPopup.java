/*
 * Shows a full-screen popup in which one identity code's value, cost price and price can be edited
 * and saved. The constructor inflates the layout and wires the buttons through a ViewHolder.
 * showPopupWindowWithData then shows the popup and fills the fields from a StockIdentityCodeBean.
 * On confirm, the two prices are parsed as doubles and passed with the code to the registered
 * listener, and the popup closes. Cancel just dismisses. The panel slides up with an overshoot
 * while fading in, and drops out while fading away.
 */
package com.MelneRel.five.widget.popup;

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
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.EditTextView;

import razerdp.basepopup.BasePopupWindow;

public class IdentityCodeDetailPopup extends BasePopupWindow {
    private IdentityCodeDetailPopup.ViewHolder holder;
    private OnModifyIdentityCodeSaveListener listener;

    public IdentityCodeDetailPopup(Context context) {
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        initPopupView();
    }

    public void showPopupWindowWithData(String identityCodeName, StockIdentityCodeBean data) {
        // data must be non-null, since its getters are read directly after the popup is shown.
        showPopupWindow();
        holder.tvIdentityCodeName.setText(identityCodeName);
        holder.etvIdentityCodeValue.setText(data.getIdentityCode());
        // Both prices are formatted for display. The confirm handler later parses this text back
        // with Double.parseDouble, so a save works only if the shown or edited text parses as a
        // number.
        holder.etvIdentityCodeCostPrice.setText(StringFormatUtils.formatPrice2("", data.getCostPrice()));
        holder.etvIdentityCodePrice.setText(StringFormatUtils.formatPrice2("", data.getPrice()));
    }

    public void setOnModifyIdentityCodeSaveListener(OnModifyIdentityCodeSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the code text and both prices, already parsed, when confirm is pressed and both
     * price fields hold valid numbers.
     */
    public interface OnModifyIdentityCodeSaveListener {
        void saveResult(String identityCodeValue, double identityCodeCostPrice, double identityCodePrice);
    }

    private void initPopupView() {
        holder = new IdentityCodeDetailPopup.ViewHolder(getPopupWindowView());
        holder.btnIdentityCodeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no listener set, confirm dismisses without reading the fields. With a listener, an
        // empty or non-numeric price such as "" or "12,5" makes parseDouble throw. In that case
        // nothing is saved and the popup stays open.
        holder.btnIdentityCodeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    try {
                        String identityCodeValue = holder.etvIdentityCodeValue.getText().toString();
                        // Cost price is parsed first; if it fails, the price field is never read.
                        double identityCodeCostPrice = Double.parseDouble(holder.etvIdentityCodeCostPrice.getText().toString());
                        double identityCodePrice = Double.parseDouble(holder.etvIdentityCodePrice.getText().toString());
                        // The listener runs before dismiss. A NumberFormatException thrown inside
                        // saveResult itself is caught the same way and also keeps the popup open.
                        listener.saveResult(identityCodeValue, identityCodeCostPrice, identityCodePrice);
                    } catch (NumberFormatException e) {
                        // Invalid price input: stay open so the edits are kept
                        return;
                    }
                }
                // Runs unless a price field could not be parsed.
                dismiss();
            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // No Animation-based entrance is given here; the Animator below describes the show effect.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator bottom = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        // With the default factor of 2, the curve at half time gives 1.125. Over the 250 px range
        // the panel therefore rises about 31 px past its resting place before settling at 0, while
        // alpha goes from 0.4 to 1 in 375 ms.
        bottom.setInterpolator(new OverShootInterpolator());
        set.playTogether(bottom, ObjectAnimator.ofFloat(mAnimaView, "alpha", .4f, 1).setDuration(375));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator bottom = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        // With factor -6, the curve at 10% of the time is about -0.215. The panel first moves back
        // up about 54 px, reaches only 12.5% of the drop at half time, then falls the full 250 px.
        bottom.setInterpolator(new OverShootInterpolator(-6));
        set.playTogether(bottom, ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(800));
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view is given as the tap-to-dismiss area.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_identity_code);
    }

    @Override
    public View initAnimaView() {
        // The view returned here is the one the show and exit animators move through mAnimaView.
        return findViewById(R.id.rlPopAnim);
    }

    /**
     * Holds the six popup views. They are bound in the constructor, so the fields are usable as
     * soon as the holder is built.
     */
    static class ViewHolder {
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

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
