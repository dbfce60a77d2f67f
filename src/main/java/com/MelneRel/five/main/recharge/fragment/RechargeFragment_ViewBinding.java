/*
 * Connects RechargeFragment's fields to the views in its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it. The scan row and the
 * get-card button also get click listeners that forward to onViewClicked and drop rapid repeat
 * taps. unbind reverses this: it nulls every field, removes both listeners and refuses a second
 * call.
 */
package com.MelneRel.five.main.recharge.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RechargeFragment target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131297984;

  private View view2131296661;

  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
    target.refreshSalesList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshSalesList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvMemberCardNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberCardNumber, "field 'tvMemberCardNumber'", TextView.class);
    target.rlSummary = Utils.findRequiredViewAsType(source, R.id.rlSummary, "field 'rlSummary'", RelativeLayout.class);
    target.tvMemberTotal = Utils.findRequiredViewAsType(source, R.id.tvMemberTotal, "field 'tvMemberTotal'", TextView.class);
    target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
    target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
    target.tv_recharge_no_message = Utils.findRequiredViewAsType(source, R.id.tv_recharge_no_message, "field 'tv_recharge_no_message'", TextView.class);
    // The description text names the field and the method, and goes into the error raised when the
    // layout lacks this view.
    view = Utils.findRequiredView(source, R.id.rLscanCard, "field 'rLscanCard' and method 'onViewClicked'");
    target.rLscanCard = Utils.castView(view, R.id.rLscanCard, "field 'rLscanCard'", RelativeLayout.class);
    view2131297984 = view;
    // Repeated taps close together reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSureCard, "field 'btnSureCard' and method 'onViewClicked'");
    target.btnSureCard = Utils.castView(view, R.id.btnSureCard, "field 'btnSureCard'", Button.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llT = Utils.findRequiredViewAsType(source, R.id.llT, "field 'llT'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoreList = null;
    target.refreshSalesList = null;
    target.llEmpty = null;
    target.tvMemberCardNumber = null;
    target.rlSummary = null;
    target.tvMemberTotal = null;
    target.tvMemintegralTit = null;
    target.tvDateMember = null;
    target.tv_recharge_no_message = null;
    target.rLscanCard = null;
    target.btnSureCard = null;
    target.tvName = null;
    target.llT = null;

    // Removing the listener ends the view's reference to the fragment through the forwarding
    // listener.
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
  }
}
