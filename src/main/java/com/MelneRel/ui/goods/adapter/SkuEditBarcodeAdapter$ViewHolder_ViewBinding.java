/*
 * Wires the name label, barcode field and generate button of one barcode row into the holder's
 * fields by view id, and clears them in unbind. Lookups are required, so a missing id fails when
 * the binding is created. unbind may run only once per binding.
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

public class SkuEditBarcodeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuEditBarcodeAdapter.ViewHolder target;

    @UiThread
    public SkuEditBarcodeAdapter$ViewHolder_ViewBinding(SkuEditBarcodeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.etSkuBarcode = Utils.findRequiredViewAsType(source, R.id.etSkuBarcode, "field 'etSkuBarcode'", EditText.class);
        target.tvGenerate = Utils.findRequiredViewAsType(source, R.id.tvGenerate, "field 'tvGenerate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuEditBarcodeAdapter.ViewHolder target = this.target;
        // unbind on an already cleared binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkuName = null;
        target.etSkuBarcode = null;
        target.tvGenerate = null;
    }
}
