/*
 * Looks up the member-history screen's views in an inflated layout, assigns them to fields of an
 * FgMemberHt, and routes clicks on ten of those views to that object's single onViewClicked
 * method. The constructor does all the lookup and listener wiring up front; unbind later reverses
 * it by nulling the target's view fields and detaching every listener it attached. The two calls
 * must come in that order and unbind may run only once, because the binding keeps the target only
 * until the first unbind.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the bound target plus a private reference to each view that received a click listener, so
 * unbind can detach those listeners even for views the target never stores.
 */
public class FgMemberHt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a second
   * call.
   */
  private FgMemberHt target;

  /**
   * The click views are held here rather than read back from the target because unbind nulls the
   * target's fields before detaching listeners, and three of them (rlProfit, scan, sale) have no
   * target field at all.
   */
  private View queryDateClickView;

  private View screeningClickView;

  private View selectAllClickView;

  private View selectTodayClickView;

  private View selectYesterdayClickView;

  private View customClickView;

  private View selectMonthClickView;

  private View profitClickView;

  private View scanClickView;

  private View saleClickView;

  /**
   * Every id looked up must exist in source, or ButterKnife's Utils throws IllegalStateException
   * whose message includes the quoted description; fields assigned before the failing lookup stay
   * set.
   */
  public FgMemberHt_ViewBinding(final FgMemberHt target, View source) {
    this.target = target;

    View view;
    target.etQuerySearch = Utils.findRequiredViewAsType(source, R.id.etSalesListSearch, "field 'etQuerySearch'", MyClearEditText.class);
    // Fetched as a plain View first, then cast, because the same view is both stored on the target
    // and used as a click source; the description string names both uses so a lookup failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvQueryDate' and method 'onViewClicked'");
    target.tvQueryDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvQueryDate'", TextView.class);
    queryDateClickView = view;
    // Each listener forwards the clicked view to the one shared onViewClicked, so the target must
    // tell the sources apart by the view it receives. ButterKnife's debouncing listener drops a
    // second click that arrives before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ExtraBoldTextView.class);
    target.tvSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfit, "field 'tvSalesListProfit'", ExtraBoldTextView.class);
    target.ivProfitHide = Utils.findRequiredViewAsType(source, R.id.ivProfitHide, "field 'ivProfitHide'", ImageView.class);
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvSalesList, "field 'rvQueryList'", RecyclerView.class);
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSalesListScreening, "field 'tvSalesListScreening' and method 'onViewClicked'");
    target.tvSalesListScreening = Utils.castView(view, R.id.tvSalesListScreening, "field 'tvSalesListScreening'", TextView.class);
    screeningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'", ExtraBoldTextView.class);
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
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    // Cast to RadioButton here, so the layout's tvCustom must be a RadioButton or subclass,
    // otherwise castView throws IllegalStateException.
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", RadioButton.class);
    customClickView = view;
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
    target.txtleftSales = Utils.findRequiredViewAsType(source, R.id.txtleftSales, "field 'txtleftSales'", TextView.class);
    target.txtrightSales = Utils.findRequiredViewAsType(source, R.id.txtrightSales, "field 'txtrightSales'", TextView.class);
    target.txtleftCnt = Utils.findRequiredViewAsType(source, R.id.txtleftCnt, "field 'txtleftCnt'", TextView.class);
    target.tv_No_Message = Utils.findRequiredViewAsType(source, R.id.tv_No_Message, "field 'tv_No_Message'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    // Looked up without a type check and stored as a plain View, so any view type with this id is
    // accepted.
    target.rlDateFilter = Utils.findRequiredView(source, R.id.rlDateFilter, "field 'rlDateFilter'");
    target.cbProfitVisible = Utils.findRequiredViewAsType(source, R.id.cbProfitVisible, "field 'cbProfitVisible'", CheckBox.class);
    // Bound only for its click: nothing is stored on the target, and profitClickView is the only
    // reference kept.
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
    view = Utils.findRequiredView(source, R.id.tvMemberDetailSale, "method 'onViewClicked'");
    saleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgMemberHt target = this.target;
    // A second unbind throws instead of running again, since this.target is nulled on the first
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the target from holding the views after unbinding; each field set in
    // the constructor is cleared here.
    target.etQuerySearch = null;
    target.tvQueryDate = null;
    target.tvSalesListTotal = null;
    target.tvSalesListProfit = null;
    target.ivProfitHide = null;
    target.refreshQueryList = null;
    target.rvQueryList = null;
    target.llQueryListEmpty = null;
    target.tvSalesListScreening = null;
    target.tvTotalCnt = null;
    target.rbDateSelectAll = null;
    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.tvCustom = null;
    target.rbDateSelectMonth = null;
    target.txtleftSales = null;
    target.txtrightSales = null;
    target.txtleftCnt = null;
    target.tv_No_Message = null;
    target.llSearch = null;
    target.llRelative = null;
    target.rlDateFilter = null;
    target.cbProfitVisible = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the target; the field is then nulled so the binding no longer holds the view either.
    queryDateClickView.setOnClickListener(null);
    queryDateClickView = null;
    screeningClickView.setOnClickListener(null);
    screeningClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
    selectTodayClickView.setOnClickListener(null);
    selectTodayClickView = null;
    selectYesterdayClickView.setOnClickListener(null);
    selectYesterdayClickView = null;
    customClickView.setOnClickListener(null);
    customClickView = null;
    selectMonthClickView.setOnClickListener(null);
    selectMonthClickView = null;
    profitClickView.setOnClickListener(null);
    profitClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    saleClickView.setOnClickListener(null);
    saleClickView = null;
  }
}
