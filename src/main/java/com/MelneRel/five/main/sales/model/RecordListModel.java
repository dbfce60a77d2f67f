/*
 * One row of a sales record: order number, amount paid, pay type as an int code and pay time as a
 * string. Nothing here parses payTime, so it holds only the text it was given.
 */
package com.MelneRel.five.main.sales.model;

public class RecordListModel {

    private String orderNo;
    private double payAmount;
    private int payType;
    private String payTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
