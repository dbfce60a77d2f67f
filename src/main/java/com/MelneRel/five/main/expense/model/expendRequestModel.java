/*
 * Pairs a category id, held as a primitive long that defaults to 0, with a category name.
 */
package com.MelneRel.five.main.expense.model;

public class expendRequestModel {

    private long categoryId;
    private String categoryName;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
