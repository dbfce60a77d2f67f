/*
 * Wires ManageActivity's views to its fields and sends taps on the title's right text and the
 * top-left button to the same onViewClicked(View), which must tell them apart by the view it
 * receives. The one-argument constructor searches the window's decor view, so it must run after
 * the activity has set its content view. Each required lookup throws if an id is missing or the
 * view has the wrong type. unbind reverses everything and may run only once.
 */
package com.MelneRel.five.main.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.MelneRel.five.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ManageActivity_ViewBinding implements Unbinder {
  private ManageActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the field on target is cleared
   * separately.
   */
  private View view_txtTitleRightName;

  private View view_btnTopLeft;

  public ManageActivity_ViewBinding(ManageActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ManageActivity_ViewBinding(final ManageActivity target, View source) {
    this.target = target;

    View view;
    target.gvTools = Utils.findRequiredViewAsType(source, R.id.gvTools, "field 'gvTools'", MyGridView.class);
    target.gvMore = Utils.findRequiredViewAsType(source, R.id.gvMore, "field 'gvMore'", MyGridView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and its description names both uses.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // btnTopLeft has a click handler but no field on target, so it is never cast.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTools = null;
    target.gvMore = null;
    target.txtTitleRightName = null;
    target.rlEmpty = null;
    target.txtTopTitleCenterName = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbinding.
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
  }
}
