/*
 * Holds one stored-value record: its id, a times count, a card name, a close date already in
 * display form, and a bound goods name. Unlike the other models here, it does not extend
 * BaseModel.
 */
package com.MelneRel.five.main.recharge.model;

public class Recharge {
    private String stId;           // 储值ID
    /**
     * An int that reads 0 when never set, so an unset value cannot be told apart from a real zero.
     */
    private int storeTimes;
    private String cardName;       // 卡名称
    /**
     * Kept as display text, so comparing or adding dates needs parsing first.
     */
    private String closeDateDisplay;  // 过期时间
    private String bindGoodsName;  // 绑定的商品名称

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
