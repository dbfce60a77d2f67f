/*
 * Holds the quick-sale amount keypad. The buy cart list comes from the fragment arguments and is
 * changed in place. Each amount confirmed with the add key is merged into that list as one
 * quick-sale item, and an "UpdateBuyCart" event is then posted so other screens redraw the cart.
 * Every keystroke's running amount is also posted as a "Listen" event. The fragment registers with
 * EventBus when its view is created and unregisters in onDestroy, so its subscriber only receives
 * events between those two calls.
 */
package com.MelneRel.five.main.sales.fragment;

import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.model.SalesGoods;
import com.MelneRel.five.main.sales.widget.KeyboardView;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesQuickFragment extends BaseFragment {

    @BindView(R.id.keyboardSalesQuick)
    KeyboardView keyboardSalesQuick;


    /**
     * Taken from the "buyCartList" argument and changed in place, never replaced. It stays null if
     * the argument is missing or cannot be cast, because that exception is swallowed.
     */
    private List<SalesGoods> buyCartList;

    /**
     * The keypad's latest running amount, as the keyboard reported it, kept so it can be sent with
     * each "Listen" event.
     */
    private String RealMoney;
    private String memberId;

    @Override
    public View onCreateView() {
        setRootView(R.layout.fm_sales_quick);
        ButterKnife.bind(this, mRootView);
        //注册事件
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
        return mRootView;
    }

    @Override
    protected void initVariables() {
        try {
            buyCartList = (List<SalesGoods>) getArguments().getSerializable("buyCartList");
        } catch (Exception e) {
        }
    }

    @Override
    protected void bindData() {
        // The value description line under the keypad is hidden on this screen.
        keyboardSalesQuick.setKeyboardValueDescVisible(false);
        keyboardSalesQuick.setOnKeyboardClickListener(new KeyboardView.OnKeyboardClickListener() {
            @Override
            public void onClickKeyClear() {

            }

            @Override
            public void onClickKeyAdd(double KeButtonString) {
                //添加至购物车
                doAddBuyCartEvent(KeButtonString);
            }

            @Override
            public void onClickListen(String RealHeadCount) {
                // Fires on each key change, so the activity receives the amount while it is being
                // typed, not only when the add key is pressed.
                RealMoney = RealHeadCount;
                //监听数据更新购物车
                EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("Listen", RealMoney));
            }
        });
    }

    /**
     * A zero amount returns before the cart update event is posted, so pressing add on an empty
     * keypad changes nothing.
     */
    private void doAddBuyCartEvent(double money) {
        if (money == 0) {
            return;
        }
        try {
            SalesGoods quickBuyGoods = new SalesGoods();
            quickBuyGoods.setName(TranslationConfig.quickSale());
            // The price is formatted from the double through BigDecimal, so two presses of the
            // same amount produce the same price text.
            quickBuyGoods.setPrice(StringFormatUtils.ItemOut(new BigDecimal(money)));
            quickBuyGoods.setNumber(1.0);
            quickBuyGoods.setIsPoints(1);
            // If SalesGoods.equals treats two quick-sale items with the same price as one,
            // pressing add with 12.5 twice leaves a single row with number 2.0 instead of two
            // rows.
            if (buyCartList.contains(quickBuyGoods)) {
                //contains 就是根据equals来判断是否包含该商品
                SalesGoods cartGoods = buyCartList.get(buyCartList.indexOf(quickBuyGoods));
                cartGoods.setNumber(cartGoods.getNumber() + quickBuyGoods.getNumber());
            } else {
                buyCartList.add(quickBuyGoods);
            }
        } catch (Exception e) {
            MyToastUtils.showShort(e.toString());
        }

        EventBus.getDefault().post(new SalesOrderActivity.MessageEvent("UpdateBuyCart"));
    }

    /**
     * Event carrying a type string and an optional member id.
     */
    public static class MessageEvent {
        public String type;
        public String memberId;

        public MessageEvent(String event) {
            this.type = event;
        }

        public MessageEvent(String event, String memberId) {
            this.type = event;
            this.memberId = memberId;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Clears the keypad each time this fragment becomes visible again, so an earlier amount is
        // not carried over.
        keyboardSalesQuick.reset();
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Key events are not consumed here.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SalesGoodsFragment.MessageEvent event) {
        // "UpdateBuyCart" is accepted but needs no work here. Only "UpdateGoods" stores the member
        // id that comes with it.
        if (event.type.equals("UpdateBuyCart")) {
        } else if (event.type.equals("UpdateGoods")) {
            memberId = event.memberId;
        }
    }
}
