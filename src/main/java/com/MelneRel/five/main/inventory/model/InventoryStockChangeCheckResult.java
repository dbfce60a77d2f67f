/*
 * Carries the outcome of a check for stock changes during an inventory: two change flags, a count,
 * and per-SKU ItemBean rows. Each row pairs the counted quantities with the current system
 * quantity and a proposed handling. Every new ItemBean starts with confirmed true and handleType
 * 2, so a row passed on without edits already carries those choices, while every other field keeps
 * Java defaults until set. No method derives or cross-checks any value.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * 库存盘点变更校验结果。
 */
public class InventoryStockChangeCheckResult extends BaseModel {

    /**
     * hasChanged and changed are two separate flags with their own setters; setting one leaves the
     * other untouched, so a reader must know which one its producer fills.
     */
    private boolean hasChanged;
    private boolean changed;
    /**
     * Stored independently of items; for example changedSkuCount can be 3 while items is null or
     * holds a different number of rows.
     */
    private int changedSkuCount;
    private List<ItemBean> items;

    public boolean isHasChanged() {
        return hasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public int getChangedSkuCount() {
        return changedSkuCount;
    }

    public void setChangedSkuCount(int changedSkuCount) {
        this.changedSkuCount = changedSkuCount;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    /**
     * One SKU's quantities and handling, identified by goodsId and skuId together.
     */
    public static class ItemBean extends BaseModel {
        private long goodsId;
        private long skuId;
        private String goodsName;
        private String label;
        /**
         * The five quantity doubles from originalQuantity to suggestedFinalQuantity sit side by
         * side, and none is computed from the others here, so suggestedFinalQuantity, for
         * instance, is only what the producer set.
         */
        private double originalQuantity;
        private double finalQuantity;
        private double currentSystemQuantity;
        private double stockChangeQuantity;
        private double suggestedFinalQuantity;
        private String lastInventoryUserName;
        /**
         * Defaults to true, unlike InventoryStockChangeConfirm.confirmed, which defaults to false;
         * a new Confirm built without setting it therefore reads false even if this row said true.
         */
        private boolean confirmed = true;
        /**
         * Starts at 2 on every new ItemBean, while InventoryStockChangeConfirm.handleType starts
         * at 0; this class defines no meaning for either code.
         */
        private int handleType = 2;
        /**
         * Starts at 0.0 rather than at any of the quantities above, so it must be set explicitly
         * whenever it should differ from zero.
         */
        private double confirmedFinalQuantity;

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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public double getOriginalQuantity() {
            return originalQuantity;
        }

        public void setOriginalQuantity(double originalQuantity) {
            this.originalQuantity = originalQuantity;
        }

        public double getFinalQuantity() {
            return finalQuantity;
        }

        public void setFinalQuantity(double finalQuantity) {
            this.finalQuantity = finalQuantity;
        }

        public double getCurrentSystemQuantity() {
            return currentSystemQuantity;
        }

        public void setCurrentSystemQuantity(double currentSystemQuantity) {
            this.currentSystemQuantity = currentSystemQuantity;
        }

        public double getStockChangeQuantity() {
            return stockChangeQuantity;
        }

        public void setStockChangeQuantity(double stockChangeQuantity) {
            this.stockChangeQuantity = stockChangeQuantity;
        }

        public double getSuggestedFinalQuantity() {
            return suggestedFinalQuantity;
        }

        public void setSuggestedFinalQuantity(double suggestedFinalQuantity) {
            this.suggestedFinalQuantity = suggestedFinalQuantity;
        }

        public String getLastInventoryUserName() {
            return lastInventoryUserName;
        }

        public void setLastInventoryUserName(String lastInventoryUserName) {
            this.lastInventoryUserName = lastInventoryUserName;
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
    }
}
