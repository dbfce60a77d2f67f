/*
 * Holds one supplier's list entry as public fields, each with a getter and setter that read or
 * write the field directly, with no checks or conversion. Because the fields are public, callers
 * can reach the same values either through the accessors or by field name.
 */
package com.MelneRel.five.ui.main.model;

import com.MelneRel.five.main.supplier.model.ListAvatarItem;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SupplierListItem extends BaseModel {
    public String Id;
    /**
     * Avatar entries for this supplier. The getter returns this reference as is, so a caller that
     * changes the returned list changes this object's list.
     */
    public List<ListAvatarItem> ListAvatar;
    public String SupplierAddress;
    public String SupplierAvatar;
    public String SupplierName;
    public String SupplierPhone;
    /**
     * Arrear total is kept as text, not as a number, so any sum or comparison must parse it first
     * and handle null or non-numeric values.
     */
    public String SupplierTotalArrearMoney;
    /**
     * Goods count is also kept as text. The getter and setter do no parsing, so an empty or null
     * value passes through unchanged.
     */
    public String SupplyGoodsNum;

    public String getSupplierName() {
        return this.SupplierName;
    }

    public void setSupplierName(String supplierName) {
        this.SupplierName = supplierName;
    }

    public String getId() {
        return this.Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getSupplierPhone() {
        return this.SupplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.SupplierPhone = supplierPhone;
    }

    public String getSupplierAddress() {
        return this.SupplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.SupplierAddress = supplierAddress;
    }

    public String getSupplierAvatar() {
        return this.SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        this.SupplierAvatar = supplierAvatar;
    }

    public String getSupplierTotalArrearMoney() {
        return this.SupplierTotalArrearMoney;
    }

    public void setSupplierTotalArrearMoney(String supplierTotalArrearMoney) {
        this.SupplierTotalArrearMoney = supplierTotalArrearMoney;
    }

    public String getSupplyGoodsNum() {
        return this.SupplyGoodsNum;
    }

    public void setSupplyGoodsNum(String supplyGoodsNum) {
        this.SupplyGoodsNum = supplyGoodsNum;
    }

    public List<ListAvatarItem> getListAvatar() {
        return this.ListAvatar;
    }

    public void setListAvatar(List<ListAvatarItem> listAvatar) {
        this.ListAvatar = listAvatar;
    }
}
