/*
 * Describes a result holding a list of items, where each item carries its own pictures and its
 * per-variant entries, and each variant carries its own attribute list. The nesting runs
 * BarCodeModel, then DateBean, then sKuItemsModel, then attributes, with gPicSModel as a second
 * list under DateBean. All types extend BaseModel and hold only fields and accessors. Nothing here
 * computes, checks or joins values across levels, so any count or total over them is left to the
 * caller.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class BarCodeModel extends BaseModel {
    /**
     * Package-private field with public accessors. It reads null until set, so code iterating it
     * must handle null first.
     */
    List<DateBean> goodsListItem;

    public List<DateBean> getGoodsListItem() {
        return goodsListItem;
    }

    public void setGoodsListItem(List<DateBean> goodsListItem) {
        this.goodsListItem = goodsListItem;
    }

    /**
     * The fields are public and also have accessors, so a caller can reach them either way. A
     * direct write and a setter call change the same value.
     */
    public static class DateBean extends BaseModel {
        public int gid;
        public String gMaxName;
        /**
         * A boxed Double, so unlike the primitive gPrice it can be null when no quantity was set.
         */
        public Double gQuantity;
        public int isExtend;
        public List<gPicSModel> gPicS;

        public List<sKuItemsModel> skuItems;

        public static class gPicSModel extends BaseModel {
            private String gPicUrl;

            public String getGPicUrl() {
                return gPicUrl;
            }

            public void setGPicUrl(String gPicUrl) {
                this.gPicUrl = gPicUrl;
            }
        }

        public static class sKuItemsModel extends BaseModel {
            /**
             * These primitive doubles read 0.0 rather than null when unset, so a zero price cannot
             * be told apart from an absent one.
             */
            public double gsPrice;
            public int gsId;
            public double gsQuantity;
            public String gsBarcode;
            public List<attributes> attributes;

            public double getGsPrice() {
                return gsPrice;
            }

            public void setGsPrice(double gsPrice) {
                this.gsPrice = gsPrice;
            }

            public int getGsId() {
                return gsId;
            }

            public void setGsId(int gsId) {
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

            /**
             * sKuItemsModel.attributes names the same nested type as the bare attributes in the
             * field declaration above.
             */
            public List<sKuItemsModel.attributes> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<sKuItemsModel.attributes> attributes) {
                this.attributes = attributes;
            }

            /**
             * Holds one value name per attribute entry. gaVName is package-private, so outside
             * this package it is reachable only through the accessors.
             */
            public static class attributes extends BaseModel {
                String gaVName;

                public String getGaVName() {
                    return gaVName;
                }

                public void setGaVName(String gaVName) {
                    this.gaVName = gaVName;
                }
            }
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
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

        public List<gPicSModel> getgPicS() {
            return gPicS;
        }

        public void setgPicS(List<gPicSModel> gPicS) {
            this.gPicS = gPicS;
        }

        /**
         * Declared after the accessor block but, like the fields above, public and directly
         * writable. gPrice is a primitive and reads 0.0 until set.
         */
        public String gName;
        public double gPrice;
        public String gBarcode;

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
    }
}
