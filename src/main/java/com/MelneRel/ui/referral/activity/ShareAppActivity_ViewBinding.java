/*
 * Connects ShareAppActivity's annotated fields and its click handler to the views in its layout.
 * The constructor finds each required view under the source view and assigns it to the activity
 * field. For every clickable id it installs a listener that forwards to onViewClicked and keeps
 * that view in a field so unbind can detach it. unbind reverses this once, clearing the activity's
 * view fields and every stored listener; a second call throws.
 */
package com.MelneRel.ui.referral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class ShareAppActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value marks the bindings as
     * already released.
     */
    private ShareAppActivity target;

    private View view2131758852;
    private View view2131755865;
    private View view2131758833;
    private View view2131755862;
    private View view2131755863;
    private View view2131755864;

    @UiThread
    public ShareAppActivity_ViewBinding(ShareAppActivity target) {
        // Searches from the window's decor view, so the activity must already have called
        // setContentView; ShareAppActivity calls ButterKnife.bind after it for this reason.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that names this description
        // string when the id is missing or the view has the wrong type. A layout change therefore
        // fails at bind time instead of later.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // For a view that is both a field and a click target, the view is looked up once, cast for
        // the field, then given the listener.
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        view2131758852 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvShareAppReferralMoney = Utils.findRequiredViewAsType(source, R.id.tvShareAppReferralMoney, "field 'tvShareAppReferralMoney'", ParfoisDecimalTextView.class);
        target.tvShareAppReferralDesc = Utils.findRequiredViewAsType(source, R.id.tvShareAppReferralDesc, "field 'tvShareAppReferralDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlShareAppReferralShareMakePic, "field 'rlShareAppReferralShareMakePic' and method 'onViewClicked'");
        target.rlShareAppReferralShareMakePic = Utils.castView(view, R.id.rlShareAppReferralShareMakePic, "field 'rlShareAppReferralShareMakePic'", RelativeLayout.class);
        view2131755865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cvShareAppReferralShareImage = Utils.findRequiredViewAsType(source, R.id.cvShareAppReferralShareImage, "field 'cvShareAppReferralShareImage'", CardView.class);
        target.tvShareAppReferralShareImageName = Utils.findRequiredViewAsType(source, R.id.tvShareAppReferralShareImageName, "field 'tvShareAppReferralShareImageName'", TextView.class);
        target.ivShareAppReferralShareImageQrCode = Utils.findRequiredViewAsType(source, R.id.ivShareAppReferralShareImageQrCode, "field 'ivShareAppReferralShareImageQrCode'", ImageView.class);
        // btnTopLeft and the share and save buttons are only click targets, so no activity field
        // receives them; they are stored only for unbind.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view2131758833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareAppReferralShare2WeChat, "method 'onViewClicked'");
        view2131755862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareAppReferralShare2Moments, "method 'onViewClicked'");
        view2131755863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareAppReferralSavePic, "method 'onViewClicked'");
        view2131755864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareAppActivity target = this.target;
        // Guards against a second unbind. The target is read into a local and the field is nulled
        // before any other cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the released views can no longer be reached through
        // the activity.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.tvShareAppReferralMoney = null;
        target.tvShareAppReferralDesc = null;
        target.rlShareAppReferralShareMakePic = null;
        target.cvShareAppReferralShareImage = null;
        target.tvShareAppReferralShareImageName = null;
        target.ivShareAppReferralShareImageQrCode = null;

        // Detaches each forwarding listener, because those listeners reach the activity through
        // the captured target.
        view2131758852.setOnClickListener(null);
        view2131758852 = null;
        view2131755865.setOnClickListener(null);
        view2131755865 = null;
        view2131758833.setOnClickListener(null);
        view2131758833 = null;
        view2131755862.setOnClickListener(null);
        view2131755862 = null;
        view2131755863.setOnClickListener(null);
        view2131755863 = null;
        view2131755864.setOnClickListener(null);
        view2131755864 = null;
    }
}
