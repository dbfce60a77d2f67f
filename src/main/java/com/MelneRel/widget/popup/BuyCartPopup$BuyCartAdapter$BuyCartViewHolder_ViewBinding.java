/*
 * Wires the four views of one cart row into a BuyCartViewHolder and clears them again. The
 * constructor looks up each view by id in the row's root view and stores it in the holder's field.
 * unbind nulls those fields, and it can succeed only once per binding.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class BuyCartPopup$BuyCartAdapter$BuyCartViewHolder_ViewBinding implements Unbinder {
  private BuyCartPopup.BuyCartAdapter.BuyCartViewHolder target;

  @UiThread
  public BuyCartPopup$BuyCartAdapter$BuyCartViewHolder_ViewBinding(
      BuyCartPopup.BuyCartAdapter.BuyCartViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of a different class there.
    target.tvItemBuyCartGoodsName = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsName, "field 'tvItemBuyCartGoodsName'", TextView.class);
    target.tvItemBuyCartGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsPrice, "field 'tvItemBuyCartGoodsPrice'", ParfoisDecimalTextView.class);
    target.tvItemBuyCartGoodsCount = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsCount, "field 'tvItemBuyCartGoodsCount'", ParfoisDecimalTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCartPopup.BuyCartAdapter.BuyCartViewHolder target = this.target;
    // A second unbind call ends here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBuyCartGoodsName = null;
    target.tvItemBuyCartGoodsPrice = null;
    target.tvItemBuyCartGoodsCount = null;
    target.ivArrow = null;
  }
}
