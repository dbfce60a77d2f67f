/*
 * Binds and releases the single text view of a SalesSubCategoryAdapter row holder: the constructor
 * finds it by id in the row view and stores it on the holder, and unbind clears it again.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesSubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesSubCategoryAdapter.ViewHolder target;

  public SalesSubCategoryAdapter$ViewHolder_ViewBinding(SalesSubCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemGoodsSalesCategory = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesCategory, "field 'ivItemGoodsSalesCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesSubCategoryAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemGoodsSalesCategory = null;
  }
}
