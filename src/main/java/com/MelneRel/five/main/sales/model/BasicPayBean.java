/*
 * Request payload for a member purchase: amount, payment type id, member id, order number and a
 * tradeState flag, plus the cart being paid for and a times-card cost block. TimesCardsCostBean
 * wraps a success flag and a list of ItemsBean entries, each linking a goods id to a times card id
 * and an int count. Every accessor stores or returns the field as given; nothing here computes or
 * checks a value.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

//会员消费 请求参数
public class BasicPayBean extends BaseModel{

    /**
     * Primitive, so it is 0.0 until set; there is no unset state to test for.
     */
    private double amount;//金额
    private String payTypeId;//支付方式id

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    private String memberId;//会员id
    /**
     * Boxed Boolean with three states, null when never set, so unboxing getTradeState() needs a
     * null check.
     */
    private Boolean tradeState;//交易记录
    private String orderNo; //订单号
    private BuyCartBean cart; //购物车
    private TimesCardsCostBean timesCardsCost;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }



    public Boolean getTradeState() {
        return tradeState;
    }

    public void setTradeState(Boolean tradeState) {
        this.tradeState = tradeState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BuyCartBean getCart() {
        return cart;
    }

    public void setCart(BuyCartBean cart) {
        this.cart = cart;
    }

    public TimesCardsCostBean getTimesCardsCost() {
        return timesCardsCost;
    }

    public void setTimesCardsCost(TimesCardsCostBean timesCardsCost) {
        this.timesCardsCost = timesCardsCost;
    }

    public static class TimesCardsCostBean extends BaseModel{
        /**
         * Primitive flag, false until setSuccess is called.
         */
        private boolean success;
        private List<ItemsBean> items;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean extends BaseModel{

            private String goodsId;
            private String timesCardId;
            /**
             * int count, 0 by default, so an item built without setTimesCost carries a cost of 0.
             */
            private int timesCost;

            public String getTimesCardId() {
                return timesCardId;
            }

            public void setTimesCardId(String timesCardId) {
                this.timesCardId = timesCardId;
            }

            public int getTimesCost() {
                return timesCost;
            }

            public void setTimesCost(int timesCost) {
                this.timesCost = timesCost;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }
}
