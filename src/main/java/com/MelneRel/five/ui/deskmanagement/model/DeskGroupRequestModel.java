/*
 * Immutable page request: the constructor fixes the index and size, and the getters only read them
 * back.
 */
package com.MelneRel.five.ui.deskmanagement.model;

public class DeskGroupRequestModel {

    private int pageIndex;
    private int pageSize;

    public DeskGroupRequestModel(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
