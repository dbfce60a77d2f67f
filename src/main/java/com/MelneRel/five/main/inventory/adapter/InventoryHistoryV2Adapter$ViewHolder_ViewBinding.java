/*
 * Connects the eight view fields of InventoryHistoryV2Adapter.ViewHolder to a history row's views
 * and clears them again on unbind. ButterKnife.bind in the holder looks this class up from the
 * holder's binary name, so both names must stay matched. Construction must come before any field
 * is used.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryHistoryV2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private InventoryHistoryV2Adapter.ViewHolder target;

    public InventoryHistoryV2Adapter$ViewHolder_ViewBinding(InventoryHistoryV2Adapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type, and
        // the error names the field.
        target.tvInventoryNo = Utils.findRequiredViewAsType(source, R.id.tvInventoryNo, "field 'tvInventoryNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTimeAndUser = Utils.findRequiredViewAsType(source, R.id.tvTimeAndUser, "field 'tvTimeAndUser'", TextView.class);
        target.tvTotalKind = Utils.findRequiredViewAsType(source, R.id.tvTotalKind, "field 'tvTotalKind'", TextView.class);
        target.tvAnomalyQuantity = Utils.findRequiredViewAsType(source, R.id.tvAnomalyQuantity, "field 'tvAnomalyQuantity'", TextView.class);
        target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
        target.tvPrimaryAction = Utils.findRequiredViewAsType(source, R.id.tvPrimaryAction, "field 'tvPrimaryAction'", TextView.class);
        target.tvSecondaryAction = Utils.findRequiredViewAsType(source, R.id.tvSecondaryAction, "field 'tvSecondaryAction'", TextView.class);
    }

    @Override
    public void unbind() {
        InventoryHistoryV2Adapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call has already dropped target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the row's views from the holder once unbinding is done.
        target.tvInventoryNo = null;
        target.tvStatus = null;
        target.tvTimeAndUser = null;
        target.tvTotalKind = null;
        target.tvAnomalyQuantity = null;
        target.llAction = null;
        target.tvPrimaryAction = null;
        target.tvSecondaryAction = null;
    }
}
