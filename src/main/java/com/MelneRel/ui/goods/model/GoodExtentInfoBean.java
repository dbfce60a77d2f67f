/*
 * Wraps a response as a BaseResp subclass whose Data field is a list of DataBean entries. Each
 * entry describes one variant with its quantity, prices, barcode, time and check fields, plus its
 * own list of AttributesBean entries. Each AttributesBean pairs an attribute id and name with a
 * value id and name. Data flows one way, from the response into the list and down to the
 * attributes. No method here computes, validates or links entries, so any tie between an entry and
 * an item rests on the gid field that each entry carries.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class GoodExtentInfoBean extends BaseResp {

    /**
     * Capitalised to match getData/setData. It reads null until set, so an absent list looks
     * different to a caller from an empty one.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean extends BaseModel {
        private int gsId;
        private int gid;
        private int Accid;
        /**
         * gsTime, gsCheckDate and CheckDays are kept as Strings. No parsing happens here, so any
         * date or number format is the caller's to handle.
         */
        private String gsTime;
        /**
         * These primitive doubles read 0.0 when unset, never null, so a zero quantity or price
         * cannot be told apart from a missing one.
         */
        private double gsQuantity;
        private double gsDiscount;
        private double gsPrice;
        private double gsCostPrice;
        private String gsBarcode;
        /**
         * Held as an unparsed String, so this class gives it no structure.
         */
        private String ExtendVal;
        private String CheckDays;
        private String gsCheckDate;
        /**
         * Capitalised field name. Its accessors take and return the list reference as is, so a
         * caller's later edits to that list show through getAttributes.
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
         * Each entry carries two id/name pairs, gaId/gaName and gaVid/gaVName, plus grId. The int
         * ids read 0 until set, so 0 cannot mark a missing id apart from a real one.
         */
        public static class AttributesBean extends BaseModel {
            private int gaId;
            private String gaName;
            private int gaVid;
            private String gaVName;
            private int grId;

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
