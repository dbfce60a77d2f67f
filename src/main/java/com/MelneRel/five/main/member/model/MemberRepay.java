/*
 * Wraps a list of ItemsBean records, each with a creation time string, an order number, an amount
 * and a remark, behind getters and setters only; the list starts null.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class MemberRepay {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String createdAt;
        private String orderNo;
        /**
         * amounts is a boxed Double, so an item without an amount returns null. Unboxing it in
         * arithmetic, such as summing the items, throws NullPointerException.
         */
        private Double amounts;
        private String remark;

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Double getAmounts() {
            return amounts;
        }

        public void setAmounts(Double amounts) {
            this.amounts = amounts;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
