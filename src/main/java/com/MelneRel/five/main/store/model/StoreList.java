package com.MelneRel.five.main.store.model;

public class StoreList {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String logTime;
        private String memberName;
        private String itemTypeDesc;
        private String itemType;
        private String editVal;
        private String origVal;
        private String lastVal;
        private String editMoney;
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

        public String getEditVal() {
            return editVal;
        }

        public void setEditVal(String editVal) {
            this.editVal = editVal;
        }

        public String getOrigVal() {
            return origVal;
        }

        public void setOrigVal(String origVal) {
            this.origVal = origVal;
        }

        public String getLastVal() {
            return lastVal;
        }

        public void setLastVal(String lastVal) {
            this.lastVal = lastVal;
        }

        public String getEditMoney() {
            return editMoney;
        }

        public void setEditMoney(String editMoney) {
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
