/*
 * Models one checkout cart line built from a goods detail and an optional SKU, holding a base
 * price, an editable price tempPrice and a line total effectFee. setQuantity, and setTempPrice
 * unless goodsType is 4, refresh the total as tempPrice times quantity, while setTempPrices and
 * setEffectFee change one value without that step. getDiscount prefers a positive tempDiscount
 * over discount, and equals treats lines of the same item, SKU and base price as one line.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.ui.goods.model.GoodsDetailBean;
import com.MelneRel.ui.goods.model.GoodsSkuBean;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

/**
 * @Description: 收银下单购物车商品
 */
public class BuyCartGoodsBean extends BaseModel {

    private String feature;
    private boolean productPoint;
    private String picUrl;
    private String cartItemName;
    /**
     * A double, so fractional quantities fit; setQuantity accepts any value, and nothing in this
     * class checks it against goodsQuantity or allowNegativeQuantity.
     */
    private double quantity;
    private double price;
    /**
     * Starts equal to price in the goods constructor; editing it leaves price untouched, so equals
     * keeps matching on the original price.
     */
    private double tempPrice;
    private double discount;
    private double tempDiscount;
    private double effectFee;
    private int itemId;
    private int categoryId;
    private int subCategoryId;
    private int skuId;
    private String specification;
    private int salerId;
    private List<Integer> salerIds;//商品现有营业员列表
    private String remark;
    private String goodsBarcode;
    private String goodsOriginalPicUrl;
    private double lastconsumeprice; //上次消费价格
    private double tempDisPrice;
    private boolean isExtend;
    private boolean allowNegativeQuantity;
    private double goodsQuantity;//商品库存数量
    private int goodsType;//商品类型

    public List<Integer> getSalerIds() {
        return salerIds;
    }

    public void setSalerIds(List<Integer> salerIds) {
        this.salerIds = salerIds;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getGoodsOriginalPicUrl() {
        return goodsOriginalPicUrl;
    }

    public void setGoodsOriginalPicUrl(String goodsOriginalPicUrl) {
        this.goodsOriginalPicUrl = goodsOriginalPicUrl;
    }

    public double getLastconsumeprice() {
        return lastconsumeprice;
    }

    public void setLastconsumeprice(double lastconsumeprice) {
        this.lastconsumeprice = lastconsumeprice;
    }

    public BuyCartGoodsBean() {
    }

    /**
     * goodsDetailBean is read unconditionally and must not be null, while goodsSkuBean may be
     * null. Quantity starts at 1, but effectFee stays 0 until a setter recalculates it.
     */
    public BuyCartGoodsBean(GoodsDetailBean goodsDetailBean, GoodsSkuBean goodsSkuBean) {
        this.quantity = 1;
        this.productPoint = goodsDetailBean.isProducePoints();
        this.picUrl = goodsDetailBean.getGoodsPicUrl();
        this.itemId = goodsDetailBean.getGoodsId();
        this.categoryId = goodsDetailBean.getGoodsMaxId();
        this.subCategoryId = goodsDetailBean.getGoodsMinId();
        this.isExtend = goodsDetailBean.isExtend();
        this.allowNegativeQuantity = goodsDetailBean.isAllowNegativeQuantity();
        this.specification = goodsDetailBean.getGoodsSpecifications();
        this.cartItemName = goodsDetailBean.getGoodsName();
        this.goodsQuantity = goodsDetailBean.getGoodsQuantity();
        this.price = goodsDetailBean.getGoodsPrice();
        this.tempPrice = goodsDetailBean.getGoodsPrice();
        this.goodsBarcode = goodsDetailBean.getGoodsBarcode();
        this.goodsOriginalPicUrl = goodsDetailBean.getGoodsOriginalPicUrl();
        this.goodsType = goodsDetailBean.getGoodsType();
        // The SKU id, name, stock and price replace the goods-level values only when isExtend is
        // true and a SKU is given; otherwise skuId stays 0. Goods priced 20 with a SKU priced 18
        // yield price and tempPrice 18.
        if (goodsDetailBean.isExtend() && EmptyUtils.isNotEmpty(goodsSkuBean)) {
            this.skuId = goodsSkuBean.getSkuId();
            this.cartItemName = goodsSkuBean.getSkuName();
            this.goodsQuantity = goodsSkuBean.getSkuQuantity();
            this.price = goodsSkuBean.getSkuPrice();
            this.tempPrice = goodsSkuBean.getSkuPrice();
        }
    }


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTempPrice() {
        tempPrice = tempPrice > 0 ? tempPrice : tempPrice;
        return tempPrice;
    }

    /**
     * Refreshes the line total from the new price and the current quantity, e.g. tempPrice 12.5
     * with quantity 2 gives effectFee 25; for goodsType 4 the previous effectFee remains.
     */
    public void setTempPrice(double tempPrice) {
        this.tempPrice = tempPrice;
        if (goodsType != 4)
            setEffectFee(this.tempPrice * this.quantity);
    }

    /**
     * Sets tempPrice for every goods type without touching effectFee, so the old total stands
     * until setQuantity or setEffectFee runs.
     */
    public void setTempPrices(double tempPrice) {
        this.tempPrice = tempPrice;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * Recalculates for all goods types, using whatever tempPrice holds: tempPrice 8 with quantity
     * 3 gives effectFee 24. For goodsType 4 this is the only price or quantity setter that brings
     * the total in line with tempPrice.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
        setEffectFee(this.tempPrice * this.quantity);
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getSalerId() {
        return salerId;
    }

    public void setSalerId(int salerId) {
        this.salerId = salerId;
    }

    public boolean isProductPoint() {
        return productPoint;
    }

    public void setProductPoint(boolean productPoint) {
        this.productPoint = productPoint;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCartItemName() {
        return cartItemName;
    }

    public void setCartItemName(String cartItemName) {
        this.cartItemName = cartItemName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Returns tempDiscount when it is above 0, otherwise discount: tempDiscount 0.8 with discount
     * 0.9 gives 0.8, and tempDiscount 0 or below gives 0.9. getTempDiscount returns the raw value.
     */
    public double getDiscount() {
        return tempDiscount > 0 ? tempDiscount : discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getEffectFee() {
        return effectFee;
    }

    public void setEffectFee(double effectFee) {
        this.effectFee = effectFee;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public boolean isExtend() {
        return isExtend;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public boolean isAllowNegativeQuantity() {
        return allowNegativeQuantity;
    }

    public void setAllowNegativeQuantity(boolean allowNegativeQuantity) {
        this.allowNegativeQuantity = allowNegativeQuantity;
    }

    /**
     * Matches on base price, itemId and skuId only, ignoring quantity, tempPrice, remark and the
     * rest, so list lookups such as contains or indexOf find an existing line for the same goods
     * at the same price. Double.compare makes 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuyCartGoodsBean)) {
            return false;
        }
        BuyCartGoodsBean that = (BuyCartGoodsBean) o;
        return Double.compare(that.getPrice(), getPrice()) == 0 &&
                getItemId() == that.getItemId() &&
                getSkuId() == that.getSkuId();
    }

    public void setGoodsQuantity(double goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public double getGoodsQuantity() {
        return goodsQuantity;
    }

    public double getTempDiscount() {
        return tempDiscount;
    }

    public void setTempDiscount(double tempDiscount) {
        this.tempDiscount = tempDiscount;
    }

    public double getTempDisPrice() {
        return tempDisPrice;
    }

    public void setTempDisPrice(double tempDisPrice) {
        this.tempDisPrice = tempDisPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
