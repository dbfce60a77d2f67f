/*
 * Holds its fields only through plain accessors. supplyPrice is a primitive double, so an offer
 * whose price was never set reads 0 rather than null.
 */
package com.MelneRel.five.main.goods.model;

/**
 * A supply offer for a goods item: supplier name, goods name, picture, specification and price.
 */
public class SupplyGoodsModel {
    private String name;
    private String goodsname;
    private String picture;
    private String specification;
    /**
     * A double cannot hold most decimal amounts exactly; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, so sums need rounding before they are shown.
     */
    private double supplyPrice;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGoodsname() { return goodsname; }
    public void setGoodsname(String goodsname) { this.goodsname = goodsname; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getSpecification() { return specification; }
    public void setSpecification(String specification) { this.specification = specification; }
    public double getSupplyPrice() { return supplyPrice; }
    public void setSupplyPrice(double supplyPrice) { this.supplyPrice = supplyPrice; }
}
