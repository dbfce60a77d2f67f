/*
 * ButterKnife binding that looks up each annotated view of StaffPerformanceActivity by id, casts
 * it into the matching field, and attaches click listeners to the four views that onViewClicked
 * handles. The constructor must run after setContentView, because the lookup throws when a
 * required view is missing or of the wrong type. unbind reverses the work: it nulls every field
 * and removes the listeners. The target field doubles as a bound flag, so a second unbind fails.
 */
package com.MelneRel.ui.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffPerformanceActivity_ViewBinding implements Unbinder {
  private StaffPerformanceActivity target;

  /**
   * These references to the clickable views are kept only so unbind can detach their listeners.
   */
  private View gosalesOrderView;

  private View tvSalesListDateView;

  private View ivStaffPerformanceBackView;

  private View llStaffPerformanceNameView;

  @UiThread
  public StaffPerformanceActivity_ViewBinding(StaffPerformanceActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffPerformanceActivity_ViewBinding(final StaffPerformanceActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has a different class.
    target.tvStaffPerformanceName = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceName, "field 'tvStaffPerformanceName'", TextView.class);
    target.ivStaffPerformanceNameArrow = Utils.findRequiredViewAsType(source, R.id.ivStaffPerformanceNameArrow, "field 'ivStaffPerformanceNameArrow'", ImageView.class);
    target.tvStaffPerformanceMoney = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceMoney, "field 'tvStaffPerformanceMoney'", ParfoisDecimalTextView.class);
    target.tvStaffPerformanceDate = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceDate, "field 'tvStaffPerformanceDate'", TextView.class);
    target.refreshStaffPerformanceRecord = Utils.findRequiredViewAsType(source, R.id.refreshStaffPerformanceRecord, "field 'refreshStaffPerformanceRecord'", SmartRefreshLayout.class);
    target.rvStaffPerformanceRecord = Utils.findRequiredViewAsType(source, R.id.rvStaffPerformanceRecord, "field 'rvStaffPerformanceRecord'", RecyclerView.class);
    target.llStaffPerformanceRecordEmpty = Utils.findRequiredViewAsType(source, R.id.llStaffPerformanceRecordEmpty, "field 'llStaffPerformanceRecordEmpty'", LinearLayout.class);
    target.tvStaffPerformanceRecordEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordEmptyDesc, "field 'tvStaffPerformanceRecordEmptyDesc'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast into the field and
    // given a listener through the same reference.
    view = Utils.findRequiredView(source, R.id.gosalesOrder, "field 'gosalesOrder' and method 'onViewClicked'");
    target.gosalesOrder = Utils.castView(view, R.id.gosalesOrder, "field 'gosalesOrder'", TextView.class);
    gosalesOrderView = view;
    // DebouncingOnClickListener blocks clicks on any debounced view through a shared flag until
    // the main thread runs its re-enable step. A fast double tap therefore does not open the staff
    // popup or the sales order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvSalesListDate' and method 'onViewClicked'");
    target.tvSalesListDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvSalesListDate'", TextView.class);
    tvSalesListDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ParfoisDecimalTextView.class);
    target.tvSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfit, "field 'tvSalesListProfit'", ParfoisDecimalTextView.class);
    target.tvSalesListProfitHide = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfitHide, "field 'tvSalesListProfitHide'", TextView.class);
    target.txtrightSales = Utils.findRequiredViewAsType(source, R.id.txtrightSales, "field 'txtrightSales'", TextView.class);
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    // The back button and the name row are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivStaffPerformanceBack, "method 'onViewClicked'");
    ivStaffPerformanceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStaffPerformanceName, "method 'onViewClicked'");
    llStaffPerformanceNameView = view;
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
    StaffPerformanceActivity target = this.target;
    // The target is checked and cleared before anything else, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffPerformanceName = null;
    target.ivStaffPerformanceNameArrow = null;
    target.tvStaffPerformanceMoney = null;
    target.tvStaffPerformanceDate = null;
    target.refreshStaffPerformanceRecord = null;
    target.rvStaffPerformanceRecord = null;
    target.llStaffPerformanceRecordEmpty = null;
    target.tvStaffPerformanceRecordEmptyDesc = null;
    target.gosalesOrder = null;
    target.tvSalesListDate = null;
    target.tvSalesListTotal = null;
    target.tvSalesListProfit = null;
    target.tvSalesListProfitHide = null;
    target.txtrightSales = null;
    target.txtleftSales = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous click
    // classes after unbind.
    gosalesOrderView.setOnClickListener(null);
    gosalesOrderView = null;
    tvSalesListDateView.setOnClickListener(null);
    tvSalesListDateView = null;
    ivStaffPerformanceBackView.setOnClickListener(null);
    ivStaffPerformanceBackView = null;
    llStaffPerformanceNameView.setOnClickListener(null);
    llStaffPerformanceNameView = null;
  }
}
