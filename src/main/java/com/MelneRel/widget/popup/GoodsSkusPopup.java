/*
 * Shows a full-screen popup that lists the SKUs of one goods item with their name, price and
 * stock, and lets the user add or remove each SKU from a cart list passed in by the caller. The
 * constructor stores the goods, the cart and the context, then calls init, which binds the header,
 * sets up the adapter and wires the row click and the plus/minus button listeners. setGoodsSkuList
 * fills the shown list, and both it and showPopupWindow refresh the header count. Cart entries are
 * changed in place on the caller's list and matched through BuyCartGoodsBean equality, and each
 * change posts a NotifyDateSetChangeEvent on EventBus.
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
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.MelneRel.ui.sales.activity.SalesDetailActivity;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 销售确认规格弹窗
 */
public class GoodsSkusPopup extends BasePopupWindow {

    private ViewHolder holder;
    private GoodsSkuAdapter goodsSkuAdapter;
    /**
     * This is the caller's own list, so adding, updating or removing entries here is seen by
     * whoever opened the popup.
     */
    private List<BuyCartGoodsBean> buyCartList;
    /**
     * The adapter is given this same instance, so rows appear by adding to this list, not by
     * replacing it.
     */
    private List<GoodsSkuBean> goodsSkuList;
    /**
     * Holds the SKUs that pass the stock filter for goods type 3.
     */
    private List<GoodsSkuBean> buyCartBen;
    private GoodsDetailBean goodsBean;
    Context context;

