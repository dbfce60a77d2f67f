/*
 * Wraps one page of counted lines as a list of ItemsBean rows; each row repeats its task id and
 * keeps its area tags twice, as objects and as plain id strings.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

/**
 * One page of the counted lines of a stock-take task.
 */
public class InventoryTaskDetail {
    /**
     * Null until set, so readers should treat null like an empty page.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    /**
     * A counted line: goods/SKU, book (original) and counted (final) quantity and the areas it was
     * counted in; tabTypesString holds the area ids sent back on update.
     */
    public static class ItemsBean {
        private String taskId;
        /**
         * Id of this line within the task, separate from taskId, which every row of the page
         * carries again.
         */
        private String taskItemId;
        /**
         * Primitive, so it reads 0 until set; its accessors are spelled getGId and setGId.
         */
        private long gId;
        private long skuId;
        private String name;
        private String barcode;
        private String picture;
        /**
         * Boxed Longs, so a book or counted quantity can be null; unboxing either without a check
         * throws NullPointerException.
         */
        private Long originalQuantity;
        private Long finalQuantity;
        /**
         * Full tag objects, including the local selected flag; nothing here keeps them in step
         * with tabTypesString.
         */
        private List<InventoryTypes> tabTypes;
        /**
         * Plain id strings set separately from tabTypes; changing one list never updates the
         * other.
         */
        private List<String> tabTypesString;
        /**
         * Has a getter but no setter, so code in this class never assigns it.
         */
        private String userName;

        public String getTaskId() { return taskId; }
        public void setTaskId(String taskId) { this.taskId = taskId; }
        public String getTaskItemId() { return taskItemId; }
        public void setTaskItemId(String taskItemId) { this.taskItemId = taskItemId; }
        public long getGId() { return gId; }
        public void setGId(long gId) { this.gId = gId; }
        public long getSkuId() { return skuId; }
        public void setSkuId(long skuId) { this.skuId = skuId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getBarcode() { return barcode; }
        public void setBarcode(String barcode) { this.barcode = barcode; }
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
        public Long getOriginalQuantity() { return originalQuantity; }
        public void setOriginalQuantity(Long originalQuantity) { this.originalQuantity = originalQuantity; }
        public Long getFinalQuantity() { return finalQuantity; }
        public void setFinalQuantity(Long finalQuantity) { this.finalQuantity = finalQuantity; }
        public List<InventoryTypes> getTabTypes() { return tabTypes; }
        public void setTabTypes(List<InventoryTypes> tabTypes) { this.tabTypes = tabTypes; }
        public List<String> getTabTypesString() { return tabTypesString; }
        public void setTabTypesString(List<String> tabTypesString) { this.tabTypesString = tabTypesString; }
        public String getUserName() { return userName; }
    }
}
