/*
 * Connects a SalesCheckOutBuyCartAdapter.ViewHolder to the views of one checkout cart row. The
 * constructor looks up an image, name text, two decimal views, a discount text, a last-price text
 * and a divider by id. It casts each one and stores it in the holder. unbind clears all of these
 * fields and refuses to run twice.
 */
package com.MelneRel.ui.sales.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesCheckOutBuyCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesCheckOutBuyCartAdapter.ViewHolder target;

  @UiThread
  public SalesCheckOutBuyCartAdapter$ViewHolder_ViewBinding(SalesCheckOutBuyCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The product image is the custom ImageType widget that GlideUtils.loadImage draws into.
    target.ivItemCheckOutBuyCartIcon = Utils.findRequiredViewAsType(source, R.id.ivItemCheckOutBuyCartIcon, "field 'ivItemCheckOutBuyCartIcon'", ImageType.class);
    target.tvItemCheckOutBuyCartName = Utils.findRequiredViewAsType(source, R.id.tvItemCheckOutBuyCartName, "field 'tvItemCheckOutBuyCartName'", TextView.class);
    // Price and quantity use ParfoisDecimalTextView, which takes numbers through setDecimalValue
    // instead of preformatted text.
    target.tvItemCheckOutBuyCartPrice = Utils.findRequiredViewAsType(source, R.id.tvItemCheckOutBuyCartPrice, "field 'tvItemCheckOutBuyCartPrice'", ParfoisDecimalTextView.class);
    target.tvItemCheckOutBuyCartCount = Utils.findRequiredViewAsType(source, R.id.tvItemCheckOutBuyCartCount, "field 'tvItemCheckOutBuyCartCount'", ParfoisDecimalTextView.class);
    target.tvItemCheckOutBuyCartDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tvItemCheckOutBuyCartDiscountDesc, "field 'tvItemCheckOutBuyCartDiscountDesc'", TextView.class);
    target.tvItemCheckOutBuyCartlastprice = Utils.findRequiredViewAsType(source, R.id.tvItemCheckOutBuyCartlastprice, "field 'tvItemCheckOutBuyCartlastprice'", TextView.class);
    // The divider is looked up without a cast because only its visibility is changed.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesCheckOutBuyCartAdapter.ViewHolder target = this.target;
    // Throws when the holder was already unbound, since target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here, so the two lists must stay in step when a view is
    // added.
    target.ivItemCheckOutBuyCartIcon = null;
    target.tvItemCheckOutBuyCartName = null;
    target.tvItemCheckOutBuyCartPrice = null;
    target.tvItemCheckOutBuyCartCount = null;
    target.tvItemCheckOutBuyCartDiscountDesc = null;
    target.tvItemCheckOutBuyCartlastprice = null;
    target.viewLine = null;
  }
}
