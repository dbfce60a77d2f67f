/*
 * A serializable paging request holding a page index and a page size, set together through the
 * two-argument constructor or one by one through the setters.
 */
package com.MelneRel.ui.desk.model;

import java.io.Serializable;
import java.util.List;

/** Paging of the desk group list request. */
public class DeskGroupRequestModel implements Serializable {
    private int pageIndex;
    private int pageSize;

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

    /**
     * Both fields stay 0 until set.
     */
    public DeskGroupRequestModel() {
    }

    public DeskGroupRequestModel(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

}
