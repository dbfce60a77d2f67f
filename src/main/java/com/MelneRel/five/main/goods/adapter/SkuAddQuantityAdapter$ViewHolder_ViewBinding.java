/*
 * Binds a quantity row's holder to its views. The constructor looks up the name text and the
 * numeric input in the row view and assigns both to the holder. unbind clears both fields and its
 * own target, so calling unbind twice throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuAddQuantityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuAddQuantityAdapter.ViewHolder target;

  public SkuAddQuantityAdapter$ViewHolder_ViewBinding(SkuAddQuantityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    SkuAddQuantityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuPrice = null;
  }
}
