/*
 * Connects the owner-name screen's fields to views in its layout and routes clicks to its
 * onViewClicked. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each view and fails if one is missing or of the wrong type. It also puts
 * debounced click listeners on the back area and the save button. unbind nulls every field,
 * detaches both listeners and throws if it is called again.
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

public class UpdateUserNameActivity_ViewBinding implements Unbinder {
    private UpdateUserNameActivity target;

    /**
     * Keeps the views that received click listeners so unbind can clear them.
     */
    private View view7f090197;
    private View view7f0908a0;

    public UpdateUserNameActivity_ViewBinding(UpdateUserNameActivity target) {
        // The decor view is searched, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserNameActivity_ViewBinding(final UpdateUserNameActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // This layout uses the edit_bosss_name id for the field called edit_store_name.
        target.edit_store_name = Utils.findRequiredViewAsType(source, R.id.edit_bosss_name, "field 'edit_store_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        view7f090197 = view;
        // A second tap that comes before the debounce re-enables clicks is ignored, so save is not
        // sent twice from a double tap.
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
        UpdateUserNameActivity target = this.target;
        // target is nulled on the first call, so a repeat unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitleRightName = null;
        target.txtTopTitleCenterName = null;
        target.edit_store_name = null;
        target.btnTopLeft = null;
        target.save_edit_type = null;
        target.btnTopLeftImg = null;
        target.rlTop = null;

        // Removing the listeners releases their hold on the activity.
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f0908a0.setOnClickListener(null);
        view7f0908a0 = null;
    }
}
