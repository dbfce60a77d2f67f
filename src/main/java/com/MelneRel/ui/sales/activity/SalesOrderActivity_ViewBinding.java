/*
 * Connects SalesOrderActivity's view fields and click handling to the views under a given root.
 * The constructor finds each required view and stores it in the matching activity field. It routes
 * clicks on btnSalesOrderBuyPend, btnTopLeft, rlSalesOrderBuyCart and btnSalesOrderBuyDone to the
 * activity's onViewClicked through debouncing listeners. unbind nulls those fields, detaches the
 * four listeners and drops the target, so it may run only once.
 */
package com.MelneRel.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.NavigationTabStrip;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesOrderActivity_ViewBinding implements Unbinder {
  private SalesOrderActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View btnSalesOrderBuyPendView;

  private View btnTopLeftView;

  private View rlSalesOrderBuyCartView;

  private View btnSalesOrderBuyDoneView;

  @UiThread
  public SalesOrderActivity_ViewBinding(SalesOrderActivity target) {
    // The root is the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderActivity_ViewBinding(final SalesOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with a message naming the field.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.navSalesOrder = Utils.findRequiredViewAsType(source, R.id.navSalesOrder, "field 'navSalesOrder'", NavigationTabStrip.class);
    target.tvSalesOrderBuyNum = Utils.findRequiredViewAsType(source, R.id.tvSalesOrderBuyNum, "field 'tvSalesOrderBuyNum'", ParfoisDecimalTextView.class);
    target.tvSalesOrderBuyMoney = Utils.findRequiredViewAsType(source, R.id.tvSalesOrderBuyMoney, "field 'tvSalesOrderBuyMoney'", ParfoisDecimalTextView.class);
    // This view is both a field and a click source, so it is looked up once, cast into the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btnSalesOrderBuyPend, "field 'btnSalesOrderBuyPend' and method 'onViewClicked'");
    target.btnSalesOrderBuyPend = Utils.castView(view, R.id.btnSalesOrderBuyPend, "field 'btnSalesOrderBuyPend'", Button.class);
    btnSalesOrderBuyPendView = view;
    // Each listener forwards to the same onViewClicked, which tells the views apart by id. The
    // debouncing base keeps a rapid double tap from being handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navSalesOrder_2 = Utils.findRequiredViewAsType(source, R.id.navSalesOrder_2, "field 'navSalesOrder_2'", NavigationTabStrip.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalesOrderBuyCart, "method 'onViewClicked'");
    rlSalesOrderBuyCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSalesOrderBuyDone, "method 'onViewClicked'");
    btnSalesOrderBuyDoneView = view;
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
    SalesOrderActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.navSalesOrder = null;
    target.tvSalesOrderBuyNum = null;
    target.tvSalesOrderBuyMoney = null;
    target.btnSalesOrderBuyPend = null;
    target.navSalesOrder_2 = null;

    // Clearing listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    btnSalesOrderBuyPendView.setOnClickListener(null);
    btnSalesOrderBuyPendView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlSalesOrderBuyCartView.setOnClickListener(null);
    rlSalesOrderBuyCartView = null;
    btnSalesOrderBuyDoneView.setOnClickListener(null);
    btnSalesOrderBuyDoneView = null;
  }
}
