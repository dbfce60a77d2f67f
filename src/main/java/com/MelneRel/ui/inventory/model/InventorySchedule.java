/*
 * Plain mutable bean with three inventory figures, whose getters and setters store and return
 * values without checks.
 */
package com.MelneRel.ui.inventory.model;

import com.MelneRel.five.basic.BaseModel;

public class InventorySchedule extends BaseModel {

    private String haveInventoryKind;
    private Long haveInventoryQuantity;
    /**
     * Unlike the String field of the same name in InventoryReport and InventorySummary, this count
     * is a nullable Long.
     */
    private Long noInventory;

    public String getHaveInventoryKind() {
        return haveInventoryKind;
    }

    public void setHaveInventoryKind(String haveInventoryKind) {
        this.haveInventoryKind = haveInventoryKind;
    }

    public Long getHaveInventoryQuantity() {
        return haveInventoryQuantity;
    }

    public void setHaveInventoryQuantity(Long haveInventoryQuantity) {
        this.haveInventoryQuantity = haveInventoryQuantity;
    }

    public Long getNoInventory() {
        return noInventory;
    }

    public void setNoInventory(Long noInventory) {
        this.noInventory = noInventory;
    }
}
