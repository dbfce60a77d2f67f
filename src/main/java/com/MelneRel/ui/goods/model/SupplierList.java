/*
 * Holds a supplier list response. The outer class keeps a status, version, error code and error
 * message beside a list of DataBean rows. Each row holds one supplier's contact, bank and status
 * fields plus a list of ListAvatarBean entries. The class extends BaseModel and declares the
 * status and error fields itself. All classes are plain holders: setters store values and getters
 * return them unchanged, so unset ints read 0 and unset references read null.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SupplierList extends BaseModel {

    /**
     * Status and ErrCode are independent ints that both read 0 when unset, so a zero cannot tell
     * an absent field from one sent as zero.
     */
    private int Status;
    private String Ver;
    private int ErrCode;
    private String ErrMsg;
    /**
     * The list reference is returned as stored. It is null when never set, and a caller iterating
     * the rows has to handle that apart from an empty list.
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

    public static class DataBean extends BaseModel{

        /**
         * Id is a String here while ListAvatarBean.SupplierId is an int. Matching an avatar entry
         * to its supplier therefore needs a conversion, for example parsing Id "12" to 12 before
         * comparing.
         */
        private String Id;
        private String SupplierName;
        private String SupplierPhone;
        private String SupplierAddress;
        private String SupplierQQ;
        private String SupplierWeixin;
        private String SupplierAlipay;
        /**
         * AccId is an int both here and in ListAvatarBean, so those two compare directly without
         * conversion.
         */
        private int AccId;
        private int SupplierType;
        private String Remark;
        private int SupplierStatus;
        private String InsertTime;
        /**
         * SupplierAvatar holds a single value, and ListAvatar holds entries that each carry their
         * own SupplierAvatar. The two are set independently, and nothing here keeps them in step.
         */
        private String SupplierAvatar;
        /**
         * SupplyGoodsNum is stored as sent and is not counted from any list in this class.
         */
        private int SupplyGoodsNum;
        private String SupplierBankId;
        private String SupplierBankName;
        private String SupplierBankMan;
        private String SupplierContextMan;
        private String SupplierRemark;
        /**
         * Typed as Object, so the getter returns whatever was set, possibly null. Callers must
         * check the runtime type before doing arithmetic with it.
         */
        private Object SupplierTotalArrearMoney;
        /**
         * Null when never set. getListAvatar returns this same reference, so edits made through it
         * change this row's list.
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
         * One entry of a supplier's avatar list. It holds its own id, the avatar value, and the
         * ids of the owning supplier and account.
         */
        public static class ListAvatarBean extends  BaseModel{

            private int SupplierAvatarId;
            private String SupplierAvatar;
            private int SupplierId;
            private int AccId;
            /**
             * Index is a plain int with no bounds check here. When unset it reads 0, the same as
             * an entry whose Index was set to 0.
             */
            private int Index;

            public int getSupplierAvatarId() {
                return SupplierAvatarId;
            }

            public void setSupplierAvatarId(int SupplierAvatarId) {
                this.SupplierAvatarId = SupplierAvatarId;
            }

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
