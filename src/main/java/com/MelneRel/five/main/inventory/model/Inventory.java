/*
 * Plain data holder for the last stock-take summary, read and written only through its getters and
 * setters. Kind counts are kept as Strings while quantities and cost prices are Long objects.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * Summary of the last stock take: when it ended, by whom, and the stock before, counted and
 * changed (kinds, quantity, cost). Quantities and amounts are in the app's stored units.
 */
public class Inventory {
    private String infoId;
    private String userName;
    private String endTime;
    /**
     * The inventory, change and now groups each hold the same three measures: kinds, quantity and
     * cost price.
     */
    private String inventoryKind;
    /**
     * Long rather than long, so an absent value stays null and callers must check it before
     * unboxing or doing arithmetic.
     */
    private Long inventoryQuantity;
    private Long inventoryCostPrice;
    private String changeKind;
    private Long changeQuantity;
    private Long changeCostPrice;
    private String nowKind;
    private Long nowQuantity;
    private Long nowCostPrice;

    public String getInfoId() { return infoId; }
    public void setInfoId(String infoId) { this.infoId = infoId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getInventoryKind() { return inventoryKind; }
    public void setInventoryKind(String inventoryKind) { this.inventoryKind = inventoryKind; }
    public Long getInventoryQuantity() { return inventoryQuantity; }
    public void setInventoryQuantity(Long inventoryQuantity) { this.inventoryQuantity = inventoryQuantity; }
    public Long getInventoryCostPrice() { return inventoryCostPrice; }
    public void setInventoryCostPrice(Long inventoryCostPrice) { this.inventoryCostPrice = inventoryCostPrice; }
    public String getChangeKind() { return changeKind; }
    public void setChangeKind(String changeKind) { this.changeKind = changeKind; }
    public Long getChangeQuantity() { return changeQuantity; }
    public void setChangeQuantity(Long changeQuantity) { this.changeQuantity = changeQuantity; }
    public Long getChangeCostPrice() { return changeCostPrice; }
    public void setChangeCostPrice(Long changeCostPrice) { this.changeCostPrice = changeCostPrice; }
    public String getNowKind() { return nowKind; }
    public void setNowKind(String nowKind) { this.nowKind = nowKind; }
    public Long getNowQuantity() { return nowQuantity; }
    public void setNowQuantity(Long nowQuantity) { this.nowQuantity = nowQuantity; }
    public Long getNowCostPrice() { return nowCostPrice; }
    public void setNowCostPrice(Long nowCostPrice) { this.nowCostPrice = nowCostPrice; }
}
