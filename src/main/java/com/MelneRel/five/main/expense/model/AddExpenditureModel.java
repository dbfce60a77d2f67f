/*
 * Plain mutable holder for one expense entry being added: amount, date, remark, the chosen
 * category with its parent id and name, and the account user's id and name. Every value is a
 * String and starts null. Nothing here checks or converts the values, so amount and date stay in
 * whatever text form the caller set.
 */
package com.MelneRel.five.main.expense.model;

/**
 * Has only the default constructor, so each field is filled through its setter.
 */
public class AddExpenditureModel {

    private String amount;
    private String date;
    private String remark;
    private String categoryId;
    private String accountUserId;
    private String userName;
    private String parentCategoryId;
    private String categoryName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAccountUserId() {
        return accountUserId;
    }

    public void setAccountUserId(String accountUserId) {
        this.accountUserId = accountUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
