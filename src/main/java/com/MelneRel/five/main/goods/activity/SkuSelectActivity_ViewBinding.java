/*
 * Binds SkuSelectActivity's top-left button and its two title TextViews, and sends clicks on the
 * button to onViewClicked; unbind clears the three fields and the listener. The button is found
 * once as a View, cast to LinearLayout for the field, and kept in view2131297067 so its listener
 * can be removed later.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuSelectActivity_ViewBinding implements Unbinder {
    private SkuSelectActivity target;

    private View view2131297067;

    /**
     * Uses the decor view as the root, so the activity's layout must already be set.
     */
    public SkuSelectActivity_ViewBinding(SkuSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SkuSelectActivity_ViewBinding(final SkuSelectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        view2131297067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    }

    @Override
    public void unbind() {
        SkuSelectActivity target = this.target;
        // A repeat call throws; target is cleared first, so any later call also fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTopLeft = null;
        target.txtTitleRightName = null;
        target.txtTopTitleCenterName = null;

        view2131297067.setOnClickListener(null);
        view2131297067 = null;
    }
}
