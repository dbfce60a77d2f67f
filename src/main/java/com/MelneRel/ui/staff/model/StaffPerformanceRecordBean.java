/*
 * Holds one staff sales record for a performance list: the order and goods, the quantity and
 * amount sold, the member, and the commission rule and amount earned. It can also carry a daily
 * total. setDailyInfo copies the date and total from a StaffPerformanceBean, and isShowDailyInfo
 * reports a daily summary only when that date is non-empty. Everything else is stored and returned
 * as given.
 */
package com.MelneRel.ui.staff.model;

import com.MelneRel.five.main.staff.model.StaffPerformanceBean;

import com.MelneRel.five.basic.BaseModel;

public class StaffPerformanceRecordBean extends BaseModel {

    /// <summary>
    /// 订单的Id
    /// </summary>
    private int identityId;
    /// <summary>
    /// 商品ID
    /// </summary>
    private int goodsId;
    /// <summary>
    /// 商品图片
    /// </summary>
    private String goodsPic;
    /// <summary>
    /// 商品类型
    /// </summary>
    private String goodsType;
    /// <summary>
    /// 商品名称
    /// </summary>
    private String goodsName;
    /// <summary>
    /// 商品数量
    /// </summary>
    private double saleNum;
    /// <summary>
    /// 实际销售金额
    /// </summary>
    private double realMoney;
    /// <summary>
    /// 销售会员名字
    /// </summary>
    private String userName;
    /// <summary>
    /// 会员编号
    /// </summary>
    private String userId;
    /// <summary>
    /// 销售时间
    /// </summary>
    private String saleTime;
    /// <summary>
    /// 提成方式
    /// </summary>
    private int commissionType;
    /// <summary>
    /// 提成方式描述
    /// </summary>
    private String commissionTypeDesc;
    /// <summary>
    /// 提成方式的数值
    /// </summary>
    private double commissionValue;
    /// <summary>
    /// 该条销售记录的提成金额
    /// </summary>
    private double commissionMoney;
    /// <summary>
    /// 列表的每条记录钟列出类型
    /// </summary>
    private int listItemType;
    /// <summary>
    /// 列表的每条记录钟列出类型描述
    /// </summary>
    private String listItemTypeDesc;
    /// <summary>
    /// 每日合计的日期
    /// </summary>
    private String dailyInfo_Date;
    /// <summary>
    /// 每日合计的金额
    /// </summary>
    private double dailyInfo_TotalMoney;

    /**
     * Getters and setters store and return values without validation or conversion.
     */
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

    /**
     * The quantity is kept as a double, so a fractional amount such as 1.5 is stored as is.
     */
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

    /**
     * The type code and its description are set independently. Nothing here derives one from the
     * other, so callers must keep them consistent.
     */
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

    /**
     * The commission value and the commission money are separate fields. This class does not
     * compute either one from the other or from the sale amount.
     */
    public double getCommissionValue() {
        return commissionValue;
    }

    public void setCommissionValue(double commissionValue) {
        this.commissionValue = commissionValue;
    }

    /**
     * The list item type and its description are likewise set separately, with no mapping between
     * them.
     */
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
     * Overwrites both daily fields from the given bean at once. A null argument throws a
     * NullPointerException. If the bean's date is non-empty, isShowDailyInfo becomes true.
     */
    public void setDailyInfo(StaffPerformanceBean dailyInfo) {
        dailyInfo_Date = dailyInfo.getDate();
        dailyInfo_TotalMoney = dailyInfo.getTotalMoney();
    }

    public boolean isShowDailyInfo() {
        // Only the date decides this. A date of "" or null gives false, while any non-empty date
        // gives true even when the total is 0.
        return dailyInfo_Date != null && dailyInfo_Date.length() > 0;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

    /**
     * Setting the date directly also toggles isShowDailyInfo. Clearing it to null or "" hides the
     * summary but leaves the stored total unchanged.
     */
    public void setDailyInfo_Date(String dailyInfo_Date) {
        this.dailyInfo_Date = dailyInfo_Date;
    }

    public double getDailyInfo_TotalMoney() {
        return dailyInfo_TotalMoney;
    }

    /**
     * Changing the total alone never affects isShowDailyInfo.
     */
    public void setDailyInfo_TotalMoney(double dailyInfo_TotalMoney) {
        this.dailyInfo_TotalMoney = dailyInfo_TotalMoney;
    }
}
