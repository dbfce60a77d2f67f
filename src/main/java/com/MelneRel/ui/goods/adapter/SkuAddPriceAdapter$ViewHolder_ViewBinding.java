/*
 * Binds the name label and price input of a SkuAddPriceAdapter.ViewHolder to views in the item
 * view. unbind sets target to null first and then the two fields, so calling it again throws.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuAddPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound; the next unbind checks it.
   */
  private SkuAddPriceAdapter.ViewHolder target;

  @UiThread
  public SkuAddPriceAdapter$ViewHolder_ViewBinding(SkuAddPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAddPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuPrice = null;
  }
}
