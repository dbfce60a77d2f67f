/*
 * Binds the views of BatchStockRecordActivity's layout into the activity's fields and sends clicks
 * from six views to the activity's single onViewClicked method, which receives the clicked view so
 * it can tell them apart by id. The one-argument constructor searches the window's decor view, and
 * the two-argument constructor searches any given root. Each clickable view is also kept in a
 * field of this object, so unbind can still remove its listener after the activity's fields are
 * cleared. unbind is meant to run once; a second call throws.
 */
package com.MelneRel.five.ui.inoutstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchStockRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released, which is the state unbind checks.
     */
    private BatchStockRecordActivity target;

    /**
     * These six fields hold the views that have click listeners. btnTopLeft, tvBatchStockRecordOut
     * and tvBatchStockRecordIn have no field on the activity, so these references are the only way
     * unbind can reach them to remove their listeners.
     */
    private View txtTitleRightNameView;
    private View tvBatchStockRecordDateView;
    private View ivCancleView;
    private View btnTopLeftView;
    private View tvBatchStockRecordOutView;
    private View tvBatchStockRecordInView;

    @UiThread
    public BatchStockRecordActivity_ViewBinding(BatchStockRecordActivity target) {
        // The activity's content view must already be set before this runs, or the required
        // lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchStockRecordActivity_ViewBinding(final BatchStockRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the binding in that error.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        // A view that is both a field and a click target is looked up once, then cast for the
        // field and cached for unbind.
        View view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor calls the same method, so onViewClicked must
                // switch on the view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBatchStockRecordDate, "field 'tvBatchStockRecordDate' and method 'onViewClicked'");
        target.tvBatchStockRecordDate = Utils.castView(view, R.id.tvBatchStockRecordDate, "field 'tvBatchStockRecordDate'", TextView.class);
        tvBatchStockRecordDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBatchStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordSum, "field 'tvBatchStockRecordSum'", ParfoisDecimalTextView.class);
        target.tvBatchStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordOutput, "field 'tvBatchStockRecordOutput'", ParfoisDecimalTextView.class);
        target.tvBatchStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordInput, "field 'tvBatchStockRecordInput'", ParfoisDecimalTextView.class);
        target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
        target.rvBatchStockRecord = Utils.findRequiredViewAsType(source, R.id.rvBatchStockRecord, "field 'rvBatchStockRecord'", RecyclerView.class);
        target.rlVariable = Utils.findRequiredViewAsType(source, R.id.rlVariable, "field 'rlVariable'", RelativeLayout.class);
        target.tvBatchStockRecordChange = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordChange, "field 'tvBatchStockRecordChange'", ParfoisDecimalTextView.class);
        view = Utils.findRequiredView(source, R.id.ivCancle, "field 'ivCancle' and method 'onViewClicked'");
        target.ivCancle = Utils.castView(view, R.id.ivCancle, "field 'ivCancle'", ImageView.class);
        ivCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // vwBottom is bound as a plain View, so no cast or type check is applied.
        target.vwBottom = Utils.findRequiredView(source, R.id.vwBottom, "field 'vwBottom'");
        // This view is bound only for its click handler; nothing is assigned on the activity.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBatchStockRecordOut, "method 'onViewClicked'");
        tvBatchStockRecordOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBatchStockRecordIn, "method 'onViewClicked'");
        tvBatchStockRecordInView = view;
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
        BatchStockRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the teardown, so any later call hits the check above.
        this.target = null;

        // Clearing the fields stops the activity from holding on to its views once the bindings
        // are released.
        target.txtTopTitleCenterName = null;
        target.txtTitleName = null;
        target.txtTitleRightName = null;
        target.tvBatchStockRecordDate = null;
        target.tvBatchStockRecordSum = null;
        target.tvBatchStockRecordOutput = null;
        target.tvBatchStockRecordInput = null;
        target.refreshBatchStockRecordList = null;
        target.rvBatchStockRecord = null;
        target.rlVariable = null;
        target.tvBatchStockRecordChange = null;
        target.ivCancle = null;
        target.vwBottom = null;

        // Each anonymous listener captures target, so a view left with its listener would keep the
        // activity reachable.
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        tvBatchStockRecordDateView.setOnClickListener(null);
        tvBatchStockRecordDateView = null;
        ivCancleView.setOnClickListener(null);
        ivCancleView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        tvBatchStockRecordOutView.setOnClickListener(null);
        tvBatchStockRecordOutView = null;
        tvBatchStockRecordInView.setOnClickListener(null);
        tvBatchStockRecordInView = null;
    }
}
