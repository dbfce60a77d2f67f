/*
 * Finds the two title texts of the settings screen and stores them in the activity. It wires the
 * top-left view and the two row layouts so that their clicks reach the activity's one
 * onViewClicked, keyed by view id. Those three views get no field in the activity; they are kept
 * here only so unbind can detach their listeners.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds StaffSettingActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class StaffSettingActivity_ViewBinding implements Unbinder {
  private StaffSettingActivity target;

  private View view_btnTopLeft;
  private View view_rlStaffSetJob;
  private View view_rlStaff;

  public StaffSettingActivity_ViewBinding(StaffSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffSettingActivity_ViewBinding(final StaffSettingActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Binding fails here rather than at click time if the layout lacks this id; the quoted text
    // names only the method because there is no field.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    // Debounced: a second click that arrives before the first has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStaffSetJob, "method 'onViewClicked'");
    view_rlStaffSetJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStaff, "method 'onViewClicked'");
    view_rlStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffSettingActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_rlStaffSetJob.setOnClickListener(null);
    view_rlStaffSetJob = null;
    view_rlStaff.setOnClickListener(null);
    view_rlStaff = null;
  }
}
