/*
 * One row of the supplier list. Accessors are named differently from several fields:
 * getSupplierName reads name, getId reads supplierId and getSupplierAvatar reads the pictures
 * string. The arrears total and goods count are strings, while the procurement count is a boxed
 * Integer.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SupplierListItem extends BaseModel {
    public String name;
    public String supplierId;
    public String phone;
    public String SupplierAddress;
    public String pictures;
    /**
     * Arrears and goods count are strings as received; parse them before any sum or comparison.
     */
    public String SupplierTotalArrearMoney;
    public String SupplyGoodsNum;
    /**
     * Null when unset; unboxing it into an int then throws NullPointerException.
     */
    public Integer  procureCnt;
    /**
     * A list of ListAvatarItem, kept apart from the pictures string that getSupplierAvatar
     * returns.
     */
    public List<ListAvatarItem> ListAvatar;

    public String getSupplierName() {
        return name;
    }

    public void setSupplierName(String name) {
        this.name = name;
    }
    public String getId() {
        return supplierId;
    }

    public void setId(String supplierId) {
        this.supplierId = supplierId;
    }
    public String getSupplierPhone() {
        return phone;
    }

    public void setSupplierPhone(String phone) {
        this.phone = phone;
    }

    public String getSupplierAddress() {
        return SupplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        SupplierAddress = supplierAddress;
    }

    /**
     * Returns pictures, not a field named for avatars.
     */
    public String getSupplierAvatar() {
        return pictures;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        this.pictures = supplierAvatar;
    }

    public String getSupplierTotalArrearMoney() {
        return SupplierTotalArrearMoney;
    }

    public void setSupplierTotalArrearMoney(String supplierTotalArrearMoney) {
        SupplierTotalArrearMoney = supplierTotalArrearMoney;
    }

    public String getSupplyGoodsNum() {
        return SupplyGoodsNum;
    }

    public void setSupplyGoodsNum(String supplyGoodsNum) {
        SupplyGoodsNum = supplyGoodsNum;
    }

    public List<ListAvatarItem> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<ListAvatarItem> listAvatar) {
        ListAvatar = listAvatar;
    }
    public Integer getProcureCnt() {
        return procureCnt;
    }

    public void setProcureCnt(Integer procureCnt) {
        this.procureCnt = procureCnt;
    }


}
