/*
 * Carries the input for adding a category, a parent category id and a category name, through
 * accessors that store them in the fields superId and name.
 */
package com.MelneRel.five.main.expense.model;

public class AddCategoryBean {
    private String superId;
    private String name;

    public String getParentCategoryId() {
        return superId;
    }

    public void setParentCategoryId(String superId) {
        this.superId = superId;
    }

    public String getCategoryName() {
        return name;
    }

    public void setCategoryName(String categoryName) {
        this.name = categoryName;
    }
}
