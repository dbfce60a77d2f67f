/*
 * Connects the short-name screen's fields to views in its layout and routes their clicks back to
 * it. The one-argument constructor searches the window's decor view. The two-argument constructor
 * fills each field and fails if a view with the expected id or type is missing. It also attaches
 * debounced click listeners to the back area and the save button, and both call onViewClicked.
 * unbind clears the fields and removes those listeners, and it can run only once.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class UpdateAccShortNameActivity_ViewBinding implements Unbinder {
    private UpdateAccShortNameActivity target;

    /**
     * These are the two views that got click listeners, kept so unbind can detach them.
     */
    private View view7f090197;
    private View view7f0908a0;

    public UpdateAccShortNameActivity_ViewBinding(UpdateAccShortNameActivity target) {
        // Uses the whole window as the search root, so the activity must already have called
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateAccShortNameActivity_ViewBinding(final UpdateAccShortNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // The layout id differs from the field name, so the field is found through the
        // edit_jiancheng_name id.
        target.edit_store_name = Utils.findRequiredViewAsType(source, R.id.edit_jiancheng_name, "field 'edit_store_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        view7f090197 = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier click's
        // re-enabling post has run, so a quick double tap on save sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_edit_type, "field 'save_edit_type' and method 'onViewClicked'");
        target.save_edit_type = Utils.castView(view, R.id.save_edit_type, "field 'save_edit_type'", Button.class);
        view7f0908a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UpdateAccShortNameActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitleRightName = null;
        target.txtTopTitleCenterName = null;
        target.edit_store_name = null;
        target.btnTopLeft = null;
        target.save_edit_type = null;
        target.btnTopLeftImg = null;
        target.rlTop = null;

        // Detaching the listeners drops their references to target, so these views no longer hold
        // the activity after unbinding.
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f0908a0.setOnClickListener(null);
        view7f0908a0 = null;
    }
}
