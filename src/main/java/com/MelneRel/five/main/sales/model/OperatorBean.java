/*
 * Describes an operator with an id, a name and a selected flag. The id is an Integer, so it stays
 * null after the no-argument constructor until it is set. The accessors for the flag are
 * isIsSelected and setIsSelected.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class OperatorBean extends BaseModel {

    private Integer id;
    private String name;
    private boolean isSelected;

    public OperatorBean() {
    }

    public OperatorBean(Integer id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
