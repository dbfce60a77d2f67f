/*
 * Looks up the expense list screen's views inside a root view, stores them into the activity's
 * fields, and routes taps on five of them to the activity's single onViewClicked handler. The
 * constructor does every lookup and listener wiring in one pass; a required lookup throws when the
 * id is absent or the view has the wrong type, naming the field in its message. References to the
 * clickable views are kept here so unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once per binding.
 */
package com.MelneRel.five.main.expense.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpenditureActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private ExpenditureActivity target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View txtTitleRightNameView;
    private View tvExpenditureListDateView;
    private View addExpenditureView;
    private View txtAddExpendView;
    /**
     * btnTopLeft is bound for clicks only, so this field is its sole reference here.
     */
    private View btnTopLeftView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs, or the required lookups throw.
     */
    public ExpenditureActivity_ViewBinding(ExpenditureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExpenditureActivity_ViewBinding(final ExpenditureActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        View view;
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        // The debouncing listener drops rapid repeat clicks, guarding against double taps; since
        // all five views share one handler, the activity must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvExpenditureListTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalAmount, "field 'tvExpenditureListTotalAmount'", ParfoisDecimalTextView.class);
        target.tvExpenditureListTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalNumber, "field 'tvExpenditureListTotalNumber'", ParfoisDecimalTextView.class);
        view = Utils.findRequiredView(source, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate' and method 'onViewClicked'");
        target.tvExpenditureListDate = Utils.castView(view, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate'", TextView.class);
        tvExpenditureListDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshExpenditureList = Utils.findRequiredViewAsType(source, R.id.refreshExpenditureList, "field 'refreshExpenditureList'", SmartRefreshLayout.class);
        target.rvExpenditureList = Utils.findRequiredViewAsType(source, R.id.rvExpenditureList, "field 'rvExpenditureList'", RecyclerView.class);
        target.llExpenditureListEmpty = Utils.findRequiredViewAsType(source, R.id.llExpenditureListEmpty, "field 'llExpenditureListEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_expenditure, "field 'add_expenditure' and method 'onViewClicked'");
        target.add_expenditure = Utils.castView(view, R.id.add_expenditure, "field 'add_expenditure'", RelativeLayout.class);
        addExpenditureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddExpend, "field 'txtAddExpend' and method 'onViewClicked'");
        target.txtAddExpend = Utils.castView(view, R.id.txtAddExpend, "field 'txtAddExpend'", TextView.class);
        txtAddExpendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTotalAmout = Utils.findRequiredViewAsType(source, R.id.txtTotalAmout, "field 'txtTotalAmout'", TextView.class);
        target.txtTotalNumber = Utils.findRequiredViewAsType(source, R.id.txtTotalNumber, "field 'txtTotalNumber'", TextView.class);
        target.tv_expenditure_no_message = Utils.findRequiredViewAsType(source, R.id.tv_expenditure_no_message, "field 'tv_expenditure_no_message'", TextView.class);
        // Only the listener is wired; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExpenditureActivity target = this.target;
        // A second call fails fast instead of repeating the cleanup on a binding already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the cleanup so the guard above trips on any later call.
        this.target = null;

        // Nulled so the activity stops holding these views once unbinding is done.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.tvExpenditureListTotalAmount = null;
        target.tvExpenditureListTotalNumber = null;
        target.tvExpenditureListDate = null;
        target.refreshExpenditureList = null;
        target.rvExpenditureList = null;
        target.llExpenditureListEmpty = null;
        target.add_expenditure = null;
        target.txtAddExpend = null;
        target.txtTotalAmout = null;
        target.txtTotalNumber = null;
        target.tv_expenditure_no_message = null;

        // Removing each listener breaks the link from the view back to the target captured by its
        // anonymous listener; the view reference is dropped right after.
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        tvExpenditureListDateView.setOnClickListener(null);
        tvExpenditureListDateView = null;
        addExpenditureView.setOnClickListener(null);
        addExpenditureView = null;
        txtAddExpendView.setOnClickListener(null);
        txtAddExpendView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
