/*
 * Holds one supplier record as plain text fields plus a list of picture models, with a getter and
 * a setter for each field. Every String field starts as an empty string, so reading an unset field
 * gives "" rather than null. Setters store what they are given without checks, so a null passed in
 * is kept as null. Numbers, times and status codes are all held as text, and any conversion is
 * left to the caller. The class extends BaseResp, so it also carries whatever that base type
 * defines.
 */
package com.com.AlriTec.Dev.Helper;

import com.MelneRel.five.main.supplier.model.SupplierPictureModle;
import com.MelneRel.five.network.BaseResp;

import java.util.List;

/**
 * 供应商集合
 */
public class SuppliersList extends BaseResp {
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Starts empty like every other String field here, so an id that was never set reads as "" and
     * cannot be told apart from one set to "".
     */
    private String Id="";

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    private String SupplierName="";

    public String getSupplierPhone() {
        return SupplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        SupplierPhone = supplierPhone;
    }

    private String SupplierPhone="";

    public String getSupplierAddress() {
        return SupplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        SupplierAddress = supplierAddress;
    }

    private String SupplierAddress="";

    public String getSupplierQQ() {
        return SupplierQQ;
    }

    public void setSupplierQQ(String supplierQQ) {
        SupplierQQ = supplierQQ;
    }

    private String SupplierQQ="";

    public String getSupplierWeixin() {
        return SupplierWeixin;
    }

    public void setSupplierWeixin(String supplierWeixin) {
        SupplierWeixin = supplierWeixin;
    }

    private String SupplierWeixin="";

    public String getSupplierAlipay() {
        return SupplierAlipay;
    }

    public void setSupplierAlipay(String supplierAlipay) {
        SupplierAlipay = supplierAlipay;
    }

    private String SupplierAlipay="";

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String Remark="";

    public String getSupplierType() {
        return SupplierType;
    }

    public void setSupplierType(String supplierType) {
        SupplierType = supplierType;
    }

    /**
     * Stored as raw text; the setter accepts any value, so nothing here limits which types are
     * allowed.
     */
    private String SupplierType="";

    public String getAccId() {
        return AccId;
    }

    public void setAccId(String accId) {
        AccId = accId;
    }

    private String AccId="";

    public String getSupplierStatus() {
        return SupplierStatus;
    }

    public void setSupplierStatus(String supplierStatus) {
        SupplierStatus = supplierStatus;
    }

    /**
     * Stored as raw text with no check, like the type field, so any comparison with known status
     * values is done by the caller.
     */
    private String SupplierStatus="";

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    /**
     * Kept as a string, so the class neither parses nor orders the time.
     */
    private String InsertTime="";

    public String getSupplierAvatar() {
        return SupplierAvatar;
    }

    public void setSupplierAvatar(String supplierAvatar) {
        SupplierAvatar = supplierAvatar;
    }

    private String SupplierAvatar="";

    public String getSupplierTotalArrearMoney() {
        return SupplierTotalArrearMoney;
    }

    public void setSupplierTotalArrearMoney(String supplierTotalArrearMoney) {
        SupplierTotalArrearMoney = supplierTotalArrearMoney;
    }

    /**
     * Kept as text, so a caller doing arithmetic must parse it first; the empty default makes
     * Double.parseDouble throw NumberFormatException, so an unset amount needs a check before
     * parsing.
     */
    private String SupplierTotalArrearMoney="";

    public String getSupplyGoodsNum() {
        return SupplyGoodsNum;
    }

    public void setSupplyGoodsNum(String supplyGoodsNum) {
        SupplyGoodsNum = supplyGoodsNum;
    }

    /**
     * A count held as text; Integer.parseInt("") throws, so an unset count cannot be parsed
     * directly.
     */
    private String SupplyGoodsNum="";

    public String getSupplierBankName() {
        return SupplierBankName;
    }

    public void setSupplierBankName(String supplierBankName) {
        SupplierBankName = supplierBankName;
    }

    private String SupplierBankName="";

    public String getSupplierBankId() {
        return SupplierBankId;
    }

    public void setSupplierBankId(String supplierBankId) {
        SupplierBankId = supplierBankId;
    }

    private String SupplierBankId="";

    public String getSupplierContextMan() {
        return SupplierContextMan;
    }

    public void setSupplierContextMan(String supplierContextMan) {
        SupplierContextMan = supplierContextMan;
    }

    private String SupplierContextMan="";

    public String getSupplierRemark() {
        return SupplierRemark;
    }

    public void setSupplierRemark(String supplierRemark) {
        SupplierRemark = supplierRemark;
    }

    private String SupplierRemark="";

    public List<SupplierPictureModle> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<SupplierPictureModle> listAvatar) {
        ListAvatar = listAvatar;
    }

    /**
     * Unlike the String fields this list has no default, so it stays null until setListAvatar runs
     * and callers should check for null before iterating.
     */
    private List<SupplierPictureModle> ListAvatar;

}
