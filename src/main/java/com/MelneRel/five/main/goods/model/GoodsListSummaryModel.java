/*
 * Carries a set of goods list totals (goodKinds, totalCostPrice, totalQuantity, saleProfit,
 * futrueRevenue) as text. Each field is public and also has a plain getter and setter, so either
 * route reads or writes the same value.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsListSummaryModel extends BaseModel {

    /**
     * Every field is a String, so the totals reach callers exactly as received, and any arithmetic
     * or sorting on them needs parsing first.
     */
    public String goodKinds;
    public String totalCostPrice;
    public String totalQuantity;
    public String saleProfit;
    public String futrueRevenue;

    public String getGoodKinds() {
        return goodKinds;
    }

    public String getSaleProfit() {
        return saleProfit;
    }

    public void setSaleProfit(String saleProfit) {
        this.saleProfit = saleProfit;
    }

    public String getFutrueRevenue() {
        return futrueRevenue;
    }

    public void setFutrueRevenue(String futrueRevenue) {
        this.futrueRevenue = futrueRevenue;
    }

    public void setGoodKinds(String goodKinds) {
        this.goodKinds = goodKinds;
    }

    public String getTotalCostPrice() {
        return totalCostPrice;
    }

    public void setTotalCostPrice(String totalCostPrice) {
        this.totalCostPrice = totalCostPrice;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
