/*
 * Wires a top-level permission row's title text and nested list view into
 * StaffPremAdapter.ViewHolder by looking each up by id in the inflated row, and clears those
 * fields again on unbind.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;

public class StaffPremAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffPremAdapter.ViewHolder target;

  @UiThread
  public StaffPremAdapter$ViewHolder_ViewBinding(StaffPremAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemStaffPremParent = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPremParent, "field 'tvItemStaffPremParent'", TextView.class);
    target.lvItemStaffPrem = Utils.findRequiredViewAsType(source, R.id.lvItemStaffPrem, "field 'lvItemStaffPrem'", MeasHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffPremAdapter.ViewHolder target = this.target;
    // Because this.target is cleared before the fields are nulled, any later unbind call fails
    // here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemStaffPremParent = null;
    target.lvItemStaffPrem = null;
  }
}
