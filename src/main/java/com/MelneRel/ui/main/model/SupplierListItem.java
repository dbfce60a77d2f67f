/*
 * Holds one supplier row: name, id, phone, address, a single avatar, arrears, goods count and a
 * list of ListAvatarItem entries. Each field is public and mirrored by a plain getter and setter,
 * so either route changes the same value.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SupplierListItem extends BaseModel {

    /**
     * SupplierName : s001
     * Id : c074f361-d7c9-41ce-a997-d4661d12fa86
     * SupplierAddress :
     * SupplierTotalArrearMoney : 100
     * SupplyGoodsNum : 5
     */

    public String SupplierName;
    public String Id;
    /**
     * SupplierPhone and SupplierAvatar do not appear in the sample, so they stay null when not
     * supplied.
     */
    public String SupplierPhone;
    public String SupplierAddress;
    public String SupplierAvatar;
    /**
     * Money and goods count are kept as strings and must be parsed before arithmetic; the sample's
     * 100 and 5 arrive as text.
     */
    public String SupplierTotalArrearMoney;
    public String SupplyGoodsNum;

    /**
     * Separate from the single SupplierAvatar field. Nothing here fills one from the other, and
     * the list is null until set.
     */
    public List<ListAvatarItem> ListAvatar;

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String SupplierName) {
        this.SupplierName = SupplierName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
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

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String SupplierAvatar) {
        this.SupplierAvatar = SupplierAvatar;
    }

    public String getSupplierTotalArrearMoney() {
        return SupplierTotalArrearMoney;
    }

    public void setSupplierTotalArrearMoney(String SupplierTotalArrearMoney) {
        this.SupplierTotalArrearMoney = SupplierTotalArrearMoney;
    }

    public String getSupplyGoodsNum() {
        return SupplyGoodsNum;
    }

    public void setSupplyGoodsNum(String SupplyGoodsNum) {
        this.SupplyGoodsNum = SupplyGoodsNum;
    }

    public List<ListAvatarItem> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<ListAvatarItem> ListAvatar) {
        this.ListAvatar = ListAvatar;
    }
}
