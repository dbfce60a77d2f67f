/*
 * Connects an InventoryTaskDetailActivity to its views. The constructor looks up each field by id
 * inside a source view and wires the back button to the activity's onViewClicked; unbind later
 * releases all of it. Binding has to run on the UI thread after the layout is set, because each
 * lookup is required and fails when an id is absent or of another type. The target and the
 * back-button view are kept only so unbind can clear them.
 */
package com.MelneRel.ui.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
  private InventoryTaskDetailActivity target;

  private View btnTopLeftView;

  @UiThread
  public InventoryTaskDetailActivity_ViewBinding(InventoryTaskDetailActivity target) {
    // Without an explicit source, the activity's window decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryTaskDetailActivity_ViewBinding(final InventoryTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.llZero = Utils.findRequiredViewAsType(source, R.id.llZero, "field 'llZero'", LinearLayout.class);
    target.cbZero = Utils.findRequiredViewAsType(source, R.id.cbZero, "field 'cbZero'", CheckBox.class);
    target.cbZeroNo = Utils.findRequiredViewAsType(source, R.id.cbZeroNo, "field 'cbZeroNo'", CheckBox.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lvDetail, "field 'lvDetail'", SwipeMenuListView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.refreshDetailList = Utils.findRequiredViewAsType(source, R.id.refreshDetailList, "field 'refreshDetailList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, so
    // rapid taps on back reach onViewClicked once.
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
    InventoryTaskDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llZero = null;
    target.cbZero = null;
    target.cbZeroNo = null;
    target.lvDetail = null;
    target.tvQuantity = null;
    target.refreshDetailList = null;

    // Removing the listener drops the reference from the back button to the target activity held
    // by the anonymous listener.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
