/*
 * ButterKnife-style binding for the tag-grid row holder: the constructor finds the required
 * CheckBox in the row view and stores it in cbxItemFilterItem, and unbind clears that field along
 * with the kept target.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryStartActivity$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InventoryStartActivity.InventoryTabAdapter.ViewHolder target;

    public InventoryStartActivity$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryStartActivity.InventoryTabAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
    }

    @Override
    public void unbind() {
        InventoryStartActivity.InventoryTabAdapter.ViewHolder target = this.target;
        // On a second unbind, target is already null, so this throws; each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbxItemFilterItem = null;
    }
}
