/*
 * A plain holder of a second-level entry's id and name, set and read through accessors. Nothing is
 * checked or defaulted, so unset fields are null.
 */
package com.MelneRel.five.widget.cascade.model;

/**
 * Second level of a two-level choice (a city, or a sub-category).
 */
public class CityModel {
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
