/*
 * Holds one sales row for staff performance statistics: the good sold, its quantity and paid
 * amount as doubles, the user, the sale time, the commission type and value, a list item type and
 * an identity id. Besides the row data it can carry an optional daily overview, a date and total
 * that setDailyInfo copies in from a StaffPerformanceBean. isShowDailyInfo reports whether that
 * overview is present. The same object can therefore describe a plain row or a row that also
 * carries its day's summary.
 */
package com.MelneRel.five.main.staff.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * 员工业绩统计模块销售流水类
 *
 */

public class StaffPerformanceRecordBean extends BaseModel {

    private int goodsId;
    private String goodsPic;
    private String goodsType;
    private String goodsName;
    /**
     * Quantities and amounts here are doubles, while the commission beans use longs.
     */
    private double saleNum;
    private double realMoney;
    private String userName;
    private String userId;
    private String saleTime;
    private int commissionType;
    private String commissionTypeDesc;
    private double commissionValue;
    /**
     * Type codes such as listItemType and commissionType are ints stored next to their Desc
     * strings; nothing in this class checks that they agree.
     */
    private int listItemType;
    private String listItemTypeDesc;
    private double commissionMoney;
    private int identityId;
    //业绩总览对象
    private String dailyInfo_Date;
    private double dailyInfo_TotalMoney;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(double saleNum) {
        this.saleNum = saleNum;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public String getCommissionTypeDesc() {
        return commissionTypeDesc;
    }

    public void setCommissionTypeDesc(String commissionTypeDesc) {
        this.commissionTypeDesc = commissionTypeDesc;
    }

    public double getCommissionValue() {
        return commissionValue;
    }

    public void setCommissionValue(double commissionValue) {
        this.commissionValue = commissionValue;
    }

    public int getListItemType() {
        return listItemType;
    }

    public void setListItemType(int listItemType) {
        this.listItemType = listItemType;
    }

    public String getListItemTypeDesc() {
        return listItemTypeDesc;
    }

    public void setListItemTypeDesc(String listItemTypeDesc) {
        this.listItemTypeDesc = listItemTypeDesc;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    /**
     * Copies only the date and total from the given bean; passing null throws NullPointerException
     * at the first getter. Both values are read once, so later reassignments on that bean are not
     * seen by this row.
     */
    public void setDailyInfo(StaffPerformanceBean bean) {
        this.dailyInfo_Date = bean.getDate();
        this.dailyInfo_TotalMoney = bean.getTotalMoney();
    }

    /**
     * True only for a non-null, non-empty date: null or "" gives false, and any string of length
     * one or more gives true. The total is never consulted, so a row with a date and a zero total
     * still reports true.
     */
    public boolean isShowDailyInfo() {
        return dailyInfo_Date != null && dailyInfo_Date.length() > 0;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

    /**
     * Setting the date directly has the same effect on isShowDailyInfo as setDailyInfo, without
     * touching the total.
     */
    public void setDailyInfo_Date(String dailyInfo_Date) {
        this.dailyInfo_Date = dailyInfo_Date;
    }

    public double getDailyInfo_TotalMoney() {
        return dailyInfo_TotalMoney;
    }

    public void setDailyInfo_TotalMoney(double dailyInfo_TotalMoney) {
        this.dailyInfo_TotalMoney = dailyInfo_TotalMoney;
    }
}
