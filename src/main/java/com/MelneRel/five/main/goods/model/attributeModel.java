/*
 * Holds one SKU row whose numbers are all Strings, so they keep exactly what the form held and
 * must be parsed before use. The row lists the attribute values it combines as nested attributes
 * objects. That nested class is Serializable as well, because serializing the row throws
 * NotSerializableException if any object it references is not.
 */
package com.MelneRel.five.main.goods.model;

import java.io.Serializable;
import java.util.List;

/**
 * One SKU row of a goods form (name, prices, stock, barcode, serial numbers, batch and expiry data)
 * with the specification values it combines. Passed between screens in a Bundle, so Serializable.
 */
public class attributeModel implements Serializable {
    /**
     * skuId is text here but an int in StockIdentityCodeBean, so moving it between them needs
     * Integer.parseInt, which throws on an empty or non-numeric id.
     */
    private String skuId;
    private String name;
    private String price;
    private String costPrice;
    private String fstPrice;
    private String quantity;
    private String qRcode;
    /**
     * Plain strings, one per unit; nothing ties the number of entries to quantity.
     */
    private List<String> serialNos;
    /**
     * A row that combines colour red with size M holds two entries here, one for each attribute.
     */
    private List<attributes> attributes;
    private String batchNo;
    private String productionDate;
    private String expiryDate;
    /**
     * Primitive int that defaults to 0, unlike the String dates beside it.
     */
    private int expireDays;

    public String getSkuId() { return skuId; }
    public void setSkuId(String skuId) { this.skuId = skuId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getCostPrice() { return costPrice; }
    public void setCostPrice(String costPrice) { this.costPrice = costPrice; }
    public String getFstPrice() { return fstPrice; }
    public void setFstPrice(String fstPrice) { this.fstPrice = fstPrice; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getqRcode() { return qRcode; }
    public void setqRcode(String qRcode) { this.qRcode = qRcode; }
    public List<String> getSerialNos() { return serialNos; }
    public void setSerialNos(List<String> serialNos) { this.serialNos = serialNos; }
    public List<attributes> getAttributes() { return attributes; }
    public void setAttributes(List<attributes> attributes) { this.attributes = attributes; }
    public String getBatchNo() { return batchNo; }
    public void setBatchNo(String batchNo) { this.batchNo = batchNo; }
    /**
     * The accessors for the three expiry fields begin in lower case (getproductionDate,
     * setexpireDays), unlike the rest of this class.
     */
    public String getproductionDate() { return productionDate; }
    public void setproductionDate(String productionDate) { this.productionDate = productionDate; }
    public String getexpiryDate() { return expiryDate; }
    public void setexpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
    public int getexpireDays() { return expireDays; }
    public void setexpireDays(int expireDays) { this.expireDays = expireDays; }

    /** One specification value of the SKU: attribute (e.g. colour) and the chosen value. */
    public static class attributes implements Serializable {
        /**
         * attrId is a long while attributeValueId is a String, so a value id of "7" has to be
         * parsed before it can be used as a number.
         */
        private long attrId;
        private String attrName;
        private String attributeValueId;
        private String attributeValueName;

        public long getAttrId() { return attrId; }
        public void setAttrId(long attrId) { this.attrId = attrId; }
        public String getAttrName() { return attrName; }
        public void setAttrName(String attrName) { this.attrName = attrName; }
        public String getAttributeValueId() { return attributeValueId; }
        public void setAttributeValueId(String attributeValueId) { this.attributeValueId = attributeValueId; }
        public String getAttributeValueName() { return attributeValueName; }
        public void setAttributeValueName(String attributeValueName) { this.attributeValueName = attributeValueName; }
    }
}
