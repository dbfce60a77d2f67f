/*
 * ButterKnife view binding for ShareAppActivity. The constructor finds each view by id in the
 * source view, assigns it to the activity's fields and sends clicks on six views to onViewClicked,
 * which tells them apart by the view it receives. unbind undoes all of that exactly once. The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view. Views that only take a click and have no activity field are kept in view_
 * fields here so unbind can detach their listeners.
 */
package com.MelneRel.five.main.referral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is what makes a second unbind throw.
   */
  private ShareAppActivity target;

  private View view_txtTitleRightName;

  private View view_rlShareAppReferralShareMakePic;

  private View view_btnTopLeft;

  private View view_tvShareAppReferralSavePics;

  private View view_tvShareAppReferralShare2WeChat;

  private View view_tvShareAppReferralShare2Moments;

  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    // The decor view covers the whole window, so lookups reach every view of the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // only labels the error message.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Looked up once as a plain View, so the same object becomes the field after castView checks
    // its type and is also kept as the click target for unbind.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
    // re-enable, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rlShareAppReferralShareMakePic, "field 'rlShareAppReferralShareMakePic' and method 'onViewClicked'");
    target.rlShareAppReferralShareMakePic = Utils.castView(view, R.id.rlShareAppReferralShareMakePic, "field 'rlShareAppReferralShareMakePic'", RelativeLayout.class);
    view_rlShareAppReferralShareMakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvShareAppReferralShareImage = Utils.findRequiredViewAsType(source, R.id.cvShareAppReferralShareImage, "field 'cvShareAppReferralShareImage'", CardView.class);
    target.tvShareAppReferralShareImageName = Utils.findRequiredViewAsType(source, R.id.tvShareAppReferralShareImageName, "field 'tvShareAppReferralShareImageName'", TextView.class);
    target.ivShareAppReferralShareImageQrCode = Utils.findRequiredViewAsType(source, R.id.ivShareAppReferralShareImageQrCode, "field 'ivShareAppReferralShareImageQrCode'", ImageView.class);
    // btnTopLeft and the next three views have no field in the activity; only their click is
    // bound, so the reference lives only in this class.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareAppReferralSavePics, "method 'onViewClicked'");
    view_tvShareAppReferralSavePics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareAppReferralShare2WeChat, "method 'onViewClicked'");
    view_tvShareAppReferralShare2WeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareAppReferralShare2Moments, "method 'onViewClicked'");
    view_tvShareAppReferralShare2Moments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so the activity keeps no views after unbind.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvDetail = null;
    target.viewPager = null;
    target.rlShareAppReferralShareMakePic = null;
    target.cvShareAppReferralShareImage = null;
    target.tvShareAppReferralShareImageName = null;
    target.ivShareAppReferralShareImageQrCode = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach this
    // binding or the activity through the anonymous listeners.
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_rlShareAppReferralShareMakePic.setOnClickListener(null);
    view_rlShareAppReferralShareMakePic = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_tvShareAppReferralSavePics.setOnClickListener(null);
    view_tvShareAppReferralSavePics = null;
    view_tvShareAppReferralShare2WeChat.setOnClickListener(null);
    view_tvShareAppReferralShare2WeChat = null;
    view_tvShareAppReferralShare2Moments.setOnClickListener(null);
    view_tvShareAppReferralShare2Moments = null;
  }
}
