/*
 * A plain value object carrying five home-page figures as the text received, filled and read
 * through its setters and getters. Nothing is parsed or summed here, so a caller that needs
 * arithmetic must parse the strings itself and handle any that are null or not numeric.
 */
package com.AlriTec.main;

/** Sales figures of the home page. */
public class SalesInfo {
    private String expenseFee;

    public String getExpenseFee() {
        return expenseFee;
    }

    public void setExpenseFee(String expenseFee) {
        this.expenseFee = expenseFee;
    }

    private String mobileOrdersMoney;

    public String getMobileOrdersMoney() {
        return mobileOrdersMoney;
    }

    public void setMobileOrdersMoney(String mobileOrdersMoney) {
        this.mobileOrdersMoney = mobileOrdersMoney;
    }

    private String newUsers;

    public String getNewUsers() {
        return newUsers;
    }

    public void setNewUsers(String newUsers) {
        this.newUsers = newUsers;
    }

    private String salesMoney;

    public String getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(String salesMoney) {
        this.salesMoney = salesMoney;
    }

    private String salesNums;

    public String getSalesNums() {
        return salesNums;
    }

    public void setSalesNums(String salesNums) {
        this.salesNums = salesNums;
    }
//MEMBERS
}
