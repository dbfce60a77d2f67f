/*
 * Connects an InOutStockActivity to its layout. The constructor looks up each view by resource id,
 * casts it and stores it in the activity's fields, and attaches click listeners that all forward
 * to the activity's single onViewClicked handler. The seven views that receive listeners are also
 * kept in this object's own fields so that unbind can detach them later. Construction must happen
 * on the UI thread after the layout is in place, and unbind may run once only, because a second
 * call throws.
 */
package com.MelneRel.five.function.inoutstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * Holds the activity and the clickable views between binding and unbind; target becomes null after
 * unbind, which is how a repeated unbind is detected.
 */
public class InOutStockActivity_ViewBinding implements Unbinder {
    private InOutStockActivity target;

    /**
     * Only views with a click listener are kept here, since plain field bindings need no cleanup
     * beyond nulling the activity's fields.
     */
    private View txtTitleRightNameView;
    private View etInOutStockInputPriceView;
    private View btnTopLeftView;
    private View llInOutStockInputTimeView;
    private View llInOutStockOutputTimeView;
    private View llInOutStockOutputTypeView;
    private View btnInOutStockSureView;

    @UiThread
    public InOutStockActivity_ViewBinding(InOutStockActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's current content; call this only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InOutStockActivity_ViewBinding(final InOutStockActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the lookup result is both cast into the activity field
        // and remembered for unbind.
        View view;
        // findRequiredViewAsType throws with the field name when the id is absent or the view has
        // another type, so a layout edit that drops one of these ids fails at binding instead of
        // leaving a null field.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once; the activity tells the sources apart by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rgInOutStockSelect = Utils.findRequiredViewAsType(source, R.id.rgInOutStockSelect, "field 'rgInOutStockSelect'", RadioGroup.class);
        target.tvInOutStockNowDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockNowDesc, "field 'tvInOutStockNowDesc'", TextView.class);
        target.llInOutStockInput = Utils.findRequiredViewAsType(source, R.id.llInOutStockInput, "field 'llInOutStockInput'", LinearLayout.class);
        target.etInOutStockInputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputNum, "field 'etInOutStockInputNum'", EditText.class);
        // The price input also takes clicks, and tapping it calls the same handler as the buttons.
        view = Utils.findRequiredView(source, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice' and method 'onViewClicked'");
        target.etInOutStockInputPrice = Utils.castView(view, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice'", EditText.class);
        etInOutStockInputPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputPriceAvg, "field 'tvInOutStockInputPriceAvg'", TextView.class);
        target.llInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.llInOutStockInputPriceAvg, "field 'llInOutStockInputPriceAvg'", LinearLayout.class);
        target.tvInOutStockInputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputTime, "field 'tvInOutStockInputTime'", TextView.class);
        target.etInOutStockInputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputRemark, "field 'etInOutStockInputRemark'", EditText.class);
        target.llInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.llInOutStockOutput, "field 'llInOutStockOutput'", LinearLayout.class);
        target.etInOutStockOutputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputNum, "field 'etInOutStockOutputNum'", EditText.class);
        target.tvInOutStockOutputType = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputType, "field 'tvInOutStockOutputType'", TextView.class);
        target.tvInOutStockOutputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputTime, "field 'tvInOutStockOutputTime'", TextView.class);
        target.etInOutStockOutputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputRemark, "field 'etInOutStockOutputRemark'", EditText.class);
        // btnTopLeft and the three row containers below have click bindings only, so no activity
        // field is assigned for them.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInOutStockInputTime, "method 'onViewClicked'");
        llInOutStockInputTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInOutStockOutputTime, "method 'onViewClicked'");
        llInOutStockOutputTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInOutStockOutputType, "method 'onViewClicked'");
        llInOutStockOutputTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "method 'onViewClicked'");
        btnInOutStockSureView = view;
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
        // Reading target into a local lets the method clear this.target before touching the
        // fields, and the null check makes a second unbind fail fast.
        InOutStockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that touches these fields sees null, so nothing may
        // use them once unbind has run.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.rgInOutStockSelect = null;
        target.tvInOutStockNowDesc = null;
        target.llInOutStockInput = null;
        target.etInOutStockInputNum = null;
        target.etInOutStockInputPrice = null;
        target.tvInOutStockInputPriceAvg = null;
        target.llInOutStockInputPriceAvg = null;
        target.tvInOutStockInputTime = null;
        target.etInOutStockInputRemark = null;
        target.llInOutStockOutput = null;
        target.etInOutStockOutputNum = null;
        target.tvInOutStockOutputType = null;
        target.tvInOutStockOutputTime = null;
        target.etInOutStockOutputRemark = null;

        // Each anonymous listener captures the activity through target, so removing the listeners
        // stops the views from keeping it reachable.
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        etInOutStockInputPriceView.setOnClickListener(null);
        etInOutStockInputPriceView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        llInOutStockInputTimeView.setOnClickListener(null);
        llInOutStockInputTimeView = null;
        llInOutStockOutputTimeView.setOnClickListener(null);
        llInOutStockOutputTimeView = null;
        llInOutStockOutputTypeView.setOnClickListener(null);
        llInOutStockOutputTypeView = null;
        btnInOutStockSureView.setOnClickListener(null);
        btnInOutStockSureView = null;
    }
}
