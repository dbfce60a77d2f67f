package com.MelneRel.five.main.inventory.model;

public class InventoryTaskDetailV2 {

    public static class ItemBean {

        private String goodsName;
        private double originalQuantity;
        private double finalQuantity;
        private String label;
        private String picture;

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
