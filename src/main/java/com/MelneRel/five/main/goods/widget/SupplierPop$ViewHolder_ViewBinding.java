/*
 * Binds the two views of SupplierPop.ViewHolder by id when ButterKnife.bind runs on the holder. It
 * fails with an error naming the field if either view is missing or of another type. unbind nulls
 * both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;

public class SupplierPop$ViewHolder_ViewBinding implements Unbinder {
  private SupplierPop.ViewHolder target;

  public SupplierPop$ViewHolder_ViewBinding(SupplierPop.ViewHolder target, View source) {
    this.target = target;

    target.etMemberListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberListSearch, "field 'etMemberListSearch'", MyClearEditText.class);
    target.rvSupplier = Utils.findRequiredViewAsType(source, R.id.rvSupplier, "field 'rvSupplier'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupplierPop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberListSearch = null;
    target.rvSupplier = null;
  }
}
