/*
 * Holds a goods name, a long goods id and a price. Equality and hash use only goodsId, so two
 * instances with the same id match in sets and maps whatever their names or prices.
 */
package com.MelneRel.five.main.member.model;

public class TimesCardServiceModel {

    private String goodsName;
    private long goodsId;
    private double price;

    public TimesCardServiceModel() {
    }

    /**
     * Builds an instance that holds only the id: the name stays null and the price 0.0, which is
     * enough for equals-based lookups.
     */
    public TimesCardServiceModel(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimesCardServiceModel && goodsId == ((TimesCardServiceModel) o).goodsId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int, so instances that are equal always get
        // the same hash.
        return Long.hashCode(goodsId);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
