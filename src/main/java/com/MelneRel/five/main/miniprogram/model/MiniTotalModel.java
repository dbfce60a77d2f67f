/*
 * Holds two totals as doubles with getters and setters. totalSaleNums is also a double, so a count
 * can carry a fractional part; both totals start at 0.0.
 */
package com.MelneRel.five.main.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniTotalModel extends BaseModel
{
    public double totalRevenue;
    public double totalSaleNums;

    public double getTotalRevenue()
    {
        return totalRevenue;
    }

    public void setTotalRevenue(double totalRevenue)
    {
        this.totalRevenue = totalRevenue;
    }

    public double getTotalSaleNums()
    {
        return totalSaleNums;
    }

    public void setTotalSaleNums(double totalSaleNums)
    {
        this.totalSaleNums = totalSaleNums;
    }
}
