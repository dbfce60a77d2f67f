/*
 * Binds the seven views of one sales record row to the fields of its holder, and later clears
 * them. The constructor looks up each view by id in the inflated row and casts it to the field's
 * type. unbind nulls the same fields and drops the holder reference, so it can run only once for
 * each binding.
 */
package com.MelneRel.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private SalesRecordListAdapter.ViewHolder target;

    @UiThread
    public SalesRecordListAdapter$ViewHolder_ViewBinding(SalesRecordListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has a
        // different type, and the quoted field name appears in that error message.
        target.ivItemSalesRecordGoodsIcon = Utils.findRequiredViewAsType(source, R.id.ivItemSalesRecordGoodsIcon, "field 'ivItemSalesRecordGoodsIcon'", ImageType.class);
        target.tvItemSalesRecordGoodsName = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordGoodsName, "field 'tvItemSalesRecordGoodsName'", TextView.class);
        target.tvItemSalesRecordGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordGoodsNum, "field 'tvItemSalesRecordGoodsNum'", ParfoisDecimalTextView.class);
        target.tvItemSalesRecordGoodsOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordGoodsOrderPrice, "field 'tvItemSalesRecordGoodsOrderPrice'", ParfoisDecimalTextView.class);
        target.tvItemSalesRecordGoodsReturn = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordGoodsReturn, "field 'tvItemSalesRecordGoodsReturn'", TextView.class);
        target.tvItemSalesRecordGoodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordGoodsOriginPrice, "field 'tvItemSalesRecordGoodsOriginPrice'", ParfoisDecimalTextView.class);
        target.tvItemSalesRecordGoodsDiscount = Utils.findRequiredViewAsType(source, R.id.tvItemSalesRecordGoodsDiscount, "field 'tvItemSalesRecordGoodsDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesRecordListAdapter.ViewHolder target = this.target;
        // A second call to unbind reaches this check with target already null and throws, rather
        // than silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the holder is released even
        // though its own fields are then nulled through the local copy.
        this.target = null;

        target.ivItemSalesRecordGoodsIcon = null;
        target.tvItemSalesRecordGoodsName = null;
        target.tvItemSalesRecordGoodsNum = null;
        target.tvItemSalesRecordGoodsOrderPrice = null;
        target.tvItemSalesRecordGoodsReturn = null;
        target.tvItemSalesRecordGoodsOriginPrice = null;
        target.tvItemSalesRecordGoodsDiscount = null;
    }
}
