/*
 * Setter-only request: saveCount on the count screen fills all four fields from the chosen row and
 * the entered quantity.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * One counted quantity of a goods SKU, put on the task's count sheet.
 */
public class InventoryAddWorkingAreaRequest {

    private String taskId;
    private long goodsId;
    private long skuId;
    private double quantity;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
