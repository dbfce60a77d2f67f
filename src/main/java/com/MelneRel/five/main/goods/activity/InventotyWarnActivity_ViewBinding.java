/*
 * Binds InventotyWarnActivity's title texts, refresh layout and goods list to views found under a
 * root view. Clicks on the top-left button go to the activity's onViewClicked, and unbind reverses
 * all of this.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventotyWarnActivity_ViewBinding implements Unbinder {

    private InventotyWarnActivity target;

    private View view7f090197;

    /**
     * Looks views up from the decor view, so the activity's content must already be set.
     */
    public InventotyWarnActivity_ViewBinding(InventotyWarnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventotyWarnActivity_ViewBinding(final InventotyWarnActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // The right title text is bound here as a plain field with no click listener.
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
        target.lvGoodsList = Utils.findRequiredViewAsType(source, R.id.lvGoodsList, "field 'lvGoodsList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        // The debouncing listener keeps rapid repeated taps on the back button from reaching
        // onViewClicked more than once at a time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InventotyWarnActivity target = this.target;
        // A second unbind throws; the first one nulls the fields and removes the listener, which
        // holds target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.refreshGoodsList = null;
        target.lvGoodsList = null;

        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
