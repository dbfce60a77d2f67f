/*
 * Holds a scan-to-pay order answer: trade state, payment type, amount, order number and code URL,
 * each set and read as is. Being Serializable, it can travel in an Intent or Bundle.
 */
package com.MelneRel.ui.mobilepayment.model;

import java.io.Serializable;
import java.util.List;

/** Scan-to-pay order answer. */
public class ScavengRespBean implements Serializable {
    private String tradeState;
    private String paymentType;
    /**
     * A double, so an amount may not be exact in binary; format it before showing it or comparing
     * it as text.
     */
    private double amount;
    private String orderNo;
    private String codeUrl;

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

}
