/*
 * Carries one terminal payment result as flat fields with plain accessors. Nothing is computed,
 * parsed or checked: every String starts null and amount starts at 0.0. Being Serializable, it can
 * be put in a Bundle or Intent extra.
 */
package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** A UnionPay (ChinaUMS) terminal payment result as posted. */
public class ChinaUmsBean implements Serializable {
    private String payType;
    /**
     * The only numeric field; it is kept as a double with no rounding or currency applied here, so
     * any formatting belongs to the caller.
     */
    private double amount;
    private String channel;
    private String saleName;
    /**
     * flowId and tradeNo are separate strings; nothing in this class ties one to the other or to a
     * sale.
     */
    private String flowId;
    private String tradeNo;
    private String cardIssuerCode;
    private String cardNo;
    /**
     * payStatusCode is stored as a raw string; this class never interprets it, so the reader must
     * decide what counts as success.
     */
    private String payStatusCode;
    /**
     * Date and time are kept apart as unparsed strings, so their format is whatever the setter
     * received.
     */
    private String tradeDate;
    private String tradeTime;
    /**
     * Merchant number and name are independent; setting one never updates the other.
     */
    private String merchantNo;
    private String merchantName;
    private String openId;
    private String paySource;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getCardIssuerCode() {
        return cardIssuerCode;
    }

    public void setCardIssuerCode(String cardIssuerCode) {
        this.cardIssuerCode = cardIssuerCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPayStatusCode() {
        return payStatusCode;
    }

    public void setPayStatusCode(String payStatusCode) {
        this.payStatusCode = payStatusCode;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

}
