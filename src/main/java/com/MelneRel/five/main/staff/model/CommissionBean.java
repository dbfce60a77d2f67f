/*
 * Carries one commission summary from the server: a rule identifier and name, a holder value, and
 * seven long money amounts for orders, assets, totals and their service subtotals. Each value has
 * a plain getter and setter. Being an ApiResp subclass, it keeps these fields next to whatever
 * that base type defines. No method computes or checks anything, so totalMoney is not derived from
 * the other amounts here; each value is simply what was last set.
 */
package com.MelneRel.five.main.staff.model;

import com.MelneRel.five.network.model.ApiResp;

public class CommissionBean extends ApiResp {

    /**
     * Like every long field in this class, a value that is never set reads as 0.
     */
    private long holder;
    private String ruleId;
    private String ruleName;
    private long orderMoney;
    private long assetMoney;
    private long totalMoney;
    private long orderSvsMoney;
    private long totalSaleMoney;
    private long assetSvsTimesMoney;
    private long assetSvsStoreMoney;

    public long getHolder() {
        return holder;
    }

    public void setHolder(long holder) {
        this.holder = holder;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }

    public long getAssetMoney() {
        return assetMoney;
    }

    public void setAssetMoney(long assetMoney) {
        this.assetMoney = assetMoney;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public long getOrderSvsMoney() {
        return orderSvsMoney;
    }

    public void setOrderSvsMoney(long orderSvsMoney) {
        this.orderSvsMoney = orderSvsMoney;
    }

    public long getTotalSaleMoney() {
        return totalSaleMoney;
    }

    public void setTotalSaleMoney(long totalSaleMoney) {
        this.totalSaleMoney = totalSaleMoney;
    }

    public long getAssetSvsTimesMoney() {
        return assetSvsTimesMoney;
    }

    public void setAssetSvsTimesMoney(long assetSvsTimesMoney) {
        this.assetSvsTimesMoney = assetSvsTimesMoney;
    }

    public long getAssetSvsStoreMoney() {
        return assetSvsStoreMoney;
    }

    public void setAssetSvsStoreMoney(long assetSvsStoreMoney) {
        this.assetSvsStoreMoney = assetSvsStoreMoney;
    }
}
