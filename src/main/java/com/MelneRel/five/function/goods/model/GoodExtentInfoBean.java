/*
 * Response body whose Data is a list of per-variant records for one goods item. Each DataBean
 * carries its own stock, discount, price, cost price, barcode and date strings, plus a list of
 * AttributesBean entries. GoodsInfoModel's three-argument constructor reads a DataBean's
 * gsDiscount, gsPrice and gsId to build a per-variant copy of a goods model. The classes only
 * store values and do no parsing or validation.
 */
package com.MelneRel.five.function.goods.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

/**
 * 描述：商品多属性信息
 */

public class GoodExtentInfoBean extends BaseResp {

    /**
     * Null until setData runs. getData hands back this same list, so changes made through it are
     * seen by every holder of this bean.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * When a value is never set, numeric fields default to 0, and strings and the attribute list
     * default to null, so readers must handle a missing Attributes list.
     */
    public static class DataBean extends BaseModel {
        private int Accid;
        private String CheckDays;
        private String ExtendVal;
        private int gsId;
        private int gid;
        /**
         * Quantities and prices are double, so decimal amounts such as 0.1 are stored inexactly
         * and sums can drift by tiny fractions. Round them before showing or comparing them.
         */
        private double gsQuantity;

        private double gsDiscount;

        private double gsPrice;

        private double gsCostPrice;

        private String gsBarcode;

        /**
         * Dates and times stay as plain strings here, and whatever format the source supplies is
         * passed through unchanged.
         */
        private String gsCheckDate;

        private String gsTime;

        private List<AttributesBean> Attributes;

        /**
         * gsId is the value GoodsInfoModel copies into SkuId when it builds a variant.
         */
        public int getGsId() {
            return gsId;
        }

        public void setGsId(int gsId) {
            this.gsId = gsId;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public double getGsQuantity() {
            return gsQuantity;
        }

        public void setGsQuantity(double gsQuantity) {
            this.gsQuantity = gsQuantity;
        }

        public double getGsDiscount() {
            return gsDiscount;
        }

        public void setGsDiscount(double gsDiscount) {
            this.gsDiscount = gsDiscount;
        }

        public double getGsPrice() {
            return gsPrice;
        }

        public void setGsPrice(double gsPrice) {
            this.gsPrice = gsPrice;
        }

        public double getGsCostPrice() {
            return gsCostPrice;
        }

        public void setGsCostPrice(double gsCostPrice) {
            this.gsCostPrice = gsCostPrice;
        }

        public String getGsBarcode() {
            return gsBarcode;
        }

        public void setGsBarcode(String gsBarcode) {
            this.gsBarcode = gsBarcode;
        }

        public String getGsCheckDate() {
            return gsCheckDate;
        }

        public void setGsCheckDate(String gsCheckDate) {
            this.gsCheckDate = gsCheckDate;
        }

        public String getGsTime() {
            return gsTime;
        }

        public void setGsTime(String gsTime) {
            this.gsTime = gsTime;
        }

        public int getAccid() {
            return Accid;
        }

        public void setAccid(int Accid) {
            this.Accid = Accid;
        }

        public String getExtendVal() {
            return ExtendVal;
        }

        public void setExtendVal(String ExtendVal) {
            this.ExtendVal = ExtendVal;
        }

        public String getCheckDays() {
            return CheckDays;
        }

        public void setCheckDays(String CheckDays) {
            this.CheckDays = CheckDays;
        }



        public List<AttributesBean> getAttributes() {
            return Attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            Attributes = attributes;
        }

        /**
         * Holds one attribute as two id/name pairs, gaId with gaName and gaVid with gaVName, with
         * grId as a separate id kept alongside them.
         */
        public static class AttributesBean extends BaseModel {
            private int grId;
            private int gaId;

            private String gaName;

            private int gaVid;

            private String gaVName;

            public int getGrId() {
                return grId;
            }

            public void setGrId(int grId) {
                this.grId = grId;
            }

            public int getGaId() {
                return gaId;
            }

            public void setGaId(int gaId) {
                this.gaId = gaId;
            }

            public String getGaName() {
                return gaName;
            }

            public void setGaName(String gaName) {
                this.gaName = gaName;
            }

            public int getGaVid() {
                return gaVid;
            }

            public void setGaVid(int gaVid) {
                this.gaVid = gaVid;
            }

            public String getGaVName() {
                return gaVName;
            }

            public void setGaVName(String gaVName) {
                this.gaVName = gaVName;
            }
        }
    }
}
