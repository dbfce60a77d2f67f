/*
 * Binds OnlineOrderActivity's view fields to views found by id under a root view, and routes taps
 * on eight views to the activity's single onViewClicked handler. The constructor must run after
 * the activity's layout is in place, because every lookup is required. unbind then nulls the
 * fields and detaches the listeners, and it may be called only once. The private View fields keep
 * the clickable views so that unbind can remove their listeners, even for views the activity has
 * no field for.
 */
package com.MelneRel.five.main.query.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineOrderActivity_ViewBinding implements Unbinder {
  private OnlineOrderActivity target;

  /**
   * Kept only so unbind can detach listeners; the last five of these have no matching field on the
   * activity.
   */
  private View tvSalesListScreeningView;
  private View ivGoodsListSearchScanView;
  private View tvSelectView;
  private View rbDateSelectTodayView;
  private View rbDateSelectYesterdayView;
  private View rbDateSelectMonthView;
  private View tvCustomView;
  private View ivOnlineListBackView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window; call it
   * only after the content view is set, or the required lookups fail.
   */
  public OnlineOrderActivity_ViewBinding(OnlineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineOrderActivity_ViewBinding(final OnlineOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // string names the field in that error message.
    target.rvBatchStockRecord = Utils.findRequiredViewAsType(source, R.id.rvBatchStockRecord, "field 'rvBatchStockRecord'", RecyclerView.class);
    target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
    target.tvTotalAmounts = Utils.findRequiredViewAsType(source, R.id.tvTotalAmounts, "field 'tvTotalAmounts'", BrandTextView.class);
    target.tvTotalRetn = Utils.findRequiredViewAsType(source, R.id.tvTotalRetn, "field 'tvTotalRetn'", BrandTextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'", BrandTextView.class);
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    // The view is fetched untyped first so the same reference can both fill the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tvSalesListScreening, "field 'tvSalesListScreening' and method 'onViewClicked'");
    target.tvSalesListScreening = Utils.castView(view, R.id.tvSalesListScreening, "field 'tvSalesListScreening'", TextView.class);
    tvSalesListScreeningView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so the activity must tell them apart by
        // the id of the view it is passed.
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id etOnlineListSearch; the lookup goes by the id, so
    // renaming the id means changing this line.
    target.etQuerySearch = Utils.findRequiredViewAsType(source, R.id.etOnlineListSearch, "field 'etQuerySearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.llSalesListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llSalesListEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
    target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
    ivGoodsListSearchScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbProfitVisible = Utils.findRequiredViewAsType(source, R.id.cbProfitVisible, "field 'cbProfitVisible'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vvBg is bound as a plain View with no cast, so any view class in the layout satisfies it.
    target.vvBg = Utils.findRequiredView(source, R.id.vvBg, "field 'vvBg'");
    // The date buttons, tvCustom and ivOnlineListBack are click targets only; the private View
    // fields are their sole reference here.
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "method 'onViewClicked'");
    rbDateSelectTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "method 'onViewClicked'");
    rbDateSelectYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "method 'onViewClicked'");
    rbDateSelectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "method 'onViewClicked'");
    tvCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOnlineListBack, "method 'onViewClicked'");
    ivOnlineListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target first makes a second unbind throw instead
    // of clearing the fields again.
    OnlineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any access to these activity fields yields null, so the activity must not
    // touch its views after unbinding.
    target.rvBatchStockRecord = null;
    target.refreshBatchStockRecordList = null;
    target.tvTotalAmounts = null;
    target.tvTotalRetn = null;
    target.tvTotalCnt = null;
    target.txtleftSales = null;
    target.tvSalesListScreening = null;
    target.etQuerySearch = null;
    target.ivClear = null;
    target.llSalesListEmpty = null;
    target.ivGoodsListSearchScan = null;
    target.cbProfitVisible = null;
    target.tvSelect = null;
    target.vvBg = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    tvSalesListScreeningView.setOnClickListener(null);
    tvSalesListScreeningView = null;
    ivGoodsListSearchScanView.setOnClickListener(null);
    ivGoodsListSearchScanView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    rbDateSelectTodayView.setOnClickListener(null);
    rbDateSelectTodayView = null;
    rbDateSelectYesterdayView.setOnClickListener(null);
    rbDateSelectYesterdayView = null;
    rbDateSelectMonthView.setOnClickListener(null);
    rbDateSelectMonthView = null;
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
    ivOnlineListBackView.setOnClickListener(null);
    ivOnlineListBackView = null;
  }
}
