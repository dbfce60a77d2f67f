/*
 * Describes one supplier as a BaseResp subclass with private string fields and a getter and setter
 * for each. Every string field starts as "" rather than null, so getters return an empty string
 * until a setter stores something else. ListAvatar has no initialiser and stays null until set.
 * Money totals, goods counts and the insert time are all kept as text.
 */
package com.MelneRel.ui.supplier.model;

import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class SuppliersList extends BaseResp {

    /**
     * Because of these "" initialisers, a freshly built instance gives getSupplierName().length()
     * == 0 without any null check; this only holds while no setter has been passed null.
     */
    private String Id = "";
    private String SupplierName = "";
    private String SupplierPhone = "";
    private String SupplierAddress = "";
    private String SupplierQQ = "";
    private String SupplierWeixin = "";
    private String SupplierAlipay = "";
    private String AccId = "";
    private String SupplierType = "";
    /**
     * Remark and SupplierRemark are two separate fields; setRemark leaves SupplierRemark unchanged
     * and the other way round.
     */
    private String Remark = "";
    private String SupplierStatus = "";
    private String InsertTime = "";
    /**
     * A single avatar string, kept apart from ListAvatar; the code does not keep the two in step.
     */
    private String SupplierAvatar = "";
    /**
     * Held as text, so a total like "1200.00" must be parsed before any arithmetic or comparison.
     */
    private String SupplierTotalArrearMoney = "";
    /**
     * Also a string, so a count such as "7" needs parsing before it can be used as a number.
     */
    private String SupplyGoodsNum = "";
    private String SupplierBankName = "";
    private String SupplierBankId = "";
    private String SupplierContextMan = "";
    private String SupplierRemark = "";
    /**
     * Each entry is a SupplierPictureModle holding its own avatar string; unlike the other fields
     * this starts as null.
     */
    private List<SupplierPictureModle> ListAvatar;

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

    public String getSupplierAlipay() {
        return SupplierAlipay;
    }

    public void setSupplierAlipay(String supplierAlipay) {
        SupplierAlipay = supplierAlipay;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Stores the value as given, so setRemark(null) replaces the default "" with null and
     * getRemark then returns null.
     */
    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSupplierType() {
        return SupplierType;
    }

    public void setSupplierType(String supplierType) {
        SupplierType = supplierType;
    }

    public String getAccId() {
        return AccId;
    }

    public void setAccId(String accId) {
        AccId = accId;
    }

    public String getSupplierStatus() {
        return SupplierStatus;
    }

    public void setSupplierStatus(String supplierStatus) {
        SupplierStatus = supplierStatus;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public String getSupplyGoodsNum() {
        return SupplyGoodsNum;
    }

    public void setSupplyGoodsNum(String supplyGoodsNum) {
        SupplyGoodsNum = supplyGoodsNum;
    }

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }

    public String getSupplierTotalArrearMoney() {
        return SupplierTotalArrearMoney;
    }

    public void setSupplierTotalArrearMoney(String supplierTotalArrearMoney) {
        SupplierTotalArrearMoney = supplierTotalArrearMoney;
    }

    public String getSupplierBankName() {
        return SupplierBankName;
    }

    public void setSupplierBankName(String supplierBankName) {
        SupplierBankName = supplierBankName;
    }

    public String getSupplierBankId() {
        return SupplierBankId;
    }

    public void setSupplierBankId(String supplierBankId) {
        SupplierBankId = supplierBankId;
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
     * Returns the stored list itself, or null if setListAvatar was never called; callers that
     * iterate must check for null first.
     */
    public List<SupplierPictureModle> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<SupplierPictureModle> listAvatar) {
        ListAvatar = listAvatar;
    }
}
