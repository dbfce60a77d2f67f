/*
 * Holds a page of phone-store products. Each product has an id, a name, a short description, a
 * showcase price, an original web price, a stock value and a list of thumbnail images. The classes
 * expose getters only.
 */
package com.MelneRel.five.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

public class PhoneStoreGoodsListBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Serializable, so a single product can travel in an Intent or Bundle; its image entries are
     * Serializable too.
     */
    public static class ItemsBean implements Serializable {
        private int productId;
        private String productName;
        private String shortDesc;
        private double showCasePrice;
        private double originalWebPrice;
        private double stockVal;
        private List<ImgBean> listTumblrImg;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public double getShowCasePrice() {
            return showCasePrice;
        }

        public double getOriginalWebPrice() {
            return originalWebPrice;
        }

        public double getStockVal() {
            return stockVal;
        }

        public List<ImgBean> getListTumblrImg() {
            return listTumblrImg;
        }
    }

    /**
     * Wraps one image address; a product's thumbnail list is made of these.
     */
    public static class ImgBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
