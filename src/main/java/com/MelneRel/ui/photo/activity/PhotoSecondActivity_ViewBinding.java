/*
 * Wires PhotoSecondActivity's views and click handlers by id, then undoes all of it in unbind.
 * txtTitleName is both stored in a field and given a listener, while btnTopLeft only gets a
 * listener. Both listeners forward to target.onViewClicked through DebouncingOnClickListener,
 * which ignores a repeat click that arrives before the previous one has been handled.
 */
package com.MelneRel.ui.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhotoSecondActivity_ViewBinding implements Unbinder {
  private PhotoSecondActivity target;

  /**
   * These references exist so unbind can detach the listeners, since btnTopLeft has no field on
   * the activity to reach it through.
   */
  private View txtTitleNameView;
  private View btnTopLeftView;

  @UiThread
  public PhotoSecondActivity_ViewBinding(PhotoSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSecondActivity_ViewBinding(final PhotoSecondActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txtTitleName, "field 'txtTitleName' and method 'onViewClicked'");
    target.txtTitleName = Utils.castView(view, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    txtTitleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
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
    PhotoSecondActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.txtTitleName = null;
    target.gvPhoto = null;

    // Removing the listeners, and not only nulling fields, drops their hold on the activity, which
    // each one captured as the final target.
    txtTitleNameView.setOnClickListener(null);
    txtTitleNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
