/*
 * Connects the tab-name text view of an InventoryTaskDetailAdapter tab-grid ViewHolder to its cell
 * layout and releases it on unbind. That ViewHolder's ButterKnife.bind call creates one of these
 * for each inflated cell.
 */
package com.MelneRel.ui.inventory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryTaskDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InventoryTaskDetailAdapter.InventoryTabAdapter.ViewHolder target;

    @UiThread
    public InventoryTaskDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryTaskDetailAdapter.InventoryTabAdapter.ViewHolder target,
                                                                                 View source) {
        this.target = target;

        // This lookup throws when tvTabName is missing from the layout or is not a TextView, so
        // binding either fills the field or fails at once.
        target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryTaskDetailAdapter.InventoryTabAdapter.ViewHolder target = this.target;
        // target is nulled right after this check, so unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabName = null;
    }
}
