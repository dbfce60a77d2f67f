/*
 * Holds a summary of goods figures for one accId. It has whole-number counts of max classes, min
 * classes and goods, double quantity and sum pairs for the plus and minus sides, and
 * futrueRevenue. The accessors only read and write fields and nothing is derived from anything
 * else, so every figure must arrive already computed.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.networkapi.BaseBean;

public class GoodsSummaryBean extends  BaseBean{
    private int accId;
    private int maxClassCnt;
    private int minClassCnt;
    /**
     * goodsNum is an int count, while plusGoodsNum and minusGoodsNum are doubles and can hold
     * fractional quantities.
     */
    private int goodsNum;
    private double plusGoodsNum;
    private double plusGoodsSum;
    private double minusGoodsNum;
    private double minusGoodsSum;
    /**
     * Starts at 0 until it is set; no other field feeds it.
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
