/*
 * Holds a list of phone-store goods: each ItemsBean carries a name, a short description, showcase
 * and original prices, stock as text, a product id, a single picture string and a list of
 * TumblrImgBean pictures. That picture list is what ImageSelectAdapter shows, one row per entry
 * with one marked.
 */
package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store goods list. */
public class PhoneStoreGoodsListBean implements Serializable {
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private List<TumblrImgBean> listTumblrImg;
        private String productName;
        private String shortDesc;
        /**
         * Both prices are primitive doubles, so unset reads 0.0 and a price of 9.9 is held as the
         * nearest binary value.
         */
        private double showCasePrice;
        private double originalWebPrice;
        /**
         * stockVal is text, so a count must be parsed before any arithmetic.
         */
        private String stockVal;
        private int productId;
        /**
         * tumblrImg holds one string beside listTumblrImg; the two are separate fields and nothing
         * keeps them in step.
         */
        private String tumblrImg;

        public List<TumblrImgBean> getListTumblrImg() {
            return listTumblrImg;
        }

        public void setListTumblrImg(List<TumblrImgBean> listTumblrImg) {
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

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTumblrImg() {
            return tumblrImg;
        }

        public void setTumblrImg(String tumblrImg) {
            this.tumblrImg = tumblrImg;
        }

    }


    /** One picture of a goods item, as offered for sharing. */
    public static class TumblrImgBean implements Serializable {
        /**
         * The only field; ImageSelectAdapter passes it unchanged to GlideUtils.loadImage.
         */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
