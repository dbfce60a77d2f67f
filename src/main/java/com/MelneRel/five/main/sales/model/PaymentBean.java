/*
 * Payment request holder whose fields use capitalized names, each exposed through a
 * lowercase-started getter and setter that assign the value unchanged; PaySource starts at 0 and
 * the other fields start at their Java defaults.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class PaymentBean extends BaseModel {

    /**
     * Primitive double, so 0.0 until setAmount is called; there is no null state.
     */
    private double Amount;//付款金额
    private String PaymentType;//付款方式
    private String Subject;//付款标题
    private String OrderNo;// 订单号
    private String AuthCode;//授权码
    private int  PaySource=0;//付款来源 默认0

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
