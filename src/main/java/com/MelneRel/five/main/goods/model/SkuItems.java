/*
 * Describes one spec of a goods: its attribute list, stock, price, barcode, cost price, discount
 * and a few extra fields. It can also make a deep copy of itself. Several accessors carry
 * gs-prefixed names over fields named differently. clone copies the whole object by writing it to
 * a byte array with Java serialization and reading it back.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class SkuItems  extends BaseModel {

    private String skuId;//SKU ID
    private List<SkuObject> attrs;//规格
    private double quantity;//库存
    private double price;//售价
    private String barcode; //条形码
    private String costPrice; //成本价
    private String gsDiscount; //会员折扣
    private String imeiCode;
    private String picture;
    private double fstPrice;
    private int point;
    private String TimesId;

    public double getFstPrice() {
        return fstPrice;
    }

    public void setFstPrice(double fstPrice) {
        this.fstPrice = fstPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * getAttributes and setAttributes read and write attrs, so searching for the accessor name
     * does not find the field.
     */
    public List<SkuObject> getAttributes() {
        return attrs;
    }

    public void setAttributes(List<SkuObject> attributes) {
        this.attrs = attributes;
    }


    /**
     * The Gs accessors map onto quantity, price, costPrice and barcode; cost price is a String
     * while price and quantity are doubles.
     */
    public double getGsQuantity() {
        return quantity;
    }

    public void setGsQuantity(double gsQuantity) {
        this.quantity = gsQuantity;
    }

    public double getGsPrice() {
        return price;
    }

    public void setGsPrice(double gsPrice) {
        this.price = gsPrice;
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


    public String getGsCostPrice() {
        return costPrice;
    }

    public void setGsCostPrice(String gsCostPrice) {
        this.costPrice = gsCostPrice;
    }

    public String getGsBarcode() {
        return barcode;
    }

    public void setGsBarcode(String gsBarcode) {
        this.barcode = gsBarcode;
    }

    public String getTimesId() {
        return TimesId;
    }

    public void setTimesId(String timesId) {
        TimesId = timesId;
    }

    @Override
    public SkuItems clone() {
        // Starts as null, so a failure in either stream step leaves null as the result.
        SkuItems o = null;
        try {
            // Write the object out to a byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            // Writes every non-transient field, including attrs and each SkuObject in it, so those
            // classes must be serializable; otherwise an IOException ends the copy.
            out.writeObject(this);
            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            // The object read back shares no references with this one, so editing the copy's
            // attribute list leaves the original unchanged.
            o = (SkuItems) ois.readObject();
        }
        catch (IOException e) {}
        catch(ClassNotFoundException cnfe){}
        // Callers get null instead of an exception when serialization fails, so they must check
        // the result before using it.
        return o;
    }
}
