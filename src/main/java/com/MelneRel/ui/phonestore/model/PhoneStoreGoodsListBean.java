package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store goods list. */
public class PhoneStoreGoodsListBean implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private String listTumblrImg;
        private String productName;
        private String shortDesc;
        private double showCasePrice;
        private double originalWebPrice;
        private String stockVal;
        private String productId;
        private String tumblrImg;

        public String getListTumblrImg() {
            return listTumblrImg;
        }

        public void setListTumblrImg(String listTumblrImg) {
            this.listTumblrImg = listTumblrImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public double getShowCasePrice() {
            return showCasePrice;
        }

        public void setShowCasePrice(double showCasePrice) {
            this.showCasePrice = showCasePrice;
        }

        public double getOriginalWebPrice() {
            return originalWebPrice;
        }

        public void setOriginalWebPrice(double originalWebPrice) {
            this.originalWebPrice = originalWebPrice;
        }

        public String getStockVal() {
            return stockVal;
        }

        public void setStockVal(String stockVal) {
            this.stockVal = stockVal;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTumblrImg() {
            return tumblrImg;
        }

        public void setTumblrImg(String tumblrImg) {
            this.tumblrImg = tumblrImg;
        }

    }

}
