/*
 * Wires a goods stock-record activity to its layout: each annotated field on the activity receives
 * the view found by id, and three clickable views forward their taps to the activity's single
 * onViewClicked handler. The constructor does all lookups at once, and any missing id or wrong
 * widget type makes it throw before the activity can use a half-bound screen. The binding keeps
 * the activity and the clickable views until unbind, which nulls the fields, detaches the
 * listeners and may run only once.
 */
package com.MelneRel.five.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInoutRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the binding as already
   * released.
   */
  private GoodsInoutRecordActivity target;

  /**
   * Clickable views are kept here, not only on the activity, so unbind can remove their listeners
   * even when the activity has no field for them.
   */
  private View tvStockRecordDateView;

  private View btnTopLeftView;

  private View tvStockRecordDetailCancelView;

  @UiThread
  public GoodsInoutRecordActivity_ViewBinding(GoodsInoutRecordActivity target) {
    // Using the window's decor view as the root lets lookups search the whole activity layout, so
    // this must run after the content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInoutRecordActivity_ViewBinding(final GoodsInoutRecordActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // This view is both a field and a click source, so it is fetched as a plain View first, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvStockRecordDate, "field 'tvStockRecordDate' and method 'onViewClicked'");
    target.tvStockRecordDate = Utils.castView(view, R.id.tvStockRecordDate, "field 'tvStockRecordDate'", TextView.class);
    tvStockRecordDateView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once; every listener here calls the same method,
    // which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordSum, "field 'tvStockRecordSum'", TextView.class);
    target.tvStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordOutput, "field 'tvStockRecordOutput'", TextView.class);
    target.tvStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordInput, "field 'tvStockRecordInput'", TextView.class);
    // The field name and the layout id differ here, so renaming either one means editing this
    // lookup by hand.
    target.loading = Utils.findRequiredViewAsType(source, R.id.animal_loading, "field 'loading'", LinearLayout.class);
    target.lvStockRecord = Utils.findRequiredViewAsType(source, R.id.lvStockRecord, "field 'lvStockRecord'", ListView.class);
    target.llStockRecordEmpty = Utils.findRequiredViewAsType(source, R.id.llStockRecordEmpty, "field 'llStockRecordEmpty'", LinearLayout.class);
    target.llStockRecordDetail = Utils.findRequiredViewAsType(source, R.id.llStockRecordDetail, "field 'llStockRecordDetail'", LinearLayout.class);
    target.tvStockRecordDetailName = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailName, "field 'tvStockRecordDetailName'", TextView.class);
    target.tvStockRecordDetailNum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailNum, "field 'tvStockRecordDetailNum'", TextView.class);
    target.tvStockRecordDetailNow = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailNow, "field 'tvStockRecordDetailNow'", TextView.class);
    target.tvStockRecordDetailMen = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailMen, "field 'tvStockRecordDetailMen'", TextView.class);
    target.tvStockRecordDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailRemark, "field 'tvStockRecordDetailRemark'", TextView.class);
    target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
    // This view has no field on the activity; only its listener and the reference kept for unbind
    // tie it to the binding.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStockRecordDetailCancel, "method 'onViewClicked'");
    tvStockRecordDetailCancelView = view;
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
    GoodsInoutRecordActivity target = this.target;
    // A second call throws, so the owner must call unbind exactly once, usually when the activity
    // is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call fails the check above rather than
    // clearing the fields again.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.txtTitleRightName = null;
    target.tvStockRecordDate = null;
    target.tvStockRecordSum = null;
    target.tvStockRecordOutput = null;
    target.tvStockRecordInput = null;
    target.loading = null;
    target.lvStockRecord = null;
    target.llStockRecordEmpty = null;
    target.llStockRecordDetail = null;
    target.tvStockRecordDetailName = null;
    target.tvStockRecordDetailNum = null;
    target.tvStockRecordDetailNow = null;
    target.tvStockRecordDetailMen = null;
    target.tvStockRecordDetailRemark = null;
    target.refreshBatchStockRecordList = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable after unbind.
    tvStockRecordDateView.setOnClickListener(null);
    tvStockRecordDateView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    tvStockRecordDetailCancelView.setOnClickListener(null);
    tvStockRecordDetailCancelView = null;
  }
}
