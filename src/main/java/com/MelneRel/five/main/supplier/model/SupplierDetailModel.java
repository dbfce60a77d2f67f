/*
 * Supplier detail record whose public fields are reached through accessors named differently from
 * the fields. For example, getId reads supplierId, getSupplierName reads name,
 * getSupplierContextMan reads companyName and getListAvatar reads the pictures string. The counts
 * and money totals are boxed Integers.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.basic.BaseModel;

public class SupplierDetailModel extends BaseModel {
    public String name;
    public String supplierId;
    public String address;
    /**
     * The avatar string is separate from pictures; getSupplierAvatar reads this field, while
     * getListAvatar reads pictures.
     */
    public String SupplierAvatar;
    public String phone;
    public String SupplierBankId;
    public String qq;
    public String weiXin;
    public String aliPay;
    public String bankName;
    public String companyName;
    public String remark;
    public String pictures;
    /**
     * These Integers are null when unset; unboxing them into an int, as in int n = getTotalCnt(),
     * then throws NullPointerException.
     */
    public Integer totalCnt;
    public Integer totalMoney;
    public Integer balance;
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    /**
     * Reads and writes supplierId under the shorter id name.
     */
    public String getId() {
        return supplierId;
    }

    public void setId(String id) {
        this.supplierId = id;
    }

    public String getSupplierName() {
        return name;
    }

    public void setSupplierName(String supplierName) {
        this.name = supplierName;
    }

    public String getSupplierAddress() {
        return address;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.address = supplierAddress;
    }

    public String getSupplierQQ() {
        return qq;
    }

    public void setSupplierQQ(String supplierQQ) {
        this.qq = supplierQQ;
    }

    public String getSupplierWeixin() {
        return weiXin;
    }

    public void setSupplierWeixin(String supplierWeixin) {
        this.weiXin = supplierWeixin;
    }

    public String getSupplierAlipay() {
        return aliPay;
    }

    public void setSupplierAlipay(String supplierAlipay) {
        this.aliPay = supplierAlipay;
    }

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }

    public String getSupplierPhone() {
        return phone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.phone = supplierPhone;
    }

    public String getSupplierBankId() {
        return SupplierBankId;
    }

    public void setSupplierBankId(String supplierBankId) {
        SupplierBankId = supplierBankId;
    }

    public String getSupplierBankName() {
        return bankName;
    }

    public void setSupplierBankName(String supplierBankName) {
        this.bankName = supplierBankName;
    }

    /**
     * Despite the contact-person accessor name, this pair reads and writes companyName.
     */
    public String getSupplierContextMan() {
        return companyName;
    }

    public void setSupplierContextMan(String supplierContextMan) {
        this.companyName = supplierContextMan;
    }

    public String getSupplierRemark() {
        return remark;
    }

    public void setSupplierRemark(String supplierRemark) {
        this.remark = supplierRemark;
    }

    /**
     * Returns pictures as one string, unlike SupplierListItem, whose getListAvatar returns a list.
     */
    public String getListAvatar() {
        return pictures;
    }

    public void setListAvatar(String listAvatar) {
        this.pictures = listAvatar;
    }
    public Integer getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(Integer totalCnt) {
        this.totalCnt = totalCnt;
    }
    public Integer getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Integer totalMoney) {
        this.totalMoney = totalMoney;
    }

}
