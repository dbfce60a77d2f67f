/*
 * Connects InventoryActivity_v2 to its layout. The constructor finds twelve TextViews by id and
 * stores them in the activity's fields. It also makes six views (the title's right text, the back
 * button, tvInventory and the three llInventory rows) forward debounced clicks to the activity's
 * single onViewClicked. Views that are only clicked are kept in private View fields so unbind can
 * strip their listeners later. Create it only after the activity's content view is set, and call
 * unbind once, because a second call throws.
 */
package com.MelneRel.five.ui.inventory.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * Looks up InventoryActivity_v2's view fields, attaches its click handlers, and detaches both again
 * in unbind.
 */
public class InventoryActivity_v2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    private InventoryActivity_v2 target;

    /**
     * Clicked views are held here only so unbind can remove their listeners; five of them have no
     * field in the activity, and txtTitleRightName's view is kept again as a plain View.
     */
    private View btnTopLeftView;
    private View txtTitleRightNameView;
    private View tvInventoryView;
    private View llInventory1View;
    private View llInventory2View;
    private View llInventory3View;

    @UiThread
    public InventoryActivity_v2_ViewBinding(InventoryActivity_v2 target) {
        // Searches the whole window's decor view, so every bound id must already be inflated into
        // the activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryActivity_v2_ViewBinding(final InventoryActivity_v2 target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view is not a TextView, findRequiredViewAsType throws
        // IllegalStateException quoting the description string. A layout change therefore fails at
        // bind time rather than later with a null field.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // txtTitleRightName is both a field and a click source, so it is looked up untyped first,
        // cast separately, and also remembered for unbind.
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        // Every listener calls the same onViewClicked, which must tell the clicks apart by the id
        // of the view passed in. The debouncing base class drops a click that arrives while an
        // earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvQuantityLast = Utils.findRequiredViewAsType(source, R.id.tvQuantityLast, "field 'tvQuantityLast'", TextView.class);
        target.tvKindLast = Utils.findRequiredViewAsType(source, R.id.tvKindLast, "field 'tvKindLast'", TextView.class);
        target.tvCostLast = Utils.findRequiredViewAsType(source, R.id.tvCostLast, "field 'tvCostLast'", TextView.class);
        target.tvQuantityChange = Utils.findRequiredViewAsType(source, R.id.tvQuantityChange, "field 'tvQuantityChange'", TextView.class);
        target.tvKindChange = Utils.findRequiredViewAsType(source, R.id.tvKindChange, "field 'tvKindChange'", TextView.class);
        target.tvCostChange = Utils.findRequiredViewAsType(source, R.id.tvCostChange, "field 'tvCostChange'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        target.tvKind = Utils.findRequiredViewAsType(source, R.id.tvKind, "field 'tvKind'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        // A click-only view: the activity keeps no field for it, so the private field set next is
        // the only handle unbind has.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInventory, "method 'onViewClicked'");
        tvInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInventory1, "method 'onViewClicked'");
        llInventory1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInventory2, "method 'onViewClicked'");
        llInventory2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInventory3, "method 'onViewClicked'");
        llInventory3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryActivity_v2 target = this.target;
        // Guards against a double unbind; without it the listener calls below would run on fields
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so the guard trips on any later call.
        this.target = null;

        // Nulling the activity's fields lets the views be collected, and any use of them after
        // unbind fails with a NullPointerException.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.tvTime = null;
        target.tvQuantityLast = null;
        target.tvKindLast = null;
        target.tvCostLast = null;
        target.tvQuantityChange = null;
        target.tvKindChange = null;
        target.tvCostChange = null;
        target.tvQuantity = null;
        target.tvKind = null;
        target.tvCost = null;

        // Removing the listeners drops the anonymous classes, which hold the activity, from views
        // that may outlive it.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        tvInventoryView.setOnClickListener(null);
        tvInventoryView = null;
        llInventory1View.setOnClickListener(null);
        llInventory1View = null;
        llInventory2View.setOnClickListener(null);
        llInventory2View = null;
        llInventory3View.setOnClickListener(null);
        llInventory3View = null;
    }
}
