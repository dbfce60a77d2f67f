/*
 * Holds one page of inventory history: paging numbers and a level code on the outer object, and a
 * list of ItemBean rows, each with an optional RangeBean describing its scope. All three types
 * extend BaseModel and are mutable holders with getter/setter pairs and no logic tying the paging
 * numbers to the size of items. Fields left unset keep Java defaults: 0, false or null.
 */
package com.MelneRel.five.main.inventory.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class InventoryHistoryV2 extends BaseModel {

    /**
     * currentPage, totalPages, totalCounts and pageSize are stored as given; for example
     * totalCounts 45 with pageSize 20 implies 3 pages, but nothing here derives totalPages or
     * checks it against the other two.
     */
    private int currentPage;
    private int totalPages;
    private int totalCounts;
    private int pageSize;
    /**
     * hierarchicalType is an int code read as is; this class attaches no meaning to its values.
     */
    private int hierarchicalType;
    /**
     * The same list reference is stored and returned, and items is null rather than empty when
     * never set.
     */
    private List<ItemBean> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getHierarchicalType() {
        return hierarchicalType;
    }

    public void setHierarchicalType(int hierarchicalType) {
        this.hierarchicalType = hierarchicalType;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    /**
     * One history row whose fields partly mirror InventoryDetailSummary with different types:
     * userNames is a single String here instead of a List, and balanceQuantity is a double instead
     * of an int.
     */
    public static class ItemBean extends BaseModel {

        private String id;
        private String inventoryNo;
        /**
         * task, link and selfPerson are independent flags defaulting to false; this class rules
         * out no combination of them.
         */
        private boolean task;
        private boolean link;
        /**
         * A single string rather than a list, so any joining of several names happens before it is
         * set.
         */
        private String userNames;
        private RangeBean range;
        private String startTime;
        private String endTime;
        private int totalKind;
        /**
         * totalKind, skuCount and anomalySkuCount are separate ints; nothing here requires
         * anomalySkuCount to be at most skuCount.
         */
        private int skuCount;
        private int anomalySkuCount;
        /**
         * Quantities are doubles, so fractional amounts are kept, unlike the int quantities of
         * InventoryDetailSummary.
         */
        private double balanceQuantity;
        private double anomalyQuantity;
        private boolean selfPerson;
        /**
         * status is a plain int code defaulting to 0; its values are not interpreted here.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInventoryNo() {
            return inventoryNo;
        }

        public void setInventoryNo(String inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        public String getUserNames() {
            return userNames;
        }

        public void setUserNames(String userNames) {
            this.userNames = userNames;
        }

        public RangeBean getRange() {
            return range;
        }

        public void setRange(RangeBean range) {
            this.range = range;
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

        public int getTotalKind() {
            return totalKind;
        }

        public void setTotalKind(int totalKind) {
            this.totalKind = totalKind;
        }

        public int getSkuCount() {
            return skuCount;
        }

        public void setSkuCount(int skuCount) {
            this.skuCount = skuCount;
        }

        public int getAnomalySkuCount() {
            return anomalySkuCount;
        }

        public void setAnomalySkuCount(int anomalySkuCount) {
            this.anomalySkuCount = anomalySkuCount;
        }

        public double getBalanceQuantity() {
            return balanceQuantity;
        }

        public void setBalanceQuantity(double balanceQuantity) {
            this.balanceQuantity = balanceQuantity;
        }

        public double getAnomalyQuantity() {
            return anomalyQuantity;
        }

        public void setAnomalyQuantity(double anomalyQuantity) {
            this.anomalyQuantity = anomalyQuantity;
        }

        public boolean isTask() {
            return task;
        }

        public void setTask(boolean task) {
            this.task = task;
        }

        public boolean isLink() {
            return link;
        }

        public void setLink(boolean link) {
            this.link = link;
        }

        public boolean isSelfPerson() {
            return selfPerson;
        }

        public void setSelfPerson(boolean selfPerson) {
            this.selfPerson = selfPerson;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Same scope fields as InventoryDetailSummary.Range, but categorys is an untyped Object, so
     * whatever was set comes back uncast and must be checked before use.
     */
    public static class RangeBean extends BaseModel {

        private int rangeType;
        private String rangeDesc;
        /**
         * Accepts any value, including null, and the getter returns it exactly as stored.
         */
        private Object categorys;
        private String inventoryNo;
        private int excludeDays;
        private boolean filterZero;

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

        public Object getCategorys() {
            return categorys;
        }

        public void setCategorys(Object categorys) {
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
}
