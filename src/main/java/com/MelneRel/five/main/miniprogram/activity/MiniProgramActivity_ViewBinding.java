/*
 * Wires MiniProgramActivity's @BindView fields and its @OnClick handler to the views of its
 * layout. The constructor looks up each id under the source view and casts the result to the
 * field's type. For the eight clickable ids it also keeps the view in a private field and installs
 * a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling
 * every bound field and clearing those listeners, and it may be called only once.
 */
package com.MelneRel.five.main.miniprogram.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class MiniProgramActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so that a second call can detect that the bindings were already cleared.
     */
    private MiniProgramActivity target;

    /**
     * The clickable views are stored only so unbind can remove the listeners from the same view
     * objects.
     */
    private View viewRelaText;
    private View viewTxtTitleRightName;
    private View viewBtnTopLeft;
    private View viewRlpendingShippedNums;
    private View viewRlpendingPaymentNums;
    private View viewRlpendingChekedNums;
    private View viewRlsuccessNums;
    private View viewBtBuyminiprogram;

    /**
     * Uses the window's decor view as the search root, so every id in the content set by
     * setContentView can be found. The activity therefore binds only after setContentView.
     */
    public MiniProgramActivity_ViewBinding(MiniProgramActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MiniProgramActivity_ViewBinding(final MiniProgramActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and it quotes the field name in the message.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageType.class);
        target.textNameStore = Utils.findRequiredViewAsType(source, R.id.text_name_store, "field 'textNameStore'", TextView.class);
        target.textNameAccname = Utils.findRequiredViewAsType(source, R.id.text_name_accname, "field 'textNameAccname'", TextView.class);
        // Each clickable view is looked up once and kept in view, so the same object receives both
        // the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.rela_text, "field 'relaText' and method 'onViewClicked'");
        target.relaText = Utils.castView(view, R.id.rela_text, "field 'relaText'", RelativeLayout.class);
        viewRelaText = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rela and relativeAdd are bound as fields only and get no click handler.
        target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
        target.relativeAdd = Utils.findRequiredViewAsType(source, R.id.relative_add, "field 'relativeAdd'", RelativeLayout.class);
        target.orderSending = Utils.findRequiredViewAsType(source, R.id.orderSending, "field 'orderSending'", TextView.class);
        target.orderPaying = Utils.findRequiredViewAsType(source, R.id.orderPaying, "field 'orderPaying'", TextView.class);
        target.orderReceived = Utils.findRequiredViewAsType(source, R.id.orderReceived, "field 'orderReceived'", TextView.class);
        target.orderAll = Utils.findRequiredViewAsType(source, R.id.orderAll, "field 'orderAll'", TextView.class);
        target.tvAllflow = Utils.findRequiredViewAsType(source, R.id.tvAllflow, "field 'tvAllflow'", TextView.class);
        target.tvYesterdayfirstflow = Utils.findRequiredViewAsType(source, R.id.tvYesterdayfirstflow, "field 'tvYesterdayfirstflow'", TextView.class);
        target.tvYesterdayflow = Utils.findRequiredViewAsType(source, R.id.tvYesterdayflow, "field 'tvYesterdayflow'", TextView.class);
        target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        viewTxtTitleRightName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        viewBtnTopLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlpendingShippedNums, "field 'rlpendingShippedNums' and method 'onViewClicked'");
        target.rlpendingShippedNums = Utils.castView(view, R.id.rlpendingShippedNums, "field 'rlpendingShippedNums'", RelativeLayout.class);
        viewRlpendingShippedNums = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlpendingPaymentNums, "field 'rlpendingPaymentNums' and method 'onViewClicked'");
        target.rlpendingPaymentNums = Utils.castView(view, R.id.rlpendingPaymentNums, "field 'rlpendingPaymentNums'", RelativeLayout.class);
        viewRlpendingPaymentNums = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlpendingChekedNums, "field 'rlpendingChekedNums' and method 'onViewClicked'");
        target.rlpendingChekedNums = Utils.castView(view, R.id.rlpendingChekedNums, "field 'rlpendingChekedNums'", RelativeLayout.class);
        viewRlpendingChekedNums = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlsuccessNums, "field 'rlsuccessNums' and method 'onViewClicked'");
        target.rlsuccessNums = Utils.castView(view, R.id.rlsuccessNums, "field 'rlsuccessNums'", RelativeLayout.class);
        viewRlsuccessNums = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // RlguideBuy gets no listener; the activity only changes its visibility.
        target.RlguideBuy = Utils.findRequiredViewAsType(source, R.id.RlguideBuy, "field 'RlguideBuy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btBuyminiprogram, "field 'btBuyminiprogram' and method 'onViewClicked'");
        target.btBuyminiprogram = Utils.castView(view, R.id.btBuyminiprogram, "field 'btBuyminiprogram'", Button.class);
        viewBtBuyminiprogram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MiniProgramActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout; any activity code that
        // runs later and touches them will find null.
        target.icon = null;
        target.textNameStore = null;
        target.textNameAccname = null;
        target.relaText = null;
        target.rela = null;
        target.relativeAdd = null;
        target.orderSending = null;
        target.orderPaying = null;
        target.orderReceived = null;
        target.orderAll = null;
        target.tvAllflow = null;
        target.tvYesterdayfirstflow = null;
        target.tvYesterdayflow = null;
        target.tvBrowse = null;
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.btnTopLeft = null;
        target.rlpendingShippedNums = null;
        target.rlpendingPaymentNums = null;
        target.rlpendingChekedNums = null;
        target.rlsuccessNums = null;
        target.RlguideBuy = null;
        target.btBuyminiprogram = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // back into the activity.
        viewRelaText.setOnClickListener(null);
        viewRelaText = null;
        viewTxtTitleRightName.setOnClickListener(null);
        viewTxtTitleRightName = null;
        viewBtnTopLeft.setOnClickListener(null);
        viewBtnTopLeft = null;
        viewRlpendingShippedNums.setOnClickListener(null);
        viewRlpendingShippedNums = null;
        viewRlpendingPaymentNums.setOnClickListener(null);
        viewRlpendingPaymentNums = null;
        viewRlpendingChekedNums.setOnClickListener(null);
        viewRlpendingChekedNums = null;
        viewRlsuccessNums.setOnClickListener(null);
        viewRlsuccessNums = null;
        viewBtBuyminiprogram.setOnClickListener(null);
        viewBtBuyminiprogram = null;
    }
}
