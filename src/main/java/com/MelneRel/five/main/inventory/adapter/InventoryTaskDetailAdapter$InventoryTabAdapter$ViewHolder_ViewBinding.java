/*
 * Binds the tab-name TextView inside a tab grid cell's holder, looking it up by id under the given
 * cell view and requiring it to exist, and clears it again on unbind.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryTaskDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryTaskDetailAdapter.InventoryTabAdapter.ViewHolder target;

  public InventoryTaskDetailAdapter$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryTaskDetailAdapter.InventoryTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryTaskDetailAdapter.InventoryTabAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabName = null;
  }
}
