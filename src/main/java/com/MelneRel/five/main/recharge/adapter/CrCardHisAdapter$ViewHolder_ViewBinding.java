/*
 * Binds the five text views of a card-history row holder to views found by id in the row, and
 * clears them again in unbind. The constructor does all the lookups at once, so the holder's
 * fields are ready before any row data is written. unbind can run only once per binding.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class CrCardHisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CrCardHisAdapter.ViewHolder target;

  public CrCardHisAdapter$ViewHolder_ViewBinding(CrCardHisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, so a layout lacking any of these ids fails when the holder is built.
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tvPayments, "field 'tvPayments'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvResidueTimes = Utils.findRequiredViewAsType(source, R.id.tvResidueTimes, "field 'tvResidueTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    CrCardHisAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisplay = null;
    target.tvPayments = null;
    target.tvOperator = null;
    target.tvTimes = null;
    target.tvResidueTimes = null;
  }
}
