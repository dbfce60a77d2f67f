/*
 * Holds a supplier's contact, payment and picture details in plain mutable fields, each written
 * and read through a setter and getter pair with no checks or conversion. No field has an initial
 * value, so anything never set reads back as null.
 */
package com.MelneRel.five.main.supplier.model;

import java.util.List;

public class Supplier_Add {
    private String name;
    private String phone;
    private String address;
    private String qq;
    private String weiXin;
    private String aliPay;
    private String companyName;
    private String supplierId;
    private String cardOwner;
    private String bankName;
    private String cardNumber;
    private String remark;
    private String SupplierAvatar;
    /**
     * The getter and setter pass this list reference straight through, so a caller that changes
     * the list after setting it also changes what this object returns.
     */
    private List<String> pictures;

    public String getSupplierName() {
        return name;
    }

    public void setSupplierName(String name) {
        this.name = name;
    }

    public String getSupplierPhone() {
        return phone;
    }

    public void setSupplierPhone(String phone) {
        this.phone = phone;
    }

    public String getSupplierAddress() {
        return address;
    }

    public void setSupplierAddress(String address) {
        this.address = address;
    }

    public String getSupplierQQ() {
        return qq;
    }

    public void setSupplierQQ(String qq) {
        this.qq = qq;
    }

    public String getSupplierWeixin() {
        return weiXin;
    }

    public void setSupplierWeixin(String weiixin) {
        this.weiXin = weiixin;
    }

    /**
     * The accessor pair is named Id but reads and writes the supplierId field.
     */
    public String getId() {
        return supplierId;
    }

    public void setId(String id) {
        this.supplierId = id;
    }

    /**
     * The bank id accessors read and write cardNumber, and the bank man accessors at the end of
     * the class read and write cardOwner.
     */
    public String getSupplierBankId() {
        return cardNumber;
    }

    public void setSupplierBankId(String bankId) {
        this.cardNumber = bankId;
    }

    public String getSupplierBankName() {
        return bankName;
    }

    public void setSupplierBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The context man accessors are backed by companyName, so a value set here is the one stored
     * in that field.
     */
    public String getSupplierContextMan() {
        return companyName;
    }

    public void setSupplierContextMan(String contextMan) {
        this.companyName = contextMan;
    }

    public String getSupplierAlipay() {
        return aliPay;
    }

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String picture) {
        this.SupplierAvatar = picture;
    }

    public void setSupplierAlipay(String alipay) {
        this.aliPay = alipay;
    }

    public String getSupplierRemark() {
        return remark;
    }

    public void setSupplierRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getListAvatar() {
        return pictures;
    }

    public void setListAvatar(List<String> listAvatarPath) {
        this.pictures = listAvatarPath;
    }

    public String getSupplierBankMan() {
        return cardOwner;
    }

    public void setSupplierBankMan(String bankMan) {
        this.cardOwner = bankMan;
    }

}
