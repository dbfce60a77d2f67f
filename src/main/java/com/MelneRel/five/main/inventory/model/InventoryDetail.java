/*
 * Holds one page of goods rows together with totalPages and currentPage for paging. Each ItemBean
 * pairs a book quantity with a final and an edit quantity and lists ContributorBean entries, each
 * naming a user, a numeric roleType, a quantity and a time. Quantities are doubles, so fractional
 * amounts fit.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

public class InventoryDetail {

    /**
     * items is null until set, and getItems returns the stored list itself, so a caller's changes
     * to it show here.
     */
    private List<ItemBean> items;
    private int totalPages;
    private int currentPage;

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Unlike the rows the count screen builds, this row has no goods or SKU id field.
     */
    public static class ItemBean {

        private String smallImg;
        private String picture;
        private String goodsName;
        private String label;
        private double originalQuantity;
        private double finalQuantity;
        private double editQuantity;
        private List<ContributorBean> contributors;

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

        public double getOriginalQuantity() {
            return originalQuantity;
        }

        public void setOriginalQuantity(double originalQuantity) {
            this.originalQuantity = originalQuantity;
        }

        public double getFinalQuantity() {
            return finalQuantity;
        }

        public void setFinalQuantity(double finalQuantity) {
            this.finalQuantity = finalQuantity;
        }

        public double getEditQuantity() {
            return editQuantity;
        }

        public void setEditQuantity(double editQuantity) {
            this.editQuantity = editQuantity;
        }

        public List<ContributorBean> getContributors() {
            return contributors;
        }

        public void setContributors(List<ContributorBean> contributors) {
            this.contributors = contributors;
        }
    }

    /**
     * A static nested class, so it can be built without an InventoryDetail; time is kept as text
     * and never parsed here.
     */
    public static class ContributorBean {

        private String userName;
        private int roleType;
        private double quantity;
        private String time;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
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
