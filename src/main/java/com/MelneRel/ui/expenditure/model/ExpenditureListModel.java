/*
 * One expense record, plus optional day-header data for a list view. The record fields are plain
 * values. setDailyInfo copies the day's date, weekday and total from an
 * ExpenditureListRespModel.DailyModelsBean into the dailyInfo_ fields and raises showDailyInfo, so
 * a list can show a header above the first record of each day while the other records leave the
 * flag false.
 */
package com.MelneRel.ui.expenditure.model;

import java.io.Serializable;
import java.util.List;

/** One expense record in the expense list. */
public class ExpenditureListModel implements Serializable {
    private String id;
    private String time;
    private String categoryName;
    private String remark;
    private double amount;
    private String accountUserName;
    /**
     * False by default, so records that never receive setDailyInfo show no header.
     */
    private boolean showDailyInfo;
    private String dailyInfo_Date;
    private String dailyInfo_DayOfWeek;
    private double dailyInfo_TotalAmount;
    /**
     * Stored next to categoryName; nothing here combines the two.
     */
    private String parentCategoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAccountUserName() {
        return accountUserName;
    }

    public void setAccountUserName(String accountUserName) {
        this.accountUserName = accountUserName;
    }

    /**
     * Copies the day's date, weekday and total onto this record, the first of its day, so the list
     * shows the day header above it.
     */
    public void setDailyInfo(ExpenditureListRespModel.DailyModelsBean dailyInfo) {
        // The values are copied and the bean itself is not kept, so later changes to the day bean
        // don't reach this record. A null dailyInfo throws NullPointerException here. The bean's
        // getDay value becomes the weekday field.
        showDailyInfo = true;
        dailyInfo_Date = dailyInfo.getDate();
        dailyInfo_DayOfWeek = dailyInfo.getDay();
        dailyInfo_TotalAmount = dailyInfo.getTotalAmount();
    }

    public boolean isShowDailyInfo() {
        return showDailyInfo;
    }

    /**
     * Clearing the flag hides the header but leaves the copied date, weekday and total in place.
     */
    public void setShowDailyInfo(boolean showDailyInfo) {
        this.showDailyInfo = showDailyInfo;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

    public void setDailyInfo_Date(String dailyInfo_Date) {
        this.dailyInfo_Date = dailyInfo_Date;
    }

    public String getDailyInfo_DayOfWeek() {
        return dailyInfo_DayOfWeek;
    }

    public void setDailyInfo_DayOfWeek(String dailyInfo_DayOfWeek) {
        this.dailyInfo_DayOfWeek = dailyInfo_DayOfWeek;
    }

    public double getDailyInfo_TotalAmount() {
        return dailyInfo_TotalAmount;
    }

    public void setDailyInfo_TotalAmount(double dailyInfo_TotalAmount) {
        this.dailyInfo_TotalAmount = dailyInfo_TotalAmount;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

}
