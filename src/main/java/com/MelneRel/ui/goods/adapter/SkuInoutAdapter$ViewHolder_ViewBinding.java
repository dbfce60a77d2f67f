/*
 * Connects a SkuInoutAdapter.ViewHolder to its three text views by id in the constructor. unbind
 * drops them again, together with the target reference.
 */
package com.MelneRel.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuInoutAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuInoutAdapter.ViewHolder target;

    @UiThread
    public SkuInoutAdapter$ViewHolder_ViewBinding(SkuInoutAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent or the view is not
        // a TextView.
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
        target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuInoutAdapter.ViewHolder target = this.target;
        // target is nulled next, so a repeated unbind fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkuName = null;
        target.tvSkuPrice = null;
        target.tvSkuQuantity = null;
    }
}
