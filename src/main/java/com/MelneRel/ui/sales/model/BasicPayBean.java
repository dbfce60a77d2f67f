/*
 * Carries the data of a checkout order request: the amount, payment type, member, order number and
 * trade state, the cart lines as a BuyCartBean, and the times-card usage as a nested
 * TimesCardsCostBean. Every setter stores the given reference as is, so later changes to a
 * passed-in cart or list show through the getters. TimesCardsCostBean is also held by
 * SalesRecordPostBean, so a change to its shape affects both requests.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * @Description: 收银下单请求数据
 */
public class BasicPayBean extends BaseModel {

    private double amount;
    private String payTypeId;
    private String memberId;
    /**
     * Boxed Boolean, so it is null when never set, unlike the primitive flags elsewhere; unboxing
     * an unset value into a boolean throws NullPointerException.
     */
    private Boolean tradeState;
    private String orderNo;
    private BuyCartBean cart;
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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    /**
     * Result of a times-card cost calculation: a success flag that is false by default, and one
     * entry per card use.
     */
    public static class TimesCardsCostBean extends BaseModel {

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

        public static class ItemsBean extends BaseModel {

            private String timesCardId;
            /**
             * Number of times charged to card timesCardId for goods goodsId; an int that is 0
             * until set.
             */
            private int timesCost;
            private String goodsId;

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
