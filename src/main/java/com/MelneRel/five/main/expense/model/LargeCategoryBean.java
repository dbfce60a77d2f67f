package com.MelneRel.five.main.expense.model;

public class LargeCategoryBean {

    private String categoryId;
    private String categoryName;
    private String subModels;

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

    public String getSubModels() {
        return subModels;
    }

    public void setSubModels(String subModels) {
        this.subModels = subModels;
    }
}
