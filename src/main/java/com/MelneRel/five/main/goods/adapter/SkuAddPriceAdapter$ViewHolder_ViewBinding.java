/*
 * Binds a price row's holder to its views. The constructor looks up the name text and the price
 * input in the row view and stores both on the holder. unbind nulls both fields and its own
 * target, so a second unbind call throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuAddPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuAddPriceAdapter.ViewHolder target;

  public SkuAddPriceAdapter$ViewHolder_ViewBinding(SkuAddPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    SkuAddPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuPrice = null;
  }
}
