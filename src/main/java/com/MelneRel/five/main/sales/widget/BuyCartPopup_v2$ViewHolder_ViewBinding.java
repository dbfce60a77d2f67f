/*
 * ButterKnife binding for the popup's ViewHolder: the constructor fills each field from the popup
 * layout by id, and unbind clears them again, throwing if called twice.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BuyCartPopup_v2$ViewHolder_ViewBinding implements Unbinder {
  private BuyCartPopup_v2.ViewHolder target;

  public BuyCartPopup_v2$ViewHolder_ViewBinding(BuyCartPopup_v2.ViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw IllegalStateException when the id is missing or the view is not of the
    // field's type, so tvPopBuyCartCancel must be an ImageView in the layout.
    target.tvPopBuyCartCancel = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartCancel, "field 'tvPopBuyCartCancel'", ImageView.class);
    target.tvPopBuyCartClear = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartClear, "field 'tvPopBuyCartClear'", TextView.class);
    target.tvPopBuyCartCount = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartCount, "field 'tvPopBuyCartCount'", TextView.class);
    target.tv_buy_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
    target.rvPopBuyCartGoods = Utils.findRequiredViewAsType(source, R.id.rvPopBuyCartGoods, "field 'rvPopBuyCartGoods'", RecyclerView.class);
    // These four are stored as plain View, so only their presence is checked, not their class.
    target.popDismiss = Utils.findRequiredView(source, R.id.popDismiss, "field 'popDismiss'");
    target.viewCart = Utils.findRequiredView(source, R.id.viewCart, "field 'viewCart'");
    target.viewTicket = Utils.findRequiredView(source, R.id.viewTicket, "field 'viewTicket'");
    target.viewReceipt = Utils.findRequiredView(source, R.id.viewReceipt, "field 'viewReceipt'");
  }

  @Override
  public void unbind() {
    BuyCartPopup_v2.ViewHolder target = this.target;
    // Clearing target before the fields keeps unbind one-shot; a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopBuyCartCancel = null;
    target.tvPopBuyCartClear = null;
    target.tvPopBuyCartCount = null;
    target.tv_buy_car = null;
    target.rvPopBuyCartGoods = null;
    target.popDismiss = null;
    target.viewCart = null;
    target.viewTicket = null;
    target.viewReceipt = null;
  }
}
