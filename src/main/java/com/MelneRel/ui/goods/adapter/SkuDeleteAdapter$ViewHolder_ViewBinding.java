/*
 * Wires the row container, name label and quantity label of one deletable row into the holder's
 * fields by view id, and releases them in unbind. Each lookup is required, so a layout without one
 * of these ids fails when the binding is created.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuDeleteAdapter.ViewHolder target;

    @UiThread
    public SkuDeleteAdapter$ViewHolder_ViewBinding(SkuDeleteAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rlSku = Utils.findRequiredViewAsType(source, R.id.rlSku, "field 'rlSku'", RelativeLayout.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuDeleteAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSku = null;
        target.tvSkuName = null;
        target.tvSkuQuantity = null;
    }
}
