/*
 * Holds the data of one online payment: payment type, amount, subject, order number, auth code and
 * pay source, with plain accessors and no validation, so any value, including null strings or a
 * negative amount, is stored as given.
 */
package com.MelneRel.ui.mobilepayment.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * Description: 线上支付
 */

public class PaymentBean extends BaseModel {

    private String PaymentType;
    /**
     * Stored as a double, so cent amounts such as 0.1 are binary approximations.
     */
    private double Amount;
    private String Subject;
    private String OrderNo;
    private String AuthCode;
    /**
     * Stays 0 unless setPaySource is called.
     */
    private int PaySource = 0;

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public int getPaySource() {
        return PaySource;
    }

    public void setPaySource(int paySource) {
        PaySource = paySource;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

}
