/*
 * Binds the member-arrears screen's views to an FgMentArrears: the constructor finds each view by
 * id, stores most of them on the target, and attaches debounced click listeners to eleven views
 * that all call the target's onViewClicked. It can bind against a given root view or against the
 * decor view of the target's own window. unbind reverses the wiring once, nulling the target's
 * view fields and detaching each listener, and must follow construction.
 */
package com.MelneRel.five.main.member.fragment;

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
import com.MelneRel.five.widget.MyClearEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target and the eleven clickable views so their listeners can be removed later,
 * including views that exist here only as click sources.
 */
public class FgMentArrears_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which treats null as already unbound.
   */
  private FgMentArrears target;

  private View queryDateClickView;

  private View memberDetailSaleClickView;

  private View selectAllClickView;

  private View selectTodayClickView;

  private View selectYesterdayClickView;

  private View selectMonthClickView;

  private View customClickView;

  private View profitClickView;

  private View scanClickView;

  /**
   * Like dismissClickView, vt is registered only for clicks; this field is its sole reference and
   * is needed to detach the listener in unbind.
   */
  private View vtClickView;

  private View dismissClickView;

  /**
   * Uses target.getWindow().getDecorView() as the root, so every id is searched in the target's
   * whole window; the window's content must already be set when this runs, or the required lookups
   * throw.
   */
  public FgMentArrears_ViewBinding(FgMentArrears target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written; a missing id or wrong type throws IllegalStateException and
   * leaves the earlier fields assigned and their listeners attached.
   */
  public FgMentArrears_ViewBinding(final FgMentArrears target, View source) {
    this.target = target;

    View view;
    target.etQuerySearch = Utils.findRequiredViewAsType(source, R.id.etSalesListSearch, "field 'etQuerySearch'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvQueryDate' and method 'onViewClicked'");
    target.tvQueryDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvQueryDate'", TextView.class);
    queryDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These amounts and tvTotalCnt are typed as ParfoisDecimalTextView here, so the layout views
    // with these ids must be that class or a subclass, or the typed lookup throws.
    target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ParfoisDecimalTextView.class);
    target.tvSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfit, "field 'tvSalesListProfit'", ParfoisDecimalTextView.class);
    target.ivProfitHide = Utils.findRequiredViewAsType(source, R.id.ivProfitHide, "field 'ivProfitHide'", ImageView.class);
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvSalesList, "field 'rvQueryList'", RecyclerView.class);
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    // tvMemberDetailSale is both stored on the target and a click source, so it is fetched once,
    // cast, and kept in memberDetailSaleClickView.
    view = Utils.findRequiredView(source, R.id.tvMemberDetailSale, "field 'tvMemberDetailSale' and method 'onViewClicked'");
    target.tvMemberDetailSale = Utils.castView(view, R.id.tvMemberDetailSale, "field 'tvMemberDetailSale'", TextView.class);
    memberDetailSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'", ParfoisDecimalTextView.class);
    view = Utils.findRequiredView(source, R.id.rbDateSelectAll, "field 'rbDateSelectAll' and method 'onViewClicked'");
    target.rbDateSelectAll = Utils.castView(view, R.id.rbDateSelectAll, "field 'rbDateSelectAll'", RadioButton.class);
    selectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
    target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    selectTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
    target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    selectYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
    target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    selectMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    // Cast to TextView, so any TextView subclass with this id in the layout is accepted.
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    customClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    target.txtrightSales = Utils.findRequiredViewAsType(source, R.id.txtrightSales, "field 'txtrightSales'", TextView.class);
    target.txtleftCnt = Utils.findRequiredViewAsType(source, R.id.txtleftCnt, "field 'txtleftCnt'", TextView.class);
    target.tv_Debt_NoMessage = Utils.findRequiredViewAsType(source, R.id.tv_Debt_NoMessage, "field 'tv_Debt_NoMessage'", TextView.class);
    // rlProfit, the scan icon, vt and rlDismiss are wired only to onViewClicked; no target field
    // receives them.
    view = Utils.findRequiredView(source, R.id.rlProfit, "method 'onViewClicked'");
    profitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "method 'onViewClicked'");
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vt, "method 'onViewClicked'");
    vtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDismiss, "method 'onViewClicked'");
    dismissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgMentArrears target = this.target;
    // Calling unbind twice throws IllegalStateException because the first call nulls this.target
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field the constructor set on the target is cleared, so the target no longer
    // references the views.
    target.etQuerySearch = null;
    target.tvQueryDate = null;
    target.tvSalesListTotal = null;
    target.tvSalesListProfit = null;
    target.ivProfitHide = null;
    target.refreshQueryList = null;
    target.rvQueryList = null;
    target.llQueryListEmpty = null;
    target.llSummary = null;
    target.tvMemberDetailSale = null;
    target.llSearch = null;
    target.tvTotalCnt = null;
    target.rbDateSelectAll = null;
    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.tvCustom = null;
    target.txtleftSales = null;
    target.txtrightSales = null;
    target.txtleftCnt = null;
    target.tv_Debt_NoMessage = null;

    // Listeners are detached before the fields are dropped; the views then no longer reference the
    // listeners, which capture the target.
    queryDateClickView.setOnClickListener(null);
    queryDateClickView = null;
    memberDetailSaleClickView.setOnClickListener(null);
    memberDetailSaleClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
    selectTodayClickView.setOnClickListener(null);
    selectTodayClickView = null;
    selectYesterdayClickView.setOnClickListener(null);
    selectYesterdayClickView = null;
    selectMonthClickView.setOnClickListener(null);
    selectMonthClickView = null;
    customClickView.setOnClickListener(null);
    customClickView = null;
    profitClickView.setOnClickListener(null);
    profitClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    vtClickView.setOnClickListener(null);
    vtClickView = null;
    dismissClickView.setOnClickListener(null);
    dismissClickView = null;
  }
}
