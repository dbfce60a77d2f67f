/*
 * Describes one goods entry as a BaseModel. Each value is a public string field with a matching
 * getter and setter, except gPicS, a list of nested GPicsMode picture entries. Prices, quantities,
 * SKU figures and the add time are all kept as text, so any arithmetic or comparison needs the
 * caller to parse them first. Every field starts as null and no accessor checks or converts its
 * argument.
 */
package com.MelneRel.ui.supplier.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SupplierGoodsListItem extends BaseModel{

    /**
     * The gMax and gMin pairs each hold a name with its id; the code does not link a name to its
     * id, so setting one leaves the other unchanged.
     */
    public String gMaxName;
    public String gid;
    public String gMaxID;
    public String gMinName;
    public String gMinID;
    public String gName;
    public String gSpecification;
    /**
     * Null until setgPicS is called; the getter returns this same list, not a copy.
     */
    public List<GPicsMode> gPicS;
    /**
     * Held as text, so for example "12.50" must be parsed before it can be compared with
     * gCostPrice or summed.
     */
    public String gPrice;
    public String gQuantity;
    /**
     * IsService and IsExtend are strings, not booleans, so a caller must compare them against
     * whatever text values it expects.
     */
    public String isService;
    public String IsExtend;
    public String SkuNum;
    /**
     * SkuMinPrice and SkuMaxPrice are separate strings; nothing here checks that the minimum is
     * not above the maximum.
     */
    public String SkuMinPrice;
    public String SkuMaxPrice;
    public String SkuQuantity;
    public String SupplierId;
    public String gAddTime;
    public String gCostPrice;

    /**
     * The getter and setter for gid read and write the public field directly, so both ways of
     * access see the same value.
     */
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



    /**
     * Returned exactly as stored; no date parsing or formatting happens here.
     */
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

    /**
     * Stores the value without checks, so a null or non-numeric string is kept as given.
     */
    public void setgCostPrice(String gCostPrice) {
        this.gCostPrice = gCostPrice;

    }


    /**
     * One picture for a goods entry: an id, a picture URL and an order value, all stored as
     * strings that start as null.
     */
    public static class GPicsMode extends BaseModel {
        public String id;
        public String gPicUrl;
        /**
         * Held as text, so sorting pictures by it as strings puts "10" before "9"; parse it to a
         * number for numeric order.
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
