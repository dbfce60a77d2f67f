/*
 * Binds the views of a StaffComActivity layout into that activity's fields and wires up click
 * handling, then undoes both. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the target. Nine of the views also get a debounced click listener
 * that forwards to the target's single onViewClicked(View), so that method has to tell them apart
 * by id. Each clickable view is also kept in a private field here so unbind can later detach its
 * listener. unbind may run only once, and afterwards every target field it handles is null.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffComActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private StaffComActivity target;

  /**
   * Clickable views held only so unbind can clear their listeners, so that none of them calls into
   * the target once it is unbound.
   */
  private View gosalesOrderView;
  private View tvCommissionTypeView;
  private View tvSalesListDateView;
  private View rbDateSelectTodayView;
  private View rbDateSelectYesterdayView;
  private View rbDateSelectMonthView;
  private View tvCustomView;
  private View ivStaffPerformanceBackView;
  private View llStaffPerformanceNameView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window. The activity must already have its content view set, or the required
   * lookups fail.
   */
  public StaffComActivity_ViewBinding(StaffComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffComActivity_ViewBinding(final StaffComActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found untyped so the same instance can receive a
    // listener, then cast for the field.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.tvStaffPerformanceName = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceName, "field 'tvStaffPerformanceName'", TextView.class);
    target.ivStaffPerformanceNameArrow = Utils.findRequiredViewAsType(source, R.id.ivStaffPerformanceNameArrow, "field 'ivStaffPerformanceNameArrow'", ImageView.class);
    target.tvStaffPerformanceMoney = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceMoney, "field 'tvStaffPerformanceMoney'", ParfoisDecimalTextView.class);
    target.tvStaffPerformanceDate = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceDate, "field 'tvStaffPerformanceDate'", TextView.class);
    target.refreshStaffPerformanceRecord = Utils.findRequiredViewAsType(source, R.id.refreshStaffPerformanceRecord, "field 'refreshStaffPerformanceRecord'", SmartRefreshLayout.class);
    target.rvStaffPerformanceRecord = Utils.findRequiredViewAsType(source, R.id.rvStaffPerformanceRecord, "field 'rvStaffPerformanceRecord'", RecyclerView.class);
    target.rvStaffCommission=Utils.findRequiredViewAsType(source, R.id.rvStaffCommission, "field 'rvStaffCommission'", RecyclerView.class);
    target.rvStaffSer = Utils.findRequiredViewAsType(source, R.id.rvStaffSer, "field 'rvStaffSer'", RecyclerView.class);
    target.llStaffPerformanceRecordEmpty = Utils.findRequiredViewAsType(source, R.id.llStaffPerformanceRecordEmpty, "field 'llStaffPerformanceRecordEmpty'", LinearLayout.class);
    target.tvStaffPerformanceRecordEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordEmptyDesc, "field 'tvStaffPerformanceRecordEmptyDesc'", TextView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.gosalesOrder, "field 'gosalesOrder' and method 'onViewClicked'");
    target.gosalesOrder = Utils.castView(view, R.id.gosalesOrder, "field 'gosalesOrder'", TextView.class);
    gosalesOrderView = view;
    // DebouncingOnClickListener disables clicks after one fires and re-enables them from a task
    // posted to the main thread. Its flag is shared by all debouncing listeners, so a rapid second
    // tap on this or any other bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommissionType, "field 'tvCommissionType' and method 'onViewClicked'");
    target.tvCommissionType = Utils.castView(view, R.id.tvCommissionType, "field 'tvCommissionType'", TextView.class);
    tvCommissionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvSalesListDate' and method 'onViewClicked'");
    target.tvSalesListDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvSalesListDate'", TextView.class);
    tvSalesListDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three date options get plain click listeners rather than a group change listener, so
    // each selection reaches onViewClicked through its own id.
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
    target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    rbDateSelectTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
    target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    rbDateSelectYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
    target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    rbDateSelectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views from here to txtleftSales only get their fields filled; no listeners are attached
    // to them.
    target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ParfoisDecimalTextView.class);
    target.tvSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfit, "field 'tvSalesListProfit'", ParfoisDecimalTextView.class);
    target.tvSalesListProfitHide = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfitHide, "field 'tvSalesListProfitHide'", TextView.class);
    target.rgCc = Utils.findRequiredViewAsType(source, R.id.rgCc, "field 'rgCc'", RadioGroup.class);
    target.rbchievement=Utils.findRequiredViewAsType(source, R.id.rbchievement, "field 'rbchievement'", RadioButton.class);
    target.rbCommission=Utils.findRequiredViewAsType(source, R.id.rbCommission, "field 'rbCommission'", RadioButton.class);
    target.rbSer=Utils.findRequiredViewAsType(source, R.id.rbSer, "field 'rbSer'", RadioButton.class);
    target.txtrightSales = Utils.findRequiredViewAsType(source, R.id.txtrightSales, "field 'txtrightSales'", TextView.class);
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    // The back icon and the name row get a listener only. No target field receives them, so the
    // activity sees them only as the clicked view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivStaffPerformanceBack, "method 'onViewClicked'");
    ivStaffPerformanceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStaffPerformanceName, "method 'onViewClicked'");
    llStaffPerformanceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call throws IllegalStateException instead of
    // dereferencing fields that are already null.
    StaffComActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the target, so the activity no longer refers to the
    // views after unbinding.
    target.tvStaffPerformanceName = null;
    target.ivStaffPerformanceNameArrow = null;
    target.tvStaffPerformanceMoney = null;
    target.tvStaffPerformanceDate = null;
    target.refreshStaffPerformanceRecord = null;
    target.rvStaffPerformanceRecord = null;
    target.rvStaffCommission=null;
    target.rvStaffSer = null;
    target.llStaffPerformanceRecordEmpty = null;
    target.tvStaffPerformanceRecordEmptyDesc = null;
    target.gosalesOrder = null;
    target.tvCommissionType = null;
    target.tvSalesListDate = null;
    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.tvCustom = null;
    target.tvSalesListTotal = null;
    target.tvSalesListProfit = null;
    target.tvSalesListProfitHide = null;
    target.rgCc = null;
    target.rbchievement=null;
    target.rbCommission=null;
    target.rbSer=null;
    target.txtrightSales = null;
    target.txtleftSales = null;

    // Detaches the listeners set in the constructor. These fields are non-null here because the
    // constructor either set all of them or threw.
    gosalesOrderView.setOnClickListener(null);
    gosalesOrderView = null;
    tvCommissionTypeView.setOnClickListener(null);
    tvCommissionTypeView = null;
    tvSalesListDateView.setOnClickListener(null);
    tvSalesListDateView = null;
    rbDateSelectTodayView.setOnClickListener(null);
    rbDateSelectTodayView = null;
    rbDateSelectYesterdayView.setOnClickListener(null);
    rbDateSelectYesterdayView = null;
    rbDateSelectMonthView.setOnClickListener(null);
    rbDateSelectMonthView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    ivStaffPerformanceBackView.setOnClickListener(null);
    ivStaffPerformanceBackView = null;
    llStaffPerformanceNameView.setOnClickListener(null);
    llStaffPerformanceNameView = null;
  }
}
