/*
 * Holds total revenue and total sale count, both as public doubles that also have getters and
 * setters; an unset total reads 0.0.
 */
package com.MelneRel.ui.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniTotalModel extends BaseModel {

    public double totalRevenue;
    public double totalSaleNums;

    public double getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(double totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public double getTotalSaleNums() {
        return totalSaleNums;
    }

    public void setTotalSaleNums(double totalSaleNums) {
        this.totalSaleNums = totalSaleNums;
    }
}
