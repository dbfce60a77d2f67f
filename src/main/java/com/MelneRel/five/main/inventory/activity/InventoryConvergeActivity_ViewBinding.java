/*
 * Connects InventoryConvergeActivity's view fields to views found by id under a source view. It
 * sends clicks on the back and complete buttons to onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that source. Each required lookup fails if its id is
 * missing or has the wrong type. unbind nulls every field and removes both click listeners;
 * calling it a second time throws.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryConvergeActivity_ViewBinding implements Unbinder {
    private InventoryConvergeActivity target;

    /**
     * Keeps the back button view so unbind can remove its click listener after the field is
     * cleared.
     */
    private View view7f090197;

    /**
     * Keeps the complete button view for the same reason.
     */
    private View view7f090157;

    public InventoryConvergeActivity_ViewBinding(InventoryConvergeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryConvergeActivity_ViewBinding(final InventoryConvergeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", ImageView.class);
        view7f090197 = view;
        // The debouncing listener drops a click that comes right after another, which limits
        // repeated onViewClicked calls from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tvAlready, "field 'tvAlready'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvExcess = Utils.findRequiredViewAsType(source, R.id.tvExcess, "field 'tvExcess'", TextView.class);
        target.tvDeficit = Utils.findRequiredViewAsType(source, R.id.tvDeficit, "field 'tvDeficit'", TextView.class);
        target.tvInventoryTime = Utils.findRequiredViewAsType(source, R.id.tvInventoryTime, "field 'tvInventoryTime'", TextView.class);
        target.tvUserNames = Utils.findRequiredViewAsType(source, R.id.tvUserNames, "field 'tvUserNames'", TextView.class);
        target.tvUnset = Utils.findRequiredViewAsType(source, R.id.tvUnset, "field 'tvUnset'", TextView.class);
        target.cbUnsetOffline = Utils.findRequiredViewAsType(source, R.id.cbUnsetOffline, "field 'cbUnsetOffline'", CheckBox.class);
        target.cbUnsetClear = Utils.findRequiredViewAsType(source, R.id.cbUnsetClear, "field 'cbUnsetClear'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryConvergeActivity target = this.target;
        // A cleared target marks bindings that are already released, so a second unbind fails here
        // instead of touching the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTopLeft = null;
        target.txtTopTitleCenterName = null;
        target.tvAlready = null;
        target.tvBalance = null;
        target.tvExcess = null;
        target.tvDeficit = null;
        target.tvInventoryTime = null;
        target.tvUserNames = null;
        target.tvUnset = null;
        target.cbUnsetOffline = null;
        target.cbUnsetClear = null;
        target.btnComplete = null;

        // Removing the listeners drops their references to the target, and the stored views are
        // then cleared as well.
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
    }
}
