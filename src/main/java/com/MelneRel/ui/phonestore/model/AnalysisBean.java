/*
 * Holds order and product figures for an analysis result as a plain data bean extending BaseBean.
 * Each value is read and written only through its getter and setter pair, with no checks and no
 * derived values.
 */
package com.MelneRel.ui.phonestore.model;

import com.MelneRel.networkapi.BaseBean;

public class AnalysisBean extends BaseBean {
    /**
     * 订单金额
     */
    private double orderMoney;
    /**
     * Product counts are stored as double, so a caller that shows them as whole numbers must round
     * or cast them itself.
     */
    private double saleProductNums;
    private double groundProductNums;
    /**
     * 总订单数
     */
    private int totalOrderNums;
    /**
     * An int like totalOrderNums; nothing here ties the two together or checks that one stays
     * within the other.
     */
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
