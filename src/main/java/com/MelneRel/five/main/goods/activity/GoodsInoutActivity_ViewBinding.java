/*
 * Binds the views of an inventory in/out screen to fields of GoodsInoutActivity, using Butter
 * Knife's Utils helpers. The constructor looks up each view by id in a source view tree, casts it
 * and assigns it to the activity's field. Nine of these views get a debouncing click listener that
 * forwards to the single target.onViewClicked handler. The binding keeps its own references to
 * those nine views so that unbind can later detach their listeners and null every bound field.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsInoutActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value marks the bindings as already
     * cleared.
     */
    private GoodsInoutActivity target;

    /**
     * Each of the nine fields from here to llInOutStockOutputTypeClickable holds a view that
     * received a click listener, so unbind can remove that listener again.
     */
    private View txtTitleRightNameClickable;
    private View etInOutStockInputPriceClickable;
    private View tvAddSerClickable;
    private View tvOutStockSerClickable;
    private View btnInOutStockSureClickable;    //确定出入库
    /**
     * This view is bound only for its click and has no field on the activity, so this reference is
     * the only way unbind can reach it.
     */
    private View btnTopLeftClickable;
    private View llInOutStockInputTimeClickable;    //入库时间
    private View llInOutStockOutputTimeClickable;   //出库时间
    /**
     * Like the two time rows above, this layout is bound only for clicks.
     */
    private View llInOutStockOutputTypeClickable;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public GoodsInoutActivity_ViewBinding(GoodsInoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id looked up here must exist in source; findRequiredView throws when one is missing,
     * and the quoted text names the field or method for that error message.
     */
    public GoodsInoutActivity_ViewBinding(final GoodsInoutActivity target, View source) {
        this.target = target;

        // Scratch variable, reused for each view that needs both a field and a listener.
        View view;

        target.title = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);

        // A single lookup serves both the field and the listener, which is why the description
        // names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameClickable = view;
        // The debouncing listener drops further clicks until it is re-enabled on the main thread,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener passes the clicked view, so onViewClicked has to tell the sources
                // apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });

        target.rgInOutStockSelect = Utils.findRequiredViewAsType(source, R.id.rgInOutStockSelect, "field 'rgInOutStockSelect'", RadioGroup.class);

        target.tvInOutStockNowDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockNowDesc, "field 'tvInOutStockNowDesc'", TextView.class);

        target.llInOutStockInput = Utils.findRequiredViewAsType(source, R.id.llInOutStockInput, "field 'llInOutStockInput'", LinearLayout.class);

        target.etInOutStockInputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputNum, "field 'etInOutStockInputNum'", EditText.class);

       // The price input is an EditText that also gets a click listener, so taps on it go through
       // the same handler as the buttons.
       view = Utils.findRequiredView(source, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice' and method 'onViewClicked'");
        target.etInOutStockInputPrice = Utils.castView(view, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice'", EditText.class);
        etInOutStockInputPriceClickable = view;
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

        // The list is only bound; any adapter or item listener has to be set by the activity
        // itself.
        target.lvSupply = Utils.findRequiredViewAsType(source, R.id.lvSupply, "field 'lvSupply'", ListView.class);

        target.rbInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.rbInOutStockOutput, "field 'rbInOutStockOutput'", RadioButton.class);

        target.rbInOutStockInput = Utils.findRequiredViewAsType(source, R.id.rbInOutStockInput, "field 'rbInOutStockInput'", RadioButton.class);

        // The add control and the outgoing control below both route through the shared handler,
        // like every other clickable here.
        view = Utils.findRequiredView(source, R.id.tvAddSer, "field 'tvAddSer' and method 'onViewClicked'");
        target.tvAddSer = Utils.castView(view, R.id.tvAddSer, "field 'tvAddSer'", TextView.class);
        tvAddSerClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvOutStockSer, "field 'tvOutStockSer' and method 'onViewClicked'");
        target.tvOutStockSer = Utils.castView(view, R.id.tvOutStockSer, "field 'tvOutStockSer'", TextView.class);
        tvOutStockSerClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvoutTitle = Utils.findRequiredViewAsType(source, R.id.tvoutTitle, "field 'tvoutTitle'", TextView.class);

        target.tvLft = Utils.findRequiredViewAsType(source, R.id.tvLft, "field 'tvLft'", TextView.class);

        target.tv_goodsinout_getprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsinout_getprice, "field 'tv_goodsinout_getprice'", TextView.class);
        target.tv_goodsinout_time = Utils.findRequiredViewAsType(source, R.id.tv_goodsinout_time, "field 'tv_goodsinout_time'", TextView.class);
        target.tv_goodsinout_remake = Utils.findRequiredViewAsType(source, R.id.tv_goodsinout_remake, "field 'tv_goodsinout_remake'", TextView.class);
        // The confirm button is both kept as a field and wired for clicks.
        view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "field 'btnInOutStockSure' and method 'onViewClicked'");
        target.btnInOutStockSure = Utils.castView(view, R.id.btnInOutStockSure, "field 'btnInOutStockSure'", Button.class);
        btnInOutStockSureClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // This is a method-only binding: there is no target field, so the error text mentions only
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The input-time row is clickable as a whole layout and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.llInOutStockInputTime, "method 'onViewClicked'");
        llInOutStockInputTimeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.llInOutStockOutputTime, "method 'onViewClicked'");
        llInOutStockOutputTimeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The output-type row is wired last; after this, all nine stored views have listeners.
        view = Utils.findRequiredView(source, R.id.llInOutStockOutputType, "method 'onViewClicked'");
        llInOutStockOutputTypeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    /**
     * Reverses the constructor: it clears every field it assigned on the activity and removes
     * every listener it attached.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared first while the method still uses the
        // activity.
        GoodsInoutActivity target = this.target;
        // A second call to unbind fails here instead of running into null references further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so any later call hits the check above.
        this.target = null;

        // Each view field assigned in the constructor is set to null, letting the activity drop
        // its references to the views.
        target.title = null;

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

        target.lvSupply = null;

        target.rbInOutStockOutput = null;

        target.rbInOutStockInput = null;

        target.tvAddSer = null;

        target.tvOutStockSer = null;

        target.tvoutTitle = null;

        target.tvLft = null;

        target.tv_goodsinout_getprice = null;
        target.tv_goodsinout_time = null;
        target.tv_goodsinout_remake = null;
        target.btnInOutStockSure = null;

        // The anonymous listeners capture the final target parameter, so each one must be removed
        // for the views to stop referring to the activity.
        txtTitleRightNameClickable.setOnClickListener(null);
        // The stored reference is then set to null so the binding itself no longer holds the view;
        // the same pair of steps repeats for the other eight views.
        txtTitleRightNameClickable = null;
        etInOutStockInputPriceClickable.setOnClickListener(null);
        etInOutStockInputPriceClickable = null;
        tvAddSerClickable.setOnClickListener(null);
        tvAddSerClickable = null;
        tvOutStockSerClickable.setOnClickListener(null);
        tvOutStockSerClickable = null;
        btnInOutStockSureClickable.setOnClickListener(null);
        btnInOutStockSureClickable = null;
        btnTopLeftClickable.setOnClickListener(null);
        btnTopLeftClickable = null;
        llInOutStockInputTimeClickable.setOnClickListener(null);
        llInOutStockInputTimeClickable = null;
        llInOutStockOutputTimeClickable.setOnClickListener(null);
        llInOutStockOutputTimeClickable = null;
        llInOutStockOutputTypeClickable.setOnClickListener(null);
        llInOutStockOutputTypeClickable = null;

    }
}
