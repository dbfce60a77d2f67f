/*
 * Connects SalesCheckOutActivity's sixteen view fields to views in its layout by id and attaches
 * click listeners to eleven views, all routed to the activity's single onViewClicked. Three
 * clickable views are also stored in fields, while the other eight are only wired for clicks and
 * kept here so their listeners can be detached. Every listener is debouncing, so a burst of taps
 * produces one call. unbind clears the fields and listeners and throws if the bindings were
 * already cleared.
 */
package com.MelneRel.ui.sales.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesCheckOutActivity_ViewBinding implements Unbinder {
  private SalesCheckOutActivity target;

  /**
   * One reference per clicked view, held only so unbind can remove its listener; eight of these
   * views have no matching field on the activity.
   */
  private View tvSalesCheckOutUserDeselectView;
  private View tvSalesCheckOutBuyCartAllView;
  private View rlSalesTableView;
  private View btnTopLeftView;
  private View llSalesCheckOutSelectUserView;
  private View rlSalesCheckOutDiscountView;
  private View rlSalesCheckOutOperatorView;
  private View rlSalesCheckOutDateView;
  private View rlSalesCheckOutRemarkView;
  private View llSalesCheckOutMoneyView;
  private View btnSalesCheckOutDoneView;

  @UiThread
  public SalesCheckOutActivity_ViewBinding(SalesCheckOutActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesCheckOutActivity_ViewBinding(final SalesCheckOutActivity target, View source) {
    // Stored so unbind can clear the activity's fields; it is set to null there, which marks the
    // bindings as cleared.
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent from the
    // layout or the view is not of the requested type.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.tvSalesCheckOutUserName = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutUserName, "field 'tvSalesCheckOutUserName'", TextView.class);
    target.tvSalesCheckOutUserArrow = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutUserArrow, "field 'tvSalesCheckOutUserArrow'", ImageView.class);
    // Found once and used twice, both as the field value and as the click source, so the field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvSalesCheckOutUserDeselect, "field 'tvSalesCheckOutUserDeselect' and method 'onViewClicked'");
    target.tvSalesCheckOutUserDeselect = Utils.castView(view, R.id.tvSalesCheckOutUserDeselect, "field 'tvSalesCheckOutUserDeselect'", ImageView.class);
    tvSalesCheckOutUserDeselectView = view;
    // Every listener calls the same onViewClicked, which has to tell the sources apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart list view is only stored here; it has no click listener.
    target.rvSalesCheckOutBuyCart = Utils.findRequiredViewAsType(source, R.id.rvSalesCheckOutBuyCart, "field 'rvSalesCheckOutBuyCart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSalesCheckOutBuyCartAll, "field 'tvSalesCheckOutBuyCartAll' and method 'onViewClicked'");
    target.tvSalesCheckOutBuyCartAll = Utils.castView(view, R.id.tvSalesCheckOutBuyCartAll, "field 'tvSalesCheckOutBuyCartAll'", TextView.class);
    tvSalesCheckOutBuyCartAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesCheckOutBuyCartNum = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutBuyCartNum, "field 'tvSalesCheckOutBuyCartNum'", TextView.class);
    // Both money views must be ParfoisDecimalTextView in the layout, otherwise the typed lookup
    // fails.
    target.tvSalesCheckOutBuyCartMoney = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutBuyCartMoney, "field 'tvSalesCheckOutBuyCartMoney'", ParfoisDecimalTextView.class);
    target.tvSalesCheckOutDiscount = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutDiscount, "field 'tvSalesCheckOutDiscount'", TextView.class);
    target.tvSalesCheckOutOperator = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutOperator, "field 'tvSalesCheckOutOperator'", TextView.class);
    target.tvSalesCheckOutDate = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutDate, "field 'tvSalesCheckOutDate'", TextView.class);
    target.tvSalesCheckOutRemark = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutRemark, "field 'tvSalesCheckOutRemark'", TextView.class);
    target.tvSalesCheckOutMoney = Utils.findRequiredViewAsType(source, R.id.tvSalesCheckOutMoney, "field 'tvSalesCheckOutMoney'", ParfoisDecimalTextView.class);
    // Like the deselect and cart-all views, this table row is both stored in a field and wired for
    // clicks.
    view = Utils.findRequiredView(source, R.id.rlSalesTable, "field 'rlSalesTable' and method 'onViewClicked'");
    target.rlSalesTable = Utils.castView(view, R.id.rlSalesTable, "field 'rlSalesTable'", RelativeLayout.class);
    rlSalesTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesTable = Utils.findRequiredViewAsType(source, R.id.tvSalesTable, "field 'tvSalesTable'", TextView.class);
    // The error text mentions only the method because the activity keeps no field for this view;
    // the reference lives only in this class.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each view is wired for clicks only, following the same pattern as the back
    // button.
    view = Utils.findRequiredView(source, R.id.llSalesCheckOutSelectUser, "method 'onViewClicked'");
    llSalesCheckOutSelectUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalesCheckOutDiscount, "method 'onViewClicked'");
    rlSalesCheckOutDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalesCheckOutOperator, "method 'onViewClicked'");
    rlSalesCheckOutOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalesCheckOutDate, "method 'onViewClicked'");
    rlSalesCheckOutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalesCheckOutRemark, "method 'onViewClicked'");
    rlSalesCheckOutRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSalesCheckOutMoney, "method 'onViewClicked'");
    llSalesCheckOutMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached; the completion button is handled by the same onViewClicked as every
    // other click target.
    view = Utils.findRequiredView(source, R.id.btnSalesCheckOutDone, "method 'onViewClicked'");
    btnSalesCheckOutDoneView = view;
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
    SalesCheckOutActivity target = this.target;
    // A second call throws instead of failing on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released even if the activity object
    // stays referenced.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvSalesCheckOutUserName = null;
    target.tvSalesCheckOutUserArrow = null;
    target.tvSalesCheckOutUserDeselect = null;
    target.rvSalesCheckOutBuyCart = null;
    target.tvSalesCheckOutBuyCartAll = null;
    target.tvSalesCheckOutBuyCartNum = null;
    target.tvSalesCheckOutBuyCartMoney = null;
    target.tvSalesCheckOutDiscount = null;
    target.tvSalesCheckOutOperator = null;
    target.tvSalesCheckOutDate = null;
    target.tvSalesCheckOutRemark = null;
    target.tvSalesCheckOutMoney = null;
    target.rlSalesTable = null;
    target.tvSalesTable = null;

    // Each listener is removed before its reference is dropped, so a click on a view that is still
    // attached can no longer reach the unbound activity.
    tvSalesCheckOutUserDeselectView.setOnClickListener(null);
    tvSalesCheckOutUserDeselectView = null;
    tvSalesCheckOutBuyCartAllView.setOnClickListener(null);
    tvSalesCheckOutBuyCartAllView = null;
    rlSalesTableView.setOnClickListener(null);
    rlSalesTableView = null;
    // The eight click-only views are released the same way as the three that also have fields.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    llSalesCheckOutSelectUserView.setOnClickListener(null);
    llSalesCheckOutSelectUserView = null;
    rlSalesCheckOutDiscountView.setOnClickListener(null);
    rlSalesCheckOutDiscountView = null;
    rlSalesCheckOutOperatorView.setOnClickListener(null);
    rlSalesCheckOutOperatorView = null;
    rlSalesCheckOutDateView.setOnClickListener(null);
    rlSalesCheckOutDateView = null;
    rlSalesCheckOutRemarkView.setOnClickListener(null);
    rlSalesCheckOutRemarkView = null;
    llSalesCheckOutMoneyView.setOnClickListener(null);
    llSalesCheckOutMoneyView = null;
    btnSalesCheckOutDoneView.setOnClickListener(null);
    btnSalesCheckOutDoneView = null;
  }
}
