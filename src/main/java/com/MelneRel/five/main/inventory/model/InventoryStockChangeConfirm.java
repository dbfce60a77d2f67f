/*
 * Holds one handling decision per SKU, keyed by goodsId and skuId, using the same field names as
 * the confirmed, handleType and confirmedFinalQuantity fields of
 * InventoryStockChangeCheckResult.ItemBean, plus a remark. Unlike that class it has no field
 * initializers, so an unset confirmed is false, handleType 0, confirmedFinalQuantity 0.0 and
 * remark null.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * 库存盘点变更确认请求中的单个库存变更处理项。
 */
public class InventoryStockChangeConfirm {

    private long goodsId;
    private long skuId;
    private boolean confirmed;
    private int handleType;
    private double confirmedFinalQuantity;
    private String remark;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public double getConfirmedFinalQuantity() {
        return confirmedFinalQuantity;
    }

    public void setConfirmedFinalQuantity(double confirmedFinalQuantity) {
        this.confirmedFinalQuantity = confirmedFinalQuantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
