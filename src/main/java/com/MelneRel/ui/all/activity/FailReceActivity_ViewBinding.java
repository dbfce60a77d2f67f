/*
 * Binds FailReceActivity's five view fields from a root view. It routes clicks on the sure button
 * to onViewClicked through a debouncing listener. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls each field, detaches the listener and clears target.
 * Calling unbind twice therefore throws IllegalStateException.
 */
package com.MelneRel.ui.all.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FailReceActivity_ViewBinding implements Unbinder {
  private FailReceActivity target;

  /**
   * Holds the sure button so unbind can clear its listener.
   */
  private View view2131755193;

  @UiThread
  public FailReceActivity_ViewBinding(FailReceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailReceActivity_ViewBinding(final FailReceActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The right title and the back image are bound as plain fields with no click handling, since
    // the activity only hides them.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // findRequiredView throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131755193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FailTextTitle = Utils.findRequiredViewAsType(source, R.id.FailTextTitle, "field 'FailTextTitle'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailReceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.sure = null;
    target.FailTextTitle = null;
    target.btnTopLeftImg = null;

    view2131755193.setOnClickListener(null);
    view2131755193 = null;
  }
}
