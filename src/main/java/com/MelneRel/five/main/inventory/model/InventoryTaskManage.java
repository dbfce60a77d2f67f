/*
 * Pairs a task id with an int type through plain accessors; type reads 0 and taskId null until
 * set.
 */
package com.MelneRel.five.main.inventory.model;

public class InventoryTaskManage {

    private int type;
    private String taskId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
