/*
 * Data holders for a supplier-list reply: a status code, a version string, an error code and
 * message, and a list of DataBean suppliers. Each DataBean gives a supplier's contact, payment and
 * bank details, a count of supplied goods, one avatar string and a list of ListAvatarBean avatar
 * records. Every field starts with a capital letter, and every getter and setter just reads or
 * writes the one field it is named after. Nothing here validates or links the values.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * 供应商列表
 */
public class SupplierList extends BaseModel {

    /**
     * Status and ErrCode are ints that default to 0 until set; no code here checks them against
     * each other or against ErrMsg.
     */
    private int Status;
    private String Ver;
    private int ErrCode;
    private String ErrMsg;
    /**
     * Null until setData is called, so callers should check before iterating.
     */
    private List<DataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getVer() {
        return Ver;
    }

    public void setVer(String Ver) {
        this.Ver = Ver;
    }

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int ErrCode) {
        this.ErrCode = ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One supplier; its Id is a String while AccId, SupplierType, SupplierStatus and
     * SupplyGoodsNum are ints that default to 0.
     */
    public static class DataBean extends BaseModel {

        private String Id;
        private String SupplierName;
        private String SupplierPhone;
        private String SupplierAddress;
        private String SupplierQQ;
        private String SupplierWeixin;
        private String SupplierAlipay;
        /**
         * The same AccId name appears again in ListAvatarBean; nothing here keeps the two values
         * in step.
         */
        private int AccId;
        private int SupplierType;
        private String Remark;
        private int SupplierStatus;
        private String InsertTime;
        /**
         * A single avatar string kept apart from the ListAvatar list; setting one does not change
         * the other.
         */
        private String SupplierAvatar;
        private int SupplyGoodsNum;
        private String SupplierBankId;
        private String SupplierBankName;
        private String SupplierBankMan;
        private String SupplierContextMan;
        private String SupplierRemark;
        /**
         * Typed Object, so the stored value may be a number, a string or anything else, and
         * readers must check before casting.
         */
        private Object SupplierTotalArrearMoney;
        /**
         * Null until set; its entries come only from whatever is passed to setListAvatar.
         */
        private List<ListAvatarBean> ListAvatar;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public String getSupplierPhone() {
            return SupplierPhone;
        }

        public void setSupplierPhone(String SupplierPhone) {
            this.SupplierPhone = SupplierPhone;
        }

        public String getSupplierAddress() {
            return SupplierAddress;
        }

        public void setSupplierAddress(String SupplierAddress) {
            this.SupplierAddress = SupplierAddress;
        }

        public String getSupplierQQ() {
            return SupplierQQ;
        }

        public void setSupplierQQ(String SupplierQQ) {
            this.SupplierQQ = SupplierQQ;
        }

        public String getSupplierWeixin() {
            return SupplierWeixin;
        }

        public void setSupplierWeixin(String SupplierWeixin) {
            this.SupplierWeixin = SupplierWeixin;
        }

        public String getSupplierAlipay() {
            return SupplierAlipay;
        }

        public void setSupplierAlipay(String SupplierAlipay) {
            this.SupplierAlipay = SupplierAlipay;
        }

        public int getAccId() {
            return AccId;
        }

        public void setAccId(int AccId) {
            this.AccId = AccId;
        }

        public int getSupplierType() {
            return SupplierType;
        }

        public void setSupplierType(int SupplierType) {
            this.SupplierType = SupplierType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getSupplierStatus() {
            return SupplierStatus;
        }

        public void setSupplierStatus(int SupplierStatus) {
            this.SupplierStatus = SupplierStatus;
        }

        public String getInsertTime() {
            return InsertTime;
        }

        public void setInsertTime(String InsertTime) {
            this.InsertTime = InsertTime;
        }

        public String getSupplierAvatar() {
            return SupplierAvatar;
        }

        public void setSupplierAvatar(String SupplierAvatar) {
            this.SupplierAvatar = SupplierAvatar;
        }

        public int getSupplyGoodsNum() {
            return SupplyGoodsNum;
        }

        public void setSupplyGoodsNum(int SupplyGoodsNum) {
            this.SupplyGoodsNum = SupplyGoodsNum;
        }

        public String getSupplierBankId() {
            return SupplierBankId;
        }

        public void setSupplierBankId(String SupplierBankId) {
            this.SupplierBankId = SupplierBankId;
        }

        public String getSupplierBankName() {
            return SupplierBankName;
        }

        public void setSupplierBankName(String SupplierBankName) {
            this.SupplierBankName = SupplierBankName;
        }

        public String getSupplierBankMan() {
            return SupplierBankMan;
        }

        public void setSupplierBankMan(String SupplierBankMan) {
            this.SupplierBankMan = SupplierBankMan;
        }

        public String getSupplierContextMan() {
            return SupplierContextMan;
        }

        public void setSupplierContextMan(String SupplierContextMan) {
            this.SupplierContextMan = SupplierContextMan;
        }

        public String getSupplierRemark() {
            return SupplierRemark;
        }

        public void setSupplierRemark(String SupplierRemark) {
            this.SupplierRemark = SupplierRemark;
        }

        public Object getSupplierTotalArrearMoney() {
            return SupplierTotalArrearMoney;
        }

        public void setSupplierTotalArrearMoney(Object SupplierTotalArrearMoney) {
            this.SupplierTotalArrearMoney = SupplierTotalArrearMoney;
        }

        public List<ListAvatarBean> getListAvatar() {
            return ListAvatar;
        }

        public void setListAvatar(List<ListAvatarBean> ListAvatar) {
            this.ListAvatar = ListAvatar;
        }

        /**
         * One avatar record, with its own SupplierAvatar, SupplierId, AccId and Index fields.
         */
        public static class ListAvatarBean extends BaseModel {

            /**
             * Declared before the other fields and given its accessors first. Only the field order
             * differs; the behaviour does not.
             */
            private int SupplierAvatarId;

            public int getSupplierAvatarId() {
                return SupplierAvatarId;
            }

            public void setSupplierAvatarId(int supplierAvatarId) {
                SupplierAvatarId = supplierAvatarId;
            }

            private String SupplierAvatar;
            /**
             * An int here, while DataBean holds its supplier id as a String Id, so matching the
             * two needs a conversion.
             */
            private int SupplierId;
            private int AccId;
            /**
             * Plain int defaulting to 0; no code here sorts the ListAvatar list by it or keeps it
             * unique.
             */
            private int Index;

            public String getSupplierAvatar() {
                return SupplierAvatar;
            }

            public void setSupplierAvatar(String SupplierAvatar) {
                this.SupplierAvatar = SupplierAvatar;
            }

            public int getSupplierId() {
                return SupplierId;
            }

            public void setSupplierId(int SupplierId) {
                this.SupplierId = SupplierId;
            }

            public int getAccId() {
                return AccId;
            }

            public void setAccId(int AccId) {
                this.AccId = AccId;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }
        }
    }
}
