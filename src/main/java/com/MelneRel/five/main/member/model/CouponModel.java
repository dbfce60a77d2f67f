/*
 * Holds a list of coupon items, each a flat set of amounts, a name, expiry text, a rule message
 * and an int state, with getters and setters. No method computes or checks anything: the list
 * starts null and the numbers start at 0.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class CouponModel {

    private List<ItemModel> items;

    public List<ItemModel> getItems() {
        return items;
    }

    public void setItems(List<ItemModel> items) {
        this.items = items;
    }

    public static class ItemModel {

        /**
         * couponAmount and consumeAmount are primitive doubles, so an unset amount reads 0.0 and
         * cannot be told apart from a real zero.
         */
        private double couponAmount;
        private String couponName;
        /**
         * The expiry is kept as unparsed text, and nothing here parses or compares it.
         */
        private String expireTime;
        private double consumeAmount;
        private String ruleMsg;
        /**
         * state is a bare int with no meaning defined here; it defaults to 0.
         */
        private int state;

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public double getConsumeAmount() {
            return consumeAmount;
        }

        public void setConsumeAmount(double consumeAmount) {
            this.consumeAmount = consumeAmount;
        }

        public String getRuleMsg() {
            return ruleMsg;
        }

        public void setRuleMsg(String ruleMsg) {
            this.ruleMsg = ruleMsg;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
