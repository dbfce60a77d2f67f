/*
 * Connects a PaymentGroupAdapter.ViewHolder to the views of one payment row. The constructor looks
 * up each required child of the row view by id, casts it and stores it in the holder's fields.
 * unbind later detaches the holder and nulls those same fields, and it may run only once per
 * binding.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PaymentGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentGroupAdapter.ViewHolder target;

  @UiThread
  public PaymentGroupAdapter$ViewHolder_ViewBinding(PaymentGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // a broken layout fails when the holder is created rather than later.
    target.ivItemPaymentGroupIcon = Utils.findRequiredViewAsType(source, R.id.ivItemPaymentGroupIcon, "field 'ivItemPaymentGroupIcon'", ImageView.class);
    target.tvItemPaymentGroupName = Utils.findRequiredViewAsType(source, R.id.tvItemPaymentGroupName, "field 'tvItemPaymentGroupName'", TextView.class);
    // The amount field is typed as TextView here and in the holder, so the code relies only on
    // setText.
    target.etItemPaymentGroupMoney = Utils.findRequiredViewAsType(source, R.id.etItemPaymentGroupMoney, "field 'etItemPaymentGroupMoney'", TextView.class);
    target.ivItemPaymentGroupMoneyClear = Utils.findRequiredViewAsType(source, R.id.ivItemPaymentGroupMoneyClear, "field 'ivItemPaymentGroupMoneyClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentGroupAdapter.ViewHolder target = this.target;
    // A second unbind call fails, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPaymentGroupIcon = null;
    target.tvItemPaymentGroupName = null;
    target.etItemPaymentGroupMoney = null;
    target.ivItemPaymentGroupMoneyClear = null;
  }
}
