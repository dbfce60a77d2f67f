/*
 * Plain mutable holder for a status id and its display name, both null until set.
 */
package com.MelneRel.five.common;

/**
 * One status entry (id -> display name) from the login configuration, see shareIns.getObjecet.
 */
public class ListStatus {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
