/*
 * Holds the same summary figures as RechargeAnalyModel together with a list of RechargeItemModel
 * entries and a totalCounts value. Each field is set on its own, and nothing keeps the figures in
 * line with the list.
 */
package com.MelneRel.five.main.recharge.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class RechargeDetailModel extends BaseModel {
    private int hasCardCount;      // 累计办卡人数
    private int usedTimes;         // 累计消费余额卡
    /**
     * Stored as given; it is not derived from usedTimes or from the items.
     */
    private int surplusTimes;      // 累计充值笔数-累计消费余额卡
    private int regionHasCardCount;
    /**
     * A double, as in RechargeAnalyModel, so a fractional amount such as 12.5 is held.
     */
    private double regionRechargeTotal;
    private int regionConsumeMemberCount;

    /**
     * Text rather than a number, so adding it to regionRechargeTotal means parsing it first, and
     * the parse fails on null or on text that is not numeric.
     */
    private String regionEditValTotal;

    /**
     * getItems returns this same list, not a copy, so a caller who adds or removes entries changes
     * this model; the list is null until setItems is called.
     */
    private List<RechargeItemModel> items;

    /**
     * Not tied to items.size(); the two can differ, for example a count of 40 alongside a list of
     * 10 entries.
     */
    private int totalCounts;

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

    public List<RechargeItemModel> getItems() {
        return items;
    }

    public void setItems(List<RechargeItemModel> items) {
        this.items = items;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }
}
