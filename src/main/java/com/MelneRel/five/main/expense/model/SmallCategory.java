/*
 * Holds one small category's id, name and icon URL, all as strings. Note that the id is a String
 * here, while expendRequestModel keeps its category id as a long.
 */
package com.MelneRel.five.main.expense.model;

/**
 * A small expense category under a large one: id, name and icon.
 */
public class SmallCategory {
    private String categoryId;
    private String categoryName;
    private String iconUrl;

    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
}
