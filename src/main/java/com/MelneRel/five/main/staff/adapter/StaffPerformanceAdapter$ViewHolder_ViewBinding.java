/*
 * Attaches the seven views of a staff performance row to StaffPerformanceAdapter.ViewHolder. These
 * are the name, tag image, member name, sales count, money, divider line and order number. The
 * constructor finds each one by id in the row view and throws when an id is missing or the view
 * has another class. unbind sets all seven fields to null and throws if the binding was already
 * cleared.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StaffPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffPerformanceAdapter.ViewHolder target;

  /**
   * Each view is found inside source by its id. The money field must be a ParfoisDecimalTextView,
   * and viewLine is taken as any View.
   */
  public StaffPerformanceAdapter$ViewHolder_ViewBinding(StaffPerformanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemStaffPerformanceRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordName, "field 'tvItemStaffPerformanceRecordName'", TextView.class);
    target.ivItemStaffPerformanceRecordTag = Utils.findRequiredViewAsType(source, R.id.ivItemStaffPerformanceRecordTag, "field 'ivItemStaffPerformanceRecordTag'", ImageView.class);
    target.tvItemStaffPerformanceRecordMemberName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMemberName, "field 'tvItemStaffPerformanceRecordMemberName'", TextView.class);
    target.tvItemStaffPerformanceRecordSalesNum = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordSalesNum, "field 'tvItemStaffPerformanceRecordSalesNum'", TextView.class);
    target.tvItemStaffPerformanceRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMoney, "field 'tvItemStaffPerformanceRecordMoney'", ParfoisDecimalTextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffPerformanceAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind on the same
    // instance fails here.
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
