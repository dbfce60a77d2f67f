/*
 * Holds a response whose payload is a list of rows, each carrying quantity, discount, price, cost
 * price, barcode, date and day strings, an extra value and a list of attribute/value pairs. Values
 * are reached as Data, then DataBean, then AttributesBean. No method here computes or checks
 * anything, so every value stays as set. GoodsInfoModel's combining constructor takes one DataBean
 * and copies parts of it into a new goods model, linking this response to that model.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class GoodExtentInfoBean extends BaseResp {

    /**
     * Null until setData is called; getData hands back this same list, so edits made through it
     * change the bean.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * GoodsInfoModel's combining constructor reads gsId, gsPrice and gsDiscount from one row and
     * stores them as its SkuId, price and Discount.
     */
    public static class DataBean extends BaseModel {

        private int gsId;
        private int gid;
        /**
         * Quantity and money values are doubles, so arithmetic on them can carry binary rounding;
         * an unset field reads 0.0, not null.
         */
        private double gsQuantity;
        private double gsDiscount;
        private double gsPrice;
        private double gsCostPrice;
        private String gsBarcode;
        /**
         * Dates and day counts are kept as raw strings; nothing here parses them, so callers must
         * cope with null or badly formed text.
         */
        private String gsCheckDate;
        private String gsTime;
        private int Accid;
        private String ExtendVal;
        private String CheckDays;
        /**
         * Null when not set; each element pairs one attribute with one value.
         */
        private List<AttributesBean> Attributes;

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

        public void setAccid(int accid) {
            Accid = accid;
        }

        public String getExtendVal() {
            return ExtendVal;
        }

        public void setExtendVal(String extendVal) {
            ExtendVal = extendVal;
        }

        public String getCheckDays() {
            return CheckDays;
        }

        public void setCheckDays(String checkDays) {
            CheckDays = checkDays;
        }

        public List<AttributesBean> getAttributes() {
            return Attributes;
        }

        public void setAttributes(List<AttributesBean> Attributes) {
            this.Attributes = Attributes;
        }

        /**
         * gaId and gaName identify the attribute, gaVid and gaVName the value, and grId is a
         * separate id; GoodsInfoModel.SkuListBean.SkuRelation offers the same accessor names over
         * attrId, attrName, valueId and valueName.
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
