package com.MelneRel.five.main.inventory.model;

public class InventoryTaskDetailV2 {

    public static class ItemBean {

        private String goodsName;
        private String originalQuantity;
        private String finalQuantity;
        private String label;
        private String picture;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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
