/*
 * Fills the nine view fields of a LablePrintAdapter.ViewHolder from one row view, and clears them
 * on unbind. Each lookup searches under the given row view and must find a view of the declared
 * type, or it fails with an exception naming the field. No click listeners are set here; the
 * adapter registers clicks on the row's buttons instead.
 */
package com.MelneRel.five.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class LablePrintAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private LablePrintAdapter.ViewHolder target;

    @UiThread
    public LablePrintAdapter$ViewHolder_ViewBinding(LablePrintAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItemGoodsSalesIcon = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesIcon, "field 'ivItemGoodsSalesIcon'", ImageType.class);
        target.tvItemGoodsSalesName = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesName, "field 'tvItemGoodsSalesName'", TextView.class);
        // Price, stock and count use the decimal text view type, which the adapter relies on when
        // it calls setDecimalValue on stock and count.
        target.tvItemGoodsSalesPrice = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesPrice, "field 'tvItemGoodsSalesPrice'", ParfoisDecimalTextView.class);
        target.tvItemGoodsSalesStock = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesStock, "field 'tvItemGoodsSalesStock'", ParfoisDecimalTextView.class);
        target.llItemGoodsSalesAddSubtract = Utils.findRequiredViewAsType(source, R.id.llItemGoodsSalesAddSubtract, "field 'llItemGoodsSalesAddSubtract'", LinearLayout.class);
        target.ivItemGoodsSalesSubtract = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesSubtract, "field 'ivItemGoodsSalesSubtract'", ImageView.class);
        target.tvItemGoodsSalesNumber = Utils.findRequiredViewAsType(source, R.id.tvItemGoodsSalesNumber, "field 'tvItemGoodsSalesNumber'", ParfoisDecimalTextView.class);
        target.ivItemGoodsSalesAdd = Utils.findRequiredViewAsType(source, R.id.ivItemGoodsSalesAdd, "field 'ivItemGoodsSalesAdd'", ImageView.class);
        // The arrow is bound here but never touched by the adapter's convert.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LablePrintAdapter.ViewHolder target = this.target;
        // A second call throws, so the holder's fields are nulled only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivItemGoodsSalesIcon = null;
        target.tvItemGoodsSalesName = null;
        target.tvItemGoodsSalesPrice = null;
        target.tvItemGoodsSalesStock = null;
        target.llItemGoodsSalesAddSubtract = null;
        target.ivItemGoodsSalesSubtract = null;
        target.tvItemGoodsSalesNumber = null;
        target.ivItemGoodsSalesAdd = null;
        target.ivArrow = null;
    }
}
