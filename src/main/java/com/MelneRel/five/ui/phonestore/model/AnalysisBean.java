/*
 * Holds five figures as a plain data object built on BaseBean. Three are stored as double and two
 * as int, and each has a matching getter and setter that do no checks or conversion.
 */
package com.MelneRel.five.ui.phonestore.model;

import com.MelneRel.networkapi.BaseBean;

public class AnalysisBean extends BaseBean{

    private double orderMoney;
    /**
     * These counts are doubles, so turning one into a string gives a fractional part, for example
     * 12.0 rather than 12.
     */
    private double saleProductNums;
    private double groundProductNums;
    /**
     * The order counts are ints and stay 0 until their setters are called.
     */
    private int totalOrderNums;
    private int currentOrderNums;

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getSaleProductNums() {
        return saleProductNums;
    }

    public void setSaleProductNums(double saleProductNums) {
        this.saleProductNums = saleProductNums;
    }

    public double getGroundProductNums() {
        return groundProductNums;
    }

    public void setGroundProductNums(double groundProductNums) {
        this.groundProductNums = groundProductNums;
    }

    public int getTotalOrderNums() {
        return totalOrderNums;
    }

    public void setTotalOrderNums(int totalOrderNums) {
        this.totalOrderNums = totalOrderNums;
    }

    public int getCurrentOrderNums() {
        return currentOrderNums;
    }

    public void setCurrentOrderNums(int currentOrderNums) {
        this.currentOrderNums = currentOrderNums;
    }
}
