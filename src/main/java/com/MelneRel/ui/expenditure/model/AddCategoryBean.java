/*
 * Holds a new category's name and the id of its parent category, as a plain get/set bean with no
 * checks.
 */
package com.MelneRel.ui.expenditure.model;

public class AddCategoryBean {
    private String ParentCategoryId;
    private String CategoryName;

    public String getParentCategoryId() {
        return ParentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        ParentCategoryId = parentCategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
