package com.MelneRel.five.main.store.model;

public class StoreSummary {

    private String rechargeCostMoney;
    private String totalBalance;
    private String expenseMoney;
    private String expenseCount;
    private String rechargeCount;

    public String getRechargeCostMoney() {
        return rechargeCostMoney;
    }

    public void setRechargeCostMoney(String rechargeCostMoney) {
        this.rechargeCostMoney = rechargeCostMoney;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getExpenseMoney() {
        return expenseMoney;
    }

    public void setExpenseMoney(String expenseMoney) {
        this.expenseMoney = expenseMoney;
    }

    public String getExpenseCount() {
        return expenseCount;
    }

    public void setExpenseCount(String expenseCount) {
        this.expenseCount = expenseCount;
    }

    public String getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(String rechargeCount) {
        this.rechargeCount = rechargeCount;
    }
}
