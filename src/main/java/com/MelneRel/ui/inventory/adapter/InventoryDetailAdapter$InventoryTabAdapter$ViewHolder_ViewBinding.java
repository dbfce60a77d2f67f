/*
 * Attaches the tab-name text view of an InventoryDetailAdapter tab-grid ViewHolder to its cell
 * layout and detaches it again. The ButterKnife.bind call in that ViewHolder creates one of these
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

public class InventoryDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InventoryDetailAdapter.InventoryTabAdapter.ViewHolder target;

    @UiThread
    public InventoryDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryDetailAdapter.InventoryTabAdapter.ViewHolder target,
                                                                             View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no tvTabName or it is not a TextView, so
        // the holder never keeps a null field here.
        target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryDetailAdapter.InventoryTabAdapter.ViewHolder target = this.target;
        // Because target is set to null just below, a second unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabName = null;
    }
}
