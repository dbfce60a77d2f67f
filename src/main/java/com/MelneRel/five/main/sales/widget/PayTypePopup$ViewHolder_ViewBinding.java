/*
 * Fills the popup's ViewHolder with the six views of the pop_payment layout and clears them on
 * unbind. ButterKnife.bind, called from the holder's constructor, finds this class by the holder's
 * nested class name, so the class name has to keep that form.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class PayTypePopup$ViewHolder_ViewBinding implements Unbinder {
  private PayTypePopup.ViewHolder target;

  /**
   * The order of the lookups does not matter, but every id must exist in the popup layout with the
   * given type, or construction throws.
   */
  public PayTypePopup$ViewHolder_ViewBinding(PayTypePopup.ViewHolder target, View source) {
    this.target = target;

    target.tvPopPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tvPopPaymentMoney, "field 'tvPopPaymentMoney'", ParfoisDecimalTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.rvPopPayment = Utils.findRequiredViewAsType(source, R.id.rvPopPayment, "field 'rvPopPayment'", RecyclerView.class);
    target.btnGroupPay = Utils.findRequiredViewAsType(source, R.id.btnGroupPay, "field 'btnGroupPay'", Button.class);
    target.popAnima = Utils.findRequiredViewAsType(source, R.id.popAnima, "field 'popAnima'", LinearLayout.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayTypePopup.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated call is caught here and is not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopPaymentMoney = null;
    target.ivClose = null;
    target.rvPopPayment = null;
    target.btnGroupPay = null;
    target.popAnima = null;
    target.rlDismiss = null;
  }
}
