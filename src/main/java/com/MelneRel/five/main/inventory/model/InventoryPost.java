/*
 * Holds one counted line to send: goods and SKU ids, a counted quantity and area tag ids, with no
 * checks on any value.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

/**
 * Body of adding/updating a counted goods line: goods, SKU, counted quantity and area tag ids.
 */
public class InventoryPost {
    private long goodsId;
    private long skuId;
    /**
     * Boxed, so a line can carry no quantity at all, while the primitive ids default to 0.
     */
    private Long quantity;
    private List<String> tabTypes;

    public long getGoodsId() { return goodsId; }
    public void setGoodsId(long goodsId) { this.goodsId = goodsId; }
    public long getSkuId() { return skuId; }
    public void setSkuId(long skuId) { this.skuId = skuId; }
    public Long getQuantity() { return quantity; }
    public void setQuantity(Long quantity) { this.quantity = quantity; }
    public List<String> getTabTypes() { return tabTypes; }
    public void setTabTypes(List<String> tabTypes) { this.tabTypes = tabTypes; }
}
