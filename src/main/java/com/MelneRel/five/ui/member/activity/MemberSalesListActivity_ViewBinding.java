/*
 * Connects a MemberSalesListActivity instance to the views of its layout. The constructor looks up
 * each required view by id, stores it in the activity's fields and attaches debounced click
 * listeners to five views. All five listeners forward to the activity's single onViewClicked
 * handler, which tells them apart by the clicked view. unbind must run at most once, after the
 * constructor; it nulls the activity's view fields and detaches every listener so neither side
 * keeps the other reachable.
 */
package com.MelneRel.five.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberSalesListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MemberSalesListActivity target;

  /**
   * Click targets are kept here as well as on the activity, because four of them (back, date row,
   * profit-hide, empty-add) have no activity field and unbind still has to remove their listeners.
   */
  private View tvMemberSalesListScreeningView;
  private View ivMemberSalesListBackView;
  private View rlMemberSalesListDateView;
  private View tvMemberSalesListProfitHideView;
  private View btnMemberSalesListEmptyAddView;

  @UiThread
  public MemberSalesListActivity_ViewBinding(MemberSalesListActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberSalesListActivity_ViewBinding(final MemberSalesListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws an exception naming the field or method when the id is
    // absent from source. A layout missing any of these views therefore breaks binding at once
    // rather than leaving a null field.
    target.etMemberSalesListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberSalesListSearch, "field 'etMemberSalesListSearch'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvMemberSalesListScreening, "field 'tvMemberSalesListScreening' and method 'onViewClicked'");
    target.tvMemberSalesListScreening = Utils.castView(view, R.id.tvMemberSalesListScreening, "field 'tvMemberSalesListScreening'", TextView.class);
    tvMemberSalesListScreeningView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberSalesListDate = Utils.findRequiredViewAsType(source, R.id.tvMemberSalesListDate, "field 'tvMemberSalesListDate'", TextView.class);
    target.tvMemberSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvMemberSalesListTotal, "field 'tvMemberSalesListTotal'", ParfoisDecimalTextView.class);
    target.tvMemberSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvMemberSalesListProfit, "field 'tvMemberSalesListProfit'", ParfoisDecimalTextView.class);
    target.refreshMemberSalesList = Utils.findRequiredViewAsType(source, R.id.refreshMemberSalesList, "field 'refreshMemberSalesList'", SmartRefreshLayout.class);
    target.rvMemberSalesList = Utils.findRequiredViewAsType(source, R.id.rvMemberSalesList, "field 'rvMemberSalesList'", RecyclerView.class);
    target.llMemberSalesListEmpty = Utils.findRequiredViewAsType(source, R.id.llMemberSalesListEmpty, "field 'llMemberSalesListEmpty'", LinearLayout.class);
    // The back view is only a click source with no activity field, so this object's field holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.ivMemberSalesListBack, "method 'onViewClicked'");
    ivMemberSalesListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMemberSalesListDate, "method 'onViewClicked'");
    rlMemberSalesListDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberSalesListProfitHide, "method 'onViewClicked'");
    tvMemberSalesListProfitHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMemberSalesListEmptyAdd, "method 'onViewClicked'");
    btnMemberSalesListEmptyAddView = view;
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
    MemberSalesListActivity target = this.target;
    // Guards against a double unbind: the second call finds target already null and fails instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberSalesListSearch = null;
    target.tvMemberSalesListScreening = null;
    target.tvMemberSalesListDate = null;
    target.tvMemberSalesListTotal = null;
    target.tvMemberSalesListProfit = null;
    target.refreshMemberSalesList = null;
    target.rvMemberSalesList = null;
    target.llMemberSalesListEmpty = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
    tvMemberSalesListScreeningView.setOnClickListener(null);
    tvMemberSalesListScreeningView = null;
    ivMemberSalesListBackView.setOnClickListener(null);
    ivMemberSalesListBackView = null;
    rlMemberSalesListDateView.setOnClickListener(null);
    rlMemberSalesListDateView = null;
    tvMemberSalesListProfitHideView.setOnClickListener(null);
    tvMemberSalesListProfitHideView = null;
    btnMemberSalesListEmptyAddView.setOnClickListener(null);
    btnMemberSalesListEmptyAddView = null;
  }
}
