/*
 * Plain holder of a date kept as text and a money total that is a primitive double, reading 0.0
 * until set.
 */
package com.MelneRel.five.main.staff.model;

/**
 * A staff member's performance total for one day.
 */
public class StaffPerformanceBean {
    private String date;
    private double totalMoney;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public double getTotalMoney() { return totalMoney; }
    public void setTotalMoney(double totalMoney) { this.totalMoney = totalMoney; }
}
