/*
 * One page of goods results: a total count held as a string and the list of goods rows, each row
 * carrying its price, stock, images and SKUs. Rows and their SKU entries are Serializable so a row
 * can be written with Java serialisation, for example as an Intent extra. The page wrapper itself
 * is not Serializable.
 */
package com.MelneRel.five.main.goods.model;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean {

    /**
     * Kept as a string, so callers must parse it before comparing it with a list size.
     */
    private String totalCount;
    private List<GoodsItemsBean> items;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<GoodsItemsBean> getItems() {
        return items;
    }

    public void setItems(List<GoodsItemsBean> items) {
        this.items = items;
    }

    public static class GoodsItemsBean implements Serializable {

        /**
         * isExtend, isService, reverl and state are plain ints, so a row built without them reads
         * 0 for each.
         */
        private int isExtend;
        /**
         * goodsId is an int here, while AddSerialNosModel carries a goods id as a string.
         */
        private int goodsId;
        private String goodName;
        private String barCode;
        private String price;
        /**
         * Quantities are doubles, so stock such as 2.5 can be held. warnQuantity is a string and
         * must be parsed before it can be compared with this value.
         */
        private double quantity;
        private String image;
        /**
         * Null when no SKU list was set, so callers must check before iterating.
         */
        private List<SkuListBean> skus;
        /**
         * Primitive, so it is false when never set.
         */
        private boolean showOnMiniApp;
        private int isService;
        private int reverl;
        private String largePicture;
        private String unitName;
        private double saleQuantity;
        private int state;
        private String warnQuantity;
        /**
         * The class ids have setters but no getters in this class.
         */
        private int maxClassId;
        private int minClassId;

        public void setMaxClassId(int maxClassId) {
            this.maxClassId = maxClassId;
        }

        public void setMinClassId(int minClassId) {
            this.minClassId = minClassId;
        }

        public int getIsExtend() {
            return isExtend;
        }

        public void setIsExtend(int isExtend) {
            this.isExtend = isExtend;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Overload that stores a numeric price in the same string field through String.valueOf.
         * For example 12.5 becomes "12.5" and 10 becomes "10.0", so getPrice then returns
         * different text than a price set as the string "10".
         */
        public void setPrice(double price) {
            this.price = String.valueOf(price);
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<SkuListBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkuListBean> skus) {
            this.skus = skus;
        }

        public boolean isShowOnMiniApp() {
            return showOnMiniApp;
        }

        public void setShowOnMiniApp(boolean showOnMiniApp) {
            this.showOnMiniApp = showOnMiniApp;
        }

        public int getIsService() {
            return isService;
        }

        public void setIsService(int isService) {
            this.isService = isService;
        }

        public int getReverl() {
            return reverl;
        }

        public void setReverl(int reverl) {
            this.reverl = reverl;
        }

        public String getLargePicture() {
            return largePicture;
        }

        public void setLargePicture(String largePicture) {
            this.largePicture = largePicture;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public double getSaleQuantity() {
            return saleQuantity;
        }

        public void setSaleQuantity(double saleQuantity) {
            this.saleQuantity = saleQuantity;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getWarnQuantity() {
            return warnQuantity;
        }

        public void setWarnQuantity(String warnQuantity) {
            this.warnQuantity = warnQuantity;
        }

        /**
         * One SKU with its own id, barcode, price and stock quantity. Here price and quantity are
         * doubles, unlike the row's string price.
         */
        public static class SkuListBean implements Serializable {

            private int gsId;
            private List<SkuRelationBean> skuRelation;
            private String gsBarcode;
            /**
             * gsPrice is a double, so sums can show binary rounding; for example 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double gsPrice;
            private double gsQuantity;

            public int getGsId() {
                return gsId;
            }

            public void setGsId(int gsId) {
                this.gsId = gsId;
            }

            public List<SkuRelationBean> getSkuRelation() {
                return skuRelation;
            }

            public void setSkuRelation(List<SkuRelationBean> skuRelation) {
                this.skuRelation = skuRelation;
            }

            public String getGsBarcode() {
                return gsBarcode;
            }

            public void setGsBarcode(String gsBarcode) {
                this.gsBarcode = gsBarcode;
            }

            public double getGsPrice() {
                return gsPrice;
            }

            public void setGsPrice(double gsPrice) {
                this.gsPrice = gsPrice;
            }

            public double getGsQuantity() {
                return gsQuantity;
            }

            public void setGsQuantity(double gsQuantity) {
                this.gsQuantity = gsQuantity;
            }
        }

        /**
         * Carries only gaVName and has no setter, so the value is set only by code that writes the
         * private field directly, such as reflective deserialisation.
         */
        public static class SkuRelationBean implements Serializable {

            private String gaVName;

            public String getGaVName() {
                return gaVName;
            }
        }
    }
}
