/*
 * Connects the mark grid's row holder to its check box and disconnects it again. The constructor
 * finds the required check box by id in the row view and stores it on the holder. unbind clears
 * that field.
 */
package com.MelneRel.ui.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryTaskDetailActivity$InventoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryTaskDetailActivity.InventoryTabAdapter.ViewHolder target;

  @UiThread
  public InventoryTaskDetailActivity$InventoryTabAdapter$ViewHolder_ViewBinding(InventoryTaskDetailActivity.InventoryTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbxItemFilterItem = Utils.findRequiredViewAsType(source, R.id.cbxItemFilterItem, "field 'cbxItemFilterItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTaskDetailActivity.InventoryTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxItemFilterItem = null;
  }
}
