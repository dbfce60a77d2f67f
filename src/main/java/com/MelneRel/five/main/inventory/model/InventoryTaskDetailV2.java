/*
 * Holds a list of item rows for a task; each row stores goods and SKU ids, a name, a label, a
 * picture, and book and counted quantities as doubles.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

public class InventoryTaskDetailV2 {

    /**
     * Only a getter is defined, so code in this class never assigns the list and it reads null
     * until filled from outside.
     */
    private List<ItemBean> items;

    public List<ItemBean> getItems() {
        return items;
    }

    public static class ItemBean {

        private long goodsId;
        private long skuId;
        private String goodsName;
        /**
         * Doubles default to 0.0, so an unset quantity cannot be told apart from a real zero,
         * unlike the nullable Longs of InventoryTaskDetail.
         */
        private double originalQuantity;
        private double finalQuantity;
        private String label;
        private String picture;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
