/*
 * Holds a read-only copy of one recognised row's fields, all kept as strings.
 */
package com.MelneRel.five.main.goods.model;

/**
 * One goods item of a quick-create request, taken from a row recognised from a photo.
 */
public class AiGoodsModel {
    private String goodsName;
    private String costPrice;
    private String price;
    private String quantity;
    private String color;
    private String size;
    private String url;
    private String qRcode;

    /**
     * Copies every field once, so later changes to the item do not reach this object, and a null
     * item throws NullPointerException. Values keep the item's string form, so a price such as
     * "12.50" is not parsed or checked here.
     */
    public AiGoodsModel(PhotoAiModel item) {
        this.goodsName = item.getGoodsName();
        this.costPrice = item.getCostPrice();
        this.price = item.getPrice();
        this.quantity = item.getQuantity();
        this.color = item.getColor();
        this.size = item.getSize();
        this.url = item.getUrl();
        this.qRcode = item.getqRcode();
    }

    public String getGoodsName() { return goodsName; }
    public String getCostPrice() { return costPrice; }
    public String getPrice() { return price; }
    public String getQuantity() { return quantity; }
    public String getColor() { return color; }
    public String getSize() { return size; }
    public String getUrl() { return url; }
    public String getqRcode() { return qRcode; }
}
