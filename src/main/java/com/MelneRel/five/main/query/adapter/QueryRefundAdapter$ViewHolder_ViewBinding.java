/*
 * Connects QueryRefundAdapter.ViewHolder to the item_query_refund views. The constructor finds
 * each of the eight views by id in the row root and assigns it to the matching holder field, and
 * unbind releases them. Every lookup is required, so a layout that lacks an id or holds a view of
 * another type fails while the holder is built, not later at bind time.
 */
package com.MelneRel.five.main.query.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.SYHEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class QueryRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QueryRefundAdapter.ViewHolder target;

    public QueryRefundAdapter$ViewHolder_ViewBinding(QueryRefundAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageType.class);
        target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
        target.tvRealpay = Utils.findRequiredViewAsType(source, R.id.tvRealpay, "field 'tvRealpay'", ParfoisDecimalTextView.class);
        target.tvWillRefundQuantity = Utils.findRequiredViewAsType(source, R.id.tvWillRefundQuantity, "field 'tvWillRefundQuantity'", TextView.class);
        target.ivSubtract = Utils.findRequiredViewAsType(source, R.id.ivSubtract, "field 'ivSubtract'", ImageView.class);
        target.tvRefundQuantity = Utils.findRequiredViewAsType(source, R.id.tvRefundQuantity, "field 'tvRefundQuantity'", SYHEditText.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        // The divider is kept as a plain View, so no type is checked for it.
        target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        QueryRefundAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the check above and throw.
        this.target = null;

        target.ivPicture = null;
        target.tvDisplay = null;
        target.tvRealpay = null;
        target.tvWillRefundQuantity = null;
        target.ivSubtract = null;
        target.tvRefundQuantity = null;
        target.ivAdd = null;
        target.vDivider = null;
    }
}
