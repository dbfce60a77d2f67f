/*
 * Holds one set of goods totals as typed numbers: accId, maxClassCnt, minClassCnt and goodsNum as
 * ints, and the plus and minus quantity and sum pairs and futrueRevenue as doubles. Each field is
 * private and reached only through its getter and setter. Nothing is computed here, so every total
 * must already be filled in by whoever calls the setters.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsSummaryBean extends BaseModel {

    private int accId;
    private int maxClassCnt;
    private int minClassCnt;
    private int goodsNum;
    /**
     * The quantities are doubles, not ints like goodsNum, so fractional amounts such as 2.5 pass
     * through unrounded.
     */
    private double plusGoodsNum;
    private double plusGoodsSum;
    private double minusGoodsNum;
    private double minusGoodsSum;
    /**
     * A double here, while GoodsListSummaryModel keeps a field of the same name as a String, so
     * moving a value between them needs parsing or formatting.
     */
    private double futrueRevenue;

    public int getAccId() {
        return accId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

    public int getMaxClassCnt() {
        return maxClassCnt;
    }

    public void setMaxClassCnt(int maxClassCnt) {
        this.maxClassCnt = maxClassCnt;
    }

    public int getMinClassCnt() {
        return minClassCnt;
    }

    public void setMinClassCnt(int minClassCnt) {
        this.minClassCnt = minClassCnt;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getPlusGoodsNum() {
        return plusGoodsNum;
    }

    public void setPlusGoodsNum(double plusGoodsNum) {
        this.plusGoodsNum = plusGoodsNum;
    }

    public double getPlusGoodsSum() {
        return plusGoodsSum;
    }

    public void setPlusGoodsSum(double plusGoodsSum) {
        this.plusGoodsSum = plusGoodsSum;
    }

    public double getMinusGoodsNum() {
        return minusGoodsNum;
    }

    public void setMinusGoodsNum(double minusGoodsNum) {
        this.minusGoodsNum = minusGoodsNum;
    }

    public double getMinusGoodsSum() {
        return minusGoodsSum;
    }

    public void setMinusGoodsSum(double minusGoodsSum) {
        this.minusGoodsSum = minusGoodsSum;
    }

    public double getFutrueRevenue() {
        return futrueRevenue;
    }

    public void setFutrueRevenue(double futrueRevenue) {
        this.futrueRevenue = futrueRevenue;
    }
}
