/*
 * Binds RechargeDetailActivity's layout views into the activity's annotated fields and sends
 * clicks on tvbtn and btnTopLeft to its onViewClicked. The constructor resolves each id under a
 * source view, casts the view to the field type and stores it. unbind later clears those fields
 * and removes both click listeners, and it may be called only once.
 */
package com.MelneRel.five.main.recharge.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to find the fields to clear and
   * treats null as already unbound.
   */
  private RechargeDetailActivity target;

  /**
   * Kept so unbind can reach the listener views; btnTopLeft has no matching field on the activity.
   */
  private View tvbtnView;

  private View btnTopLeftView;

  @UiThread
  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here with the quoted field name, so the
    // layout and the fields must stay in step.
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
    // refreshQueryList is bound from R.id.refreshSalesList; renaming either side breaks the
    // lookup.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardGoods = Utils.findRequiredViewAsType(source, R.id.tvCardGoods, "field 'tvCardGoods'", TextView.class);
    target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", ExtraBoldTextView.class);
    target.tvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailBalance, "field 'tvMemberDetailBalance'", ExtraBoldTextView.class);
    // tvMemberDate is declared as ExtraBoldTextView, so the layout view with this id must be of
    // that class for the cast to succeed.
    target.tvMemberDate = Utils.findRequiredViewAsType(source, R.id.tvMemberDate, "field 'tvMemberDate'", ExtraBoldTextView.class);
    target.IvBgTop = Utils.findRequiredViewAsType(source, R.id.IvBgTop, "field 'IvBgTop'", ImageView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
    target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
    target.tvBalanceTit = Utils.findRequiredViewAsType(source, R.id.tvBalanceTit, "field 'tvBalanceTit'", TextView.class);
    // tvbtn is both a field and a click source, so it is fetched once as a View, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvbtn, "field 'tvbtn' and method 'onViewClicked'");
    target.tvbtn = Utils.castView(view, R.id.tvbtn, "field 'tvbtn'", TextView.class);
    tvbtnView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap opens
    // CustomerCardActivity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_recharge_detila_NoMessage = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detila_NoMessage, "field 'tv_recharge_detila_NoMessage'", TextView.class);
    // Click-only binding: this view is not stored on the activity, only here so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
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
    RechargeDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rlTop = null;
    target.rvStoreList = null;
    target.refreshQueryList = null;
    target.llEmpty = null;
    target.tvCardName = null;
    target.tvCardGoods = null;
    target.tvMemberDetailIntegral = null;
    target.tvMemberDetailBalance = null;
    target.tvMemberDate = null;
    target.IvBgTop = null;
    target.btnTopLeftImg = null;
    target.tvMemintegralTit = null;
    target.tvDateMember = null;
    target.tvBalanceTit = null;
    target.tvbtn = null;
    target.tv_recharge_detila_NoMessage = null;

    // The listeners are removed after the activity's fields are cleared; the views are still
    // reachable through the fields held in this class.
    tvbtnView.setOnClickListener(null);
    tvbtnView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
