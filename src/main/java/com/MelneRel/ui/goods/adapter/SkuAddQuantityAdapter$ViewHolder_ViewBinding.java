/*
 * Wires the name label and quantity field of one quantity-entry row into the holder's fields by
 * view id, and clears them again in unbind. The constructor must run first. A required view
 * missing from the layout makes the lookup fail at bind time rather than leaving a null field.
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

public class SkuAddQuantityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuAddQuantityAdapter.ViewHolder target;

    @UiThread
    public SkuAddQuantityAdapter$ViewHolder_ViewBinding(SkuAddQuantityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuAddQuantityAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkuName = null;
        target.etSkuPrice = null;
    }
}
