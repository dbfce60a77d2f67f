/*
 * Binds the single supplier-name TextView of a SupplierListAdapter.ViewHolder and nulls it on
 * unbind.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierListAdapter.ViewHolder target;

  public SupplierListAdapter$ViewHolder_ViewBinding(SupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A layout without this id, or with a non-TextView under it, makes the lookup throw.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tvSupplierName, "field 'tvSupplierName'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
  }
}
