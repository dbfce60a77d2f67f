/*
 * One cart line: built from a goods detail and an optional SKU, it holds identity, pricing, stock
 * and sales fields for a single item. The line subtotal effectFee is derived as tempPrice times
 * quantity, but only when setQuantity or setTempPrice runs, so direct assignment or setTempPrices
 * leaves it unchanged. getDiscount prefers tempDiscount over discount, and equals treats lines as
 * the same item when item id, SKU id and price match, ignoring quantity.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.main.goods.model.GoodsDetailBean;
import com.MelneRel.five.main.goods.model.GoodsSkuBean;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class BuyCartGoodsBean extends BaseModel {

    private String picUrl;//图片URL
    private int itemId;//商品ID
    private int skuId;//SkuID
    private double price;//实际价格
    private double quantity;//商品数量
    private int salerId;//销售人员
    private boolean productPoint;//是否产生积分
    private String remark;//销售备注
    private String cartItemName;//商品名称
    private String specification;//商品规格
    private int categoryId;//商品大分类
    private int subCategoryId;//商品小分类
    private boolean isExtend;//是否有规格
    private boolean allowNegativeQuantity;//允许负库存
    private double discount;//折扣
    /**
     * Starts at 0.0 and is not set by the goods constructor; it changes only through setEffectFee
     * or the recompute in setQuantity and setTempPrice.
     */
    private double effectFee;//计算小计金额
    private double goodsQuantity;//商品库存
    private double tempDiscount;//用于商品折扣的计算
    private double tempPrice;// 真实售价
    private double tempDisPrice;// 真实售价*折扣
    private String goodsBarcode;//商品条码
    private String goodsOriginalPicUrl;//商品原始图片
    private double lastconsumeprice;//价格 上次消费已有客户购买
    private String feature;//特征码
    private List<Integer> salerIds;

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
     * Starts the line at quantity 1 with fields copied from the goods detail. When the goods is
     * flagged extend and a SKU is supplied, the SKU's id, name, stock and price replace the
     * detail's; otherwise skuId stays 0 and the goods price is used. Fields are assigned directly,
     * so effectFee is not computed here and stays 0 until setQuantity or setTempPrice runs.
     */
    public BuyCartGoodsBean(GoodsDetailBean goodsDetailBean, GoodsSkuBean goodsSkuBean) {
        quantity = 1;//初始化数量
        productPoint = goodsDetailBean.isProducePoints();
        picUrl = goodsDetailBean.getGoodsPicUrl();
        itemId = goodsDetailBean.getGoodsId();
        categoryId = goodsDetailBean.getGoodsMaxId();
        subCategoryId = goodsDetailBean.getGoodsMinId();
        isExtend = goodsDetailBean.isExtend();
        allowNegativeQuantity = goodsDetailBean.isAllowNegativeQuantity();
        specification = goodsDetailBean.getGoodsSpecifications();
        cartItemName = goodsDetailBean.getGoodsName();
        goodsQuantity = goodsDetailBean.getGoodsQuantity();
        price = goodsDetailBean.getGoodsPrice();
        tempPrice = goodsDetailBean.getGoodsPrice();
        goodsBarcode= goodsDetailBean.getGoodsBarcode();
        goodsOriginalPicUrl = goodsDetailBean.getGoodsOriginalPicUrl();
        goodsType=goodsDetailBean.getGoodsType();//商品类型
        if (goodsDetailBean.isExtend()) {
            // EmptyUtils treats a null SKU as empty, so a missing SKU falls back to the
            // goods-level values assigned above.
            if (EmptyUtils.isNotEmpty(goodsSkuBean)) {
                skuId = goodsSkuBean.getSkuId();
                cartItemName = goodsSkuBean.getSkuName();
                goodsQuantity = goodsSkuBean.getSkuQuantity();
                price = goodsSkuBean.getSkuPrice();
                tempPrice=goodsSkuBean.getSkuPrice();
            }
        }
    }

    public double getPrice() {
        return price;
    }

    /**
     * Changes price only; tempPrice and effectFee keep their values, so the subtotal does not
     * follow this price.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Read by setTempPrice, where type 4 skips the subtotal recompute; it is 0 when the
     * no-argument constructor is used.
     */
    private int goodsType;

    public double getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(double tempPrice) {
        this.tempPrice = tempPrice;
        // For goodsType 4 the new tempPrice is stored but effectFee keeps its old value; any other
        // type recomputes it, e.g. tempPrice 12.5 with quantity 2 gives 25.0.
        if (goodsType!=4)
            setEffectFee(tempPrice * quantity);
    }

    /**
     * Stores tempPrice only and never touches effectFee, whatever the goods type, so the subtotal
     * stays as it was.
     */
    public void setTempPrices(double tempPrice) {
        this.tempPrice = tempPrice;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
        // Recomputes effectFee from tempPrice, not price, for every goods type including 4; e.g.
        // tempPrice 8.0 and quantity 3 give 24.0. A later setTempPrice call recomputes again,
        // except for type 4.
        setEffectFee(tempPrice * quantity);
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

    public double getDiscount() {
        // tempDiscount wins whenever it is above 0: with discount 0.8, tempDiscount 0 returns 0.8
        // and tempDiscount 0.9 returns 0.9. A negative tempDiscount also falls back to discount.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BuyCartGoodsBean)) return false;

        BuyCartGoodsBean goodsBean = (BuyCartGoodsBean) o;

        // Double.compare is used instead of ==, so two NaN prices count as equal while 0.0 and
        // -0.0 do not. Quantity, remark and the other fields are ignored, so two lines differing
        // only in quantity are equal, which affects List.contains and indexOf on a cart.
        if (Double.compare(goodsBean.getPrice(), getPrice()) != 0) return false;
        if (getItemId() != goodsBean.getItemId()) return false;
        return getSkuId() == goodsBean.getSkuId();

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
