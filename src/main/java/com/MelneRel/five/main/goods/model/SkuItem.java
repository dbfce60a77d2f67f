/*
 * Carries one spec entry through private fields and plain accessors: the ints gid and gsId, the
 * doubles price, cost price, discount and quantity, and a barcode string.
 */
package com.MelneRel.five.main.goods.model;

public class SkuItem {

    private String gsBarcode;
    private double gsCostPrice;
    /**
     * A double here, while SkuItems and SkuInstances keep gsDiscount as a String, so copying
     * between them needs conversion.
     */
    private double gsDiscount;
    private int gid;
    /**
     * An int here, but SkuItems keeps its id as the String skuId.
     */
    private int gsId;
    private double gsPrice;
    private double gsQuantity;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getGsId() {
        return gsId;
    }

    public void setGsId(int gsId) {
        this.gsId = gsId;
    }

    public double getGsQuantity() {
        return gsQuantity;
    }

    public void setGsQuantity(double gsQuantity) {
        this.gsQuantity = gsQuantity;
    }

    public double getGsDiscount() {
        return gsDiscount;
    }

    public void setGsDiscount(double gsDiscount) {
        this.gsDiscount = gsDiscount;
    }

    public double getGsPrice() {
        return gsPrice;
    }

    public void setGsPrice(double gsPrice) {
        this.gsPrice = gsPrice;
    }

    public String getGsBarcode() {
        return gsBarcode;
    }

    public void setGsBarcode(String gsBarcode) {
        this.gsBarcode = gsBarcode;
    }

    public double getGsCostPrice() {
        return gsCostPrice;
    }

    public void setGsCostPrice(double gsCostPrice) {
        this.gsCostPrice = gsCostPrice;
    }
}
