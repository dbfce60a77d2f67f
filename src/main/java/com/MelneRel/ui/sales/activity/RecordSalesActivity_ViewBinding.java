/*
 * Connects RecordSalesActivity's view fields to the views in its layout, looked up by id, and
 * sends clicks on the back and confirm views to the activity's onViewClicked. unbind reverses
 * this, clearing the fields and listeners, and throws if it is called a second time.
 */
package com.MelneRel.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordSalesActivity_ViewBinding implements Unbinder {
  private RecordSalesActivity target;

  /**
   * Click targets are kept so unbind can detach their listeners after the target is cleared.
   */
  private View btnTopLeftView;
  private View btnsurePayView;

  @UiThread
  public RecordSalesActivity_ViewBinding(RecordSalesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSalesActivity_ViewBinding(final RecordSalesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.lvOrderList = Utils.findRequiredViewAsType(source, R.id.lvOrderList, "field 'lvOrderList'", ListView.class);
    target.llOrdersListEmpty = Utils.findRequiredViewAsType(source, R.id.llOrdersListEmpty, "field 'llOrdersListEmpty'", LinearLayout.class);
    target.refreshOrdersList = Utils.findRequiredViewAsType(source, R.id.refreshOrdersList, "field 'refreshOrdersList'", SmartRefreshLayout.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsurePay, "field 'btnsurePay' and method 'onViewClicked'");
    target.btnsurePay = Utils.castView(view, R.id.btnsurePay, "field 'btnsurePay'", Button.class);
    btnsurePayView = view;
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
    RecordSalesActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrderList = null;
    target.llOrdersListEmpty = null;
    target.refreshOrdersList = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.btnsurePay = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // already null.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    btnsurePayView.setOnClickListener(null);
    btnsurePayView = null;
  }
}
