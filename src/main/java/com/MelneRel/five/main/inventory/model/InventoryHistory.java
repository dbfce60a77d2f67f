/*
 * Stores one history entry as plain values: who ran it, start and end times, a kind, and two
 * totals; nothing is parsed or computed here.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * One finished stock take in the history list.
 */
public class InventoryHistory {
    private String infoId;
    private String userName;
    /**
     * Times are kept as Strings exactly as given; no format is checked or converted.
     */
    private String beginTime;
    private String endTime;
    /**
     * Defaults to false until set and is read through isOpen().
     */
    private boolean open;
    private String inventoryKind;
    /**
     * Both totals are boxed Longs and can be null, unlike the primitive open flag, so readers must
     * check before unboxing.
     */
    private Long inventoryQuantity;
    private Long inventoryCostPrice;

    public String getInfoId() { return infoId; }
    public void setInfoId(String infoId) { this.infoId = infoId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getBeginTime() { return beginTime; }
    public void setBeginTime(String beginTime) { this.beginTime = beginTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }
    public String getInventoryKind() { return inventoryKind; }
    public void setInventoryKind(String inventoryKind) { this.inventoryKind = inventoryKind; }
    public Long getInventoryQuantity() { return inventoryQuantity; }
    public void setInventoryQuantity(Long inventoryQuantity) { this.inventoryQuantity = inventoryQuantity; }
    public Long getInventoryCostPrice() { return inventoryCostPrice; }
    public void setInventoryCostPrice(Long inventoryCostPrice) { this.inventoryCostPrice = inventoryCostPrice; }
}
