/*
 * Holds one item's full set of values as a BaseModel subclass. These cover identity, name,
 * barcode, prices, quantity, specifications, two picture addresses, a unit, two id/name pairs,
 * boolean flags, a type number, a remark and a max/min price pair. Every member is a plain
 * getter/setter pair. No method reads one field to set or check another, so any relation between
 * goodsPrice, goodsMinPrice and goodsMaxPrice, or between goodsQuantity and allowNegativeQuantity,
 * is kept by callers.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsDetailBean extends BaseModel {
    private int goodsId;
    private String goodsName;
    private String goodsBarcode;
    /**
     * Prices and quantity are primitive doubles: unset, they read 0.0 and never null, unlike the
     * boxed Double fields in AddGoods.
     */
    private double goodsPrice;
    private double goodsCostPrice;
    private double goodsQuantity;
    private String goodsSpecifications;
    /**
     * The two picture addresses are stored separately, so setting goodsPicUrl leaves
     * goodsOriginalPicUrl as it was.
     */
    private String goodsPicUrl;
    private String goodsOriginalPicUrl;
    private int unitId;
    private String unit;
    private int goodsMaxId;
    private String goodsMaxName;
    private int goodsMinId;
    private String goodsMinName;
    /**
     * These booleans read false until set, so an item counts as not extended, not a service and
     * not allowing negative quantity by default.
     */
    private boolean isExtend;
    private boolean isService;
    private boolean allowNegativeQuantity;
    /**
     * An int with no fixed set of values in this class; it reads 0 until set.
     */
    private int goodsType;
    private String remark;

    /**
     * goodsMaxPrice and goodsMinPrice are stored apart from goodsPrice and read 0.0 until set.
     * Neither is computed from the other.
     */
    private double goodsMaxPrice;

    private double goodsMinPrice;

    /**
     * Boolean flag with its own is/set pair; it reads false until set.
     */
    private boolean producePoints;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isProducePoints() {
        return producePoints;
    }

    public void setProducePoints(boolean producePoints) {
        this.producePoints = producePoints;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(double goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public double getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(double goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public String getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public void setGoodsSpecifications(String goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getGoodsOriginalPicUrl() {
        return goodsOriginalPicUrl;
    }

    public void setGoodsOriginalPicUrl(String goodsOriginalPicUrl) {
        this.goodsOriginalPicUrl = goodsOriginalPicUrl;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getGoodsMaxId() {
        return goodsMaxId;
    }

    public void setGoodsMaxId(int goodsMaxId) {
        this.goodsMaxId = goodsMaxId;
    }

    public String getGoodsMaxName() {
        return goodsMaxName;
    }

    public void setGoodsMaxName(String goodsMaxName) {
        this.goodsMaxName = goodsMaxName;
    }

    public int getGoodsMinId() {
        return goodsMinId;
    }

    public void setGoodsMinId(int goodsMinId) {
        this.goodsMinId = goodsMinId;
    }

    public String getGoodsMinName() {
        return goodsMinName;
    }

    public void setGoodsMinName(String goodsMinName) {
        this.goodsMinName = goodsMinName;
    }

    /**
     * The boolean accessors follow the is/set pattern: isExtend() returns the field of the same
     * name and setExtend() writes it. A JavaBeans-style mapper therefore sees the properties as
     * extend and service, not isExtend and isService.
     */
    public boolean isExtend() {
        return isExtend;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public boolean isService() {
        return isService;
    }

    public void setService(boolean service) {
        isService = service;
    }

    public boolean isAllowNegativeQuantity() {
        return allowNegativeQuantity;
    }

    public void setAllowNegativeQuantity(boolean allowNegativeQuantity) {
        this.allowNegativeQuantity = allowNegativeQuantity;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public double getGoodsMaxPrice() {
        return goodsMaxPrice;
    }

    public void setGoodsMaxPrice(double goodsMaxPrice) {
        this.goodsMaxPrice = goodsMaxPrice;
    }

    public double getGoodsMinPrice() {
        return goodsMinPrice;
    }

    public void setGoodsMinPrice(double goodsMinPrice) {
        this.goodsMinPrice = goodsMinPrice;
    }
}
