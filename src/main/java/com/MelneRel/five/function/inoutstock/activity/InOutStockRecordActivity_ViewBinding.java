/*
 * Connects an InOutStockRecordActivity to its layout: each field is looked up by id and cast into
 * the activity, and clicks on the date label, the back button and the detail cancel view are
 * forwarded to the activity's onViewClicked, which tells them apart by id. Those three clickable
 * views are also kept here so that unbind can detach their listeners. After unbind, the activity's
 * fields are null, and a second call throws.
 */
package com.MelneRel.five.function.inoutstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class InOutStockRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null check in unbind relies on this.
     */
    private InOutStockRecordActivity target;

    private View tvStockRecordDateView;
    private View btnTopLeftView;
    private View tvStockRecordDetailCancelView;

    @UiThread
    public InOutStockRecordActivity_ViewBinding(InOutStockRecordActivity target) {
        // Searches the whole window content, so construct this only after the activity has set its
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InOutStockRecordActivity_ViewBinding(final InOutStockRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field name if the id is missing or the view has a
        // different type, for example if animal_loading were not a LinearLayout.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        // tvStockRecordDate needs both a field and a click listener, so it is found once, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvStockRecordDate, "field 'tvStockRecordDate' and method 'onViewClicked'");
        target.tvStockRecordDate = Utils.castView(view, R.id.tvStockRecordDate, "field 'tvStockRecordDate'", TextView.class);
        tvStockRecordDateView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap on the date label opens one date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordSum, "field 'tvStockRecordSum'", TextView.class);
        target.tvStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordOutput, "field 'tvStockRecordOutput'", TextView.class);
        target.tvStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordInput, "field 'tvStockRecordInput'", TextView.class);
        // The field name loading differs from its id animal_loading, so renaming either side means
        // changing this lookup.
        target.loading = Utils.findRequiredViewAsType(source, R.id.animal_loading, "field 'loading'", LinearLayout.class);
        target.lvStockRecord = Utils.findRequiredViewAsType(source, R.id.lvStockRecord, "field 'lvStockRecord'", ListView.class);
        target.llStockRecordEmpty = Utils.findRequiredViewAsType(source, R.id.llStockRecordEmpty, "field 'llStockRecordEmpty'", LinearLayout.class);
        target.llStockRecordDetail = Utils.findRequiredViewAsType(source, R.id.llStockRecordDetail, "field 'llStockRecordDetail'", LinearLayout.class);
        target.tvStockRecordDetailName = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailName, "field 'tvStockRecordDetailName'", TextView.class);
        target.tvStockRecordDetailNum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailNum, "field 'tvStockRecordDetailNum'", TextView.class);
        target.tvStockRecordDetailNow = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailNow, "field 'tvStockRecordDetailNow'", TextView.class);
        target.tvStockRecordDetailMen = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailMen, "field 'tvStockRecordDetailMen'", TextView.class);
        target.tvStockRecordDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailRemark, "field 'tvStockRecordDetailRemark'", TextView.class);
        // btnTopLeft and tvStockRecordDetailCancel have click bindings only and no activity
        // fields.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStockRecordDetailCancel, "method 'onViewClicked'");
        tvStockRecordDetailCancelView = view;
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
        // Copying target to a local and clearing this.target first makes a repeated unbind fail on
        // the null check.
        InOutStockRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleName = null;
        target.txtTitleRightName = null;
        target.tvStockRecordDate = null;
        target.tvStockRecordSum = null;
        target.tvStockRecordOutput = null;
        target.tvStockRecordInput = null;
        target.loading = null;
        target.lvStockRecord = null;
        target.llStockRecordEmpty = null;
        target.llStockRecordDetail = null;
        target.tvStockRecordDetailName = null;
        target.tvStockRecordDetailNum = null;
        target.tvStockRecordDetailNow = null;
        target.tvStockRecordDetailMen = null;
        target.tvStockRecordDetailRemark = null;

        // Each anonymous listener holds the activity through the captured target, so removing the
        // listeners drops those references.
        tvStockRecordDateView.setOnClickListener(null);
        tvStockRecordDateView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        tvStockRecordDetailCancelView.setOnClickListener(null);
        tvStockRecordDetailCancelView = null;
    }
}
