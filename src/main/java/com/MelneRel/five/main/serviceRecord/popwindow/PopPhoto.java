/*
 * Full-screen popup, built on BasePopupWindow, that offers camera, photo, online and cancel
 * buttons. The constructor treats the context as an Activity, turns on full-screen mode and calls
 * init. init binds the buttons from the inflated item_popupwindows layout. The cancel button
 * dismisses the popup, and the other three share the listener the caller supplies. Entry and exit
 * are animator sets that slide llPopAnim vertically by 250 pixels while fading it, and parent is
 * given as the click-to-dismiss view.
 */
package com.MelneRel.five.main.serviceRecord.popwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.activity.PhotoFirstActivity;

import razerdp.basepopup.BasePopupWindow;

public class PopPhoto extends BasePopupWindow {
    Context context;

    @Override
    public View initAnimaView() {
        // Sets llPopAnim as the content view that the animators act on.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied here; the entry motion is defined as an Animator in
        // initShowAnimator.
        return null;
    }


    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    private static final int ALBUM = 10002;

    private ViewHolder holder;
    private OnSettingListener onSettingListener;

    View.OnClickListener onclickListener;

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.item_popupwindows);
    }

    public PopPhoto(Context context, View.OnClickListener onclickListener) {
        // The context must be an Activity, or this cast throws ClassCastException.
        super((Activity) context);
        this.context = context;
        this.onclickListener = onclickListener;

        setPopupWindowFullScreen(true);
        // init reads getPopupWindowView, so it runs after the superclass constructor. It also runs
        // after onclickListener is stored, because it hands that listener to three buttons.
        init();

    }

    static class ViewHolder {

        @BindView(R.id.item_popupwindows_camera)
        Button item_popupwindows_camera;
        @BindView(R.id.item_popupwindows_Photo)
        Button item_popupwindows_Photo;
        @BindView(R.id.item_popupwindows_cancel)
        Button item_popupwindows_cancel;
        @BindView(R.id.itemOnline)
        Button itemOnline;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        holder.item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Camera, photo and online share one listener from the caller; if it is null, those
        // buttons get no click handling.
        holder.item_popupwindows_camera.setOnClickListener(onclickListener);
        holder.item_popupwindows_Photo.setOnClickListener(onclickListener);
        holder.itemOnline.setOnClickListener(onclickListener);
    }

    /**
     * 打开相册选择图片
     */
    private void openGallery() {
        // The result returns to the host Activity's onActivityResult with request code ALBUM,
        // which is 10002.
        Intent intent = new Intent(context, PhotoFirstActivity.class);
        ((Activity) context).startActivityForResult(intent, ALBUM);

    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public interface OnSettingListener {
        void rush(String eID);
    }


    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The view slides from 250 px below its rest position up to 0 over 200 ms, while alpha
        // rises from 0 to 1 over 250 ms. The fade therefore ends 50 ms after the slide.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250);
        set.playTogether(alphaAnimator, alpha);
        return set;
    }


    @Override
    public Animator initExitAnimator() {

        AnimatorSet set = new AnimatorSet();
        // Mirrors the entry: both start together, sliding down 250 px in 200 ms and fading out in
        // 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0.0f).setDuration(250)
        );
        return set;

    }

    @Override
    public View getClickToDismissView() {
        // Clicks on the parent view dismiss the popup.
        return findViewById(R.id.parent);
    }
}
