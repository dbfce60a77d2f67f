/*
 * Wires MiniProgramOrderListActivity's views by id into sixteen fields: the title bar, a date
 * text, totals, a search box, the order RecyclerView inside a SmartRefreshLayout, an empty-state
 * layout and an add area. Five views forward clicks to onViewClicked through debouncing listeners:
 * top-left, title right, date, code icon and scan icon. Those five views are kept here so unbind
 * can detach them. Binding happens once, at construction. unbind nulls the fields, removes the
 * listeners and may run only once.
 */
package com.MelneRel.five.main.miniprogram.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MiniProgramOrderListActivity_ViewBinding implements Unbinder {
  private MiniProgramOrderListActivity target;

  private View view_btnTopLeft;

  private View view_txtTitleRightName;

  private View view_tvExpenditureListDate;

  private View view_iv_Code;

  private View view_ivScan;

  public MiniProgramOrderListActivity_ViewBinding(MiniProgramOrderListActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MiniProgramOrderListActivity_ViewBinding(final MiniProgramOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent, so
    // a layout that drops any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    // Bound as a LinearLayout here, so the layout must use that type for btnTopLeft or castView
    // throws.
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view_btnTopLeft = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate' and method 'onViewClicked'");
    target.tvExpenditureListDate = Utils.castView(view, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate'", TextView.class);
    view_tvExpenditureListDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.tvExpenditureListTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalAmount, "field 'tvExpenditureListTotalAmount'", TextView.class);
    target.tvExpenditureListTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalNumber, "field 'tvExpenditureListTotalNumber'", TextView.class);
    target.rvExpenditureList = Utils.findRequiredViewAsType(source, R.id.rvExpenditureList, "field 'rvExpenditureList'", RecyclerView.class);
    target.refreshExpenditureList = Utils.findRequiredViewAsType(source, R.id.refreshExpenditureList, "field 'refreshExpenditureList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_Code, "field 'iv_Code' and method 'onViewClicked'");
    target.iv_Code = Utils.castView(view, R.id.iv_Code, "field 'iv_Code'", ImageView.class);
    view_iv_Code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llExpenditureListEmpty = Utils.findRequiredViewAsType(source, R.id.llExpenditureListEmpty, "field 'llExpenditureListEmpty'", LinearLayout.class);
    // The field name addExpenditure differs from the id add_expenditure; this line maps one to the
    // other, so renaming either side means changing it.
    target.addExpenditure = Utils.findRequiredViewAsType(source, R.id.add_expenditure, "field 'addExpenditure'", RelativeLayout.class);
    target.txtAddExpend = Utils.findRequiredViewAsType(source, R.id.txtAddExpend, "field 'txtAddExpend'", TextView.class);
    target.txtTotalNumber = Utils.findRequiredViewAsType(source, R.id.txtTotalNumber, "field 'txtTotalNumber'", TextView.class);
    // txtTotalAmout keeps its spelling in both the id and the field, and both must match the
    // layout exactly.
    target.txtTotalAmout = Utils.findRequiredViewAsType(source, R.id.txtTotalAmout, "field 'txtTotalAmout'", TextView.class);
    // ivScan gets no activity field, only a listener, so the activity reaches it only through the
    // View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    view_ivScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramOrderListActivity target = this.target;
    // Guards a second unbind, which would otherwise fail on the already-null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeft = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvExpenditureListDate = null;
    target.llRelative = null;
    target.tvExpenditureListTotalAmount = null;
    target.tvExpenditureListTotalNumber = null;
    target.rvExpenditureList = null;
    target.refreshExpenditureList = null;
    target.iv_Code = null;
    target.etSearch = null;
    target.llExpenditureListEmpty = null;
    target.addExpenditure = null;
    target.txtAddExpend = null;
    target.txtTotalNumber = null;
    target.txtTotalAmout = null;

    // Each listener is removed so the detached views stop holding the activity through the target
    // the listener captured.
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_tvExpenditureListDate.setOnClickListener(null);
    view_tvExpenditureListDate = null;
    view_iv_Code.setOnClickListener(null);
    view_iv_Code = null;
    view_ivScan.setOnClickListener(null);
    view_ivScan = null;
  }
}
