/*
 * Per-SKU values: an int GsId, double quantity, discount and price, plus a String cost price and
 * barcode, all reached through plain accessors. The numeric fields are primitives that read as 0
 * or 0.0 when unset, while GsCostPrice is a String that may be null.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodAttributeItem extends BaseModel {
    private int GsId;
    private double GsQuantity;
    private double GsDiscount;
    private double GsPrice;
    /**
     * Cost price kept as text, unlike the double price beside it, so any arithmetic on it needs
     * parsing first.
     */
    private String GsCostPrice;
    private String GsBarcode;

    public int getGsId() {
        return GsId;
    }

    public void setGsId(int gsId) {
        GsId = gsId;
    }

    public double getGsQuantity() {
        return GsQuantity;
    }

    public void setGsQuantity(double gsQuantity) {
        GsQuantity = gsQuantity;
    }

    public double getGsDiscount() {
        return GsDiscount;
    }

    public void setGsDiscount(double gsDiscount) {
        GsDiscount = gsDiscount;
    }

    public double getGsPrice() {
        return GsPrice;
    }

    public void setGsPrice(double gsPrice) {
        GsPrice = gsPrice;
    }

    public String getGsCostPrice() {
        return GsCostPrice;
    }

    public void setGsCostPrice(String gsCostPrice) {
        GsCostPrice = gsCostPrice;
    }

    public String getGsBarcode() {
        return GsBarcode;
    }

    public void setGsBarcode(String gsBarcode) {
        GsBarcode = gsBarcode;
    }


}
