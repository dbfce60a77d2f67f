/*
 * Receipt fields set one by one: an int order id, a double amount and the order number as text;
 * nothing here reads them back.
 */
package com.com.AlriTec.Dev.Helper;

/** Receipt of an add-on order. */
public class order_receipt {
    private int orderId;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    private double orderMoney;

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
//MEMBERS
}
