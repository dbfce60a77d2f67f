/*
 * Wires the seven views of a performance-record row into StaffStoreAdapter.ViewHolder and clears
 * them again. The constructor looks each view up by id in the row and casts it to the field's
 * type. unbind nulls the same fields and refuses to run twice on one binding.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StaffStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffStoreAdapter.ViewHolder target;

  @UiThread
  public StaffStoreAdapter$ViewHolder_ViewBinding(StaffStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemStaffPerformanceRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordName, "field 'tvItemStaffPerformanceRecordName'", TextView.class);
    target.ivItemStaffPerformanceRecordTag = Utils.findRequiredViewAsType(source, R.id.ivItemStaffPerformanceRecordTag, "field 'ivItemStaffPerformanceRecordTag'", ImageView.class);
    target.tvItemStaffPerformanceRecordMemberName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMemberName, "field 'tvItemStaffPerformanceRecordMemberName'", TextView.class);
    target.tvItemStaffPerformanceRecordSalesNum = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordSalesNum, "field 'tvItemStaffPerformanceRecordSalesNum'", TextView.class);
    // The amount view is cast to ParfoisDecimalTextView, so the layout must declare that widget
    // under this id.
    target.tvItemStaffPerformanceRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMoney, "field 'tvItemStaffPerformanceRecordMoney'", ParfoisDecimalTextView.class);
    // viewLine is held as a plain View, so it is looked up without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffStoreAdapter.ViewHolder target = this.target;
    // Because this.target is cleared right after this check, each binding supports exactly one
    // unbind, and any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemStaffPerformanceRecordName = null;
    target.ivItemStaffPerformanceRecordTag = null;
    target.tvItemStaffPerformanceRecordMemberName = null;
    target.tvItemStaffPerformanceRecordSalesNum = null;
    target.tvItemStaffPerformanceRecordMoney = null;
    target.viewLine = null;
    target.tvOrder = null;
  }
}
