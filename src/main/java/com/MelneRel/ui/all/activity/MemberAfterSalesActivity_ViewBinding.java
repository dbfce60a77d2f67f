/*
 * Binds a MemberAfterSalesActivity's views to its fields and sends clicks on three views to its
 * onViewClicked method. The constructors look up each view by id inside a source view, which
 * defaults to the window's decor view. The clickable views are kept in private fields and given
 * debouncing click listeners. unbind reverses all of this, and it can run only once per binding
 * because a second call throws.
 */
package com.MelneRel.ui.all.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MemberAfterSalesActivity_ViewBinding implements Unbinder {
  private MemberAfterSalesActivity target;

  private View txtTitleRightNameView;
  private View btnContinueView;
  private View btnTopLeftView;

  @UiThread
  public MemberAfterSalesActivity_ViewBinding(MemberAfterSalesActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity has set
    // its content view; Butter Knife's required lookups throw if an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAfterSalesActivity_ViewBinding(final MemberAfterSalesActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The same view serves as both a field and a click source, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_addmember_phone = Utils.findRequiredViewAsType(source, R.id.addmember_phone, "field 'select_addmember_phone'", EditText.class);
    target.select_addmember_name = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'select_addmember_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onViewClicked'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft has no field on the activity, so the private reference below is the only handle
    // unbind has to detach its listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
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
    MemberAfterSalesActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.select_addmember_phone = null;
    target.select_addmember_name = null;
    target.btn_continue = null;

    // The listeners are cleared because each anonymous listener captures target, so the views
    // would otherwise keep the activity reachable.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
