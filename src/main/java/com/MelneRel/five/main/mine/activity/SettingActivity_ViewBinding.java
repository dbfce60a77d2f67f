/*
 * Binds the settings screen's views to fields on a SettingActivity and routes their clicks to it.
 * The constructor looks up each required view by id under one root view, stores it in the matching
 * target field, and attaches a debounced click listener that forwards to target.onViewClicked.
 * unbind reverses this: it nulls every target field, then detaches each listener through
 * references this binding keeps itself. unbind may run only once per binding, and the target must
 * declare every assigned field and an onViewClicked(View) that tells the clicked views apart by
 * id.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first; a null here is how a second
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that carry a click listener are kept here as well as, for btScan, on the target, because
   * unbind clears the target's fields before it detaches the listeners.
   */
  private View btScanView;
  private View btnTopLeftView;
  private View rlMessageSettingView;
  private View upPasswordView;
  private View exitoutView;
  private View rlVersionsView;
  private View RllogoutView;

  /**
   * Uses the activity window's decor view as the search root, so any id in the activity's content
   * layout can be found.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; the listeners forward to
   * it directly rather than reading this.target.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the quoted text names the field in that error. A layout that drops or retypes one
    // of these views therefore fails here at bind time instead of with a later null field.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cbPrint, "field 'cbPrint'", CheckBox.class);
    target.switchPaySound = Utils.findRequiredViewAsType(source, R.id.switchPaySound, "field 'switchPaySound'", CheckBox.class);
    target.switchScan = Utils.findRequiredViewAsType(source, R.id.switchScan, "field 'switchScan'", CheckBox.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rlScan, "field 'rlScan'", RelativeLayout.class);
    target.pdeTScan = Utils.findRequiredViewAsType(source, R.id.pdeTScan, "field 'pdeTScan'", ParfoisDecimalEditText.class);
    // Looked up as a plain View first so the same instance can be kept in btScanView for unbind,
    // then cast separately for the typed field.
    view = Utils.findRequiredView(source, R.id.btScan, "field 'btScan' and method 'onViewClicked'");
    target.btScan = Utils.castView(view, R.id.btScan, "field 'btScan'", TextView.class);
    btScanView = view;
    // All seven listeners forward to one handler, which must switch on p0's id; the debouncing
    // base class drops a click that arrives before its previous click has been released on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_set_sms = Utils.findRequiredViewAsType(source, R.id.tv_set_sms, "field 'tv_set_sms'", TextView.class);
    target.tv_set_print = Utils.findRequiredViewAsType(source, R.id.tv_set_print, "field 'tv_set_print'", TextView.class);
    target.tv_set_yy = Utils.findRequiredViewAsType(source, R.id.tv_set_yy, "field 'tv_set_yy'", TextView.class);
    target.tv_set_scan = Utils.findRequiredViewAsType(source, R.id.tv_set_scan, "field 'tv_set_scan'", TextView.class);
    target.tv_set_version = Utils.findRequiredViewAsType(source, R.id.tv_set_version, "field 'tv_set_version'", TextView.class);
    target.tv_set_password = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tv_set_password'", TextView.class);
    target.tv_set_done = Utils.findRequiredViewAsType(source, R.id.tv_set_done, "field 'tv_set_done'", TextView.class);
    target.tv_set_morefunction = Utils.findRequiredViewAsType(source, R.id.tv_set_morefunction, "field 'tv_set_morefunction'", TextView.class);
    target.tv_set_logout = Utils.findRequiredViewAsType(source, R.id.tv_set_logout, "field 'tv_set_logout'", TextView.class);
    // btnTopLeft is only a click target; the image inside it, btnTopLeftImg, is bound above as a
    // field with no listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMessageSetting, "method 'onViewClicked'");
    rlMessageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_password, "method 'onViewClicked'");
    upPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitout, "method 'onViewClicked'");
    exitoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVersions, "method 'onViewClicked'");
    rlVersionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; like btnTopLeft it has no target field, so RllogoutView is the only
    // reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.Rllogout, "method 'onViewClicked'");
    RllogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before any further work.
    SettingActivity target = this.target;
    // A second call, or a call after construction failed, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
    target.tvVersion = null;
    target.cbPrint = null;
    target.switchPaySound = null;
    target.switchScan = null;
    target.rlScan = null;
    target.pdeTScan = null;
    target.btScan = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.tv_set_sms = null;
    target.tv_set_print = null;
    target.tv_set_yy = null;
    target.tv_set_scan = null;
    target.tv_set_version = null;
    target.tv_set_password = null;
    target.tv_set_done = null;
    target.tv_set_morefunction = null;
    target.tv_set_logout = null;

    // Each listener captures target, so a view left with its listener would keep the activity
    // reachable; the listener is removed first, then the stored reference is dropped.
    btScanView.setOnClickListener(null);
    btScanView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlMessageSettingView.setOnClickListener(null);
    rlMessageSettingView = null;
    upPasswordView.setOnClickListener(null);
    upPasswordView = null;
    exitoutView.setOnClickListener(null);
    exitoutView = null;
    rlVersionsView.setOnClickListener(null);
    rlVersionsView = null;
    RllogoutView.setOnClickListener(null);
    RllogoutView = null;
  }
}
