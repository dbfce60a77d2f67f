/*
 * Connects ReferralRecordActivity to its layout. The constructor looks up each field view by id,
 * failing as soon as one is missing or has the wrong type, and wires the back button to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and
 * removing the listener, and it may run only once.
 */
package com.MelneRel.ui.referral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ReferralRecordActivity_ViewBinding implements Unbinder {
    private ReferralRecordActivity target;

    private View btnTopLeftView;

    @UiThread
    public ReferralRecordActivity_ViewBinding(ReferralRecordActivity target) {
        // With no view given, the window's decor view becomes the search root, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReferralRecordActivity_ViewBinding(final ReferralRecordActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName =
            Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName,
            "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName,
            "field 'txtTitleRightName'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount,
            "field 'tvTotalCount'", TextView.class);
        target.rvReferralRecord = Utils.findRequiredViewAsType(source, R.id.rvReferralRecord,
            "field 'rvReferralRecord'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReferralRecordActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.tvTotalCount = null;
        target.rvReferralRecord = null;

        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
