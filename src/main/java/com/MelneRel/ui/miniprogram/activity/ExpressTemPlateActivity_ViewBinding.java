/*
 * Wires ExpressTemPlateActivity's annotated view fields and its click handler to views found under
 * a root view, and undoes that wiring in unbind. It keeps both clickable views, so unbind can
 * detach their listeners.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ExpressTemPlateActivity_ViewBinding implements Unbinder {
  private ExpressTemPlateActivity target;

  private View txtTitleRightNameView;
  private View btnTopLeftView;

  @UiThread
  public ExpressTemPlateActivity_ViewBinding(ExpressTemPlateActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressTemPlateActivity_ViewBinding(final ExpressTemPlateActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // A single lookup serves both the field and the click listener, and the description names both
    // for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // Clicks are forwarded to onViewClicked through a debouncing listener, the same one the back
    // button gets below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvTemplate = Utils.findRequiredViewAsType(source, R.id.mlvTemplate, "field 'mlvTemplate'", ListView.class);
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
    ExpressTemPlateActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.mlvTemplate = null;

    // Removing the listeners stops these views from calling into the detached activity.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