    /**
     * 初始化弹窗
     * @param goodsBean                 商品信息
     * @param buyCartList               购物车列表
     */
    public GoodsSkusPopup(Context context, GoodsDetailBean goodsBean, List<BuyCartGoodsBean> buyCartList) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        super((Activity) context);
        this.goodsBean = goodsBean;
        this.buyCartList = buyCartList;
        this.context = context;
        setPopupWindowFullScreen(true);
        // init runs last because the listeners and the row binding read goodsBean and buyCartList,
        // which must already be set.
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        goodsSkuList = new ArrayList<>();
        goodsSkuAdapter = new GoodsSkuAdapter(goodsSkuList);
        holder.tvPopBuyCartTitle.setText(context.getResources().getText(R.string.Open_bill_toast_title));
        // The list is still empty here, so this shows zero kinds and a total of zero until
        // notifyDataSetChanged runs.
        holder.tvPopBuyCartCount.setText(goodsSkuList.size() + "种商品，共" + StringFormatUtils.formatDouble(getGoodsSkuTotalNumber()) + "件");
        holder.tvPopBuyCartClear.setText(context.getResources().getText(R.string.Open_bill_toast_btn_sure));
        holder.tvPopBuyCartClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The confirm text only closes the popup, because the plus and minus buttons have
               // already changed the cart.
               dismiss();
            }
        });
        holder.rvPopBuyCartGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopBuyCartGoods.setAdapter(goodsSkuAdapter);
        //跳转销售详情
        goodsSkuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                Bundle bundle = new Bundle();
                // A probe entry is built for the tapped SKU. If the cart already holds an equal
                // entry, that entry is sent instead, so the detail screen gets the quantity that
                // was already chosen.
                BuyCartGoodsBean createBean = new BuyCartGoodsBean(goodsBean, goodsSkuList.get(position));
                if (buyCartList.contains(createBean)) {
                    createBean = buyCartList.get(buyCartList.indexOf(createBean));
                }
                bundle.putSerializable("BuyCartGoodsBean", createBean);
                Intent intent = new Intent();
                intent.setClass(getContext(),SalesDetailActivity.class);
                // The bean is nested in a Bundle under the extra "data", so the receiving screen
                // must read that bundle first and then the key "BuyCartGoodsBean".
                intent .putExtra("data",bundle);
                getContext().startActivity(intent);
            }
        });
        goodsSkuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BuyCartGoodsBean event = new BuyCartGoodsBean(goodsBean, goodsSkuList.get(position));
                switch (view.getId()) {
                    case R.id.ivItemGoodsSkuSubtract:
                        // On this probe entry the quantity is a change of -1 or +1, not a total.
                        event.setQuantity(-1);
                        break;
                    case R.id.ivItemGoodsSkuAdd:
                        event.setQuantity(+1);
                        break;
                    default:
                        // A click on any other child view of the row changes nothing and posts no
                        // event.
                        return;
                }
                if (buyCartList.contains(event)) {
                    BuyCartGoodsBean bean = buyCartList.get(buyCartList.indexOf(event));
                    double quantity = bean.getQuantity() + event.getQuantity();
                    // Unless negative quantity is allowed, the new total is capped at
                    // getGoodsQuantity. For example, with a stock of 5 and 5 already in the cart,
                    // pressing plus gives 6, which is capped back to 5.
                    if (!bean.isAllowNegativeQuantity() && bean.getGoodsQuantity() < quantity) {
                        quantity = bean.getGoodsQuantity();
                    }
                    bean.setQuantity(quantity);
                    // An entry that reaches zero or below is dropped, so pressing minus at
                    // quantity 1 removes the SKU from the cart.
                    if (bean.getQuantity() <= 0) {
                        buyCartList.remove(bean);
                    }
                } else {
                    // A SKU that is not in the cart has its minus button hidden by convert, so a
                    // new entry normally starts with the +1 from the add button.
                    buyCartList.add(event);
                }
                // Every row is rebound so the quantity and minus button show or hide to match the
                // cart. The header is left as it is because its total counts stock, not cart
                // quantities.
                goodsSkuAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
            }
        });
    }

    /**
     * 更新列表
     */
    private void notifyDataSetChanged() {
        // The header shows how many SKUs are listed and their total stock. For example, two SKUs
        // with stock 3 and 4.5 give a count of 2 and a total of 7.5 after StringFormatUtils
        // formatting.
        holder.tvPopBuyCartCount.setText(goodsSkuList.size() + "种商品，共" + StringFormatUtils.formatDouble(getGoodsSkuTotalNumber()) + "件");
        goodsSkuAdapter.notifyDataSetChanged();
    }

    /**
     * 设置商品规格列表
     *
     * @param goodsSkuList 商品规格列表
     */
    public void setGoodsSkuList(List<GoodsSkuBean> goodsSkuList) {
        // Any exception thrown while filtering is caught and ignored, and the list passed in is
        // then shown unfiltered.
        try {
            //商品类型为3时 只显示规格库存>0的商品规格
            if (EmptyUtils.isNotEmpty(goodsBean)) {
                // The stock filter applies only when goods type is 3 and the list passed in is not
                // empty. Other types show every SKU, including those with zero stock.
                if (3 == goodsBean.getGoodsType() && EmptyUtils.isNotEmpty(goodsSkuList)) {
                    buyCartBen = new ArrayList<>();
                    for (int i = 0; i < goodsSkuList.size(); i++) {
                        if (goodsSkuList.get(i).getSkuQuantity()> 0) {
                            buyCartBen.add(goodsSkuList.get(i));
                        }
                    }
                    // This only reassigns the parameter; the field is filled by the addAll below.
                    goodsSkuList = buyCartBen;
                }
            }
        } catch (Exception e) {

        }
        // The new SKUs are added after the rows already shown, so each call adds rows rather than
        // replacing them.
        this.goodsSkuList.addAll(goodsSkuList);
        notifyDataSetChanged();
    }

    /**
     * 获取商品规格总量
     */
    private double getGoodsSkuTotalNumber() {
        double totalNumber = 0;
        // The total adds up SKU stock, not the quantities in the cart.
        for (GoodsSkuBean bean : goodsSkuList) {
            totalNumber += bean.getSkuQuantity();
        }
        return totalNumber;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The header is recomputed every time the popup is shown, after the base class has
        // displayed it.
        notifyDataSetChanged();
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The panel slides up 250 pixels over 200 ms while fading in over 250 ms, and both
        // animations start together.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1.0f).setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The exit animation is the reverse: the panel slides down 250 pixels while fading out.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0f).setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Tapping the tvPopBuyCartCancel view closes the popup.
        return findViewById(R.id.tvPopBuyCartCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_buy_cart);
    }

    /**
     * 重写动画
     *
     * @return null 不使用动画
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Holds the header views and the list of the pop_buy_cart layout. They are filled through the
     * ViewHolder binding class when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopBuyCartTitle)
        TextView tvPopBuyCartTitle;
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

    /**
     * The adapter shares goodsSkuList with the popup, and each row reads the outer goodsBean and
     * buyCartList.
     */
    class GoodsSkuAdapter extends BaseQuickAdapter<GoodsSkuBean, GoodsSkuAdapter.GoodsSkuViewHolder> {


        GoodsSkuAdapter(@Nullable List<GoodsSkuBean> data) {
            super(R.layout.item_recycler_goods_sku, data);
        }

        @Override
        protected void convert(GoodsSkuViewHolder viewHolder, GoodsSkuBean bean) {
            viewHolder.tvItemGoodsSkuName.setText(bean.getSkuName());
            viewHolder.tvItemGoodsSkuPrice.setDecimalValue(bean.getSkuPrice());
            viewHolder.tvItemGoodsSkuStock.setDecimalValue(bean.getSkuQuantity());

            // Equality decides whether this SKU is in the cart. If it is, the cart quantity and
            // the minus button are shown; if not, both are hidden.
            BuyCartGoodsBean thisGoodsBuyCartBean = new BuyCartGoodsBean(goodsBean, bean);
            if (buyCartList.contains(thisGoodsBuyCartBean)) {
                BuyCartGoodsBean buyCartGoodsBean = buyCartList.get(buyCartList.indexOf(thisGoodsBuyCartBean));
                viewHolder.tvItemGoodsSkuNumber.setDecimalValue(buyCartGoodsBean.getQuantity());
                viewHolder.ivItemGoodsSkuSubtract.setVisibility(View.VISIBLE);
                viewHolder.tvItemGoodsSkuNumber.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivItemGoodsSkuSubtract.setVisibility(View.GONE);
                viewHolder.tvItemGoodsSkuNumber.setVisibility(View.GONE);
            }
            // Registering both buttons sends their taps to the child click listener set up in
            // init, rather than to the row's item click.
            viewHolder.addOnClickListener(R.id.ivItemGoodsSkuSubtract).addOnClickListener(R.id.ivItemGoodsSkuAdd);
        }

        class GoodsSkuViewHolder extends BaseViewHolder {
            @BindView(R.id.tvItemGoodsSkuName)
            TextView tvItemGoodsSkuName;
            @BindView(R.id.tvItemGoodsSkuPrice)
            ParfoisDecimalTextView tvItemGoodsSkuPrice;
            @BindView(R.id.tvItemGoodsSkuStock)
            ParfoisDecimalTextView tvItemGoodsSkuStock;
            @BindView(R.id.ivItemGoodsSkuSubtract)
            ImageView ivItemGoodsSkuSubtract;
            @BindView(R.id.tvItemGoodsSkuNumber)
            ParfoisDecimalTextView tvItemGoodsSkuNumber;
            @BindView(R.id.ivItemGoodsSkuAdd)
            ImageView ivItemGoodsSkuAdd;

            GoodsSkuViewHolder(View view) {
                super(view);
                // Binds this row's six fields through its ViewBinding class, after the base holder
                // has been given the row view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
