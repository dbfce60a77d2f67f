/*
 * Binds and releases the three views of one payment-row holder: ButterKnife.bind in that holder
 * finds this class by its name, the constructor fills the fields from the inflated
 * item_payment_type row, and unbind clears them.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PayTypePopup$PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayTypePopup.PaymentAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, so a row layout without one of these
   * ids, or with a view of another type, fails here with an exception.
   */
  public PayTypePopup$PaymentAdapter$ViewHolder_ViewBinding(PayTypePopup.PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.ivPaymentIcon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentBalance = Utils.findRequiredViewAsType(source, R.id.tvPaymentBalance, "field 'tvPaymentBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PayTypePopup.PaymentAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaymentIcon = null;
    target.tvPaymentName = null;
    target.tvPaymentBalance = null;
  }
}
