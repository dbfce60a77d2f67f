/*
 * One goods entry in a supplier's goods list, with prices and quantities kept as strings. It holds
 * a large and small category id and name pair and SKU fields for multi-spec goods. Pictures are a
 * list of GPicsMode entries, each with a URL and an order. Accessors are plain get/set; IsExtend
 * and isService are strings too.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SupplierGoodsListItem extends BaseModel {
    public String gName;
    public String SupplierId;
    /**
     * Sale price and cost price are both strings; parse them before computing a margin, e.g.
     * "12.5" minus "8" gives 4.5.
     */
    public String gPrice;	//商品价格
    public String gCostPrice;	//商品成本价格
    public String gQuantity;
    public String IsExtend;
    /**
     * Specification text is kept raw; nothing here splits or parses it.
     */
    public String  gSpecification;//	商品规则属性
    public String  gMinName;//	小类名称
    public String  gMaxID;//	大类编号
    public String  gMaxName;//	大类名称
    public String  gMinID;//	小类编号
    public String  gid;//	商品编号
    /**
     * For multi-spec goods, total stock and the price range across specs come as separate strings
     * beside the single gPrice and gQuantity.
     */
    public String SkuQuantity; //多规格商品信息  总库存
    public String SkuMaxPrice;//	最大价格
    public String SkuMinPrice;//	最小价格
    public String gAddTime;//	添加时间
    public String SkuNum;
    /**
     * A string rather than a boolean, so test it with "true".equals(isService); a null value then
     * counts as not a service.
     */
    public String isService;//	是否是服务项目 true:是 false:否
    /**
     * A list of picture objects, unlike GoodsSuppliersList, whose gPicS is a single address
     * string.
     */
    public List<GPicsMode> gPicS;
    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
    public String getgMaxName() {
        return gMaxName;
    }

    public void setgMaxName(String gMaxName) {
        this.gMaxName = gMaxName;
    }
    public String getgMaxID() {
        return gMaxID;
    }

    public void setgMaxID(String gMaxID) {
        this.gMaxID = gMaxID;
    }

    public String getgMinName() {
        return gMinName;
    }

    public void setgMinName(String gMinName) {
        this.gMinName = gMinName;
    }
    public String getgMinID() {
        return gMinID;
    }

    public void setgMinID(String gMinID) {
        this.gMinID = gMinID;
    }

    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public String getgSpecification() {
        return gSpecification;
    }

    public void setgSpecification(String gSpecification) {
        this.gSpecification = gSpecification;
    }

    public String getgPrice() {
        return gPrice;
    }

    public void setgPrice(String gPrice) {
        this.gPrice = gPrice;
    }

    public String getgQuantity() {
        return gQuantity;
    }

    public void setgQuantity(String gQuantity) {
        this.gQuantity = gQuantity;
    }

    public String getIsService() {
        return isService;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }
    public String getIsExtend() {
        return IsExtend;
    }

    public void setIsExtend(String isExtend) {
        IsExtend = isExtend;
    }
    public List<GPicsMode> getgPicS() {
        return gPicS;
    }

    public void setgPicS(List<GPicsMode> gPicS) {
        this.gPicS = gPicS;
    }

    public String getSkuNum() {
        return SkuNum;
    }

    public void setSkuNum(String skuNum) {
        SkuNum = skuNum;
    }

    public String getSkuMinPrice() {
        return SkuMinPrice;
    }

    public void setSkuMinPrice(String skuMinPrice) {
        SkuMinPrice = skuMinPrice;
    }

    public String getSkuMaxPrice() {
        return SkuMaxPrice;
    }

    public void setSkuMaxPrice(String skuMaxPrice) {
        SkuMaxPrice = skuMaxPrice;
    }

    public String getSkuQuantity() {
        return SkuQuantity;
    }

    public void setSkuQuantity(String skuQuantity) {
        SkuQuantity = skuQuantity;
    }

    public String getgAddTime() {
        return gAddTime;
    }

    public void setgAddTime(String gAddTime) {
        this.gAddTime = gAddTime;
    }

    public String getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(String supplierId) {
        SupplierId = supplierId;
    }

    public String getgCostPrice() {
        return gCostPrice;
    }

    public void setgCostPrice(String gCostPrice) {
        this.gCostPrice = gCostPrice;
    }

    /**
     * One product picture with its id, URL and display order.
     */
    public static class GPicsMode extends BaseModel{
        public String id;
        public String gPicUrl;
        /**
         * The order is a string, so sorting by it as text puts "10" before "9"; parse it to sort
         * numerically.
         */
        public String gPicOrder;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getgPicUrl() {
            return gPicUrl;
        }

        public void setgPicUrl(String gPicUrl) {
            this.gPicUrl = gPicUrl;
        }

        public String getgPicOrder() {
            return gPicOrder;
        }

        public void setgPicOrder(String gPicOrder) {
            this.gPicOrder = gPicOrder;
        }
    }
}
