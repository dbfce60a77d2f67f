/*
 * Holds only a task id, set through its single setter.
 */
package com.MelneRel.five.main.inventory.model;

public class InventoryTaskSummaryRequest {

    private String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
