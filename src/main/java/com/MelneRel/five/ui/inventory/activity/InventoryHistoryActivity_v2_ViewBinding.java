/*
 * Links InventoryHistoryActivity_v2's fields and its back-button handler to its layout views, and
 * removes the link on unbind. Each view is looked up by id under the given root and stored in the
 * activity's field, and a required view that is absent makes the lookup throw. unbind nulls those
 * fields, detaches the click listener and may run only once.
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

public class InventoryHistoryActivity_v2_ViewBinding implements Unbinder {
  private InventoryHistoryActivity_v2 target;

  private View btnTopLeftView;

  @UiThread
  public InventoryHistoryActivity_v2_ViewBinding(InventoryHistoryActivity_v2 target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryHistoryActivity_v2_ViewBinding(final InventoryHistoryActivity_v2 target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks reach onViewClicked through a debouncing listener, which drops extra clicks until
        // the first has been handled.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryHistoryActivity_v2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rvHistory = null;

    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
