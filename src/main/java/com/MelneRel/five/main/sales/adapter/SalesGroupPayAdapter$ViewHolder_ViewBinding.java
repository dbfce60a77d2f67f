/*
 * Fills the icon, name, amount and clear-button fields of SalesGroupPayAdapter.ViewHolder from the
 * row view, failing at bind time if an id is absent or of the wrong type. unbind clears them
 * again.
 */
package com.MelneRel.five.main.sales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * Links the four row views of the payment holder to their layout ids.
 */
public class SalesGroupPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesGroupPayAdapter.ViewHolder target;

  public SalesGroupPayAdapter$ViewHolder_ViewBinding(SalesGroupPayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemPaymentGroupIcon = Utils.findRequiredViewAsType(source, R.id.ivItemPaymentGroupIcon, "field 'ivItemPaymentGroupIcon'", ImageView.class);
    target.tvItemPaymentGroupName = Utils.findRequiredViewAsType(source, R.id.tvItemPaymentGroupName, "field 'tvItemPaymentGroupName'", TextView.class);
    // The amount view is only required to be a TextView, so an EditText in the layout also passes.
    target.etItemPaymentGroupMoney = Utils.findRequiredViewAsType(source, R.id.etItemPaymentGroupMoney, "field 'etItemPaymentGroupMoney'", TextView.class);
    target.ivItemPaymentGroupMoneyClear = Utils.findRequiredViewAsType(source, R.id.ivItemPaymentGroupMoneyClear, "field 'ivItemPaymentGroupMoneyClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SalesGroupPayAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPaymentGroupIcon = null;
    target.tvItemPaymentGroupName = null;
    target.etItemPaymentGroupMoney = null;
    target.ivItemPaymentGroupMoneyClear = null;
  }
}
