/*
 * Binds StaffPerformanceRecordDetailActivity's view fields to views in its layout, and wires the
 * top-left button to the activity's onViewClicked through a debouncing listener. The one-argument
 * constructor searches the window's decor view. The two-argument constructor searches any root
 * view it is given. unbind reverses the work: it nulls every bound field and detaches the click
 * listener. It can run only once, because a second call finds target already cleared and throws.
 */
package com.MelneRel.ui.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class StaffPerformanceRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the bound fields. It is set to null on unbind, which is how a
     * repeated unbind is detected.
     */
    private StaffPerformanceRecordDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View btnTopLeftView;

    @UiThread
    public StaffPerformanceRecordDetailActivity_ViewBinding(StaffPerformanceRecordDetailActivity target) {
        // The decor view covers the whole window content, so setContentView must already have run.
        // Otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffPerformanceRecordDetailActivity_ViewBinding(StaffPerformanceRecordDetailActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.tvStaffPerformanceRecordDetailSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordDetailSaleMoney, "field 'tvStaffPerformanceRecordDetailSaleMoney'", ParfoisDecimalTextView.class);
        target.tvStaffPerformanceRecordDetailCommissionMoney = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordDetailCommissionMoney, "field 'tvStaffPerformanceRecordDetailCommissionMoney'", ParfoisDecimalTextView.class);
        target.tvStaffPerformanceRecordDetailName = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordDetailName, "field 'tvStaffPerformanceRecordDetailName'", TextView.class);
        target.tvStaffPerformanceRecordDetailSaleNum = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordDetailSaleNum, "field 'tvStaffPerformanceRecordDetailSaleNum'", TextView.class);
        target.llStaffPerformanceRecordDetailSaleNum = Utils.findRequiredViewAsType(source, R.id.llStaffPerformanceRecordDetailSaleNum, "field 'llStaffPerformanceRecordDetailSaleNum'", LinearLayout.class);
        target.tvStaffPerformanceRecordDetailCommissionTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordDetailCommissionTypeDesc, "field 'tvStaffPerformanceRecordDetailCommissionTypeDesc'", TextView.class);
        target.tvStaffPerformanceRecordDetailSaleType = Utils.findRequiredViewAsType(source, R.id.tvStaffPerformanceRecordDetailSaleType, "field 'tvStaffPerformanceRecordDetailSaleType'", TextView.class);
        View view;
        // The description string names the handler method rather than a field, so a missing button
        // is reported against onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffPerformanceRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call fails at the guard above
        // instead of nulling an already released target.
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.tvStaffPerformanceRecordDetailSaleMoney = null;
        target.tvStaffPerformanceRecordDetailCommissionMoney = null;
        target.tvStaffPerformanceRecordDetailName = null;
        target.tvStaffPerformanceRecordDetailSaleNum = null;
        target.llStaffPerformanceRecordDetailSaleNum = null;
        target.tvStaffPerformanceRecordDetailCommissionTypeDesc = null;
        target.tvStaffPerformanceRecordDetailSaleType = null;

        // The anonymous listener captures target, so removing it stops the button from keeping the
        // activity reachable after unbind.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
