/*
 * Holds one URL string for receiving a card, with a plain getter and setter.
 */
package com.MelneRel.five.main.member.model;

public class WechatDetailModel {

    private String receiveCardUrl;

    public String getReceiveCardUrl() {
        return receiveCardUrl;
    }

    public void setReceiveCardUrl(String receiveCardUrl) {
        this.receiveCardUrl = receiveCardUrl;
    }
}
