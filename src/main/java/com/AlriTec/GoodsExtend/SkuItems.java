/*
 * One SKU row: a list of SkuObject attributes plus its own quantity, price, discount, cost price,
 * barcode, IMEI code and TimesId. The discount is kept as a String while the prices and quantity
 * are double.
 */
package com.AlriTec.GoodsExtend;

import com.MelneRel.five.main.goods.model.SkuObject;
import java.util.List;

/**
 * 新增时绑定的 字段
 */

public class SkuItems {
    /**
     * This field shares its name with the Attributes class in the same package, but it holds a
     * List<SkuObject> and is unrelated to that class.
     */
    private List<SkuObject> Attributes;
    /**
     * This is explicitly 0, which is also the default gsPrice and gsCostPrice get, so a new row
     * starts with zero stock and zero prices.
     */
    private double gsQuantity=0;
    private double gsPrice;
    private String gsDiscount;
    private String imeiCode;
    private double gsCostPrice;
    private String gsBarcode;
    private String TimesId;

    public List<SkuObject> getAttributes() {
        return Attributes;
    }

    public void setAttributes(List<SkuObject> attributes) {
        Attributes = attributes;
    }


    public double getGsQuantity() {
        return gsQuantity;
    }

    public void setGsQuantity(double gsQuantity) {
        this.gsQuantity = gsQuantity;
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

    public String getImeiCode() {
        return imeiCode;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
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

    public String getTimesId() {
        return TimesId;
    }

    public void setTimesId(String timesId) {
        TimesId = timesId;
    }
}
