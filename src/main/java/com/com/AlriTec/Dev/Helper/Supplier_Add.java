/*
 * Holds one supplier record as a plain container with every field private behind a getter and
 * setter. It covers id, name, phone, address, messaging and payment handles, bank details,
 * contact, remark, an avatar string and a list of picture models. Nothing is validated or
 * defaulted, so each field reads as null until its setter runs.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.ui.supplier.model.SupplierPictureModle;

import java.util.List;

public class Supplier_Add {
    /**
     * Id is a String like every other scalar field here, not a number.
     */
    private String Id;
    private String SupplierName;
    private String SupplierPhone;
    private String SupplierAddress;
    private String SupplierQQ;
    private String SupplierWeixin;
    /**
     * SupplierBankId, SupplierBankName and SupplierBankMan are separate strings, and nothing
     * checks that they are filled in together.
     */
    private String SupplierBankId;
    private String SupplierBankName;
    private String SupplierContextMan;
    private String SupplierAlipay;
    private String SupplierRemark;
    private String SupplierBankMan;
    /**
     * ListAvatar and SupplierAvatar are stored independently, and setting one never updates the
     * other.
     */
    private List<SupplierPictureModle> ListAvatar;
    private String SupplierAvatar;
    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getSupplierPhone() {
        return SupplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        SupplierPhone = supplierPhone;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getSupplierAlipay() {
        return SupplierAlipay;
    }

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }

    public void setSupplierAlipay(String supplierAlipay) {
        SupplierAlipay = supplierAlipay;
    }

    public String getSupplierRemark() {
        return SupplierRemark;
    }

    public void setSupplierRemark(String supplierRemark) {
        SupplierRemark = supplierRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record.
     */
    public List<SupplierPictureModle> getListAvatar() {
        return ListAvatar;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getListAvatar.
     */
    public void setListAvatar(List<SupplierPictureModle> listAvatar) {
        ListAvatar = listAvatar;
    }

    public String getSupplierBankMan() {
        return SupplierBankMan;
    }

    public void setSupplierBankMan(String supplierBankMan) {
        SupplierBankMan = supplierBankMan;
    }
}
