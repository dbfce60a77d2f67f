/*
 * Popup built from pop_shop_order with one button, whose text comes from TranslationConfig.Mall().
 * A tap on that button closes the popup and then calls goShop on the listener, and a tap on any
 * other part of the popup view also closes it. There is no show animation.
 */
package com.MelneRel.five.main.main.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup under the store name: the store's orders live in the online mall, so it offers one entry,
 * "go to the mall", which the screen handles through OnSettingListener.goShop().
 */
public class ShopOrderPop extends BasePopupWindow {
    private OnSettingListener onSettingListener;

    public interface OnSettingListener {
        void goShop();
    }

    public ShopOrderPop(Context context) {
        // Casts the context to Activity, so it fails with a ClassCastException for any other kind
        // of context.
        super((Activity) context);
        // Runs once from the constructor; the click handler reads onSettingListener when clicked,
        // so the listener may be set afterwards.
        init();
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_shop_order);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llShopOrderPop);
    }

    @Override
    protected Animation initShowAnimation() {
        // Returns no show animation, so the popup appears without one.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // Makes the whole popup view the dismiss target for taps.
        return getPopupWindowView();
    }

    private void init() {
        TextView tvGoShop = (TextView) findViewById(R.id.tvShopOrderGoShop);
        tvGoShop.setText(TranslationConfig.Mall());
        tvGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so goShop runs while the popup is already closing.
                dismiss();
                if (onSettingListener != null) {
                    onSettingListener.goShop();
                }
            }
        });
    }
}
