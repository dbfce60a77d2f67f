/*
 * Wires the two views of a second-level permission row into an ItemViewHolder and clears them
 * again. The constructor looks each view up by id in the inflated row and stores it on the holder.
 * unbind releases the holder and its view fields, and a binding can be unbound only once.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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

    target.tvItemStaffPremName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPremName, "field 'tvItemStaffPremName'", TextView.class);
    target.flowItemStaffPrem = Utils.findRequiredViewAsType(source, R.id.flowItemStaffPrem, "field 'flowItemStaffPrem'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffPremAdapter.StaffPremItemAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemStaffPremName = null;
    target.flowItemStaffPrem = null;
  }
}
