/*
 * Wires the sales-detail header holder to its views. The constructor finds each of thirteen views
 * by resource id inside the given source view and stores it in the matching holder field. unbind
 * later releases those references. The holder must be built against a view that holds all these
 * ids, and unbind may run only once per binding.
 */
package com.MelneRel.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesRecordDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SalesRecordDetailActivity.HeaderViewHolder target;

  /**
   * Runs on the UI thread, with source being the inflated header layout. Each lookup is required,
   * so a missing id or a view of another type throws an exception that names the field.
   * Assignments run in order, so fields after a failing lookup are left unset.
   */
  @UiThread
  public SalesRecordDetailActivity$HeaderViewHolder_ViewBinding(SalesRecordDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvSalesRecordDetailHeadAmount = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadAmount, "field 'tvSalesRecordDetailHeadAmount'", ParfoisDecimalTextView.class);
    target.tvSalesRecordDetailHeadProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadProfit, "field 'tvSalesRecordDetailHeadProfit'", ParfoisDecimalTextView.class);
    target.cbxSalesRecordDetailHeadProfitVisible = Utils.findRequiredViewAsType(source, R.id.cbxSalesRecordDetailHeadProfitVisible, "field 'cbxSalesRecordDetailHeadProfitVisible'", CheckBox.class);
    target.tvSalesRecordDetailHeadSum = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadSum, "field 'tvSalesRecordDetailHeadSum'", ParfoisDecimalTextView.class);
    target.tvSalesRecordDetailHeadPayType = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadPayType, "field 'tvSalesRecordDetailHeadPayType'", TextView.class);
    target.tvSalesRecordDetailHeadTime = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadTime, "field 'tvSalesRecordDetailHeadTime'", TextView.class);
    target.tvSalesRecordDetailHeadTypeOrMember = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadTypeOrMember, "field 'tvSalesRecordDetailHeadTypeOrMember'", TextView.class);
    target.tvSalesRecordDetailHeadCashier = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadCashier, "field 'tvSalesRecordDetailHeadCashier'", TextView.class);
    target.tvSalesRecordDetailHeadSerialNum = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadSerialNum, "field 'tvSalesRecordDetailHeadSerialNum'", TextView.class);
    target.tvSalesRecordDetailHeadRemark = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadRemark, "field 'tvSalesRecordDetailHeadRemark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvQueryInfoSumCoup = Utils.findRequiredViewAsType(source, R.id.tvQueryInfoSumCoup, "field 'tvQueryInfoSumCoup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesRecordDetailActivity.HeaderViewHolder target = this.target;
    // target is read and cleared before the fields are nulled. A second call therefore finds null
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirteen fields the constructor assigned, so the holder keeps no reference to
    // the header views after unbinding.
    target.tvSalesRecordDetailHeadAmount = null;
    target.tvSalesRecordDetailHeadProfit = null;
    target.cbxSalesRecordDetailHeadProfitVisible = null;
    target.tvSalesRecordDetailHeadSum = null;
    target.tvSalesRecordDetailHeadPayType = null;
    target.tvSalesRecordDetailHeadTime = null;
    target.tvSalesRecordDetailHeadTypeOrMember = null;
    target.tvSalesRecordDetailHeadCashier = null;
    target.tvSalesRecordDetailHeadSerialNum = null;
    target.tvSalesRecordDetailHeadRemark = null;
    target.etRemark = null;
    target.tvDiscount = null;
    target.tvQueryInfoSumCoup = null;
  }
}
