/*
 * Binds the history screen's title texts, list and empty-state layout into the activity, and sends
 * taps on the top-left button to its onViewClicked(View). unbind() clears these once and throws if
 * called again.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InventoryHistoryActivity_ViewBinding implements Unbinder {
  private InventoryHistoryActivity target;

  private View btnTopLeftView;

  public InventoryHistoryActivity_ViewBinding(InventoryHistoryActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryHistoryActivity_ViewBinding(final InventoryHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // btnTopLeft has no activity field. btnTopLeftView is the only reference unbind() can use to
    // remove its listener, which captures the activity.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryHistoryActivity target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rvHistory = null;
    target.rlEmpty = null;

    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
