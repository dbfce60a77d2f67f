/*
 * Connects SelecTableFragment's view fields and click handling to the views under a given root.
 * The constructor looks up nine views and stores them in the activity's fields. It looks up
 * btnTopLeft both as a field and as a click source, and wires it, ivChooseUserClose and
 * rlBackgroundClose to onViewClicked through debouncing listeners. unbind clears the ten fields
 * and three listeners and drops the target; calling it twice throws.
 */
package com.MelneRel.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.liaoinstan.springview.widget.SpringView;

public class SelecTableFragment_ViewBinding implements Unbinder {
  private SelecTableFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View btnTopLeftView;

  private View ivChooseUserCloseView;

  private View rlBackgroundCloseView;

  @UiThread
  public SelecTableFragment_ViewBinding(SelecTableFragment target) {
    // The decor view is the root, so the layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelecTableFragment_ViewBinding(final SelecTableFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with a message naming the field.
    target.tvChooseUserSum = Utils.findRequiredViewAsType(source, R.id.tvChooseUserSum, "field 'tvChooseUserSum'", TextView.class);
    target.etChooseUserSearch = Utils.findRequiredViewAsType(source, R.id.etChooseUserSearch, "field 'etChooseUserSearch'", MyClearEditText.class);
    target.svChooseUserList = Utils.findRequiredViewAsType(source, R.id.svChooseUserList, "field 'svChooseUserList'", SpringView.class);
    target.lvChooseUserList = Utils.findRequiredViewAsType(source, R.id.lvChooseUserList, "field 'lvChooseUserList'", GridView.class);
    target.lvChooseUserListB = Utils.findRequiredViewAsType(source, R.id.lvChooseUserListB, "field 'lvChooseUserListB'", GridView.class);
    target.lvChooseUserListC = Utils.findRequiredViewAsType(source, R.id.lvChooseUserListC, "field 'lvChooseUserListC'", GridView.class);
    target.llChooseUserEmpty = Utils.findRequiredViewAsType(source, R.id.llChooseUserEmpty, "field 'llChooseUserEmpty'", LinearLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // btnTopLeft is found once, cast into the LinearLayout field, and also kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // Every listener forwards to the one onViewClicked, which switches on view id. Debouncing
    // keeps a quick double tap from being handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChooseUserClose, "method 'onViewClicked'");
    ivChooseUserCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBackgroundClose, "method 'onViewClicked'");
    rlBackgroundCloseView = view;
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
    SelecTableFragment target = this.target;
    // Once target is cleared, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseUserSum = null;
    target.etChooseUserSearch = null;
    target.svChooseUserList = null;
    target.lvChooseUserList = null;
    target.lvChooseUserListB = null;
    target.lvChooseUserListC = null;
    target.llChooseUserEmpty = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;

    // Removing listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    ivChooseUserCloseView.setOnClickListener(null);
    ivChooseUserCloseView = null;
    rlBackgroundCloseView.setOnClickListener(null);
    rlBackgroundCloseView = null;
  }
}
