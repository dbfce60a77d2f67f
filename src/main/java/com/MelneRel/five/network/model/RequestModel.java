/*
 * Mutable paging query that is filled through setters before use; unset strings stay null and
 * unset numbers stay 0.
 */
package com.MelneRel.five.network.model;

/**
 * Query of a paged record list (deposits): member, time range and page.
 */
public class RequestModel {

    private String memberId;
    /**
     * bgTime and edTime are kept as plain strings, so their format is whatever the caller sets.
     */
    private String bgTime;
    private String edTime;
    private int isSurplus;
    /**
     * pageIndex and pageSize both default to 0 and must be set explicitly; nothing here checks
     * their range.
     */
    private int pageIndex;
    private int pageSize;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getBgTime() {
        return bgTime;
    }

    public void setBgTime(String bgTime) {
        this.bgTime = bgTime;
    }

    public String getEdTime() {
        return edTime;
    }

    public void setEdTime(String edTime) {
        this.edTime = edTime;
    }

    public int getIsSurplus() {
        return isSurplus;
    }

    public void setIsSurplus(int isSurplus) {
        this.isSurplus = isSurplus;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
