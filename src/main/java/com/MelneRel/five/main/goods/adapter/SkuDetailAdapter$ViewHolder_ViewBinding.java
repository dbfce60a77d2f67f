/*
 * Binds a detail row's holder to its views. The constructor finds the name text and the bold
 * price, cost and quantity texts in the row view and stores them on the holder. unbind clears all
 * four fields and its own target, so unbinding a second time throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;

public class SkuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuDetailAdapter.ViewHolder target;

  public SkuDetailAdapter$ViewHolder_ViewBinding(SkuDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", ExtraBoldTextView.class);
    target.tvSkuCost = Utils.findRequiredViewAsType(source, R.id.tvSkuCost, "field 'tvSkuCost'", ExtraBoldTextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", ExtraBoldTextView.class);
  }

  @Override
  public void unbind() {
    SkuDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.tvSkuPrice = null;
    target.tvSkuCost = null;
    target.tvSkuQuantity = null;
  }
}
