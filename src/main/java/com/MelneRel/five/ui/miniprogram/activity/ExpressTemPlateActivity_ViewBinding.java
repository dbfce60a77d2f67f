package com.MelneRel.five.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * Binds ExpressTemPlateActivity: it finds the title views and the list by id and assigns them to
 * the activity's fields. It wires the save title and the back button to onViewClicked through
 * debouncing listeners and keeps both views so unbind can detach their listeners.
 */
public class ExpressTemPlateActivity_ViewBinding implements Unbinder {
    private ExpressTemPlateActivity target;

    private View txtTitleRightNameView;
    private View btnTopLeftView;

    @UiThread
    public ExpressTemPlateActivity_ViewBinding(ExpressTemPlateActivity target) {
        // Searches the whole window's decor view, so setContentView must run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpressTemPlateActivity_ViewBinding(final ExpressTemPlateActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mlvTemplate = Utils.findRequiredViewAsType(source, R.id.mlvTemplate, "field 'mlvTemplate'", ListView.class);
        // The back button is bound only for its click method; it has no activity field, so it is
        // kept only here.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws instead of clearing the fields again.
        ExpressTemPlateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.mlvTemplate = null;

        // Detaching both listeners drops the views' references to the activity.
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
