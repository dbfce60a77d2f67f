/*
 * Connects SalesFailActivity's four view fields and its onViewClicked handler to views found under
 * a root view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesFailActivity_ViewBinding implements Unbinder {
  private SalesFailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the sure button.
   */
  private View view7f090923;

  public SalesFailActivity_ViewBinding(SalesFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesFailActivity_ViewBinding(final SalesFailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.FailTextTitle = Utils.findRequiredViewAsType(source, R.id.FailTextTitle, "field 'FailTextTitle'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view7f090923 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesFailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.FailTextTitle = null;
    target.btnTopLeftImg = null;

    view7f090923.setOnClickListener(null);
    view7f090923 = null;
  }
}
