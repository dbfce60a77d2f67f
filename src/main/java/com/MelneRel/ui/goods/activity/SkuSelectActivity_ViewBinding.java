/*
 * Connects SkuSelectActivity's top-left button and two title views to its fields and sends taps on
 * the button to onViewClicked. unbind clears the fields and the listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuSelectActivity_ViewBinding implements Unbinder {
  private SkuSelectActivity target;

  private View view2131758833;

  @UiThread
  public SkuSelectActivity_ViewBinding(SkuSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuSelectActivity_ViewBinding(final SkuSelectActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the quoted text names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned to the field.
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131758833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;

    // Removing the listener first stops the view from keeping the activity reachable through the
    // captured target.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
  }
}
