/*
 * Carries two server totals, a sale amount and a return amount, as longs. The fields are public,
 * so the getters and setters are only one of two ways to reach the same values.
 */
package com.MelneRel.five.main.staff.model;

import com.MelneRel.five.network.model.ApiResp;

public class SummaryAchievementModel  extends ApiResp {

    public long totalSaleAmount;
    public long totalRetnAmount;

    public long getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public void setTotalSaleAmount(long totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }

    public long getTotalRetnAmount() {
        return totalRetnAmount;
    }

    public void setTotalRetnAmount(long totalRetnAmount) {
        this.totalRetnAmount = totalRetnAmount;
    }
}
