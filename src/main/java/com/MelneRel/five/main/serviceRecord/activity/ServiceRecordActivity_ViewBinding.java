/*
 * Looks up ServiceRecordActivity's views by id, stores them in the activity's fields and attaches
 * click listeners that all forward to onViewClicked, which must tell the buttons apart by the view
 * it receives. Binding happens entirely in the constructor. unbind() later clears both the fields
 * and the listeners and may run only once. Every id must exist in the inflated layout, because a
 * required lookup fails otherwise.
 */
package com.MelneRel.five.main.serviceRecord.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ServiceRecordActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class ServiceRecordActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind is detected.
   */
  private ServiceRecordActivity target;

  /**
   * Each clickable view is kept here so that unbind() can detach its listener; views with no
   * activity field are reachable nowhere else.
   */
  private View view_btnAddSR;
  private View view_btnTopLeftImg;
  private View view_rbDateSelectMonth;
  private View view_rbDateSelectToday;
  private View view_rbDateSelectYesterday;
  private View view_tvCustom;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs.
   */
  public ServiceRecordActivity_ViewBinding(ServiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceRecordActivity_ViewBinding(final ServiceRecordActivity target, View source) {
    this.target = target;

    View view;
    // btnTopLeftImg is both stored in a field and made clickable, so a single lookup serves both;
    // the description string only feeds the error thrown when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    view_btnTopLeftImg = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored and get no listener, so unbind() just clears their fields.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.llSalesListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llSalesListEmpty'", LinearLayout.class);
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshQueryList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvQueryList, "field 'rvQueryList'", RecyclerView.class);
    target.tvSalesListScreening = Utils.findRequiredViewAsType(source, R.id.tvSalesListScreening, "field 'tvSalesListScreening'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // btnAddSR, the three date buttons and tvCustom have no activity field; only the view
    // reference is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.btnAddSR, "method 'onViewClicked'");
    view_btnAddSR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "method 'onViewClicked'");
    view_rbDateSelectMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "method 'onViewClicked'");
    view_rbDateSelectToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "method 'onViewClicked'");
    view_rbDateSelectYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "method 'onViewClicked'");
    view_tvCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceRecordActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so that it no longer holds the views once unbound.
    target.btnTopLeftImg = null;
    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
    target.llSalesListEmpty = null;
    target.refreshQueryList = null;
    target.rvQueryList = null;
    target.tvSalesListScreening = null;
    target.rlTop = null;
    // Each listener holds target, so the listeners are removed to stop the views from keeping the
    // activity reachable.
    view_btnAddSR.setOnClickListener(null);
    view_btnAddSR = null;
    view_btnTopLeftImg.setOnClickListener(null);
    view_btnTopLeftImg = null;
    view_rbDateSelectMonth.setOnClickListener(null);
    view_rbDateSelectMonth = null;
    view_rbDateSelectToday.setOnClickListener(null);
    view_rbDateSelectToday = null;
    view_rbDateSelectYesterday.setOnClickListener(null);
    view_rbDateSelectYesterday = null;
    view_tvCustom.setOnClickListener(null);
    view_tvCustom = null;
  }
}
