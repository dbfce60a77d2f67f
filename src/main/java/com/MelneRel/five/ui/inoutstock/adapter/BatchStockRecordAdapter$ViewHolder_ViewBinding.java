/*
 * Fills the eleven view fields of one BatchStockRecordAdapter row holder from that row's root view
 * and clears them again in unbind. There are no click handlers here, so unbind only resets fields.
 * Every lookup is required, so the row layout must contain each id with a compatible view class,
 * or construction throws.
 */
package com.MelneRel.five.ui.inoutstock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class BatchStockRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BatchStockRecordAdapter.ViewHolder target;

    @UiThread
    public BatchStockRecordAdapter$ViewHolder_ViewBinding(BatchStockRecordAdapter.ViewHolder target, View source) {
        // Kept so unbind can find the holder. A null value means the bindings have already been
        // cleared.
        this.target = target;

        // The field is typed LinearLayout, so the lookup fails if the layout's view with this id
        // is any other kind of view.
        target.tvItemBatchStockRecordDateInfo = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordDateInfo, "field 'tvItemBatchStockRecordDateInfo'", LinearLayout.class);
        target.tvItemBatchStockRecordDay = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordDay, "field 'tvItemBatchStockRecordDay'", TextView.class);
        target.tvItemBatchStockRecordOut = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordOut, "field 'tvItemBatchStockRecordOut'", ParfoisDecimalTextView.class);
        target.tvItemBatchStockRecordIn = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordIn, "field 'tvItemBatchStockRecordIn'", ParfoisDecimalTextView.class);
        // Bound as a plain View, so only the id has to exist.
        target.viewItemBatchStockRecordLine = Utils.findRequiredView(source, R.id.viewItemBatchStockRecordLine, "field 'viewItemBatchStockRecordLine'");
        // The view is cast to the app's ImageType widget, so the layout must declare that class
        // for this id.
        target.ivItemBatchStockRecordIcon = Utils.findRequiredViewAsType(source, R.id.ivItemBatchStockRecordIcon, "field 'ivItemBatchStockRecordIcon'", ImageType.class);
        target.tvItemBatchStockRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordName, "field 'tvItemBatchStockRecordName'", TextView.class);
        target.tvItemBatchStockRecordTypeTag = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordTypeTag, "field 'tvItemBatchStockRecordTypeTag'", TextView.class);
        target.tvItemBatchStockRecordTime = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordTime, "field 'tvItemBatchStockRecordTime'", TextView.class);
        target.tvItemBatchStockRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordMoney, "field 'tvItemBatchStockRecordMoney'", ParfoisDecimalTextView.class);
        target.tvItemBatchStockRecordNum = Utils.findRequiredViewAsType(source, R.id.tvItemBatchStockRecordNum, "field 'tvItemBatchStockRecordNum'", ParfoisDecimalTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatchStockRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws instead of clearing twice.
        this.target = null;

        // The holder's fields are emptied so it no longer keeps the row's child views.
        target.tvItemBatchStockRecordDateInfo = null;
        target.tvItemBatchStockRecordDay = null;
        target.tvItemBatchStockRecordOut = null;
        target.tvItemBatchStockRecordIn = null;
        target.viewItemBatchStockRecordLine = null;
        target.ivItemBatchStockRecordIcon = null;
        target.tvItemBatchStockRecordName = null;
        target.tvItemBatchStockRecordTypeTag = null;
        target.tvItemBatchStockRecordTime = null;
        target.tvItemBatchStockRecordMoney = null;
        target.tvItemBatchStockRecordNum = null;
    }
}
