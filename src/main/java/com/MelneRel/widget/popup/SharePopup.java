/*
 * Builds a full-screen share popup from the pop_share layout, which holds one image, a title and
 * three buttons. Callers fill the image either with a QR code generated from text or with a remote
 * picture. The constructors look up the child views once, after the base popup has created its
 * view, so every setter can be called right after construction and returns this for chaining. One
 * click listener is shared by all three buttons, so it has to tell them apart by the clicked view.
 * The llPopShare container is the view that the show and exit animators move.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 展示二维码以及分享
 */
public class SharePopup extends BasePopupWindow{

    /**
     * Kept for the Glide image loads in both setQrCodeUrlPic variants.
     */
    Context context;
    private TextView ttPut;

    private ImageView ivPopShareQrCode;

   private Button
        btnPopShareWeChat,
        btnPopShareMoments,
        btnPopSharePicture;


    public SharePopup(Context context) {
        // The cast means the context must be an Activity; any other Context fails here with a
        // ClassCastException.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        ivPopShareQrCode = (ImageView) findViewById(R.id.ivPopShareQrCode);
        btnPopShareWeChat = (Button) findViewById(R.id.btnPopShareWeChat);
        btnPopShareMoments = (Button) findViewById(R.id.btnPopShareMoments);
        btnPopSharePicture = (Button) findViewById(R.id.btnPopSharePicture);
        ttPut = (TextView) findViewById(R.id.ttPut);
    }

    public SharePopup(Context context, View.OnClickListener onClickListener){
        this(context);
        btnPopShareWeChat.setOnClickListener(onClickListener);
        btnPopShareMoments.setOnClickListener(onClickListener);
        btnPopSharePicture.setOnClickListener(onClickListener);
    }

    /**
     * Works like the listener constructor, but also replaces the third button's label with
     * ButtonName and the title text with titleName.
     */
    public SharePopup(Context context, String ButtonName, String titleName, View.OnClickListener onClickListener){
       this(context);
        btnPopShareWeChat.setOnClickListener(onClickListener);
        btnPopShareMoments.setOnClickListener(onClickListener);
        btnPopSharePicture.setOnClickListener(onClickListener);
        btnPopSharePicture.setText(ButtonName);
        ttPut.setText(titleName);
    }

    /**
     * 根据链接生成二维码并展示
     * @param qrCodeUrl 二维码内容（URL编码）
     * @return SharePopup
     */
    public SharePopup setQrCodeUrl(String qrCodeUrl) {
        // The content is URL-decoded first, so an encoded value such as a%3Db becomes a=b before
        // encoding; it is then drawn as a 512 by 512 bitmap with the launcher icon passed as the
        // logo.
        ivPopShareQrCode.setImageBitmap(CodeUtils.createImage(
                EncodeUtils.urlDecode(qrCodeUrl)
                ,512,512, ImageUtils.getBitmap(R.drawable.ic_launcher)));
        return this;
    }

    /**
     * 展示图片（小图）
     * @param qrCodeUrl URL
     * @return SharePopup
     */
    public SharePopup setQrCodeUrlPic(String qrCodeUrl) {
        // Shows user_pic both while the small-size URL loads and if the load fails.
        GlideUtils.loadImage(context,
                StringFormatUtils.formatImageUrlSmall(qrCodeUrl),
                ivPopShareQrCode,
                null,
                R.drawable.user_pic,
                R.drawable.user_pic);
        return this;
    }

    /**
     * 展示图片（大图）并设置标题
     * @param qrCodeUrl URL
     * @return SharePopup
     */
    public SharePopup setQrCodeUrlPic(String qrCodeUrl,String title) {
        // Does the same load as the one-argument variant but through the large-size URL, and it
        // also overwrites the title.
        GlideUtils.loadImage(context,
               StringFormatUtils.formatImageUrlLarge(qrCodeUrl),
                ivPopShareQrCode,
                null,
                R.drawable.user_pic,
                R.drawable.user_pic);
        ttPut.setText(title);
        return this;
    }


    /**
     * Replaces the listener on all three buttons at once, overriding whatever a constructor set.
     */
    public SharePopup setOnClickListener(View.OnClickListener onClickListener){
        btnPopShareWeChat.setOnClickListener(onClickListener);
        btnPopShareMoments.setOnClickListener(onClickListener);
        btnPopSharePicture.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(1, 1, -1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(getDefaultAlphaAnimation());
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides up from 250 px below its resting place over 600 ms while the alpha rises from 0.4
        // to 1 in the first 375 ms; both start together.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1f).setDuration(375);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(600);
        // The exit reverses the slide over 600 ms, but the fade runs 800 ms, so the view is still
        // partly visible for 200 ms after it stops moving.
        transAnimator.setInterpolator(new OverShootInterpolator(-6.0f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_share);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopShare);
    }
}
