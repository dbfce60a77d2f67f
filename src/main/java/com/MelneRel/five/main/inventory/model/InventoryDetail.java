package com.MelneRel.five.main.inventory.model;

import java.util.List;

public class InventoryDetail {

    private List<ItemBean> items;
    private String totalPages;
    private String currentPage;

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public static class ItemBean {

        private String smallImg;
        private String picture;
        private String goodsName;
        private String label;
        private String originalQuantity;
        private String finalQuantity;
        private int editQuantity;
        private String contributors;

        public String getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getOriginalQuantity() {
            return originalQuantity;
        }

        public void setOriginalQuantity(String originalQuantity) {
            this.originalQuantity = originalQuantity;
        }

        public String getFinalQuantity() {
            return finalQuantity;
        }

        public void setFinalQuantity(String finalQuantity) {
            this.finalQuantity = finalQuantity;
        }

        public int getEditQuantity() {
            return editQuantity;
        }

        public void setEditQuantity(int editQuantity) {
            this.editQuantity = editQuantity;
        }

        public String getContributors() {
            return contributors;
        }

        public void setContributors(String contributors) {
            this.contributors = contributors;
        }
    }

    public static class ContributorBean {

        private String userName;
        private String roleType;
        private String quantity;
        private String time;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
