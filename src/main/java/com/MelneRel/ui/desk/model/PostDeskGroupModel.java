/*
 * A serializable body for creating a desk group: a group name and a remark, both plain strings,
 * null until set, with no checks.
 */
package com.MelneRel.ui.desk.model;

import java.io.Serializable;
import java.util.List;

/** A new desk group as posted. */
public class PostDeskGroupModel implements Serializable {
    private String groupName;
    private String remark;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
