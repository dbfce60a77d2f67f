/*
 * A job entry whose display name is shown by StaffJobAdapter and whose id is kept as a string
 * rather than a number.
 */
package com.MelneRel.five.main.staff.model;

public class StaffJobBean {

    private String displayName;
    private String id;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
