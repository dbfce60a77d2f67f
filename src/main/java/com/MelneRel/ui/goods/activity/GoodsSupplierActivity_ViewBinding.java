/*
 * Connects GoodsSupplierActivity's annotated fields and click handler to views found under a root
 * view, and undoes that on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. A required lookup whose id is absent fails with a message that names the
 * field or method. Both title buttons send clicks through a debouncing listener to onViewClicked.
 * Their views are kept so that unbind can remove the listeners. unbind works once; a second call
 * throws because the target has already been cleared.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsSupplierActivity_ViewBinding implements Unbinder {
  private GoodsSupplierActivity target;

  private View txtTitleRightNameView;

  private View btnTopLeftView;

  @UiThread
  public GoodsSupplierActivity_ViewBinding(GoodsSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSupplierActivity_ViewBinding(final GoodsSupplierActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The right title view is both a field and a click source, so it is looked up once, cast for
    // the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSupplier = Utils.findRequiredViewAsType(source, R.id.rvSupplier, "field 'rvSupplier'", RecyclerView.class);
    // btnTopLeft has no field in the activity, only the click handler, so the view is kept here
    // solely so its listener can be removed.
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
    GoodsSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rvSupplier = null;

    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
