/*
 * Wraps a list of goods rows, each holding an id, a picture, a name, a specification, a purchase
 * figure and a quantity. The list is passed straight through the getter and setter, so it is null
 * until set and is shared with whoever supplied or read it.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class InventoryModel {

    private List<itemModel> items;

    public List<itemModel> getItems() {
        return items;
    }

    public void setItems(List<itemModel> items) {
        this.items = items;
    }

    /**
     * One goods row; purchase and quantity are doubles, so a fractional quantity such as 2.5 is
     * kept as it is, and any unset number reads 0.
     */
    public static class itemModel {

        private int goodsId;
        private String picture;
        private String name;
        private double purchase;
        private String specification;
        private double quantity;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPurchase() {
            return purchase;
        }

        public void setPurchase(double purchase) {
            this.purchase = purchase;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }
    }
}
