/*
 * A full-screen popup lets the user pick a goods filter or stock sort and reports the choice as an
 * integer status. The constructor stores type, then init builds the holder, which binds the views
 * and sets translated labels. init then shows either the stock-count sort row (type 7) or the
 * sales row (any other type) and wires each option to a fixed status code. Tapping the dismiss
 * view closes the popup. Show and exit slide the animated panel 250 px while fading it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description 商品筛选
 */

public class PopGoodsFilter extends BasePopupWindow {

    Context context;
    int index = -1;
    /**
     * Stays -1 until the constructor overwrites it; init reads it to choose which row to show.
     */
    int type = -1;
    private ViewHolder holder;
    /**
     * Receives every option tap. Set it through setOnSettingListener before the user can tap,
     * because the click handlers call it directly.
     */
    private OnSettingListener onSettingListener;

    @Override
    public View onCreatePopupView() {
        // The layout inflated here is the root that getPopupWindowView hands to the ViewHolder in
        // init.
        return createPopupById(R.layout.pop_goods_screening);
    }

    public PopGoodsFilter(Context context, int type) {
        // The Context must be an Activity, or this cast throws ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        // type must be assigned before init runs, because init branches on it.
        this.type = type;
        init();
    }


    @Override
    public View initAnimaView() {
        // The panel returned here is the mAnimaView that the show and exit animators move.
        return findViewById(R.id.llPopAnim);
    }

    private void init() {
        this.holder = new ViewHolder(getPopupWindowView());
        // For example, type 7 shows rlGoodsNum with the tvUp and tvisDown sort options and hides
        // rlSales. Type 3 or -1 does the opposite.
        if (type == 7) {
            holder.rlGoodsNum.setVisibility(View.VISIBLE);
            holder.rlSales.setVisibility(View.GONE);
        } else {
            holder.rlGoodsNum.setVisibility(View.GONE);
            holder.rlSales.setVisibility(View.VISIBLE);
        }
        // 缺货商品
        holder.tvSellOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 means the sell-out option; the hot-sale option sends 3 and the
                // unsalable option sends 4.
                onSettingListener.rush(2);
            }
        });
        // 热销商品
        holder.tvHotSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSettingListener.rush(3);
            }
        });
        // 滞销商品
        holder.tvUnsalable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSettingListener.rush(4);
            }
        });
        // This overlay view is the only tap-to-close path wired here; option taps report a status
        // but do not dismiss.
        holder.viewPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvUp reports 8 and tvisDown reports 7, so each listener must map these two codes
                // as written, not in row order.
                onSettingListener.rush(8);
            }
        });
        holder.tvisDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSettingListener.rush(7);
            }
        });
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public Animator initShowAnimator() {
        // The panel starts 250 px below its resting place and slides to 0 in 200 ms, while the
        // fade from 0 to 1 runs 250 ms. The fade therefore finishes 50 ms after the slide.
        AnimatorSet set = new AnimatorSet();
        set
                .playTogether(
                        ObjectAnimator
                                .ofFloat(mAnimaView, "translationY", 250, 0f)
                                .setDuration(200),
                        ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                                .setDuration(250));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // This mirrors the show animator: it slides down 250 px in 200 ms and fades out over 250
        // ms.
        AnimatorSet set = new AnimatorSet();
        set
                .playTogether(
                        ObjectAnimator
                                .ofFloat(mAnimaView, "translationY", 0f, 250)
                                .setDuration(200),
                        ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                                .setDuration(250));
        return set;
    }

    public interface OnSettingListener {
        void rush(int status);
    }

    @Override
    public View getClickToDismissView() {
        // No click-to-dismiss view is supplied; closing by tap goes through the viewPopDismiss
        // listener set in init.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is given; the show motion comes from initShowAnimator.
        return null;
    }

    static class ViewHolder {
        @BindView(R.id.viewPopDismiss)
        View viewPopDismiss;
        @BindView(R.id.tvSellOut)
        TextView tvSellOut;
        @BindView(R.id.tvHotSale)
        TextView tvHotSale;
        @BindView(R.id.tvUnsalable)
        TextView tvUnsalable;
        @BindView(R.id.rlSales)
        RelativeLayout rlSales;
        @BindView(R.id.rlGoodsNum)
        RelativeLayout rlGoodsNum;
        @BindView(R.id.tvUp)
        TextView tvUp;
        @BindView(R.id.tvisDown)
        TextView tvisDown;

        ViewHolder(View view) {
            // Binding must come first, because the fields are null until ButterKnife fills them
            // and the setText calls below would fail.
            ButterKnife.bind(this, view);
            tvUp.setText(TranslationConfig.SortLowstock());
            tvisDown.setText(TranslationConfig.SortHighstock());
            tvSellOut.setText(TranslationConfig.LowStock());
            tvHotSale.setText(TranslationConfig.Hot());
            tvUnsalable.setText(TranslationConfig.Unsalable());
        }
    }
}
