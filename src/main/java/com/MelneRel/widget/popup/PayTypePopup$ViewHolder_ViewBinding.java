/*
 * Binds the popup's five view fields from an inflated view and clears them again. The constructor
 * fills the holder, and unbind may be called only once per instance.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class PayTypePopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null by unbind, so a second unbind call can be
   * detected.
   */
  private PayTypePopup.ViewHolder target;

  @UiThread
  public PayTypePopup$ViewHolder_ViewBinding(PayTypePopup.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string names the field in that error message.
    target.tvPopPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tvPopPaymentMoney, "field 'tvPopPaymentMoney'", ParfoisDecimalTextView.class);
    target.tvPopPaymentCancel = Utils.findRequiredViewAsType(source, R.id.tvPopPaymentCancel, "field 'tvPopPaymentCancel'", TextView.class);
    target.gvPopPayment = Utils.findRequiredViewAsType(source, R.id.gvPopPayment, "field 'gvPopPayment'", MyGridView.class);
    target.llPopPaymentGroup = Utils.findRequiredViewAsType(source, R.id.llPopPaymentGroup, "field 'llPopPaymentGroup'", LinearLayout.class);
    target.popAnima = Utils.findRequiredViewAsType(source, R.id.popAnima, "field 'popAnima'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypePopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // holder even if a later step fails.
    this.target = null;

    target.tvPopPaymentMoney = null;
    target.tvPopPaymentCancel = null;
    target.gvPopPayment = null;
    target.llPopPaymentGroup = null;
    target.popAnima = null;
  }
}
