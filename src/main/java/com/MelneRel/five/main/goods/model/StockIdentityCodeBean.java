/*
 * Pairs a code string with two double prices. The three-argument constructor fills all three at
 * once; the no-argument one leaves the code null and both prices at 0.
 */
package com.MelneRel.five.main.goods.model;

/**
 * One identity code (serial number) in stock, with its cost and sale price.
 */
public class StockIdentityCodeBean {
    private String identityCode;
    private double costPrice;
    private double price;
    private int skuId;

    public StockIdentityCodeBean() {
    }

    /**
     * Stores the values exactly as given, with no check that price is above costPrice or that the
     * code is non-empty.
     */
    public StockIdentityCodeBean(String identityCode, double costPrice, double price) {
        this.identityCode = identityCode;
        this.costPrice = costPrice;
        this.price = price;
    }

    public String getIdentityCode() { return identityCode; }
    public void setIdentityCode(String identityCode) { this.identityCode = identityCode; }
    public double getCostPrice() { return costPrice; }
    public void setCostPrice(double costPrice) { this.costPrice = costPrice; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public int getSkuId() { return skuId; }
}
