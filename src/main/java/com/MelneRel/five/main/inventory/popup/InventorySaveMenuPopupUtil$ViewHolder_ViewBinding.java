/*
 * Attaches the five menu views of InventorySaveMenuPopupUtil.ViewHolder by id from a source view.
 * Each view is required and type-checked, so a missing or wrongly typed view fails at bind time.
 * unbind clears those fields and the stored target so the views can be released.
 */
package com.MelneRel.five.main.inventory.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventorySaveMenuPopupUtil$ViewHolder_ViewBinding implements Unbinder {
  private InventorySaveMenuPopupUtil.ViewHolder target;

  public InventorySaveMenuPopupUtil$ViewHolder_ViewBinding(InventorySaveMenuPopupUtil.ViewHolder target,
      View source) {
    this.target = target;

    target.llSaveTemp = Utils.findRequiredViewAsType(source, R.id.llSaveTemp, "field 'llSaveTemp'", LinearLayout.class);
    target.llAbandon = Utils.findRequiredViewAsType(source, R.id.llAbandon, "field 'llAbandon'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.llSubmit, "field 'llSubmit'", LinearLayout.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.llFinish, "field 'llFinish'", LinearLayout.class);
    target.tvAbandonText = Utils.findRequiredViewAsType(source, R.id.tvAbandonText, "field 'tvAbandonText'", TextView.class);
  }

  @Override
  public void unbind() {
    InventorySaveMenuPopupUtil.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSaveTemp = null;
    target.llAbandon = null;
    target.llSubmit = null;
    target.llFinish = null;
    target.tvAbandonText = null;
  }
}
