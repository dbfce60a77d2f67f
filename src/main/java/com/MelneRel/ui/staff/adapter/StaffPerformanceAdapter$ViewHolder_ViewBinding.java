/*
 * Binds the nine views of one performance-record row into StaffPerformanceAdapter.ViewHolder, and
 * clears them on unbind. The holder's constructor triggers the binding with its row view as the
 * root. Every lookup is required, so a row layout missing any id throws during holder creation.
 * Typed lookups also check the class: the two amount fields must be ParfoisDecimalTextView, and
 * the header must be a RelativeLayout. viewLine is taken as a plain View without a type check.
 * After unbind, target is null and any further unbind throws. Nothing here attaches listeners, so
 * clearing the fields is all unbind has to undo.
 */
package com.MelneRel.ui.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StaffPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on this.
     */
    private StaffPerformanceAdapter.ViewHolder target;

    @UiThread
    public StaffPerformanceAdapter$ViewHolder_ViewBinding(StaffPerformanceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rlItemStaffPerformanceRecordDate = Utils.findRequiredViewAsType(source, R.id.rlItemStaffPerformanceRecordDate, "field 'rlItemStaffPerformanceRecordDate'", RelativeLayout.class);
        target.tvItemStaffPerformanceRecordDate = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordDate, "field 'tvItemStaffPerformanceRecordDate'", TextView.class);
        // The date total and the row amount are declared as ParfoisDecimalTextView, so the layout
        // must use that widget for these ids, or the typed lookup throws.
        target.tvItemStaffPerformanceRecordDateMoney = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordDateMoney, "field 'tvItemStaffPerformanceRecordDateMoney'", ParfoisDecimalTextView.class);
        target.tvItemStaffPerformanceRecordName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordName, "field 'tvItemStaffPerformanceRecordName'", TextView.class);
        target.ivItemStaffPerformanceRecordTag = Utils.findRequiredViewAsType(source, R.id.ivItemStaffPerformanceRecordTag, "field 'ivItemStaffPerformanceRecordTag'", ImageView.class);
        target.tvItemStaffPerformanceRecordMemberName = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMemberName, "field 'tvItemStaffPerformanceRecordMemberName'", TextView.class);
        target.tvItemStaffPerformanceRecordSalesNum = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordSalesNum, "field 'tvItemStaffPerformanceRecordSalesNum'", TextView.class);
        target.tvItemStaffPerformanceRecordMoney = Utils.findRequiredViewAsType(source, R.id.tvItemStaffPerformanceRecordMoney, "field 'tvItemStaffPerformanceRecordMoney'", ParfoisDecimalTextView.class);
        // The divider is bound as a plain View; the adapter only toggles its visibility.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffPerformanceAdapter.ViewHolder target = this.target;
        // Fails on a repeated unbind instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call always hits the guard.
        this.target = null;

        target.rlItemStaffPerformanceRecordDate = null;
        target.tvItemStaffPerformanceRecordDate = null;
        target.tvItemStaffPerformanceRecordDateMoney = null;
        target.tvItemStaffPerformanceRecordName = null;
        target.ivItemStaffPerformanceRecordTag = null;
        target.tvItemStaffPerformanceRecordMemberName = null;
        target.tvItemStaffPerformanceRecordSalesNum = null;
        target.tvItemStaffPerformanceRecordMoney = null;
        target.viewLine = null;
    }
}
