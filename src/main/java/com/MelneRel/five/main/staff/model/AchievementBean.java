/*
 * Holds a list of per-order achievement entries, each with a display text, order number, creation
 * time text, quantity and money amount.
 */
package com.MelneRel.five.main.staff.model;

import java.util.List;

public class AchievementBean {

    /**
     * Null until set; callers must check before iterating.
     */
    private List<ItemsModel> items;

    public List<ItemsModel> getItems() {
        return items;
    }

    public void setItems(List<ItemsModel> items) {
        this.items = items;
    }

    public static class ItemsModel {

        /**
         * Public, unlike the other fields, so it can be read or written directly as well as
         * through its accessors.
         */
        public String display;
        private String orderNo;
        private String createdAt;
        /**
         * quantity and realMoney are primitive doubles, so a value that was never set reads 0.0
         * and cannot be told apart from a real zero.
         */
        private double quantity;
        private double realMoney;

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(double realMoney) {
            this.realMoney = realMoney;
        }
    }
}
