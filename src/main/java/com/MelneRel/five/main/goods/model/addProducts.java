/*
 * Collects the data for one goods save. It holds the basic fields (name, price, quantity, barcode,
 * specification, remark, add time, and unit, supplier and brand ids), category ids, pictures, SKU
 * rows as attributeModel objects, serial-number rows, and batch and expiry data. SKU rows reuse
 * attributeModel, so a row's prices and quantity stay text there even though the top-level
 * gQuantity is a double.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class addProducts {

    /**
     * type, additionAttrType, isExtend, isService and reverl are plain ints that default to 0. No
     * constant here says which numbers are valid, so callers must agree on them.
     */
    private int type;
    /**
     * Boxed Double, so it is null when no price was set; reading it into a double, as in double p
     * = getgPrice(), then throws NullPointerException.
     */
    private Double gPrice;
    private String gName;
    private int additionAttrType;
    /**
     * Category ids as boxed Integers; the list is stored as handed in, so later changes the caller
     * makes to it show up here.
     */
    private List<Integer> categorys;
    /**
     * Each SKU row carries its own prices, quantity, serial numbers and batch fields beside the
     * goods-level ones below, and nothing here keeps the two levels consistent.
     */
    private List<attributeModel> skuItems;
    private int goodsId;
    /**
     * Primitive double, so an unset quantity reads 0 rather than null, unlike gPrice.
     */
    private double gQuantity;
    private int isExtend;
    private String gSpecification;
    private String supplierId;
    private int isService;
    /**
     * Picture entries typed by a nested class of AddGoods; the getter and setter pass the list
     * through unchanged.
     */
    private List<AddGoods.PictureModel> pictures;
    private String gBarcode;
    /**
     * costPrice and fstPrice are Strings while gPrice is a Double, so a price of 9.9 travels as
     * "9.9" in one field and as 9.9 in another, and each reader must convert it itself.
     */
    private String costPrice;
    private String unitId;
    private String gRemark;
    private String gAddTime;
    private List<SkuTableModel> skuTables;
    private String batchNo;
    private String fstPrice;
    /**
     * Per-serial rows that carry their own prices and quantity, whereas the serialNos in
     * attributeModel are bare strings.
     */
    private List<serialNosModel> serialNos;
    /**
     * Dates are kept as text in whatever format the caller chose; nothing parses them or checks
     * that expiryDate falls after productionDate.
     */
    private String productionDate;
    private String expiryDate;
    /**
     * Reads 0 when unset; nothing here derives it from the two dates or checks it against them.
     */
    private int expireDays;
    private int reverl;
    private String brandId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getgPrice() {
        return gPrice;
    }

    public void setgPrice(Double gPrice) {
        this.gPrice = gPrice;
    }

    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public int getAdditionAttrType() {
        return additionAttrType;
    }

    public void setAdditionAttrType(int additionAttrType) {
        this.additionAttrType = additionAttrType;
    }

    public List<Integer> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<Integer> categorys) {
        this.categorys = categorys;
    }

    public List<attributeModel> getSkuItems() {
        return skuItems;
    }

    public void setSkuItems(List<attributeModel> skuItems) {
        this.skuItems = skuItems;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public double getgQuantity() {
        return gQuantity;
    }

    public void setgQuantity(double gQuantity) {
        this.gQuantity = gQuantity;
    }

    public int getIsExtend() {
        return isExtend;
    }

    public void setIsExtend(int isExtend) {
        this.isExtend = isExtend;
    }

    public String getgSpecification() {
        return gSpecification;
    }

    public void setgSpecification(String gSpecification) {
        this.gSpecification = gSpecification;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public int getIsService() {
        return isService;
    }

    public void setIsService(int isService) {
        this.isService = isService;
    }

    public List<AddGoods.PictureModel> getPictures() {
        return pictures;
    }

    public void setPictures(List<AddGoods.PictureModel> pictures) {
        this.pictures = pictures;
    }

    public String getgBarcode() {
        return gBarcode;
    }

    public void setgBarcode(String gBarcode) {
        this.gBarcode = gBarcode;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getgRemark() {
        return gRemark;
    }

    public void setgRemark(String gRemark) {
        this.gRemark = gRemark;
    }

    public String getgAddTime() {
        return gAddTime;
    }

    public void setgAddTime(String gAddTime) {
        this.gAddTime = gAddTime;
    }

    public List<SkuTableModel> getSkuTables() {
        return skuTables;
    }

    public void setSkuTables(List<SkuTableModel> skuTables) {
        this.skuTables = skuTables;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getFstPrice() {
        return fstPrice;
    }

    public void setFstPrice(String fstPrice) {
        this.fstPrice = fstPrice;
    }

    public List<serialNosModel> getSerialNos() {
        return serialNos;
    }

    public void setSerialNos(List<serialNosModel> serialNos) {
        this.serialNos = serialNos;
    }

    public String getProductionDate() {
        return productionDate;
    }

    /**
     * The setters for the two dates and for expireDays begin in lower case (setproductionDate)
     * while their getters are capitalised, so code that looks for setProductionDate will not find
     * them.
     */
    public void setproductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setexpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getExpireDays() {
        return expireDays;
    }

    public void setexpireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    public int getReverl() {
        return reverl;
    }

    public void setReverl(int reverl) {
        this.reverl = reverl;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * One serial-number row. costPrice, fstPrice and quantity are primitives that read 0 when
     * unset, while price is a boxed Double that reads null, so double p = row.getPrice() throws
     * NullPointerException in that case.
     */
    public static class serialNosModel {

        private double costPrice;
        private double fstPrice;
        private double quantity;
        private String serialNo;
        private Double price;

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public double getFstPrice() {
            return fstPrice;
        }

        public void setFstPrice(double fstPrice) {
            this.fstPrice = fstPrice;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }
    }

    /**
     * Holds one k_v string that is readable only through its getter; no constructor or setter here
     * assigns it, so an instance created with new reads null.
     */
    public static class SkuTableModel {

        private String k_v;

        public String getK_v() {
            return k_v;
        }
    }
}
