/*
 * Wires a SkuEditCostAdapter.ViewHolder to its row: the constructor looks up each required view by
 * id and stores it in the holder, and unbind later nulls those fields and the stored target.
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

public class SkuEditCostAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SkuEditCostAdapter.ViewHolder target;

    @UiThread
    public SkuEditCostAdapter$ViewHolder_ViewBinding(SkuEditCostAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the id is missing from the row
        // or the view has a different type.
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.etSkuPrice = Utils.findRequiredViewAsType(source, R.id.etSkuPrice, "field 'etSkuPrice'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuEditCostAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkuName = null;
        target.etSkuPrice = null;
    }
}
