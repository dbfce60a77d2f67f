/*
 * Binds a MemberIntegralActivity to its layout. The constructor finds twelve views by resource id
 * and stores them in the activity's fields, then gives tvConfirm and btnTopLeft debounced
 * listeners that both call onViewClicked(View). unbind() reverses this by nulling each field and
 * removing both listeners, and it may run only once per binding.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.SYHEditText;

public class MemberIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(); a null value here marks the binding as
     * already released.
     */
    private MemberIntegralActivity target;

    /**
     * These two fields exist only so unbind() can reach the clickable views and detach the
     * listeners that keep the activity referenced.
     */
    private View view7f090a67;
    private View view7f090197;

    public MemberIntegralActivity_ViewBinding(MemberIntegralActivity target) {
        // The decor view is the search root, so setContentView must have run before this binding
        // is created.
        this(target, target.getWindow().getDecorView());
    }

    public MemberIntegralActivity_ViewBinding(final MemberIntegralActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.tv_member_integral_canuse = Utils.findRequiredViewAsType(source, R.id.tv_member_integral_canuse, "field 'tv_member_integral_canuse'", TextView.class);
        target.jif = Utils.findRequiredViewAsType(source, R.id.jif, "field 'jif'", TextView.class);
        target.jif_fen = Utils.findRequiredViewAsType(source, R.id.jif_fen, "field 'jif_fen'", TextView.class);
        // tvConfirm is both a field and a click target, so a single lookup supplies the field
        // value through castView and also receives the listener.
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f090a67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_member_integral_To_PC = Utils.findRequiredViewAsType(source, R.id.tv_member_integral_To_PC, "field 'tv_member_integral_To_PC'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", ExtraBoldTextView.class);
        target.etIntegral = Utils.findRequiredViewAsType(source, R.id.etIntegral, "field 'etIntegral'", SYHEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", SYHEditText.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        // btnTopLeft has no field on the activity, so its reference is kept only here. Its clicks
        // reach the same handler, which branches on the view id to finish the screen.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberIntegralActivity target = this.target;
        // Calling unbind() twice throws here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitleRightName = null;
        target.txtTopTitleCenterName = null;
        target.tv_member_integral_canuse = null;
        target.jif = null;
        target.jif_fen = null;
        target.tvConfirm = null;
        target.tv_member_integral_To_PC = null;
        target.tvIntegral = null;
        target.etIntegral = null;
        target.etRemark = null;
        target.rlTop = null;
        target.btnTopLeftImg = null;

        // Removing the listeners stops the views from holding the captured activity after it is
        // gone.
        view7f090a67.setOnClickListener(null);
        view7f090a67 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
