/*
 * Keeps one lazily created shared holder, reached through instance(), for a list of SkuItems and
 * the gsPrice, gsCostPrice, gsDiscount, gsBarcode and gsQuantity of a single spec, plus an int
 * from. Values written by one caller stay visible to every later caller of instance() until
 * overwritten, since nothing in this class resets them.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class SkuInstances {

    private List<SkuItems> listSkuItems;
    private static SkuInstances _instances = null;
    private String gsDiscount;
    private double gsCostPrice;
    private int from = 0;
    private String gsBarcode;
    /**
     * A boxed Integer, so it reads as null until set, whereas the double fields read as 0.0.
     */
    private Integer gsQuantity;
    private double gsPrice;

    /**
     * Returns the stored list reference itself, so changes made through it are seen by every user
     * of the shared instance.
     */
    public List<SkuItems> getObject()
    {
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

    public Integer getGsQuantity() {
        return gsQuantity;
    }

    public void setGsQuantity(Integer gsQuantity) {
        this.gsQuantity = gsQuantity;
    }



    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setObject(List<SkuItems> object)
    {
        this.listSkuItems = object;
    }



    public static SkuInstances instance()
    {
        if (_instances == null) {
            _instances = new SkuInstances();
        }
        return _instances;
    }
}
