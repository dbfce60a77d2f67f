/*
 * Binds the five views of a SalesTimeCardAdapter row holder. The constructor finds each view by id
 * in the row view and casts it to the declared widget type, and unbind nulls them all. Every
 * lookup is required, so a row layout missing any of these ids makes construction fail.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesTimeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesTimeCardAdapter.ViewHolder target;

  public SalesTimeCardAdapter$ViewHolder_ViewBinding(SalesTimeCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvForbid = Utils.findRequiredViewAsType(source, R.id.tvForbid, "field 'tvForbid'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
    target.rlTimeCard = Utils.findRequiredViewAsType(source, R.id.rlTimeCard, "field 'rlTimeCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesTimeCardAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so the binding can be released only once;
    // a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTimes = null;
    target.tvForbid = null;
    target.ivSelected = null;
    target.rlTimeCard = null;
  }
}
