/*
 * Holds the details of a single goods item: identity and barcode, sale, cost and price-range
 * values, stock, units, picture URLs, a remark and several yes/no flags. It is a plain bean
 * extending BaseModel. Each private field has a getter and setter that store and return the value
 * unchanged. There is no validation, and no link is kept between related fields.
 */
package com.MelneRel.five.ui.goods.model2;

import com.MelneRel.five.basic.BaseModel;

public class GoodsDetailBean extends BaseModel {

    //商品编号
    private int goodsId;
    //商品名称
    private String goodsName;
    //条形码
    private String goodsBarcode;
    //售价
    private double goodsPrice;
    //成本价
    private double goodsCostPrice;
    /**
     * 库存
     */
    private double goodsQuantity;
    //商品规格
    private String goodsSpecifications;
    /**
     *图片Url
     */
    private String goodsPicUrl;
    /**
     *图片Url原始图
     */
    private String goodsOriginalPicUrl;
    //单位ID
    private int unitId;
    //单位名称
    private String unit;
    //最大单位ID
    private int goodsMaxId;
    //最大单位名称
    private String goodsMaxName;
    //最小单位ID
    private int goodsMinId;
    //最小单位名称
    private String goodsMinName;
    //备注
    private String remark;
    //是否产生积分
    private boolean producePoints;
    //是否多属性
    private boolean isExtend;
    /**
     * 是否服务类商品
     */
    private boolean isService;
    /**
     * 允许负库存
     */
    private boolean allowNegativeQuantity;

    /**
     * 商品类型
     */
    private int goodsType;
    //最大售价
    private double goodsMaxPrice;
    //最小售价
    private double goodsMinPrice;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Unset booleans default to false, so a bean never filled in reports no points, no multiple
     * attributes, not a service, and no negative stock allowed.
     */
    public boolean isProducePoints() {
        return producePoints;
    }

    public void setProducePoints(boolean producePoints) {
        this.producePoints = producePoints;
    }

    /**
     * An int id, where BarCodeModel keeps goods ids as strings; unset, it reads as 0.
     */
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

    /**
     * Prices are binary doubles, so a sum like 0.1 + 0.2 gives 0.30000000000000004; round before
     * showing or comparing.
     */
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

    /**
     * A double, so fractional stock such as 1.5 is kept as is.
     */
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

    /**
     * Stored separately from goodsPicUrl; either may be null on its own.
     */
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

    /**
     * The maximum and minimum unit ids are not tied here to unitId or to each other.
     */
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
     * The accessor pair drops the is prefix, so by JavaBeans naming the property is extend while
     * the field is isExtend; isService follows the same pattern.
     */
    public boolean isExtend() {
        return isExtend;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed.
     */
    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public boolean isService() {
        return isService;
    }

    public void setService(boolean service) {
        isService = service;
    }

    /**
     * Only a stored flag: setGoodsQuantity accepts negative values whatever this says.
     */
    public boolean isAllowNegativeQuantity() {
        return allowNegativeQuantity;
    }

    public void setAllowNegativeQuantity(boolean allowNegativeQuantity) {
        this.allowNegativeQuantity = allowNegativeQuantity;
    }

    /**
     * The meaning of the int codes is not defined in this class.
     */
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Nothing keeps the minimum below the maximum, or goodsPrice between them; callers that rely
     * on that must check it themselves.
     */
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
