/*
 * Binds seven views of an OnlinePopup.ViewHolder from a source view. Each view is found by
 * resource ID, checked against its expected type and stored in the holder's field. Construction
 * fails if any view is missing or has a different type. No click listeners are attached here, so
 * unbind only clears its own reference and then nulls the holder's fields.
 */
package com.MelneRel.five.main.query.model;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class OnlinePopup$ViewHolder_ViewBinding implements Unbinder {
    private OnlinePopup.ViewHolder target;

    public OnlinePopup$ViewHolder_ViewBinding(OnlinePopup.ViewHolder target, View source) {
        this.target = target;


        target.rvSalesOperator = Utils.findRequiredViewAsType(source, R.id.rvSalesOperator, "field 'rvSalesOperator'", RecyclerView.class);
        // tvCancel is bound as a RelativeLayout, not a TextView, which matches the type declared
        // in OnlinePopup.ViewHolder.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", RelativeLayout.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        target.cbOperator = Utils.findRequiredViewAsType(source, R.id.cbOperator, "field 'cbOperator'", CheckBox.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
        target.llSales = Utils.findRequiredViewAsType(source, R.id.llSales, "field 'llSales'", LinearLayout.class);
        target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rlDismiss, "field 'rlDismiss'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OnlinePopup.ViewHolder target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvSalesOperator = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.cbOperator = null;
        target.tvSales = null;
        target.llSales = null;
        target.rlDismiss = null;


    }
}
