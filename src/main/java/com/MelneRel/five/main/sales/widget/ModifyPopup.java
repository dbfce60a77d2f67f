/*
 * Full-screen popup for changing a product's quantity. It shows the product's picture, name,
 * barcode and a highlighted stock line, with the inventory keypad below. The constructor stores
 * the context and goods before init runs, because init reads both to fill the views through a
 * ButterKnife-bound ViewHolder. Confirming on the keypad forwards the quantity to
 * OnSettingListener. The remaining overrides give the popup library its layout, the view to
 * animate, the close button and the slide-and-fade animators.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.ImageType;
import com.blankj.utilcode.util.SpanUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 商品增减数量
 */

public class ModifyPopup extends BasePopupWindow {
    Context mContext;
    SalesGoods goods;

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * Read only when the keypad confirms, so it may be set any time after construction.
     */
    private OnSettingListener onSettingListener;

    public interface OnSettingListener {
        void onListener(double quantity);
    }

    public ModifyPopup(Context activity, SalesGoods goods) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        super((Activity) activity);
        mContext = activity;
        this.goods = goods;
        setPopupWindowFullScreen(true);
        init();
    }

    ViewHolder holder;

    /**
     * Called from the constructor, after mContext and goods are assigned, since every line below
     * depends on them.
     */
    private void init() {
        holder = new ViewHolder(getPopupWindowView());

        // The same placeholder drawable is passed for both trailing image arguments.
        GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(goods.getPicture()), holder.ivImageUrl, null, R.drawable.ic_goods_noimg, R.drawable.ic_goods_noimg);
        holder.tvName.setText(goods.getName());
        holder.tvBarcode.setText(goods.getBarcode());
        holder.tvQuantity.setText(new SpanUtils()
                .append("库存：")
                .append(StringFormatUtils.formatDouble2(goods.getQuantity()))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.theme_main))
                .create());
        // The anonymous listener reads onSettingListener at click time, so a listener set later is
        // still used; with none set, the confirmation is dropped.
        holder.keyboard.setOnKeyboardClickListener(new com.MelneRel.five.main.inventory.widget.KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickConfirm(double quantity) {
                if (onSettingListener != null) {
                    onSettingListener.onListener(quantity);
                }
            }
        });
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the panel up from 250 px below over 200 ms while fading it in over 250 ms.
        AnimatorSet set = new AnimatorSet();
        set
                .playTogether(
                        ObjectAnimator.ofFloat(mAnimaView, "translationY", 250f, 0f).setDuration(200),
                        ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(250)
                );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Mirror of the show animation: slides 250 px down over 200 ms and fades out over 250 ms.
        AnimatorSet set = new AnimatorSet();
        set
                .playTogether(
                        ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 250f).setDuration(200),
                        ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(250)
                );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.ivClose);
    }

    @Override
    public View initAnimaView() {
        // This panel is the one the show and exit animators move.
        return findViewById(R.id.ll_popup);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_inventory_quantity);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied; showing relies on the Animator from initShowAnimator.
        return null;
    }

    /**
     * Holds the popup's views; the constructor fills the fields through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.keyboard)
        com.MelneRel.five.main.inventory.widget.KeyboardView keyboard;
        @BindView(R.id.ll_popup)
        LinearLayout llPopup;
        @BindView(R.id.ivImageUrl)
        ImageType ivImageUrl;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvBarcode)
        TextView tvBarcode;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
