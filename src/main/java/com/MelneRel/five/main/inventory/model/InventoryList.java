/*
 * Describes the current task as one row for this user plus a list of participant rows, each with
 * its own name and int type; nothing here ties the two together.
 */
package com.MelneRel.five.main.inventory.model;

import java.util.List;

/**
 * The running stock-take task: this user's role in it (type 1 = the manager who started it) and
 * who takes part.
 */
public class InventoryList {
    private String taskId;
    private int type;
    private String userName;
    /**
     * The getter is spelled isIsLink and the setter setIsLink, so any code matching accessor names
     * must use those exact forms.
     */
    private boolean isLink;
    /**
     * Stored on its own; nothing in this class keeps it equal to the size of items.
     */
    private int linkCount;
    private List<ItemsBean> items;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public boolean isIsLink() { return isLink; }
    public void setIsLink(boolean isLink) { this.isLink = isLink; }
    public int getLinkCount() { return linkCount; }
    public void setLinkCount(int linkCount) { this.linkCount = linkCount; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    /**
     * One participant row; its name reads null and its type 0 until set.
     */
    public static class ItemsBean {
        private String userName;
        private int type;

        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }
}
