/*
 * Binds the goods-name text and the warning-quantity input of a WarnAdapter row into its holder.
 * unbind nulls both and throws if called a second time.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class WarnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarnAdapter.ViewHolder target;

    public WarnAdapter$ViewHolder_ViewBinding(WarnAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        // The lookup throws when the row is created if the view at this id is missing or not an
        // EditText, so the holder never gets a null field here.
        target.etSkuQuantity = Utils.findRequiredViewAsType(source, R.id.etSkuQuantity, "field 'etSkuQuantity'", EditText.class);
    }

    @Override
    public void unbind() {
        WarnAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsName = null;
        target.etSkuQuantity = null;
    }
}
