/*
 * Binds the name label, barcode input and generate button of a SkuAddBarcodeAdapter.ViewHolder to
 * views found by id in the item view. unbind clears target before nulling the three fields, so a
 * second call throws.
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

public class SkuAddBarcodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as already cleared.
   */
  private SkuAddBarcodeAdapter.ViewHolder target;

  @UiThread
  public SkuAddBarcodeAdapter$ViewHolder_ViewBinding(SkuAddBarcodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuBarcode = Utils.findRequiredViewAsType(source, R.id.etSkuBarcode, "field 'etSkuBarcode'", EditText.class);
    target.tvGenerate = Utils.findRequiredViewAsType(source, R.id.tvGenerate, "field 'tvGenerate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAddBarcodeAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuBarcode = null;
    target.tvGenerate = null;
  }
}
