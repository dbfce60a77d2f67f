/*
 * Builds a goods refresh request for a member: the member id and a list of items, each naming an
 * item id, a sku id and a quantity. Its items share the itemId and skuId fields of
 * RefreshGoodsResp items.
 */
package com.MelneRel.five.main.sales.model;

import java.util.List;

public class RefreshGoodsPost {

    private String memberId;
    private List<ItemsBean> items;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Both ids default to 0 and quantity to 0.0 until set. quantity is a double, so fractional
     * amounts fit.
     */
    public static class ItemsBean {

        private int itemId;
        private int skuId;
        private double quantity;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }
    }
}
