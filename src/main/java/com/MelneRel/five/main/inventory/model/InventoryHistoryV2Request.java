/*
 * Holds a date range, a page number and size, and a lunar flag for a history query, all through
 * plain getters and setters.
 */
package com.MelneRel.five.main.inventory.model;

public class InventoryHistoryV2Request {

    /**
     * Dates are Strings taken as given; this class checks neither their format nor that start
     * comes before end.
     */
    private String startDate;
    private String endDate;
    /**
     * Primitive ints, so unset paging reads as 0.
     */
    private int pageNum;
    private int pageSize;
    private boolean lunar;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isLunar() {
        return lunar;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }
}
