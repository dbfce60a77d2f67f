/*
 * Shows a full-screen popup with a goods item's name, price and a message, plus two buttons whose
 * clicks go to a listener. setGoodsDetailData picks one of three layouts from the bean, and the
 * right button's text records which one was chosen. onClick reads that text back to decide whether
 * a right click is forwarded, and every click on either button dismisses the popup first.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.blankj.utilcode.util.EmptyUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import razerdp.basepopup.BasePopupWindow;

public class GoodsInfoPopup extends BasePopupWindow implements View.OnClickListener {

    private ViewHolder holder;
    private OnClickListener listener;

    public GoodsInfoPopup(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        // init runs after setPopupWindowFullScreen and the superclass constructor, so the holder
        // binds to the popup view those have set up.
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopGoodsInfoLeft.setOnClickListener(this);
        holder.tvPopGoodsInfoRight.setOnClickListener(this);
    }

    /**
     * Three cases: a non-empty bean with price above 0 shows name and price and gives the right
     * button its continue label; a bean with price 0 or less hides the price and uses the close
     * label; an empty bean hides the whole name-and-price block and also uses the close label. For
     * example, price 12.5 takes the first branch and price 0.0 the second.
     */
    public void setGoodsDetailData(GoodsDetailBean bean) {
        if (EmptyUtils.isNotEmpty(bean)) {
            if (bean.getGoodsPrice() > 0.0d) {
                holder.tvPopGoodsInfoName.setText(bean.getGoodsName());
                holder.tvPopGoodsInfoPrice.setDecimalValue(bean.getGoodsPrice());
                holder.tvPopGoodsInfoDesc.setText("该商品没有录入～\n点击\"新增商品\"录入完整信息。\n点击\"继续销售\"按建议零售价销售；");
                holder.tvPopGoodsInfoRight.setText("继续销售");
            } else {
                holder.tvPopGoodsInfoName.setText(bean.getGoodsName());
                holder.tvPopGoodsInfoPrice.setVisibility(View.GONE);
                holder.tvPopGoodsInfoDesc.setText("该商品没有录入～\n点击\"新增商品\"录入完整信息。");
                holder.tvPopGoodsInfoRight.setText("关闭");
            }
        } else {
            holder.llPopGoodsInfo.setVisibility(View.GONE);
            holder.tvPopGoodsInfoDesc.setText("该商品没有录入～\n点击\"新增商品\"录入完整信息。");
            holder.tvPopGoodsInfoRight.setText("关闭");
        }
    }

    /**
     * dismiss runs before the listener check, so either button closes the popup even when no
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tvPopGoodsInfoLeft:
                    listener.onClickLeft();
                    break;
                case R.id.tvPopGoodsInfoRight:
                    // The close label set by setGoodsDetailData marks a right button that only
                    // closes, so with a zero price the right click dismisses without calling
                    // onClickRight; the strings there and here must stay identical for this check
                    // to hold.
                    if (!"关闭".equals(holder.tvPopGoodsInfoRight.getText().toString())) {
                        listener.onClickRight();
                    }
                    break;
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClickLeft();

        void onClickRight();
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Fades the animated view in over 500 ms; the exit below fades it out faster, in 300 ms.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                .setDuration(500);
        set.playTogether(alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                .setDuration(300);
        set.playTogether(alphaAnimator);
        return set;
    }

    /**
     * Clicks on the close icon dismiss the popup.
     */
    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.ivPopGoodsInfoClose);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_goods_info);
    }

    /**
     * Fields are filled by the generated GoodsInfoPopup$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopGoodsInfoName)
        TextView tvPopGoodsInfoName;
        @BindView(R.id.tvPopGoodsInfoPrice)
        ParfoisDecimalTextView tvPopGoodsInfoPrice;
        @BindView(R.id.llPopGoodsInfo)
        LinearLayout llPopGoodsInfo;
        @BindView(R.id.tvPopGoodsInfoDesc)
        TextView tvPopGoodsInfoDesc;
        @BindView(R.id.tvPopGoodsInfoLeft)
        TextView tvPopGoodsInfoLeft;
        @BindView(R.id.tvPopGoodsInfoRight)
        TextView tvPopGoodsInfoRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
