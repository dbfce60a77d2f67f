/*
 * Binds the tab-row checkbox into a ViewHolder on construction and clears it on unbind. The
 * constructor looks up cbxItemFilterItem under source and stores target; unbind nulls both the
 * stored target and that field.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryTaskDetailActivity$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryTaskDetailActivity.InventoryTabAdapter.ViewHolder target;

  public InventoryTaskDetailActivity$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryTaskDetailActivity.InventoryTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InventoryTaskDetailActivity.InventoryTabAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
