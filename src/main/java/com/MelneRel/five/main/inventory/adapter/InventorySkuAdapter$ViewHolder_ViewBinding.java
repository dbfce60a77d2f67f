/*
 * Assigns the name and quantity TextViews of a SKU row into InventorySkuAdapter.ViewHolder and
 * clears them on unbind. It throws if either view is missing, or if unbind is called twice.
 */
package com.MelneRel.five.main.inventory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventorySkuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventorySkuAdapter.ViewHolder target;

  public InventorySkuAdapter$ViewHolder_ViewBinding(InventorySkuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    InventorySkuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvSkuName = null;
    target.tvQuantity = null;
  }
}
