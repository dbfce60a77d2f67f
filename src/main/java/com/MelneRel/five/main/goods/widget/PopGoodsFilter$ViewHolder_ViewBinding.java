/*
 * Binds the filter popup holder's eight views by resource id from a source view, and clears those
 * fields again on unbind. ButterKnife.bind in the holder constructor finds this class by its name.
 * Each find call is a required lookup, so a missing id or a view of the wrong type throws during
 * construction. unbind may run only once.
 */
package com.MelneRel.five.main.goods.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PopGoodsFilter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private PopGoodsFilter.ViewHolder target;

    public PopGoodsFilter$ViewHolder_ViewBinding(PopGoodsFilter.ViewHolder target, View source) {
        this.target = target;

        target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tvSellOut, "field 'tvSellOut'", TextView.class);
        target.tvHotSale = Utils.findRequiredViewAsType(source, R.id.tvHotSale, "field 'tvHotSale'", TextView.class);
        target.tvUnsalable = Utils.findRequiredViewAsType(source, R.id.tvUnsalable, "field 'tvUnsalable'", TextView.class);
        // Looked up as a plain View with no type check, because the holder field is declared as
        // View.
        target.viewPopDismiss = Utils.findRequiredView(source, R.id.viewPopDismiss, "field 'viewPopDismiss'");
        target.rlSales = Utils.findRequiredViewAsType(source, R.id.rlSales, "field 'rlSales'", RelativeLayout.class);
        target.rlGoodsNum = Utils.findRequiredViewAsType(source, R.id.rlGoodsNum, "field 'rlGoodsNum'", RelativeLayout.class);
        target.tvUp = Utils.findRequiredViewAsType(source, R.id.tvUp, "field 'tvUp'", TextView.class);
        target.tvisDown = Utils.findRequiredViewAsType(source, R.id.tvisDown, "field 'tvisDown'", TextView.class);
    }

    @Override
    public void unbind() {
        PopGoodsFilter.ViewHolder target = this.target;
        // A second unbind lands here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder drop its view references once the popup is torn down.
        target.tvSellOut = null;
        target.tvHotSale = null;
        target.tvUnsalable = null;
        target.viewPopDismiss = null;
        target.rlSales = null;
        target.rlGoodsNum = null;
        target.tvUp = null;
        target.tvisDown = null;
    }
}
