/*
 * Connects AddMemberActivity's annotated fields and click handler to the views in its layout, and
 * disconnects them again in unbind. Each bound view is looked up by id and cast to the field's
 * type. The four clickable views get a debouncing listener that forwards to onViewClicked, and
 * each is kept in a field so unbind can remove its listener. unbind may run only once per binding;
 * a second call throws.
 */
package com.MelneRel.five.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
    private AddMemberActivity target;
    private View view2131756133;
    private View view2131756135;
    private View view2131756132;
    private View view2131758841;

    @UiThread
    public AddMemberActivity_ViewBinding(AddMemberActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method, and it goes into that error message.
        view = Utils.findRequiredView(source, R.id.layout_member, "field 'atFl' and method 'onViewClicked'");
        target.atFl = Utils.castView(view, R.id.layout_member, "field 'atFl'", RelativeLayout.class);
        view2131756133 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled, so fast double taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_batch, "field 'authFl' and method 'onViewClicked'");
        target.authFl = Utils.castView(view, R.id.layout_batch, "field 'authFl'", RelativeLayout.class);
        view2131756135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icons and text fields have no click handler, so they are only looked up and cast,
        // and no view reference is kept for them.
        target.atIv = Utils.findRequiredViewAsType(source, R.id.image_member, "field 'atIv'", ImageView.class);
        target.authIv = Utils.findRequiredViewAsType(source, R.id.image_batch, "field 'authIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeftMember, "field 'btnTopLeftImg' and method 'onViewClicked'");
        target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftMember, "field 'btnTopLeftImg'", RelativeLayout.class);
        view2131756132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt_edit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        view2131758841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameMenu, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMemberActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a repeat call
        // fails here instead of running into null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to views, so they cannot be used
        // after unbinding.
        target.atFl = null;
        target.authFl = null;
        target.atIv = null;
        target.authIv = null;
        target.btnTopLeftImg = null;
        target.txt_edit = null;
        target.btnTopLeft = null;
        target.txtTitleName = null;
        target.txtTopTitleCenterName = null;
        target.frameLayout = null;

        // Listeners are removed through the stored views, because the activity's own fields were
        // already set to null above.
        view2131756133.setOnClickListener(null);
        view2131756133 = null;
        view2131756135.setOnClickListener(null);
        view2131756135 = null;
        view2131756132.setOnClickListener(null);
        view2131756132 = null;
        view2131758841.setOnClickListener(null);
        view2131758841 = null;
    }
}
