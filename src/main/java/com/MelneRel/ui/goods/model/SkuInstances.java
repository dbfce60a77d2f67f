/*
 * Keeps one shared holder of SKU editing state: a list of SkuItems, plus a price, discount, cost
 * price, barcode, quantity and a from marker. instance() returns the same object on every call, so
 * values one caller sets stay visible to later callers until they are overwritten.
 */
package com.MelneRel.ui.goods.model;

import java.util.List;

public class SkuInstances {
    private static SkuInstances _instances;
    private List<SkuItems> listSkuItems;
    private double gsPrice;//售价
    /**
     * Discount is held as text here, while price, cost price and quantity are doubles.
     */
    private String gsDiscount;//折扣
    private double gsCostPrice;//成本价
    private String gsBarcode;//条码
    private double gsQuantity;//数量
    /**
     * Starts at 0; nothing in this class reads it.
     */
    private int  from = 0;

    public List<SkuItems> getObject(){
        return listSkuItems;
    }

    public double getGsPrice() {
        return gsPrice;
    }

    public void setGsPrice(double gsPrice) {
        this.gsPrice = gsPrice;
    }

    public String getGsDiscount() {
        return gsDiscount;
    }

    public void setGsDiscount(String gsDiscount) {
        this.gsDiscount = gsDiscount;
    }

    public double getGsCostPrice() {
        return gsCostPrice;
    }

    public void setGsCostPrice(double gsCostPrice) {
        this.gsCostPrice = gsCostPrice;
    }

    public String getGsBarcode() {
        return gsBarcode;
    }

    public void setGsBarcode(String gsBarcode) {
        this.gsBarcode = gsBarcode;
    }

    public double getGsQuantity() {
        return gsQuantity;
    }

    public void setGsQuantity(double gsQuantity) {
        this.gsQuantity = gsQuantity;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Keeps the list reference itself, so later changes to that list are visible through
     * getObject.
     */
    public void setObject(List<SkuItems> object){
        this.listSkuItems = object;
    }


    /**
     * Created on the first call; no method clears it, so the same instance serves every later
     * call.
     */
    public static SkuInstances instance(){

        if (_instances == null) {
            _instances = new SkuInstances();
        }
        return _instances;
    }

}
