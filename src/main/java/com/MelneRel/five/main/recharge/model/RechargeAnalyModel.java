/*
 * Carries summary figures: running totals since the start and the same kinds of figures for a
 * chosen date range. RechargeDetailModel repeats these seven fields and adds an item list and a
 * total count, so a type change made to one field here usually has to be made there as well.
 */
package com.MelneRel.five.main.recharge.model;

import com.MelneRel.five.basic.BaseModel;

public class RechargeAnalyModel extends BaseModel {
    private int hasCardCount;      // 累计办卡人数
    private int usedTimes;        // 累计消费余额卡笔数
    /**
     * Only stored, never worked out here, so it does not follow changes to usedTimes; moving
     * usedTimes from 3 to 4 leaves surplusTimes as it was.
     */
    private int surplusTimes;        // 累计充值笔数-累计消费余额卡笔数
    private int regionHasCardCount;   // 日期内新增办卡
    /**
     * This is a double here and in RechargeDetailModel, and the consumption total is a String.
     */
    private double regionRechargeTotal;   // 累计充值
    private int regionConsumeMemberCount;  // 消费会员数
    /**
     * Reading this as a number needs parsing, for example with Double.parseDouble, which throws
     * NumberFormatException on text that is not numeric and NullPointerException on null.
     */
    private String regionEditValTotal;    // 消费总额

    public int getHasCardCount() {
        return hasCardCount;
    }

    public void setHasCardCount(int hasCardCount) {
        this.hasCardCount = hasCardCount;
    }

    public int getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(int usedTimes) {
        this.usedTimes = usedTimes;
    }

    public int getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(int surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public int getRegionHasCardCount() {
        return regionHasCardCount;
    }

    public void setRegionHasCardCount(int regionHasCardCount) {
        this.regionHasCardCount = regionHasCardCount;
    }

    /**
     * Returns 0.0 when nothing was set, so an empty period and a missing value look the same.
     */
    public double getRegionRechargeTotal() {
        return regionRechargeTotal;
    }

    public void setRegionRechargeTotal(double regionRechargeTotal) {
        this.regionRechargeTotal = regionRechargeTotal;
    }

    public int getRegionConsumeMemberCount() {
        return regionConsumeMemberCount;
    }

    public void setRegionConsumeMemberCount(int regionConsumeMemberCount) {
        this.regionConsumeMemberCount = regionConsumeMemberCount;
    }

    public String getRegionEditValTotal() {
        return regionEditValTotal;
    }

    public void setRegionEditValTotal(String regionEditValTotal) {
        this.regionEditValTotal = regionEditValTotal;
    }
}
