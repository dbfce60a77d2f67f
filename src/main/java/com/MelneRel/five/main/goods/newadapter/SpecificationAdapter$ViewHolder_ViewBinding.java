/*
 * Connects the label, its background container and the delete text of a SpecificationAdapter row
 * to the holder's fields, and nulls them on unbind. A second unbind call throws, because the first
 * one clears the target.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecificationAdapter.ViewHolder target;

  public SpecificationAdapter$ViewHolder_ViewBinding(SpecificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tvSpecific, "field 'tvSpecific'", TextView.class);
    // rlSpecific is cast to RelativeLayout, so the layout must declare that id on a RelativeLayout
    // or the lookup fails.
    target.rlSpecific = Utils.findRequiredViewAsType(source, R.id.rlSpecific, "field 'rlSpecific'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecific = null;
    target.rlSpecific = null;
    target.tvCancel = null;
  }
}
