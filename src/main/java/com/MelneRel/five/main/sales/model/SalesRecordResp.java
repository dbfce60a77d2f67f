/*
 * Reply to a sale record: an order number and an amount, the amount boxed so it stays null when
 * never set.
 */
package com.MelneRel.five.main.sales.model;

public class SalesRecordResp {

    private String orderNo;
    private Double amounts;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Double getAmounts() {
        return amounts;
    }

    public void setAmounts(Double amounts) {
        this.amounts = amounts;
    }
}
