/*
 * Wires StaffDetailActivity's view fields to views found under a root view, and sends clicks on
 * eight of those views to the activity's single onViewClicked handler. The constructor looks up
 * each required view by ID, assigns the typed field on the target and, for clickable views,
 * attaches a debouncing listener and keeps the view in a private field. unbind reverses this: it
 * nulls every target field, removes each stored listener and drops the stored views. The binding
 * must be built after the activity's layout is in place, and it can be unbound only once.
 */
package com.MelneRel.ui.staff.activity;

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
   * Set to null by unbind, so it also acts as the already-unbound flag that makes a second unbind
   * call throw.
   */
  private StaffDetailActivity target;

  /**
   * Views that received a click listener, kept here so unbind can detach them; two of them
   * (btnTopLeft and btnStaffDetailModifyPwd) have no field on the target, so these are the only
   * references this binding holds to them.
   */
  private View tvStaffDetailNameView;
  private View tvStaffDetailJobView;
  private View tvStaffDetailPremView;
  private View btnStaffDetailDeleteView;
  private View llStaffFaceView;
  private View llStaffFaceRecordView;
  private View btnTopLeftView;
  private View btnStaffDetailModifyPwdView;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run,
    // otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each ButterKnife required-view lookup fails straight away if the ID is absent from the
    // layout, with the quoted description naming the field or method that needed it.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share the same reference.
    view = Utils.findRequiredView(source, R.id.tvStaffDetailName, "field 'tvStaffDetailName' and method 'onViewClicked'");
    target.tvStaffDetailName = Utils.castView(view, R.id.tvStaffDetailName, "field 'tvStaffDetailName'", TextView.class);
    tvStaffDetailNameView = view;
    // The debouncing listener suppresses a click that arrives right after another, which limits
    // double taps on actions such as delete; every listener here calls the same onViewClicked, so
    // the activity has to tell the views apart by ID.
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
    // The back button and the modify-password button are bound only for click handling, so no
    // target field is assigned.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup, so if it fails, listeners already attached to earlier views stay in place
    // with no binding object to remove them.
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
    StaffDetailActivity target = this.target;
    // Fails loudly on a repeated unbind instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a failure partway through still leaves the binding
    // marked as unbound.
    this.target = null;

    // Nulling the target's fields keeps the activity from holding views after its layout is torn
    // down.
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

    // Each listener is an anonymous class that captures the activity, so removing it breaks the
    // view-to-activity reference before the stored view is dropped.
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
