/*
 * Butter Knife binding for one tag-grid row holder. The constructor looks up the required CheckBox
 * in the row view and stores it on the holder. unbind clears that field and drops the stored
 * holder.
 */
package com.MelneRel.ui.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryStartActivity$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryStartActivity.InventoryTabAdapter.ViewHolder target;

  @UiThread
  public InventoryStartActivity$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryStartActivity.InventoryTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryStartActivity.InventoryTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails at once rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
