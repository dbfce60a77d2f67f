/*
 * Carries four string values, bizNo, channelId, channelTradeNo and state, as a BaseModel subtype,
 * with a getter and setter for each. The fields are also public, so callers can read or write them
 * directly without the accessors.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

public class BankCardResp extends BaseModel {

    public String bizNo;
    public String channelId;
    public String channelTradeNo;
    public String state;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelTradeNo() {
        return channelTradeNo;
    }

    public void setChannelTradeNo(String channelTradeNo) {
        this.channelTradeNo = channelTradeNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
