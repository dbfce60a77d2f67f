/*
 * Holds an inventory summary that shares most fields with InventoryReport. It is keyed by a task
 * id instead of an info id and has no end time or total price. Values are set and read through
 * plain getters and setters with no checking.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

public class InventorySummary extends BaseModel {
    private String taskId;
    private String userName;
    /**
     * Only a begin time is kept, as an unparsed string.
     */
    private String beginTime;
    /**
     * The boxed Long totals stay null when never set, so callers that unbox them must check for
     * null first.
     */
    private Long totalQuantity;
    private String totalKind;
    private Long totalCostPrice;
    /**
     * The category fields are Strings here, as in InventoryReport, but not as in
     * InventorySchedule, whose noInventory is a Long.
     */
    private String noInventory;
    private String errorInventory;
    private String tabInventory;
    private String warningInventory;
    private String deadInventory;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public Long getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTotalKind() {
        return totalKind;
    }

    public void setTotalKind(String totalKind) {
        this.totalKind = totalKind;
    }

    public Long getTotalCostPrice() {
        return totalCostPrice;
    }

    public void setTotalCostPrice(Long totalCostPrice) {
        this.totalCostPrice = totalCostPrice;
    }

    public String getNoInventory() {
        return noInventory;
    }

    public void setNoInventory(String noInventory) {
        this.noInventory = noInventory;
    }

    public String getErrorInventory() {
        return errorInventory;
    }

    public void setErrorInventory(String errorInventory) {
        this.errorInventory = errorInventory;
    }

    public String getTabInventory() {
        return tabInventory;
    }

    public void setTabInventory(String tabInventory) {
        this.tabInventory = tabInventory;
    }

    public String getWarningInventory() {
        return warningInventory;
    }

    public void setWarningInventory(String warningInventory) {
        this.warningInventory = warningInventory;
    }

    public String getDeadInventory() {
        return deadInventory;
    }

    public void setDeadInventory(String deadInventory) {
        this.deadInventory = deadInventory;
    }
}
