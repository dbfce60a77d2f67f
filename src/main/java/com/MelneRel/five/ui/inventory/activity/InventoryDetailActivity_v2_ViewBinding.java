/*
 * Connects InventoryDetailActivity_v2's annotated fields and its back-button handler to views in
 * its layout, and undoes that link on unbind. The constructor looks each view up by id and assigns
 * it to the activity's field. unbind clears those fields and the click listener, and may run only
 * once per binding.
 */
package com.MelneRel.five.ui.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryDetailActivity_v2_ViewBinding implements Unbinder {
  private InventoryDetailActivity_v2 target;

  private View btnTopLeftView;

  @UiThread
  public InventoryDetailActivity_v2_ViewBinding(InventoryDetailActivity_v2 target) {
    // With only the activity given, the window's decor view is the root searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_v2_ViewBinding(final InventoryDetailActivity_v2 target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first one.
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
    InventoryDetailActivity_v2 target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshGoodsList = null;

    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
