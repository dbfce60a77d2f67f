/*
 * Holds one goods record as ten String fields: barcode, name, major and minor class ids and names,
 * an id, a picture URL, a quantity and a service flag. Each field can be read directly because the
 * fields are public, or through getters and setters that read or write it unchanged.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsItemModel extends BaseModel {

    public String Barcode;
    public String GoodsName;
    /**
     * Class names and ids are separate fields, so setting an id does not update the matching name;
     * callers must keep each pair consistent.
     */
    public String MinClassName;
    public String MaxClassName;
    public String Gid;
    public String PicUrl;
    public String MaxClassId;
    public String MinClassId;
    /**
     * Quantity is a String, so any arithmetic on it needs the caller to parse it first and handle
     * text that is not a number.
     */
    public String Quantity;
    /**
     * IsService is also a String, not a boolean, so checks on it compare text.
     */
    public String IsService;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getGid() {
        return Gid;
    }

    public void setGid(String gid) {
        Gid = gid;
    }

    public String getMaxClassName() {
        return MaxClassName;
    }

    public void setMaxClassName(String maxClassName) {
        MaxClassName = maxClassName;
    }

    public String getMinClassName() {
        return MinClassName;
    }

    public void setMinClassName(String minClassName) {
        MinClassName = minClassName;
    }

    public String getMaxClassId() {
        return MaxClassId;
    }

    public void setMaxClassId(String maxClassId) {
        MaxClassId = maxClassId;
    }

    public String getMinClassId() {
        return MinClassId;
    }

    public void setMinClassId(String minClassId) {
        MinClassId = minClassId;
    }

    public String getIsService() {
        return IsService;
    }

    public void setIsService(String isService) {
        IsService = isService;
    }
}
