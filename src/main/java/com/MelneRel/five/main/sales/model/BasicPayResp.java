/*
 * Holds a payment reply: trade state, order number, message and two amount fields. amount is a
 * double that defaults to 0, while amounts is a Double that starts null, so an unset amounts can
 * be told apart from zero.
 */
package com.MelneRel.five.main.sales.model;

public class BasicPayResp {

    private String tradeState;
    private String orderNo;
    private String message;
    private double amount;
    private Double amounts;

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Double getAmounts() {
        return amounts;
    }

    public void setAmounts(Double amounts) {
        this.amounts = amounts;
    }
}
