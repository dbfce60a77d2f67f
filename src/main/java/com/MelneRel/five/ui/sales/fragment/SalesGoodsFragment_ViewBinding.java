/*
 * Copies the sales goods fragment's views from its inflated layout into the fragment's fields, and
 * sends taps on two of them to the fragment's onViewClicked; unbind undoes both steps. The
 * constructor looks up each id in source as a required view of the given type. The scan icon and
 * the empty-state add button are also kept in view2131755454 and view2131756885 so that unbind can
 * detach their listeners. unbind works once per binding, and a second call throws.
 */
package com.MelneRel.five.ui.sales.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 销售-商品
 */
public class SalesGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the bindings were already
     * cleared.
     */
    private SalesGoodsFragment target;

    /**
     * Holds the scan icon so unbind can remove the click listener set on it.
     */
    private View view2131755454;
    private View view2131756885;

    @UiThread
    public SalesGoodsFragment_ViewBinding(final SalesGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.etSalesGoodsSearch = Utils.findRequiredViewAsType(source, R.id.etSalesGoodsSearch, "field 'etSalesGoodsSearch'", EditText.class);
        // Looked up first as a plain View because this view fills a field and also gets a
        // listener; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.ivSalesGoodsScan, "field 'ivSalesGoodsScan' and method 'onViewClicked'");
        target.ivSalesGoodsScan = Utils.castView(view, R.id.ivSalesGoodsScan, "field 'ivSalesGoodsScan'", ImageView.class);
        view2131755454 = view;
        // Both listeners call the same onViewClicked with the tapped view, so the fragment tells
        // the two buttons apart by that view; Butter Knife's debouncing listener drops a repeat
        // tap made before the last one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSalesGoodsClear = Utils.findRequiredViewAsType(source, R.id.ivSalesGoodsClear, "field 'ivSalesGoodsClear'", ImageView.class);
        target.rvSalesGoodsCategory = Utils.findRequiredViewAsType(source, R.id.rvSalesGoodsCategory, "field 'rvSalesGoodsCategory'", RecyclerView.class);
        target.refreshSalesGoods = Utils.findRequiredViewAsType(source, R.id.refreshSalesGoods, "field 'refreshSalesGoods'", SmartRefreshLayout.class);
        target.rvSalesGoods = Utils.findRequiredViewAsType(source, R.id.rvSalesGoods, "field 'rvSalesGoods'", RecyclerView.class);
        target.llSalesGoodsEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesGoodsEmpty, "field 'llSalesGoodsEmpty'", LinearLayout.class);
        target.lvGoodsMinClassList = Utils.findRequiredViewAsType(source, R.id.lvGoodsMinClassList, "field 'lvGoodsMinClassList'", ListView.class);
        target.tvGoodsListTop = Utils.findRequiredViewAsType(source, R.id.tvGoodsListTop, "field 'tvGoodsListTop'", TextView.class);
        // This button fills no fragment field, so only view2131756885 keeps it, for detaching the
        // listener later.
        view = Utils.findRequiredView(source, R.id.btnSalesGoodsEmptyAdd, "method 'onViewClicked'");
        view2131756885 = view;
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
        SalesGoodsFragment target = this.target;
        // The guard comes before anything is cleared, so a second unbind fails at once instead of
        // dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSalesGoodsSearch = null;
        target.ivSalesGoodsScan = null;
        target.ivSalesGoodsClear = null;
        target.rvSalesGoodsCategory = null;
        target.refreshSalesGoods = null;
        target.rvSalesGoods = null;
        target.llSalesGoodsEmpty = null;
        target.lvGoodsMinClassList = null;
        target.tvGoodsListTop = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment, from views
        // that may outlive this binding.
        view2131755454.setOnClickListener(null);
        view2131755454 = null;
        view2131756885.setOnClickListener(null);
        view2131756885 = null;
    }
}
