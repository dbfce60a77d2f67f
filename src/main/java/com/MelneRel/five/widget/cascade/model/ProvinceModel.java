/*
 * A plain holder of a first-level entry's id and name and its list of CityModel entries, all set
 * and read through plain accessors with no checks.
 */
package com.MelneRel.five.widget.cascade.model;

import java.util.List;

/**
 * First level of a two-level choice (a province, or a category) with its second-level entries.
 */
public class ProvinceModel {
    private String id;
    private String name;
    /**
     * Stored as given and null until set, so readers must allow for a missing list.
     */
    private List<CityModel> cityList;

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

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
