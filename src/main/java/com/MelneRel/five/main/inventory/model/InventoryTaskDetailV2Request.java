/*
 * Only setters exist; scope and state are primitive ints, so a request whose filters are never set
 * carries 0 for both, which the listed codes read as all.
 */
package com.MelneRel.five.main.inventory.model;

/**
 * Items of one stock-take task: scope 0 all, 1 counted, 2 not counted; among the counted, state
 * 0 all, 1 balanced, 2 loss, 3 profit.
 */
public class InventoryTaskDetailV2Request {

    private String taskId;
    private int scope;
    private int state;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setState(int state) {
        this.state = state;
    }
}
