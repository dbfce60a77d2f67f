/*
 * Connects AddDeskGroupActivity's fields to its layout: three clickable views (back, save and
 * delete) are routed to its onViewClicked, and two MyClearEditText inputs for name and remark are
 * bound without listeners. Every lookup uses the required-view helpers, so a missing id or a
 * mismatched view type throws during binding. The three clickable views are also kept in this
 * object so unbind can detach their listeners. unbind then nulls every bound field, and it refuses
 * a second call.
 */
package com.MelneRel.ui.desk.activity;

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
import com.MelneRel.five.widget.MyClearEditText;

public class AddDeskGroupActivity_ViewBinding implements Unbinder {
  private AddDeskGroupActivity target;

  private View btnTopLeftView;

  private View btnSaveView;

  private View btnDeleteView;

  @UiThread
  public AddDeskGroupActivity_ViewBinding(AddDeskGroupActivity target) {
    // Binding against the decor view searches the whole window, so the activity must have set its
    // content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeskGroupActivity_ViewBinding(final AddDeskGroupActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Save and delete both call the single onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Debouncing ignores a click that arrives before the previous click's reset, so a fast double
    // tap on save or delete does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit fields get no listeners here, so their text is only read by code in the
    // activity.
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", MyClearEditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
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
    AddDeskGroupActivity target = this.target;
    // A second unbind throws instead of clearing fields again on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.btnSave = null;
    target.editRemark = null;
    target.editName = null;
    target.btnDelete = null;

    // Each of the three stored views has its listener removed, so none keeps a reference back to
    // the activity after unbinding.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
