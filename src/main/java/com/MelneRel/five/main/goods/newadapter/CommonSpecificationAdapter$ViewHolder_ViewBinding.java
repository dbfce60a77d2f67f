/*
 * Wires the four text views of a CommonSpecificationAdapter row to the holder's fields and clears
 * them again. The constructor looks up each id in the row view and stores the cast result. unbind
 * works once; after that the holder keeps no view references.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class CommonSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonSpecificationAdapter.ViewHolder target;

  public CommonSpecificationAdapter$ViewHolder_ViewBinding(
      CommonSpecificationAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message the lookup raises when the id is absent
    // or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tvSpecific, "field 'tvSpecific'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonSpecificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSpecific = null;
    target.tvCancel = null;
    target.tvEdit = null;
  }
}
