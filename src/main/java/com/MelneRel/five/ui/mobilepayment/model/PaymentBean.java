/*
 * Holds the values of one payment: type, amount, subject, order number, auth code and a numeric
 * pay source. Each is set and read through a plain getter and setter, with no checks on the
 * values.
 */
package com.MelneRel.five.ui.mobilepayment.model;

import com.MelneRel.five.basic.BaseModel;

public class PaymentBean extends BaseModel {

    /**
     * Starts at 0, so a bean on which setPaySource is never called reports source 0.
     */
    private int PaySource = 0;

    private String PaymentType;
    /**
     * No range check is made, so zero or negative amounts are kept as given.
     */
    private double Amount;
    private String Subject;
    private String OrderNo;
    private String AuthCode;

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String PaymentType) {
        this.PaymentType = PaymentType;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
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

    public void setAuthCode(String AuthCode) {
        this.AuthCode = AuthCode;
    }
}
