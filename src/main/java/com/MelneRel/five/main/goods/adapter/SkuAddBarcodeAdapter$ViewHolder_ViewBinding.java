/*
 * Fills tvSkuName and etSkuBarcode of SkuAddBarcodeAdapter.ViewHolder by id from the row view, and
 * nulls them on unbind.
 */
package com.MelneRel.five.main.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuAddBarcodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuAddBarcodeAdapter.ViewHolder target;

  public SkuAddBarcodeAdapter$ViewHolder_ViewBinding(SkuAddBarcodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if either id is missing or the view has the wrong class.
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.etSkuBarcode = Utils.findRequiredViewAsType(source, R.id.etSkuBarcode, "field 'etSkuBarcode'", EditText.class);
  }

  @Override
  public void unbind() {
    SkuAddBarcodeAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkuName = null;
    target.etSkuBarcode = null;
  }
}
