/*
 * Shows a small menu with three add options, a service product, a physical product and a purchase
 * inbound entry, and forwards the tapped row to a listener. init finds the three rows, routes
 * their clicks to onClick and sets their labels from TranslationConfig. The menu slides 30 px and
 * fades in and out over 110 ms.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

import razerdp.basepopup.BasePopupWindow;

public class GoodsAddPop extends BasePopupWindow implements View.OnClickListener {
    private RelativeLayout rlGoodsAdd;
    private RelativeLayout rlGoodsSkuAdd;
    private RelativeLayout rlGoodsPhotoAdd;
    private OnClickListener listener;

    private TextView  tvGoodsSkuAdd;
    private TextView  tvGoodsAdd;
    private TextView  tvGoodsPhotoAdd;

    public GoodsAddPop(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        super((Activity) context);
        init(context);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_goods_add);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_filter);
    }

    @Override
    public View getClickToDismissView() {
        // The view with id fl is given as the click-to-dismiss view.
        return findViewById(R.id.fl);
    }
    /**
     * 设置点击事件的监听器
     *
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void init(Context mContext) {
        // Requires the pop_goods_add layout to contain all six ids, because each result is used
        // without a null check.
        rlGoodsAdd= (RelativeLayout) findViewById(R.id.rlGoodsAdd);
        rlGoodsSkuAdd= (RelativeLayout) findViewById(R.id.rlGoodsSkuAdd);
        rlGoodsPhotoAdd= (RelativeLayout) findViewById(R.id.rlGoodsPhotoAdd);
        rlGoodsAdd.setOnClickListener(this);
        rlGoodsSkuAdd.setOnClickListener(this);
        rlGoodsPhotoAdd.setOnClickListener(this);
        tvGoodsSkuAdd=(TextView) findViewById(R.id.tvGoodsSkuAdd);
        // The rlGoodsSkuAdd row is labelled as the physical product and the rlGoodsAdd row as the
        // services product.
        tvGoodsSkuAdd.setText(TranslationConfig.PhysicalProduct());
        tvGoodsAdd=(TextView) findViewById(R.id.tvGoodsAdd);
        tvGoodsAdd.setText(TranslationConfig.Servicesproducts());
        tvGoodsPhotoAdd=(TextView) findViewById(R.id.tvGoodsPhotoAdd);
        tvGoodsPhotoAdd.setText(TranslationConfig.POinbound());
    }

    @Override
    public void onClick(View v) {
        // Each row maps to one listener method. A click with no listener set does nothing.
        switch (v.getId()) {
            case R.id.rlGoodsAdd:
                if (null != listener) {
                    listener.onGoodsAddClick();
                }
                break;
            case R.id.rlGoodsPhotoAdd:
                if (null != listener) {
                    // onGoodsPhotoAddClick has an empty default, so listeners may leave it out.
                    listener.onGoodsPhotoAddClick();
                }
                break;
            case R.id.rlGoodsSkuAdd:
                if (null != listener) {
                    listener.onGoodsSkuAddClick();
                }
                break;
        }
    }

    /**
     * 自定义的点击事件监听器
     */
    public interface OnClickListener {
        /**
         * 点击实体商品
         */
        void onGoodsSkuAddClick();

        /**
         * 点击服务商品
         */
        void onGoodsAddClick();

        /**
         * 点击采购入库
         */
        default void onGoodsPhotoAddClick() {
        }
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The 30 px slide and the fade both run for 110 ms together. Exit plays the same pair
        // reversed.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "translationY", 30, 0);
        alpha.setDuration(110);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1);
        alpha2.setDuration(110);
        set.playTogether(alpha, alpha2);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 30);
        alpha.setDuration(110);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0);
        alpha2.setDuration(110);
        set.playTogether(alpha, alpha2);
        return set;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
