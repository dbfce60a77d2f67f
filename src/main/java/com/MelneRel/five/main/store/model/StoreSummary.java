/*
 * Holds recharge and expense totals plus the overall balance: three money amounts as boxed Double
 * and two counts as boxed Long.
 */
package com.MelneRel.five.main.store.model;

public class StoreSummary {

    /**
     * All five fields are wrapper types, so any of them may be null when not set; unboxing a null
     * one into double or long throws NullPointerException.
     */
    private Double rechargeCostMoney;
    private Double totalBalance;
    private Double expenseMoney;
    private Long expenseCount;
    private Long rechargeCount;

    public Double getRechargeCostMoney() {
        return rechargeCostMoney;
    }

    public void setRechargeCostMoney(Double rechargeCostMoney) {
        this.rechargeCostMoney = rechargeCostMoney;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Double getExpenseMoney() {
        return expenseMoney;
    }

    public void setExpenseMoney(Double expenseMoney) {
        this.expenseMoney = expenseMoney;
    }

    public Long getExpenseCount() {
        return expenseCount;
    }

    public void setExpenseCount(Long expenseCount) {
        this.expenseCount = expenseCount;
    }

    public Long getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(Long rechargeCount) {
        this.rechargeCount = rechargeCount;
    }
}
