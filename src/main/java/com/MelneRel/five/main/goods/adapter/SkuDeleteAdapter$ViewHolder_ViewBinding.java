/*
 * Binds a delete-list row's holder to its views. The constructor finds the row container, the name
 * text and the quantity text in the row view and assigns them to the holder. unbind clears all
 * three and its own target, so a repeated unbind throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuDeleteAdapter.ViewHolder target;

  public SkuDeleteAdapter$ViewHolder_ViewBinding(SkuDeleteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlSku = Utils.findRequiredViewAsType(source, R.id.rlSku, "field 'rlSku'", RelativeLayout.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuDeleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSku = null;
    target.tvSkuName = null;
    target.tvSkuQuantity = null;
  }
}
