/*
 * Binds the three views of one repayment-record row to the fields of
 * MemberRepaymentRecordAdapter.ViewHolder, and clears them again. The constructor finds each view
 * by its id inside the row's root view and stores it on the holder. unbind nulls those fields and
 * drops the holder. Each binding object can therefore be unbound only once.
 */
package com.MelneRel.ui.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class MemberRepaymentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are being filled. It is set back to null by unbind, and unbind checks
   * that null to detect a second call.
   */
  private MemberRepaymentRecordAdapter.ViewHolder target;

  @UiThread
  public MemberRepaymentRecordAdapter$ViewHolder_ViewBinding(
      MemberRepaymentRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error when the id is absent from the row or the view
    // has another type. The description string names the field in that error.
    target.tvItemRepaymentRecordDate = Utils.findRequiredViewAsType(source, R.id.tvItemRepaymentRecordDate, "field 'tvItemRepaymentRecordDate'", TextView.class);
    // The amount view has to be a ParfoisDecimalTextView, because the adapter calls
    // setDecimalValue on it rather than setText.
    target.tvItemRepaymentRecordRepayMoney = Utils.findRequiredViewAsType(source, R.id.tvItemRepaymentRecordRepayMoney, "field 'tvItemRepaymentRecordRepayMoney'", ParfoisDecimalTextView.class);
    target.tvItemRepaymentRecordRemark = Utils.findRequiredViewAsType(source, R.id.tvItemRepaymentRecordRemark, "field 'tvItemRepaymentRecordRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRepaymentRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of quietly nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRepaymentRecordDate = null;
    target.tvItemRepaymentRecordRepayMoney = null;
    target.tvItemRepaymentRecordRemark = null;
  }
}
