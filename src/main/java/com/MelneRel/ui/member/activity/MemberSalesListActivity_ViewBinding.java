/*
 * Connects MemberSalesListActivity to its layout: each bound field is looked up in the source view
 * and cast to its declared type. The five clickable views get debouncing listeners, and each of
 * them forwards to onViewClicked. The clicked views are kept in fields so unbind can detach their
 * listeners. unbind then clears every field and may run only once, because a second call throws.
 */
package com.MelneRel.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberSalesListActivity_ViewBinding implements Unbinder {
    private MemberSalesListActivity target;

    /**
     * References to the click-bound views, held only so unbind can remove their listeners.
     */
    private View view2131758454;
    private View view2131758459;
    private View view2131758452;
    private View view2131758455;
    private View view2131758462;

    @UiThread
    public MemberSalesListActivity_ViewBinding(MemberSalesListActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberSalesListActivity_ViewBinding(final MemberSalesListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, naming the field or method that needed it.
        target.etMemberSalesListSearch = Utils.findRequiredViewAsType(source,
                R.id.etMemberSalesListSearch, "field 'etMemberSalesListSearch'", MyClearEditText.class);
        // This view is both a field and a click target, so it is found once, cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tvMemberSalesListScreening, "field 'tvMemberSalesListScreening' and method 'onViewClicked'");
        target.tvMemberSalesListScreening = Utils.castView(view, R.id.tvMemberSalesListScreening,
                "field 'tvMemberSalesListScreening'", TextView.class);
        view2131758454 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvMemberSalesListDate = Utils.findRequiredViewAsType(source,
                R.id.tvMemberSalesListDate, "field 'tvMemberSalesListDate'", TextView.class);
        target.tvMemberSalesListTotal = Utils.findRequiredViewAsType(source,
                R.id.tvMemberSalesListTotal, "field 'tvMemberSalesListTotal'", ParfoisDecimalTextView.class);
        target.tvMemberSalesListProfit = Utils.findRequiredViewAsType(source,
                R.id.tvMemberSalesListProfit, "field 'tvMemberSalesListProfit'", ParfoisDecimalTextView.class);
        target.refreshMemberSalesList = Utils.findRequiredViewAsType(source,
                R.id.refreshMemberSalesList, "field 'refreshMemberSalesList'", SmartRefreshLayout.class);
        target.rvMemberSalesList = Utils.findRequiredViewAsType(source,
                R.id.rvMemberSalesList, "field 'rvMemberSalesList'", RecyclerView.class);
        target.llMemberSalesListEmpty = Utils.findRequiredViewAsType(source,
                R.id.llMemberSalesListEmpty, "field 'llMemberSalesListEmpty'", LinearLayout.class);
        // The back button, date row, profit hide view and empty-list button have no fields; they
        // are looked up only to attach the click forwarder.
        view = Utils.findRequiredView(source, R.id.ivMemberSalesListBack, "method 'onViewClicked'");
        view2131758452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlMemberSalesListDate, "method 'onViewClicked'");
        view2131758455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvMemberSalesListProfitHide, "method 'onViewClicked'");
        view2131758459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnMemberSalesListEmptyAdd, "method 'onViewClicked'");
        view2131758462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MemberSalesListActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etMemberSalesListSearch = null;
        target.tvMemberSalesListScreening = null;
        target.tvMemberSalesListDate = null;
        target.tvMemberSalesListTotal = null;
        target.tvMemberSalesListProfit = null;
        target.refreshMemberSalesList = null;
        target.rvMemberSalesList = null;
        target.llMemberSalesListEmpty = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        view2131758454.setOnClickListener(null);
        view2131758454 = null;
        view2131758452.setOnClickListener(null);
        view2131758452 = null;
        view2131758455.setOnClickListener(null);
        view2131758455 = null;
        view2131758459.setOnClickListener(null);
        view2131758459 = null;
        view2131758462.setOnClickListener(null);
        view2131758462 = null;
    }
}
