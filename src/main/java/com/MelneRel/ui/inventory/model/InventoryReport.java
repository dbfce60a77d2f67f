/*
 * Holds one inventory report as a plain mutable bean: a user name, a begin and end time, several
 * totals and five inventory figures. Each getter and setter stores or returns its value without
 * checks or conversion. It extends BaseModel and adds no logic of its own, so whatever fills it
 * decides the formats and units.
 */
package com.MelneRel.ui.inventory.model;

import com.MelneRel.five.basic.BaseModel;

public class InventoryReport extends BaseModel {

    private String infoId;
    private String userName;
    /**
     * Begin and end times are kept as strings, and nothing here enforces a format or an order
     * between them.
     */
    private String beginTime;
    private String endTime;
    /**
     * Quantity and the two price totals are boxed Long, so each stays null until set, and callers
     * that unbox them must check for null first.
     */
    private Long totalQuantity;
    /**
     * The kind total and the five inventory figures below are Strings rather than numbers, so
     * callers must parse them before doing any arithmetic.
     */
    private String totalKind;
    private Long totalCostPrice;
    private Long totalPrice;
    private String noInventory;
    private String errorInventory;
    private String tabInventory;
    private String warningInventory;
    private String deadInventory;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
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
