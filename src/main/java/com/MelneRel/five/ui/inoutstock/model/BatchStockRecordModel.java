/*
 * Read-only record of one stock operation for a batch stock list: goods picture and name,
 * operation type, description, date, money change and edited value, plus optional daily in and out
 * totals. Nothing in the class assigns a field, so every value must be filled in from outside it.
 */
package com.MelneRel.five.ui.inoutstock.model;

public class BatchStockRecordModel {

    private int operateType;
    /**
     * Says whether the dailyInfo_ date and totals apply to this record; the getters return those
     * fields whatever its value.
     */
    private boolean showDailyInfo;
    private String dailyInfo_Date;
    private double dailyInfo_StockOutCount;
    private double dailyInfo_StockInCount;
    private String goodsImage;
    private String goodsName;
    private String operateDescription;
    private String operateDate;
    private double moneyChange;
    private double editValue;

    public int getOperateType() {
        return operateType;
    }

    public boolean isShowDailyInfo() {
        return showDailyInfo;
    }

    public String getDailyInfo_Date() {
        return dailyInfo_Date;
    }

    public double getDailyInfo_StockOutCount() {
        return dailyInfo_StockOutCount;
    }

    public double getDailyInfo_StockInCount() {
        return dailyInfo_StockInCount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOperateDescription() {
        return operateDescription;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public double getMoneyChange() {
        return moneyChange;
    }

    public double getEditValue() {
        return editValue;
    }
}
