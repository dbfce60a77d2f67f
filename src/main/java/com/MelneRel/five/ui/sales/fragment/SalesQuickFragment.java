/*
 * Shows a numeric keyboard that adds items with a typed price, named "快捷销售", to a sales cart list
 * passed in through the fragment arguments. onCreateView binds the view, registers with EventBus,
 * reads the list and then wires the keyboard. Both the keyboard's add key and a checkout event go
 * through doAddBuyCartEvent. That method either merges the item into the list or appends it, then
 * posts NotifyDateSetChangeEvent. Registration is undone in onDestroy.
 */
package com.MelneRel.five.ui.sales.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.widget.KeyboardView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售-快捷键盘
 */

public class SalesQuickFragment extends BaseFragment {

    @BindView(R.id.keyboardSalesQuick)
    KeyboardView keyboardSalesQuick;

    /**
     * Read from the "BuyCartList" argument and changed in place by doAddBuyCartEvent.
     */
    private List<BuyCartGoodsBean> buyCartList;


    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_quick);
        ButterKnife.bind(this, mRootView);
        // Registration must come before any SalesOrderCheckOutEvent can reach
        // onNotifyDateSetChangeEvent.
        EventBus.getDefault().register(this);

        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        try {
            // A null arguments bundle, or a value that is not a List, throws here, and the
            // fragment calls finish().
            buyCartList = (List<BuyCartGoodsBean>) getArguments().getSerializable("BuyCartList");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void bindData() {
        keyboardSalesQuick.setKeyboardValueDescVisible(false);
        keyboardSalesQuick.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickKeyAdd(double price) {
                doAddBuyCartEvent(price);
            }

            @Override
            public void onClickKeyClear() {
            }
        });
    }

    //添加快捷商品到销售清单
    private void doAddBuyCartEvent(double nowDouble) {
        // A value of zero counts as no input, so nothing is added and no change event is posted.
        if (nowDouble != 0) {
            BuyCartGoodsBean event = new BuyCartGoodsBean();
            event.setCartItemName("快捷销售");
            event.setPrice(nowDouble);
            event.setQuantity(1.0);
            event.setTempPrice(nowDouble);
            event.setDiscount(0);
            event.setProductPoint(true);
            event.setTempDisPrice(nowDouble);
            event.setTempDiscount(0);
            event.setAllowNegativeQuantity(true);
            // A match depends on BuyCartGoodsBean equality with the new item; on a match the
            // quantity of the existing line rises by 1 and no second line is added.
            if (buyCartList.contains(event)) {//已存在则更新
                BuyCartGoodsBean buyCartGoodsBean = buyCartList.get(buyCartList.indexOf(event));
                double cartItemQuantityAdd = buyCartGoodsBean.getQuantity() + event.getQuantity();
                // Example: the existing quantity is 2, goodsQuantity is 2.5 and negatives are not
                // allowed. Adding 1 gives 3, which is capped to 2.5.
                if (!buyCartGoodsBean.isAllowNegativeQuantity() && buyCartGoodsBean.getGoodsQuantity() < cartItemQuantityAdd) {//存在限制不允许超过库存
                    cartItemQuantityAdd = buyCartGoodsBean.getGoodsQuantity();
                }
                buyCartGoodsBean.setQuantity(cartItemQuantityAdd);
                // A line whose quantity ends at zero or below is removed, for example when the cap
                // makes the quantity 0 because goodsQuantity is 0.
                if (buyCartGoodsBean.getQuantity() <= 0) {
                    buyCartList.remove(buyCartGoodsBean);
                }
            } else {
                buyCartList.add(event);
            }
            EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The keyboard is reset each time the fragment becomes visible, so an old value does not
        // carry over.
        keyboardSalesQuick.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On checkout, the value still pending on the keyboard is added to the cart; a zero value adds
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void onNotifyDateSetChangeEvent(SalesOrderCheckOutEvent event) {
        //订单结算，将键盘当前数值加入销售清单
        doAddBuyCartEvent(keyboardSalesQuick.getNowDouble());
    }

    /**
     * This empty class only marks the checkout signal that other code posts on EventBus.
     */
    public static class SalesOrderCheckOutEvent {
    }
}
