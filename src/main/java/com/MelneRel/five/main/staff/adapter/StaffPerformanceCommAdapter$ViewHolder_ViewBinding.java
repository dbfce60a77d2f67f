/*
 * Attaches the seven views of a commission row to StaffPerformanceCommAdapter.ViewHolder. These
 * are the name, tag image, time text, sales count, money, divider and order number. The row layout
 * has the same ids as the performance list. The constructor throws as soon as a view is missing or
 * has a different class. unbind nulls every field once, and a second call throws.
 */
package com.MelneRel.five.main.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StaffPerformanceCommAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffPerformanceCommAdapter.ViewHolder target;

  /**
   * The lookups run in declaration order inside source. The quoted field name goes into the
   * exception when an id cannot be found or cast.
   */
  public StaffPerformanceCommAdapter$ViewHolder_ViewBinding(
      StaffPerformanceCommAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemStaffPerformanceRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordName, "field 'tvItemStaffPerformanceRecordName'", TextView.class);
    target.ivItemStaffPerformanceRecordTag = Utils.findRequiredViewAsType(source, R.id.ivItemStaffPerformanceRecordTag, "field 'ivItemStaffPerformanceRecordTag'", ImageView.class);
    target.tvItemStaffPerformanceRecordMemberName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMemberName, "field 'tvItemStaffPerformanceRecordMemberName'", TextView.class);
    target.tvItemStaffPerformanceRecordSalesNum = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordSalesNum, "field 'tvItemStaffPerformanceRecordSalesNum'", TextView.class);
    target.tvItemStaffPerformanceRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMoney, "field 'tvItemStaffPerformanceRecordMoney'", ParfoisDecimalTextView.class);
    // viewLine needs no class check, since the holder only changes its visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffPerformanceCommAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so calling again throws at this check.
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
