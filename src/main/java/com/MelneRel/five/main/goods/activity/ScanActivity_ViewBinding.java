/*
 * Looks up the scan screen's three clickable views in a view tree, stores them in the
 * ScanActivity's fields and sends every click on them to that activity's single
 * onViewClicked(View) method. The constructor does all of the binding. unbind() later detaches the
 * listeners and clears the fields, and it may succeed only once.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ScanActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(), which sets it to null so that a second call can be detected.
     */
    private ScanActivity target;

    /**
     * Kept so unbind() can remove the click listeners; each is the same instance that was stored
     * in the activity's matching field.
     */
    private View view7f090c73;
    private View view7f0903f4;
    private View view7f090487;

    public ScanActivity_ViewBinding(ScanActivity target) {
        // Searches the window's decor view, so the activity's content must already be set, or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // absent, and castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tvScan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tvScan, "field 'tvScan'", TextView.class);
        view7f090c73 = view;
        // All three listeners call the same onViewClicked, which must tell the views apart by
        // clickedView. The debouncing base class drops a click that arrives while an earlier one
        // is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCancle, "field 'ivCancle' and method 'onViewClicked'");
        target.ivCancle = Utils.castView(view, R.id.ivCancle, "field 'ivCancle'", ImageView.class);
        view7f0903f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
        target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", TextView.class);
        view7f090487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above rejects any later call.
        this.target = null;

        target.tvScan = null;
        target.ivCancle = null;
        target.ivSwitch = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        view7f090c73.setOnClickListener(null);
        view7f090c73 = null;
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
        view7f090487.setOnClickListener(null);
        view7f090487 = null;
    }
}
