/*
 * Holds a goods list for barcode use, three levels deep. The model carries a list of DateBean
 * goods, each goods may carry sKuItemsModel SKUs, and each SKU may carry a list of attribute
 * values. Every class only stores fields behind getters and setters, with no checks or derived
 * values, and all of them extend BaseModel. Most fields are public, so callers can read or write
 * them directly as well as through the accessors.
 */
package com.MelneRel.five.ui.goods.model2;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class BarCodeModel extends BaseModel {
    /**
     * Package-private and unset by default, so getGoodsListItem returns null until something
     * stores a list.
     */
    List<DateBean> goodsListItem;

    public List<DateBean> getGoodsListItem() {
        return goodsListItem;
    }

    public void setGoodsListItem(List<DateBean> goodsListItem) {
        this.goodsListItem = goodsListItem;
    }

    public static class DateBean extends BaseModel {
        public String gid;
        public String gMaxName;
        /**
         * A boxed Double, unlike the primitive prices, so a missing quantity stays null, and a
         * caller unboxing getgQuantity would throw NullPointerException.
         */
        public Double gQuantity;
        /**
         * Stored as an int flag, whereas GoodsDetailBean keeps the same idea as a boolean.
         */
        public int isExtend;//是否多属性
        /**
         * May be null when the goods has no SKU list.
         */
        public List<sKuItemsModel> skuItems;
        public double      gPrice;
        public String      gName;
        public String gBarcode;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getgMaxName() {
            return gMaxName;
        }

        public void setgMaxName(String gMaxName) {
            this.gMaxName = gMaxName;
        }

        public Double getgQuantity() {
            return gQuantity;
        }

        public void setgQuantity(Double gQuantity) {
            this.gQuantity = gQuantity;
        }

        public int getIsExtend() {
            return isExtend;
        }

        public void setIsExtend(int isExtend) {
            this.isExtend = isExtend;
        }

        public List<sKuItemsModel> getSkuItems() {
            return skuItems;
        }

        public void setSkuItems(List<sKuItemsModel> skuItems) {
            this.skuItems = skuItems;
        }

        public double getgPrice() {
            return gPrice;
        }

        public void setgPrice(double gPrice) {
            this.gPrice = gPrice;
        }

        public String getgName() {
            return gName;
        }

        public void setgName(String gName) {
            this.gName = gName;
        }

        public String getgBarcode() {
            return gBarcode;
        }

        public void setgBarcode(String gBarcode) {
            this.gBarcode = gBarcode;
        }

        public static class sKuItemsModel extends BaseModel {
              public    double                       gsPrice;
             public      String                       gsId;
             /**
              * Primitive, so an SKU with no quantity reads as 0.0 rather than null.
              */
             public       double                      gsQuantity;
             public       String                      gsBarcode;
            /**
             * The element type names the nested attributes class; Java keeps field and type names
             * apart, so the field can share that name.
             */
            public List<attributes> attributes;


            public double getGsPrice() {
                return gsPrice;
            }

            public void setGsPrice(double gsPrice) {
                this.gsPrice = gsPrice;
            }

            public String getGsId() {
                return gsId;
            }

            public void setGsId(String gsId) {
                this.gsId = gsId;
            }

            public double getGsQuantity() {
                return gsQuantity;
            }

            public void setGsQuantity(double gsQuantity) {
                this.gsQuantity = gsQuantity;
            }

            public String getGsBarcode() {
                return gsBarcode;
            }

            public void setGsBarcode(String gsBarcode) {
                this.gsBarcode = gsBarcode;
            }

            public List<attributes> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<attributes> attributes) {
                this.attributes = attributes;
            }

            public static class attributes extends  BaseModel {
                /**
                 * Package-private, unlike the public fields above, so code outside this package
                 * reaches it only through the accessors.
                 */
                String gaVName;

                public String getGaVName() {
                    return gaVName;
                }

                public void setGaVName(String gaVName) {
                    this.gaVName = gaVName;
                }
            }
        }
    }

}
