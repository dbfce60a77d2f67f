/*
 * Forms a tree of named nodes in which each node lists its own children; the children list is null
 * until set, so walks over the tree must treat null like an empty list.
 */
package com.MelneRel.five.main.staff.model;

import java.util.List;

public class StaffPremStrBean {

    private String name;
    private List<StaffPremStrBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StaffPremStrBean> getChildren() {
        return children;
    }

    public void setChildren(List<StaffPremStrBean> children) {
        this.children = children;
    }
}
