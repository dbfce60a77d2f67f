/*
 * Binds the views of a goods stock-record screen to fields of its activity and wires three
 * clickable views to one click handler. The constructor looks up each view by resource id under a
 * source view, casts it, and stores it in an activity field. ButterKnife's Utils helpers throw
 * IllegalStateException, naming the field, when a view is missing or has the wrong type. Views
 * that get listeners are also kept in this binder so that unbind can detach them. Unbind may run
 * only once, and it nulls every activity field bound here.
 */
package com.MelneRel.ui.goods.activity;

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
   * Set by the constructor and cleared by unbind; null marks a binder that was already unbound.
   */
  private GoodsInoutRecordActivity target;

  /**
   * These three are kept only so unbind can remove their listeners; two of them have no activity
   * field, so these are their only references here.
   */
  private View tvStockRecordDateView;
  private View btnTopLeftView;
  private View tvStockRecordDetailCancelView;

  @UiThread
  public GoodsInoutRecordActivity_ViewBinding(GoodsInoutRecordActivity target) {
    // The window's decor view is the search root, so the content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInoutRecordActivity_ViewBinding(final GoodsInoutRecordActivity target, View source) {
    this.target = target;

    // Reused for each view that also receives a listener.
    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The view is looked up untyped first because it is both stored in a field and given a
    // listener; the description text appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.tvStockRecordDate, "field 'tvStockRecordDate' and method 'onViewClicked'");
    target.tvStockRecordDate = Utils.castView(view, R.id.tvStockRecordDate, "field 'tvStockRecordDate'", TextView.class);
    tvStockRecordDateView = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind clears it; the debouncing base drops further clicks until its queued re-enable runs
    // on the main thread.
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
    // btnTopLeft gets only a handler, with no activity field.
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
    // All three listeners call the same method and pass the clicked view, so onViewClicked has to
    // tell them apart by that view.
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
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails fast and does not touch the
    // activity again.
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

    // Removing each listener drops the activity reference that the listener captured.
    tvStockRecordDateView.setOnClickListener(null);
    tvStockRecordDateView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    tvStockRecordDetailCancelView.setOnClickListener(null);
    tvStockRecordDetailCancelView = null;
  }
}
