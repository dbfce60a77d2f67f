/*
 * Binds a StaffDetailActivity's fields to views looked up by resource id, and wires six clickable
 * views to the activity's single onViewClicked handler. Either constructor does all lookups and
 * listener setup at once. The views that got listeners are also kept in private fields so that
 * unbind can detach them later. unbind clears the activity's view fields and those listeners, and
 * it may run only once per binding.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value here is how a repeated
   * unbind is detected.
   */
  private StaffDetailActivity target;

  /**
   * Each of the six View fields holds a view that got a click listener, so unbind can remove it.
   * This one holds tvStaffDetailName.
   */
  private View view7f090cbe;

  private View view7f090cbc;

  private View view7f090cbf;

  private View view7f09018c;

  private View view7f09018d;

  private View view7f090197;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set,
   * or every required lookup below fails.
   */
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException with the quoted description when the id is
   * missing from source or the view has the wrong type. A layout that lacks any of these ids
   * therefore fails here rather than later with a null field.
   */
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Clickable views are found once as plain Views, cast for the field, and the same instance is
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvStaffDetailName, "field 'tvStaffDetailName' and method 'onViewClicked'");
    target.tvStaffDetailName = Utils.castView(view, R.id.tvStaffDetailName, "field 'tvStaffDetailName'", TextView.class);
    view7f090cbe = view;
    // All listeners forward to the same onViewClicked, which must tell the views apart by id.
    // DebouncingOnClickListener ignores a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStaffDetailAccount = Utils.findRequiredViewAsType(source, R.id.tvStaffDetailAccount, "field 'tvStaffDetailAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStaffDetailJob, "field 'tvStaffDetailJob' and method 'onViewClicked'");
    target.tvStaffDetailJob = Utils.castView(view, R.id.tvStaffDetailJob, "field 'tvStaffDetailJob'", TextView.class);
    view7f090cbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStaffDetailCreateDate = Utils.findRequiredViewAsType(source, R.id.tvStaffDetailCreateDate, "field 'tvStaffDetailCreateDate'", TextView.class);
    target.tvStaffDetailLastDate = Utils.findRequiredViewAsType(source, R.id.tvStaffDetailLastDate, "field 'tvStaffDetailLastDate'", TextView.class);
    target.llStaffDetailPrem = Utils.findRequiredViewAsType(source, R.id.llStaffDetailPrem, "field 'llStaffDetailPrem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStaffDetailPrem, "field 'tvStaffDetailPrem' and method 'onViewClicked'");
    target.tvStaffDetailPrem = Utils.castView(view, R.id.tvStaffDetailPrem, "field 'tvStaffDetailPrem'", TextView.class);
    view7f090cbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStaffDetailDelete, "field 'btnStaffDetailDelete' and method 'onViewClicked'");
    target.btnStaffDetailDelete = Utils.castView(view, R.id.btnStaffDetailDelete, "field 'btnStaffDetailDelete'", Button.class);
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six TextViews only fill fields and get no click handling.
    target.tv_staff_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_detail_name, "field 'tv_staff_detail_name'", TextView.class);
    target.tv_staff_detail_account = Utils.findRequiredViewAsType(source, R.id.tv_staff_detail_account, "field 'tv_staff_detail_account'", TextView.class);
    target.tv_staff_detail_Zhiwei = Utils.findRequiredViewAsType(source, R.id.tv_staff_detail_Zhiwei, "field 'tv_staff_detail_Zhiwei'", TextView.class);
    target.tv_staff_detail_createtime = Utils.findRequiredViewAsType(source, R.id.tv_staff_detail_createtime, "field 'tv_staff_detail_createtime'", TextView.class);
    target.tv_staff_detail_endlogintime = Utils.findRequiredViewAsType(source, R.id.tv_staff_detail_endlogintime, "field 'tv_staff_detail_endlogintime'", TextView.class);
    target.tv_staff_detail_Quanxian = Utils.findRequiredViewAsType(source, R.id.tv_staff_detail_Quanxian, "field 'tv_staff_detail_Quanxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStaffDetailModifyPwd, "field 'btnStaffDetailModifyPwd' and method 'onViewClicked'");
    target.btnStaffDetailModifyPwd = Utils.castView(view, R.id.btnStaffDetailModifyPwd, "field 'btnStaffDetailModifyPwd'", Button.class);
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft gets only a click listener and no activity field. It is still stored so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field. A second call finds null and throws
    // instead of clearing the fields twice.
    StaffDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvStaffDetailName = null;
    target.tvStaffDetailAccount = null;
    target.tvStaffDetailJob = null;
    target.tvStaffDetailCreateDate = null;
    target.tvStaffDetailLastDate = null;
    target.llStaffDetailPrem = null;
    target.tvStaffDetailPrem = null;
    target.btnStaffDetailDelete = null;
    target.tv_staff_detail_name = null;
    target.tv_staff_detail_account = null;
    target.tv_staff_detail_Zhiwei = null;
    target.tv_staff_detail_createtime = null;
    target.tv_staff_detail_endlogintime = null;
    target.tv_staff_detail_Quanxian = null;
    target.btnStaffDetailModifyPwd = null;

    // Each anonymous listener captures target, so removing it from the view drops the view's
    // reference back to the activity.
    view7f090cbe.setOnClickListener(null);
    view7f090cbe = null;
    view7f090cbc.setOnClickListener(null);
    view7f090cbc = null;
    view7f090cbf.setOnClickListener(null);
    view7f090cbf = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
  }
}
