/*
 * Binds SpecificationManagementActivity's three RecyclerViews and its buttons, labels and check
 * box into fields, and wires five clickable views to its onViewClicked handler through debouncing
 * listeners. Each clickable view is also kept in one of five View fields, which unbind uses to
 * detach the listeners after nulling the activity's fields. Every lookup is required: a missing id
 * or a view of the wrong type stops binding with an exception naming the field.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SpecificationManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private SpecificationManagementActivity target;

    private View view2131296363;

    private View view2131297126;

    private View view2131297112;

    private View view2131297123;

    private View view2131297075;

    /**
     * The decor view is the search root, so this must run after the activity's content view is
     * set.
     */
    public SpecificationManagementActivity_ViewBinding(SpecificationManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecificationManagementActivity_ViewBinding(final SpecificationManagementActivity target, View source) {
        this.target = target;

        View view;
        target.rvSkuSpecification = Utils.findRequiredViewAsType(source, R.id.rvSkuSpecification, "field 'rvSkuSpecification'", RecyclerView.class);
        target.rvSkuAttribute = Utils.findRequiredViewAsType(source, R.id.rvSkuAttribute, "field 'rvSkuAttribute'", RecyclerView.class);
        target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
        // btnSpeci, tvSkuSave, tvBatchSettings and tvManager are each both a field and a click
        // target: each is found once as a View, cast for the field, and the uncast reference is
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.btnSpeci, "field 'btnSpeci' and method 'onViewClicked'");
        target.btnSpeci = Utils.castView(view, R.id.btnSpeci, "field 'btnSpeci'", Button.class);
        view2131296363 = view;
        // All five listeners call the same onViewClicked, which must tell them apart by the view
        // it receives; debouncing helps keep a quick repeat tap from reaching it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSkuSave, "field 'tvSkuSave' and method 'onViewClicked'");
        target.tvSkuSave = Utils.castView(view, R.id.tvSkuSave, "field 'tvSkuSave'", TextView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTvcombination = Utils.findRequiredViewAsType(source, R.id.llTvcombination, "field 'llTvcombination'", LinearLayout.class);
        target.Tvcombination = Utils.findRequiredViewAsType(source, R.id.Tvcombination, "field 'Tvcombination'", TextView.class);
        // checkCode gets no listener here, so this class forwards none of its state changes.
        target.checkCode = Utils.findRequiredViewAsType(source, R.id.checkCode, "field 'checkCode'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvBatchSettings, "field 'tvBatchSettings' and method 'onViewClicked'");
        target.tvBatchSettings = Utils.castView(view, R.id.tvBatchSettings, "field 'tvBatchSettings'", TextView.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        target.tv_speci_title = Utils.findRequiredViewAsType(source, R.id.tv_speci_title, "field 'tv_speci_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvManager, "field 'tvManager' and method 'onViewClicked'");
        target.tvManager = Utils.castView(view, R.id.tvManager, "field 'tvManager'", TextView.class);
        view2131297123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_spec_manage_choose = Utils.findRequiredViewAsType(source, R.id.tv_spec_manage_choose, "field 'tv_spec_manage_choose'", TextView.class);
        // ImgTopLeft is bound only for clicks and gets no activity field.
        view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field the constructor set on the activity, then removes the five click
     * listeners in the same order they were stored.
     */
    @Override
    public void unbind() {
        SpecificationManagementActivity target = this.target;
        // A second unbind throws rather than repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSkuSpecification = null;
        target.rvSkuAttribute = null;
        target.rvSkuList = null;
        target.btnSpeci = null;
        target.tvSkuSave = null;
        target.llTvcombination = null;
        target.Tvcombination = null;
        target.checkCode = null;
        target.tvBatchSettings = null;
        target.tvQuantity = null;
        target.tv_speci_title = null;
        target.tvManager = null;
        target.tv_spec_manage_choose = null;

        // The View fields are nulled only after their listeners are removed. Each listener
        // captures the activity, so leaving it in place would keep the activity reachable through
        // that view.
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
    }
}
