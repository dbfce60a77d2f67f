/*
 * Links ReferralTermsActivity to its layout in the same way as the record screen's binding. It
 * makes required lookups for the two title TextViews and the terms TextView, each throwing when
 * the id is absent or has another type. It also sets a debounced click listener on the back button
 * that forwards to onViewClicked.
 */
package com.MelneRel.ui.referral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ReferralTermsActivity_ViewBinding implements Unbinder {
    private ReferralTermsActivity target;

    private View btnTopLeftView;

    @UiThread
    public ReferralTermsActivity_ViewBinding(ReferralTermsActivity target) {
        // The decor view is used as the search root, so setContentView has to run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReferralTermsActivity_ViewBinding(final ReferralTermsActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName =
            Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName,
            "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName,
            "field 'txtTitleRightName'", TextView.class);
        target.tvReferralTerms = Utils.findRequiredViewAsType(source, R.id.tvReferralTerms,
            "field 'tvReferralTerms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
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
        ReferralTermsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.tvReferralTerms = null;

        // Removing the listener drops the anonymous class, which holds the activity captured as
        // target.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
