/*
 * Holds a page of log entries, each with a log time, member name, item type and type description,
 * an edited value with the values before and after, the money of the edit, the operator and a
 * remark.
 */
package com.MelneRel.five.main.store.model;

import java.util.List;

public class StoreList {

    /**
     * Null until set; callers must check before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        /**
         * logTime is text, so ordering entries by time needs parsing.
         */
        private String logTime;
        private String memberName;
        private String itemTypeDesc;
        private String itemType;
        /**
         * The four amounts are boxed Doubles: each stays null when never set, and unboxing a null
         * one into a double throws NullPointerException, so check before arithmetic.
         */
        private Double editVal;
        private Double origVal;
        private Double lastVal;
        private Double editMoney;
        private String operater;
        private String remark;

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getItemTypeDesc() {
            return itemTypeDesc;
        }

        public void setItemTypeDesc(String itemTypeDesc) {
            this.itemTypeDesc = itemTypeDesc;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public Double getEditVal() {
            return editVal;
        }

        public void setEditVal(Double editVal) {
            this.editVal = editVal;
        }

        public Double getOrigVal() {
            return origVal;
        }

        public void setOrigVal(Double origVal) {
            this.origVal = origVal;
        }

        public Double getLastVal() {
            return lastVal;
        }

        public void setLastVal(Double lastVal) {
            this.lastVal = lastVal;
        }

        public Double getEditMoney() {
            return editMoney;
        }

        public void setEditMoney(Double editMoney) {
            this.editMoney = editMoney;
        }

        public String getOperater() {
            return operater;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
