/*
 * Connects PraiseActivity to its layout by looking up the five annotated views and casting them
 * into the activity's fields. It also wires the back and praise views to onViewClicked through
 * debouncing listeners. unbind reverses this once, clearing fields and listeners and refusing a
 * second call.
 */
package com.MelneRel.five.main.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PraiseActivity_ViewBinding implements Unbinder {
    private PraiseActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View view2131755890;
    private View view2131755766;

    @UiThread
    public PraiseActivity_ViewBinding(PraiseActivity target) {
        // Uses the window's decor view as the search root, so the views must already be in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PraiseActivity_ViewBinding(final PraiseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        view2131755890 = view;
        // Debouncing drops a second click that arrives before the first has been handled, so a
        // quick double tap calls onViewClicked once. Both views share that method, which switches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_praise, "field 'btnPraise' and method 'onViewClicked'");
        target.btnPraise = Utils.castView(view, R.id.btn_praise, "field 'btnPraise'", Button.class);
        view2131755766 = view;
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
        PraiseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail with the exception above.
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleName = null;
        target.btnTopLeft = null;
        target.txtTitleRightName = null;
        target.btnPraise = null;

        view2131755890.setOnClickListener(null);
        view2131755890 = null;
        view2131755766.setOnClickListener(null);
        view2131755766 = null;
    }
}
