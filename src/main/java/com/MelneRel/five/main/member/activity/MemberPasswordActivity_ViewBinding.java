/*
 * Binds a MemberPasswordActivity to its layout. The constructor finds ten views by id, stores them
 * in the activity's fields, and gives btSure and btnTopLeft debounced listeners that forward to
 * onViewClicked(View). unbind() nulls the fields and removes both listeners, and it throws if
 * called a second time.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SYHEditText;

public class MemberPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind(), so a null value means the binding was already released.
     */
    private MemberPasswordActivity target;

    /**
     * Kept only so unbind() can detach the listeners from the two clickable views.
     */
    private View view7f09013e;
    private View view7f090197;

    public MemberPasswordActivity_ViewBinding(MemberPasswordActivity target) {
        // Searching from the decor view requires the content view to be set before construction; a
        // missing id makes the lookup throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public MemberPasswordActivity_ViewBinding(final MemberPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.setPass = Utils.findRequiredViewAsType(source, R.id.setPass, "field 'setPass'", SYHEditText.class);
        target.setPassSure = Utils.findRequiredViewAsType(source, R.id.setPassSure, "field 'setPassSure'", SYHEditText.class);
        target.ttPass = Utils.findRequiredViewAsType(source, R.id.ttPass, "field 'ttPass'", TextView.class);
        target.ttPassSure = Utils.findRequiredViewAsType(source, R.id.ttPassSure, "field 'ttPassSure'", TextView.class);
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.ttTop = Utils.findRequiredViewAsType(source, R.id.ttTop, "field 'ttTop'", TextView.class);
        // btSure needs both a field and a listener, so it is looked up once and cast to Button for
        // the field.
        view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", Button.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnTopLeft is not stored on the activity, so this reference is the only way unbind()
        // reaches it.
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
        MemberPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.setPass = null;
        target.setPassSure = null;
        target.ttPass = null;
        target.ttPassSure = null;
        target.btnTopLeftImg = null;
        target.rlTop = null;
        target.ttTop = null;
        target.btSure = null;

        // Detaching the listeners releases the activity captured by each anonymous listener.
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
