/*
 * Holds an inventory summary as a plain mutable bean whose getters and setters store and return
 * values without checks. It extends BaseModel and defines no other behaviour. Its fields match
 * InventoryReport, except that it carries a task id instead of an info id and has no end time or
 * total price.
 */
package com.MelneRel.ui.inventory.model;

import com.MelneRel.five.basic.BaseModel;

public class InventorySummary extends BaseModel {

    private String taskId;
    private String userName;
    /**
     * Only a begin time is kept, as a string with no format enforced here.
     */
    private String beginTime;
    /**
     * Quantity and cost total are boxed Long and stay null until set, so unboxing them needs a
     * null check.
     */
    private Long totalQuantity;
    /**
     * The kind total and the five inventory figures below are Strings, so callers parse them
     * before doing arithmetic.
     */
    private String totalKind;
    private Long totalCostPrice;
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
