/*
 * Response type that extends ApiResp with an order number, an amount, an extra string and a pay
 * type, each read and written through its own getter and setter.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.network.model.ApiResp;

public class SalesBindSuccess extends ApiResp {
    String orderNo;
    double amounts;
    String extra;
    /**
     * Starts at 201, so getPayType returns 201 until setPayType replaces it.
     */
    int payType =201;



    public String getOrderNo() {
        return orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getAmounts() {
        return amounts;
    }

    public void setAmounts(double amounts) {
        this.amounts = amounts;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }



}
