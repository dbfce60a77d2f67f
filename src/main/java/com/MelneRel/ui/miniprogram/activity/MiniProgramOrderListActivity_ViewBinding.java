/*
 * Wires the order-list screen's views into the fields of a MiniProgramOrderListActivity and sends
 * clicks on four of them to that activity's single onViewClicked method. The constructor looks up
 * each view by id inside a root view, casts it to the field's type and stores it. It also keeps
 * its own reference to each clickable view. unbind reverses all of this once: it clears the
 * activity's fields, then uses those kept references to remove the click listeners, because by
 * then the activity's fields are already null.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiniProgramOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private MiniProgramOrderListActivity target;

    /**
     * These four views carry click listeners, so they are kept here for unbind to detach; the
     * activity's own fields for them are cleared before the listeners are removed.
     */
    private View tvExpenditureListDateView;
    private View txtTitleRightNameView;
    private View btnTopLeftView;
    private View ivCodeView;

    @UiThread
    public MiniProgramOrderListActivity_ViewBinding(MiniProgramOrderListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MiniProgramOrderListActivity_ViewBinding(final MiniProgramOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and uses this description
        // text in the error. The lookup is separate from the cast because the raw view is also
        // needed for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate' and method 'onViewClicked'");
        target.tvExpenditureListDate = Utils.castView(view, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate'", TextView.class);
        tvExpenditureListDateView = view;
        // A DebouncingOnClickListener ignores a second click that arrives before the first has
        // finished being handled. All four clickable views share onViewClicked, which must tell
        // them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without listeners are found and cast in a single call. A wrong widget type in the
        // layout fails here, at bind time, rather than later when the view is used.
        target.txtTotalAmout = Utils.findRequiredViewAsType(source, R.id.txtTotalAmout, "field 'txtTotalAmout'", TextView.class);
        target.tvExpenditureListTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalAmount, "field 'tvExpenditureListTotalAmount'", TextView.class);
        target.txtTotalNumber = Utils.findRequiredViewAsType(source, R.id.txtTotalNumber, "field 'txtTotalNumber'", TextView.class);
        target.tvExpenditureListTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalNumber, "field 'tvExpenditureListTotalNumber'", TextView.class);
        target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
        target.txtAddExpend = Utils.findRequiredViewAsType(source, R.id.txtAddExpend, "field 'txtAddExpend'", TextView.class);
        target.llExpenditureListEmpty = Utils.findRequiredViewAsType(source, R.id.llExpenditureListEmpty, "field 'llExpenditureListEmpty'", LinearLayout.class);
        target.rvExpenditureList = Utils.findRequiredViewAsType(source, R.id.rvExpenditureList, "field 'rvExpenditureList'", RecyclerView.class);
        target.refreshExpenditureList = Utils.findRequiredViewAsType(source, R.id.refreshExpenditureList, "field 'refreshExpenditureList'", SmartRefreshLayout.class);
        target.addExpenditure = Utils.findRequiredViewAsType(source, R.id.add_expenditure, "field 'addExpenditure'", RelativeLayout.class);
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
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Code, "field 'iv_Code' and method 'onViewClicked'");
        target.iv_Code = Utils.castView(view, R.id.iv_Code, "field 'iv_Code'", ImageView.class);
        ivCodeView = view;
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
        MiniProgramOrderListActivity target = this.target;
        // unbind may be called only once; a second call fails here instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is detached first, so a repeated call hits the check above even if clearing
        // the fields below fails partway through.
        this.target = null;

        target.tvExpenditureListDate = null;
        target.txtTotalAmout = null;
        target.tvExpenditureListTotalAmount = null;
        target.txtTotalNumber = null;
        target.tvExpenditureListTotalNumber = null;
        target.llRelative = null;
        target.txtAddExpend = null;
        target.llExpenditureListEmpty = null;
        target.rvExpenditureList = null;
        target.refreshExpenditureList = null;
        target.addExpenditure = null;
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.btnTopLeft = null;
        target.iv_Code = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the screen does not keep the activity in memory.
        tvExpenditureListDateView.setOnClickListener(null);
        tvExpenditureListDateView = null;
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
    }
}
