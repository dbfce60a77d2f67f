/*
 * Carries one supplier's detail record as a BaseResp subclass, with the record held in a nested
 * DataBean reached through getData and setData. DataBean keeps each detail as a plain string, plus
 * a list of ListAvatarItem entries. Its fields are public and also have accessors, so writing
 * through a field or through a setter changes the same value a getter returns. No field has an
 * initialiser, so every value reads as null until something sets it.
 */
package com.MelneRel.ui.supplier.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.ui.main.model.ListAvatarItem;

import java.util.List;

public class SupplierDetailModel extends BaseResp {

    /**
     * Stays null until setData is called, so callers of getData must handle a missing record.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Each accessor pair reads or writes exactly one public field, with no checks or conversion,
     * so a null or empty string passed to a setter is stored as it is.
     */
    public static class DataBean extends BaseModel {
        public String Id;
        public String SupplierName;
        public String SupplierAddress;
        public String SupplierQQ;
        public String SupplierWeixin;
        public String SupplierAlipay;
        public String SupplierAvatar;
        public String SupplierPhone;
        public String SupplierBankId;
        public String SupplierBankName;
        public String SupplierContextMan;
        public String SupplierRemark;
        /**
         * Holds the list object it was given, or null until one is set; nothing here creates an
         * empty list in its place.
         */
        public List<ListAvatarItem> ListAvatar;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String supplierName) {
            SupplierName = supplierName;
        }

        public String getSupplierAddress() {
            return SupplierAddress;
        }

        public void setSupplierAddress(String supplierAddress) {
            SupplierAddress = supplierAddress;
        }

        public String getSupplierQQ() {
            return SupplierQQ;
        }

        public void setSupplierQQ(String supplierQQ) {
            SupplierQQ = supplierQQ;
        }

        public String getSupplierWeixin() {
            return SupplierWeixin;
        }

        public void setSupplierWeixin(String supplierWeixin) {
            SupplierWeixin = supplierWeixin;
        }

        public String getSupplierAlipay() {
            return SupplierAlipay;
        }

        public void setSupplierAlipay(String supplierAlipay) {
            SupplierAlipay = supplierAlipay;
        }

        public String getSupplierAvatar() {
            return SupplierAvatar;
        }

        public void setSupplierAvatar(String supplierAvatar) {
            SupplierAvatar = supplierAvatar;
        }

        public String getSupplierPhone() {
            return SupplierPhone;
        }

        public void setSupplierPhone(String supplierPhone) {
            SupplierPhone = supplierPhone;
        }

        public String getSupplierBankId() {
            return SupplierBankId;
        }

        public void setSupplierBankId(String supplierBankId) {
            SupplierBankId = supplierBankId;
        }

        public String getSupplierBankName() {
            return SupplierBankName;
        }

        public void setSupplierBankName(String supplierBankName) {
            SupplierBankName = supplierBankName;
        }

        public String getSupplierContextMan() {
            return SupplierContextMan;
        }

        public void setSupplierContextMan(String supplierContextMan) {
            SupplierContextMan = supplierContextMan;
        }

        public String getSupplierRemark() {
            return SupplierRemark;
        }

        public void setSupplierRemark(String supplierRemark) {
            SupplierRemark = supplierRemark;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean
         * too.
         */
        public List<ListAvatarItem> getListAvatar() {
            return ListAvatar;
        }

        public void setListAvatar(List<ListAvatarItem> listAvatar) {
            ListAvatar = listAvatar;
        }
    }
}
