/*
 * Binds the name text and the tag flow layout of a second-level row holder by looking each up in
 * the row's view, and unbind sets those two fields back to null. Each binding can be cleared only
 * once.
 */
package com.MelneRel.ui.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.nex3z.flowlayout.FlowLayout;

public class StaffPremAdapter$StaffPremItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StaffPremAdapter.StaffPremItemAdapter.ItemViewHolder target;

  @UiThread
  public StaffPremAdapter$StaffPremItemAdapter$ItemViewHolder_ViewBinding(StaffPremAdapter.StaffPremItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the view with this id is missing from the source view or is not of the
    // expected type, and the message names the field.
    target.tvItemStaffPremName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPremName, "field 'tvItemStaffPremName'", TextView.class);
    target.flowItemStaffPrem = Utils.findRequiredViewAsType(source, R.id.flowItemStaffPrem, "field 'flowItemStaffPrem'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffPremAdapter.StaffPremItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before the fields are cleared, so a second unbind call fails
    // the check above instead of clearing a holder twice.
    this.target = null;

    target.tvItemStaffPremName = null;
    target.flowItemStaffPrem = null;
  }
}
