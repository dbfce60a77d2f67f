/*
 * One batch stock in or out record prepared for a list: the goods, operation, batch, values,
 * operator and remark of a single change, plus day-header fields. It keeps the day bean itself
 * (dailyInfo) and, separately, a show flag, a date and in and out counts. No method here copies
 * from one to the other, so the two stay unrelated unless both are set.
 */
package com.MelneRel.ui.inoutstock.model;

import com.MelneRel.ui.inoutstock.model.BatchStockDailyRecordBean.DailyStockListBean;

import java.io.Serializable;
import java.util.List;

/** One batch stock in/out record. */
public class BatchStockRecordModel implements Serializable {
    /**
     * Kept as a reference to the day bean, so later changes made to that bean are seen through
     * this getter.
     */
    private DailyStockListBean dailyInfo;
    /**
     * False by default; only records that are given true show a header.
     */
    private boolean showDailyInfo;
    private String dailyInfo_Date;
    /**
     * Counts held as ints; nothing here checks them against the day bean or against the records.
     */
    private int dailyInfo_StockOutCount;
    private int dailyInfo_StockInCount;
    private String goodsImage;
    private String goodsName;
    private String operateDescription;
    /**
     * A string; no date parsing or ordering happens here.
     */
    private String operateDate;
    /**
     * moneyChange, editValue and finalValue are strings, so any arithmetic on them needs parsing
     * first.
     */
    private String moneyChange;
    private String editValue;
    /**
     * Stored as an int; this class gives its values no meaning.
     */
    private int operateType;
    private String batchNo;
    private String finalValue;
    private String operatorName;
    private String remark;

    public DailyStockListBean getDailyInfo() {
        return dailyInfo;
    }

    public void setDailyInfo(DailyStockListBean dailyInfo) {
        this.dailyInfo = dailyInfo;
    }

    public boolean isShowDailyInfo() {
        return showDailyInfo;
    }

    public void setShowDailyInfo(boolean showDailyInfo) {
        this.showDailyInfo = showDailyInfo;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

    public void setDailyInfo_Date(String dailyInfo_Date) {
        this.dailyInfo_Date = dailyInfo_Date;
    }

    public int getDailyInfo_StockOutCount() {
        return dailyInfo_StockOutCount;
    }

    public void setDailyInfo_StockOutCount(int dailyInfo_StockOutCount) {
        this.dailyInfo_StockOutCount = dailyInfo_StockOutCount;
    }

    public int getDailyInfo_StockInCount() {
        return dailyInfo_StockInCount;
    }

    public void setDailyInfo_StockInCount(int dailyInfo_StockInCount) {
        this.dailyInfo_StockInCount = dailyInfo_StockInCount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOperateDescription() {
        return operateDescription;
    }

    public void setOperateDescription(String operateDescription) {
        this.operateDescription = operateDescription;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public String getMoneyChange() {
        return moneyChange;
    }

    public void setMoneyChange(String moneyChange) {
        this.moneyChange = moneyChange;
    }

    public String getEditValue() {
        return editValue;
    }

    public void setEditValue(String editValue) {
        this.editValue = editValue;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
