/*
 * Connects an InventoryTaskDetailActivity to its views. The constructor looks up eight views by id
 * and stores them in the activity's fields. It also attaches a click handler to the top-left
 * button that forwards each tap to onViewClicked. unbind reverses both steps and may run only once
 * per instance. Every lookup is required, so the views must already be in the layout when the
 * binding is built.
 */
package com.MelneRel.five.main.inventory.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private InventoryTaskDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the button has no field on the
   * activity.
   */
  private View btnTopLeftView;

  public InventoryTaskDetailActivity_ViewBinding(InventoryTaskDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryTaskDetailActivity_ViewBinding(final InventoryTaskDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.llZero = Utils.findRequiredViewAsType(source, R.id.llZero, "field 'llZero'", LinearLayout.class);
    target.cbZero = Utils.findRequiredViewAsType(source, R.id.cbZero, "field 'cbZero'", CheckBox.class);
    target.cbZeroNo = Utils.findRequiredViewAsType(source, R.id.cbZeroNo, "field 'cbZeroNo'", CheckBox.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lvDetail, "field 'lvDetail'", SwipeMenuListView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.refreshDetailList = Utils.findRequiredViewAsType(source, R.id.refreshDetailList, "field 'refreshDetailList'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call hits the exception above.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llZero = null;
    target.cbZero = null;
    target.cbZeroNo = null;
    target.lvDetail = null;
    target.tvQuantity = null;
    target.refreshDetailList = null;

    // Detaching the listener stops later taps from calling into the activity after unbind.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
