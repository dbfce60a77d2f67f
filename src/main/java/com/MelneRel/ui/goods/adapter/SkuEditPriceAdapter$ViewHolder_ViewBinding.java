/*
 * Wires a SkuEditPriceAdapter.ViewHolder to its row: the constructor finds each required view by
 * id and assigns it to the holder, and unbind releases them by nulling the fields and the target.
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

public class SkuEditPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuEditPriceAdapter.ViewHolder target;

    @UiThread
    public SkuEditPriceAdapter$ViewHolder_ViewBinding(SkuEditPriceAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw with the field named in
        // the message.
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuEditPriceAdapter.ViewHolder target = this.target;
        // Because target is nulled right after this check, calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkuName = null;
        target.etSkuPrice = null;
    }
}
