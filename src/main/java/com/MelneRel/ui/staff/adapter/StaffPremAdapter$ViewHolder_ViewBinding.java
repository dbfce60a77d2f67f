/*
 * Binds the parent-name text and the nested list of a top-level row holder from the row's view,
 * and unbind clears them again. Unbind may be called once per binding.
 */
package com.MelneRel.ui.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;

public class StaffPremAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffPremAdapter.ViewHolder target;

  @UiThread
  public StaffPremAdapter$ViewHolder_ViewBinding(StaffPremAdapter.ViewHolder target, View source)
  {
    this.target = target;

    // The nested list is looked up as the measuring list subclass, so the layout must declare that
    // exact type under this id.
    target.tvItemStaffPremParent = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPremParent, "field 'tvItemStaffPremParent'", TextView.class);
    target.lvItemStaffPrem = Utils.findRequiredViewAsType(source, R.id.lvItemStaffPrem, "field 'lvItemStaffPrem'", MeasHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    StaffPremAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeated unbind call hit the exception above.
    this.target = null;
    target.tvItemStaffPremParent = null;
    target.lvItemStaffPrem = null;
  }
}
