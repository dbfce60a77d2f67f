/*
 * Fills OpenStageActivity's fourteen annotated view fields by looking up each id under a root
 * view. It also hooks three of them (btnTopLeft, rlGroup and btSave) to the activity's
 * onViewClicked through debouncing listeners. ButterKnife.bind in the activity creates this
 * binding. unbind reverses it: it clears the fields, removes the three listeners and may run only
 * once.
 */
package com.MelneRel.ui.desk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;

public class OpenStageActivity_ViewBinding implements Unbinder {
  private OpenStageActivity target;

  /**
   * Untyped references to the three clickable views, kept so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View btnTopLeftView;

  private View rlGroupView;

  private View btSaveView;

  @UiThread
  public OpenStageActivity_ViewBinding(OpenStageActivity target) {
    // Binds against the whole window, so setContentView must have run first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenStageActivity_ViewBinding(final OpenStageActivity target, View source) {
    // A missing id or a view of the wrong class throws IllegalStateException carrying the field
    // description, so layout and field types must stay in step. For example, etDeskNumber and
    // EtNumber must be MyClearEditText instances in the layout.
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // rlGroup and btSave get the same forwarding listener, so all three clicks reach one method,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvDesk = Utils.findRequiredViewAsType(source, R.id.tvDesk, "field 'tvDesk'", TextView.class);
    target.etDeskNumber = Utils.findRequiredViewAsType(source, R.id.etDeskNumber, "field 'etDeskNumber'", MyClearEditText.class);
    target.tvDeskNumber = Utils.findRequiredViewAsType(source, R.id.tvDeskNumber, "field 'tvDeskNumber'", TextView.class);
    target.EtNumber = Utils.findRequiredViewAsType(source, R.id.EtNumber, "field 'EtNumber'", MyClearEditText.class);
    target.tvDeskCl = Utils.findRequiredViewAsType(source, R.id.tvDeskCl, "field 'tvDeskCl'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlGroup, "field 'rlGroup' and method 'onViewClicked'");
    target.rlGroup = Utils.castView(view, R.id.rlGroup, "field 'rlGroup'", RelativeLayout.class);
    rlGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGroupRemark = Utils.findRequiredViewAsType(source, R.id.rlGroupRemark, "field 'rlGroupRemark'", RelativeLayout.class);
    // Bound as an EditText despite its tv prefix; the activity reads its text as the remark.
    target.tvGroupRemark = Utils.findRequiredViewAsType(source, R.id.tvGroupRemark, "field 'tvGroupRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenStageActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than reach the views already
    // released below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.tvDesk = null;
    target.etDeskNumber = null;
    target.tvDeskNumber = null;
    target.EtNumber = null;
    target.tvDeskCl = null;
    target.tvGroup = null;
    target.rlGroup = null;
    target.btSave = null;
    target.rlGroupRemark = null;
    target.tvGroupRemark = null;

    // Removing each listener drops the anonymous class that captured the activity, and then the
    // saved view reference is released.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlGroupView.setOnClickListener(null);
    rlGroupView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
