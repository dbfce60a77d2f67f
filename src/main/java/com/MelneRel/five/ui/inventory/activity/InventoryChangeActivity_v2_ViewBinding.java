/*
 * Connects InventoryChangeActivity_v2's three view fields and its back-button click handler to the
 * views in a given root. The constructor looks each one up and attaches a click listener that
 * forwards to onViewClicked; unbind reverses all of it. The one-argument constructor uses the
 * activity window's decor view as the root. unbind may run only once, and a second call throws
 * IllegalStateException.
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

/**
 * 库存变动
 */
public class InventoryChangeActivity_v2_ViewBinding implements Unbinder {
  private InventoryChangeActivity_v2 target;

  /**
   * Kept so that unbind can detach the listener it attached.
   */
  private View btnTopLeftView;

  @UiThread
  public InventoryChangeActivity_v2_ViewBinding(InventoryChangeActivity_v2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryChangeActivity_v2_ViewBinding(final InventoryChangeActivity_v2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together. doClick forwards each
    // accepted click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryChangeActivity_v2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind call hit the check above.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshGoodsList = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
