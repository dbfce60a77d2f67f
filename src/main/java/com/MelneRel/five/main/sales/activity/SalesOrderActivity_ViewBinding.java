/*
 * Finds the views of a SalesOrderActivity layout, stores them into the activity's fields and sends
 * clicks from twelve views to the activity's one onViewClicked method. The constructor does every
 * lookup and attaches every listener in one pass, and throws as soon as a required id is missing
 * or has the wrong type. unbind undoes this by nulling the activity's fields and detaching each
 * listener. The view7f… fields hold the clickable views only so unbind can reach them. unbind may
 * run once: a second call finds target null and throws.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private SalesOrderActivity target;

    /**
     * Clickable views kept for unbind. Five of them (btnTopLeft, llMember, rlBuyCart, rlCustom,
     * rlPresets) have no field on the activity, so this class holds the only references it uses to
     * detach their listeners.
     */
    private View view7f090441;
    private View view7f090cf3;
    private View view7f0903c9;
    private View view7f090c76;
    private View view7f090c0c;
    private View view7f090a89;
    private View view7f090c27;
    private View view7f090197;
    private View view7f090549;
    private View view7f090768;
    private View view7f09077f;
    private View view7f0907e6;

    /**
     * Binds against the window's decor view, so the activity's layout must already be in the
     * window when this runs; otherwise the required lookups below throw.
     */
    public SalesOrderActivity_ViewBinding(SalesOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Ids that are both a field and a click target are found once as a plain View and then cast.
     * That single lookup serves both the field and the listener and is stored in the matching
     * view7f… field.
     */
    public SalesOrderActivity_ViewBinding(final SalesOrderActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent or
        // the view is not a TextView; the quoted description names the field in that message.
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivMemberArrow, "field 'ivMemberArrow' and method 'onViewClicked'");
        target.ivMemberArrow = Utils.castView(view, R.id.ivMemberArrow, "field 'ivMemberArrow'", ImageView.class);
        view7f090441 = view;
        // A debouncing listener drops clicks that arrive before it re-enables after a click, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view p0 itself, so onViewClicked gets the
                // exact source view and must tell the twelve sources apart from it.
                target.onViewClicked(p0);
            }
        });
        // Both amount displays must be ParfoisDecimalTextView in the layout; a plain TextView
        // under these ids fails the type check.
        target.tvBuyQuantity = Utils.findRequiredViewAsType(source, R.id.tvBuyQuantity, "field 'tvBuyQuantity'", ParfoisDecimalTextView.class);
        target.tvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tvBuyAmount, "field 'tvBuyAmount'", ParfoisDecimalTextView.class);
        view = Utils.findRequiredView(source, R.id.tvTicket, "field 'tvTicket' and method 'onViewClicked'");
        target.tvTicket = Utils.castView(view, R.id.tvTicket, "field 'tvTicket'", TextView.class);
        view7f090cf3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgLarge, "field 'imgLarge' and method 'onViewClicked'");
        target.imgLarge = Utils.castView(view, R.id.imgLarge, "field 'imgLarge'", ImageView.class);
        view7f0903c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        view7f090c76 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPresets, "field 'tvPresets' and method 'onViewClicked'");
        target.tvPresets = Utils.castView(view, R.id.tvPresets, "field 'tvPresets'", TextView.class);
        view7f090c0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
        view7f090a89 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The declared class, not the prefix, decides the check here: the view under rlTitN must
        // be a LinearLayout, while rlTab on the next line must be a RelativeLayout.
        target.rlTitN = Utils.findRequiredViewAsType(source, R.id.rlTitN, "field 'rlTitN'", LinearLayout.class);
        target.rlTab = Utils.findRequiredViewAsType(source, R.id.rlTab, "field 'rlTab'", RelativeLayout.class);
        target.tvMemberDis = Utils.findRequiredViewAsType(source, R.id.tvMemberDis, "field 'tvMemberDis'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt' and method 'onViewClicked'");
        target.tvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
        view7f090c27 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_sales_order_OpenOrder = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_OpenOrder, "field 'tv_sales_order_OpenOrder'", TextView.class);
        target.imType = Utils.findRequiredViewAsType(source, R.id.imType, "field 'imType'", AvatarImageView.class);
        // btnTopLeft gets only a listener. The activity has no field for it, so view7f090197 is
        // the only reference this class keeps for unbind.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llMember, rlBuyCart, rlCustom and rlPresets follow the same listener-only pattern as
        // btnTopLeft.
        view = Utils.findRequiredView(source, R.id.llMember, "method 'onViewClicked'");
        view7f090549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlBuyCart, "method 'onViewClicked'");
        view7f090768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCustom, "method 'onViewClicked'");
        view7f09077f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPresets, "method 'onViewClicked'");
        view7f0907e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fields first, then the listeners. After this the activity's view fields are null,
     * so activity code that runs later must not assume they are set.
     */
    @Override
    public void unbind() {
        // Copies target into a local before nulling this.target, so the field clears below still
        // reach the activity.
        SalesOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.ivMemberArrow = null;
        target.tvBuyQuantity = null;
        target.tvBuyAmount = null;
        target.tvTicket = null;
        target.imgLarge = null;
        target.tvSearch = null;
        target.tvPresets = null;
        target.tvCustom = null;
        target.rlTitN = null;
        target.rlTab = null;
        target.tvMemberDis = null;
        target.tvReceipt = null;
        target.tv_sales_order_OpenOrder = null;
        target.imType = null;

        // Removing each listener drops the anonymous listeners, which capture target, so the views
        // no longer keep the activity reachable through them.
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
        view7f090cf3.setOnClickListener(null);
        view7f090cf3 = null;
        view7f0903c9.setOnClickListener(null);
        view7f0903c9 = null;
        view7f090c76.setOnClickListener(null);
        view7f090c76 = null;
        view7f090c0c.setOnClickListener(null);
        view7f090c0c = null;
        view7f090a89.setOnClickListener(null);
        view7f090a89 = null;
        view7f090c27.setOnClickListener(null);
        view7f090c27 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f090549.setOnClickListener(null);
        view7f090549 = null;
        view7f090768.setOnClickListener(null);
        view7f090768 = null;
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;
        view7f0907e6.setOnClickListener(null);
        view7f0907e6 = null;
    }
}
