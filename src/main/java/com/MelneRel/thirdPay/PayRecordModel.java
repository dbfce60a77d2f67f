/*
 * A plain record of one third-party payment result, built on BaseModel, holding its time, type,
 * order and trade numbers, state, bank and card details and certificate.
 */
package com.MelneRel.thirdPay;

import com.MelneRel.five.basic.BaseModel;

public class PayRecordModel extends BaseModel{

    /**
     * All fields are public, so they can be set directly as well as through the setters. The
     * capitalized names let each setter assign the field without using this.
     */
    public String ThirdPartyPayTime;
    /**
     * PayType is an int that defaults to 0 when never set, while every other field starts as null.
     */
    public int PayType;
    public String OrderNo;
    public String TradeNo;
    public String TradeState;
    public String BankPlatNo;
    public String BankCardNo;
    public String PaymentCertificate;

    public String getThirdPartyPayTime() {
        return ThirdPartyPayTime;
    }

    public void setThirdPartyPayTime(String thirdPartyPayTime) {
        ThirdPartyPayTime = thirdPartyPayTime;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    /**
     * The card number is stored and returned exactly as given; no masking is applied here.
     */
    public String getBankCardNo() {
        return BankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        BankCardNo = bankCardNo;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String tradeNo) {
        TradeNo = tradeNo;
    }

    public String getTradeState() {
        return TradeState;
    }

    public void setTradeState(String tradeState) {
        TradeState = tradeState;
    }

    public String getBankPlatNo() {
        return BankPlatNo;
    }

    public void setBankPlatNo(String bankPlatNo) {
        BankPlatNo = bankPlatNo;
    }

    public String getPaymentCertificate() {
        return PaymentCertificate;
    }

    public void setPaymentCertificate(String paymentCertificate) {
        PaymentCertificate = paymentCertificate;
    }

}
