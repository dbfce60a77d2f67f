/*
 * Binds the two views of StaffChoosePopup.ViewHolder by id and clears them again. The constructor
 * looks each id up in the source view and casts it, throwing if either is missing. unbind nulls
 * the stored target first, so a second call hits the null check and throws IllegalStateException.
 */
package com.MelneRel.five.main.staff.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StaffChoosePopup$ViewHolder_ViewBinding implements Unbinder {
  private StaffChoosePopup.ViewHolder target;

  public StaffChoosePopup$ViewHolder_ViewBinding(StaffChoosePopup.ViewHolder target, View source) {
    this.target = target;

    target.tvPopStaffChooseCancel = Utils.findRequiredViewAsType(source, R.id.tvPopStaffChooseCancel, "field 'tvPopStaffChooseCancel'", TextView.class);
    target.rvPopStaffChoose = Utils.findRequiredViewAsType(source, R.id.rvPopStaffChoose, "field 'rvPopStaffChoose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffChoosePopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopStaffChooseCancel = null;
    target.rvPopStaffChoose = null;
  }
}
