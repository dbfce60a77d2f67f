/*
 * Data holder for one trade record: six fields, each read and written through a plain getter and
 * setter that store the value as given, with no checks, conversion or derived values.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class BankCard extends BaseModel {

    private String bizNo;
    private String tradeStatus;
    /**
     * Boxed Long, so it stays null until set; code that unboxes getPayAmount() into a long must
     * handle the null case first.
     */
    private Long payAmount;
    private String channelTradeNo;
    private String payWayCode;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String succeedTime;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public String getChannelTradeNo() {
        return channelTradeNo;
    }

    public void setChannelTradeNo(String channelTradeNo) {
        this.channelTradeNo = channelTradeNo;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getSucceedTime() {
        return succeedTime;
    }

    public void setSucceedTime(String succeedTime) {
        this.succeedTime = succeedTime;
    }
}
