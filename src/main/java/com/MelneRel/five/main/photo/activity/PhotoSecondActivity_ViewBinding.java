/*
 * Connects a PhotoSecondActivity to its layout. The constructor finds the two title texts, the
 * title-name text and the photo grid under the source view and stores them in the activity's
 * fields. It also routes clicks on the title-name text and the top-left button to the activity's
 * onViewClicked through debouncing listeners. unbind reverses all of this and may run only once
 * per instance; a second call throws.
 */
package com.MelneRel.five.main.photo.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhotoSecondActivity_ViewBinding implements Unbinder {
    private PhotoSecondActivity target;
    private View txtTitleNameView;
    private View btnTopLeftView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public PhotoSecondActivity_ViewBinding(PhotoSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoSecondActivity_ViewBinding(final PhotoSecondActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        // This view is both a field and a click target. It is found once, cast for the field and
        // kept in txtTitleNameView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.txtTitleName, "field 'txtTitleName' and method 'onViewClicked'");
        target.txtTitleName = Utils.castView(view, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        txtTitleNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoSecondActivity target = this.target;
        // A null target means unbind already ran; clearing it right after the check makes any
        // later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.txtTitleName = null;
        target.gvPhoto = null;

        txtTitleNameView.setOnClickListener(null);
        txtTitleNameView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
