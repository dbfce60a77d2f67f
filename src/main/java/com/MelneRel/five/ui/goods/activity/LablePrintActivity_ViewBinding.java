/*
 * Binds the label-print screen's views and click handlers onto a LablePrintActivity, and detaches
 * them again. The constructor looks up each required view under a root view, which defaults to the
 * window's decor view, and assigns it to the matching activity field. It also attaches debouncing
 * click listeners to three views, each forwarding to target.onViewClicked. Those three views are
 * kept in fields only so unbind can remove their listeners. unbind nulls every bound field and may
 * run once, since a second call throws.
 */
package com.MelneRel.five.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LablePrintActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private LablePrintActivity target;

    /**
     * Views that carry listeners, remembered so unbind can set their listeners back to null.
     */
    private View view2131757195;
    private View view2131758805;
    private View view2131755286;

    @UiThread
    public LablePrintActivity_ViewBinding(LablePrintActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LablePrintActivity_ViewBinding(final LablePrintActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.rvSalesGoods = Utils.findRequiredViewAsType(source, R.id.rvSalesGoods, "field 'rvSalesGoods'", RecyclerView.class);
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.isConnet, "field 'isConnet' and method 'onViewClicked'");
        target.isConnet = Utils.castView(view, R.id.isConnet, "field 'isConnet'", TextView.class);
        view2131757195 = view;
        // The anonymous listeners capture the final target, so the activity stays reachable from
        // its views until unbind clears them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
        target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
        target.rvSalesGoodsCategory = Utils.findRequiredViewAsType(source, R.id.rvSalesGoodsCategory, "field 'rvSalesGoodsCategory'", RecyclerView.class);

        // Only a listener is bound here; the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view2131758805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvGoodsDetailprint, "method 'onViewClicked'");
        view2131755286 = view;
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
        LablePrintActivity target = this.target;
        // Rejects a second unbind instead of failing later on the already-null view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.rvSalesGoods = null;
        target.isConnet = null;
        target.tvPrint = null;
        target.refreshGoodsList = null;
        target.rvSalesGoodsCategory = null;

        view2131757195.setOnClickListener(null);
        view2131757195 = null;
        view2131758805.setOnClickListener(null);
        view2131758805 = null;
        view2131755286.setOnClickListener(null);
        view2131755286 = null;
    }
}
