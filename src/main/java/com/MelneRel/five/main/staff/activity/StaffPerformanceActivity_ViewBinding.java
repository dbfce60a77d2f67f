/*
 * Binds StaffPerformanceActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each required view in source, casts it and stores it on the activity. Every
 * clickable view gets a debouncing listener that forwards to onViewClicked, and the view is also
 * kept in a field of this class. unbind later uses those fields to detach the listeners and clears
 * all activity fields. unbind may run only once per instance.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private StaffPerformanceActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners, including the two
   * that have no activity field.
   */
  private View gosalesOrderClickView;
  private View tvSalesListDateClickView;
  private View rbDateSelectTodayClickView;
  private View rbDateSelectYesterdayClickView;
  private View rbDateSelectMonthClickView;
  private View tvCustomClickView;
  private View tvStaffRightComClickView;
  private View ivStaffPerformanceBackClickView;
  private View llStaffPerformanceNameClickView;

  public StaffPerformanceActivity_ViewBinding(StaffPerformanceActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public StaffPerformanceActivity_ViewBinding(final StaffPerformanceActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view in turn.
    View view;
    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvStaffPerformanceName = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceName, "field 'tvStaffPerformanceName'", TextView.class);
    target.ivStaffPerformanceNameArrow = Utils.findRequiredViewAsType(source, R.id.ivStaffPerformanceNameArrow, "field 'ivStaffPerformanceNameArrow'", ImageView.class);
    target.refreshStaffPerformanceRecord = Utils.findRequiredViewAsType(source, R.id.refreshStaffPerformanceRecord, "field 'refreshStaffPerformanceRecord'", SmartRefreshLayout.class);
    target.rvStaffPerformanceRecord = Utils.findRequiredViewAsType(source, R.id.rvStaffPerformanceRecord, "field 'rvStaffPerformanceRecord'", RecyclerView.class);
    target.llStaffPerformanceRecordEmpty = Utils.findRequiredViewAsType(source, R.id.llStaffPerformanceRecordEmpty, "field 'llStaffPerformanceRecordEmpty'", LinearLayout.class);
    target.tvStaffPerformanceRecordEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordEmptyDesc, "field 'tvStaffPerformanceRecordEmptyDesc'", TextView.class);
    // Clickable views are found untyped first, then cast, because the same view also has to
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.gosalesOrder, "field 'gosalesOrder' and method 'onViewClicked'");
    target.gosalesOrder = Utils.castView(view, R.id.gosalesOrder, "field 'gosalesOrder'", TextView.class);
    gosalesOrderClickView = view;
    // The debouncing listener drops further clicks until the current click has been handled, so a
    // double tap does not open two screens or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvSalesListDate' and method 'onViewClicked'");
    target.tvSalesListDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvSalesListDate'", TextView.class);
    tvSalesListDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
    target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    rbDateSelectTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
    target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    rbDateSelectYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
    target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    rbDateSelectMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    tvCustomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views need no listener, so they are cast directly.
    target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ParfoisDecimalTextView.class);
    target.tvSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfit, "field 'tvSalesListProfit'", ParfoisDecimalTextView.class);
    target.tvSalesListProfitHide = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfitHide, "field 'tvSalesListProfitHide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStaffRightCom, "field 'tvStaffRightCom' and method 'onViewClicked'");
    target.tvStaffRightCom = Utils.castView(view, R.id.tvStaffRightCom, "field 'tvStaffRightCom'", TextView.class);
    tvStaffRightComClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtrightSales = Utils.findRequiredViewAsType(source, R.id.txtrightSales, "field 'txtrightSales'", TextView.class);
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    // The back button and the name row are bound only for clicks; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ivStaffPerformanceBack, "method 'onViewClicked'");
    ivStaffPerformanceBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStaffPerformanceName, "method 'onViewClicked'");
    llStaffPerformanceNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffPerformanceActivity target = this.target;
    // A second call fails fast, because the views needed to detach listeners were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view hierarchy after unbinding.
    target.tvStaffPerformanceName = null;
    target.ivStaffPerformanceNameArrow = null;
    target.refreshStaffPerformanceRecord = null;
    target.rvStaffPerformanceRecord = null;
    target.llStaffPerformanceRecordEmpty = null;
    target.tvStaffPerformanceRecordEmptyDesc = null;
    target.gosalesOrder = null;
    target.tvSalesListDate = null;
    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.tvCustom = null;
    target.tvSalesListTotal = null;
    target.tvSalesListProfit = null;
    target.tvSalesListProfitHide = null;
    target.tvStaffRightCom = null;
    target.txtrightSales = null;
    target.txtleftSales = null;

    // Removing each listener stops the views from holding a path back to the target activity, and
    // each kept view is released.
    gosalesOrderClickView.setOnClickListener(null);
    gosalesOrderClickView = null;
    tvSalesListDateClickView.setOnClickListener(null);
    tvSalesListDateClickView = null;
    rbDateSelectTodayClickView.setOnClickListener(null);
    rbDateSelectTodayClickView = null;
    rbDateSelectYesterdayClickView.setOnClickListener(null);
    rbDateSelectYesterdayClickView = null;
    rbDateSelectMonthClickView.setOnClickListener(null);
    rbDateSelectMonthClickView = null;
    tvCustomClickView.setOnClickListener(null);
    tvCustomClickView = null;
    tvStaffRightComClickView.setOnClickListener(null);
    tvStaffRightComClickView = null;
    ivStaffPerformanceBackClickView.setOnClickListener(null);
    ivStaffPerformanceBackClickView = null;
    llStaffPerformanceNameClickView.setOnClickListener(null);
    llStaffPerformanceNameClickView = null;
  }
}
