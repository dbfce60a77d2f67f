/*
 * Binds the payment group screen: four required display views go into SalesGroupActivity fields,
 * and two click-only views, btnTopLeft and btnPaymentGroupChooseSure, go to its onViewClicked.
 * Every lookup is required, so a layout missing any of these ids, or declaring one with another
 * class, makes the constructor throw. unbind clears the fields and detaches both listeners, and it
 * throws if called a second time.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesGroupActivity_ViewBinding implements Unbinder {
    private SalesGroupActivity target;

    private View btnTopLeftClickView;
    private View btnPaymentGroupChooseSureClickView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    public SalesGroupActivity_ViewBinding(SalesGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalesGroupActivity_ViewBinding(final SalesGroupActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", ParfoisDecimalTextView.class);
        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rvPayment, "field 'rvPayment'", RecyclerView.class);
        target.tv_choose_payWay = Utils.findRequiredViewAsType(source, R.id.tv_choose_payWay, "field 'tv_choose_payWay'", TextView.class);
        View view;
        // Neither click view gets an activity field, so onViewClicked must tell them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPaymentGroupChooseSure, "method 'onViewClicked'");
        btnPaymentGroupChooseSureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SalesGroupActivity target = this.target;
        // A null target means unbind already ran; this check stops a second clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.tvAmount = null;
        target.rvPayment = null;
        target.tv_choose_payWay = null;

        // Both click views are non-null here, because construction either stored them or threw.
        btnTopLeftClickView.setOnClickListener(null);
        btnTopLeftClickView = null;
        btnPaymentGroupChooseSureClickView.setOnClickListener(null);
        btnPaymentGroupChooseSureClickView = null;
    }
}
