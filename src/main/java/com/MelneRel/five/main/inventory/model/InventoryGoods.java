/*
 * Carries one goods SKU's ids, display data and two quantities; the class only stores values and
 * enforces no relation between the book and counted figures.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

/**
 * A goods SKU in a stock take: book quantity, counted quantity and the areas (tag ids) it was
 * counted in.
 */
public class InventoryGoods {
    /**
     * Primitive longs, so an object built without them reports 0 for both ids.
     */
    private long goodsId;
    private long skuId;
    private String name;
    private String barcode;
    private String imageUrl;
    /**
     * Boxed Long quantities may be null, so code that unboxes them for arithmetic must check
     * first.
     */
    private Long quantity;
    private Long inventoryQuantity;
    private List<String> tabTypes;

    public long getGoodsId() { return goodsId; }
    public void setGoodsId(long goodsId) { this.goodsId = goodsId; }
    public long getSkuId() { return skuId; }
    public void setSkuId(long skuId) { this.skuId = skuId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public Long getQuantity() { return quantity; }
    public void setQuantity(Long quantity) { this.quantity = quantity; }
    public Long getInventoryQuantity() { return inventoryQuantity; }
    public void setInventoryQuantity(Long inventoryQuantity) { this.inventoryQuantity = inventoryQuantity; }
    public List<String> getTabTypes() { return tabTypes; }
    /**
     * Stores the caller's list itself, so later changes to that list are seen through this object.
     */
    public void setTabTypes(List<String> tabTypes) { this.tabTypes = tabTypes; }
}
