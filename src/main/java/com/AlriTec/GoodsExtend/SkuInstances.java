/*
 * Shared holder, reached through instance(), for a list of SkuItems plus one set of SKU values:
 * price, discount, cost price, barcode and quantity. It also holds a from value. The fields are
 * plain storage, and none is computed from another.
 */
package com.AlriTec.GoodsExtend;

import java.util.List;

public class SkuInstances {

    private static SkuInstances _instances;
    private List<SkuItems> listSkuItems ;
    private double gsPrice;
    private String gsDiscount;
    private double gsCostPrice;
    private String gsBarcode;
    private double gsQuantity;
    /**
     * Starts at 0, and only callers give it meaning through setFrom.
     */
    private int from=0;
    public List<SkuItems> getObject() {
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

    public int        getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Stores the given list reference as is; getObject() returns the same list.
     */
    public void setObject(List<SkuItems> object) {
        listSkuItems = object;
    }
    /**
     * Creates the holder on the first call only, so every caller shares one object and its values.
     */
    public static SkuInstances  instance() {
        if (_instances == null) {
            _instances = new  SkuInstances();
        }
        return _instances ;
    }
}
