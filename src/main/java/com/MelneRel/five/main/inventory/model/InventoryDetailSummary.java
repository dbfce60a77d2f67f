/*
 * Holds the summary of one inventory record as a plain mutable data object. Its parts are string
 * identifiers and times, a nested Range describing what was counted, and integer totals, most of
 * them grouped in quantity and count pairs. Nothing here computes, validates or cross-checks
 * values: each getter returns exactly what its setter last stored, and unset fields keep Java
 * defaults of null for references and 0 for ints. Range and Category form a tree, where the
 * summary points to one Range, which holds a list of Category entries, each of which may hold
 * children of unchecked element type.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

public class InventoryDetailSummary {

    private String inventoryNo;
    /**
     * startTime, endTime and inventoryTime are kept as raw strings, so no format and no ordering
     * between them is enforced here; any parsing is left to the code that reads them.
     */
    private String startTime;
    private String endTime;
    private String inventoryTime;
    /**
     * Single Range reference that stays null until setRange is called, so a caller reading
     * getRange().getCategorys() must handle a missing range first.
     */
    private Range range;
    private int totalKind;
    private int totalQuantity;
    private int totalEditQuantity;
    private int totalEditCnt;
    private int alreadyQuantity;
    private int alreadyCnt;
    private int balanceQuantity;
    private int balanceCnt;
    private int excessQuantity;
    private int excessCnt;
    private int deficitQuantity;
    private int deficitCnt;
    private int unsetQuantity;
    private int unsetCnt;
    private String remark;
    /**
     * The list is stored and handed back as the same reference, so a caller that changes it after
     * setUserNames also changes what getUserNames returns.
     */
    private List<String> userNames;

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

    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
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

    public int getAlreadyQuantity() {
        return alreadyQuantity;
    }

    public void setAlreadyQuantity(int alreadyQuantity) {
        this.alreadyQuantity = alreadyQuantity;
    }

    public int getAlreadyCnt() {
        return alreadyCnt;
    }

    public void setAlreadyCnt(int alreadyCnt) {
        this.alreadyCnt = alreadyCnt;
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

    public int getUnsetQuantity() {
        return unsetQuantity;
    }

    public void setUnsetQuantity(int unsetQuantity) {
        this.unsetQuantity = unsetQuantity;
    }

    public int getUnsetCnt() {
        return unsetCnt;
    }

    public void setUnsetCnt(int unsetCnt) {
        this.unsetCnt = unsetCnt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Describes the scope of the inventory with the same fields as InventoryHistoryV2.RangeBean,
     * except that categorys is a typed list of Category here instead of a plain Object.
     */
    public static class Range {

        /**
         * rangeType is an int code that this class does not interpret; it reads 0 until set.
         */
        private int rangeType;
        private String rangeDesc;
        /**
         * Carries its own inventoryNo, separate from the summary's field of the same name; setting
         * one does not update the other.
         */
        private String inventoryNo;
        /**
         * A primitive int, so an absent value reads as 0, unlike InventoryTaskAddRequest where
         * excludeDays is a nullable Integer.
         */
        private int excludeDays;
        private boolean filterZero;
        private List<Category> categorys;

        public int getRangeType() {
            return rangeType;
        }

        public void setRangeType(int rangeType) {
            this.rangeType = rangeType;
        }

        public String getRangeDesc() {
            return rangeDesc;
        }

        public void setRangeDesc(String rangeDesc) {
            this.rangeDesc = rangeDesc;
        }

        public List<Category> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<Category> categorys) {
            this.categorys = categorys;
        }

        public String getInventoryNo() {
            return inventoryNo;
        }

        public void setInventoryNo(String inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        public int getExcludeDays() {
            return excludeDays;
        }

        public void setExcludeDays(int excludeDays) {
            this.excludeDays = excludeDays;
        }

        public boolean isFilterZero() {
            return filterZero;
        }

        public void setFilterZero(boolean filterZero) {
            this.filterZero = filterZero;
        }


    }

    /**
     * One node of the category tree held in Range.categorys, with an int id that reads 0 until
     * set.
     */
    public static class Category {

        private int id;
        private String name;
        /**
         * Declared as List<?>, so elements come back untyped; readers must check or cast each
         * child themselves, since nothing here ensures children are Category instances.
         */
        private List<?> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
