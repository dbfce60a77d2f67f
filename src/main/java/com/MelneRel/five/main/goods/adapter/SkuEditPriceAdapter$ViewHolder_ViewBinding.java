/*
 * Looks up the name and price views of a SkuEditPriceAdapter row by id and stores them in the row
 * holder. The constructor fills the fields, and unbind nulls them. Unbind can run once per
 * binding.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuEditPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuEditPriceAdapter.ViewHolder target;

  public SkuEditPriceAdapter$ViewHolder_ViewBinding(SkuEditPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    SkuEditPriceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuPrice = null;
  }
}
