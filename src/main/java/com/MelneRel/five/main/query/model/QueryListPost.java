/*
 * Holds the filters and paging of an order-list query as plain mutable fields, each with a getter
 * and setter. Unset int and long fields hold 0, the boolean holds false and the strings stay null,
 * so a caller sets only the filters it needs. Dates and times are kept as strings, so their format
 * is whatever the caller puts in.
 */
package com.MelneRel.five.main.query.model;

public class QueryListPost {

    /**
     * pageIndex and pageSize together select the page; nothing here checks that either is
     * positive.
     */
    private int pageIndex;
    /**
     * A string here, while the orders themselves carry payType as an int.
     */
    private String payType;
    private String displayKey;
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * A string rather than a boolean, so it can also stay null when unset.
     */
    private String isMember;
    /**
     * searchType, domain and orderStatus are int codes that read 0 until set.
     */
    private int searchType;
    private int domain;
    private int pageSize;
    private String memberId;
    /**
     * A long, so it reads 0 when unset.
     */
    private long templateId;
    private int orderStatus;
    /**
     * A primitive boolean, so it is always sent as false or true, never left out as null.
     */
    private boolean afterSales;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getDisplayKey() {
        return displayKey;
    }

    public void setDisplayKey(String displayKey) {
        this.displayKey = displayKey;
    }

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

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isAfterSales() {
        return afterSales;
    }

    public void setAfterSales(boolean afterSales) {
        this.afterSales = afterSales;
    }
}
