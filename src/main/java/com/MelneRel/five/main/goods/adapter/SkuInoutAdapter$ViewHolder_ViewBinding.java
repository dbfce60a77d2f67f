/*
 * Looks up the name, price and quantity text views of a SkuInoutAdapter row by id and stores them
 * in the row holder. The constructor must run before the holder's fields are read. Unbind nulls
 * all three fields.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuInoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuInoutAdapter.ViewHolder target;

  public SkuInoutAdapter$ViewHolder_ViewBinding(SkuInoutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuInoutAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.tvSkuPrice = null;
    target.tvSkuQuantity = null;
  }
}
