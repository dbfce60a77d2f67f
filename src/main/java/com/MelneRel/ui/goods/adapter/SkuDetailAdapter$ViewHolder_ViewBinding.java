/*
 * Wires the name, sale price, cost price and quantity labels, plus the divider image, of one
 * detail row into the holder's fields by view id. unbind nulls all five again. Each lookup is
 * required, so a layout lacking any of these ids fails at bind time. The constructor must run
 * before unbind, and unbind may be called only once.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuDetailAdapter.ViewHolder target;

    @UiThread
    public SkuDetailAdapter$ViewHolder_ViewBinding(SkuDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
        target.tvSkuCost = Utils.findRequiredViewAsType(source, R.id.tvSkuCost, "field 'tvSkuCost'", TextView.class);
        target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
        target.ivSkuLine = Utils.findRequiredViewAsType(source, R.id.ivSkuLine, "field 'ivSkuLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuDetailAdapter.ViewHolder target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkuName = null;
        target.tvSkuPrice = null;
        target.tvSkuCost = null;
        target.tvSkuQuantity = null;
        target.ivSkuLine = null;
    }
}
