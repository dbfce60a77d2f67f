/*
 * Describes a list of goods, each a DateBean carrying an ID, name, barcode, price, quantity, an
 * isExtend int, pictures and per-SKU entries. DateBean nests gPicSModel for picture URLs and
 * sKuItemsModel for each SKU's price, ID, quantity and barcode. Each SKU's attribute value names
 * live in the nested attributes class. Data nests one way: the outer list, then each goods item,
 * then its SKUs, then their attribute names. Most fields are public as well as having accessors,
 * so code may bypass the setters.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class BarCodeModel extends BaseModel {
    /**
     * Package-private list of goods items, null until set.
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
        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public Double getgQuantity() {
            return gQuantity;
        }

        public void setgQuantity(Double gQuantity) {
            this.gQuantity = gQuantity;
        }

        public String gMaxName;

        public String getgMaxName() {
            return gMaxName;
        }

        public void setgMaxName(String gMaxName) {
            this.gMaxName = gMaxName;
        }

        /**
         * Boxed Double, so an absent quantity stays null, and unboxing a null into a double throws
         * a NullPointerException.
         */
        public Double gQuantity;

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

        public int isExtend;
        public List<sKuItemsModel> skuItems;
        public List<gPicSModel> gPicS;
        /**
         * Primitive double, so an unset price reads as 0.0, unlike the nullable gQuantity.
         */
        public  double gPrice;
        public String gName;
        public String gBarcode;
        public static class gPicSModel extends BaseModel {

            private String gPicUrl;

            /**
             * The accessor uses a capital G, GPicUrl, although the field is gPicUrl.
             */
            public String getGPicUrl() {
                return gPicUrl;
            }

            public void setGPicUrl(String gPicUrl) {
                this.gPicUrl = gPicUrl;
            }

        }

        public static class sKuItemsModel extends BaseModel {
            /**
             * The SKU numeric fields are primitive doubles and default to 0.0 when unset, so a
             * missing price cannot be told apart from a zero one.
             */
            public double gsPrice;
            public String gsId;
            public double gsQuantity;
            public String gsBarcode;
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

            public List<attributes> attributes;
            /**
             * Holds one attribute value name per entry. The class shares its name with the list
             * field above, which Java allows because type and field names are resolved separately.
             * gaVName is package-private, so code outside the package reaches it only through its
             * accessors.
             */
            public static class attributes extends  BaseModel{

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
