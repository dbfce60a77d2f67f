/*
 * Has only setters; the task id and keyword stay null until set, and nothing here trims or checks
 * them.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * A name or barcode looked up among the goods of one stock-take task.
 */
public class InventorySearchRequest {

    private String taskId;
    private String keyword;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
