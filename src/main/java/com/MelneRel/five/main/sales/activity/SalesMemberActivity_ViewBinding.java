/*
 * Binds the member entry screen into SalesMemberActivity: a title, a clickable right-hand title
 * text, two EditText inputs, and the click-only back and continue views. All three click views
 * share onViewClicked, which receives the clicked view to tell them apart. Every lookup is
 * required, so any missing id throws during construction. unbind clears the fields and listeners,
 * and works only once.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesMemberActivity_ViewBinding implements Unbinder {
    private SalesMemberActivity target;

    private View txtTitleRightNameClickView;
    private View btnTopLeftClickView;
    private View btnContinueClickView;

    /**
     * Uses the decor view as the root, so the content view must be set before binding.
     */
    public SalesMemberActivity_ViewBinding(SalesMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalesMemberActivity_ViewBinding(final SalesMemberActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        View view;
        // Here txtTitleRightName is required and clickable, whereas SalesDetailActivity binds it
        // as optional with no listener.
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Field names and ids differ: select_addmember_phone reads R.id.addmember_phone and
        // select_addmember_name reads R.id.select_name. Renaming either id must update these
        // lines.
        target.select_addmember_phone = Utils.findRequiredViewAsType(source, R.id.addmember_phone, "field 'select_addmember_phone'", EditText.class);
        target.select_addmember_name = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'select_addmember_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
        btnContinueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SalesMemberActivity target = this.target;
        // A null target shows unbind already ran, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.select_addmember_phone = null;
        target.select_addmember_name = null;

        // Listeners are removed after the fields are cleared. The three click views are non-null,
        // because construction either set them all or threw.
        txtTitleRightNameClickView.setOnClickListener(null);
        txtTitleRightNameClickView = null;
        btnTopLeftClickView.setOnClickListener(null);
        btnTopLeftClickView = null;
        btnContinueClickView.setOnClickListener(null);
        btnContinueClickView = null;
    }
}
