/*
 * Holds one goods record as plain fields: id, name and barcode, sale, cost, max and min prices,
 * quantity, specification, two picture URLs, unit id and name, two id/name pairs, flags for
 * extend, service, negative quantity and points, a type code and a remark. No method computes,
 * converts or validates anything; each accessor reads or writes one field, so values keep whatever
 * the caller set, and unset ones stay 0, 0.0, false or null.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

public class GoodsDetailBean extends BaseModel {

    private int goodsId;
    private String goodsName;
    private String goodsBarcode;
    /**
     * Money and quantity are doubles defaulting to 0.0; nothing links goodsPrice to goodsMaxPrice
     * and goodsMinPrice, so no check keeps the price between them.
     */
    private double goodsPrice;
    private double goodsCostPrice;
    private double goodsQuantity;
    private String goodsSpecifications;
    private String goodsPicUrl;
    private String goodsOriginalPicUrl;
    /**
     * unitId and unit are set separately, so nothing keeps the name in step with the id.
     */
    private int unitId;
    private String unit;
    /**
     * Each id/name pair is two independent fields; updating one does not update the other.
     */
    private int goodsMaxId;
    private String goodsMaxName;
    private int goodsMinId;
    private String goodsMinName;
    /**
     * Boolean field exposed as isExtend() and setExtend(); GoodsInfoModel keeps its extend value
     * as an int, so copying between the two needs a conversion.
     */
    private boolean isExtend;
    private boolean isService;
    private String remark;
    /**
     * Only a flag: setGoodsQuantity does no check, so goodsQuantity can be set negative whatever
     * this holds.
     */
    private boolean allowNegativeQuantity;
    /**
     * Int code whose values are not defined here; it defaults to 0.
     */
    private int goodsType;
    private double goodsMaxPrice;
    private double goodsMinPrice;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declared among the accessors, which has no effect; it defaults to false like the other
     * flags.
     */
    private boolean producePoints;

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
