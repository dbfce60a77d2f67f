/*
 * Plain mutable record of five values (an id, an int count, a card name, a close-date display
 * string and a goods name), each exposed by a getter and setter that store and return it with no
 * checks.
 */
package com.MelneRel.ui.recharge.model;

public class Recharge {

    private String stId;
    /**
     * Being a primitive int, this reads 0 until it is set, while the String fields start as null.
     */
    private int storeTimes;
    private String cardName;
    private String closeDateDisplay;
    private String bindGoodsName;

    public String getStId() {
        return stId;
    }

    public void setStId(String stId) {
        this.stId = stId;
    }

    public int getStoreTimes() {
        return storeTimes;
    }

    public void setStoreTimes(int storeTimes) {
        this.storeTimes = storeTimes;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCloseDateDisplay() {
        return closeDateDisplay;
    }

    public void setCloseDateDisplay(String closeDateDisplay) {
        this.closeDateDisplay = closeDateDisplay;
    }

    public String getBindGoodsName() {
        return bindGoodsName;
    }

    public void setBindGoodsName(String bindGoodsName) {
        this.bindGoodsName = bindGoodsName;
    }
}
