/*
 * Holds one goods entry as strings: name, stock, picture, barcode, id, two class levels and a
 * service flag. Each field is public and also has a getter and setter that read or write it
 * directly, so both routes share the same state.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsItemModel extends BaseModel {

    /**
     * GoodsName : 科鲁兹
     * Quantity : -5.0000
     * Barcode : 4560296560550
     * Gid : 7d1ce4b4-e7fd-4d81-a031-6ad126a72ad3
     * MaxClassName : 科鲁兹
     * MinClassName : 科鲁兹
     * MaxClassId : 0e111564-6768-4725-8c2b-286beb074921b
     * MinClassId : 91f1bb2f-872a-4895-90a7-671eea5aceac
     * IsService : N
     */

    /**
     * 商品名称
     */
    public String GoodsName;
    /**
     * 库存数量
     */
    public String Quantity;
    /**
     * 商品图片
     */
    public String PicUrl;
    /**
     * 条形码
     */
    public String Barcode;
    /**
     * 商品id
     */
    public String Gid;
    /**
     * 商品最大分类名
     */
    public String MaxClassName;
    /**
     * 商品子分类名
     */
    public String MinClassName;
    /**
     * 商品最大分类id
     */
    public String MaxClassId;
    /**
     * 商品子分类id
     */
    public String MinClassId;
    /**
     * 是否是服务Y/N
     */
    public String IsService;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    /**
     * Stock comes back as the stored text, not a number. The sample above shows it can be negative
     * and carry four decimals, so parse it before comparing.
     */
    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    /**
     * PicUrl is absent from the sample, so it stays null unless set.
     */
    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public String getGid() {
        return Gid;
    }

    public void setGid(String Gid) {
        this.Gid = Gid;
    }

    public String getMaxClassName() {
        return MaxClassName;
    }

    public void setMaxClassName(String MaxClassName) {
        this.MaxClassName = MaxClassName;
    }

    public String getMinClassName() {
        return MinClassName;
    }

    public void setMinClassName(String MinClassName) {
        this.MinClassName = MinClassName;
    }

    public String getMaxClassId() {
        return MaxClassId;
    }

    /**
     * Each setter changes only its own field, so a class id and its name stay in step only if the
     * caller sets both.
     */
    public void setMaxClassId(String MaxClassId) {
        this.MaxClassId = MaxClassId;
    }

    public String getMinClassId() {
        return MinClassId;
    }

    public void setMinClassId(String MinClassId) {
        this.MinClassId = MinClassId;
    }

    /**
     * The flag is a string rather than a boolean, so checks compare text, and nothing here maps
     * null or other values.
     */
    public String getIsService() {
        return IsService;
    }

    public void setIsService(String IsService) {
        this.IsService = IsService;
    }
}
