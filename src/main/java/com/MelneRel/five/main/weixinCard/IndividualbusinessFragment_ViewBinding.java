/*
 * Connects an IndividualbusinessFragment to the views inside a given root view. The constructor
 * looks up each required view by id, checks its class and stores it in the target's field. Six of
 * those views also get a debounced click listener that forwards every tap to the target's single
 * onViewClicked method. Those six views are kept here so that unbind can detach their listeners
 * again. unbind clears the target's ten fields and these references, and a binding can be unbound
 * only once.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class IndividualbusinessFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private IndividualbusinessFragment target;

    /**
     * Views that carry a click listener, held only so unbind can remove that listener; views bound
     * without a listener get no entry here.
     */
    private View viewImagePositive;
    private View viewRelaImagePositive;
    private View viewImageLicense;
    private View viewRelaLicense;
    private View viewBtnWeixinCard;
    private View viewRelaType;

    public IndividualbusinessFragment_ViewBinding(final IndividualbusinessFragment target, View source) {
        this.target = target;

        View view;
        // If the id is absent from source, findRequiredView fails with an error built from this
        // description, so a layout missing the id cannot be bound at all.
        view = Utils.findRequiredView(source, R.id.image_positive, "field 'imagePositive' and method 'onViewClicked'");
        // castView checks the found view against ImageType, so a layout that uses another widget
        // class for this id fails here rather than at first use.
        target.imagePositive = Utils.castView(view, R.id.image_positive, "field 'imagePositive'", ImageType.class);
        viewImagePositive = view;
        // The debouncing listener suppresses rapid repeat taps. All clickable views share one
        // handler, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_image_positive, "field 'relaImagePositive' and method 'onViewClicked'");
        target.relaImagePositive = Utils.castView(view, R.id.rela_image_positive, "field 'relaImagePositive'", RelativeLayout.class);
        viewRelaImagePositive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_license, "field 'imageLicense' and method 'onViewClicked'");
        target.imageLicense = Utils.castView(view, R.id.image_license, "field 'imageLicense'", ImageType.class);
        viewImageLicense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_license, "field 'relaLicense' and method 'onViewClicked'");
        target.relaLicense = Utils.castView(view, R.id.rela_license, "field 'relaLicense'", RelativeLayout.class);
        viewRelaLicense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views take no clicks, so lookup and type check happen in one call and no
        // view reference is kept for unbind.
        target.EditAppID = Utils.findRequiredViewAsType(source, R.id.EditAppID, "field 'EditAppID'", EditText.class);
        target.cbxWeixin = Utils.findRequiredViewAsType(source, R.id.cbxWeixin, "field 'cbxWeixin'", CheckBox.class);
        target.RelaWeixin = Utils.findRequiredViewAsType(source, R.id.RelaWeixin, "field 'RelaWeixin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btnWeixinCard, "field 'btnWeixinCard' and method 'onViewClicked'");
        target.btnWeixinCard = Utils.castView(view, R.id.btnWeixinCard, "field 'btnWeixinCard'", Button.class);
        viewBtnWeixinCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.RelaType, "field 'RelaType' and method 'onViewClicked'");
        target.RelaType = Utils.castView(view, R.id.RelaType, "field 'RelaType'", RelativeLayout.class);
        viewRelaType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // EditIndustry is checked only as a TextView, so the layout may use a TextView or any
        // subclass of it, such as EditText, for this id.
        target.EditIndustry = Utils.findRequiredViewAsType(source, R.id.EditIndustry, "field 'EditIndustry'", TextView.class);
    }

    @Override
    public void unbind() {
        IndividualbusinessFragment target = this.target;
        // Throws on a repeat call instead of silently succeeding; the field is cleared right
        // after, so the check catches re-entry.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the fragment outlive its view hierarchy without
        // keeping it alive.
        target.imagePositive = null;
        target.relaImagePositive = null;
        target.imageLicense = null;
        target.relaLicense = null;
        target.EditAppID = null;
        target.cbxWeixin = null;
        target.RelaWeixin = null;
        target.btnWeixinCard = null;
        target.RelaType = null;
        target.EditIndustry = null;

        // Removing each listener breaks the link from the view back to the target, which the
        // anonymous listeners hold through the captured target parameter.
        viewImagePositive.setOnClickListener(null);
        viewImagePositive = null;
        viewRelaImagePositive.setOnClickListener(null);
        viewRelaImagePositive = null;
        viewImageLicense.setOnClickListener(null);
        viewImageLicense = null;
        viewRelaLicense.setOnClickListener(null);
        viewRelaLicense = null;
        viewBtnWeixinCard.setOnClickListener(null);
        viewBtnWeixinCard = null;
        viewRelaType.setOnClickListener(null);
        viewRelaType = null;
    }
}
