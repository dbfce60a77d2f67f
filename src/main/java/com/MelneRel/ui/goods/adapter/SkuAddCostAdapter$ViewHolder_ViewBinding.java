/*
 * Binds the name label and price input of a SkuAddCostAdapter.ViewHolder to views in the item
 * view. unbind nulls target before the two fields, so a later second call throws "Bindings already
 * cleared."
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

public class SkuAddCostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the signal checked on the next call.
   */
  private SkuAddCostAdapter.ViewHolder target;

  @UiThread
  public SkuAddCostAdapter$ViewHolder_ViewBinding(SkuAddCostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAddCostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuPrice = null;
  }
}
