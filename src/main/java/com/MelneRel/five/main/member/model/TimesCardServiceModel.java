package com.MelneRel.five.main.member.model;

public class TimesCardServiceModel {

    private String goodsName;
    private Long goodsId;
    private double price;

    public TimesCardServiceModel() {
    }

    public TimesCardServiceModel(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimesCardServiceModel && goodsId != null && goodsId.equals(((TimesCardServiceModel) o).goodsId);
    }

    @Override
    public int hashCode() {
        return goodsId == null ? 0 : goodsId.hashCode();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
