package com.MelneRel.five.main.inventory.model;

public class InventoryTaskManage {

    private String type;
    private String taskId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
