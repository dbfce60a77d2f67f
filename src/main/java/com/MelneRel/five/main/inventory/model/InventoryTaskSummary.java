/*
 * Holds one stock-count task's summary as plain mutable fields: identifiers, a list of user names,
 * three time strings, a nested scope object and, for each outcome, a quantity total paired with a
 * row count. Nothing here computes, parses or checks these values. Getters return exactly what the
 * matching setters last stored, and unset fields keep Java defaults (null, 0, 0.0, false). The
 * nested RangeBean describes which goods the count covered and is reached only through getRange
 * and setRange.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * Extends BaseModel, so whatever BaseModel adds applies here too. The class itself defines no
 * constructor, equality or validation.
 */
public class InventoryTaskSummary extends BaseModel {

    /**
     * 盘点单号
     */
    private String inventoryNo;
    /**
     * 盘点人员
     */
    private List<String> userNames;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 盘点时间
     */
    private String inventoryTime;
    /**
     * 盘点范围
     */
    private RangeBean range;
    /**
     * 盘点SKU种类条数
     */
    private int totalKind;
    /**
     * 库存数量
     */
    private double totalQuantity;
    /**
     * 已编辑数量
     */
    private double totalEditQuantity;
    /**
     * 已编辑条数
     */
    private int totalEditCnt;
    /**
     * 已盘点数量
     */
    private double alreadyQuantity;
    /**
     * 已盘点条数
     */
    private int alreadyCnt;
    /**
     * 平数量
     */
    private double balanceQuantity;
    /**
     * 平条数
     */
    private int balanceCnt;
    /**
     * 盘盈数量
     */
    private double excessQuantity;
    /**
     * 盘盈条数
     */
    private int excessCnt;
    /**
     * 盘亏数量
     */
    private double deficitQuantity;
    /**
     * 盘亏条数
     */
    private int deficitCnt;
    /**
     * 未盘数量
     */
    private double unsetQuantity;
    /**
     * 未盘条数
     */
    private int unsetCnt;
    /**
     * 备注
     */
    private String remark;

    public String getInventoryNo() {
        return inventoryNo;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public List<String> getUserNames() {
        return userNames;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller change this summary. Null is
     * accepted.
     */
    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    /**
     * Times are kept as raw strings. No format is enforced or parsed here, so comparison and
     * display formatting are left to the caller.
     */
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

    public RangeBean getRange() {
        return range;
    }

    public void setRange(RangeBean range) {
        this.range = range;
    }

    /**
     * Row counts are int while the matching quantity totals are double, so quantities can be
     * fractional but counts are whole; for example, a task could report 3 rows totalling 12.5.
     */
    public int getTotalKind() {
        return totalKind;
    }

    public void setTotalKind(int totalKind) {
        this.totalKind = totalKind;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getTotalEditQuantity() {
        return totalEditQuantity;
    }

    public void setTotalEditQuantity(double totalEditQuantity) {
        this.totalEditQuantity = totalEditQuantity;
    }

    public int getTotalEditCnt() {
        return totalEditCnt;
    }

    public void setTotalEditCnt(int totalEditCnt) {
        this.totalEditCnt = totalEditCnt;
    }

    public double getAlreadyQuantity() {
        return alreadyQuantity;
    }

    public void setAlreadyQuantity(double alreadyQuantity) {
        this.alreadyQuantity = alreadyQuantity;
    }

    public int getAlreadyCnt() {
        return alreadyCnt;
    }

    public void setAlreadyCnt(int alreadyCnt) {
        this.alreadyCnt = alreadyCnt;
    }

    /**
     * Each outcome pair (balance, excess, deficit, unset) is set on its own. Nothing here ties the
     * counts to totalKind or the quantities to totalQuantity, so callers keep them consistent
     * themselves.
     */
    public double getBalanceQuantity() {
        return balanceQuantity;
    }

    public void setBalanceQuantity(double balanceQuantity) {
        this.balanceQuantity = balanceQuantity;
    }

    public int getBalanceCnt() {
        return balanceCnt;
    }

    public void setBalanceCnt(int balanceCnt) {
        this.balanceCnt = balanceCnt;
    }

    public double getExcessQuantity() {
        return excessQuantity;
    }

    public void setExcessQuantity(double excessQuantity) {
        this.excessQuantity = excessQuantity;
    }

    public int getExcessCnt() {
        return excessCnt;
    }

    public void setExcessCnt(int excessCnt) {
        this.excessCnt = excessCnt;
    }

    public double getDeficitQuantity() {
        return deficitQuantity;
    }

    public void setDeficitQuantity(double deficitQuantity) {
        this.deficitQuantity = deficitQuantity;
    }

    public int getDeficitCnt() {
        return deficitCnt;
    }

    public void setDeficitCnt(int deficitCnt) {
        this.deficitCnt = deficitCnt;
    }

    public double getUnsetQuantity() {
        return unsetQuantity;
    }

    public void setUnsetQuantity(double unsetQuantity) {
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
     * Static nested type, so it holds no reference to an enclosing summary and can be created on
     * its own. Like the outer class, it is a bare field container extending BaseModel.
     */
    public static class RangeBean extends BaseModel{
        /**
         * 盘点范围类型
         */
        private int rangeType;
        /**
         * 盘点范围描述
         */
        private String rangeDesc;
        /**
         * 分类
         */
        private Object categorys;
        /**
         * 盘点单号
         */
        private Object inventoryNo;
        /**
         * 排除日期内销售商品
         */
        private int excludeDays;
        /**
         * 过滤零库存商品
         */
        private boolean filterZero;

        /**
         * The range type is a bare int with no allowed values listed here, and any int is stored
         * unchanged.
         */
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

        /**
         * Typed as Object, so any value can be stored and readers must cast it to the type they
         * expect.
         */
        public Object getCategorys() {
            return categorys;
        }

        public void setCategorys(Object categorys) {
            this.categorys = categorys;
        }

        /**
         * Unlike the outer inventoryNo, which is a String, this one is an Object and needs a cast
         * when read.
         */
        public Object getInventoryNo() {
            return inventoryNo;
        }

        public void setInventoryNo(Object inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        /**
         * Defaults to 0 when never set. No range check is applied, so negative values are stored
         * as given.
         */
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
}
