/*
 * Assigns the ten TextViews of an inventory history row from the row view into an
 * InventoryHistoryAdapter.ViewHolder, and clears them again on unbind. Construction throws if any
 * id is missing or is not a TextView, and unbind throws if it is called a second time.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryHistoryAdapter.ViewHolder target;

  public InventoryHistoryAdapter$ViewHolder_ViewBinding(InventoryHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source is the row view passed to the holder, so each id must exist inside the item layout
    // itself.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvDuringTime = Utils.findRequiredViewAsType(source, R.id.tvDuringTime, "field 'tvDuringTime'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tvKind, "field 'tvKind'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tv_inventory_history_quantity = Utils.findRequiredViewAsType(source, R.id.tv_inventory_history_quantity, "field 'tv_inventory_history_quantity'", TextView.class);
    target.tv_inventory_history_type = Utils.findRequiredViewAsType(source, R.id.tv_inventory_history_type, "field 'tv_inventory_history_type'", TextView.class);
    target.tv_inventory_history_cost = Utils.findRequiredViewAsType(source, R.id.tv_inventory_history_cost, "field 'tv_inventory_history_cost'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.tvStatus = null;
    target.tvEndTime = null;
    target.tvUserName = null;
    target.tvDuringTime = null;
    target.tvQuantity = null;
    target.tvKind = null;
    target.tvCost = null;
    target.tv_inventory_history_quantity = null;
    target.tv_inventory_history_type = null;
    target.tv_inventory_history_cost = null;
  }
}
