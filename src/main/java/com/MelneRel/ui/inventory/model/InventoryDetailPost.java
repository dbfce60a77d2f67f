/*
 * A plain request object for a paged inventory detail query, with getters and setters only; unlike
 * most models beside it, it is not Serializable.
 */
package com.MelneRel.ui.inventory.model;

/**
 * Query of an inventory's counted lines: task or inventory, page, line type, state and whether
 * zero lines are left out.
 */
public class InventoryDetailPost {
    /**
     * taskId and infoId are both strings; nothing here requires one or the other.
     */
    private String taskId;
    private String infoId;
    /**
     * Page index and page size stay 0 until set.
     */
    private int pageIndex;
    private int pageSize;
    private String type;
    private String state;
    /**
     * A string rather than a boolean, so the value sent is whatever text the caller sets.
     */
    private String noZero;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getInfoId() { return infoId; }
    public void setInfoId(String infoId) { this.infoId = infoId; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getNoZero() { return noZero; }
    public void setNoZero(String noZero) { this.noZero = noZero; }
}
