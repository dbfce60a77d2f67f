/*
 * Connects MemberAddActivity's annotated fields to views found under a source view, and sends
 * clicks on four of them to onViewClicked. Views that carry a click listener are also kept in
 * fields so unbind can detach the listeners. unbind then nulls every bound field and refuses to
 * run a second time.
 */
package com.MelneRel.five.main.member.activity;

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

public class MemberAddActivity_ViewBinding implements Unbinder {
    private MemberAddActivity target;

    private View view7f0904c3;
    private View view7f090199;
    private View view7f090197;
    private View view7f090850;

    public MemberAddActivity_ViewBinding(MemberAddActivity target) {
        // With no source given, lookups start from the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string to name the
        // field and method in the message. castView then checks the type.
        view = Utils.findRequiredView(source, R.id.layout_member, "field 'atFl' and method 'onViewClicked'");
        target.atFl = Utils.castView(view, R.id.layout_member, "field 'atFl'", RelativeLayout.class);
        // Kept only so unbind can remove the listener later.
        view7f0904c3 = view;
        // The debouncing listener drops a second click that arrives before the first one's posted
        // reset, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnTopLeftMember, "field 'btnTopLeftImg' and method 'onViewClicked'");
        target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftMember, "field 'btnTopLeftImg'", RelativeLayout.class);
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without listeners are assigned directly and not kept, since unbind has nothing to
        // detach from them.
        target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt_edit'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameMenu, "field 'frameLayout'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.rlWeChat, "field 'rlWeChat' and method 'onViewClicked'");
        target.rlWeChat = Utils.castView(view, R.id.rlWeChat, "field 'rlWeChat'", RelativeLayout.class);
        view7f090850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.ivChat, "field 'ivChat'", ImageView.class);
    }

    @Override
    public void unbind() {
        MemberAddActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atFl = null;
        target.btnTopLeftImg = null;
        target.txt_edit = null;
        target.btnTopLeft = null;
        target.txtTitleName = null;
        target.txtTopTitleCenterName = null;
        target.frameLayout = null;
        target.rlWeChat = null;
        target.ivChat = null;

        // Detaching the listeners drops the anonymous listeners that still hold the activity, so
        // the views no longer keep it reachable.
        view7f0904c3.setOnClickListener(null);
        view7f0904c3 = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f090850.setOnClickListener(null);
        view7f090850 = null;
    }
}
