/*
 * Holds a large expense category with its id, name and the SmallCategory entries under it. The
 * setters store whatever they are given, including a null list.
 */
package com.MelneRel.five.main.expense.model;

import java.util.List;

public class LargeCategoryBean {

    private String categoryId;
    private String categoryName;
    private List<SmallCategory> subModels;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<SmallCategory> getSubModels() {
        return subModels;
    }

    public void setSubModels(List<SmallCategory> subModels) {
        this.subModels = subModels;
    }
}
