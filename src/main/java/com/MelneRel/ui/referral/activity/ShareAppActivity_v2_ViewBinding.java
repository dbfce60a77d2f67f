/*
 * Wires the share screen's views into ShareAppActivity_v2. The constructor looks up each required
 * view in the source tree and stores it on the target. For clickable views it also attaches a
 * debouncing listener that forwards to the target's onViewClicked. unbind reverses this: it clears
 * the target's fields and the listeners kept in this object's own fields, and it may run only
 * once. Construction must come after the activity's layout is set, because every lookup is
 * required.
 */
package com.MelneRel.ui.referral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

/**
 * Looks up ShareAppActivity_v2's view fields, attaches its click handlers, and detaches both again
 * in unbind.
 */
public class ShareAppActivity_v2_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it first, so it also acts as the flag that rejects a second
     * unbind.
     */
    private ShareAppActivity_v2 target;

    /**
     * Clickable views are kept here, including those with no target field, so unbind can detach
     * their listeners after the target's fields are cleared.
     */
    private View txtTitleRightNameView;
    private View rlShareAppReferralShareMakePicView;
    private View btnTopLeftView;
    private View tvShareAppReferralShare2WeChatView;
    private View tvShareAppReferralShare2MomentsView;
    private View tvShareAppReferralSavePicsView;

    @UiThread
    public ShareAppActivity_v2_ViewBinding(ShareAppActivity_v2 target) {
        // Uses the window's decor view as the search root, so the lookups see the whole content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareAppActivity_v2_ViewBinding(final ShareAppActivity_v2 target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted description when the id is absent, and the typed
        // variants also fail on a wrong view class.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        txtTitleRightNameView = view;
        // Every listener calls the same onViewClicked with the clicked view, so the target tells
        // them apart by id; the debouncing base collapses rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlShareAppReferralShareMakePic, "field 'rlShareAppReferralShareMakePic' and method 'onViewClicked'");
        target.rlShareAppReferralShareMakePic = Utils.castView(view, R.id.rlShareAppReferralShareMakePic, "field 'rlShareAppReferralShareMakePic'", RelativeLayout.class);
        rlShareAppReferralShareMakePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cvShareAppReferralShareImage = Utils.findRequiredViewAsType(source, R.id.cvShareAppReferralShareImage, "field 'cvShareAppReferralShareImage'", CardView.class);
        target.tvShareAppReferralShareImageName = Utils.findRequiredViewAsType(source, R.id.tvShareAppReferralShareImageName, "field 'tvShareAppReferralShareImageName'", TextView.class);
        target.ivShareAppReferralShareImageQrCode = Utils.findRequiredViewAsType(source, R.id.ivShareAppReferralShareImageQrCode, "field 'ivShareAppReferralShareImageQrCode'", ImageView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // These views get only a click listener and no target field; the description string is
        // used only in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareAppReferralShare2WeChat, "method 'onViewClicked'");
        tvShareAppReferralShare2WeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareAppReferralShare2Moments, "method 'onViewClicked'");
        tvShareAppReferralShare2MomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareAppReferralSavePics, "method 'onViewClicked'");
        tvShareAppReferralSavePicsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareAppActivity_v2 target = this.target;
        // A second unbind fails fast with IllegalStateException instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to the view tree, so the activity does
        // not keep views alive after unbinding.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.rlShareAppReferralShareMakePic = null;
        target.cvShareAppReferralShareImage = null;
        target.tvShareAppReferralShareImageName = null;
        target.ivShareAppReferralShareImageQrCode = null;
        target.tvDetail = null;
        target.viewPager = null;

        // Each listener captures the target, so it is removed before the stored view reference is
        // dropped; otherwise a view still referenced elsewhere would keep the activity reachable.
        txtTitleRightNameView.setOnClickListener(null);
        txtTitleRightNameView = null;
        rlShareAppReferralShareMakePicView.setOnClickListener(null);
        rlShareAppReferralShareMakePicView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        tvShareAppReferralShare2WeChatView.setOnClickListener(null);
        tvShareAppReferralShare2WeChatView = null;
        tvShareAppReferralShare2MomentsView.setOnClickListener(null);
        tvShareAppReferralShare2MomentsView = null;
        tvShareAppReferralSavePicsView.setOnClickListener(null);
        tvShareAppReferralSavePicsView = null;
    }
}
