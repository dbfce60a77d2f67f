/*
 * Binds the views of StaffDetailActivity into its fields and routes clicks on eight of those views
 * to the activity's single onViewClicked handler. The constructor looks up every view under one
 * root view and attaches a click listener to each clickable one. It keeps its own reference to
 * each clickable view so that unbind can later detach those listeners and clear every activity
 * field. The activity's layout must already be inflated when the constructor runs, and unbind may
 * be called only once.
 */
package com.MelneRel.five.ui.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind then fails its
   * null check.
   */
  private StaffDetailActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, even after the matching
   * activity field has been cleared.
   */
  private View tvStaffDetailNameView;
  private View tvStaffDetailJobView;
  private View tvStaffDetailPremView;
  private View btnStaffDetailDeleteView;
  private View llStaffFaceView;
  private View llStaffFaceRecordView;
  /**
   * btnTopLeft and btnStaffDetailModifyPwd have no field on the activity, so these two references
   * are the only handle unbind has on them.
   */
  private View btnTopLeftView;
  private View btnStaffDetailModifyPwdView;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // the required lookups find nothing and binding fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    // The quoted description is only used in the error that is raised when the id is missing from
    // the layout or the view has a different type.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    View view;
    // The view is fetched as a plain View first because it is needed twice: cast into the typed
    // field, and kept as the listener owner for unbind.
    view = Utils.findRequiredView(source, R.id.tvStaffDetailName, "field 'tvStaffDetailName' and method 'onViewClicked'");
    target.tvStaffDetailName = Utils.castView(view, R.id.tvStaffDetailName, "field 'tvStaffDetailName'", TextView.class);
    tvStaffDetailNameView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell clicks apart by
    // view id; the debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStaffDetailAccount = Utils.findRequiredViewAsType(source, R.id.tvStaffDetailAccount, "field 'tvStaffDetailAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStaffDetailJob, "field 'tvStaffDetailJob' and method 'onViewClicked'");
    target.tvStaffDetailJob = Utils.castView(view, R.id.tvStaffDetailJob, "field 'tvStaffDetailJob'", TextView.class);
    tvStaffDetailJobView = view;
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
    tvStaffDetailPremView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStaffDetailDelete, "field 'btnStaffDetailDelete' and method 'onViewClicked'");
    target.btnStaffDetailDelete = Utils.castView(view, R.id.btnStaffDetailDelete, "field 'btnStaffDetailDelete'", Button.class);
    btnStaffDetailDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStaffFace, "field 'llStaffFace' and method 'onViewClicked'");
    target.llStaffFace = Utils.castView(view, R.id.llStaffFace, "field 'llStaffFace'", LinearLayout.class);
    llStaffFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStaffFaceRecord, "field 'llStaffFaceRecord' and method 'onViewClicked'");
    target.llStaffFaceRecord = Utils.castView(view, R.id.llStaffFaceRecord, "field 'llStaffFaceRecord'", LinearLayout.class);
    llStaffFaceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStaffRecord = Utils.findRequiredViewAsType(source, R.id.tvStaffRecord, "field 'tvStaffRecord'", TextView.class);
    // Only a click binding is made here, so the lookup description mentions the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStaffDetailModifyPwd, "method 'onViewClicked'");
    btnStaffDetailModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so the flag is already
    // reset while the views are released.
    StaffDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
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
    target.llStaffFace = null;
    target.llStaffFaceRecord = null;
    target.tvStaffRecord = null;

    // Each anonymous listener captures the target activity, so it must be removed or the views
    // would keep the activity reachable.
    tvStaffDetailNameView.setOnClickListener(null);
    tvStaffDetailNameView = null;
    tvStaffDetailJobView.setOnClickListener(null);
    tvStaffDetailJobView = null;
    tvStaffDetailPremView.setOnClickListener(null);
    tvStaffDetailPremView = null;
    btnStaffDetailDeleteView.setOnClickListener(null);
    btnStaffDetailDeleteView = null;
    llStaffFaceView.setOnClickListener(null);
    llStaffFaceView = null;
    llStaffFaceRecordView.setOnClickListener(null);
    llStaffFaceRecordView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnStaffDetailModifyPwdView.setOnClickListener(null);
    btnStaffDetailModifyPwdView = null;
  }
}
