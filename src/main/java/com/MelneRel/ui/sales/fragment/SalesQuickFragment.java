/*
 * A quick-sale keypad fragment that turns a typed total into a cart line. It reads the cart list
 * from its arguments and changes that list in place. When the add key is pressed, or a
 * SalesOrderCheckOutEvent arrives, it merges a single quick-sale line into the list. It then posts
 * NotifyDateSetChangeEvent so the order screen redraws. EventBus registration in onCreateView
 * pairs with unregistration in onDestroy.
 */
package com.MelneRel.ui.sales.fragment;

import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.R;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.five.widget.KeyboardView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesQuickFragment extends BaseFragment {

    @BindView(R.id.keyboardSalesQuick)
    KeyboardView keyboardSalesQuick;

    /**
     * Read from the "BuyCartList" argument; doAddBuyCartEvent adds, updates or removes entries
     * here.
     */
    private List<BuyCartGoodsBean> buyCartList;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_quick);
        ButterKnife.bind(this, mRootView);
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        try {
            // A missing argument bundle throws here; the exception is caught and the fragment
            // finishes instead of running with a null list.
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
            public void onClickKeyClear() {

            }

            @Override
            public void onClickKeyAdd(double sum) {

                doAddBuyCartEvent(sum);
            }

        });

    }

    /**
     * 当快捷销售点击添加事件
     *
     * @param sum 添加商品合计金额
     */
    private void doAddBuyCartEvent(double sum) {
        // A zero total adds nothing and posts no event; negative totals are not filtered out.
        if (sum != 0D) {

            BuyCartGoodsBean buyCartGoodsBean = new BuyCartGoodsBean();
            buyCartGoodsBean.setCartItemName("快捷销售");
            buyCartGoodsBean.setPrice(sum);
            buyCartGoodsBean.setQuantity(1D);
            buyCartGoodsBean.setTempPrice(sum);
            buyCartGoodsBean.setDiscount(0D);
            buyCartGoodsBean.setProductPoint(true);
            buyCartGoodsBean.setTempDisPrice(sum);
            buyCartGoodsBean.setTempDiscount(0D);
            buyCartGoodsBean.setAllowNegativeQuantity(true);

            // Whether a line already exists is decided by BuyCartGoodsBean.equals against this new
            // bean.
            if (buyCartList.contains(buyCartGoodsBean)) {
                BuyCartGoodsBean cartGoods = buyCartList.get(buyCartList.indexOf(buyCartGoodsBean));
                double quantity = cartGoods.getQuantity() + buyCartGoodsBean.getQuantity();
                // The existing line's flag decides the cap. Example: existing quantity 1 plus 1
                // gives 2, but with negatives disallowed and stock 1.5, it is cut to 1.5.
                if (!cartGoods.isAllowNegativeQuantity() && cartGoods.getGoodsQuantity() < quantity) {
                    quantity = cartGoods.getGoodsQuantity();
                }
                cartGoods.setQuantity(quantity);
                // A line whose merged quantity falls to zero or below is dropped from the cart.
                if (cartGoods.getQuantity() <= 0D) {
                    buyCartList.remove(cartGoods);
                }
            } else {
                buyCartList.add(buyCartGoodsBean);
            }
            EventBus.getDefault().post(new SalesOrderActivity.NotifyDateSetChangeEvent(true));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Each time the fragment becomes visible again, the keypad is cleared, so an old entry is
        // never added by mistake.
        keyboardSalesQuick.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDateSetChangeEvent(SalesOrderCheckOutEvent e) {
        // On checkout, the amount still on the keypad is added so an entry not yet confirmed is
        // not lost; a zero amount changes nothing.
        doAddBuyCartEvent(keyboardSalesQuick.getNowDouble());
    }

    /**
     * Carries no data; its type alone triggers the checkout handling above.
     */
    public static class SalesOrderCheckOutEvent {

    }


    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returning false leaves every key event unconsumed for other handlers.
        return false;
    }
}
