/*
 * Binds the cart popup's five header and list views onto BuyCartPopup_v3.ViewHolder, whose
 * constructor reaches this class through ButterKnife.bind, and clears them on unbind. Each lookup
 * fails with the field name in its message when the popup layout lacks the id or holds a different
 * view type, so the layout and the holder fields must change together. unbind nulls the stored
 * target before the fields, so a repeated call throws.
 */
package com.MelneRel.five.main.sales.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class BuyCartPopup_v3$ViewHolder_ViewBinding implements Unbinder {
  private BuyCartPopup_v3.ViewHolder target;

  public BuyCartPopup_v3$ViewHolder_ViewBinding(BuyCartPopup_v3.ViewHolder target, View source) {
    this.target = target;

    target.tvPopBuyCartCancel = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartCancel, "field 'tvPopBuyCartCancel'", ImageView.class);
    target.tvPopBuyCartClear = Utils.findRequiredViewAsType(source, R.id.tvPopBuyCartClear, "field 'tvPopBuyCartClear'", TextView.class);
    target.tv_buy_car = Utils.findRequiredViewAsType(source, R.id.tv_buy_car, "field 'tv_buy_car'", TextView.class);
    target.rvPopBuyCartGoods = Utils.findRequiredViewAsType(source, R.id.rvPopBuyCartGoods, "field 'rvPopBuyCartGoods'", RecyclerView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyCartPopup_v3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopBuyCartCancel = null;
    target.tvPopBuyCartClear = null;
    target.tv_buy_car = null;
    target.rvPopBuyCartGoods = null;
    target.rlDismiss = null;
  }
}
