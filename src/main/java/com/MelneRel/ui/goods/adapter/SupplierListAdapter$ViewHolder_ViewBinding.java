/*
 * Binds the supplier-name TextView of a SupplierListAdapter.ViewHolder to its view in the row, and
 * releases it again. The constructor looks the id up under source as a TextView. unbind clears the
 * holder reference before nulling the field.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierListAdapter.ViewHolder target;

  @UiThread
  public SupplierListAdapter$ViewHolder_ViewBinding(SupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tvSupplierName, "field 'tvSupplierName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvSupplierName = null;
  }
}
