/*
 * Binds the views of MiniProgramActivity's layout into the activity's fields and routes clicks on
 * eight of them to the activity's single onViewClicked(View) method. The constructor finds each
 * required view under a root view, casts it to the field's type and stores it on the target. Only
 * the clickable views are also kept here, so that unbind can detach their listeners later. unbind
 * clears every bound field and listener and may run only once per instance, since a second call
 * throws.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.widget.ImageType;
import com.jph.takephoto.R;

public class MiniProgramActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null in unbind, and that null is how a repeated unbind
     * is detected.
     */
    private MiniProgramActivity target;

    /**
     * Holds only the views that received a click listener, so unbind can remove those listeners.
     * Views bound without a listener are not kept here.
     */
    private View viewRelaText;
    private View viewTxtTitleRightName;
    private View viewBtnTopLeft;
    private View viewRlpendingShippedNums;
    private View viewRlpendingPaymentNums;
    private View viewRlpendingChekedNums;
    private View viewRlsuccessNums;
    private View viewBtBuyminiprogram;

    @UiThread
    public MiniProgramActivity_ViewBinding(MiniProgramActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or each required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MiniProgramActivity_ViewBinding(final MiniProgramActivity target, View source) {
        // Stored first because unbind reads it, and because the click listeners capture target to
        // forward clicks.
        this.target = target;

        // Reused for each clickable view: the raw View is needed both for the cast into the field
        // and for attaching and later removing the listener.
        View view;
            // The icon id comes from the takephoto library's resources; all other ids are the app's own.
            target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageType.class);
            target.textNameStore = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.text_name_store, "field 'textNameStore'", TextView.class);
            target.textNameAccname = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.text_name_accname, "field 'textNameAccname'", TextView.class);
            // The description text is only used in the error that ButterKnife throws when the id
            // is absent from the layout.
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.rela_text, "field 'relaText' and method 'onViewClicked'");
            // Throws if the view found under rela_text is not a RelativeLayout, so the layout and
            // the field type must agree.
            target.relaText = Utils.castView(view, com.MelneRel.five.R.id.rela_text, "field 'relaText'", RelativeLayout.class);
            viewRelaText = view;
            // ButterKnife's debouncing listener drops a click that arrives while clicks are still
            // disabled after an earlier one. That state is shared by all debounced views, so a
            // fast double tap across two of these views runs only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Every listener forwards to the same onViewClicked, so the activity must tell
                    // views apart, for example by the clicked view's id.
                    target.onViewClicked(p0);
                }
            });
            // Bound for reading and updating only; no listener is attached and no reference is
            // kept for unbind.
            target.rela = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.rela, "field 'rela'", RelativeLayout.class);
            target.relativeAdd = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.relative_add, "field 'relativeAdd'", RelativeLayout.class);
            target.orderSending = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.orderSending, "field 'orderSending'", TextView.class);
            target.orderPaying = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.orderPaying, "field 'orderPaying'", TextView.class);
            target.orderReceived = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.orderReceived, "field 'orderReceived'", TextView.class);
            target.orderAll = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.orderAll, "field 'orderAll'", TextView.class);
            target.tvAllflow = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.tvAllflow, "field 'tvAllflow'", TextView.class);
            target.tvYesterdayfirstflow = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.tvYesterdayfirstflow, "field 'tvYesterdayfirstflow'", TextView.class);
            target.tvYesterdayflow = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.tvYesterdayflow, "field 'tvYesterdayflow'", TextView.class);
            target.tvBrowse = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
            target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
            // The right-hand title text is clickable, while the centre title bound just above is
            // not.
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
            target.txtTitleRightName = Utils.castView(view, com.MelneRel.five.R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
            viewTxtTitleRightName = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // A LinearLayout serves as the top-left button, so its field type is LinearLayout, not
            // Button.
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
            target.btnTopLeft = Utils.castView(view, com.MelneRel.five.R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
            viewBtnTopLeft = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // This view and the next three RelativeLayouts follow the same pattern: find the view,
            // cast it, keep it, and forward its clicks to onViewClicked.
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.rlpendingShippedNums, "field 'rlpendingShippedNums' and method 'onViewClicked'");
            target.rlpendingShippedNums = Utils.castView(view, com.MelneRel.five.R.id.rlpendingShippedNums, "field 'rlpendingShippedNums'", RelativeLayout.class);
            viewRlpendingShippedNums = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.rlpendingPaymentNums, "field 'rlpendingPaymentNums' and method 'onViewClicked'");
            target.rlpendingPaymentNums = Utils.castView(view, com.MelneRel.five.R.id.rlpendingPaymentNums, "field 'rlpendingPaymentNums'", RelativeLayout.class);
            viewRlpendingPaymentNums = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.rlpendingChekedNums, "field 'rlpendingChekedNums' and method 'onViewClicked'");
            target.rlpendingChekedNums = Utils.castView(view, com.MelneRel.five.R.id.rlpendingChekedNums, "field 'rlpendingChekedNums'", RelativeLayout.class);
            viewRlpendingChekedNums = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.rlsuccessNums, "field 'rlsuccessNums' and method 'onViewClicked'");
            target.rlsuccessNums = Utils.castView(view, com.MelneRel.five.R.id.rlsuccessNums, "field 'rlsuccessNums'", RelativeLayout.class);
            viewRlsuccessNums = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // RlguideBuy is display-only; only btBuyminiprogram inside this flow receives clicks.
            target.RlguideBuy = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.RlguideBuy, "field 'RlguideBuy'", RelativeLayout.class);
            // The eighth and last clickable view; its click also goes to onViewClicked with the
            // Button as argument.
            view = Utils.findRequiredView(source, com.MelneRel.five.R.id.btBuyminiprogram, "field 'btBuyminiprogram' and method 'onViewClicked'");
            target.btBuyminiprogram = Utils.castView(view, com.MelneRel.five.R.id.btBuyminiprogram, "field 'btBuyminiprogram'", Button.class);
            viewBtBuyminiprogram = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
    }

    /**
     * Subclasses that override unbind must call this version so the fields and listeners below are
     * still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy is taken before the field is nulled, so the clearing below can still reach
        // the activity. For example, a first call clears everything, and a second call then finds
        // null and throws.
        MiniProgramActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbind; any use of these
        // fields afterwards gets null.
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

            // Each of these fields is non-null here, because the constructor either assigned it or
            // threw before this object existed, and a second unbind throws above before reaching
            // this point.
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
            // Removing the listener drops its reference to the activity, and nulling the field
            // releases the view itself.
            viewBtBuyminiprogram.setOnClickListener(null);
            viewBtBuyminiprogram = null;
    }
}
