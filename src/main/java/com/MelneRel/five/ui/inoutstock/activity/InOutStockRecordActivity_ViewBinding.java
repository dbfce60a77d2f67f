/*
 * Binds InOutStockRecordActivity's annotated fields and click handler to views in its layout, and
 * unbinds them again. The constructor looks up each view by id in the source view, assigns it to
 * the activity's field, and attaches a listener to the three clickable views that forwards to
 * onViewClicked. Those three views are kept in fields so unbind can remove their listeners. unbind
 * nulls every view field on the activity and may run only once per binding.
 */
package com.MelneRel.five.ui.inoutstock.activity;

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

public class InOutStockRecordActivity_ViewBinding implements Unbinder {
  private InOutStockRecordActivity target;

  /**
   * The three views that carry click listeners, kept only so unbind can detach them.
   */
  private View view2131758805;

  private View view2131755339;

  private View view2131755346;

  @UiThread
  public InOutStockRecordActivity_ViewBinding(InOutStockRecordActivity target) {
    // With only an activity, lookups start from its window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, so the layout and the field types must stay in step.
   */
  @UiThread
  public InOutStockRecordActivity_ViewBinding(final InOutStockRecordActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The date label is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvStockRecordDate, "field 'tvStockRecordDate' and method 'onViewClicked'");
    target.tvStockRecordDate = Utils.castView(view, R.id.tvStockRecordDate, "field 'tvStockRecordDate'", TextView.class);
    view2131755339 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordSum, "field 'tvStockRecordSum'", TextView.class);
    target.tvStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordOutput, "field 'tvStockRecordOutput'", TextView.class);
    target.tvStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordInput, "field 'tvStockRecordInput'", TextView.class);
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
    // The back button and the detail cancel button are click targets only; no field on the
    // activity holds them.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStockRecordDetailCancel, "method 'onViewClicked'");
    view2131755346 = view;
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
    InOutStockRecordActivity target = this.target;
    // A second unbind is refused; the target is cleared first so later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity and makes any later use of
    // them fail fast.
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

    // Listeners are removed so the views no longer hold the target through the forwarding
    // listener.
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131758805.setOnClickListener(null);
    view2131758805 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
  }
}
