/*
 * Looks up PhotoThirdActivity's views by id into its fields and attaches click listeners to
 * txtTitleName, btnConfirm and btnTopLeft, each forwarding to target.onViewClicked. The views that
 * carry listeners are also kept here, so unbind can reach all three to detach them, including
 * btnTopLeft, which has no field on the activity. findRequiredView and castView throw when an id
 * is absent or the view has another type, so the layout must provide all six ids.
 */
package com.MelneRel.ui.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhotoThirdActivity_ViewBinding implements Unbinder {
  private PhotoThirdActivity target;

  private View txtTitleNameView;
  private View btnConfirmView;
  private View btnTopLeftView;

  @UiThread
  public PhotoThirdActivity_ViewBinding(PhotoThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoThirdActivity_ViewBinding(final PhotoThirdActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txtTitleName, "field 'txtTitleName' and method 'onViewClicked'");
    target.txtTitleName = Utils.castView(view, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    txtTitleNameView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PhotoThirdActivity target = this.target;
    // unbind is single-use; the null check turns a second call into an IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.txtTitleName = null;
    target.gvPhoto = null;
    target.btnConfirm = null;

    // Detaching the listeners drops their hold on the activity, which each one captured as the
    // final target.
    txtTitleNameView.setOnClickListener(null);
    txtTitleNameView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
