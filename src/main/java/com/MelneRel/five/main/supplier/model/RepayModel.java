/*
 * Holds repayment records, each with an amount, a remark and a creation time, all stored as
 * strings.
 */
package com.MelneRel.five.main.supplier.model;

import java.util.List;

public class RepayModel {

    /**
     * Null until set.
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
         * The amount is text, so it must be parsed before any sum, and a non-numeric value fails
         * at that point, not here.
         */
        private String amounts;
        private String remark;
        private String createTime;

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
