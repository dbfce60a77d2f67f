/*
 * Exposes only getters, so code in this class never assigns its fields; unset values read as null
 * or 0.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * One goods SKU of the task that matched a search, with its book and counted quantities.
 */
public class InventorySearchResult {

    private long goodsId;
    private long skuId;
    private String goodsName;
    private String label;
    private String picture;
    /**
     * Quantities are doubles here, not the Long of InventoryTaskDetail, so fractional counts fit
     * and a missing value reads as 0.0.
     */
    private double originalQuantity;
    private double finalQuantity;

    public long getGoodsId() {
        return goodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLabel() {
        return label;
    }

    public String getPicture() {
        return picture;
    }

    public double getOriginalQuantity() {
        return originalQuantity;
    }

    public double getFinalQuantity() {
        return finalQuantity;
    }
}
