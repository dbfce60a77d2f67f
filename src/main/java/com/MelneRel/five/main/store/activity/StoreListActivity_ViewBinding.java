/*
 * Attaches StoreListActivity's view fields to views found by id under a root view, and routes
 * clicks on six views to the activity's single onViewClicked(View) handler. The constructor does
 * all lookups and listener wiring at once, and unbind() reverses it, so the two must be called in
 * that order and unbind only once. The six clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. If a view with a given id is missing, the
 * lookup fails during construction and the quoted description string names the field or method it
 * was meant for.
 */
package com.MelneRel.five.main.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private StoreListActivity target;

  /**
   * Each of the six fields ending in View keeps a clickable view so that unbind can remove its
   * listener, even for btnTopLeft, which has no field on the activity.
   */
  private View rlRechargeView;

  private View rbDateSelectTodayView;

  private View rbDateSelectYesterdayView;

  private View rbDateSelectMonthView;

  private View rbDateSelectOtherView;

  private View btnTopLeftView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's current content.
   */
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing or wrongly typed view makes construction fail part way, leaving earlier fields
   * already assigned on the target.
   */
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class; the string is used only in the error message.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    // The field name and the layout id differ here; the activity sees this SmartRefreshLayout as
    // refreshQueryList.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvSalesListDate = Utils.findRequiredViewAsType(source, R.id.tvSalesListDate, "field 'tvSalesListDate'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // The shared local view is reused for each clickable view, so it is assigned to a field and
    // given a listener before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rlRecharge, "field 'rlRecharge' and method 'onViewClicked'");
    // castView checks the already-found view against RelativeLayout instead of searching a second
    // time.
    target.rlRecharge = Utils.castView(view, R.id.rlRecharge, "field 'rlRecharge'", RelativeLayout.class);
    rlRechargeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", ExtraBoldTextView.class);
    target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", ExtraBoldTextView.class);
    target.tvMemberDate = Utils.findRequiredViewAsType(source, R.id.tvMemberDate, "field 'tvMemberDate'", ExtraBoldTextView.class);
    target.pdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailBalance, "field 'pdtvMemberDetailBalance'", ExtraBoldTextView.class);
    target.tvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailBalance, "field 'tvMemberDetailBalance'", ExtraBoldTextView.class);
    target.rlCreat = Utils.findRequiredViewAsType(source, R.id.rlCreat, "field 'rlCreat'", RelativeLayout.class);
    target.rlTopSummary = Utils.findRequiredViewAsType(source, R.id.rlTopSummary, "field 'rlTopSummary'", RelativeLayout.class);
    target.tv_stored_top_RechageMoneey = Utils.findRequiredViewAsType(source, R.id.tv_stored_top_RechageMoneey, "field 'tv_stored_top_RechageMoneey'", TextView.class);
    // The four date RadioButtons all call the same onViewClicked, so the activity must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
    target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    rbDateSelectTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
    target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    rbDateSelectYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
    target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    rbDateSelectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectOther, "field 'rbDateSelectOther' and method 'onViewClicked'");
    target.rbDateSelectOther = Utils.castView(view, R.id.rbDateSelectOther, "field 'rbDateSelectOther'", RadioButton.class);
    rbDateSelectOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
    target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
    target.tvBalanceTit = Utils.findRequiredViewAsType(source, R.id.tvBalanceTit, "field 'tvBalanceTit'", TextView.class);
    target.tvMemBalanceTit = Utils.findRequiredViewAsType(source, R.id.tvMemBalanceTit, "field 'tvMemBalanceTit'", TextView.class);
    target.tvRechargeCreat = Utils.findRequiredViewAsType(source, R.id.tvRechargeCreat, "field 'tvRechargeCreat'", TextView.class);
    target.tvRechargeAdd = Utils.findRequiredViewAsType(source, R.id.tvRechargeAdd, "field 'tvRechargeAdd'", TextView.class);
    target.tv_store_list_No_Message = Utils.findRequiredViewAsType(source, R.id.tv_store_list_No_Message, "field 'tv_store_list_No_Message'", TextView.class);
    // Only a click handler is wired here, with no activity field, so the activity can reach this
    // view only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set on the activity and detaches the six click listeners, so the activity
   * no longer points at the views through this binding.
   */
  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind hit the check above.
    this.target = null;

    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
    target.btnTopLeftImg = null;
    target.refreshQueryList = null;
    target.rvStoreList = null;
    target.llEmpty = null;
    target.tvSalesListDate = null;
    target.rlTop = null;
    target.rlRecharge = null;
    target.tvRecharge = null;
    target.tvMemberDetailIntegral = null;
    target.tvMemberDate = null;
    target.pdtvMemberDetailBalance = null;
    target.tvMemberDetailBalance = null;
    target.rlCreat = null;
    target.rlTopSummary = null;
    target.tv_stored_top_RechageMoneey = null;
    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.rbDateSelectOther = null;
    target.tvMemintegralTit = null;
    target.tvDateMember = null;
    target.tvBalanceTit = null;
    target.tvMemBalanceTit = null;
    target.tvRechargeCreat = null;
    target.tvRechargeAdd = null;
    target.tv_store_list_No_Message = null;

    // Listeners are removed through the saved views, because the activity's own fields are already
    // null at this point, and btnTopLeft never had one.
    rlRechargeView.setOnClickListener(null);
    rlRechargeView = null;
    rbDateSelectTodayView.setOnClickListener(null);
    rbDateSelectTodayView = null;
    rbDateSelectYesterdayView.setOnClickListener(null);
    rbDateSelectYesterdayView = null;
    rbDateSelectMonthView.setOnClickListener(null);
    rbDateSelectMonthView = null;
    rbDateSelectOtherView.setOnClickListener(null);
    rbDateSelectOtherView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
