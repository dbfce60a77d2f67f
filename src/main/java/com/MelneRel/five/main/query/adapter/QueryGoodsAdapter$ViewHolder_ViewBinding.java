/*
 * Binds the views of a goods row holder in a query list and releases them through ButterKnife's
 * Unbinder. The constructor resolves each id under the row root, checks its type and stores it.
 * unbind nulls those fields once and rejects a second call.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class QueryGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private QueryGoodsAdapter.ViewHolder target;

  public QueryGoodsAdapter$ViewHolder_ViewBinding(QueryGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Binding throws with the quoted field name if an id is missing from the row layout or maps to
    // a different widget class.
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.tvShipStateDesc = Utils.findRequiredViewAsType(source, R.id.tvShipStateDesc, "field 'tvShipStateDesc'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageType.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", ParfoisDecimalTextView.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tvPayments, "field 'tvPayments'", ParfoisDecimalTextView.class);
    target.tvItemBuyCartGoodsSk = Utils.findRequiredViewAsType(source, R.id.tvItemBuyCartGoodsSk, "field 'tvItemBuyCartGoodsSk'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryGoodsAdapter.ViewHolder target = this.target;
    // A repeat unbind lands here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisplay = null;
    target.tvShipStateDesc = null;
    target.ivIcon = null;
    target.tvMember = null;
    target.tvQuantity = null;
    target.tvPayments = null;
    target.tvItemBuyCartGoodsSk = null;
  }
}
