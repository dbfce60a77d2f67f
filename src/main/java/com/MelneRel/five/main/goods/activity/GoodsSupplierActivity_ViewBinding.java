/*
 * Binds GoodsSupplierActivity's title texts, supplier list, search box and refresh layout to views
 * found under a root view. It routes clicks on the right title text and the top-left button to the
 * activity's onViewClicked. The constructor fills the activity's fields and keeps the two
 * clickable views, so unbind can later clear both the fields and those listeners.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSupplierActivity_ViewBinding implements Unbinder {

    private GoodsSupplierActivity target;

    private View view7f090197;
    private View view7f090e7b;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * before this runs.
     */
    public GoodsSupplierActivity_ViewBinding(GoodsSupplierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSupplierActivity_ViewBinding(final GoodsSupplierActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // The view is fetched once and then cast because it serves both as a field and as a click
        // source; a missing required view makes the lookup throw rather than leave the field null.
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        view7f090e7b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvSupplier = Utils.findRequiredViewAsType(source, R.id.rvSupplier, "field 'rvSupplier'", RecyclerView.class);
        target.etMemberListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberListSearch, "field 'etMemberListSearch'", MyClearEditText.class);
        target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSupplierActivity target = this.target;
        // A second call throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.rvSupplier = null;
        target.etMemberListSearch = null;
        target.refreshGoodsList = null;

        // Removing the listeners drops the anonymous objects that hold target, so the activity is
        // no longer reachable through its views.
        view7f090e7b.setOnClickListener(null);
        view7f090e7b = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
