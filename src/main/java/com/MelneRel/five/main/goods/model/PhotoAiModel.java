/*
 * Carries one goods record as plain text fields: a name, a cost price and a sale price, a
 * quantity, a colour, a size, a URL and a code string.
 */
package com.MelneRel.five.main.goods.model;

/**
 * Serializable, so Java serialization, as used by Bundle.putSerializable, can copy it. Every field
 * is a String, so a price such as "12.50" becomes 12.5 only after the reader calls
 * Double.parseDouble.
 */
public class PhotoAiModel implements java.io.Serializable {

    private String goodsName;
    private String costPrice;
    private String price;
    private String quantity;
    private String color;
    private String size;
    private String url;
    private String qRcode;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getqRcode() {
        return qRcode;
    }

    public void setqRcode(String qRcode) {
        this.qRcode = qRcode;
    }
}
