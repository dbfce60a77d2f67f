/*
 * Carries only the id of the task this request targets.
 */
package com.MelneRel.five.main.inventory.model;

public class InventoryTaskDeleteRequest {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
