/*
 * Holds one SKU's editable values: its attribute list, quantity, price, discount as text, imei
 * code, cost price, barcode and TimesId. The class is Serializable so that clone() can make a deep
 * copy. It does this by writing itself to a byte array with Java serialization and reading the
 * bytes back.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.main.goods.model.SkuObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class SkuItems implements Serializable {
    private List<SkuObject> Attributes;//属性列表
    /**
     * Set to 0 explicitly, which matches the default.
     */
    private double gsQuantity = 0;//数量
    private double gsPrice;//售价
    private String gsDiscount;//折扣
    private String imeiCode;//通信码
    private double gsCostPrice;//成本价
    private String gsBarcode;//条码
    private String TimesId;//轮次Id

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

    /**
     * Works without Cloneable because it never calls super.clone. The copy is deep, so the
     * Attributes list and each SkuObject are new objects and edits to the copy never reach the
     * original. Every object reachable from the fields must be serializable for this to succeed.
     */
    @Override
    public SkuItems clone() {
        SkuItems rev = null;
        try {
            // Write the object out to a byte array
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast matches because the bytes were just written from this same instance.
            rev = (SkuItems) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
        }
        return rev;
    }
}
