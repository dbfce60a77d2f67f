/*
 * Connects the detail activity's annotated fields and back-button handler to real views, and later
 * disconnects them. A constructor looks up each view by ID under the given root and assigns it to
 * the activity's package-visible field. It then attaches a debouncing click listener to the back
 * button that forwards to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listener, and can succeed only once per binding.
 */
package com.MelneRel.five.main.staff.activity;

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
     * The activity being bound; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private StaffPerformanceRecordDetailActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View btnTopLeftView;

    public StaffPerformanceRecordDetailActivity_ViewBinding(StaffPerformanceRecordDetailActivity target) {
        // With no root given, the search starts from the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public StaffPerformanceRecordDetailActivity_ViewBinding(final StaffPerformanceRecordDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the ID is missing from the
        // layout or the view has another type, so a layout mismatch surfaces at bind time rather
        // than later.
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
        // The description string names the handler method, so a missing back button reports which
        // method could not be wired.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        // The debouncing listener drops repeat clicks in quick succession, so a fast double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        StaffPerformanceRecordDetailActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before the fields are released.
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

        // Removing the listener stops the button from calling back into an activity whose fields
        // are now null.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
