/*
 * Carries one supplier's record as a response object built on BaseResp, adding identity, contact,
 * payment, status, debt and picture fields with plain getters and setters. Every string field
 * except picture starts as an empty string, so reading a field before its setter is called gives
 * "" rather than null, while picture and ListAvatar start as null. Setters store whatever they are
 * given, so passing null replaces an empty default with null. Amounts, counts and the join time
 * stay strings and are never parsed here.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class SuppliersList extends BaseResp {
    private String picture;//供应商图片
    /**
     * Starts as null, not as an empty list, so callers reading it must handle the null case. Its
     * elements are SupplierPictureModle objects, unlike the single picture string above.
     */
    private List<SupplierPictureModle> ListAvatar;//供应商照片集合

    private String Id = "";     // 供应商Id
    private String SupplierName = "";           // 供应商全称
    private String SupplierPhone = "";          // 供应商电话
    private String SupplierAddress = "";        // 联系地址
    private String SupplierQQ = "";               // QQ
    private String SupplierWeixin = "";           // 微信
    private String SupplierAlipay = "";           // 支付宝
    private String AccId = "";
    private String SupplierType = "";
    /**
     * Remark and SupplierRemark are separate fields with separate accessors, so setting one leaves
     * the other unchanged.
     */
    private String Remark = "";                 // 备注
    private String SupplierStatus = "";          // 状态
    private String InsertTime = "";           // 加入时间
    private String SupplierAvatar = "";//供应商头像
    /**
     * The debt total is kept as text, like the goods count below. Nothing in this class converts
     * or checks it, so its default is the empty string rather than zero.
     */
    private String SupplierTotalArrearMoney = "";//供应商合计欠款
    private String SupplyGoodsNum = "";//供应商已提供商品数
    private String SupplierBankName = "";//开户行
    private String SupplierBankId = "";//账号
    private String SupplierContextMan = "";//联系人
    private String SupplierRemark = "";//供应商备注

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        this.SupplierName = supplierName;
    }

    public String getSupplierPhone() {
        return SupplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.SupplierPhone = supplierPhone;
    }

    public String getSupplierAddress() {
        return SupplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.SupplierAddress = supplierAddress;
    }

    public String getSupplierQQ() {
        return SupplierQQ;
    }

    public void setSupplierQQ(String supplierQQ) {
        // Unlike the setters above, this setter and the ones after it assign without "this.". That
        // works because the parameter names start in lower case and do not shadow the capitalised
        // fields.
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
     * Returns the stored list reference itself, so edits made through it change this record's
     * list.
     */
    public List<SupplierPictureModle> getListAvatar() {
        return ListAvatar;
    }

    public void setListAvatar(List<SupplierPictureModle> listAvatar) {
        ListAvatar = listAvatar;
    }

    /**
     * The picture accessors stand apart from SupplierAvatar and ListAvatar, and each of the three
     * is set on its own.
     */
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
