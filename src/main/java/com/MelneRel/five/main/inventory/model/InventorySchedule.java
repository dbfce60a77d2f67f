/*
 * Holds inventory progress: a kind count as a String, plus the counted quantity and the uncounted
 * value as Long, through plain getters and setters.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

public class InventorySchedule extends BaseModel {
    private String haveInventoryKind;
    private Long haveInventoryQuantity;
    /**
     * Here noInventory is a Long, unlike the String field of the same name in InventoryReport and
     * InventorySummary, so moving the value between them needs a conversion.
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
