/*
 * Links the failure screen's five views to the activity's fields. Only the sure button gets a
 * click listener, which forwards to onViewClicked. The constructor finds each view by id under the
 * given root, or under the decor view when only the activity is passed. unbind clears every field
 * and removes the single listener. It throws if the bindings were already released.
 */
package com.MelneRel.five.ui.all.activity;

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
   * The only clickable view, kept so unbind can detach its listener after the target's fields are
   * gone.
   */
  private View sureView;

  @UiThread
  public FailReceActivity_ViewBinding(FailReceActivity target) {
    // Looks up views from the decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailReceActivity_ViewBinding(final FailReceActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    View view;
    // The sure button is both a field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the back image are only found and stored; neither gets a listener here.
    target.FailTextTitle = Utils.findRequiredViewAsType(source, R.id.FailTextTitle, "field 'FailTextTitle'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailReceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails the null check above.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.sure = null;
    target.FailTextTitle = null;
    target.btnTopLeftImg = null;

    // Drops the listener so the button no longer refers to the activity after unbind.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
