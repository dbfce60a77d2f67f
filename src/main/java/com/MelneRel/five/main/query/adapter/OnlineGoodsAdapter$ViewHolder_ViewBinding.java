/*
 * Fills an OnlineGoodsAdapter.ViewHolder's five view fields from a row view and clears them on
 * unbind. It sets no click listeners, so unbind only nulls fields.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class OnlineGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlineGoodsAdapter.ViewHolder target;

  public OnlineGoodsAdapter$ViewHolder_ViewBinding(OnlineGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a mismatched view class in the row layout
    // throws while the holder is being built.
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageType.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tvPayments, "field 'tvPayments'", ParfoisDecimalTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", ParfoisDecimalTextView.class);
    target.tvItemBuyCartGoodsSk = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsSk, "field 'tvItemBuyCartGoodsSk'", TextView.class);
  }

  @Override
  public void unbind() {
    // Once target has been nulled, a second unbind throws IllegalStateException.
    OnlineGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisplay = null;
    target.ivIcon = null;
    target.tvPayments = null;
    target.tvQuantity = null;
    target.tvItemBuyCartGoodsSk = null;
  }
}
