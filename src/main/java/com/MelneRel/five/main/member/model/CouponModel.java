package com.MelneRel.five.main.member.model;

public class CouponModel {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public static class ItemModel {

        private String couponAmount;
        private String couponName;
        private String expireTime;
        private double consumeAmount;
        private String ruleMsg;
        private int state;

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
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
