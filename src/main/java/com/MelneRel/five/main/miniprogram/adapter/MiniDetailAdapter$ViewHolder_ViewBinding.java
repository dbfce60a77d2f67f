package com.MelneRel.five.main.miniprogram.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

/**
 * Fills the MiniDetailAdapter.ViewHolder fields from its item view. Each lookup throws if the id
 * is missing or the view is not of the stated class.
 */
public class MiniDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MiniDetailAdapter.ViewHolder target;

    @UiThread
    public MiniDetailAdapter$ViewHolder_ViewBinding(MiniDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // The layout view for this id must be an ImageType, or the cast check throws.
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
        // Clears the field before nulling the views, so a second unbind() throws instead of
        // repeating.
        MiniDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the holder's fields are nulled. No listeners were set in this binding, so there is
        // nothing to detach.
        target.ivItemSalesRecordGoodsIcon = null;
        target.tvItemSalesRecordGoodsName = null;
        target.tvItemSalesRecordGoodsNum = null;
        target.tvItemSalesRecordGoodsOrderPrice = null;
        target.tvItemSalesRecordGoodsReturn = null;
        target.tvItemSalesRecordGoodsOriginPrice = null;
        target.tvItemSalesRecordGoodsDiscount = null;
    }
}
