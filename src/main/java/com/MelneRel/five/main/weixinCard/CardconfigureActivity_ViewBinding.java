/*
 * Fills the activity's view fields from a root view and sends clicks on seven of those views to
 * the activity's single onViewClicked method. Each view is looked up by id, cast to the field's
 * type and stored on the activity. The clickable views are also kept here, so that unbind can
 * later detach their listeners. unbind clears the activity's fields and these references, and it
 * can run only once per binding.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.RoundImageView;

public class CardconfigureActivity_ViewBinding implements Unbinder {
    private CardconfigureActivity target;
    /**
     * These hold the clickable views only so unbind can remove their listeners. They stay set
     * after the activity's own fields are nulled.
     */
    private View btnTopLeftView;
    private View txtTitleRightNameView;
    private View RelaBackView;
    private View btnSaveView;
    private View relaCouponMemberView;
    private View relaCouponShareView;
    private View RlInstuseView;

    public CardconfigureActivity_ViewBinding(CardconfigureActivity target) {
        // Binds against the window's decor view, so the layout must already be set. Every required
        // id below must exist in it, or the lookup throws and the binding fails.
        this(target, target.getWindow().getDecorView());
    }

    public CardconfigureActivity_ViewBinding(final CardconfigureActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        // The view is found untyped first and then cast. That way the same reference can be kept
        // for listener removal, and the activity still gets a field of the right type.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        btnTopLeftView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it. A
        // quick double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners call the same method. The activity must tell the sources
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The layout id Linearcard_weixin differs from the field name. The quoted text is used
        // only in the error message when the view is missing or of the wrong type.
        target.LinearcardWeixin = Utils.findRequiredViewAsType(source, R.id.Linearcard_weixin, "field 'LinearcardWeixin'", LinearLayout.class);
        target.linearConfigure = Utils.findRequiredViewAsType(source, R.id.linearConfigure, "field 'linearConfigure'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.RelaBack, "field 'RelaBack' and method 'onViewClicked'");
        target.RelaBack = Utils.castView(view, R.id.RelaBack, "field 'RelaBack'", RelativeLayout.class);
        RelaBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.editAddnamess = Utils.findRequiredViewAsType(source, R.id.edit_addnamess, "field 'editAddnamess'", EditText.class);
        // btnSave is cast to Button, so the layout view with this id must be a Button or a
        // subclass, or the cast check throws.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.editReward = Utils.findRequiredViewAsType(source, R.id.editReward, "field 'editReward'", EditText.class);
        target.editRewardMember = Utils.findRequiredViewAsType(source, R.id.editRewardMember, "field 'editRewardMember'", EditText.class);
        target.editStoreMember = Utils.findRequiredViewAsType(source, R.id.editStoreMember, "field 'editStoreMember'", EditText.class);
        target.editRewardShare = Utils.findRequiredViewAsType(source, R.id.editRewardShare, "field 'editRewardShare'", EditText.class);
        view = Utils.findRequiredView(source, R.id.relaCouponMember, "field 'relaCouponMember' and method 'onViewClicked'");
        target.relaCouponMember = Utils.castView(view, R.id.relaCouponMember, "field 'relaCouponMember'", RelativeLayout.class);
        relaCouponMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.relaCouponShare, "field 'relaCouponShare' and method 'onViewClicked'");
        target.relaCouponShare = Utils.castView(view, R.id.relaCouponShare, "field 'relaCouponShare'", RelativeLayout.class);
        relaCouponShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // RoundImg must be declared in the layout as the project's RoundImageView. A plain
        // ImageView there would fail the type check.
        target.RoundImg = Utils.findRequiredViewAsType(source, R.id.RoundImg, "field 'RoundImg'", RoundImageView.class);
        target.ImgType = Utils.findRequiredViewAsType(source, R.id.ImgType, "field 'ImgType'", ImageView.class);
        target.TxtName = Utils.findRequiredViewAsType(source, R.id.TxtName, "field 'TxtName'", TextView.class);
        target.TxtTitle = Utils.findRequiredViewAsType(source, R.id.TxtTitle, "field 'TxtTitle'", TextView.class);
        target.WechatGrid = Utils.findRequiredViewAsType(source, R.id.WechatGrid, "field 'WechatGrid'", GridView.class);
        // RlInstuse is the last of the seven clickable views. Any new click target needs a
        // matching field here and a matching release step in unbind.
        view = Utils.findRequiredView(source, R.id.RlInstuse, "field 'RlInstuse' and method 'onViewClicked'");
        target.RlInstuse = Utils.castView(view, R.id.RlInstuse, "field 'RlInstuse'", RelativeLayout.class);
        RlInstuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before anything else is cleared.
        // A second unbind call then hits the null check and throws instead of clearing twice.
        CardconfigureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the activity be used without holding views from a released
        // layout.
        target.txtTopTitleCenterName = null;
        target.txtTitleName = null;
        target.btnTopLeft = null;
        target.txtTitleRightName = null;
        target.LinearcardWeixin = null;
        target.linearConfigure = null;
        target.RelaBack = null;
        target.editPhone = null;
        target.description = null;
        target.editAddnamess = null;
        target.btnSave = null;
        target.editReward = null;
        target.editRewardMember = null;
        target.editStoreMember = null;
        target.editRewardShare = null;
        target.relaCouponMember = null;
        target.relaCouponShare = null;
        target.RoundImg = null;
        target.ImgType = null;
        target.TxtName = null;
        target.TxtTitle = null;
        target.WechatGrid = null;
        target.RlInstuse = null;

        // The listeners capture the target, so each one is removed before its reference is
        // dropped. Otherwise a view that outlives this binding would keep the activity reachable.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        RelaBackView.setOnClickListener(null);
        RelaBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        relaCouponMemberView.setOnClickListener(null);
        relaCouponMemberView = null;
        relaCouponShareView.setOnClickListener(null);
        relaCouponShareView = null;
        RlInstuseView.setOnClickListener(null);
        RlInstuseView = null;
    }
}
