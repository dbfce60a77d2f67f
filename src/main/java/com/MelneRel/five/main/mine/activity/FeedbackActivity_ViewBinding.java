/*
 * Connects seven views of a FeedbackActivity layout to the activity's onClick method, and later
 * disconnects them. The one-argument constructor searches the window's decor view. The
 * two-argument constructor finds each view by id, attaches a debouncing listener that forwards
 * clicks to the target, and keeps the view in a field. unbind uses those fields to remove every
 * listener, and it may be called only once.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as already cleared.
     */
    private FeedbackActivity target;

    /**
     * Each view field exists only so that unbind can remove that view's listener.
     */
    private View view2131755282;
    private View view2131755284;
    private View view2131755805;
    private View view2131755807;
    private View view2131755809;
    private View view2131755811;
    private View view2131755813;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The decor view covers the whole window, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id. The string only names the
        // binding in that error message.
        view = Utils.findRequiredView(source, R.id.btn_suggestions, "method 'onClick'");
        view2131755282 = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // is re-enabled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven views share this one handler, so target.onClick must tell them apart
                // from the clicked view.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onClick'");
        view2131755284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.relPhone, "method 'onClick'");
        view2131755805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_help, "method 'onClick'");
        view2131755807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_suggestions_return, "method 'onClick'");
        view2131755809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechatService, "method 'onClick'");
        view2131755811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBind, "method 'onClick'");
        view2131755813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // This guard makes a second unbind call fail instead of dereferencing the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity alive.
        view2131755282.setOnClickListener(null);
        view2131755282 = null;
        view2131755284.setOnClickListener(null);
        view2131755284 = null;
        view2131755805.setOnClickListener(null);
        view2131755805 = null;
        view2131755807.setOnClickListener(null);
        view2131755807 = null;
        view2131755809.setOnClickListener(null);
        view2131755809 = null;
        view2131755811.setOnClickListener(null);
        view2131755811 = null;
        view2131755813.setOnClickListener(null);
        view2131755813 = null;
    }
}
