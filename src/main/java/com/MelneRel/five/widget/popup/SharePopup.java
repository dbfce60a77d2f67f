/*
 * Shows a full-screen bottom share sheet with WeChat, moments and save-picture buttons, a QR code
 * image and a caption. The base constructor looks up the views, pads the panel for the bottom
 * inset and sets translated labels. The other constructors attach one click listener to all three
 * buttons and may hide or relabel parts; chained setters load the QR image or switch to an
 * order-bill layout. Every showPopupWindow overload first asks BottomPopupWindowHelper to adjust
 * the window bars with white, and onDismiss restores them. The panel slides up with an overshoot
 * while fading in.
 */
package com.MelneRel.five.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.utils.BottomPopupWindowHelper;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {
    /**
     * Set on show and cleared in onDismiss, so repeated shows without a dismiss reuse one helper.
     */
    private BottomPopupWindowHelper bottomPopupWindowHelper;
    Context context;
    private ImageView ivPopShareQrCode; 
    private View btnPopShareWeChat; 
    private View btnPopShareMoments; 
    private View btnPopSharePicture; 
    private LinearLayout llPopShare;
    private LinearLayout llShareActions;
    /**
     * The panel's own bottom padding, recorded before the inset padding is applied so it serves as
     * the base value.
     */
    private int llPopSharePaddingBottom;
    private TextView ttPut;
    private RelativeLayout rlShareTitle;
    private WebView popWebView;
    private TextView tv_share_to,
    tvPopShareWeChat,
    tvPopShareMoments,
    tvPopSharePicture;
    private ImageView ivPopShareMoments;
    boolean isDown;

    public SharePopup(Context context) {
        // The context must be an Activity, or this cast fails.
        super((Activity) context);
        this.context=context;
        setPopupWindowFullScreen(true);
        ivPopShareQrCode = (ImageView) findViewById(R.id.ivPopShareQrCode);
        btnPopShareWeChat = findViewById(R.id.btnPopShareWeChat);
        btnPopShareMoments = findViewById(R.id.btnPopShareMoments);
        btnPopSharePicture = findViewById(R.id.btnPopSharePicture);
        llPopShare = (LinearLayout) findViewById(R.id.llPopShare);
        llShareActions = (LinearLayout) findViewById(R.id.llShareActions);
    llPopSharePaddingBottom = llPopShare.getPaddingBottom();
    // Applies the bottom inset padding using the padding value recorded just above.
    BottomPopupWindowHelper.applyBottomInsetPadding(llPopShare, llPopSharePaddingBottom);
     ttPut= (TextView) findViewById(R.id.ttPut); 
      rlShareTitle= (RelativeLayout) findViewById(R.id.rlShareTitle);
      tv_share_to= (TextView)findViewById(R.id.tv_share_to);
         tvPopShareWeChat= (TextView)findViewById(R.id.tvPopShareWeChat);
    tvPopShareMoments= (TextView)findViewById(R.id.tvPopShareMoments);
     tvPopSharePicture= (TextView)findViewById(R.id.tvPopSharePicture);
     ivPopShareMoments= (ImageView)findViewById(R.id.ivPopShareMoments);
      // Labels come from TranslationConfig, and later setters or constructors may overwrite them.
      tv_share_to.setText(TranslationConfig.Shareto());
      tvPopShareWeChat.setText(TranslationConfig.WeChat());
      tvPopShareMoments.setText(TranslationConfig.Circleoffriends());
      tvPopSharePicture.setText(TranslationConfig.Saveimage());
        if (isDown){
            ttPut.setVisibility(View.GONE);
            ivPopShareQrCode.setVisibility(View.GONE);
            btnPopSharePicture.setVisibility(View.GONE);

        }
    }

    public SharePopup(Context context, View.OnClickListener listener) {
        this(context);
        // One listener serves all three buttons, so it has to tell them apart by the clicked view.
        btnPopShareWeChat.setOnClickListener(listener);
        btnPopShareMoments.setOnClickListener(listener);
        btnPopSharePicture.setOnClickListener(listener);
    }
    public SharePopup(Context context,boolean isShareDown,View.OnClickListener listener) {
        this(context);
        this.isDown=isShareDown;
        btnPopShareWeChat.setOnClickListener(listener);
        btnPopShareMoments.setOnClickListener(listener);
        btnPopSharePicture.setOnClickListener(listener);
        // When isShareDown is true, the caption, QR code and save-picture button are hidden,
        // leaving the two share buttons.
        if (isDown){
            ttPut.setVisibility(View.GONE);
            ivPopShareQrCode.setVisibility(View.GONE);
            btnPopSharePicture.setVisibility(View.GONE);

        }
    }


    public SharePopup(Context context, String sharePictureText, String sharePutText, View.OnClickListener listener) {
        this(context);
        btnPopShareWeChat.setOnClickListener(listener);
        btnPopShareMoments.setOnClickListener(listener);
        btnPopSharePicture.setOnClickListener(listener);
        // Overrides the save-picture label and caption set by the base constructor.
        tvPopSharePicture.setText(sharePictureText);
        ttPut.setText(sharePutText);
    }

    public SharePopup setQrCodeUrl(String qrCodeUrl) {
        // The URL is decoded before encoding, so a percent-encoded link is stored decoded; for
        // example "a%20b" becomes "a b". The code is drawn as a 512 by 512 bitmap, with the
        // launcher icon passed as the logo.
        Bitmap qrCode = CodeUtils.createImage(EncodeUtils.urlDecode(qrCodeUrl), 512, 512, ImageUtils.getBitmap(R.drawable.ic_launcher));
        ivPopShareQrCode.setImageBitmap(qrCode);
        return this;
    }

    public SharePopup setQrCodeUrlPic(String qrCodeUrl) {
        // Loads a remote image into the QR view using the small-image URL form, with user_pic for
        // both fallback drawables.
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlSmall(qrCodeUrl), ivPopShareQrCode, null, R.drawable.user_pic, R.drawable.user_pic);
        return this;
    }

    public SharePopup setQrCodeUrlPic(String qrCodeUrl,String tipContent) {
        // Same as above but with the large-image URL form, and the caption is replaced with
        // tipContent.
        GlideUtils.loadImage(context, StringFormatUtils.formatImageUrlLarge(qrCodeUrl), ivPopShareQrCode, null, R.drawable.user_pic, R.drawable.user_pic);
        ttPut.setText(tipContent);
        return this;
    }



    /**
     * Replaces the listener on all three buttons and returns this for chaining.
     */
    public SharePopup setOnClickListener(View.OnClickListener listener) {
        btnPopShareWeChat.setOnClickListener(listener);
        btnPopShareMoments.setOnClickListener(listener);
        btnPopSharePicture.setOnClickListener(listener);
        return this;
    }

    /**
     * Relabels the second button as an SMS bill with its icon and hides the caption, QR code and
     * save button. It sets the row's weight sum to 2 for the two buttons left visible, and shows
     * the title bar.
     */
    public SharePopup applyOrderBillStyle() {
        tv_share_to.setText(TranslationConfig.Shareto());
        tvPopShareWeChat.setText(TranslationConfig.WeChat());
        tvPopShareMoments.setText(TranslationConfig.SMSbill());
        tvPopSharePicture.setText(TranslationConfig.Saveimage());
        ivPopShareMoments.setImageResource(R.drawable.ic_query_menu_sms_bill);
        ttPut.setVisibility(View.GONE);
        ivPopShareQrCode.setVisibility(View.GONE);
        btnPopSharePicture.setVisibility(View.GONE);
        llShareActions.setWeightSum(2f);
        rlShareTitle.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(1f, 1f, -1f, 0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(getDefaultAlphaAnimation());
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The panel rises from 250 px below with the default overshoot over 600 ms while alpha
        // goes from 0.4 to 1 in 375 ms.
        ObjectAnimator bottom = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        bottom.setInterpolator(new OverShootInterpolator());
        set.playTogether(bottom, ObjectAnimator.ofFloat(mAnimaView, "alpha", .4f, 1).setDuration(375));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator bottom = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        // Mirrors the entrance: the panel drops 250 px with the factor -6 curve, dipping back up
        // first, while alpha goes from 1 to 0 over 800 ms.
        bottom.setInterpolator(new OverShootInterpolator(-6));
        set.playTogether(bottom, ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(800));
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view is given as the tap-to-dismiss area.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_share);
    }

    @Override
    public View initAnimaView() {
        // llPopShare is both the inset-padded panel and the view the animators move.
        return findViewById(R.id.llPopShare);
    }

    @Override
    public void showPopupWindow() {
        // The bars are adjusted before the window appears; the other two overloads do the same.
        applyPopupWindowBars();
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(View parent) {
        applyPopupWindowBars();
        super.showPopupWindow(parent);
    }

    @Override
    public void showPopupWindow(int gravity) {
        applyPopupWindowBars();
        super.showPopupWindow(gravity);
    }

    private void applyPopupWindowBars() {
        // This is skipped when the context is not an Activity or a helper is already active. As a
        // result, repeated shows without a dismiss create only one helper.
        if (context instanceof Activity && bottomPopupWindowHelper == null) {
            bottomPopupWindowHelper = BottomPopupWindowHelper.show((Activity) context, R.color.white);
        }
    }

    private void restorePopupWindowBars() {
        if (bottomPopupWindowHelper != null) {
            // The helper is nulled after restore, so the next show creates a fresh one and a
            // second dismiss does nothing.
            bottomPopupWindowHelper.restore();
            bottomPopupWindowHelper = null;
        }
    }

    @Override
    public void onDismiss() {
        // Bars are restored before the parent's dismiss handling runs.
        restorePopupWindowBars();
        super.onDismiss();
    }
}
