/*
 * Binds EditTextLineActivity's views and clicks. The constructor looks up each view by id inside
 * the source view, stores it in the target's fields, and makes both clickable views forward their
 * clicks to target.onViewClicked. unbind undoes this by nulling those fields and removing the
 * listeners, and it may run only once.
 */
package com.MelneRel.five.main.staff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class EditTextLineActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fields to clear; setting it to null marks the bindings as
     * released.
     */
    private EditTextLineActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View view7f090197;
    private View view7f090e7b;

    public EditTextLineActivity_ViewBinding(EditTextLineActivity target) {
        // With no explicit source, the lookup searches the activity window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public EditTextLineActivity_ViewBinding(final EditTextLineActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        view7f090e7b = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etEditTextLine = Utils.findRequiredViewAsType(source, R.id.etEditTextLine, "field 'etEditTextLine'", EditText.class);
        target.tvEditTextLineNum = Utils.findRequiredViewAsType(source, R.id.tvEditTextLineNum, "field 'tvEditTextLineNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        EditTextLineActivity target = this.target;
        // A second unbind stops here and does not touch the listener views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.etEditTextLine = null;
        target.tvEditTextLineNum = null;

        view7f090e7b.setOnClickListener(null);
        view7f090e7b = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
