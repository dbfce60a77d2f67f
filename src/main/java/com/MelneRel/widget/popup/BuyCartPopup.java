/*
 * Shows a full-screen sheet of shopping-cart entries, with a header giving the number of entries
 * and their summed quantity, a button that empties the cart, and a tap on a row that opens its
 * detail screen. The list passed in is held by reference and emptied by the clear button, so the
 * caller sees that change. Showing the popup refreshes the header and rows and registers it with
 * EventBus, and dismissing unregisters it. While it is shown, a refresh event from the order
 * screen redraws the rows. BuyCartAdapter renders each entry through its own view holder.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.sales.activity.SalesDetailActivity;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class BuyCartPopup extends BasePopupWindow {

    private ViewHolder holder;

    private BuyCartAdapter buyCartAdapter;
    private List<BuyCartGoodsBean> buyCartList;

    /**
     * The context is cast to Activity before it reaches the base class, so it must be an Activity.
     * init runs after the list is stored because it reads the list.
     */
    public BuyCartPopup(Context context, List<BuyCartGoodsBean> buyCartList) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        this.buyCartList = buyCartList;
        init();
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        buyCartAdapter = new BuyCartAdapter(buyCartList);
        // For example, entries with quantities 2 and 1.5 give a count of 2 and a summed quantity
        // of 3.5 before StringFormatUtils formats it.
        holder.tvPopBuyCartCount.setText(buyCartList.size() + "种商品，共" + StringFormatUtils.formatDouble(getBuyCartTotalNumber()) + "件");
        holder.tvPopBuyCartClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the caller's list and redraws the now-empty header and rows. It then
                // posts a refresh event flagged true so the order screen updates; this popup is
                // still registered, so it receives the event as well.
                buyCartList.clear();
                notifyDataSetChanged();
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
                dismiss();
            }
        });
        holder.rvPopBuyCartGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopBuyCartGoods.setAdapter(buyCartAdapter);
        buyCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes buyCartList directly, so the adapter rows must stay in the same
                // order as the list. The entry travels inside a Bundle stored under the "data"
                // extra.
                bundle.putSerializable("BuyCartGoodsBean", (Serializable) buyCartList.get(position));
                Intent intent = new Intent();
                intent.setClass(getContext(), SalesDetailActivity.class);
                intent.putExtra("data", bundle);
                getContext().startActivity(intent);
            }
        });
    }

    private void notifyDataSetChanged() {
        holder.tvPopBuyCartCount.setText(buyCartList.size() + "种商品，共" + StringFormatUtils.formatDouble(getBuyCartTotalNumber()) + "件");
        buyCartAdapter.notifyDataSetChanged();
    }

    /**
     * Adds getQuantity over every entry; an empty list yields 0.
     */
    private double getBuyCartTotalNumber() {
        double buyCartTotalNumber = 0;
        for (BuyCartGoodsBean buyCartGoodsBean : buyCartList) {
            buyCartTotalNumber += buyCartGoodsBean.getQuantity();
        }
        return buyCartTotalNumber;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Refreshes on every show because the list may have changed while the popup was hidden.
        // This register must be balanced by the unregister in onDismiss, because EventBus throws
        // if the same subscriber registers twice.
        notifyDataSetChanged();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getClickToDismissView() {
        // The cancel view is the one handed to the base class as the tap-to-dismiss view.
        return findViewById(R.id.tvPopBuyCartCancel);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_buy_cart);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides up 250 px over 200 ms while fading in over 250 ms. playTogether starts both at
        // once, so the entrance lasts 250 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                .setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1)
                .setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the entrance: slides down 250 px and fades out, finishing after 250 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                .setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0)
                .setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDateSetChangeEvent(SalesOrderActivity.NotifyDateSetChangeEvent changeEvent) {
        // Only a true flag triggers a redraw, and the header text is not recomputed here.
        if (changeEvent.notifyDateSetChange) {
            buyCartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the popup's header and list views; ButterKnife fills these fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopBuyCartCount)
        TextView tvPopBuyCartCount;
        @BindView(R.id.tvPopBuyCartClear)
        TextView tvPopBuyCartClear;
        @BindView(R.id.rvPopBuyCartGoods)
        RecyclerView rvPopBuyCartGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class BuyCartAdapter extends BaseQuickAdapter<BuyCartGoodsBean, BuyCartAdapter.BuyCartViewHolder> {

        BuyCartAdapter(@Nullable List<BuyCartGoodsBean> data) {
            super(R.layout.item_recycler_buy_card, data);
        }

        @Override
        protected void convert(BuyCartViewHolder viewHolder, BuyCartGoodsBean item) {
            viewHolder.tvItemBuyCartGoodsName.setText(item.getCartItemName());
            viewHolder.tvItemBuyCartGoodsPrice.setDecimalValue(item.getTempPrice());
            viewHolder.tvItemBuyCartGoodsCount.setDecimalValue(item.getQuantity());
            // Hides the arrow for the entry whose name equals the fixed quick-sale label and shows
            // it for every other entry.
            viewHolder.ivArrow.setVisibility("快捷销售".equals(item.getCartItemName()) ? View.GONE : View.VISIBLE);
        }

        class BuyCartViewHolder extends BaseViewHolder {
            @BindView(R.id.tvItemBuyCartGoodsName)
            TextView tvItemBuyCartGoodsName;
            @BindView(R.id.tvItemBuyCartGoodsPrice)
            ParfoisDecimalTextView tvItemBuyCartGoodsPrice;
            @BindView(R.id.tvItemBuyCartGoodsCount)
            ParfoisDecimalTextView tvItemBuyCartGoodsCount;
            @BindView(R.id.ivArrow)
            ImageView ivArrow;

            BuyCartViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
