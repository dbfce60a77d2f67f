/*
 * Holds the settings for creating a card template: name, one bound goods id, validity flag, card
 * type, number of uses and an amount. A new object starts with validity 1 and card type "2", which
 * the field notes describe as a time card with a day limit. Both defaultTimes and defaultAmount
 * are kept whatever the card type, and nothing here picks one based on the other.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

public class TimeCardCreatModel extends BaseModel {
    /**
     * 次卡名称
     * */
    private String templateName;
    /**
     * 绑定商品ID（只有一个ID）
     * */
    private long bindGoodsId;
    /**
     * 有效期(0=无限，1=有此天数)
     * */
    private int validity = 1 ;
    /**
     * 卡类型（1=金额卡，2=次卡）
     * */
    private String cardType="2";
    /**
     * 次数
     * */
    private int defaultTimes;



    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Starts at 0.0 and is stored alongside defaultTimes. No code in this class relates either
     * value to cardType.
     */
    private double defaultAmount;

    public long getBindGoodsId() {
        return bindGoodsId;
    }

    public void setBindGoodsId(long bindGoodsId) {
        this.bindGoodsId = bindGoodsId;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getDefaultTimes() {
        return defaultTimes;
    }

    public void setDefaultTimes(int defaultTimes) {
        this.defaultTimes = defaultTimes;
    }

    public double getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(double defaultAmount) {
        this.defaultAmount = defaultAmount;
    }
}
