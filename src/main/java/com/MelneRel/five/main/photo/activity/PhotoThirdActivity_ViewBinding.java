/*
 * Connects a PhotoThirdActivity to its layout. The constructor fills the activity's title texts,
 * title-name text, photo grid and confirm button from the source view. It routes clicks on the
 * title-name text, the confirm button and the top-left button to onViewClicked through debouncing
 * listeners. ButterKnife.bind in the activity's onCreate creates it through the single-argument
 * constructor. unbind clears the five fields and the three listeners, and a second call throws.
 */
package com.MelneRel.five.main.photo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class PhotoThirdActivity_ViewBinding implements Unbinder {
    private PhotoThirdActivity target;
    private View txtTitleNameView;
    private View btnConfirmView;
    private View btnTopLeftView;

    /**
     * Searches from the window's decor view, so setContentView must already have run; a required
     * id that is missing makes the lookup throw instead of leaving a null field.
     */
    public PhotoThirdActivity_ViewBinding(PhotoThirdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoThirdActivity_ViewBinding(final PhotoThirdActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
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
        // Confirm is both a field and a click target, so the found view is cast for the field and
        // also kept in btnConfirmView for unbind.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The top-left button has no field in the activity; the view is kept here only so unbind
        // can detach its listener.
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
        PhotoThirdActivity target = this.target;
        // A null target means unbind already ran; clearing it right after the check makes any
        // later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.txtTitleName = null;
        target.gvPhoto = null;
        target.btnConfirm = null;

        txtTitleNameView.setOnClickListener(null);
        txtTitleNameView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
