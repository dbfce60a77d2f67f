/*
 * Holds aggregated figures for an inventory task, identified by taskId and inventoryNo, as a
 * mutable BaseModel subclass with getter/setter pairs and no logic. Its fields closely match
 * InventoryDetailSummary, but it adds taskId and lacks range, remark and the
 * alreadyQuantity/alreadyCnt pair. Moving data between the two therefore drops those fields or
 * leaves them at their defaults. Unset ints read 0, and the strings and the list read null.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class InventoryTaskConverge extends BaseModel {

    private String taskId;
    private String inventoryNo;
    /**
     * Times are raw strings, with no parsing and no check that startTime comes before endTime.
     */
    private String startTime;
    private String endTime;
    private String inventoryTime;
    private int totalKind;
    private int totalQuantity;
    private int totalEditQuantity;
    private int totalEditCnt;
    private int balanceQuantity;
    private int balanceCnt;
    private int excessQuantity;
    private int excessCnt;
    private int deficitQuantity;
    private int deficitCnt;
    private int unsetQuantity;
    private int unsetCnt;
    /**
     * The same list reference is stored and returned, so later changes by the caller show through
     * getUserNames.
     */
    private List<String> userNames;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getInventoryNo() {
        return inventoryNo;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInventoryTime() {
        return inventoryTime;
    }

    public void setInventoryTime(String inventoryTime) {
        this.inventoryTime = inventoryTime;
    }

    public int getTotalKind() {
        return totalKind;
    }

    public void setTotalKind(int totalKind) {
        this.totalKind = totalKind;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getTotalEditQuantity() {
        return totalEditQuantity;
    }

    public void setTotalEditQuantity(int totalEditQuantity) {
        this.totalEditQuantity = totalEditQuantity;
    }

    public int getTotalEditCnt() {
        return totalEditCnt;
    }

    public void setTotalEditCnt(int totalEditCnt) {
        this.totalEditCnt = totalEditCnt;
    }

    public int getBalanceQuantity() {
        return balanceQuantity;
    }

    public void setBalanceQuantity(int balanceQuantity) {
        this.balanceQuantity = balanceQuantity;
    }

    public int getBalanceCnt() {
        return balanceCnt;
    }

    public void setBalanceCnt(int balanceCnt) {
        this.balanceCnt = balanceCnt;
    }

    public int getExcessQuantity() {
        return excessQuantity;
    }

    public void setExcessQuantity(int excessQuantity) {
        this.excessQuantity = excessQuantity;
    }

    public int getExcessCnt() {
        return excessCnt;
    }

    public void setExcessCnt(int excessCnt) {
        this.excessCnt = excessCnt;
    }

    public int getDeficitQuantity() {
        return deficitQuantity;
    }

    public void setDeficitQuantity(int deficitQuantity) {
        this.deficitQuantity = deficitQuantity;
    }

    public int getDeficitCnt() {
        return deficitCnt;
    }

    public void setDeficitCnt(int deficitCnt) {
        this.deficitCnt = deficitCnt;
    }

    public int getUnsetCnt() {
        return unsetCnt;
    }

    public void setUnsetCnt(int unsetCnt) {
        this.unsetCnt = unsetCnt;
    }

    public int getUnsetQuantity() {
        return unsetQuantity;
    }

    public void setUnsetQuantity(int unsetQuantity) {
        this.unsetQuantity = unsetQuantity;
    }
}
