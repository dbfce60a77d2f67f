/*
 * Binds the views of SkuInoutActivity's layout into its fields and sends clicks on five views to
 * its onViewClicked handler, then undoes both in unbind. The constructor finds each view under a
 * root view, stores it on the activity and keeps a separate reference to each clicked view so
 * unbind can later remove its listener. The activity's layout must be set before construction.
 * Each instance can be unbound only once, after which target is null.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuInoutActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private SkuInoutActivity target;

    /**
     * Each of the five View fields holds one clickable view found in the constructor, so unbind
     * can detach its listener; they are assigned nowhere else.
     */
    private View view2131296345;

    private View view2131297071;

    private View view2131297075;

    private View view2131297076;

    private View view2131297067;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public SkuInoutActivity_ViewBinding(SkuInoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong type stops binding with
     * an exception whose message names the field or method in the string argument. A layout change
     * that drops or retypes one of these views therefore fails at bind time rather than later.
     * target is final because the anonymous listeners below capture it.
     */
    public SkuInoutActivity_ViewBinding(final SkuInoutActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.tvInOutStockNowDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockNowDesc, "field 'tvInOutStockNowDesc'", TextView.class);
        target.llInOutStockInput = Utils.findRequiredViewAsType(source, R.id.llInOutStockInput, "field 'llInOutStockInput'", LinearLayout.class);
        target.etInOutStockInputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputNum, "field 'etInOutStockInputNum'", EditText.class);
        target.etInOutStockInputPrice = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice'", EditText.class);
        target.tvInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputPriceAvg, "field 'tvInOutStockInputPriceAvg'", TextView.class);
        target.llInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.llInOutStockInputPriceAvg, "field 'llInOutStockInputPriceAvg'", LinearLayout.class);
        target.tvInOutStockInputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputTime, "field 'tvInOutStockInputTime'", TextView.class);
        target.etInOutStockInputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputRemark, "field 'etInOutStockInputRemark'", EditText.class);
        target.llInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.llInOutStockOutput, "field 'llInOutStockOutput'", LinearLayout.class);
        target.etInOutStockOutputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputNum, "field 'etInOutStockOutputNum'", EditText.class);
        target.tvInOutStockOutputType = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputType, "field 'tvInOutStockOutputType'", TextView.class);
        target.tvInOutStockOutputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputTime, "field 'tvInOutStockOutputTime'", TextView.class);
        target.etInOutStockOutputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputRemark, "field 'etInOutStockOutputRemark'", EditText.class);
        target.tv_skuinout_quantity= Utils.findRequiredViewAsType(source, R.id.tv_skuinout_quantity, "field 'tv_skuinout_quantity'", TextView.class);
        target.tv_skuinout_Prcie= Utils.findRequiredViewAsType(source, R.id.tv_skuinout_Prcie, "field 'tv_skuinout_Prcie'", TextView.class);
        target.tv_skuinout_time= Utils.findRequiredViewAsType(source, R.id.tv_skuinout_time, "field 'tv_skuinout_time'", TextView.class);
        target.tv_skuinout_Remake= Utils.findRequiredViewAsType(source, R.id.tv_skuinout_Remake, "field 'tv_skuinout_Remake'", TextView.class);
        // btnInOutStockSure is both a field and a click target, so it is found once as a plain
        // View, cast to Button for the field, and the uncast reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "field 'btnInOutStockSure' and method 'onViewClicked'");
        target.btnInOutStockSure = Utils.castView(view, R.id.btnInOutStockSure, "field 'btnInOutStockSure'", Button.class);
        view2131296345 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being dispatched, which helps keep a quick double tap on Sure from reaching
        // onViewClicked twice. The handler receives the clicked view and must tell the five
        // targets apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_skuinout_leixing = Utils.findRequiredViewAsType(source, R.id.tv_skuinout_leixing, "field 'tv_skuinout_leixing'", TextView.class);
        target.tv_skuinout_times = Utils.findRequiredViewAsType(source, R.id.tv_skuinout_times, "field 'tv_skuinout_times'", TextView.class);
        target.tv_skuinout_remakes = Utils.findRequiredViewAsType(source, R.id.tv_skuinout_remakes, "field 'tv_skuinout_remakes'", TextView.class);
        // The top-left button and the three row layouts below are wired only for clicks and get no
        // activity field; their only reference here is the matching View field.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view2131297067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInOutStockInputTime, "method 'onViewClicked'");
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInOutStockOutputTime, "method 'onViewClicked'");
        view2131297076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInOutStockOutputType, "method 'onViewClicked'");
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: clears every bound field on the activity, then removes the five
     * click listeners, each of which holds the activity.
     */
    @Override
    public void unbind() {
        SkuInoutActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call even if
        // a step below throws.
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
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
        target.tv_skuinout_quantity= null;
        target.tv_skuinout_Prcie= null;
        target.tv_skuinout_time= null;
        target.tv_skuinout_Remake= null;
        target.btnInOutStockSure = null;
        target.tv_skuinout_leixing = null;
        target.tv_skuinout_times = null;
        target.tv_skuinout_remakes = null;

        // Each listener captures the activity, so leaving it on its view would keep the activity
        // reachable from that view. The View fields are used without a null check, which relies on
        // the constructor having completed.
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
        view2131297067.setOnClickListener(null);
        view2131297067 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
    }
}
